/*
 * Extends the XML DOM property model with two extra inspector columns for the IDE: a status icon
 * and a help entry. getColumnMapping appends both after the parent's columns and records their
 * positions. getProperty answers those two positions and the icon tooltip column itself, and
 * passes every other column to the parent. The icon and the tooltip follow the same priority over
 * the row's boolean columns: databound, then customized at tip, then set, otherwise a spacer icon
 * and no tooltip. Icons are fetched from a SwingInspectorGui and cached in static fields that all
 * instances share.
 */
package oracle.bali.xml.gui.jdev.inspector;

import java.util.List;

import javax.swing.Icon;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.gui.base.inspector.PropertyRow;
import oracle.bali.xml.gui.base.inspector.XmlDomPropertyModel;
import oracle.bali.xml.gui.swing.inspector.SwingInspectorGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.ide.help.HelpInfo;
import oracle.ide.inspector.IdePropertyModel;

import org.w3c.dom.Node;

public class JDevDomPropertyModel extends XmlDomPropertyModel 
{
  public JDevDomPropertyModel(Node node, BaseInspectorGui gui) 
  {
    super(node, gui);
  }

  public JDevDomPropertyModel(Node node, oracle.bali.xml.metadata.XmlKey nodeKey, BaseInspectorGui gui) 
  {
    super(node, nodeKey, gui);
  }

  public JDevDomPropertyModel(Node node, List<XmlKey> nodeKeyList, BaseInspectorGui gui) 
  {
    super(node, nodeKeyList, gui);
  }
  /**
   * @see PropertyModel
   */
  public Object[] getColumnMapping() 
  {
    // Built once per instance and cached; the two extra column indexes that getProperty compares
    // against are assigned here.
    if (_columns == null) 
    {
      Object[] parentColumns = super.getColumnMapping();
      // Example: with 5 parent columns the array has 7 entries, the icon column gets index 5 and
      // the help column index 6.
      _columns = new Object[parentColumns.length + 2];
      System.arraycopy(parentColumns, 0, _columns, 0, parentColumns.length);
      _jdevIconIndex = parentColumns.length;
      _jdevHelpIndex = _jdevIconIndex + 1;

      _columns[_jdevIconIndex] = COLUMN_ICON;
      _columns[_jdevHelpIndex] = IdePropertyModel.COLUMN_HELP;
    }
    return _columns;
  }

  /**
   * @see PropertyModel
   */
  protected Object getProperty(PropertyRow row, int columnIndex) 
  {
    Object result = null;
    // A row counts as databound only when both its databound and databinding-supported columns are
    // true. Otherwise customized at tip wins over set, and the spacer icon is used when none of
    // them apply.
    if (columnIndex == _jdevIconIndex) 
    {
      if (_isDatabound(row)) 
      {
        result = _getDataboundIcon(getGui()); 
      } 
      else if (_getBooleanColumn(row, _isCustomizedAtTipIndex)) 
      {
        result = _getCustomizedAtTipIcon(getGui());
      }
      else if (_getBooleanColumn(row, _isSetIndex)) 
      {
        result = _getSetIcon(getGui());
      }
      else
      {
        result = _getSpacerIcon(getGui());
      }  
    } 
    else if (columnIndex == _iconTooltipIndex) 
    {
      // The tooltip follows the same priority as the icon above and passes the matching key
      // constant to _getIconTooltip; rows that get the spacer icon get a null tooltip.
      if (_isDatabound(row))
        result = _getIconTooltip(DATABOUND_ICON);
      else if (_getBooleanColumn(row, _isCustomizedAtTipIndex)) 
        result = _getIconTooltip(CUSTOMIZED_ICON);
      else if (_getBooleanColumn(row, _isSetIndex)) 
        result = _getIconTooltip(SET_ICON);
      else
        result = null;
      
    } 
    else if (columnIndex == _jdevHelpIndex) 
    {
      // A help topic stored in the row takes precedence and is wrapped as HelpInfo by its string
      // form.
      Object ht = super.getProperty(row, _helpTopicIndex);
      if (ht != null) 
      {
        result = new HelpInfo(ht.toString());
      } 
      else 
      {
        XmlKey nodeKey = (XmlKey) super.getProperty(row, _xmlKeyIndex);
        Node node = (Node) super.getProperty(row, _nodeIndex);

        String topic = null;

        // Otherwise the topic is looked up from the row's node and XmlKey under the view's DOM
        // model read lock. The finally block releases the lock even if the lookup throws, and a
        // null topic leaves the result null.
        getView().getDomModel().acquireReadLock();
        try
        {
          topic = getGui().getHelpTopic(node, nodeKey);
        }
        finally
        {
          getView().getDomModel().releaseReadLock();
        }

        if (topic != null)
        {
          result = new HelpInfo(topic);
        }
      }
    } 
    else 
    {
      // Every other column, including all of the parent's own, is answered by XmlDomPropertyModel.
      result = super.getProperty(row, columnIndex);
    }
    return result;
  }

  
  /**
   * Maps the SET_ICON, DATABOUND_ICON or CUSTOMIZED_ICON key to its translated tooltip text; any
   * other value gives null.
   */
  private String _getIconTooltip(final int iconIndex) 
  {  
    String tooltip = null;
    final XmlGui gui = getGui();
    switch(iconIndex) {
      case SET_ICON: {
        tooltip = gui.getTranslatedString("INSPECTOR.SET_ICON_TOOLTIP");
        break;
      }
      case DATABOUND_ICON: {
        tooltip = gui.getTranslatedString("INSPECTOR.DATABOUND_ICON_TOOLTIP");
        break;
      }
      case CUSTOMIZED_ICON: {
        tooltip = gui.getTranslatedString("INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP");
        break;
      }
    }
    return tooltip;
  }
  
