/*
 * Builds and maintains the palette pages shown for an XML model, and inserts a chosen palette item
 * into the current editor. On the first getPages call, every non-hidden creatable from the model's
 * metadata resolver, plus four fixed node kinds, is placed on a page, group and section taken from
 * its category definitions. Pages are keyed by display name and kept in creation order. A weakly
 * held metadata listener rebuilds the items on each resolver change, drops pages left with no
 * groups, and notifies registered listeners on the Swing event thread with disjoint added, removed
 * and changed page sets. Palette selection events insert the item's creatable through a handler
 * registered for the editor's class, but only when setContext has supplied a context that matches
 * the editor's.
 */
package oracle.bali.xml.gui.jdev.palette;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.SwingUtilities;

import oracle.bali.xml.addin.palette.XMLPaletteItemHandler;
import oracle.bali.xml.addin.palette.XMLPaletteManager;
import oracle.bali.xml.metadata.GlobalNodeTypeKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.category.CategoryDefinition;
import oracle.bali.xml.model.category.CategoryDefinitionFactory;
import oracle.bali.xml.model.category.IllegalCategoryException;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.bali.xml.model.creatable.XmlCreationContext;
import oracle.bali.xml.model.creatable.XmlKeyCreatable;
import oracle.bali.xml.model.metadata.XmlMetadataResolverEvent;
import oracle.bali.xml.model.metadata.XmlMetadataResolverListener;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.palette2.PaletteEvent;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteListener;
import oracle.ide.palette2.PaletteManager;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;
import oracle.ide.view.View;

/**
 * The PalettePage collection.
 */
public class XmlPalettePages extends PalettePages implements PaletteListener
{
  /**
   * The metadata listener is registered at once, but no pages are built until getPages is first
   * called. A null editorUsage makes the creation context be built without a usage.
   */
  public XmlPalettePages(JDevPaletteGui gui, XmlUsage editorUsage)
  {
    super();
    _gui = gui;
    // The listener holds this object only weakly, so registering it with the resolver does not
    // keep the pages alive. Once this object is collected, later resolver events are ignored.
    MetadataListener metadataListener = new MetadataListener(this);
    _gui.getGuiContext().getModel().getXmlMetadataResolver().
                                    addMetadataResolverListener(
                                       metadataListener);
    _editorUsage = editorUsage;
  }

  public void paletteOpened(PaletteEvent event)
  {
  }

  public void paletteClosed(PaletteEvent event)
  {
  }

  public void selectionChanged(PaletteEvent event)
  {
  }

  public void itemSelected(PaletteEvent event)
  {
    // Both the default-create action and a plain selection trigger insertion; every other action
    // is ignored.
    if (event.getAction().equals("PALETTE2_ITEM_DEFAULTCREATE") ||
        event.getAction().equals("PALETTE2_ITEM_SELECTED"))
    {
      handleInsert(event);
    }
  }

  private void handleInsert(PaletteEvent event)
  {
    Object paletteItem = event.getSource();

    if (paletteItem instanceof XmlPaletteItem)
    {
      XmlPaletteItem xmlPaletteItem =
        (XmlPaletteItem)event.getSource();

      // Insertion goes ahead only if some page still holds an item with this id. The event's own
      // item, not the one found here, supplies the creatable.
      PaletteItem selectedPaletteItem =
        getItem("oracle.bali.xml.model.creatable.XmlCreatable_item",
                xmlPaletteItem.getItemId());

      if (selectedPaletteItem != null)
      {
        Editor editor =
          EditorManager.getEditorManager().getCurrentEditor();

        // _context is null until setContext is called and again after dispose, and while it is
        // null nothing is inserted.
        if (editor != null && _context != null)
        {
          if (_palettePageContextMatchesEditorContext(editor))
          {
            // The handler is chosen by the editor's runtime class. An editor type with no
            // registered handler makes the selection a no-op and leaves the palette item selected.
            XMLPaletteItemHandler handler =
              XMLPaletteManager.getItemHandler(((Object)editor).getClass());

            if (handler != null)
            {
              handler.insertItem(
                _context, xmlPaletteItem.__getCreatable(), editor);

              // After an insert, the palette selection is cleared and focus returns to the editor
              // frame.
              PaletteManager.getPaletteManager().
                getPaletteWindow().unSelectSelectedItem();

              EditorManager.getEditorManager().
                             activateCurrentEditorFrame();
            }
          }
        }
      }
    }
  }

