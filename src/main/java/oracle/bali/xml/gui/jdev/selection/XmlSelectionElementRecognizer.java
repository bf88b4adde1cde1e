/*
 * Recognizes xmlselection URLs and rebuilds an XmlSelectionElement from them. It resolves the URL
 * path to an XML source node and gets that node's context. Inside a non-DOM mutation task it then
 * replaces the model's selection with the nodes decoded from the query, and finally wraps the
 * context. A single instance exists, created eagerly and reached through getRecognizer.
 */
package oracle.bali.xml.gui.jdev.selection;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.model.Element;
import oracle.ide.model.ElementRecognizer;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Assert;

import org.w3c.dom.Document;

/**
 * ElementRecognizer for XML selections.
 */
public final class XmlSelectionElementRecognizer extends ElementRecognizer
{
  public static ElementRecognizer getRecognizer()
  {
    return _sRecognizer;
  }
  
  /**
   * Returns this class only as a marker that the URL is handled, and only for the xmlselection
   * protocol. A null URL or any other protocol gives null.
   */
  public Class recognize(URL url)
  {
    if (url != null)
    {
      String protocol = url.getProtocol();
      if (XmlSelectionURLStreamHandlerFactory.PROTOCOL.equals(protocol))
        return XmlSelectionElementRecognizer.class;
    }
    return null; // unrecognized
  }
  
  /**
   * Always refuses; only the Project form of create can build these elements.
   */
  public Node create(URL url, Class type) throws IllegalAccessException, InstantiationException
  {
    throw new InstantiationException();
  }
  
  /**
   * Any failure is printed and rethrown as InstantiationException. A wrong protocol, or a path
   * that resolves to a node that is not an XMLSourceNode, is refused the same way.
   */
  public Element create(URL url, Project project)
    throws IllegalAccessException, InstantiationException
  {
    if ((url != null) &&
        (XmlSelectionURLStreamHandlerFactory.PROTOCOL.equals(url.getProtocol())))
    {
      try
      {
        String srcSpec = url.getPath();
        URL srcURL = URLFactory.newURL(srcSpec);
        Node ideNode = NodeFactory.findOrCreate(srcURL);
        XMLSourceNode sourceNode;
        if (ideNode instanceof XMLSourceNode)
          sourceNode = (XMLSourceNode)ideNode;
        else
          throw new InstantiationException();
        final JDevXmlContext xmlContext =
          JDevXmlContext.getXmlContext(sourceNode, project);
        // set selection using a mutation task
        new NonDomMutationTransactionTask()
        {
          protected void performTask(AbstractModel model)
          {
            Selection selection = model.getSelection();
            // Cleared first, so a URL with no query leaves nothing selected rather than keeping
            // the old selection.
            selection.clear();          
            String query = url.getQuery();
            if (query != null)
            {
              Document d = model.getDocument();
              String[] args;
              // Example: "0_1&0_3_2" splits into "0_1" and "0_3_2". "&" is not a regex
              // metacharacter, so split treats it literally.
              if (query.indexOf(XmlSelectionElement.__QUERY_TOKEN) == -1)
              {
                args = new String[1];
                args[0] = query;
              }
              else
                args = query.split(XmlSelectionElement.__QUERY_TOKEN);
              for (int i = 0; i < args.length; i++)
              {
                // Each path is tried on its own, so a malformed or stale path is skipped while the
                // rest are still selected.
                try
                {
                  org.w3c.dom.Node selNode = _getNode(d, args[i]);
                  if (selNode != null)
                    selection.add(selNode);
                }
                catch (Exception e)
                {
                  Assert.printStackTrace(e);
                }
              }
            }
          }
        }.run(xmlContext.getModel());
        // Built after the task has run, so the element's node list holds the restored selection.
        return new XmlSelectionElement(xmlContext);
      }
      catch (Exception e)
      {
        Assert.printStackTrace(e);
        throw new InstantiationException();
      }
    }
    else
      throw new InstantiationException();
  }
  
  private XmlSelectionElementRecognizer()
  {
  }
  
  /**
   * Turns "0_3_2" into {0,3,2} and lets DomUtils walk the document by those indices. A non-numeric
   * or empty segment throws NumberFormatException, which the caller catches.
   */
  private static org.w3c.dom.Node _getNode(Document doc, String s)
  {
    String[] intStrings;
    if (s.indexOf(XmlSelectionElement.__NODE_SEPARATOR) == -1)
    {
      intStrings = new String[1];
      intStrings[0] = s;
    }
    else
      intStrings = s.split(XmlSelectionElement.__NODE_SEPARATOR);
    int[] ints = new int[intStrings.length];
    for (int i = 0; i < intStrings.length; i++)
      ints[i] = Integer.valueOf(intStrings[i]);
    return DomUtils.getNodeFromPath(doc, ints);
  }
  
  private static final ElementRecognizer _sRecognizer = new XmlSelectionElementRecognizer();
}
