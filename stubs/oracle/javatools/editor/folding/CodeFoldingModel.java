// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor.folding;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.javatools.buffer.LineMap;
import oracle.javatools.buffer.ReadWriteLock;

/**
 * Tree of foldable blocks of a text, and which of them are collapsed.
 * Subclasses give the tree and the text offsets of each block.
 */
public abstract class CodeFoldingModel
{
  private final ReadWriteLock _lock = new ReadWriteLock();
  private final Set<Object> _collapsed =
    Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
  private final LineMap _lineMap;

  protected CodeFoldingModel(LineMap lineMap)
  {
    _lineMap = lineMap;
  }

  public abstract Object getRoot();

  public abstract Iterator getChildren(Object block);

  /**
   * Returns the start and end offsets of a block, in the given array or a
   * new one if it is null.
   */
  public abstract int[] getTextOffsets(Object block, int[] offsets);

  public void readLock()
  {
    _lock.readLock();
  }

  public void readUnlock()
  {
    _lock.readUnlock();
  }

  public boolean isExpanded(Object block)
  {
    return !_collapsed.contains(block);
  }

  void setExpanded(Object block, boolean expanded)
  {
    if (expanded)
      _collapsed.remove(block);
    else
      _collapsed.add(block);
  }

  /** The innermost block below the root that holds the offset, or null. */
  public Object getSmallestEnclosingBlock(int offset)
  {
    Object result = null;
    Object block = getRoot();
    while (block != null)
    {
      Object inner = null;
      for (Iterator i = getChildren(block); i.hasNext() && inner == null; )
      {
        Object child = i.next();
        int[] offsets = getTextOffsets(child, null);
        if (offsets[0] <= offset && offset < offsets[1])
          inner = child;
      }
      if (inner != null)
        result = inner;
      block = inner;
    }
    return result;
  }

  /** The first block below the root, in document order, that starts on the line. */
  public Object getFirstBlockAtLine(int line)
  {
    Object root = getRoot();
    return root == null ? null : _findBlockAtLine(root, line);
  }

  private Object _findBlockAtLine(Object block, int line)
  {
    for (Iterator i = getChildren(block); i.hasNext(); )
    {
      Object child = i.next();
      if (_lineMap.getLineFromOffset(getTextOffsets(child, null)[0]) == line)
        return child;
      Object found = _findBlockAtLine(child, line);
      if (found != null)
        return found;
    }
    return null;
  }
}
