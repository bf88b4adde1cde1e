/*
 * Adapts an XML source file to the audit model by mapping DOM nodes of the file's XmlModel to text
 * locations, nested constructs, labels and icons. acquireReadLock opens a read transaction: it
 * takes the model's read lock and stores the JDevXmlContext in a field that releaseReadLock
 * clears. The two calls must pair, and the location and construct methods check through
 * verifyReadTransaction that a transaction is open. Acquisition can cancel with
 * InterruptedException instead of waiting. Contained constructs are walked as attributes in text
 * order, followed by child nodes.
 */
package oracle.jdeveloper.audit.xml;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import javax.swing.Icon;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.DuplexIterator;
import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.WriteLockRequestListener;
import oracle.javatools.util.ArrayIterator;
import oracle.javatools.util.Log;
import oracle.jdeveloper.audit.model.CompositeDependency;
import oracle.jdeveloper.audit.model.ContainerModelAdapter;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.LockPolicy;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.model.ModelFactory;
import oracle.jdeveloper.audit.model.ModelType;
import oracle.jdeveloper.audit.model.TextFileModelAdapter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;

/**
 * Model adapter for {@link XMLSourceNode}s.
 */
public class XmlModelAdapter extends TextFileModelAdapter {
    /**
     * Context of the open read transaction. The first of nested acquisitions stores it and the
     * last release clears it; guarded by this.
     */
    private JDevXmlContext xmlContext;
    /**
     * Count of open, possibly nested, read transactions on this adapter; guarded by this.
     */
    private int activeCount;

    /* Per node, records FALSE once a retry-preferred attempt has been
       cancelled because no XmlContext existed yet, so that the next attempt
       forces the context to be created instead of cancelling again. */
    private static final Map<Node, Boolean> nodeContextExistedLastAttempt =
            Collections.synchronizedMap(new WeakHashMap<Node, Boolean>());

    /**
     * Scratch pair (start, end) filled by DomModel.getTextOffsets and shared by getLocation and
     * contains. Callers synchronize on it so another thread cannot overwrite it between the call
     * and reading both entries.
     */
    private final int[] offsets = new int[2];

    private static final Log LOG =
            new Log(new String[] { "xmladapter", "xmldependency" });

    /**
     * Constructor.
     *
     * @param factory the model factory.
     * @param type the model type.
     * @param workspace the parent workspace or <code>null</code>.
     * @param project the parent project or <code>null</code>.
     * @param packag the fileset or <code>null</code>.
     * @param node the ide node.
     * @param url the file URL.
     */
    XmlModelAdapter(ModelFactory factory, ModelType type,
                    ContainerModelAdapter workspace,
                    ContainerModelAdapter project,
                    ContainerModelAdapter packag, XMLSourceNode node,
                    URL url) {
        super(factory, type, workspace, project, packag, node, url);
    }

