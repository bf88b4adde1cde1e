/*
 * Connects an XML view to the IDE component palette. It lazily builds one XmlPalettePages per
 * instance, registers it as a listener on the palette window, and rebuilds it when the editor
 * usage used to filter the palette changes. It also supplies the hooks the base palette GUI uses
 * to select pages: a grammar is accepted when it is non-null, and a page matches when its name
 * occurs inside the node type, which is derived from the file suffix of the IDE document.
 * Per-grammar page caches live in a static weak map shared by all instances.
 */
package oracle.bali.xml.gui.jdev.palette;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.gui.base.palette.BasePaletteGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.ide.palette2.PaletteManager;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PaletteWindow;

public class JDevPaletteGui extends BasePaletteGui
{
    public static final String NULL_NAMESPACE_TYPE = "Absent Namespace Pages";

    public static final String MISC_NODE_NAMESPACE = "Misc Xml Nodes";

    public static final String INDICATOR_FIXED_ATTR = ":xmlef__fixedAttribute:";

    public static final String INDICATOR_PSEUDO_KEY = ":xmlef__pseudoXmlKey:";

    public static final String INDICATOR_COMMENT = ":xmlef_comment";

    public static final String INDICATOR_CDATA = ":xmlef_cdata";

    public static final String INDICATOR_TEXT = ":xmlef_text";

    public static final String INDICATOR_PROCESSING_INSTRUCTION = ":xmlef_processing_instruction";


    public JDevPaletteGui(XmlView xmlView)
    {
        super(xmlView);
    }

    public void activate()
    {
    }

    /**
     * Disposes the palette pages first, which also unregisters them from the palette window, and
     * then runs the base cleanup.
     */
    public void dispose()
    {
        _disposePalettePages();
        super.dispose();
    }

    protected void handleModelChangeEvent(XmlModelEvent modelEvent)
    {
        super.handleModelChangeEvent(modelEvent);
    }

    protected final JDevXmlContext getJDevXmlContext()
    {
        return(JDevXmlContext)getGuiContext();
    }

    protected final GrammarResolver getGrammarResolver()
    {
        return getGuiContext().getGrammarResolver();
    }

    /**
     * Reads from the static map, so a cache stored by one instance is visible to every other
     * instance for the same grammar; it is null until putGrammarCache has run.
     */
    protected Map getGrammarCache(Grammar grammar)
    {
        return (Map)_sGrammarMap.get(grammar);
    }

    protected void putGrammarCache(Grammar grammar, Map pageCache)
    {
        _sGrammarMap.put(grammar, pageCache);
    }

    protected boolean acceptGrammar(Grammar grammar)
    {
        return(grammar != null);
    }

    /**
     * A plain substring test. With nodeType "jspx", the pageName "jsp" is found at index 0 and
     * accepted, while "html" gives -1 and is rejected. A null value on either side rejects the
     * page.
     */
    protected boolean acceptNodeType(String pageName, String nodeType)
    {
        return(nodeType != null && pageName != null && nodeType.indexOf(pageName) != -1);
    }

    /**
     * A page is kept only when both the node-type test and the grammar-namespace test passed.
     */
    protected boolean acceptPage(boolean nodeType, boolean grammarNs)
    {
        return(nodeType && grammarNs);
    }

    /**
     * If the suffix contains a dot, only the text after the last dot is kept, so ".jspx" would
     * become "jspx"; a suffix without a dot is returned unchanged.
     */
    protected String getNodeType(XMLSourceNode node)
    {
        String suffix = URLFileSystem.getSuffix(node.getURL());
        int lastDotPos = suffix.lastIndexOf(".");
        if (lastDotPos != -1)
        {
            suffix = suffix.substring(lastDotPos + 1);
        }

        return suffix;
    }

    /**
     * The grammar argument is ignored; the type always comes from the IDE document of this GUI's
     * context.
     */
    protected String getNodeTypes(Grammar g)
    {
        return _getNodeType();
    }

    public String getPreferredPageName()
    {
        return null;
    }

    public float getPreferredPageRank()
    {
        return -1.0f;
    }

    /**
     * Returning null here means getPalettePages never disposes its pages on a usage change; a
     * subclass must return a usage to get filtering and rebuilds.
     */
    public XmlUsage getCurrentEditorUsageToFilterPalette(Context ctx)
    {
        return null;
    }

    /**
     * A null usage leaves _prevEditorUsage untouched, so it never triggers disposal. If the usage
     * goes from one non-null value to a different one, the old pages are disposed and new ones are
     * built with the new filter. Pages are still created and returned when no palette manager or
     * window exists; they are just not registered as a listener.
     */
    public PalettePages getPalettePages(Context context)
    {
        XmlUsage currentEditorUsageToFilterPalette = getCurrentEditorUsageToFilterPalette(context);
        if (currentEditorUsageToFilterPalette != null)
        {
            if (_prevEditorUsage != null && !_prevEditorUsage.equals(currentEditorUsageToFilterPalette))
            {
                _disposePalettePages(); // The editor has changed. Dispose.
            }
            _prevEditorUsage = currentEditorUsageToFilterPalette;
        }

        if (_palettePages == null)
        {
            _palettePages = new XmlPalettePages(this, currentEditorUsageToFilterPalette);
            PaletteManager paletteManager = PaletteManager.getPaletteManager();
            if (paletteManager != null)
            {
                PaletteWindow pWindow = paletteManager.getPaletteWindow();
                if (pWindow != null)
                {
                    pWindow.addPaletteListener((XmlPalettePages)_palettePages);
                }
            }
        }
        return _palettePages;
    }

    /**
     * Callers synchronize on the current pages object, so this lock is replaced whenever the pages
     * are rebuilt.
     */
    public Object getPalettePagesLock()
    {
        return _palettePages;
    }

    /**
     * The listener is removed before dispose so the palette window stops calling into disposed
     * pages. Nulling the field makes the next getPalettePages build fresh pages, and a second call
     * does nothing.
     */
    private void _disposePalettePages()
    {
        if (_palettePages != null)
        {
            PaletteManager paletteManager = PaletteManager.getPaletteManager();
            if (paletteManager != null)
            {
                PaletteWindow pWindow = paletteManager.getPaletteWindow();
                if (pWindow != null)
                {
                    pWindow.removePaletteListener((XmlPalettePages)_palettePages);
                }
            }
            ((XmlPalettePages)_palettePages).dispose();
            _palettePages = null;
        }
    }

    /**
     * Casts the GUI context to JDevXmlContext, so this relies on the GUI running inside a JDev XML
     * context.
     */
    private String _getNodeType()
    {
        XMLSourceNode sourceNode = getJDevXmlContext().getIdeDocument();

        return getNodeType(sourceNode);
    }

    /**
     * Grammars are weak keys, so a cache entry can go away once its grammar is no longer
     * referenced elsewhere.
     */
    private static final Map _sGrammarMap = new WeakHashMap();

    private PalettePages _palettePages;

    /**
     * The last non-null filter usage, which is compared on each getPalettePages call.
     */
    private XmlUsage _prevEditorUsage;

}