  public void itemUnselected(PaletteEvent event)
  {
  }

  public void stickyModeActivated(PaletteEvent event)
  {
  }

  public void stickyModeDeactivated(PaletteEvent event)
  {
  }

  public void setContext(Context context)
  {
    _context = context;
  }

  @Override
  public Collection<PalettePage> getPages()
  {
    // The pages are loaded once, and the returned collection is a live unmodifiable view of the
    // page map, so later metadata updates show through it. dispose resets it, so the next call
    // reloads.
    if (_pagesCollection == null)
    {
      _loadPagesCollection();
    }

    return _pagesCollection;
  }

  @Override
  public void addPalettePagesListener(PalettePagesListener listener)
  {
    _listeners.add(listener);
  }

  @Override
  public void removePalettePagesListener(PalettePagesListener listener)
  {
    _listeners.remove(listener);
  }

  @Override
  public PaletteItem getItem(String providerId, String itemId)
  {
    // Only the XmlCreatable provider id is served. Any other provider, or a null id, yields null,
    // which also keeps the section search from calling equals on a null identifier.
    if ("oracle.bali.xml.model.creatable.XmlCreatable_item".equals(providerId) &&
        itemId != null)
    {
      return _findItem(itemId);
    }
    else
    {
      return null;
    }
  }

  @Override
  public PalettePage getPreferredPage()
  {
    // A page name set in the GUI preferences wins outright; if no page has that name, the map
    // lookup returns null.
    String preferredPageName = _gui.getPreferredPageName();
    if (preferredPageName != null)
    {
      return _pages.get(preferredPageName);
    }

    // The name is cleared so that getPreferredPageRank, called here only for its side effect,
    // records the top-ranked page. If the GUI supplies a rank above -1, that method returns before
    // scanning, the name stays null and this method returns null.
    _preferredPageName = null;
    getPreferredPageRank(); // find highest-ranking page
    if (_preferredPageName == null)
    {
      return null;
    }

    return _pages.get(_preferredPageName);
  }

  @Override
  public float getPreferredPageRank()
  {
    // If a value was set in the preference. then use that.
    float preferredPageRank = _gui.getPreferredPageRank();
    // -1 means no preference is set; any preference rank above it is returned without looking at
    // the pages.
    if (preferredPageRank > -1)
    {
      return preferredPageRank;
    }

    // Otherwise, compute it from the page ranks...
    float highestPageRank = -1;
    // The strict comparison keeps the first page in map order on ties: ranks 0.5, 0.8, 0.8 select
    // the second page and return 0.8. With no pages, or none ranked above -1, the method returns
    // -1 and leaves the name unset.
    for (XmlPalettePage page : _pages.values())
    {
      float currPageRank = page.getPreferredPageRank();
      if (currPageRank > highestPageRank)
      {
        highestPageRank = currPageRank;
        _preferredPageName = page.getName();
      }
    }

    return highestPageRank;
  }

  public void dispose()
  {
    // Nulling the creation context makes later metadata events return early in _update until
    // getPages reloads.
    _context = null;
    _pagesCollection = null;
    _xmlCreationContext = null;
    // The pages are copied and the map is cleared before they are disposed, so the map is already
    // empty while each page tears down.
    Set<XmlPalettePage> currentPages = _createSet();
    currentPages.addAll(_pages.values());
    _pages.clear();

    for (XmlPalettePage page : currentPages)
    {
      page.__dispose();
    }
  }

  @Override
  public boolean equals(Object object)
  {
    // Equality is object identity only.
    if (this == object)
      return true;
    return false;
  }