    /**
     * Opens a read transaction by taking the XmlModel's read lock as the policy directs. On
     * success activeCount grows by one and, if it was zero, the fetched context is stored. It
     * cancels with InterruptedException in three cases: a retry-preferred attempt finds no context
     * for the first time, the DOM needs a reparse, or a write lock request is already waiting.
     */
    protected void acquireReadLock(LockPolicy policy)
            throws InterruptedException {
        ReadWriteLock lock = getLock();
        Context ideContext = getIdeContext();

        XmlModel xmlModel;
        JDevXmlContext newXmlContext;

        if (policy.isRetryPreferred()) {
            boolean hasAlreadyBeenCreated = JDevXmlContext.hasXmlContextBeenCreated(ideContext);
            // A missing entry reads as null and so counts as true; only the FALSE left by a
            // cancelled attempt makes this false. Trace: the first attempt without a context
            // records FALSE and cancels; the retry finds FALSE, removes it and goes on to get the
            // context.
            boolean maybeJustCreatebAnd = nodeContextExistedLastAttempt.get(getNode()) != Boolean.FALSE;
            if (!hasAlreadyBeenCreated) {
                // the XmlContext does not exist, so we have to decide if we
                // need to trigger its long-running creation
                if (maybeJustCreatebAnd) {
                    //   no cancelled attempt is recorded for this node: record
                    //   one and cancel instead of creating
                    nodeContextExistedLastAttempt.put(getNode(), false);
                    LOG.trace("XmlContext for {0} not created: cancelling to retry later", this);
                    throw new InterruptedException(
                            "cancelling to retry later: " + "XML context not created");
                } else {
                    //   the last attempt was already cancelled: clear the
                    //   record and force creation this time
                    nodeContextExistedLastAttempt.remove(getNode());
                    LOG.trace("XmlContext for {0} not created: forcing creation", this);
                }
            }
            // Interruptions are rethrown unchanged so the caller sees a cancellation; other
            // failures become model access errors.
            try {
                newXmlContext =
                        JDevXmlContext.getXmlContextOrThrow(ideContext);
                xmlModel = newXmlContext.getModel();
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception e) {
                throw createModelAccessError(e);
            }
            // The adapter's lock is held for reading from the needsReparse check until the model
            // lock is taken, which keeps writers on that lock out between the two steps. The
            // finally block releases it on every path.
            lock.readLockInterruptibly();
            try {
                // A pending reparse cancels instead of waiting, so the caller can retry once the
                // DOM is current.
                if (xmlModel.getDomModel().needsReparse()) {
                    LOG.trace("DOM model for {0} needs reparse: cancelling to retry later", this);
                    throw new InterruptedException(
                            "cancelling to retry later: " + "DOM model needs reparse");
                }

                xmlModel.acquireReadLock();
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception e) {
                throw createModelAccessError(e);
            } finally {
                lock.readUnlock();
            }
        } else {
            // Without retry preference the context is requested outright, and the model lock is
            // taken without the reparse check.
            try {
                newXmlContext =
                        JDevXmlContext.getXmlContextOrThrow(ideContext);
                xmlModel = newXmlContext.getModel();

                xmlModel.acquireReadLock();
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception e) {
                throw createModelAccessError(e);
            }
        }
        // A true result from addWriteLockRequestListener is treated as a write request already
        // waiting. The listener is removed and the model lock just taken is released before
        // cancelling, so nothing stays held or registered. Otherwise the listener stays registered
        // until releaseReadLock removes it.
        if (policy.getLockListener() != null &&
            lock.addWriteLockRequestListener(policy.getLockListener())) {
            lock.removeWriteLockRequestListener(policy.getLockListener());
            xmlModel.releaseReadLock();
            throw new InterruptedException("self-cancelling: " +
                                           "write lock request waiting");
        }

        // Nested acquisitions keep the first stored context; a context fetched by a later
        // acquisition is not stored.
        synchronized (this) {
            if (activeCount++ == 0)
                xmlContext = newXmlContext;
        }
    }

    /**
     * Ends a read transaction opened by acquireReadLock; the listener should be the one from that
     * call's policy. The model is read from xmlContext before the count drops, because the last
     * release nulls the field. A transaction must therefore be open when this is called.
     */
    protected void releaseReadLock(WriteLockRequestListener listener) {
        XmlModel xmlModel = xmlContext.getModel();
        synchronized (this) {
            if (--activeCount == 0)
                xmlContext = null;
        }

        if (listener != null)
            getLock().removeWriteLockRequestListener(listener);

        xmlModel.releaseReadLock();
    }

    @Override
    public void verifyReadTransaction() {
        super.verifyReadTransaction();
        // Also requires this adapter's own context, which exists only between acquire and release.
        assert xmlContext != null : "no read transaction active on " + this;
    }

    /**
     * Returns the parsed document node.
     *
     * @return an {@link Document}.
     */
    public Object getRootHook() {
        return getXmlModel().getDocument();
    }

    /**
     * Returns the XML context object, or <code>null</code> if a read
     * transaction is not active.
     *
     * @return an {@link JDevXmlContext} or <code>null</code>.
     */
    public synchronized JDevXmlContext getXmlContext() {
        verifyReadTransaction();
        return xmlContext;
    }

    /**
     * Returns the XML model object.
     *
     * @return an {@link XmlModel}.
     */
    public XmlModel getXmlModel() {
        return getXmlContext().getModel();
    }

    /**
     * Maps an IDE element to locations in this file. This file's own node gives the whole-file
     * location. A selection element gives one location per selected DOM node, or the whole file
     * when nothing is selected; three selected nodes give an array of three. A node for another
     * URL, or any other element, gives null.
     */
    public Location[] getElementLocations(Element element) {
        LOG.trace("getting element location for {0}", element);
        verifyReadTransaction();
        if (element instanceof XMLSourceNode) {
            XMLSourceNode node = (XMLSourceNode)element;
            if (node.getURL().equals(getUrl()))
                return new Location[] { getLocation() };
        } else if (element instanceof XmlSelectionElement) {
            org.w3c.dom.Node[] nodes = getXmlModel().getSelection().getSelectedNodesArray();
            Location[] locations;
            if (nodes.length > 0) {
                locations = new Location[nodes.length];
                for (int i = 0; i < nodes.length; i++)
                    locations[i] = getLocation(nodes[i]);
            } else {
                locations = new Location[] { getLocation() };
            }
            return locations;
        }
        return null;
    }

    /**
     * Wraps the superclass dependency and an XmlModelDependency on this node, project and
     * workspace in one composite.
     */
    @Override
    public Dependency getDependency() {
        CompositeDependency dependency = new CompositeDependency();
        dependency.addDependency(super.getDependency());
        // The cast holds because the constructor accepts only an XMLSourceNode.
        dependency.addDependency(new XmlModelDependency((XMLSourceNode)getNode(), getProject(), getWorkspace()));
        return dependency;
    }

