package oracle.bali.xml.gui.jdev.dependency;

import java.net.URL;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dependency.Scope;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.QueryResult;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.w3c.dom.NamedNodeMap;

/**
 * Utilities supporting xml indexing in JDeveloper.
 */
public class IndexingUtils
{
    private static final Logger _LOGGER = Logger.getLogger(IndexingUtils.class.getName());

    // The name of the auditor class. Used to determine if
    // the interrupted query came from the auditor
    private static final String _DEFAULT_AUDITOR_CLASS_NAME = 
      "oracle.jdevimpl.audit.core.DefaultAuditor";

    /**
     * Gets a <code>Collection</code> of XML <code>Reference</code>s using the given key and value in the <code>Index</code>.
     * @param scope the <code>Scope</code> to search over.
     * @param key The key, on which to search in the <code>Index</code>.
     * @param value The value that has to match for the key in the <code>Index</code>.
     * @return An empty <code>Collection</code> of <code>Reference</code> object, if no references could be found; a <code>Collection</code> with at least one 
     * <code>Reference</code> otherwise.
     */    
    public static Collection<Reference> getReferences(Scope scope, final String key, final String value)
    {
        // Delegates with no extension, so files of every type in the scope are searched.
        return getReferences(scope, key, value, null);
    }
    
    /**
     * Gets a <code>Collection</code> of XML <code>Reference</code>s using the given key and value in the <code>Index</code>.
     * @param scope the <code>Scope</code> to search over.
     * @param key The key, on which to search in the <code>Index</code>.
     * @param value The value that has to match for the key in the <code>Index</code>.
     * @param extension The file extension to limit what is searched.
     * @return An empty <code>Collection</code> of <code>Reference</code> object, if no references could be found; a <code>Collection</code> with at least one 
     * <code>Reference</code> otherwise.     
     */
    public static Collection<Reference> getReferences(Scope scope, final String key, final String value, String extension)
    {
        // A fresh callback collects the results. With no declaration given, every
        // XmlIndexReference at a matching location is kept, each URL and range pair once per
        // project.
        FindUsagesCallback callback = new FindUsagesCallback();
        // The null context and declaration make the search skip the isReferenceFor filter below.
        getReferences(null, null, 
                      callback, 
                      scope, key, value, extension            
          );
        return callback.getReferences();
    }
    
    /**
     * Adds the XML <code>Reference</code>s to that declaration to the callback.  
     * The <code>scope</code> object determines the search scope. This particular implementation 
     * uses the IDE <code>Index</code> and is therefore linked to JDeveloper.
     */
    
    public static void getReferences(DependencyContext context,
                                                Declaration declaration, 
                                                FindUsagesCallback callback, 
                                                Scope scope, 
                                                String key, 
                                                String value)
    {
        getReferences(context, declaration, callback, scope, key, value, null);
    }
    