  private void _loadPagesCollection()
  {
    // The added and changed sets are filled because _addItems requires them, but they are not
    // passed on, so the first load fires no listener event.
    final HashSet<XmlPalettePage> added = new HashSet<XmlPalettePage>();
    final HashSet<XmlPalettePage> changed = new HashSet<XmlPalettePage>();

    if (_editorUsage == null)
    {
      // The creation context is kept in a field; _update reuses it and treats null as never
      // loaded.
      _xmlCreationContext =
            XmlCreationContext.create(_gui.getView(),
                                      "xmlef-palette");
    }
    else
    {
      _xmlCreationContext =
            XmlCreationContext.create(_gui.getView(),
                                      "xmlef-palette",
                                      _editorUsage);
    }

    // Creatables are read inside a ReadOnlyTask run against the GUI view, the same way the
    // metadata listener runs updates.
    new ReadOnlyTask()
    {
      protected Object runImpl(AbstractModel model)
      {
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        Iterator<XmlCreatable> creatables =
          resolver.getXmlCreatables(_xmlCreationContext);

        _addItems(creatables, _xmlCreationContext, added, changed);
        // The four fixed node kinds are added after the resolver's creatables, so any page they
        // create comes later in map order.
        _addMiscItems(_xmlCreationContext, added, changed);

        return null;
      }
    }.run(_gui.getView());

    // wrap a collection around the values
    _pagesCollection = Collections.unmodifiableCollection(_pages.values());
  }

  /**
   * Every page is rebuilt in place: its items are cleared, all creatables are re-added, and pages
   * left without groups are removed.
   */
  private void _update(XmlMetadataResolverEvent e)
  {
    // if we have never loaded dont bother to update
    if (_xmlCreationContext == null)
    {
      return;
    }

    XmlMetadataResolver resolver = e.getXmlMetadataResolver();

    Iterator<XmlCreatable> creatables =
      resolver.getXmlCreatables(_xmlCreationContext);

    Set<XmlPalettePage> addedPages = _createSet();
    Set<XmlPalettePage> removedPages = _createSet();
    Set<XmlPalettePage> changedPages = _createSet();

    // The page map is changed under this object's monitor; listeners are notified only after the
    // lock is released.
    synchronized (this)
    {
      // Make a copy than cause we are going to delete from _pages.
      Set<XmlPalettePage> currentPages = _createSet();
      // Only pages that existed before the rebuild are trimmed and checked for removal; pages
      // created during it are recorded in addedPages instead.
      currentPages.addAll(_pages.values());

      for (XmlPalettePage page : currentPages)
      {
        page.__clearItems();
      }

      _addItems(creatables, _xmlCreationContext, addedPages, changedPages);
      _addMiscItems(_xmlCreationContext, addedPages, changedPages);

      for (XmlPalettePage page : currentPages)
      {
        page.__trimEmptyContainers();
        if (page.getGroups().isEmpty())
        {
          // A page whose trim leaves no groups is dropped from the map and reported as removed.
          _pages.remove(page.getName());
          removedPages.add(page);
        }
      }

      // This leaves changedPages holding only surviving pre-existing pages, so the three sets are
      // disjoint. For example, a brand-new page that received items is reported once, as added.
      changedPages.removeAll(removedPages);
      changedPages.removeAll(addedPages);
    }

    _fireEvent(addedPages, removedPages, changedPages);
  }

  private static <T> Set<T> _createSet()
  {
    return new HashSet<T>();
  }