    /**
     * This model's document maps to the whole-file location, and any other DOM node of that
     * document maps to its text span; offsets [10, 25] give a location at 10 with length 15. A
     * different document, a node of another document or a non-DOM object gives null.
     */
    @Override
    public Location getLocation(Object construct) {
        LOG.trace("getting location of {0}", construct);
        verifyReadTransaction();
        if (construct instanceof Document) {
            DomModel model = getXmlModel().getDomModel();
            if (construct == model.getDocument())
                return getLocation();
        } else if (construct instanceof org.w3c.dom.Node) {
            DomModel model = getXmlModel().getDomModel();
            Document root = model.getDocument();
            org.w3c.dom.Node node = (org.w3c.dom.Node)construct;
            if (root == node || root == node.getOwnerDocument()) {
                int start; 
                int end;
                synchronized (offsets) {
                    model.getTextOffsets(node, offsets);
                    start = offsets[0];
                    end = offsets[1];
                }
                return getLocation(start, end - start);
            }
        }
        return null;
    }

    /**
     * Yields a DOM node's attributes in order of their text offset, then its direct children. The
     * construct must be a DOM node, or the cast throws ClassCastException. A single attribute is
     * dropped when DomModel reports it unspecified, and with several attributes any whose start
     * offset is negative is dropped.
     */
    public Iterator getContainedConstructs(Object construct) {
        LOG.trace("getting contained constructs of {0}", construct);
        verifyReadTransaction();
        org.w3c.dom.Node node = (org.w3c.dom.Node)construct;
        NamedNodeMap attributes = node.getAttributes();
        // getAttributes is null for nodes other than elements, so those are treated as having no
        // attributes.
        int attributeCount = attributes != null ? attributes.getLength() : 0;
        switch (attributeCount) {
        case 0:
            return new ChildIterator(node);
        // One attribute needs no sorting; only the unspecified check is made.
        case 1:
            {
                Attr attribute = (Attr)attributes.item(0);
                if (!getXmlModel().getDomModel().isUnspecifiedAttribute(attribute)) {
                    Iterator attributeIterator =
                        new ArrayIterator(new org.w3c.dom.Node[] { attribute });
                    return new DuplexIterator(attributeIterator,
                                              new ChildIterator(node));
                }
                LOG.trace("discarding attribute {0}", attribute);
                return new ChildIterator(node);
            }
        // Example: attributes at offsets 30, -1 and 12 give two Sortables, sorted to 12 then 30;
        // the one at -1 is discarded.
        default:
            {
                Sortable[] sortables = new Sortable[attributeCount];
                int count = 0;
                DomModel model = getXmlModel().getDomModel();
                // A local buffer, unlike the shared field, so no lock is needed here.
                int[] offsets = new int[2];
                for (int i = 0; i < attributeCount; i++) {
                    Attr attribute = (Attr)attributes.item(i);
                    model.getTextOffsets(attribute, offsets);
                    int offset = offsets[0];
                    if (offset >= 0)
                        sortables[count++] = new Sortable(attribute, offset);
                    else
                        LOG.trace("discarding attribute {0}", attribute);
                }
                // Only the first count slots are filled; the rest stay null and are left out of
                // the sort and the result.
                Arrays.sort(sortables, 0, count);
                org.w3c.dom.Node[] nodes = new org.w3c.dom.Node[count];
                for (int i = 0; i < count; i++)
                    nodes[i] = sortables[i].attribute;
                Iterator attributeIterator = new ArrayIterator(nodes);
                return new DuplexIterator(attributeIterator,
                                          new ChildIterator(node));
            }
        }
    }

    /**
     * Pairs an attribute with its start offset and orders by ascending offset. The subtraction in
     * compareTo cannot overflow because only non-negative offsets are stored.
     */
    private static class Sortable implements Comparable { 
        private Attr attribute;
        private int offset;

        public Sortable(Attr attribute, int offset) {
            this.attribute = attribute;
            this.offset = offset;
        }

        @Override
        public int compareTo(Object object) {
            return offset - ((Sortable)object).offset;
        }
    }