  private boolean _isDatabound(PropertyRow row) 
  {  
    final boolean db = _getBooleanColumn(row, _isDataBoundIndex);
    final boolean s = _getBooleanColumn(row, _isDatabindingSupportedIndex);
    return  (true == db && true == s);
  }

  private boolean _getBooleanColumn(PropertyRow row, int column) 
  {
    final Boolean b = (Boolean) super.getProperty(row, column);
    return b; 
  }  


  /**
   * Fetches the icon lazily and stores it in a static field, so the first SwingInspectorGui seen
   * supplies it for every instance. For any other gui type it returns whatever is cached, which
   * may be null, and fetching is tried again on the next call.
   */
  private static Icon _getDataboundIcon(BaseInspectorGui gui) 
  {
    if (_dataBoundIcon == null)
      if (gui instanceof SwingInspectorGui)
        _dataBoundIcon = ((SwingInspectorGui) gui).getDataboundIcon();

    return _dataBoundIcon;
  }

  /**
   * Same lazy static caching as _getDataboundIcon, here for the attribute-set icon.
   */
  private static Icon _getSetIcon(BaseInspectorGui gui) 
  {
    if (_setIcon == null)
      if (gui instanceof SwingInspectorGui)
        _setIcon = ((SwingInspectorGui) gui).getAttributeSetIcon();

    return _setIcon;
  }

  private static Icon _getCustomizedAtTipIcon(BaseInspectorGui gui) 
  {
    if (_customizedAtTipIcon == null)
      if (gui instanceof SwingInspectorGui)
        _customizedAtTipIcon = ((SwingInspectorGui) gui).getCustomizedAtTipIcon();

    return _customizedAtTipIcon;
  }


  private static Icon _getSpacerIcon(BaseInspectorGui gui) 
  {
    if (_spacerIcon == null)
      if (gui instanceof SwingInspectorGui)
        _spacerIcon=((SwingInspectorGui) gui).getSpacerIcon();

    return _spacerIcon;
  }

  private static Icon _getErrorIcon(BaseInspectorGui gui) 
  {
    if (_errorIcon == null)
      if (gui instanceof SwingInspectorGui)
        _errorIcon=((SwingInspectorGui) gui).getErrorIcon();

    return _errorIcon;
  } 

  private static Icon _getWarningIcon(BaseInspectorGui gui) 
  {
    if (_warningIcon == null)
      if (gui instanceof SwingInspectorGui)
        _warningIcon=((SwingInspectorGui) gui).getWarningIcon();
    
    return _warningIcon;
  }

  /**
   * Icon caches shared by every instance of this class, filled on first use by the getters above.
   */
  private static Icon _errorIcon;
  private static Icon _warningIcon;
  private static Icon _dataBoundIcon;
  private static Icon _setIcon;
  private static Icon _customizedAtTipIcon;
  private static Icon _spacerIcon;            
  /**
   * Column mapping built by getColumnMapping; null until its first call.
   */
  private Object[] _columns;
  private int _jdevIconIndex;
  private int _jdevHelpIndex;
  /**
   * Keys passed to _getIconTooltip to choose a tooltip; they are not column indexes.
   */
  private final static  int SET_ICON=0;
  private final static  int DATABOUND_ICON=1;
  private final static  int CUSTOMIZED_ICON=2;
  /**
   * Column positions are looked up once per instance through getColumnIndex. Instance field
   * initializers run after the superclass constructor returns, so each lookup runs against a
   * parent that has already been constructed.
   */
  private final transient int _isDataBoundIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_IS_DATABOUND);
  private final transient int _isSetIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_IS_SET);
  private final transient int _isCustomizedAtTipIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_IS_CUSTOMIZED_AT_TIP) ;  

  private final transient int _helpTopicIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_HELP_TOPIC);
  private final transient int _xmlKeyIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_XMLKEY);
  private final transient int _nodeIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_NODE);
  private final transient int _isDatabindingSupportedIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_SUPPORTS_DATABINDING);
  private final transient int _iconTooltipIndex = getColumnIndex(JDevDomPropertyModel.COLUMN_ICON_TOOLTIP);

}
