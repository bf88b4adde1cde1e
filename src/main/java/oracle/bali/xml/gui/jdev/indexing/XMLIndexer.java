/*
 * Builds IDE index entries for XML source nodes by scanning the buffer once and turning parser
 * callbacks into DataCollector records. index() rejects nodes that are not XMLSourceNode, records
 * a whole-file marker, then drives the node's document scanner with a handler created through
 * createDocumentHandler(). The inner handler keeps a stack of enclosing element names so that
 * text, CDATA and attribute values can be passed to the node's IndexingProvider with their element
 * context. It splits every indexed string into identifier-like words for "keyword.contains"
 * entries. Each public callback is final and ends by calling a protected *Impl hook that
 * subclasses can override.
 */
package oracle.bali.xml.gui.jdev.indexing;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.locator.DeclarationLocator;
import oracle.bali.xml.dom.buffer.locator.DocumentTypeLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.ReadOnlyLocatorManager;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;
import oracle.bali.xml.dom.buffer.parser.AttributeDeclarations;
import oracle.bali.xml.dom.buffer.parser.DocumentHandler;
import oracle.bali.xml.dom.buffer.parser.ResolvedName;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.indexing.ContextualIndexingFactory;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.indexing.IndexingProvider;
import oracle.bali.xml.indexing.XmlIndexingContext;
import oracle.ide.Context;
import oracle.ide.index.DataCollector;
import oracle.ide.index.Indexer;
import oracle.ide.index.IndexingContext;
import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.util.ModelUtil;

/**
 * Indexer for XML and XSD files.
 * XSD implementations should extend this class and give it an implementation of the
 * DocumentScanner interface in NodeFactory getDocumentScannerFactory.
 */
public class XMLIndexer implements Indexer
{
    /**
     * Size of the cached lookup tables: characters below this value are answered from the arrays
     * and all others go to Character.
     */
    protected static final int IDENTIFIER_ARRAY_SIZE = 256;

    /**
     * Protected so subclasses can use the same fast test when they scan text of their own.
     */
    protected static final boolean[] IDENTIFIER_PART = new boolean[IDENTIFIER_ARRAY_SIZE];
    protected static final boolean[] IDENTIFIER_START = new boolean[IDENTIFIER_ARRAY_SIZE];

    /**
     * Fills both tables once, when the class loads, with the results of
     * Character.isJavaIdentifierPart and isJavaIdentifierStart for each code 0 to 255. The loop
     * counter is a char because those Character overloads take a char.
     */
    static
    {
        int len = IDENTIFIER_ARRAY_SIZE;

        for (char i = 0; i < len; i++)
        {
            IDENTIFIER_PART[i] = Character.isJavaIdentifierPart(i);
            IDENTIFIER_START[i] = Character.isJavaIdentifierStart(i);
        }
    }

    /**
     * Constructor.
     */
    public XMLIndexer()
    {
        super();
    }

    /**
     * @see Indexer#startIndexing(oracle.ide.index.IndexingContext)
     */
    public void startIndexing(IndexingContext context)
    {
        // Do nothing.
    }

    /**
     * @see Indexer#endIndexing(oracle.ide.index.IndexingContext)
     */
    public void endIndexing(IndexingContext context)
    {
        // Do nothing.
    }

