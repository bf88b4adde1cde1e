/*
 * Lets the user maintain user-defined mappings from a schema URL to a file extension, turn remote
 * schema loading on or off, and clear the schema cache from an IDE preferences page. onEntry
 * copies the registry's schema map into _map and fills a two-column table with its user-defined
 * entries. The add, edit and remove buttons change the table model and _map together, and onExit
 * publishes _map back to the registry. If anything changed, onExit also schedules a schema reload
 * for the open editors on the event thread. The remote-schemas checkbox is different: it writes to
 * the global preferences and a system property at once, not at exit.
 */
package oracle.bali.xml.addin.schema;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.sort.Sort;
import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.ProductInformation;
import oracle.ide.config.Preferences;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.controls.nicetable.NiceTable;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.plaf.IconicButtonUI;

/**
 * Schema options panel UI
 * 
 */
public final class SchemaOptionsPanel
  extends DefaultTraversablePanel
  implements ListSelectionListener, ActionListener, ItemListener
{
  /**
   * Resource keys resolved through getTranslatedString; label strings may carry a mnemonic marker,
   * which StringUtils strips for display and turns into a key code.
   */
  private static final String _KEY_USER_LABEL =
    "SCHEMAADDIN.OPTIONS_USER_LABEL";

  private static final String _KEY_EXT =
    "SCHEMAADDIN.EXTENSION_HEADER";

  private static final String _KEY_LOCATION =
    "SCHEMAADDIN.LOCATION_HEADER";

  private static final String _KEY_UNLOAD =
    "SCHEMAADDIN.UNLOAD_LABEL";

  private static final String _KEY_ERROR_TITLE =
    "SCHEMAADDIN.ERROR_LOADING_TITLE";

  private static final String _KEY_INVALID_URL =
    "SCHEMAADDIN.INVALID_URL";
    
  private static final String _KEY_IOERROR =
    "SCHEMAADDIN.IOERROR";
    
  private static final String _KEY_ERROR_EDITING_TITLE =
    "SCHEMAADDIN.ERROR_EDITING_TITLE";
    
  private static final String _KEY_EDITERROR =
    "SCHEMAADDIN.EDITERROR";
  
  private static final String _KEY_IGNORE =
    "SCHEMAADDIN.IGNORE_ERROR";
    
  private static final String _KEY_EDIT_FILE =
    "SCHEMAADDIN.EDIT_FILE";
    
  private static final String _KEY_CHECKBOX_LABEL =  
      "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL";

  private static final String _KEY_CHECKBOX_RECOMMENDATION =
      "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL";

  private static final String _KEY_CHECKBOX_TOOLTIP =
      "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP";

  private static final String _KEY_ADD_TOOLTIP =
      "SCHEMAADDIN.ADD_SCHEMA_TIP";

  private static final String _KEY_EDIT_TOOLTIP =
      "SCHEMAADDIN.EDIT_SCHEMA_TIP";

  private static final String _KEY_REMOVE_TOOLTIP =
      "SCHEMAADDIN.REMOVE_SCHEMA_TIP";

    
  /**
   * Column indexes in the table model: location (URL objects) is column 0 and extension (strings)
   * is column 1; the order of _columns must match.
   */
  private static final int _INDEX_URL = 0;
    
  private static final int _INDEX_EXT = 1;

  /**
   * Builds all components at once, but the table gets no model until onEntry calls _load.
   */
  public SchemaOptionsPanel()
  {
      setHelpID("f1_prefxmlschemas_html");
    _init();
  }
      
  /**
   * Gets a translation of a key string provided by this add-in
   *
   * @return string after it has been translated.
   */
  public static String getTranslatedString(String key)
  {
    return SchemaRegistryAddin.getTranslatedString(key);
  }

  // Implementation of TraversablePanel
  public void onEntry (TraversableContext tc)
  {
    // Reloading the copy and clearing _dirty means only changes made during this visit to the page
    // trigger the reload in onExit.
    SchemaOptionsPrefs schemaPrefs = SchemaOptionsPrefs.getInstance(tc.getPropertyStorage());
    _load(schemaPrefs);
    _dirty = false;
  }
  
  // Implementation of TraversablePanel
  public void onExit (TraversableContext tc)
    throws TraversalException
  {
    SchemaOptionsPrefs schemaPrefs = SchemaOptionsPrefs.getInstance(tc.getPropertyStorage());
    
    // _map is null if the page was never entered or was already saved, since _save clears it; in
    // that case nothing is written or reloaded.
    if ((schemaPrefs == null) || (_map == null))
    {
      return;
    }
    
    // The map is read from the registry after _save has handed _map to it.
    _save(schemaPrefs);
    final SchemaMap schemaMap = SchemaRegistryAddin.getSchemaMap();
    // Only a real change (add, edit, remove or unload) leads to a reload; the work is posted with
    // invokeLater so it runs after the panel has finished exiting.
    if (_dirty)
    {
      _dirty = false;
      // reload the schemas for the open editors so all changes by user take effect.
      SwingUtilities.invokeLater(new Runnable()
                                 {
                                   public void run()
                                   {
                                     if (schemaMap != null)
                                       SchemaRegistryAddin.loadSchemasForOpenEditors(schemaMap);
                                   }
                                 });
    }
  }
  
  // Implementation of ListSelectionListener
  public void valueChanged(ListSelectionEvent e)
  {
    _enableButtons();
  }
  
  /**
   * Remove needs at least one selected row in a non-empty table; edit needs exactly one. For
   * example, with three rows selected remove is enabled and edit is disabled.
   */
  private void _enableButtons()
  {
    boolean enabled = _userTable.getSelectedRowCount() > 0 &&
      _userTable.getModel().getRowCount() > 0;
      
    _removeButton.setEnabled(enabled);

    // if >1 item is selected, we shouldn't just use the first one
    enabled = (_userTable.getSelectedRowCount() > 1)?false:enabled;
    _editButton.setEnabled(enabled);
  }

  // Implementation of ActionListener
  public void actionPerformed(ActionEvent e)
  {
    // The commands compared here are the action commands assigned to the buttons at the end of
    // _init.
    String cmd = e.getActionCommand(); 

    DefaultTableModel model = (DefaultTableModel)_userTable.getModel();


    if ("ADD".equals(cmd))
    {  
      _showAddDialog(model);
    }
    else if ("REMOVE".equals(cmd))
    {
      // Every change below goes to the working copy _map and to the table, not to the registry,
      // which only receives _map in onExit.
      int[] rows = _userTable.getSelectedRows();
      if (rows != null)
      {
        // The rows are sorted before the loop because each removeRow shifts the rows below it up
        // by one.
        Sort.qSort(rows, rows.length, false);
        
        // set of extensions of all the removed schemas
        // so that we can only re-load those schemas
        HashSet affectedExtensions = new HashSet();
        
        for (int i = 0; i < rows.length; i++)
        {
          int row = rows[i];
          
          URL url  = (URL)model.getValueAt(row, _INDEX_URL);
          
          String ext = (String)model.getValueAt(row, _INDEX_EXT);
          affectedExtensions.add(ext);

          _map.remove(url, ext, true);
          
          model.removeRow(row);
        }
        
        _enableButtons();
        _dirty = true;
        
        Iterator extIter = affectedExtensions.iterator();
        while(extIter.hasNext())
          SchemaRegistryAddin.clearAndReloadOnDemand((String)extIter.next());

      }
    }
    else if ("UNLOAD".equals(cmd))
    {
      // The map does not change here, but marking the page dirty makes onExit reload the open
      // editors after the cache has been cleared.
      _dirty = true;
      // clear the schema cache so all schemas get reloaded on demand
      SchemaRegistryAddin.clearAndReloadOnDemand();
    }
    else if ("EDIT".equals(cmd))
    {
      // Edit is enabled only when exactly one row is selected, so this is that single row.
      int row = _userTable.getSelectedRow();
      _showEditDialog(model, row);
    }
  }

  // Implementation of ItemListener
  public void itemStateChanged(ItemEvent e) 
  {
    // The setting is stored right away in the global preferences instance, not in the context
    // storage that onExit saves to, so it takes effect even if the page is later cancelled.
    SchemaOptionsPrefs sop = getSchemaPrefs();
    // Get current state: if selected, then use remote schemas
    boolean loadRemoteSchemas = false;
    // ItemEvent reports either SELECTED or DESELECTED; anything other than SELECTED turns remote
    // loading off.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      loadRemoteSchemas = true;
    }
    sop.setLoadRemoteSchemas(loadRemoteSchemas);
    // Set system property to reflect the checkbox value
    SchemaUtils.setPrivateLoadRemoteSchemasSystemProperty(loadRemoteSchemas);
  }

  private void _load(SchemaOptionsPrefs schemaPrefs)
  {
    // Make a copy of the schema map so any changes made by the user are
    // isolated from the running IDE
    _map = SchemaRegistryAddin.getSchemaMap().copy();
    // Put the user defined mappings into the table.
    MapSchema[] schemas = _map.getSchemas();
    // A null array from getSchemas is treated as an empty map, which gives an empty table.
    int count = (schemas==null)?0:schemas.length;
    // Cells are read-only; all edits go through the add and edit dialog so that the table and _map
    // stay in step.
    DefaultTableModel userModel = new DefaultTableModel(_columns, 0)
                                  {
                                   public boolean isCellEditable(int row,
                                                                 int colum)
                                   {
                                    return false;
                                   }
                                  }
                                  ;
    // Reusing one data array is fine because DefaultTableModel.addRow copies the array's values
    // into a new row vector.
    Object[] data = new Object[2];
    for (int i=0; i<count; i++)
    {
      String ext = schemas[i].getExtension();
      data[_INDEX_URL] = schemas[i].getURL();
      data[_INDEX_EXT] = ext;
      
      // Only user-defined mappings are shown; the other entries stay in _map and are saved back
      // unchanged.
      if (schemas[i].isUserDefined())
      {
        userModel.addRow(data);
      }
    }
    
    // No column model listener is attached yet, so widths are set without detaching one.
    _initTable(_userTable, userModel);
    _setColumnPreferredWidths(_userTable, null);
  }
  
  private void _initTable(NiceTable table, TableModel model)
  {
    table.setModel(model);
    
    // the URL column holds URL objects, render them with the URL renderer
    TableColumn tc = table.getColumnModel().getColumn(_INDEX_URL);
    
    // Rows hold URL objects, so the location column gets its own renderer.
    tc.setCellRenderer(new URLRenderer());
    
    // remove the escape key binding from the table's input maps
    KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    // Walks the ancestor input map and all its parents and removes Escape from each, so the table
    // does not consume the key and it can reach the bindings of the enclosing window.
    for (InputMap iMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);  iMap != null;
         iMap = iMap.getParent())
      iMap.remove(key);
  }
  
  /**
   * Returns the widest preferred width among the header and every non-null cell of the column,
   * with 5 pixels as the floor. For example, a header of 60 and cells of 40 and 75 give 75.
   */
  private static int _getColumnSizeToFit( NiceTable table, int columnIndex )
  {
    int maxWidth;

    maxWidth = 5;
    TableColumn column = table.getTableHeader().getColumnModel().getColumn( columnIndex );

    TableCellRenderer headerRenderer = null;
    if ( headerRenderer == null )
      headerRenderer = column.getHeaderRenderer();
    // Use one renderer instance for both header and cells.
    if ( headerRenderer == null )
      headerRenderer = column.getCellRenderer();
    if ( headerRenderer == null )
      headerRenderer = table.getTableHeader().getDefaultRenderer();
    // The first renderer found among the column's header renderer, its cell renderer and the table
    // header's default renderer measures the header value.
    if ( headerRenderer != null )
    {
      Component headerComp = headerRenderer.getTableCellRendererComponent(
                                                                         table, column.getHeaderValue(), false, false, 0, 0 );
      maxWidth = headerComp.getPreferredSize().width;
    }

    int n = table.getModel().getRowCount();

    // The column name from _columns is also measured with the table's default renderer for the
    // column's class, and the larger width is kept.
    TableCellRenderer headerCellRenderer = table.getDefaultRenderer(table.getModel().getColumnClass(columnIndex));
    Component headerComp = headerCellRenderer.getTableCellRendererComponent(
         table, _columns[columnIndex], false, false, 0, 0 );

    // compute width based on header if wider...
    maxWidth = Math.max(headerComp.getPreferredSize().width, maxWidth);

    // Each row is measured with the renderer the table would really use for that cell, so the URL
    // renderer is used in the location column; null values are skipped.
    for ( int j = 0; j < n; ++j )
    {
      Object value = table.getModel().getValueAt( j, columnIndex );

      TableCellRenderer cellRenderer = table.getCellRenderer( j, columnIndex );
      if (cellRenderer != null && value != null)
      {
        Component comp = cellRenderer.getTableCellRendererComponent(
                                 table, value, false, false, j, columnIndex );

        maxWidth = Math.max( comp.getPreferredSize().width, maxWidth );
      }
    }

    return maxWidth;
  }


  private void _save(SchemaOptionsPrefs schemaPrefs)
    throws TraversalException
  {
    // The registry takes over _map; clearing the field makes a second onExit do nothing until
    // onEntry loads a fresh copy.
    SchemaRegistryAddin.setSchemaMap(_map, schemaPrefs);
    _map = null;
  }

  
  private void _init()
  {
    // option panel layout: remote schema check box on north,
    // user panel in center
    String userLabelString = getTranslatedString(_KEY_USER_LABEL);
    String unloadLabel = getTranslatedString(_KEY_UNLOAD);
    String checkBoxLabel = getTranslatedString(_KEY_CHECKBOX_LABEL);
    String checkBoxRecommendationLabel = 
        getTranslatedString(_KEY_CHECKBOX_RECOMMENDATION);

    JPanel panel = this; 
    // Gaps of 3 px horizontally and 18 px vertically separate the checkbox area at the top from
    // the table area in the middle.
    panel.setLayout(new BorderLayout(3, 18));

    JCheckBox checkBox =
        new JCheckBox(StringUtils.stripMnemonic(checkBoxLabel));
    checkBox.setMnemonic(StringUtils.getMnemonicKeyCode(checkBoxLabel));
    // The initial state comes from the global preferences, the same place itemStateChanged writes
    // to.
    checkBox.setSelected(getSchemaPrefs().getLoadRemoteSchemas());
    // The checkbox is disabled while a system property controls remote loading, and the tooltip
    // below explains why.
    checkBox.setEnabled(_getEnabledState());
    if (!checkBox.isEnabled())
    {
      // The checkbox is disabled due to a system property being set,
      // so add a tooltip for the user to refer to
      checkBox.setToolTipText(getTranslatedString(_KEY_CHECKBOX_TOOLTIP));
    }

    JLabel recommendationLabel = new JLabel(checkBoxRecommendationLabel);
    JPanel checkBoxPanel = new JPanel(new BorderLayout(3,3));
    checkBoxPanel.add("North", checkBox);
    checkBoxPanel.add("West", recommendationLabel);

    panel.add("North", checkBoxPanel);

    // user panel
    //create a label with a mnemonic
    JLabel userLabel = new JLabel(StringUtils.stripMnemonic(userLabelString));
    userLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(userLabelString));
    
    JButton addButton = new JButton();
    addButton.setIcon(OracleIcons.getIcon("add.png"));
    IconicButtonUI.install(addButton);
    addButton.setToolTipText(getTranslatedString(_KEY_ADD_TOOLTIP));
    // The label's mnemonic moves focus to the add button, since the label sits in the titlebar
    // rather than on the table.
    userLabel.setLabelFor(addButton);
    JButton editButton = new JButton();
    editButton.setIcon(OracleIcons.getIcon("edit.png"));
    IconicButtonUI.install(editButton);
    editButton.setToolTipText(getTranslatedString(_KEY_EDIT_TOOLTIP));
    // Edit and remove start disabled; _enableButtons turns them on once rows are selected.
    editButton.setEnabled(false);
    JButton removeButton = new JButton();
    removeButton.setIcon(OracleIcons.getIcon("delete.png"));
    IconicButtonUI.install(removeButton);
    removeButton.setToolTipText(getTranslatedString(_KEY_REMOVE_TOOLTIP));
    removeButton.setEnabled(false);
    
    JButton unloadButton = new JButton(StringUtils.stripMnemonic(unloadLabel));
    unloadButton.setMnemonic(StringUtils.getMnemonicKeyCode(unloadLabel));
    
    // the buttons go into the control bar of the titlebar
    JPanel unloadBtnPanel = new JPanel();
    // The control bar holds the three icon buttons, then a separator padded by struts, then the
    // unload button in its own panel, then right padding.
    ControlBar cb = new ControlBar();
    cb.add(addButton);
    cb.add(editButton);
    cb.add(removeButton);
    
    // add a separator
    cb.add(Box.createHorizontalStrut(2));
    cb.add(new JSeparator(JSeparator.VERTICAL));
    cb.add(Box.createHorizontalStrut(1));
    
    // add the "Unload" button
    unloadBtnPanel.add(Box.createVerticalStrut(1));
    unloadBtnPanel.add(unloadButton);
    unloadBtnPanel.add(Box.createVerticalStrut(1));
    cb.add(unloadBtnPanel);
    
    // add padding on the right
    cb.add(Box.createHorizontalStrut(1));

    NiceTable userTable = new NiceTable();
    userTable.setColumnSelectorAvailable(false);
    userTable.setResizeColumnOnDoubleClick(true);
    userTable.setShowToolTips(true);
    // Several rows can be selected at once, which the remove command relies on.
    userTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    userTable.setCellSelectionEnabled(true);
    userTable.getTableHeader().setReorderingAllowed(false);
    
    JPanel userPanel = new JPanel(new BorderLayout(3, 3));

    _userTableScrollPane = new JScrollPane(userTable);
    // The static width field starts at -1, so a resize listener that refits the columns is
    // installed whenever no width has been stored.
    if (_userFileColumnWidth < 0)
    {
        // no stored column widths, so fit the columns whenever the scroll pane is resized
        _userComponentListener = new TableComponentAdapter();
        _userTableScrollPane.addComponentListener(_userComponentListener);
    }

    ComponentWithTitlebar cwtb = new ComponentWithTitlebar(_userTableScrollPane, userLabel, cb);
    // put it in a panel
    userPanel.add("Center", cwtb);
    // add the panel     
    panel.add("Center", userPanel);

    // _userPanel must be assigned before the first _load, because _setColumnPreferredWidths reads
    // its preferred width.
    _userTable = userTable;
    _userTable.getSelectionModel().addListSelectionListener(this);
    _userPanel = userPanel;

    _removeButton = removeButton;
    _editButton = editButton;
    
    checkBox.addItemListener(this);

    editButton.setActionCommand("EDIT");
    editButton.addActionListener(this);
        
    removeButton.setActionCommand("REMOVE");
    removeButton.addActionListener(this);

    addButton.setActionCommand("ADD");
    addButton.addActionListener(this);
    
    unloadButton.setActionCommand("UNLOAD");
    unloadButton.addActionListener(this);
  }

  private SchemaOptions _getOptions(TraversableContext tc)
  {
    // Looks up the page's SchemaOptions settings object in the traversal context by its settings
    // key.
    return (SchemaOptions)tc.find(SchemaOptions.KEY_SETTINGS);
  }

    private void _showEditDialog(final DefaultTableModel model,
				 final int rowToEdit)
    {
	// Edit mode prefills the dialog from the given row and later replaces that row.
	_showCreatorEditorDialog(model, rowToEdit, true);
    }

    private void _showAddDialog(final DefaultTableModel model)
    {
	// Add mode passes -1 as the row; that row is never read, because the success callback appends
	// a new row instead.
	_showCreatorEditorDialog(model, -1, false);
    }

    private void _showCreatorEditorDialog(final DefaultTableModel model,
					  final int rowToEdit,
					  final boolean editing) {
    // A single AddSchemaPanel is created on first use and reused, so every field is reset below
    // before it is shown.
    if (_addPane==null)
      _addPane = new AddSchemaPanel();
    
    if(editing) {
	String fileText = model.getValueAt(rowToEdit, _INDEX_URL).toString();
	String extText = (String)model.getValueAt(rowToEdit, _INDEX_EXT);
	// fill in file text
	_addPane.setURL(fileText);
	_addPane.setExtention(extText);
    } else {
	_addPane.setURL("");
	_addPane.setExtention(".xml");
    }
    
    _addPane.setEditing(editing);

    // A false result means the user cancelled, and nothing changes.
    if (!_addPane.showAddDialog(this)) // we canceled in dialog, bail
	return;
    // The extension is normalized: "xsd" becomes ".xsd", and a null or empty value falls back to
    // ".xml".
    String extension = _addPane.getExtension();
    if (extension != null && !"".equals(extension))
    {
      if (!extension.startsWith("."))
        extension = "." + extension;
    }
    else
    {
      extension = ".xml";
    }

    final URL url = _addPane.getURL();
    // A null URL means the text could not be parsed; after the error the dialog opens again with
    // the same arguments, so each retry is a nested call.
    if (url == null)
    {
      // invalid URL, force the user to try again
      String errorTitle = editing ? getTranslatedString(_KEY_ERROR_EDITING_TITLE) :
        getTranslatedString(_KEY_ERROR_TITLE);
      JOptionPane.showMessageDialog(this,
                                    getTranslatedString(_KEY_INVALID_URL), errorTitle,
                                    JOptionPane.ERROR_MESSAGE);
      _showCreatorEditorDialog(model, rowToEdit, editing);
      return;
    }

    // if the mapping is already in the table, there is nothing to do
    final int count = model.getRowCount();
    for (int i=0; i<count; i++)
    {  
      URL temp = (URL)model.getValueAt(i, _INDEX_URL);
      String testExt = (String)model.getValueAt(i, _INDEX_EXT);
      if (SchemaMap.equals(temp, url) && (testExt.equals(extension)))
      {
        return;
      }
    }

    // A final copy of the normalized extension, so the callbacks below can use it.
    final String localExtension = extension;

      // what to do on success (this might be called after validation)
      final Runnable success = new Runnable()
      {
        public void run()
        {
	    int currentRow;
	    
	    // When editing, the old mapping is removed from _map and its extension is cleared from the
	    // cache before the row is overwritten; when adding, the table grows by one row.
	    if(editing) {
		currentRow = rowToEdit;

		// remove the old schema before adding the new one
		URL oldURL = (URL)model.getValueAt(currentRow, _INDEX_URL);
		String oldExt = (String)model.getValueAt(currentRow, _INDEX_EXT);
		
                  _map.remove(oldURL, oldExt, true);
                  SchemaRegistryAddin.clearAndReloadOnDemand(oldExt);
	    
	    } else {
		model.setRowCount(count+1);
		currentRow = count;
	    }
	    
              model.setValueAt(url, currentRow, _INDEX_URL);
              model.setValueAt(localExtension, currentRow, _INDEX_EXT);
            // An extension that neither XMLEditorAddin nor Recognizer knows is mapped to
            // XMLSourceNode, so files with it open as XML.
            if (XMLEditorAddin.getClass(localExtension) == null && Recognizer.getClassForExtension(localExtension) == null)
            {

              Recognizer.mapExtensionToClass(localExtension,XMLSourceNode.class);
              XMLEditorAddin.register(XMLSourceNode.class, localExtension);
            }
	    
            // Adding to the working copy and setting _dirty makes onExit publish the change and
            // reload the open editors.
            _map.put(url, localExtension, true);
            _dirty = true;
          }
        };
        
        // Opens the schema URL in its default editor; any failure is shown as an error whose text
        // is formatted with the product short name as {0} and the URL as {1}.
        final Runnable editFileRunnable = new Runnable()
        {
          public void run()
          {
            try 
            {
              Node node = NodeFactory.findOrCreate(url);
              
              EditorUtil.openExplicitDefaultEditorInFrame(node);
            }
            catch (Exception iae)
            {
              String text = getTranslatedString(_KEY_EDITERROR);
              String title = editing ? 
                      getTranslatedString(_KEY_ERROR_EDITING_TITLE) :
                      getTranslatedString(_KEY_ERROR_TITLE);
              MessageFormat mf = new MessageFormat(text);
              Object [] args = new Object [] {ProductInformation.getProductInformation().getShortName(), url};
              String message = mf.format(args);
              JOptionPane.showMessageDialog(SchemaOptionsPanel.this,
                                            message, title,
                                            JOptionPane.ERROR_MESSAGE);
            }
          }
       };
        
       // Reports an I/O problem with the URL, using the same arguments, then reopens the dialog
       // with the same arguments; any exception raised here is ignored.
       final Runnable ioError = new Runnable()
       {
         public void run()
         {
           try 
           { 
             String text = getTranslatedString(_KEY_IOERROR);
             String title = editing ? getTranslatedString(_KEY_ERROR_EDITING_TITLE) :
               getTranslatedString(_KEY_ERROR_TITLE);
             MessageFormat mf = new MessageFormat(text);
             Object [] args = new Object [] {ProductInformation.getProductInformation().getShortName(), url};
             String message = mf.format(args);
             JOptionPane.showMessageDialog(SchemaOptionsPanel.this,
                                           message, title,
                                           JOptionPane.ERROR_MESSAGE);
             _showCreatorEditorDialog(model, rowToEdit, editing);
           } catch (Exception e) {}
         }
       };

       // The error title and the edit-file prompt are formatted with the product short name as
       // their only argument.
       String text = getTranslatedString(_KEY_ERROR_TITLE);
       MessageFormat mf = new MessageFormat(text);
       Object [] errorArgs = new Object [] {ProductInformation.getProductInformation().getShortName()};
       final String errorTitle = mf.format(errorArgs);
       text = getTranslatedString(_KEY_EDIT_FILE);
       mf = new MessageFormat(text);
       Object [] messageArgs = new Object [] {ProductInformation.getProductInformation().getShortName()};
       final String message = mf.format(messageArgs);
       
       // The three callbacks, the ignore label, the prompt and a title that depends on the mode
       // all go to SchemaLoader.validateSchema; the table and _map change only when success runs.
       SchemaLoader.validateSchema(this, url, success, editFileRunnable, ioError, getTranslatedString(_KEY_IGNORE), message, 
                                   (editing ? getTranslatedString(_KEY_ERROR_EDITING_TITLE) : errorTitle));
  }
      
  private SchemaOptionsPrefs getSchemaPrefs()
  {
    // Uses the IDE-wide preferences rather than a traversal context, so it works from _init before
    // any onEntry.
    return SchemaOptionsPrefs.getInstance(Preferences.getPreferences());
  }

    /* Gets the enabled state of the remote schema checkbox. This value should only be enabled
     * if there is no system property set that is affecting the checkbox's functionality
     *
     * @return Whether to enable the checkbox
     */
    private boolean _getEnabledState()
    {
        // Enabled only while no system property is overriding remote schema loading.
        return !SchemaUtils.loadRemoteSchemasSystemPropertySet();
    }

  /**
   * The extension column is fitted to its content and the location column gets the rest of the
   * panel's preferred width. For example, a panel of 500 with an extension fit of 80 gives the
   * location column 420.
   */
  private void _setColumnPreferredWidths(NiceTable table, TableColumnModelListener listener)
  {
      int width = this._userPanel.getPreferredSize().width;
      int col_sizes[]  = new int[2];
      // size of the "extension" column
      col_sizes[0] = _getColumnSizeToFit( table, 1 );
        
      // size of the "location" column takes the rest of the width
      col_sizes[1] = (width - col_sizes[0]);

    TableColumnModel columnModel = table.getColumnModel();
    // we will be modifining the column sizes, we need to remove the column model listener before doing this
    if(listener != null)
	columnModel.removeColumnModelListener( listener );
    
      TableColumn column = columnModel.getColumn(1);
        column.setPreferredWidth( col_sizes[0] );

      column = columnModel.getColumn(0);
      column.setPreferredWidth( col_sizes[1] );

    if(listener != null)
	columnModel.addColumnModelListener( listener );
  }

  /**
   * Translated once when the class loads; the order matches _INDEX_URL and _INDEX_EXT.
   */
  private final static String [] _columns = new String []
    {
      getTranslatedString(_KEY_LOCATION),
      getTranslatedString(_KEY_EXT)
    };

  private JPanel _userPanel; 
  private JButton _removeButton;
  private JButton _editButton;
  private NiceTable _userTable;
  private AddSchemaPanel _addPane;
  
  /**
   * The working copy of the registry's schema map; it is null before the first onEntry and after
   * each _save.
   */
  private SchemaMap _map;
  
  // if this boolean is true, onExit will cause the schemas of the open
  // editors to be re-loaded to reflect changes in the options panel
  private boolean _dirty;
  
    /**
     * The scroll pane is kept so the resize listener can be attached to it, and it finds the table
     * through the viewport.
     */
    private JScrollPane _userTableScrollPane;
    private TableComponentAdapter _userComponentListener;
    private TableColumnModelListener _userTableColumnModelListener;
    /**
     * Static and starting at -1; a negative value makes _init install the resize listener.
     */
    private static int _userFileColumnWidth = -1;
    private static int _userExtColumnWidth  = -1;
    /**
     * Refits the column widths each time the scroll pane is resized. A column model listener set
     * here is detached around each refit; when none is set, null is passed through.
     */
    private class TableComponentAdapter extends ComponentAdapter
    {
        private TableColumnModelListener _theListener;
        
        public void componentResized(ComponentEvent e)
        {
           setColumnWidthsToFit( ( JScrollPane ) e.getComponent() );
        }

        public void setTableColumnModelListener( TableColumnModelListener theListener )
        {
            _theListener = theListener;
        }

        public void setColumnWidthsToFit(JScrollPane scrollPane)
        {
            JViewport viewPort = scrollPane.getViewport();
    
            NiceTable theTable = (NiceTable)viewPort.getView();
    
            theTable.getColumnModel();
    
            _setColumnPreferredWidths(theTable, _theListener);
        }
    }
  /**
   * Implements every TableColumnModelListener method as a no-op.
   */
  private class AbstractTableColumnModelListener implements TableColumnModelListener
  {   
      public void columnMarginChanged(ChangeEvent changeEvent)
      {
      }

      public void columnAdded(TableColumnModelEvent e)
      {

      }
    
      public void columnRemoved(TableColumnModelEvent e)
      {

      }
    
      public void columnMoved(TableColumnModelEvent e)
      {

      }

      public void columnSelectionChanged(ListSelectionEvent e)
      {

      }
  }
}
