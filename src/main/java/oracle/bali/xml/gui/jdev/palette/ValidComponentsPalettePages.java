package oracle.bali.xml.gui.jdev.palette;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.Icon;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.creatable.XmlKeyCreatable;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.share.UnmodifiableArrayList;
import oracle.ide.Context;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;
import oracle.ide.palette2.PaletteSection;

/**
 * A PalettePages implementation that contains a single PalettePage which
 * displays every creatable that is valid at the moment, in sections/groups
 * according to whether the creatables are even suggested(meaning they are
 * suggested because of the XML Schema) or they are otherwise valid (meaning
 * they are not even suggested, but, they can be validly created). Note that
 * for this PalettePage to appear, somebody in the system must first provide
 * quick access to it via a PalettePageProvider interface.
 */
class ValidComponentsPalettePages extends PalettePages
{
    /**
     * The single page is built on the first getPages call, not here.
     */
    ValidComponentsPalettePages(JDevPaletteGui gui)
    {
        _gui = gui;
    }

    public Collection<PalettePage> getPages()
    {
        // The page is built inside a read task on the GUI's view, because _initPage scans the
        // schema.
        if (_pages == null)
        {
            new ReadOnlyTask()
            {
                @Override
                protected Object runImpl(AbstractModel model)
                {
                    _initPage();
                    return null;
                }

            }.run(_gui.getView());
        }
        return _pages;
    }

    public PaletteItem getItem(String id, String name)
    {
        return null;
    }

    public void addPalettePagesListener(PalettePagesListener listener)
    {
        // Listeners are kept in a copy-on-write set, so the Updater can iterate while listeners
        // are added or removed, and a duplicate listener is stored once.
        _listeners.add(listener);
    }

    public void removePalettePagesListener(PalettePagesListener listener)
    {
        _listeners.remove(listener);
    }

    /*
     * Note that this method must execute within a read task because it is
     * called above in a read task anyway. This method causes a scan of the
     * schema to find valid creatables, and these creatables are added (later,
     * when needed) to dynamic sections that reside in this palette page.
     */
    private void _initPage()
    {
        // The Updater resets the cached item sets whenever the cursor moves. Without it the
        // sections would keep showing the items for the first cursor location.
        _gui.addModelListener(new Updater());

        /*
         * Note that we add these later as needed, and this has no name...the
         * double-level of group/section is required by the palette
         */
        DynamicSection otherValidSection = new DynamicSection("", false);
        DynamicSection suggestedSection = new DynamicSection("", true);

        /*
         * The suggested group displays which components are suggested, and has
         * somewhat of a constant name; the other valid group displays all the
         * other valid creatables that are not even suggested...this group can
         * be collapsed, according to the user's need, but is shown by default
         * since this is a convenient way to pick among the valid creatables;
         * this item name is also constant
         */
        Group suggestedGroup = new Group(_gui
                .getTranslatedString("PALETTE.SUGGESTED_SECTION_NAME"), suggestedSection);
        Group otherGroup = new Group(_gui.getTranslatedString("PALETTE.OTHER_VALID_SECTION_NAME"),
                otherValidSection);
        Collection<PaletteGroup> groups = new UnmodifiableArrayList(new PaletteGroup[]
        {
            suggestedGroup, otherGroup
        });

        String name = _gui.getTranslatedString("PALETTE.VALID_COMPONENTS_PAGE_NAME");
        Page page = new Page(name, groups);

        // _pages stays null until this point, which is what makes getPages build the page only
        // once.
        _pages = Collections.singleton((PalettePage)page);
    }