    /**
     * @see Indexer#index(oracle.ide.index.IndexingContext, oracle.ide.index.DataCollector)
     */
    public void index(IndexingContext context, DataCollector data)
    {
        Node node = context.getNode();

        // Only XMLSourceNode supplies the scanner factory and indexing provider used below, so any
        // other node gets no entries at all, not even the "xml.all" marker.
        if (!(node instanceof XMLSourceNode))
            return;

        XMLSourceNode xmlNode = (XMLSourceNode)node;

        // Add an "All XML" index entry.
        data.add("xml.all", 0, 0, 0, 0);

        // Entries for the whole file ("xml.all", root element and namespace, system id) use zero
        // offsets. Entries tied to text carry real buffer start and end offsets.
        TextBuffer buffer = context.getTextBuffer();

        // The hook runs before scanning starts, so a subclass can put its own handler in place for
        // the whole document.
        DocumentHandler handler = createDocumentHandler(xmlNode, context, data);

        // The IDE context has no view (null) and is built from the indexing context's workspace
        // and project, with the node being indexed.
        Context ideContext = new Context(null, context.getWorkspace(), context.getProject(), xmlNode);

        DocumentScannerFactory docScannerFactory = xmlNode.getDocumentScannerFactory(ideContext, null);

        // The buffer is given to the factory before the scanner is created and run, so the factory
        // has it in hand for the scan that follows.
        docScannerFactory.setIndexingTextBuffer(buffer);

        // Scans the document in one pass. Every callback on the handler fires during this call,
        // and the locators the handler receives are built on the buffer's line map.
        docScannerFactory.createDocumentScanner().scanDocument(buffer, handler,
                                    new ReadOnlyLocatorManager(buffer.getLineMap()));
    }
    
    /**
     * Extension point for subclasses: return a subclass of XmlIndexerDocumentHandler to add work
     * through the *Impl hooks. The handler gets the node's own indexing provider.
     */
    protected XmlIndexerDocumentHandler createDocumentHandler(
                                        XMLSourceNode xmlNode,
                                        IndexingContext context,
                                        DataCollector data)
    {
        return new XmlIndexerDocumentHandler(xmlNode, xmlNode.createIndexingProvider(), data);
    }
    
    /**
     * Non-static inner class. One instance serves one scanned document, because the root flag and
     * the element stack carry state from callback to callback.
     */
    public class XmlIndexerDocumentHandler implements DocumentHandler
    {
        /**
         * _isRoot starts as true so that the first element seen with a name, whether a start tag
         * or an empty tag, is recorded as the document root.
         */
        public XmlIndexerDocumentHandler(XMLSourceNode xmlNode,
                                        IndexingProvider provider,
                                        DataCollector data)
        {
            _xmlNode = xmlNode;
            _provider = provider;
            _data = data;
            _isRoot = true;
        }
    
        /**
         * Records the root on the first named element and pushes the element's qualified name, so
         * that text and CDATA inside it are indexed against it. Attributes are then indexed with
         * that same name as their element context.
         */
        public final void handleStartElement(ResolvedName name, 
                                             AttributeDeclarations attributes,
                                             ElementLocator locator)
        {
            if ((name != null) && (name.getLocalName() != null))
            {
                // The flag is cleared after the first named element, so nested elements never add
                // further root entries. Only the hash of the root's local name and of its
                // namespace is stored, not the strings.
                if (_isRoot)
                {
                    if (ModelUtil.hasLength(name.getLocalName()))
                        _data.add("xml.root.element", name.getLocalName().hashCode(), 0, 0, 0);
        
                    if (ModelUtil.hasLength(name.getNamespace()))
                        _data.add("xml.root.namespace", name.getNamespace().hashCode(), 0, 0, 0);
        
                    _isRoot = false;
                }
        
                QualifiedName elemQN = QualifiedName.getQualifiedName(name.getNamespace(),
                                                              name.getLocalName());
        
                // This push has a matching pop in handleEndElement, under the same null-name
                // check, which keeps the stack depth in line with the open start tags.
                _qnStack.push(elemQN);
        
                if (attributes.getLength() > 0)
                    _handleAttributes(elemQN, attributes);
            }
            
            // The hook is called even when the name is null, so subclasses see every start tag.
            handleStartElementImpl(name, attributes, locator);
        }
        
        /**
         * Default does nothing. It runs after the element has been pushed, so a subclass override
         * sees the new element on top of the stack.
         */
        protected void handleStartElementImpl(ResolvedName name, 
                                             AttributeDeclarations attributes,
                                             ElementLocator locator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }
    
