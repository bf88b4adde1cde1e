/*
 * Represents one palette page for a category definition and owns the groups shown on it, keyed and
 * ordered by the category comparator. __addItem finds or lazily creates the group for the item's
 * group category and passes the section category down, forming a page, group, section, item chain.
 * Clearing, disposal, trimming and lookup each walk the groups and delegate to them. getGroups
 * exposes a read-only live view of the group map.
 */
package oracle.bali.xml.gui.jdev.palette;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Icon;

import oracle.bali.xml.model.category.CategoryDefinition;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;

class XmlPalettePage
  extends PalettePage
{
  XmlPalettePage(
    JDevPaletteGui gui,
    CategoryDefinition categoryDefinitionPalettePage)
  {
    super();

    _gui = gui;
    _categoryDefinitionPalettePage = categoryDefinitionPalettePage;
  }

  public Collection<PaletteGroup> getGroups()
  {
    return _groupsCollection;
  }

  public String getName()
  {
    return _categoryDefinitionPalettePage.getDisplayName();
  }

  public float getPreferredPageRank()
  {
    return _categoryDefinitionPalettePage.getPreferredPageRank();
  }

  public String getDescription()
  {
    return null;
  }

  public Icon getIcon()
  {
    return null;
  }
  
  public Object getData(
    Object key)
  {
    return null;
  }

  XmlPaletteItem __addItem(
    XmlCreatable  creatable,
    CategoryDefinition categoryDefinitionPaletteGroup,
    CategoryDefinition categoryDefinitionPaletteSection)
  {
    XmlPaletteGroup group = _groups.get(categoryDefinitionPaletteGroup);

    if (group == null)
    {
      group = new XmlPaletteGroup(categoryDefinitionPaletteGroup);

      _groups.put(categoryDefinitionPaletteGroup, group);
    }

    // The page's gui goes down with every call, since the page is the only level of this chain
    // that stores it.
    return group.__addItem(_gui, creatable, categoryDefinitionPaletteSection);
  }

  void __clearItems()
  {
    for (Iterator<XmlPaletteGroup> i = _groups.values().iterator(); i.hasNext(); )
    {
      i.next().__clearItems();
    }
  }

  void __dispose()
  {
    for (Iterator<XmlPaletteGroup> i = _groups.values().iterator(); i.hasNext(); )
    {
      i.next().__dispose();
    }
  }

  void __trimEmptyContainers()
  {
    for (Iterator<XmlPaletteGroup> i = _groups.values().iterator(); i.hasNext(); )
    {
      XmlPaletteGroup group = i.next();

      // Each group trims its empty sections first, so a group whose sections all turned out empty
      // is then seen as empty and dropped here too.
      group.__trimEmptyContainers();

      if (group.getSections().isEmpty())
      {
        // Iterator removal lets the map shrink during the walk without a
        // ConcurrentModificationException.
        i.remove();
      }
    }
  }

  @Override
  public String toString()
  {
    return("{" +
           _categoryDefinitionPalettePage.getDisplayName() +
           "; " +
           _groups +
           "}");
  }

  PaletteItem __findItem(
    String identifier)
  {
    // Groups are searched in comparator order and the first match wins; null means no group holds
    // the identifier.
    for (XmlPaletteGroup group : _groups.values())
    {
      PaletteItem item = group.__findItem(identifier);

      if (item != null)
      {
        return item;
      }
    }

    return null;
  }

  private final Map<CategoryDefinition, XmlPaletteGroup> _groups =
    new TreeMap<CategoryDefinition, XmlPaletteGroup>(
      new CategoryDefinition.CategoryDefinitionComparator());

  private final Collection<PaletteGroup> _groupsCollection =
    Collections.unmodifiableCollection(_groups.values());

  private final JDevPaletteGui _gui;
  private final CategoryDefinition _categoryDefinitionPalettePage;
}
