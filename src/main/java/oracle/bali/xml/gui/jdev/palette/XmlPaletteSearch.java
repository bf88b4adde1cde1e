package oracle.bali.xml.gui.jdev.palette;

import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSearch;

/** 
 *  A PaletteSearch instance provides an API to participate in the text-based
 *  search functionality on the Oracle IDE Palette Window and Palette2 Window.
 */

final public class XmlPaletteSearch implements PaletteSearch
{
  @Override
  public boolean searchItemContainsText(PaletteItem paletteItem,
                                        String searchPredicate)
  {
    if (paletteItem instanceof XmlPaletteItem)
    {
      XmlPaletteItem xmlPaletteItem = (XmlPaletteItem)paletteItem;
      
      String searchKeywords = xmlPaletteItem.getSearchKeywords();
      
      if (searchKeywords != null)
      {
        // Only the keywords are lower-cased, so matching ignores case only if the caller passes a
        // lower-case predicate. Non-XML items and items without keywords never match.
        return searchKeywords.toLowerCase().contains(searchPredicate);
      }      
    }
    
    return false;
  }  
}