        /**
         * Handles the root and attributes the same way as handleStartElement, but pushes nothing.
         * An empty element gets no end callback, and text that follows it still belongs to the
         * parent.
         */
        public final void handleEmptyElement(ResolvedName name, 
                                             AttributeDeclarations attributes,
                                             ElementLocator locator)
        {
            if ((name != null) && (name.getLocalName() != null))
            {
                if (_isRoot)
                {
                    if (ModelUtil.hasLength(name.getLocalName()))
                        _data.add("xml.root.element", name.getLocalName().hashCode(), 0, 0, 0);
        
                    if (ModelUtil.hasLength(name.getNamespace()))
                        _data.add("xml.root.namespace", name.getNamespace().hashCode(), 0, 0, 0);
        
                    _isRoot = false;
                }
        
                QualifiedName elemQN = QualifiedName.getQualifiedName(name.getNamespace(),
                                                              name.getLocalName());
        
                if (attributes.getLength() > 0)
                    _handleAttributes(elemQN, attributes);
            }
            
            handleEmptyElementImpl(name, attributes, locator);
        }
        
        protected void handleEmptyElementImpl(ResolvedName name, 
                                              AttributeDeclarations attributes,
                                              ElementLocator locator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }

        /**
         * Pops only for named elements, the same condition that guarded the push, so the element
         * that encloses the next text becomes the stack top again.
         */
        public final void handleEndElement(ResolvedName name,
                                           SimpleLocator locator,
                                           boolean complete)
        {
            if ((name != null) && (name.getLocalName() != null))
                _qnStack.pop();
            
            handleEndElementImpl(name, locator, complete);
        }
        
        protected void handleEndElementImpl(ResolvedName name,
                                           SimpleLocator locator,
                                           boolean complete)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }
    
