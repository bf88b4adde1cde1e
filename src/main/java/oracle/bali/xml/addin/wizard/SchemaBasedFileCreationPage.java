/*
 * A wizard page collects the name and directory for a new XML file, plus either an XSD schema
 * location or the choice to use built-in schemas, and stores the checked results in a
 * SchemaBasedModel. The Swing listeners recompute whether the wizard may advance after each edit
 * or radio change. When the page is validated, the inner validator runs checks in order: first
 * whether the file can be created, then overwriting an existing file, then resolving the schema
 * location, validating it through SchemaLoader and loading a grammar provider. Any failure cancels
 * the validation event, which keeps the user on the page. The listeners and the validator all read
 * the widgets built by getPageComponent, so those widgets must exist before either runs.
 */
package oracle.bali.xml.addin.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.bali.xml.addin.XMLSchemaBasedWizard;
import oracle.bali.xml.addin.schema.SchemaLoader;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.swing.util.UIUtils;
import oracle.ide.Context;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.resource.ComponentArb;

/**
 * Wizard page that provides file name and schema selection.
 */
public class SchemaBasedFileCreationPage extends BaseWizardPage
  implements DocumentListener, ChangeListener
{
  /**
   * Constructor.
   */
  public SchemaBasedFileCreationPage(Context ctx, SchemaBasedModel model)
  {
    // The base class receives the context and model; getContext() and getModel() read them back
    // later.
    super(ctx, model);
    // The validator uses the stored page component as the parent for its overwrite prompt and
    // schema-validation dialogs.
    addWizardValidateListener(new FileCreationWizardValidator(_pageComponent));
    // Sets the initial Next state from the widgets' starting values: with the file-system option
    // selected and an empty schema location, the result is false.
    _updateCanAdvance();
  }

  public String getPageTitle()
  {
    return XMLSchemaBasedWizard.getResource("SCHEMAWIZ.FILE_TITLE"); // NOT L10N
  }

  /**
   * Overrides method in parent class.
   */
  protected Component getPageComponent()
  {
    // Create the GUI for this page
    Box topPane = Box.createVerticalBox();
    // A BorderLayout panel stretches the label to the full width of the vertical box, so the text
    // stays left-aligned.
    JPanel leftAlignLabelPane = new JPanel(new BorderLayout());
    JLabel l = new JLabel();
    // Wrapping the text in html lets the JLabel wrap a long description over several lines.
    String text = "<html>" + XMLSchemaBasedWizard.getResource("SCHEMAWIZ.FILE_CREATION_DESC") + "</html>";    // NOT L10N.
    l.setText(text);
    topPane.add(leftAlignLabelPane);
    leftAlignLabelPane.add(l);
    topPane.add(Box.createVerticalStrut(5));

    // Create the form container
    Container masterPane = UIUtils.createLabelFieldContainer();
    JPanel leftAlignMasterPane = new JPanel(new BorderLayout());
    leftAlignMasterPane.add(masterPane);
    topPane.add(leftAlignMasterPane);

    // Create the file name field.
    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.XML_FILE"); // NOT L10N
    JLabel label = new JLabel(StringUtils.stripMnemonic(text));
    label.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(text));
    _name = new JTextField();
    label.setLabelFor(_name);

    // Initialize it to untitledXX.xml
    URL initFilename = URLFactory.newUniqueURL(getInitDirectory(),
      new DefaultNameGenerator("untitled", "xml"));  // NOT L10N
    String filename = initFilename.getFile();
    // Keeps only the last path segment, e.g. "/home/p/foo.xml" becomes "foo.xml".
    filename = filename.substring(filename.lastIndexOf("/")
      + 1); // NOT L10N
    _name.setText(filename);

    masterPane.add(label);
    masterPane.add(_name);

    // Create the directory field.
    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.XML_DIRECTORY"); // NOT L10N
    JLabel dirLabel = new JLabel(StringUtils.stripMnemonic(text));
    dirLabel.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(text));
    // Starts at the selected relative folder if there is one, otherwise at the project's base
    // directory.
    _directoryUrl = new URLTextField(getInitSchemaDirectory());
    dirLabel.setLabelFor(_directoryUrl);

    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.BROWSE"); // NOT L10N
    JButton dirButton = new JButton(StringUtils.stripMnemonic(text));
    dirButton.setMnemonic(
      StringUtils.getMnemonicKeyCode(text));
    // The URLTextField itself handles the Browse press, so this page needs no listener of its own
    // for it.
    dirButton.addActionListener(_directoryUrl);

    masterPane.add(dirLabel);

    Box dirPanel = Box.createHorizontalBox();
    dirPanel.add(_directoryUrl);
    dirPanel.add(Box.createHorizontalStrut(12));
    dirPanel.add(dirButton);
    masterPane.add(dirPanel);

    topPane.add(Box.createVerticalStrut(15));

    leftAlignLabelPane = new JPanel(new BorderLayout());
    l = new JLabel();
    text = "<html>" + XMLSchemaBasedWizard.getResource("SCHEMAWIZ.SELECT_SCHEMA_DESC") + "</html>"; // NOT L10N.
    l.setText(text);
    topPane.add(leftAlignLabelPane);
    leftAlignLabelPane.add(l);
    topPane.add(Box.createVerticalStrut(5));

    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.USE_PREREG");  // NOT L10N.
    _useBuiltInSchemas = new JRadioButton(
      StringUtils.stripMnemonic(text));
    _useBuiltInSchemas.setMnemonic(
      StringUtils.getMnemonicKeyCode(text));

    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.USE_FS");  // NOT L10N.
    _dontUseBuiltInSchemas = new JRadioButton(
      StringUtils.stripMnemonic(text));
    _dontUseBuiltInSchemas.setMnemonic(
      StringUtils.getMnemonicKeyCode(text));
    // The file-system option starts selected, so the schema field, label and button start enabled.
    _dontUseBuiltInSchemas.setSelected(true);
    // The ButtonGroup makes the two choices exclusive, which stateChanged relies on.
    ButtonGroup schemaChoice = new ButtonGroup();
    schemaChoice.add(_dontUseBuiltInSchemas);
    schemaChoice.add(_useBuiltInSchemas);
    JPanel usePanel = new JPanel(new BorderLayout());
    usePanel.add(_useBuiltInSchemas, BorderLayout.WEST);

    JPanel dontUsePanel = new JPanel(new BorderLayout());
    dontUsePanel.add(_dontUseBuiltInSchemas, BorderLayout.WEST);
    topPane.add(usePanel);
    topPane.add(Box.createVerticalStrut(5));
    topPane.add(dontUsePanel);

    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.SCHEMA_LOCATION"); // NOT L10N
    _schemaLabel = new JLabel(StringUtils.stripMnemonic(text));
    _schemaLabel.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(text));
    _schemaLoc = new JTextField();
    _schemaLabel.setLabelFor(_schemaLoc);

    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.BROWSE_2"); // NOT L10N
    _browseButton = new JButton(StringUtils.stripMnemonic(text));
    _browseButton.setMnemonic(
      StringUtils.getMnemonicKeyCode(text));

    _browseButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The chooser shows only directories and .xsd files; the path is copied only when the user
        // approves a selection.
        int ret = getFileChooser().showOpenDialog(topPane);
        if (ret == JFileChooser.APPROVE_OPTION)
        {
          _schemaLoc.setText(getFileChooser().getSelectedFile().getPath());
        }
      }
    });

    topPane.add(Box.createVerticalStrut(5));
    Box schemaPanel = Box.createHorizontalBox();
    schemaPanel.add(Box.createHorizontalStrut(24));
    schemaPanel.add(_schemaLabel);
    schemaPanel.add(Box.createHorizontalStrut(12));
    schemaPanel.add(_schemaLoc);
    schemaPanel.add(Box.createHorizontalStrut(12));
    schemaPanel.add(_browseButton);
    topPane.add(schemaPanel);

    // From here on, any change to the name, schema location or directory text, or any radio
    // change, re-runs _updateCanAdvance.
    _name.getDocument().addDocumentListener(this);
    _schemaLoc.getDocument().addDocumentListener(this);
    _useBuiltInSchemas.addChangeListener(this);
    _dontUseBuiltInSchemas.addChangeListener(this);
    _directoryUrl.getDocument().addDocumentListener(this);

    // The filler takes up spare vertical space, up to 1000 pixels, so the form rows stay packed at
    // the top.
    topPane.add(new Box.Filler(new Dimension(0, 0),
      new Dimension(0, 1000),
      new Dimension(0, 1000)));

    // Kept in a field so it can serve as the parent for dialogs.
    _pageComponent = topPane;
    return topPane;
  }

  /**
   * ChangeListener implementation that reacts when the user
   * selects the "find predefined schema" radio box by
   * disabling the Schema XSD text field.
   */
  public void stateChanged(ChangeEvent e)
  {
    // Only the built-in button is checked: in the group, any change of selection flips this
    // button's state, so watching it covers both directions.
    if (e.getSource() == _useBuiltInSchemas)
    {
      // Reverse the selection for the schema text field.
      _schemaLoc.setEnabled(!_useBuiltInSchemas.isSelected());
      // Reverse the selection for the schema label.
      _schemaLabel.setEnabled(!_useBuiltInSchemas.isSelected());
      _browseButton.setEnabled(!_useBuiltInSchemas.isSelected());
      // Re-evaluated because choosing built-in schemas removes the need for a schema location.
      _updateCanAdvance();
    }
  }

  public void changedUpdate(DocumentEvent e)
  {
    // Every kind of document change (attribute, removal or insertion) is handled the same way:
    // Next is recomputed.
    _updateCanAdvance();
  }

  public void removeUpdate(DocumentEvent e)
  {
    _updateCanAdvance();
  }

  public void insertUpdate(DocumentEvent e)
  {
    _updateCanAdvance();
  }

  private void _showUserError(String title,
                              String msg)
  {
    // Shows a modal error over the page content; callers cancel the event themselves afterwards.
    MessageDialog.error(getContent(), msg, title, null);
  }

  /**
   * Asks the user whether an existing file may be overwritten.
   */
  private static boolean _checkForOverwrite(Component parent,
                                            String path,
                                            String type)
  {
    // Returns true only if the user confirms; the type and path are formatted into the prompt
    // text.
    return oracle.javatools.dialogs.MessageDialog.confirm(
      parent,
      ComponentArb.format(31, type, path),
      ComponentArb.getString(26),
      null,
      true);
  }

  private void _updateCanAdvance()
  {
    String name = _name.getText();
    String schemaLoc = _schemaLoc.getText();
    boolean useBuiltIn = _useBuiltInSchemas.isSelected();
    
    // Next is allowed when the name is non-empty, the directory text parses to a URL, and either a
    // schema location is given or built-in schemas are chosen. For example, name "a.xml" with an
    // empty location gives true with built-in selected and false without. A name of only spaces
    // passes here; the validator's trim rejects it later.
    boolean canAdvance = !("".equals(name)) && (!("".equals(schemaLoc)) || useBuiltIn)
    && _directoryUrl.getURL() != null;
    
    setCanAdvance(canAdvance);
  }
  
  public void setSchemaLoc(String schemaLocation)
  {
    // Setting the text fires the document listener, so the Next state updates as well.
    _schemaLoc.setText(schemaLocation);
  }
  
  /**
   * Wizard validator for the file creation page.  This validates all
   * user input.
   */
  protected class FileCreationWizardValidator
    implements WizardValidateListener
  {
    /**
     * Constructor.  Requires the parent component for display.
     */
    public FileCreationWizardValidator(Component parentComponent)
    {
      _parentComponent = parentComponent;
    }

    /**
     * Runs when the page is validated; each failure path cancels the event and returns early,
     * while success returns with the model updated.
     */
    public void wizardValidatePage(WizardEvent event)
    {
      boolean showFileError = false;
      boolean fileAlreadyExists = false;
      String fileAlreadyExistsMessage = XMLSchemaBasedWizard.getResource(
        "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS") + ": " + _name.getText();

      URL dirURL = _directoryUrl.getURL();
      String filename = _name.getText();
      // An uncreatable directory and a blank name both give the same generic filename error.
      if (!URLFileSystem.canCreate(dirURL))
      {
        showFileError = true;
      }
      else if ("".equals(filename.trim()))
      {
        showFileError = true;
      }
      else
      {
        // Check if file already exists
        File f = new File(dirURL.getFile(), filename);
        if (f.exists())
        {
          // Ask user if we should overwrite...
          if (!_checkForOverwrite(_parentComponent, _name.getText(),
                XMLSchemaBasedWizard.getResource("SCHEMAWIZ.XML_FILE_TITLE")))
          {
            // User doesn't want to overwrite
            ((Cancelable) event).cancel();
            return;
          }
          else
          {
            // Delete the existing file. If the IDE already has a node for
            // it, delete through the node; otherwise delete the file directly.
            boolean ret = false;
            try
            {
              // The URL text is built by appending the name to the directory URL, so that an IDE
              // node for the file can be found and deleted through that node.
              URL fileURL = new URL(_directoryUrl.getURL() + filename);
              Node fileNode = NodeFactory.find(fileURL);
              if (fileNode == null)
                // No node exists, delete the file directly
                ret = f.delete();
              else
              {
                // A node exists, delete it through the node.
                fileNode.delete();
                ret = true;
              }
            }
            catch (SecurityException se)
            {
              // Show error.
              fileAlreadyExists = true;
              fileAlreadyExistsMessage = XMLSchemaBasedWizard.getResource(
                "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION") +
                ": " + se.getMessage() + " : " + _name.getText();
            }
            catch (Exception ex)
            {
              fileAlreadyExists = true;
              fileAlreadyExistsMessage = XMLSchemaBasedWizard.getResource(
                "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED") +
                ": " + ex.getMessage() + " : " + _name.getText();
            }
            
            // The check is skipped when an exception already set a message, so that message
            // survives. Otherwise a false return, or a file still on disk, counts as a failed
            // delete.
            if (!fileAlreadyExists && (!ret || f.exists()))
            {
              // Deletion failed.
              fileAlreadyExists = true;
              fileAlreadyExistsMessage = XMLSchemaBasedWizard.getResource(
                "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED") +
                ": " + _name.getText();
            }
          }
        }
      }

      // Show an error if there are problems
      if (showFileError)
      {
        _showUserError(XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_FILENAME"),
          XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_FILENAME_DESC"));
        ((Cancelable) event).cancel();
        return;
      }
      else if (fileAlreadyExists)
      {
        _showUserError(XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_FILENAME"),
          fileAlreadyExistsMessage);
        ((Cancelable) event).cancel();
        return;
      }

      // Past this point the file inputs are valid. Name, directory and schema choice are stored
      // before the schema checks, so they stay set even if a schema check later cancels.
      SchemaBasedModel model = (SchemaBasedModel) getModel();

      model.setFilename(filename);

      // Set the directory where we should be creating the file!
      model.setDirectoryURL(dirURL);

      model.setUsePredefinedSchemas(_useBuiltInSchemas.isSelected());

      String schemaLoc = _schemaLoc.getText();
      // The custom-schema path needs the file-system option and a non-empty location; every other
      // combination falls to the built-in branch.
      if (!_useBuiltInSchemas.isSelected() &&
         !("".equals(schemaLoc)))
      {
        try
        {
          String potentialFileName = _schemaLoc.getText();
          URL u;

          // If the location has no protocol, treat it as a file path.
          if (potentialFileName.indexOf("://") == -1)
          {
            // We need to do a little conversion to find the
            // local file.  Replace all backslashes with
            // normal slashes, etc.
            potentialFileName = potentialFileName.replace('\\', '/');

            // A "!" separates a jar file from the entry inside it.
            int i = potentialFileName.indexOf("!");
            // For "lib/x.jar!/s/a.xsd", the jar file URL is made from "lib/x.jar" and the entry
            // from "s/a.xsd", assuming a slash follows the "!".
            if (i != -1)
            {
              // Yup, we have one! So create a nice URL!
              u = URLFactory.newFileURL(potentialFileName.substring(0, i));
              u = URLFactory.newJarURL(u,
                 potentialFileName.substring(i + 2)); // i + 2 to skip the ! and the slash.
            }
            else
            {
              u = URLFactory.newFileURL(potentialFileName);
            }
          }
          else
          {
            // Text with a protocol is parsed directly; a bad form throws MalformedURLException,
            // which is handled below.
            u = new URL(potentialFileName);
          }

          // Check the schema exists.
          if (!URLFileSystem.exists(u))
          {
            _showUserError(
              XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_SCHEMA"),
              XMLSchemaBasedWizard.getResource(
              "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST"));
            ((Cancelable) event).cancel();
            return;
          }

          // Create a holder object so success/fail flag can be modified
          // from the error detected runnable
          final boolean[] errorDetectedHolder = new boolean[1];
          errorDetectedHolder[0] = true;
          
          final URL localURL = u;
          // Runnables to satisfy requirements of utility method
          Runnable success = new Runnable()
          {
            public void run()
            {
               errorDetectedHolder[0] = false;
            }
          };

          // On the edit choice, this opens the schema in its default editor and cancels the whole
          // wizard. The flag stays true, so the later check also cancels the event.
          Runnable editFileRunnable = new Runnable()
          {
            public void run()
            {
              try
              {
                // Open the schema in its default editor
                Node node = NodeFactory.findOrCreate(localURL);
                EditorUtil.openExplicitDefaultEditorInFrame(node);
                
                ((XMLSchemaBasedCreationWizard) getParent()).cancelWizard();
              }
              catch (Exception iae)
              {
                _showUserError(
                  XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_SCHEMA"),
                  iae.toString());
              }
              ((Cancelable) event).cancel();
            }
          };
          
          // On an I/O problem, this shows a schema error with an empty message and cancels.
          Runnable ioError = new Runnable()
          {
            public void run()
            {
              _showUserError(
                XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_SCHEMA"),
                "");
              ((Cancelable) event).cancel();
            }
          };

          // The flag is read right after this call returns, so the logic relies on one of the
          // three runnables having already run by then; the three resource strings label the
          // validation dialog.
          SchemaLoader.validateSchema(_parentComponent, u, success,
            editFileRunnable, 
            ioError,
            XMLSchemaBasedWizard.getResource(_KEY_IGNORE),
            XMLSchemaBasedWizard.getResource(_KEY_EDIT_FILE),
            XMLSchemaBasedWizard.getResource(_KEY_ERROR_TITLE),
            true);
          
          // Check to see if an error was detected during validation
          if(errorDetectedHolder[0])
          {
            ((Cancelable) event).cancel();
            return;
          }

          // A schema whose provider yields no grammars is rejected as invalid rather than stored
          // in the model.
          GrammarProvider grammarProvider = _loadGrammarProvider(u);

          if (!grammarProvider.getGrammars().isEmpty())
          {
            model.setGrammars(grammarProvider);
            return;
          }
          else
          {
            _showUserError(
              XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_SCHEMA"),
              XMLSchemaBasedWizard.getResource(
              "SCHEMAWIZ.ERROR_SCHEMA_INVALID"));
            ((Cancelable) event).cancel();
            return;
          }
        }
        catch (MalformedURLException e)
        {
          _showUserError(
            XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_SCHEMA_LOC"),
            XMLSchemaBasedWizard.getResource(
            "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID"));
          ((Cancelable) event).cancel();
          return;
        }
        catch (Exception e)
        {
          _showUserError(
            XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_SCHEMA"),
            XMLSchemaBasedWizard.getResource(
            "SCHEMAWIZ.ERROR_SCHEMA_INVALID"));
          ((Cancelable) event).cancel();
          return;
        }
      }
      else
      {
        // Built-in schemas requested or no schema location given.
        try
        {
          // Passing null selects the built-in registry lookup, keyed on the new file's extension.
          GrammarProvider grammarProvider = _loadGrammarProvider(null);
          model.setGrammars(grammarProvider);
          return;
        }
        catch (Exception e)
        {
          // The trace goes to standard error as well as the user dialog.
          e.printStackTrace();
          _showUserError(
            XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_SCHEMA"),
            XMLSchemaBasedWizard.getResource(
            "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID"));
          ((Cancelable) event).cancel();
          return;
        }
      }
    }

    Component _parentComponent;
  }

  /**
   * A null URL means built-in schemas; otherwise a provider is built from the one given schema.
   */
  private GrammarProvider _loadGrammarProvider(URL u)
    throws Exception
  {
    if (u == null)
    {
      // Use built-in schemas
      String fileExt = null;
      String filename = _name.getText();
      if (filename != null)
      {
        int lastDot = filename.lastIndexOf('.');
        if (lastDot != -1)
        {
          // The dot is kept: "po.xsd" gives ".xsd". A name ending in a dot, such as "a.", gives
          // "." and is passed on as is.
          fileExt = filename.substring(lastDot); // Include the period
        }
      }
      // A name without a dot, such as "notes", falls back to ".xml".
      if (fileExt == null ||
          "".equals(fileExt))
      {
        // Just get the XMLGrammar
        fileExt = ".xml"; // NOT L10N.
      }

      // The schema for the extension is loaded into the registry before its provider is fetched.
      SchemaRegistryAddin.loadSchema(fileExt);
      GrammarProvider grammars =
         SchemaRegistryAddin.getGrammarProvider(fileExt);
      
      return grammars;
    }
    else
    {
      // Use provided schema.
      SchemaGrammarProvider schemaProvider = new SchemaGrammarProvider();
      // A fresh provider per call, holding only the user's schema.
      schemaProvider.addSchema(u);
      return schemaProvider;
    }
  }
  

  // The project's base directory, used as the initial directory.
  private URL getInitDirectory()
  {
    // Computed once from the project's base directory and cached; later changes to the project are
    // not picked up.
    if (_initDirectory == null)
    {
      _initDirectory = URLFactory.newDirURL(
        getContext().getProject().getBaseDirectory());
    }
    return _initDirectory;
  }

  // Gets the initial directory for the directory field.
  // If a relative directory folder is selected when this wizard is
  // launched, its directory is used; otherwise the project's base
  // directory.
  private URL getInitSchemaDirectory()
  {
    // If the first selected item is a relative directory folder with a root, the field starts at
    // that root plus the folder's relative path; otherwise it starts at the project's base
    // directory.
    if ((getContext().getSelection() != null) && (getContext().getSelection().length >= 1))
    {
      if (getContext().getSelection()[0] instanceof RelativeDirectoryContextFolder)
      {
        RelativeDirectoryContextFolder folders =
          (RelativeDirectoryContextFolder)getContext().getSelection()[0];
        URL root = folders.getRootDirectories().getFirstEntry();
        if(root != null)
          return URLFactory.newDirURL(root,
            folders.getRelativePath());
      }
      return getInitDirectory();
    }
    else
    {
      return getInitDirectory();
    }
  }

  private JFileChooser getFileChooser()
  {
    // Created lazily once and reused, so a later browse opens in the directory the previous browse
    // left the chooser in.
    if (_fileChooser == null)
    {
      _fileChooser = new JFileChooser(getInitDirectory().getFile());
      _fileChooser.setFileFilter(
        new FileFilter()
      {
        public boolean accept(File f)
        {
          // Directories are accepted so the user can navigate; the extension match is
          // case-sensitive, so "A.XSD" is hidden.
          return f.isDirectory() || f.getName().endsWith(".xsd"); // NOT L10N.
        }
        public String getDescription()
        {
          return XMLSchemaBasedWizard.getResource("SCHEMAWIZ.FILE_EXTENSION"); // NOT L10N.
        }
      });
    }
    return _fileChooser;
  }



  private JTextField _name;
  private JTextField _schemaLoc;
  private JRadioButton _useBuiltInSchemas;
  private JRadioButton _dontUseBuiltInSchemas;
  private JButton _browseButton;

  private URLTextField _directoryUrl;

  private JLabel _schemaLabel;
  private URL _initDirectory;
  /**
   * The page's top-level box, recorded when the page component is built.
   */
  private Component _pageComponent;
  private JFileChooser _fileChooser;
  
  /**
   * Resource keys for the labels of the schema-validation dialog.
   */
  private static String _KEY_IGNORE = "SCHEMAWIZ.IGNORE_ERROR"; // NOT L10N.
  private static String _KEY_EDIT_FILE = "SCHEMAWIZ.EDIT_FILE"; // NOT L10N.
  private static String _KEY_ERROR_TITLE = "SCHEMAWIZ.ERROR_LOADING_TITLE"; // NOT L10N.
}