    /**
     * For a document, any location of this adapter counts as inside it; for another DOM node, the
     * location is checked against the node's text span. The asserts require the location to belong
     * to this adapter and its factory. Other constructs go to the superclass.
     */
    @Override
    public boolean contains(Object construct, Location location) {
        if (construct instanceof Document) {
            assert location != null;
            assert getFactory() == location.getModel().getFactory() : "generation mismatch: " +
                                                                      this + " - " +
                                                                      location;
            assert this == location.getModel();
            verifyReadTransaction();
            return true;
        } else if (construct instanceof org.w3c.dom.Node) {
            assert location != null;
            assert getFactory() == location.getModel().getFactory() : "generation mismatch: " +
                                                                      this + " - " +
                                                                      location;
            assert this == location.getModel();
            verifyReadTransaction();
            DomModel model = getXmlModel().getDomModel();
            int start; 
            int end;
            synchronized (offsets) {
                model.getTextOffsets((org.w3c.dom.Node)construct, offsets);
                start = offsets[0];
                end = offsets[1];
            }
            return contains(start, end - start, location);
        }
        return super.contains(construct, location);
    }

    /**
     * Narrows a construct's location to the tag name of an element. It starts one character after
     * the element's start offset, skips whitespace and spans the tag name's length. For a document
     * the root element is used, and a document without one goes to the superclass. Example: an
     * element at 40 with a space at 41 and tag foo gives offset 42, length 3.
     */
    @Override
    public Location getFocusLocation(Object construct, Location location) {
        LOG.trace("getting focus location of {0}", construct);
        if (construct instanceof Document) {
            org.w3c.dom.Element element =
                ((Document)construct).getDocumentElement();
            if (element == null)
                return super.getFocusLocation(construct, location);
            assert location != null;
            assert getFactory() == location.getModel().getFactory() : "generation mismatch: " +
                                                                      this + " - " +
                                                                      location;
            assert this == location.getModel();
            assert location.isRoot() ||
                   location.equals(getLocation(construct)) : "location " +
                                                             location +
                                                             "; construct location " +
                                                             getLocation(construct) +
                                                             "; construct " +
                                                             construct;
            verifyReadTransaction();
            ModelAdapter model = location.getModel();
            // The location is replaced by the root element's, so the name scan starts from that
            // element.
            location = model.getLocation(element);
            int offset = location.getOffset() + 1;
            TextBuffer buffer = getTextBuffer();
            // The length bound stops the scan at the end of the buffer when only whitespace
            // follows.
            while (offset < buffer.getLength() &&
                   Character.isWhitespace(buffer.getChar(offset)))
                offset++;
            String name = element.getTagName();
            int length = name.length();
            return model.getLocation(offset, length);
        } else if (construct instanceof org.w3c.dom.Element) {
            assert location != null;
            assert getFactory() == location.getModel().getFactory() : "generation mismatch: " +
                                                                      this + " - " +
                                                                      location;
            assert this == location.getModel();
            // Unlike the document case, only the element's own location is accepted here.
            assert location.equals(getLocation(construct)) : "location " +
                                                             location +
                                                             "; construct location " +
                                                             getLocation(construct) +
                                                             "; construct " +
                                                             construct;
            verifyReadTransaction();
            ModelAdapter model = location.getModel();
            int offset = location.getOffset() + 1;
            TextBuffer buffer = getTextBuffer();
            while (offset < buffer.getLength() &&
                   Character.isWhitespace(buffer.getChar(offset)))
                offset++;
            org.w3c.dom.Element element = (org.w3c.dom.Element)construct;
            String name = element.getTagName();
            int length = name.length();
            return model.getLocation(offset, length);
        }
        return super.getFocusLocation(construct, location);
    }

    /**
     * The document is labelled by its file name. Any other construct must be a DOM node and is
     * named by the model's metadata resolver, which needs an open read transaction.
     */
    public Object getLabel(Object construct) {
        if (construct instanceof Document)
            return URLFileSystem.getFileName(getUrl());
        return getXmlModel().getXmlMetadataResolver().getMediumDisplayName((org.w3c.dom.Node)construct);
    }

    /**
     * Like getLabel, but with the full platform path and the long display name.
     */
    public Object getSummary(Object construct) {
        if (construct instanceof Document)
            return URLFileSystem.getPlatformPathName(getUrl());
        return getXmlModel().getXmlMetadataResolver().getLongDisplayName((org.w3c.dom.Node)construct);
    }

    /**
     * The document uses the IDE node's icon; other DOM nodes use the resolver's small icon.
     */
    public Icon getIcon(Object construct) {
        if (construct instanceof Document)
            return getNode().getIcon();
        return getXmlModel().getXmlMetadataResolver().getSmallIcon((org.w3c.dom.Node)construct);
    }

    /**
     * Walks a node's direct children through sibling links, reading each next sibling only when
     * next is called; removal is unsupported.
     */
    private static class ChildIterator implements Iterator<org.w3c.dom.Node> {
        private org.w3c.dom.Node next;

        public ChildIterator(org.w3c.dom.Node node) {
            next = node.getFirstChild();
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public org.w3c.dom.Node next() {
            if (next == null)
                throw new NoSuchElementException();
            org.w3c.dom.Node result = next;
            next = next.getNextSibling();
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