  private void _fireEvent(final Set<XmlPalettePage> addedPages,
                          final Set<XmlPalettePage> removedPages,
                          final Set<XmlPalettePage> changedPages)
  {
    // Nothing is fired when all three sets are empty or when no listener is registered.
    if ((addedPages.isEmpty() == false ||
         removedPages.isEmpty() == false ||
         changedPages.isEmpty() == false) == false)
      return;

    if (_listeners.isEmpty())
      return;

    // Listeners are always called on the Swing event thread. From any other thread the call is
    // queued with invokeLater and then runs inside a ReadOnlyTask.
    if (SwingUtilities.isEventDispatchThread())
    {
      runPalettePagesChanged(addedPages, removedPages, changedPages);
    }
    else
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          new ReadOnlyTask()
          {
            protected Object runImpl(AbstractModel model)
            {
              runPalettePagesChanged(addedPages, removedPages, changedPages);
              return null;
            }
          }.run(_gui.getView());
        }
      });
    }
  }

  private void runPalettePagesChanged(Set<XmlPalettePage> addedPages,
                                      Set<XmlPalettePage> removedPages,
                                      Set<XmlPalettePage> changedPages)
  {
    // The copy-on-write set lets other threads add or remove listeners during this loop without a
    // concurrent modification error. Each listener receives read-only views of the same three
    // sets.
    for (PalettePagesListener listener : _listeners)
    {
      listener.palettePagesChanged(
        Collections.<PalettePage>unmodifiableSet(addedPages),
        Collections.<PalettePage>unmodifiableSet(removedPages),
        Collections.<PalettePage>unmodifiableSet(changedPages));
    }
  }

  private XmlPalettePage
    _getOrCreatePage(CategoryDefinition categoryDefinitionPalettePage,
                     Set<XmlPalettePage> addedPages)
  {
    // Pages are keyed by the category's display name, so creatables whose page categories share a
    // display name land on one page, which the first of them creates.
    XmlPalettePage page =
      _pages.get(categoryDefinitionPalettePage.getDisplayName());
    if (page == null)
    {
      page = new XmlPalettePage(_gui, categoryDefinitionPalettePage);
      _pages.put(categoryDefinitionPalettePage.getDisplayName(), page);
      addedPages.add(page);
    }

    return page;
  }

  private PaletteItem _findItem(String identifier)
  {
    // Pages are searched in creation order, and the first page holding the id wins.
    for (XmlPalettePage page : _pages.values())
    {
      PaletteItem item = page.__findItem(identifier);
      if (item != null)
        return item;
    }

    return null;
  }

  private void _addItems(Iterator<XmlCreatable> creatables,
                         XmlCreationContext context,
                         Set<XmlPalettePage> addedPages,
                         Set<XmlPalettePage> changedPages)
  {
    while (creatables.hasNext())
    {
      XmlCreatable creatable = creatables.next();

      _addItem(creatable, context, addedPages, changedPages);
    }
  }

  private void _addItem(XmlCreatable creatable,
                        XmlCreationContext context,
                        Set<XmlPalettePage> addedPages,
                        Set<XmlPalettePage> changedPages)
  {
    // Hidden creatables are skipped entirely and never create a page.
    if (creatable.isHidden(context) == false)
    {
      // This call fills the three _categoryDefinition fields that the next two statements read, so
      // these steps must stay in this order and must not interleave with another _addItem.
      _getCategoryDefinitions(creatable, context);
      XmlPalettePage page =
        _getOrCreatePage(_categoryDefinitionPalettePage, addedPages);
      XmlPaletteItem item =
        page.__addItem(creatable,
                       _categoryDefinitionPaletteGroup,
                       _categoryDefinitionPaletteSection);
                       
      // A page is marked changed only when __addItem returns an item. A page created just above is
      // still reported as added through _getOrCreatePage even if no item went onto it.
      if (item != null)
      {                 
        changedPages.add(page);
      }
    }
  }

  private void _getCategoryDefinitions(XmlCreatable creatable,
                                       XmlCreationContext context)
  {
    // The fields are reset first so that values from the previous creatable never carry over to
    // this one.
    _categoryDefinitionPalettePage = null;
    _categoryDefinitionPaletteGroup = null;
    _categoryDefinitionPaletteSection = null;

    List<CategoryDefinition> catDefList =
      creatable.getCategoryDefinition(context);

    if(catDefList != null && !catDefList.isEmpty())
    {
      Iterator<CategoryDefinition> iter = catDefList.iterator();

      // The list is read by position: the first entry is the page, the second the group and the
      // third the section, and any further entries are ignored. For example, a two-entry list
      // gives a page and a group, plus a section built by the factory from an empty string.
      _categoryDefinitionPalettePage = iter.next();
      _categoryPageRank = _categoryDefinitionPalettePage.getPreferredPageRank();

      if(iter.hasNext())
      {
        _categoryDefinitionPaletteGroup = iter.next();
      }
      else
      {
        try
        {  
          _categoryDefinitionPaletteGroup =
            CategoryDefinitionFactory.createMutableCategoryDefinition("");
        }
        catch(IllegalCategoryException ex)
        {
          // If the factory rejects the name, the field is left null.
          _categoryDefinitionPaletteGroup = null;
        }
      }

      if(iter.hasNext())
      {
        _categoryDefinitionPaletteSection = iter.next();
      }
      else
      {
        try
        {
          _categoryDefinitionPaletteSection =
            CategoryDefinitionFactory.createMutableCategoryDefinition("");
        }
        catch(IllegalCategoryException ex)
        {
          _categoryDefinitionPaletteSection = null;
        }
      }
    }
    else
    {
      try
      {  
        // With no category list, only the page gets a factory-built definition; the group and
        // section stay null from the reset.
        _categoryDefinitionPalettePage =
          CategoryDefinitionFactory.createMutableCategoryDefinition("");
      }
      catch(IllegalCategoryException ex)
      {
        _categoryDefinitionPalettePage = null;
      }
    }
  }

  private void _addMiscItems(XmlCreationContext context,
                             Set<XmlPalettePage> added,
                             Set<XmlPalettePage> changed)
  {
    // Text, CDATA section, comment and processing-instruction entries are added on every load and
    // update. They go through the same hidden check and category lookup as the resolver's
    // creatables.
    _addItem(new XmlKeyCreatable(GlobalNodeTypeKey.TEXT_KEY),
             context,
             added,
             changed);

    _addItem(new XmlKeyCreatable(GlobalNodeTypeKey.CDATA_SECTION_KEY),
             context,
             added,
             changed);

    _addItem(new XmlKeyCreatable(GlobalNodeTypeKey.COMMENT_KEY),
             context,
             added,
             changed);

    _addItem(new XmlKeyCreatable(GlobalNodeTypeKey.PROCESSING_INSTRUCTION_KEY),
             context,
             added,
             changed);
  }

  private boolean _palettePageContextMatchesEditorContext(Editor editor)
  {
    // Any missing part of the editor's context means no match. The checks below call equals on the
    // editor's parts, so a null part in _context simply fails to match.
    Context context = editor.getContext();

    if (context == null) return false;

    Workspace workspace = context.getWorkspace();
    if (workspace == null) return false;

    Project project = context.getProject();
    if (project == null) return false;

    Node node = context.getNode();
    if (node == null) return false;

    View view = context.getView();
    if (view == null) return false;

    // The workspace, project, node and view must all be equal before the palette inserts into this
    // editor.
    boolean matches = workspace.equals(_context.getWorkspace());

    matches = matches && project.equals(_context.getProject());

    matches = matches && node.equals(_context.getNode());

    matches = matches && view.equals(_context.getView());

    return matches;
  }

  /**
   * Passes resolver events to _update through a weak reference. It stays registered after its
   * target is collected and then does nothing.
   */
  private static class MetadataListener
    implements XmlMetadataResolverListener
  {
    private WeakReference<XmlPalettePages> _xmlPalettePagesRef;

    public MetadataListener(XmlPalettePages xmlPalettePages)
    {
      _xmlPalettePagesRef = new WeakReference<XmlPalettePages>(xmlPalettePages);
    }

    public void metadataResolverChanged(final XmlMetadataResolverEvent e)
    {
      final XmlPalettePages xmlPalettePages = _xmlPalettePagesRef.get();
      if (xmlPalettePages == null) return;

      // The rebuild runs inside a ReadOnlyTask on the target's GUI view.
      new ReadOnlyTask()
      {
        protected Object runImpl(AbstractModel model)
        {
          xmlPalettePages._update(e);
          return null;
        }
      }.run(xmlPalettePages._gui.getView());
    }
  }

  /**
   * Pages keyed by category display name. LinkedHashMap keeps creation order, which sets the order
   * of page iteration and the tie-breaking in getPreferredPageRank.
   */
  private final Map<String, XmlPalettePage> _pages =
    new LinkedHashMap<String, XmlPalettePage>();

  /**
   * A lazily created live view of _pages.values(); null means the pages are not loaded yet or have
   * been disposed.
   */
  private Collection<PalettePage> _pagesCollection;

  private final Set<PalettePagesListener> _listeners =
    new CopyOnWriteArraySet<PalettePagesListener>();

  private final JDevPaletteGui _gui;
  /**
   * Temporary outputs of _getCategoryDefinitions, valid only between that call and the page and
   * item lookups that follow it in _addItem.
   */
  private CategoryDefinition _categoryDefinitionPalettePage;
  private CategoryDefinition _categoryDefinitionPaletteGroup;
  private CategoryDefinition _categoryDefinitionPaletteSection;
  /**
   * The IDE context supplied by setContext, which is compared with the current editor's context
   * before inserting.
   */
  private Context _context;
  private String _preferredPageName;
  private float _categoryPageRank = -1;

  /**
   * Null until the first getPages load and again after dispose; _update does nothing while it is
   * null.
   */
  private XmlCreationContext _xmlCreationContext;
  private XmlUsage _editorUsage;
}
