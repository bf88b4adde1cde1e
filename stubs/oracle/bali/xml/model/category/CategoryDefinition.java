// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.category;

import java.util.Comparator;

/**
 * A category (palette page, group or section) that creatables are shown in.
 */
public class CategoryDefinition
{
  public CategoryDefinition(String displayName)
  {
    _displayName = displayName;
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public int getDisplayOrder()
  {
    return 0;
  }

  public float getPreferredPageRank()
  {
    return 0f;
  }

  public boolean getOpenByDefault()
  {
    return false;
  }

  /**
   * Orders categories by display order, then by display name.
   */
  public static class CategoryDefinitionComparator
    implements Comparator<CategoryDefinition>
  {
    public int compare(CategoryDefinition a, CategoryDefinition b)
    {
      int d = Integer.compare(a.getDisplayOrder(), b.getDisplayOrder());
      return (d != 0) ? d : String.valueOf(a.getDisplayName()).compareTo(String.valueOf(b.getDisplayName()));
    }
  }

  private final String _displayName;
}
