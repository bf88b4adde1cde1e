// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import org.w3c.dom.Node;

/** The key of all nodes of a node type that has no name, e.g. text or comments. */
public class GlobalNodeTypeKey extends XmlKey
{
  private GlobalNodeTypeKey(short nodeType)
  {
    super(nodeType, null, null, null);
  }

  public static final GlobalNodeTypeKey TEXT_KEY = new GlobalNodeTypeKey(Node.TEXT_NODE);
  public static final GlobalNodeTypeKey CDATA_SECTION_KEY =
    new GlobalNodeTypeKey(Node.CDATA_SECTION_NODE);
  public static final GlobalNodeTypeKey COMMENT_KEY = new GlobalNodeTypeKey(Node.COMMENT_NODE);
  public static final GlobalNodeTypeKey PROCESSING_INSTRUCTION_KEY =
    new GlobalNodeTypeKey(Node.PROCESSING_INSTRUCTION_NODE);
}
