package oracle.bali.xml.addin.help;

import java.util.HashMap;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.Helpable;
import oracle.ide.help.HelpableProvider;
import oracle.ide.model.Node;

/**
 * This is an implementation of the HelpableProvider interface
 * that gets help topic based on an {@link XmlModel}.
 */
public class XMLHelpSupport
  implements HelpableProvider
{
  /**
   * Determines if help is available for the specified helpable.
   * If so, an appropriate HelpInfo object is returned.
   *
   * @param helpable The Helpable for which we ask if help is available
   * @return The HelpInfo describing the help available for the helpable,
   *   or null if no help is available.
   */
  public HelpInfo getHelpInfo(Helpable helpable) {

    // This stays null unless every step below succeeds, and the method then returns null.
    String helpTopic = null;

    // Only code editors are handled; any other helpable gets null.
    if (helpable instanceof CodeEditor) {
      CodeEditor codeEditor = (CodeEditor) helpable;

      Context editorContext = codeEditor.getContext();
      Node node = editorContext.getNode();

      int caretPosition = codeEditor.getCaretPosition();

      // A negative caret means no usable position. Nodes that are not XML sources are skipped.
      if ((node instanceof XMLSourceNode) && caretPosition >= 0) {

        JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(editorContext);
        if (xmlContext != null) {

          XmlModel xmlModel = xmlContext.getModel();
          DomModel domModel = xmlModel.getDomModel();

          // The read lock covers both the position lookup and the key lookup, so the DOM cannot
          // change between them. The finally block releases it even if a lookup throws.
          xmlModel.acquireReadLock();
          try {

            // Try to get the DomPosition for this offset
            org.w3c.dom.Node nodeAtCaretPosition = null;

            // This can be null when the offset maps to no DOM position.
            DomPosition domPos = domModel.getDomPosition(caretPosition);
            if (domPos != null) {
              // This node may not necessarily be the DomObject node.
              // Rather it is the XML node that contains (as a child),
              // the node at the caret position.
              nodeAtCaretPosition = domPos.getContainerNode();
              if (nodeAtCaretPosition != null) {

                // The topic comes from the code-editor GUI and is keyed by the container node, not
                // the node at the exact offset.
                helpTopic = xmlContext.getGui(XmlUsage.XML_CODE_EDITOR)
                    .getHelpTopic(nodeAtCaretPosition,
                                  xmlModel.getNodeXmlKey(nodeAtCaretPosition));

              }
            }
          }
          finally {
            xmlModel.releaseReadLock();
          }
        }
      }
    }

    HelpInfo helpInfo = null;
    // No topic gives no HelpInfo at all, never one with a null topic.
    if (helpTopic != null) {

      helpInfo = new HelpInfo(helpTopic);
    }
    return helpInfo;
  }


  /**
   * This method adds the default language help provider for the
   * namespace specified.
   *
   * @param namespaceURI The namespace URI.
   * @param namespacePrefix The namespace prefix associated with the
   *        namespace.
   * @param supportLocalElements Indicates whether or not to support
   *        local elements.
   */
  public static void registerLanguageHelpProvider(String namespaceURI,
                                                  String namespacePrefix,
                                                  boolean supportLocalElements)
  {
    // Create a default language help provider and add it
    // to the registry.
    LanguageHelpProvider defaultHelpProvider =
      new DefaultLanguageHelpProvider(namespaceURI,
                                      namespacePrefix,
                                      supportLocalElements);
    registerLanguageHelpProvider(namespaceURI, defaultHelpProvider);
  }

  /**
   * This method adds the <code>LanguageHelpProvider</code> to the
   * registry for the namespace specified, replacing any provider
   * previously registered for it.
   *
   * @param namespaceURI The namespace URI.
   * @param helpProvider The helpProvider
   */
  public static void registerLanguageHelpProvider
    (String namespaceURI, LanguageHelpProvider helpProvider)
  {
    // The map is created lazily on the first registration, so the getter must allow for a null
    // map.
    if (_registeredHelpProviders == null) {
      _registeredHelpProviders = new HashMap(7);
    }
    // A second registration for the same URI replaces the first.
    _registeredHelpProviders.put(namespaceURI, helpProvider);
  }
  
  /**
   * This retrieves the help provider for the URI specified or null if
   * no provider has been registered.
   * 
   * @param namespaceURI The namespace associated with the help.
   * @return The help provider registered for this namespace, or null
   */
  public static LanguageHelpProvider getLanguageHelpProvider
    (String namespaceURI)
  {
    LanguageHelpProvider provider = null;
    if (_registeredHelpProviders != null)
    {
      // An unregistered URI yields null.
      provider = (LanguageHelpProvider)
              _registeredHelpProviders.get(namespaceURI);
    }
    return provider;
  }

  // map of help providers
  //  key: namespace URI, value: LanguageHelpProvider
  private static HashMap _registeredHelpProviders = null;
}
