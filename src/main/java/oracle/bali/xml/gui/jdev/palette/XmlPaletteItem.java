package oracle.bali.xml.gui.jdev.palette;

import javax.swing.Icon;

import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.bali.xml.model.creatable.XmlCreationContext;
import oracle.bali.xml.model.datatransfer.XmlTransferUtils;
import oracle.ide.palette2.PaletteItem;

/**
 * A palette entry wrapping one creatable. Its name and display data are read lazily under the
 * view's read lock and cached. Equality depends only on the creatable.
 */
final class XmlPaletteItem extends PaletteItem
  implements Comparable<XmlPaletteItem>
{
  /**
   * @param creatable must not be null
   */
  public XmlPaletteItem(
    XmlCreatable creatable,
    JDevPaletteGui gui)
  {
    super();

    _creatable = creatable;
    _nameLoaded = false;
    _itemLoaded = false;
    _gui = gui;
  }

  /**
   * Return the name, loading it on first use
   */
  @Override
  public String getName()
  {
    // The name loads apart from the other data, so sorting and toString do not fetch icons or
    // descriptions.
    if (! _nameLoaded)
    {
      _loadName();
    }

    return _name;
  }

  /**
   * Return the short description of item.
   * @return description
   * @see oracle.bali.xml.model.creatable.XmlCreatable#getShortDescription()
   */
  @Override
  public String getDescription()
  {
    if (! _itemLoaded)
    {
      _loadItem();
    }

    return _description;
  }

  /**
   * Return the small icon for the context.
   * @return icon for the context. may be null if none available.
   * @see oracle.bali.xml.model.creatable.XmlCreatable#getSmallIcon()
   */
  public Icon getIcon()
  {
    if (! _itemLoaded)
    {
      _loadItem();
    }

    return _icon;
  }

  /**
   * Return the large icon for the context.
   * @return icon for the context. may be null if none available.
   * @see oracle.bali.xml.model.creatable.XmlCreatable#getLargeIcon()
   */
  public Icon getLargeIcon()
  {
    if (! _itemLoaded)
    {
      _loadItem();
    }

    return _largeIcon;
  }

  /**
   * Return the value to use for selecting the palette item provider.
   * @return A {@link String} that can be used to select this palette item
   * provider.
   * @see #getItemId()
   */
  public String getProviderId()
  {
    return
      XmlPalettePageProvider.__XMLCREATABLE_PROVIDER_ID;
  }

  /**
   * Unique identifier for this item, used for object caching.
   *
   * @return a String that uniquely identifies the item
   */
  @Override
  public String getItemId()
  {
    // The id loads with the rest of the data, so asking for it also fetches the icons and
    // descriptions.
    if (! _itemLoaded)
    {
      _loadItem();
    }

    return _id;
  }

  /**
   * Return the search text context of this item
   * @return search text context
   */
  public String getSearchTextContext()
  {
    return "oracle.bali.xml.gui.jdev.palette.XmlPaletteSearch";
  }

  /**
   * Return the search keywords for item context
   * @return search keywords
   * @see oracle.bali.xml.model.creatable.XmlCreatable#getSearchKeywords()
   */
  public String getSearchKeywords()
  {
    if (! _itemLoaded)
    {
      _loadItem();
    }

    return _searchKeywords;
  }

  /**
   * Return the helpTopic for the context or null if unavailable.
   * @return helpTopic
   * @see oracle.bali.xml.model.creatable.XmlCreatable#getHelpTopic()
   */
  public String getHelpable()
  {
    if (! _itemLoaded)
    {
      _loadItem();
    }

    return _helpTopic;
  }

  @Override
  public Object getData(
    Object key)
  {
    // Only the creatable transfer flavor yields data, which is the wrapped creatable; every other
    // key gives null.
    if (XmlTransferUtils.FLAVOR_XMLCREATABLE.equals(key))
    {
      return _creatable;
    }
    return null;
  }

// Comparable interface

  @Override
  public int compareTo(
    XmlPaletteItem o)
  {
    if (! _nameLoaded)
    {
      _loadName();
    }

    // Names compare ignoring case, so "Button" and "button" tie here and are then ordered by hash
    // code.
    int nameCompare = String.CASE_INSENSITIVE_ORDER.compare(_name, o.getName());

    if (nameCompare != 0)
    {
      return nameCompare;
    }

    // creatables are not comparable, so fall back to hash code
    return Integer.compare(_creatable.hashCode(), o._creatable.hashCode());
  }

  @Override
  public boolean equals(
    Object o)
  {
    return (o instanceof XmlPaletteItem) &&
             ((XmlPaletteItem) o)._creatable.equals(_creatable);
  }

  @Override
  public int hashCode()
  {
    // Matches equals: items with equal creatables get equal hashes.
    return 31 * getClass().hashCode() + _creatable.hashCode();
  }

  @Override
  public String toString()
  {
    if (! _nameLoaded)
    {
      _loadName();
    }

    return _name;
  }

  XmlCreatable __getCreatable()
  {
    return _creatable;
  }

  void __dispose()
  {
    // Loading needs _gui, so the name and data must be read before disposal; values already cached
    // stay readable.
    _gui = null;
  }

  private final XmlCreatable _creatable;

  private JDevPaletteGui _gui;

  /**
   * Load the name under the view's read lock
   */
  public void _loadName()
  {
    XmlView view = _gui.getView();

    XmlCreationContext context =
      XmlCreationContext.create(view, "xmlef-palette");

    // The lock is released in finally, so an exception from the creatable still releases it.
    view.acquireReadLock();

    try
    {
      _name = _creatable.getMediumDisplayName(context);

      // Set only after the read succeeds, so a failed load is retried on the next call.
      _nameLoaded = true;
    }
    finally
    {
      view.releaseReadLock();
    }
  }

  private void _loadItem()
  {
    XmlView view = _gui.getView();

    XmlCreationContext context =
      XmlCreationContext.create(view, "xmlef-palette");

    view.acquireReadLock();

    try
    {
      _id = _creatable.getIdentifier();
      _description = _creatable.getShortDescription(context);
      _icon = _creatable.getSmallIcon(context);
      _largeIcon = _creatable.getLargeIcon(context);
      _helpTopic = _creatable.getHelpTopic(context);
      _searchKeywords = _creatable.getSearchKeywords(context);

      // Set last, so a partial load is redone in full on the next call.
      _itemLoaded = true;
    }
    finally
    {
      view.releaseReadLock();
    }
  }

  private boolean _nameLoaded;
  private boolean _itemLoaded;
  private Icon _icon;
  private Icon _largeIcon;
  private String _id;
  private String _helpTopic;
  private String _name;
  private String _description;
  private String _searchKeywords;
}