    /**
     * The model read lock is always taken before _itemSetLock. The Updater takes only
     * _itemSetLock, so keep this order when adding locking.
     */
    private Collection<PaletteItem> _getDynamicPaletteItems(boolean suggested)
    {

        AbstractModel model = _gui.getView();

        model.acquireReadLock();
        try
        {
            synchronized (_itemSetLock)
            {
                /*
                 * Note that we do not update the set after they have been
                 * initialized, it is only done after invalidation
                 */
                if (_suggestedPaletteItemSet == null)
                {
                    DomPosition dp = model.getSelection().getCursorLocation();
                    Collection<XmlKey> suggestedKeys;
                    Collection<XmlKey> otherValidKeys;

                    // With no cursor location both sections are empty. No schema query is made.
                    if (dp == null)
                    {
                        suggestedKeys = Collections.emptySet();
                        otherValidKeys = Collections.emptySet();
                    }
                    else
                    {
                        XmlMetadataResolver schemaMetadataResolver = model
                                .getXmlMetadataResolver();

                        Collection<XmlKey> allValidKeys = schemaMetadataResolver
                                .getCreateableChildrenXmlKeys(dp);
                        List<XmlKey> preferredKeys = schemaMetadataResolver
                                .getPreferredChildrenXmlKeys(dp.getContainerNode());

                        otherValidKeys = new HashSet<XmlKey>(allValidKeys);
                        // Intersection(preferredKeys, allValidKeys)
                        for (Iterator<XmlKey> itor = preferredKeys.iterator(); itor.hasNext();)
                        {
                            if (!otherValidKeys.contains(itor.next()))
                                itor.remove();
                        }
                        otherValidKeys.removeAll(preferredKeys);
                        suggestedKeys = preferredKeys;
                    }
                    // TreeSet orders items by PaletteItem's natural ordering, so the preferred
                    // order is not kept. Items that compare equal collapse into one.
                    Set<PaletteItem> suggestedPaletteItems = new TreeSet<PaletteItem>();
                    for (XmlKey suggestedKey : suggestedKeys)
                    {
                        suggestedPaletteItems.add(new XmlPaletteItem(
                                new XmlKeyCreatable(suggestedKey), _gui));
                    }

                    Set<PaletteItem> otherValidPaletteItems = new TreeSet<PaletteItem>();
                    for (XmlKey otherValidKey : otherValidKeys)
                    {
                        otherValidPaletteItems.add(new XmlPaletteItem(
                                new XmlKeyCreatable(otherValidKey), _gui));
                    }
                    _suggestedPaletteItemSet = suggestedPaletteItems;
                    _otherValidPaletteItemSet = otherValidPaletteItems;
                }

                // The cached set itself is returned, not a copy. It is replaced, never modified,
                // when the cursor moves.
                if (suggested)
                    return _suggestedPaletteItemSet;
                else
                    return _otherValidPaletteItemSet;
            }
        }
        finally
        {
            model.releaseReadLock();
        }
    }

    private class Updater extends XmlModelAdapter
    {

        /**
         * Only cursor-location changes matter. Other model events leave the cached items alone.
         */
        public void modelChanged(XmlModelEvent event)
        {

            if (event.getCursorLocationPropertyChange() != null)
            {
                /*
                 * First whack all the items away, and later they will be
                 * recomputed as needed; the cursor change event can happen very
                 * often; recomputation doesn't happen if nobody is looking at
                 * the page, and it is a relative uncommon case that somebody is
                 * looking at this page at the same time as the cursor location
                 * changes
                 */
                synchronized (_itemSetLock)
                {
                    _suggestedPaletteItemSet = null;
                    _otherValidPaletteItemSet = null;
                }
                for (PalettePagesListener listener : _listeners)
                {
                    // Empty added and removed sets together with the same page tell listeners to
                    // re-read the page. Its sections then recompute their items lazily.
                    listener.palettePagesChanged(Collections.emptySet(), Collections
                            .emptySet(), _pages);
                }
            }
        }

        /**
         * Treats attaching like a change, so a cursor-location property carried on the attach
         * event also resets the sets.
         */
        public void listenerAttached(XmlModelEvent event)
        {
            modelChanged(event);
        }
    }

    private class Page extends PalettePage
    {
        public Page(String name, Collection<PaletteGroup> groups)
        {
            _name = name;
            _groups = groups;
        }

        public Collection<PaletteGroup> getGroups()
        {
            return _groups;
        }

        public String getName()
        {
            return _name;
        }

        public String getDescription()
        {
            return null;
        }

        public Icon getIcon()
        {
            return null;
        }

        public Object getData(Object key)
        {
            return null;
        }

        private final Collection<PaletteGroup> _groups;

        private final String _name;
    }

    private class Group extends PaletteGroup
    {
        public Group(String name, PaletteSection section)
        {
            _name = name;
            _sections = Collections.singletonList(section);
        }

        public Object getData(Object key)
        {
            return null;
        }

        public String getDescription()
        {
            return null;
        }

        public Icon getIcon()
        {
            return null;
        }

        public String getName()
        {
            return _name;
        }

        public Collection<PaletteSection> getSections()
        {
            return _sections;
        }

        @Override
        public boolean isVisible(Context context)
        {
            return true;
        }

        private final Collection<PaletteSection> _sections;

        private final String _name;
    }

    /**
     * A section whose items are computed on demand from the current cursor location. The suggested
     * flag selects which of the two cached sets is returned.
     */
    private class DynamicSection extends PaletteSection
    {
        public DynamicSection(String name, boolean suggested)
        {
            _name = name;
            _suggested = suggested;
        }

        public Object getData(Object key)
        {
            return null;
        }

        public Collection<PaletteItem> getItems()
        {
            return _getDynamicPaletteItems(_suggested);
        }

        public String getName()
        {
            return _name;
        }

        private final String _name;

        private final boolean _suggested;
    }

    private Set<PaletteItem> _suggestedPaletteItemSet = null;

    private Set<PaletteItem> _otherValidPaletteItemSet = null;

    private final Object _itemSetLock = new Object();

    private Set<PalettePage> _pages = null;

    private final JDevPaletteGui _gui;

    private final Set<PalettePagesListener> _listeners = new CopyOnWriteArraySet<PalettePagesListener>();
}
