/*
 * Represents one palette group built from a category definition, holding its sections in a map
 * sorted by the category comparator. Items reach a section through __addItem, which creates the
 * section for a category on first use, while __clearItems, __trimEmptyContainers, __dispose and
 * __findItem all walk that same map. getSections hands out a read-only live view of the map, so
 * every add or removal shows up there without copying. getData answers the "showForTypes" key with
 * the current editor's file extension when the category is open by default.
 */
package oracle.bali.xml.gui.jdev.palette;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Icon;

import oracle.bali.xml.model.category.CategoryDefinition;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;

class XmlPaletteGroup
  extends PaletteGroup
{
  XmlPaletteGroup(
    CategoryDefinition categoryDefinitionPaletteGroup)
  {
    super();

    _categoryDefinitionPaletteGroup = categoryDefinitionPaletteGroup;
  }

  public Collection<PaletteSection> getSections()
  {
    return _sectionsCollection;
  }

  public String getName()
  {
    return _categoryDefinitionPaletteGroup.getDisplayName();
  }

  public int getDisplayOrder()
  {
    return _categoryDefinitionPaletteGroup.getDisplayOrder();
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
    // The key match ignores case, so "SHOWFORTYPES" is accepted too; for any other key, or when
    // the category is not open by default, the method falls through to null.
    if (_categoryDefinitionPaletteGroup.getOpenByDefault() &&
      "showForTypes".equalsIgnoreCase((String) key))
    {
      Editor editor = EditorManager.getEditorManager().getCurrentEditor();

      // With no editor open there is no document to take a file type from, so null is returned.
      if (editor != null)
      {
        /*
        ** Ok, we are in an editor
        */
        Context context = editor.getContext();

        /*
        ** This should never happen but ...
        */
        if (context == null)
        {
          return null;
        }

        /*
        ** Get node associated with current editor
        */
        Node node = context.getNode();

        if (node == null)
        {
          return null;
        }

        /*
        ** Get the suffix of the current document
        ** This is what we require for the file type
        */
        String fileType = _getSuffix(node.getURL());

        if (fileType == null)
        {
          return null;
        }

        // The extension is wrapped in a one-element list, so a suffix of ".xml" yields ["xml"].
        return Collections.singletonList(fileType);
      }
    }
    return null;
  }

  public boolean isVisible(
    Context context)
  {
    return true;
  }

  @Override
  public String toString()
  {
    return("{" +
           _categoryDefinitionPaletteGroup.getDisplayName() +
           "; " +
           _sections +
           "}");
  }

  void __addSection(
    XmlPaletteSection section,
    CategoryDefinition categoryDefinition)
  {
    // A section already mapped to a category the comparator treats as equal is replaced, not kept
    // alongside.
    _sections.put(categoryDefinition, section);
  }

  XmlPaletteItem __addItem(
    JDevPaletteGui gui,
    XmlCreatable  creatable,
    CategoryDefinition categoryDefinitionPaletteSection)
  {
    XmlPaletteSection section = _sections.get(
      categoryDefinitionPaletteSection);

    // Sections are created lazily: the first item for a category builds its section and later
    // items for that category reuse it.
    if (section == null)
    {
      section = new XmlPaletteSection(gui,
                                      categoryDefinitionPaletteSection);

      _sections.put(categoryDefinitionPaletteSection, section);
    }

    return section.__addItem(creatable);
  }

  void __clearItems()
  {
    Iterator<XmlPaletteSection> i = _sections.values().iterator();

    while (i.hasNext())
    {
      i.next().__clearItems();
    }
  }

  void __dispose()
  {
    Iterator<XmlPaletteSection> i = _sections.values().iterator();

    while (i.hasNext())
    {
      i.next().__dispose();
    }

    // The map is emptied only after every section has been disposed, leaving getSections empty
    // afterwards.
    _sections.clear();
  }

  void __trimEmptyContainers()
  {
    Iterator<XmlPaletteSection> i = _sections.values().iterator();

    while (i.hasNext())
    {
      XmlPaletteSection section = i.next();

      // Removal goes through the iterator so the map can shrink while it is being walked without a
      // ConcurrentModificationException.
      if (section.getItems().isEmpty())
      {
        i.remove();
      }
    }
  }

  PaletteItem __findItem(
    String identifier)
  {
    // Sections are searched in comparator order and the first match wins; null means no section
    // holds the identifier.
    for (XmlPaletteSection section : _sections.values())
    {
      PaletteItem item = section.__findItem(identifier);

      if (item != null)
      {
        return item;
      }
    }

    return null;
  }

  private final Map<CategoryDefinition, XmlPaletteSection> _sections =
    new TreeMap<CategoryDefinition,XmlPaletteSection>(
      new CategoryDefinition.CategoryDefinitionComparator());

  /**
   * Live, read-only view of the map's values: getSections callers see later additions and removals
   * but cannot change the map through it.
   */
  private final Collection<PaletteSection> _sectionsCollection =
    Collections.unmodifiableCollection(_sections.values());

  private static String _getSuffix(URL url)
  {
    String suffix = URLFileSystem.getSuffix(url);
    // Only the text after the last period is kept, so ".xml" becomes "xml"; with no period the
    // result is an empty string rather than null.
    int period = suffix.lastIndexOf(".");

    if (period != -1)
    {
      return suffix.substring(period+1);
    }

    return "";
  }

  private final CategoryDefinition _categoryDefinitionPaletteGroup;
}
