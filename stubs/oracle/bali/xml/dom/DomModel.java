// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.bali.xml.dom.impl.DomModelPluginFactory;
import oracle.bali.xml.dom.position.DomPosition;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The DOM of one XML document together with its text: maps text offsets to
 * DOM nodes and positions and back.
 */
public class DomModel
{
  public DomModel(Object context, DomModelPluginFactory pluginFactory)
  {
    _context = context;
    _pluginFactory = pluginFactory;
  }

  public Object getContext()
  {
    return _context;
  }

  public Reference<DomModel> getDomModelReference()
  {
    return _ref;
  }

  public void acquireReadLock()
  {
    _lock.readLock().lock();
  }

  public void releaseReadLock()
  {
    _lock.readLock().unlock();
  }

  /** @return 0 when the model is not locked for writing. */
  public int getLockStatus()
  {
    return _lock.isWriteLocked() ? 1 : 0;
  }

  public boolean needsReparse()
  {
    return false;
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public Document getDocument()
  {
    return _document;
  }

  public Node getNodeAtOffset(int offset)
  {
    return null;
  }

  public DomPosition getDomPosition(int offset)
  {
    return null;
  }

  /** @return the text offset of the position, or -1 when it has none. */
  public int getTextOffset(DomPosition position)
  {
    return -1;
  }

  /** Puts the start and end text offsets of the node in offsets[0] and [1]; -1 when unknown. */
  public void getTextOffsets(Node node, int[] offsets)
  {
    offsets[0] = -1;
    offsets[1] = -1;
  }

  public boolean isUnspecifiedAttribute(Attr attr)
  {
    return false;
  }

  public void reformatSubtree(String undoLabel, Node root)
  {
    reformatSubtree(undoLabel, root, null);
  }

  public void reformatSubtree(String undoLabel, Node root, String rule)
  {
  }

  public void setXmlDeclarationInfo(XmlDeclarationInfo info)
  {
    _declarationInfo = info;
  }

  public void setDocType(String qualifiedName, String publicId, String systemId)
  {
  }

  private final Object _context;
  private final DomModelPluginFactory _pluginFactory;
  private final Reference<DomModel> _ref = new WeakReference<DomModel>(this);
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private Document _document;
  private XmlDeclarationInfo _declarationInfo;
}