        /**
         * Indexes CDATA content against the innermost open element. Keyword and provider offsets
         * are relative to the characters string, so they are shifted by the section's start offset
         * plus the 9-character opening delimiter.
         */
        public final void handleCDATASection(String characters, SimpleLocator locator)
        {
            // CDATA outside any element (empty stack), with empty content, or without a usable
            // locator adds no entries, but the hook below is still called.
            if ((!_qnStack.empty()) && ModelUtil.hasLength(characters) && 
                locator != null && locator.getLength() > 0)
            {
                // Keywords.
                int locatorStart = locator.getStartOffset() + 9;  // For "<![CDATA[" -- characters does not include delimiters
                
                // Example: a section starting at buffer offset 100 with characters "x foo" gives
                // the keyword "foo" at indexes 2 to 5 of the string, which is recorded at offsets
                // 111 to 114.
                List<KeywordEntry> keywords = getKeywordEntries(characters);
                    
                for (KeywordEntry k : keywords)
                {
                    // Each entry has its own try, so a failure on one entry only logs a warning
                    // and the other entries are still added.
                    try
                    {
                        int start = locatorStart + k.getStart();
                        int end = locatorStart + k.getEnd();
                        _data.add(k.getKey(), k.getHash(), 0, start, end);
                    }
                    catch (Exception ex)
                    {
                        _LOGGER.log(Level.WARNING, "Error getting text locator", ex);
                    }
                }
    
                // Indexing entries.
                QualifiedName elemQN = _qnStack.peek();
    
                // The attribute name is null because this is element content. A null factory list
                // means the provider has nothing to index here.
                List<IndexingFactory> factories = _provider.getIndexingFactories(elemQN, null, 
                                                                                 characters);
    
                if (factories != null)
                {
                    for (IndexingFactory f : factories)
                    {
                        try
                        {
                            // Each contextual factory gets a new context holding this node's URL
                            // before it is asked for entries, so the factory can resolve what it
                            // finds against the file being indexed.
                            if (f instanceof ContextualIndexingFactory)
                            {
                                XmlIndexerIndexingContext indexingContext = 
                                                          new XmlIndexerIndexingContext();
            
                                indexingContext.setNodeUrl(_xmlNode.getURL());
                                ((ContextualIndexingFactory)f).setIndexingContext(indexingContext);
                            }
                            
                            // A failure from the factory itself is caught by the outer try, which
                            // logs the element name and moves on to the next factory.
                            List<IndexingFactory.IndexEntry> entries = f.getIndexEntries(elemQN, null, characters);
                            
                            for (IndexingFactory.IndexEntry e : entries)
                            {
                                try
                                {
                                    int start = locatorStart + e.getStart();
                                    int end = locatorStart + e.getEnd();
                                    _data.add(e.getKey(), e.getValueHash(), 0, start, end);
                                }
                                catch (Exception ex)
                                {
                                    _LOGGER.log(Level.WARNING, "Error getting locator", ex);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            _LOGGER.log(Level.WARNING, "Error creating Index entries for: " + 
                                        elemQN.toString(), e);
                        }
                    }
                }
            }
            
            handleCDATASectionImpl(characters, locator);
        }
        
        protected void handleCDATASectionImpl(String characters, SimpleLocator locator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }
    
        /**
         * Same flow as the CDATA path, but the text locator maps positions. getContentTextOffset
         * turns an index in the characters string into a buffer offset, instead of adding a fixed
         * start offset.
         */
        public final void handleText(String characters, TextLocator locator)
        {
            // Whitespace or text outside the root element with an empty stack adds no entries.
            // Text with an empty locator is skipped too.
            if ((!_qnStack.empty()) && ModelUtil.hasLength(characters) && 
                    locator != null && locator.getLength() > 0)
            {
                // Keywords.
                List<KeywordEntry> keywords = getKeywordEntries(characters);
                
                for (KeywordEntry k : keywords)
                {
                    try
                    {
                        int start = locator.getContentTextOffset(k.getStart());
                        int end = locator.getContentTextOffset(k.getEnd());
                        _data.add(k.getKey(), k.getHash(), 0, start, end);
                    }
                    catch (Exception ex)
                    {
                        _LOGGER.log(Level.WARNING, "Error getting text locator", ex);
                    }
                }
                
                // Indexing entries.
                QualifiedName elemQN = _qnStack.peek();

                // Factories are looked up per text callback with the innermost element's name, so
                // text of one element can fire several callbacks, and each is indexed on its own.
                List<IndexingFactory> factories = _provider.getIndexingFactories(elemQN, null, 
                                                                                 characters);

                if (factories != null)
                {
                    for (IndexingFactory f : factories)
                    {
                        try
                        {
                            if (f instanceof ContextualIndexingFactory)
                            {
                                XmlIndexerIndexingContext indexingContext = 
                                                          new XmlIndexerIndexingContext();
            
                                indexingContext.setNodeUrl(_xmlNode.getURL());
                                ((ContextualIndexingFactory)f).setIndexingContext(indexingContext);
                            }
                            
                            List<IndexingFactory.IndexEntry> entries = f.getIndexEntries(elemQN, null, characters);

                            for (IndexingFactory.IndexEntry e : entries)
                            {
                                try
                                {
                                    int start = locator.getContentTextOffset(e.getStart());
                                    int end = locator.getContentTextOffset(e.getEnd());

                                    _data.add(e.getKey(), e.getValueHash(), 0, start, end);
                                }
                                catch (Exception ex)
                                {
                                    _LOGGER.log(Level.WARNING, "Error getting text locator", ex);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            _LOGGER.log(Level.WARNING, "Error creating Index entries for: " + 
                                        elemQN.toString(), e);
                        }
                    }
                }
            }
            
            handleTextImpl(characters, locator);
        }
        
        protected void handleTextImpl(String characters, TextLocator locator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }
    
        /**
         * Processing instructions add no entries. They only reach the hook.
         */
        public final void handleProcessingInstruction(String target,
                                                      String data,
                                                      SimpleLocator locator)
        {
            handleProcessingInstructionImpl(target, data, locator);
        }
        
        protected void handleProcessingInstructionImpl(String target,
                                                      String data,
                                                      SimpleLocator locator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }

        /**
         * The XML declaration adds no entries. Version, encoding and standalone pass straight to
         * the hook.
         */
        public final void handleXMLDeclaration(String version,
                                               String encoding,
                                               String standalone,
                                               DeclarationLocator locator)
        {
            handleXMLDeclarationImpl(version, encoding, standalone, locator);
        }

        protected void handleXMLDeclarationImpl(String version,
                                               String encoding,
                                               String standalone,
                                               DeclarationLocator locator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }

        /**
         * Records a hash of a non-empty system id with zero offsets, so files can be looked up by
         * the DTD they name. The hook then adds the located file reference.
         */
        public final void handleDocumentType(ResolvedName name,
                                             String publicID,
                                             String systemID,
                                             SimpleLocator locator,
                                             DocumentTypeLocator docTypeLocator)
        {
            if (ModelUtil.hasLength(systemID))
                _data.add("xml.system.id", systemID.hashCode(), 0, 0, 0);

            handleDocumentTypeImpl(name, publicID, systemID, locator, docTypeLocator);
        }
        
        /**
         * Unlike the other hooks, the default does work: it indexes the system id as a file
         * reference. An override that does not call super loses the "XDF_URL_REF" entry.
         */
        protected void handleDocumentTypeImpl(ResolvedName name,
                                             String publicID,
                                             String systemID,
                                             SimpleLocator locator,
                                             DocumentTypeLocator docTypeLocator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.

            SimpleLocator systemIdLocator = docTypeLocator.getSystemIdLocator();

            // The reference is only added when the scanner supplied a locator for the system id,
            // because its offsets mark the entry's span in the buffer.
            if (ModelUtil.hasLength(systemID) && (systemIdLocator != null))
            {
                //
                // Index this "file reference".
                //
                URL fileUrl = URLFactory.newFileURL(systemID);
                // Only the file name part of the system id is hashed, so a reference like
                // "dtds/app.dtd" is indexed under the hash of "app.dtd".
                String value = URLFileSystem.getFileName(fileUrl); // We'll index this value
                int start = systemIdLocator.getStartOffset();
                int end = systemIdLocator.getEndOffset();
                _data.add("XDF_URL_REF", value.hashCode(), 0, start, end);
            }
        }

        /**
         * Comments are indexed whatever the element stack holds, since they need no element
         * context. Offsets are the locator's start offset plus the index within the comment text.
         */
        public final void handleComment(String text, SimpleLocator locator)
        {
            if (ModelUtil.hasLength(text) && (locator != null) && (locator.getLength() > 0))
            {
                try
                {
                    // The outer try covers the keyword scan and the provider call: if either
                    // throws, the rest of this comment is skipped and a single warning is logged.
                    List<KeywordEntry> keywords = getKeywordEntries(text);
                    
                    for (KeywordEntry k : keywords)
                    {
                        try
                        {
                            int start = locator.getStartOffset()+k.getStart();
                            int end = locator.getStartOffset()+k.getEnd();
                            
                            _data.add(k.getKey(), k.getHash(), 0, start, end);
                        }
                        catch (Exception ex)
                        {
                            _LOGGER.log(Level.WARNING, "Error getting text locator", ex);
                        }
                    }
                    
                    // The provider produces comment entries straight from the text, with no
                    // element or attribute name.
                    List<IndexingFactory.IndexEntry> entries = _provider.getCommentIndexEntries(text);
                    
                    for (IndexingFactory.IndexEntry e : entries)
                    {
                        try
                        {
                            // Example: a comment whose locator starts at 40, with an entry at
                            // indexes 3 to 7 of the text, is recorded at 43 to 47.
                            int start = locator.getStartOffset()+e.getStart();
                            int end = locator.getStartOffset()+e.getEnd();
                            
                            _data.add(e.getKey(), e.getValueHash(), 0, start, end);
                        }
                        catch (Exception ex)
                        {
                            _LOGGER.log(Level.WARNING, "Error getting text locator", ex);
                        }
                    }
                }
                catch (Exception e)
                {
                    _LOGGER.log(Level.WARNING, "Error creating Index entries for comment", e);
                }
            }
            
            // The hook is called even when the comment was skipped or indexing failed.
            handleCommentImpl(text, locator);
        }

        protected void handleCommentImpl(String text, SimpleLocator locator)
        {
            // as a convenience this is provided for subclasses to override to do more custom
            // stuff thereby avoiding code duplication.
        }

        /**
         * Indexes each attribute value of one element. Keywords come first, then the provider's
         * factories, called with both the element name and the attribute name.
         */
        private void _handleAttributes(QualifiedName elemQN, 
                                       AttributeDeclarations attributes)
        {
            for (int i = 0; i < attributes.getLength(); i++)
            {
                // Empty values and values with no located text are skipped entirely, since no
                // offsets could be given for them.
                String value = attributes.getValue(i);
                
                if (ModelUtil.hasLength(value))
                {
                    ResolvedName name = attributes.getResolvedName(i);
                    AttributeLocator al = attributes.getLocator(i);
                    
                    // Offsets map through the value locator, so entries point inside the
                    // attribute's value in the buffer.
                    TextLocator tl = al.getValueLocator();
                    
                    if (tl != null && tl.getLength() > 0)
                    {
                        // Keywords.
                        List<KeywordEntry> keywords = getKeywordEntries(value);
                        
                        for (KeywordEntry k : keywords)
                        {
                            try
                            {
                                int start = tl.getContentTextOffset(k.getStart());
                                int end = tl.getContentTextOffset(k.getEnd());
                                _data.add(k.getKey(), k.getHash(), 0, start, end);
                            }
                            catch (Exception ex)
                            {
                                _LOGGER.log(Level.WARNING, "Error getting text locator", ex);
                            }
                        }
                        
                        // Keywords are recorded even for an attribute without a resolved name, but
                        // factories are only asked when a qualified attribute name can be built.
                        if ((name != null) && name.getLocalName() != null)
                        {
                            // Indexing entries.
                            QualifiedName attrQN = QualifiedName.getQualifiedName(name.
                                                                  getNamespace(), name.getLocalName());

                            List<IndexingFactory> factories = _provider.getIndexingFactories(
                                                                      elemQN, attrQN, value);

                            if (factories != null)
                            {
                                for (IndexingFactory f : factories)
                                {
                                    // The context setup sits outside the inner try, so only the
                                    // getIndexEntries call and the offset mapping are guarded per
                                    // factory.
                                    if (f instanceof ContextualIndexingFactory)
                                    {
                                        XmlIndexerIndexingContext indexingContext = 
                                                                  new XmlIndexerIndexingContext();
                    
                                        indexingContext.setNodeUrl(_xmlNode.getURL());
                                        ((ContextualIndexingFactory)f).setIndexingContext(
                                                                       indexingContext);
                                    }
                                        
                                    try
                                    {
                                        List<IndexingFactory.IndexEntry> entries = f.getIndexEntries(
                                                                  elemQN, attrQN, value);

                                        for (IndexingFactory.IndexEntry e : entries)
                                        {
                                            try
                                            {
                                                int start = tl.getContentTextOffset(e.getStart());
                                                int end = tl.getContentTextOffset(e.getEnd());

                                                _data.add(e.getKey(), e.getValueHash(), 0, 
                                                          start, end);
                                            }
                                            catch (Exception ex)
                                            {
                                                _LOGGER.log(Level.WARNING,
                                                                  "Error getting text locator",
                                                                  ex);
                                            }
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        _LOGGER.log(Level.WARNING, 
                                                    "Error creating Index entries for: " + 
                                                    attrQN.toString(), e);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    
        /**
         * Splits a string into runs that start with a Java identifier start character and go on
         * over identifier part characters. Each run becomes a "keyword.contains" entry holding its
         * hash and its start (inclusive) and end (exclusive) index in the string. An empty string
         * gives an empty list.
         */
        private List<KeywordEntry> getKeywordEntries(String keywords)
        {
            List<KeywordEntry> keyEntries = new ArrayList<KeywordEntry>();
            
            // The hash is built a character at a time through the collector's hash function, so it
            // comes out the same way the collector hashes other values. start is -1 when no run is
            // open, and end is -1 until the open run has ended.
            int hash = 0;
            
            int start = -1;
            int end = -1;
    
            int len = keywords.length();
    
            int pos = 0;
    
            while (pos < len)
            {
                char c = keywords.charAt(pos);
    
                if (start == -1)
                {
                    // The table answers quickly for codes under 256. Characters the table rejects,
                    // and all higher characters, fall through to Character.isJavaIdentifierStart.
                    // Characters that cannot start a run, such as leading digits, are skipped:
                    // "123abc" gives one run from 3 to 6.
                    if (((c < IDENTIFIER_ARRAY_SIZE) && IDENTIFIER_START[c]) || 
                        Character.isJavaIdentifierStart(c))
                    {
                        start = pos;
                        hash = _data.hash(0, c);
                    }
                }
                else
                {
                    // The first character that cannot be part of an identifier ends the run. It is
                    // not hashed, and end points at it, which makes end exclusive.
                    if (!(((c < IDENTIFIER_ARRAY_SIZE) && IDENTIFIER_PART[c]) ||
                          Character.isJavaIdentifierPart(c)))
                    {
                        end = pos;
                    }
                    else
                        hash = _data.hash(hash, c);
                }
                pos++;
                    
                // This runs after pos has moved on, so it can close a run that reaches the end of
                // the string. Example: "a.bc" gives (0,1) when '.' is read, and (2,4) when 'c' is
                // the last character.
                if ((start != -1))
                {
                    if ((pos >= len) && (end == -1))
                        end = len;
                    
                    if (end != -1)
                    {
                        keyEntries.add(new KeywordEntry("keyword.contains", hash, start, end));
                        // Resetting both markers lets the next start character open a new run. The
                        // character that closed the run is never examined as a start.
                        start = end = -1;
                    }
                }  
            }
            
            return keyEntries;
        }
        
        /**
         * Lets subclass hooks add their own entries to the same collector this handler writes to.
         */
        protected DataCollector getDataCollector()
        {
            return _data;
        }
        
        private XMLSourceNode _xmlNode;
        private IndexingProvider _provider;
        private DataCollector _data;
        /**
         * True until the first named element has been recorded as the document root.
         */
        private boolean _isRoot;
        /**
         * Names of the currently open elements, innermost on top. It is empty before the root and
         * after the root closes, and text or CDATA is ignored while it is empty.
         */
        private Stack<QualifiedName> _qnStack = new Stack<QualifiedName>();
    }
    
    /**
     * Context handed to ContextualIndexingFactory instances, carrying the URL of the node being
     * indexed. A new instance is made for every factory call.
     */
    public class XmlIndexerIndexingContext extends XmlIndexingContext
    {   
        public XmlIndexerIndexingContext()
        {
            super();
        }
        
        public void setNodeUrl(URL url)
        {
            _url = url;
        }
        
        public URL getNodeUrl()
        {
            return _url;
        }
        
        private URL _url;
    }    
    
    /**
     * Value holder for one keyword found by getKeywordEntries. Start and end are indexes into the
     * scanned string, not buffer offsets. The callers turn them into offsets.
     */
    public static class KeywordEntry
    {
        public KeywordEntry(String key, int hash, int start, int end)
        {
            super();
            _key = key;
            _hash = hash;
            _start = start;
            _end = end;
        }
        
        public String getKey()
        {
            return _key;
        }
        
        public int getHash()
        {
            return _hash;
        }
        
        public int getStart()
        {
            return _start;
        }
        
        public int getEnd()
        {
            return _end;
        }
        
        private String _key;
        private int _hash;
        private int _start;
        private int _end;
    }
    
    /**
     * Shared by every handler instance. Per-entry and per-factory failures are logged here as
     * warnings instead of stopping the scan.
     */
    private static final Logger _LOGGER = Logger.getLogger(XMLIndexer.class.getName());
}
