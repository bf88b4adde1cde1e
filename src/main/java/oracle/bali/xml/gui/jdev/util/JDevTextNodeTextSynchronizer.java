/*
 * Adapts a TextNode to the TextSynchronizer interface. Change ids and replacement content go
 * through the node's text buffer, which is acquired and released around each use, while the reader
 * and the system id come straight from the node.
 */
package oracle.bali.xml.gui.jdev.util;

import java.io.IOException;
import java.io.Reader;

import oracle.bali.xml.dom.parser.TextSynchronizer;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

/**
 * A TextSynchronizer implementation that gets its data from a TextNode.
 */
public class JDevTextNodeTextSynchronizer
   implements TextSynchronizer {

   private final TextNode _node;

   public JDevTextNodeTextSynchronizer(final TextNode node) {
      assert node != null;

      _node = node;
   }

   public int getChangeId() {
      // The buffer is acquired only to read its change id, and it is released before the id is
      // returned.
      TextBuffer buf = _node.acquireTextBuffer();
      int id = buf.getChangeId();
      _node.releaseTextBuffer();
      return id;
   }

   public Reader getReader() {
      try {
         return _node.getReader();
      } catch (IOException ioe) {
         // The checked IOException is rethrown unchecked.
         throw new RuntimeException(ioe);
      }
   }

   public String getSystemId() {
      return _node.getURL().toExternalForm();
   }

   public void contentUpdated(final Reader reader,
                              final String systemId) {
      try {
         TextBuffer buf = _node.acquireTextBuffer();
         buf.writeLock();
         try {
            // The whole buffer is replaced: everything from offset 0 is removed, then the new
            // content is inserted at 0, with both steps under one write lock.
            buf.removeToEnd(0);
            buf.insert(0, reader);
         } finally {
            buf.writeUnlock();
         }
         _node.releaseTextBuffer();
      } catch (IOException ioe) {
         throw new RuntimeException(ioe);
      }
   }
}
