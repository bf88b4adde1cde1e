/*
 * Holds a palette section's items in insertion order and hands out a sorted, read-only view of
 * them. getItems wraps the unsorted list in a decorator that, on its first iteration, copies the
 * items into a TreeSet under the GUI's palette pages lock. Adding or clearing items discards that
 * decorator, so the next getItems call builds a fresh one. __findItem searches the sorted view,
 * and __dispose disposes every item and detaches the GUI.
 */
package oracle.bali.xml.gui.jdev.palette;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import oracle.bali.xml.model.category.CategoryDefinition;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;

class XmlPaletteSection extends PaletteSection
{
  XmlPaletteSection(JDevPaletteGui gui, CategoryDefinition categoryDefinitionPaletteSection)
  {
    _gui = gui;
    _categoryDefinitionPaletteSection = categoryDefinitionPaletteSection;
  }


  @Override
  public String getName()
  {
    return _categoryDefinitionPaletteSection.getDisplayName();
  }

  @Override
  public int getDisplayOrder()
  {
    return _categoryDefinitionPaletteSection.getDisplayOrder();
  }

  @Override
  public Collection<PaletteItem> getItems()
  {
    // A new decorator is made only after the previous one was discarded; a caller still holding an
    // older decorator keeps whatever that one already sorted.
    if (_items == null)
    {
      _items = new _LazyLoadedCollectionDecorator(_unsortedItems);
    }

    return _items;
  }

  @Override
  @SuppressWarnings("nls")
  public Object getData(Object key)
  {
    // No section data is provided for any key.
    return null;
  }

  @Override
  @SuppressWarnings("nls")
  public String toString()
  {
    return("{" + _categoryDefinitionPaletteSection.getDisplayName() + "; "
      + _items + "}");
  }

  XmlPaletteItem __addItem(XmlCreatable creatable)
  {
    XmlPaletteItem item = new XmlPaletteItem(creatable, _gui);
    _unsortedItems.add(item);
    _items = null; // invalidate any lazy-loaded collection
    
    return item;
  }

  void __clearItems()
  {
    _unsortedItems.clear();
    _items = null; // invalidate any lazy-loaded collection
  }

  void __dispose()
  {
    for (XmlPaletteItem item : _unsortedItems)
    {
      item.__dispose();
    }

    __clearItems();
    // With the GUI gone, a decorator that has not loaded yet never loads and iterates as empty.
    _gui = null;
  }

  PaletteItem __findItem(String identifier)
  {
    for (PaletteItem item : getItems())
    {
      // identifier must be non-null. Because getItems triggers the sorted load, items are checked
      // in sort order and the first match is returned.
      if (identifier.equals(item.getItemId()))
      {
        return item;
      }
    }

    return null;
  }
  
  /**
   *  A thin wrapper around XmlPaletteItem instances that implements an added
   *  dimension of functionality - sorting. Only in this single place must 
   *  we play this sorting game, elsewhere the collections are stored in 
   *  such a way that they can be added to without sorting to build. 
   */
  private final class _LazyLoadedCollectionDecorator
    extends AbstractCollection<PaletteItem>
  {
    /**
     * This is the same list object as the section's _unsortedItems, not a copy, so items added
     * later are seen by a decorator that has not loaded yet.
     */
    private Collection<XmlPaletteItem> _unsortedItems;

    @SuppressWarnings("synthetic-access")
    public _LazyLoadedCollectionDecorator(Collection<XmlPaletteItem> unsortedItems)
    {
      _unsortedItems = unsortedItems;
      _itemsLoaded = false;
    }

    @Override
    public final int size()
    {
      return _unsortedItems.size();
    }

    @Override
    @SuppressWarnings("synthetic-access")
    public final Iterator<PaletteItem> iterator()
    {
      // Items are only loaded, under the palette pages lock, while a gui
      // and its lock are present.
      if (!_itemsLoaded &&
         _gui != null && _gui.getPalettePagesLock() != null)
      {
        // The volatile flag is checked again under the lock, so only one thread fills the sorted
        // set.
        synchronized (_gui.getPalettePagesLock())
        {
          if (!_itemsLoaded)
          {
            for (XmlPaletteItem item : _unsortedItems)
            {
              _items.add(item);
            }
            
            _itemsLoaded = true;            
          }
        }
      }

      // When loading is skipped because the GUI or its lock is absent, this iterates whatever was
      // loaded before, which is nothing for a fresh decorator.
      return _itemsUnmodifiable.iterator();
    }

    /**
     * Sorted by XmlPaletteItem's natural ordering; of several items that compare equal, only the
     * first one added is kept.
     */
    private final Set<XmlPaletteItem> _items = new TreeSet<XmlPaletteItem>();
    private volatile boolean _itemsLoaded;
    private final Collection<PaletteItem> _itemsUnmodifiable = 
      Collections.unmodifiableCollection(_items);
  }

  private JDevPaletteGui _gui;

  private final Collection<XmlPaletteItem> _unsortedItems =
      new ArrayList<XmlPaletteItem>();

  private _LazyLoadedCollectionDecorator _items;

  private final CategoryDefinition _categoryDefinitionPaletteSection;
}
