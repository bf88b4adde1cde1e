package oracle.bali.xml.addin.help;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.editor.parser.DocumentNode;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.help.HelpInfo;

/**
 * Gives the context-sensitive help of the elements of one XML language, registered by namespace
 * through XMLHelpSupport.registerLanguageHelpProvider.
 */
public interface LanguageHelpProvider
{
  /**
   * @param docNode The document element node.
   * @param containingElements The ancestor elements of the same namespace.
   * @param codeEditor The XML code editor from which the help is requested.
   * @return The help information for the element, or null.
   */
  public HelpInfo getHelpInfoForElement(DocumentNode docNode, ArrayList containingElements,
                                        CodeEditor codeEditor);

  /**
   * @param element The name of the element.
   * @param ancestors The names of its ancestors, the root element last.
   * @return The help information for the element, or null.
   */
  public HelpInfo getHelpInfoForElement(String element, List ancestors);
}
