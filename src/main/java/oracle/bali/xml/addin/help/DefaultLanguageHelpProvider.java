package oracle.bali.xml.addin.help;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.editor.parser.DocumentNode;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.help.HelpInfo;

/**
 * This is an empty implementation of {@link LanguageHelpProvider}.
 * It does not contain any functionality.
 * 
 */
public class DefaultLanguageHelpProvider
implements LanguageHelpProvider
{
  /**
   * Constructs an instance that supports help for a specific namespace.
   *
   * @param namespaceURI The primary namespace for this help support.
   * @param namespacePrefix The prefix used with the namespace.
   * @param supportLocalElements Indicates whether or not local elements
   *  must have help.
   */
  public DefaultLanguageHelpProvider(String namespaceURI,
                                     String namespacePrefix,
                                     boolean supportLocalElements)
  {

  }

  /**
   * Gets the context-sensitive help information related to the XML element.
   * This empty implementation returns null.
   * @param docNode The document element node.
   * @param containingElements A list of ancestor elements of the same
   *  namespace that are ancestors of the element for which help
   *  is requested.
   * @param codeEditor The XML code editor from which the help is requested.
   * @return The help information for the element.
   */
  @Override
  public HelpInfo
  getHelpInfoForElement(DocumentNode docNode,
                        ArrayList containingElements,
                        CodeEditor codeEditor)
  {
    // This always returns null, whatever the constructor was given. A provider registered through
    // the three-argument registerLanguageHelpProvider therefore yields no help, so callers must
    // handle null.
    return null;
  }

  /**
   * Gets the context-sensitive help information related to the XML element.
   * This empty implementation returns null.
   * @param element The local name of an ancestor element of the target
   *  element for which help is provided.
   * @param ancestors A list of ancestor element names such that
   *  the first element of the list is the name of the parent element
   *  and the last element on the list is the name of the root element.
   * @return The help information for the element.
   */
  @Override
  public HelpInfo getHelpInfoForElement(String element,
                                        List ancestors)
  {
    // This also always returns null. The ancestor list is ignored, so no element, local or global,
    // ever gets help from this provider.
    return null;
  }
}