    /**
     * Adds the XML <code>Reference</code>s to that declaration to the callback.  
     * The <code>scope</code> object determines the search scope. This particular implementation 
     * uses the IDE <code>Index</code> and is therefore linked to JDeveloper.
     */
    public static void getReferences(DependencyContext context,
                                                final Declaration declaration, 
                                                final FindUsagesCallback callback, 
                                                final Scope scope, 
                                                final String key, 
                                                final String value, final String extension)
    {

        final IndexManager manager = IndexManager.getIndexManager();

        // Each project in the scope is queried against its own index. A failure in one project is
        // logged and the loop moves on to the next; an interruption ends the whole
        // search.
        for (Iterator i = scope.getProjects().iterator(); i.hasNext();) 
        {
            final Project project = (Project) i.next();        
            final Index index = manager.getIndex(project);
      
            Collection<QueryResult> results = null;
            //get all of the XML usages
            final QueryCriteria queryCriteria = new QueryCriteria();            
            // A null or empty extension means no file-extension restriction is added to the query.
            if (extension != null && !"".equals(extension))
            {
                queryCriteria.put("file.extension", extension);
            }
            queryCriteria.put(key, value);
            try 
            {
                final BackgroundTask<Collection<QueryResult>> queryTask = index.queryEx(queryCriteria);
                // The listener stays registered on the callback and cancels this project's task
                // only if it has not already finished.
                callback.addCancelListener(new FindUsagesCallback.FindUsagesCancelListener()
                    {
                        public void handleCancel()
                        {
                            if (!queryTask.isDone())
                            {
                                queryTask.cancel();
                            }
                        }
                    }
                );

                /**
                 * Internal class to help us keep track of the unique xml references
                 * that we have seen in the search.
                 */
                final class NodeAndDomRange {
                    /**
                     * Identifies a reference by file URL and DOM range. Either may be null, and
                     * two nulls compare equal.
                     */
                    final URL   url;
                    final DomRange  domRange;
                    NodeAndDomRange(URL url, DomRange domRange) {
                        this.url = url;
                        this.domRange = domRange;
                    }
                    public boolean equals(Object object) {
                        if (this == object)
                            return true;
                        if (!(object instanceof NodeAndDomRange))
                            return false;
                        final NodeAndDomRange other = (NodeAndDomRange) object;
                        if (this.url == null ? other.url != null : !this.url.equals(other.url))
                            return false;
                        if (domRange == null ?
                            other.domRange != null :
                            !domRange.equals(other.domRange))
                            return false;
                        return true;
                    }
                    public int hashCode() {
                        // Consistent with equals. With both fields null the result is 37 * (37 * 1
                        // + 0) + 0 = 1369.
                        final int PRIME = 37;
                        int result = 1;
                        result = 
                                PRIME * result + (url == null ? 0 : url.hashCode());
                        result = PRIME * result + (domRange == null ? 0 : domRange.hashCode());
                        return result;
                    }
                }
                
                // Keep a unique set of index references found, so the same
                // reference is not reported more than once
                final Set<NodeAndDomRange> uniqueIndexReferences = new HashSet<NodeAndDomRange>();
                // Blocks until the background query finishes; an interruption while waiting lands
                // in the InterruptedException handler.
                results = queryTask.get();
                for (QueryResult result : results)
                {
                    final URL url = result.getURL();
                    // Cancellation is checked before each result and each reference. The return
                    // still runs the finally that releases the index.
                    if (callback.isCancelled())
                    {
                        return;
                    }
                    
                    // Apply scope.
                    if (!(scope.isIncluded(project, url))) 
                    {
                        continue;
                    }
                    try
                    {
                        final Node ideNode = NodeFactory.findOrCreate(url);
                        if (ideNode != null)
                        {
                            // Each matched file gets its own IDE context within the active
                            // workspace and the current project.
                            Context ideContext = new Context(Ide.getActiveWorkspace(), project);

                            ideContext.setNode(ideNode);
                            XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
                            
                            XmlModel model = xmlContext.getModel();
                            // The read lock is held while the DOM is walked and references are
                            // computed; the finally releases it even when this throws.
                            model.acquireReadLock();
                            try
                            {
                                org.w3c.dom.Node node = model.getDomModel().getNodeAtOffset(result.getOffset());
                                
                                if ( node != null)
                                {
                                    // The logic below tries to find the containing attribute and the selected element.
                                    if (node.getNodeType() != org.w3c.dom.Node.COMMENT_NODE)
                                    {
                                        // Nodes that are not a document, element or doctype are
                                        // replaced by their parent, so the attribute search runs
                                        // on the owning element.
                                        if (!( DomUtils.isDocument(node) || DomUtils.isElement(node) || DomUtils.isNodeType(node, org.w3c.dom.Node.DOCUMENT_TYPE_NODE)))
                                        {
                                            node = node.getParentNode();
                                        }
                                        
                                        if ( node.getAttributes() != null)
                                        {
                                            NamedNodeMap attrs = node.getAttributes();
                                            // The first attribute whose text range fully covers
                                            // the match wins. For a match at offset 40 with length
                                            // 5, an attribute spanning 30 to 50 qualifies. If none
                                            // qualifies, the element itself is used.
                                            for (int j = 0; j < attrs.getLength(); j++) {
                                                org.w3c.dom.Node attr = attrs.item(j);
                                                // use the attribute whose text range contains the match
                                                int offsets[] = new int[2];
                                                model.getDomModel().getTextOffsets(attr, offsets);
                                                if (offsets[0] <= result.getOffset() && offsets[1] >= ( result.getOffset() + result.getLength())) {
                                                    node = attr;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    
                                    Collection<Reference> nodeRefs = DependencyUtils.getReferences(xmlContext, node);
                                    for (final Reference nodeRef : nodeRefs)
                                    {   
                                        if (callback.isCancelled())
                                        {
                                            return;
                                        }
                                        // References of other types are ignored.
                                        if (nodeRef instanceof XmlIndexReference )
                                        {
                                            if ( declaration != null)
                                            {
                                                final XmlIndexReference indRef = (XmlIndexReference)nodeRef;
                                                // Because of the short-circuit, only references that
                                                // resolve to the declaration are added to the set,
                                                // so a non-matching reference never blocks a later
                                                // one at the same location.
                                                if ( indRef.isReferenceFor(context, declaration) && 
                                                                       uniqueIndexReferences.add(new NodeAndDomRange(url, ((XmlIndexReference)nodeRef).getDomRange(context))) )
                                                {
                                                   callback.addReference(indRef);
                                                }
                                            }
                                            else if (uniqueIndexReferences.add(new NodeAndDomRange(url, ((XmlIndexReference)nodeRef).getDomRange(context)))) 
                                                callback.addReference(nodeRef);
                                        }
                                    }
                                }
                            }
                            finally
                            {
                                model.releaseReadLock();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // A failure on one file is logged and the next result is processed.
                        _LOGGER.log(Level.WARNING, "Error creating xmlContext for " + url.toString(), e); 
                    }
                }
            }
            catch (InterruptedException ie) 
            {
                // Only report a cancellation when the interruption came from the auditor.
                
                boolean callerIsAuditor = false;
                // If the auditor class appears on the exception's stack trace, the search
                // aborts with a CancellationException; otherwise the interrupt status is
                // restored and the search ends.
                StackTraceElement[] stackTraceElement = ie.getStackTrace();
                for (int k = 0; k < stackTraceElement.length; k++)
                {
                  // Requires an exact class name match, not a prefix.
                  if (stackTraceElement[k].getClassName().compareTo(_DEFAULT_AUDITOR_CLASS_NAME) == 0 )
                  {
                    callerIsAuditor = true;
                    break;
                  }
                }
          
                if (callerIsAuditor == true )
                {
                  throw new CancellationException();
                }
                Thread.currentThread().interrupt();
                return;
          
            }
            catch (Exception ex) 
            {
                // Any other failure abandons only this project.
                _LOGGER.log(Level.WARNING, "Error querying index for project" + project.getShortLabel(), ex);              
            }
            finally 
            {
                // Runs on every path, including a cancel return and the CancellationException.
                index.release();
            }
    
        }
    }
}
