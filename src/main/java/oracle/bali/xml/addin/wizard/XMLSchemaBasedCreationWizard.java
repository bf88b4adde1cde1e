/*
 * Runs the dialog that creates a new XML document from an XML Schema and writes the result into
 * the current project. launch builds one SchemaBasedModel, hands it to both pages (file location,
 * then options) so they fill the same state, prefills the schema location from the selected node,
 * and runs the dialog. On finish, doFinish reads the model, builds the file with
 * SchemaBasedXMLBuilder, adds it to the project and opens it in the code editor. launch must run
 * before doFinish, since it creates the model and the options page.
 */
package oracle.bali.xml.addin.wizard;

import java.awt.Image;
import java.net.URL;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.xml.addin.XMLSchemaBasedWizard;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.ide.wizard.TitledWizardDialog;

public
class XMLSchemaBasedCreationWizard
extends Wizard {
  /**
   * Supplies the project, selection and node used by the pages, by the schema prefill and by
   * doFinish.
   */
  private final Context _context;
  private SchemaBasedModel _model;

  //-------------------------------------------------------------------------
  public
  XMLSchemaBasedCreationWizard(Context context) {
    _context = context;
  }

  //-------------------------------------------------------------------------
  public void
  launch() {
    try {
      // A fresh model for each launch; both pages receive this same instance, so values set on the
      // first page are visible on the second and in doFinish.
      _model = new SchemaBasedModel();

      BaseWizardPage fileCreation =
        new SchemaBasedFileCreationPage(_context, _model);
      // Runs before the page is added, so the page already holds the schema location when it joins
      // the wizard.
      setDefaultSchemaLocation((SchemaBasedFileCreationPage)fileCreation);
      fileCreation.setHelpID("f1_createxmlfiledirname_html");
      addPage(fileCreation);

      // Kept in a field because processWizardEvent compares event pages against it.
      _customizeDoc = new SchemaBasedCustomizerPage(_context, _model);
      _customizeDoc.setHelpID("f1_createxmlfileoptions_html");
      addPage(_customizeDoc);

      TitledWizardDialog wizDlg =
        new TitledWizardDialog(this, Ide.getMainWindow());
      wizDlg.setWizardTitle(XMLSchemaBasedWizard.getResource("SCHEMAWIZ.TITLE"));
      wizDlg.runDialog();
      wizDlg.dispose();

      dispose();
    }
    catch (Exception e) {
      // Any failure while building the pages or running the dialog is only printed; the user sees
      // no error dialog here.
      e.printStackTrace();
    }
  } // launch

  //-------------------------------------------------------------------------
  public void
  cancelWizard() {
    doCancel();
  }

  //-------------------------------------------------------------------------
  protected void
  doFinish() {
    // The base finish runs before any file work, so a failure below only leads to the error dialog
    // in the catch.
    super.doFinish();
    try {
      Project project = _context.getProject();
      URL projectDir = _model.getDirectoryURL();
      // Creates the chosen directory if it is missing; the output URL then combines that directory
      // with the file name from the model.
      URLFileSystem.mkdirs(projectDir);

      URL outUrl =
        URLFactory.newURL(
          projectDir,
          _model.getFilename());
      
      SchemaBasedXMLBuilder builder = 
        new SchemaBasedXMLBuilder(
            project,
            outUrl,
            _model.getGrammar(),
            _model.getGrammars(),
            _model.getDocumentRoot(),
            _model.getDepth(),
            _model.getRequiredElements(),
            _model.getUsePredefinedSchemas(),
            _model.getEncoding());
      
      builder.build();

      // The node is looked up by URL after the file is built and cast to TextNode; a node of
      // another type throws and ends in the catch below.
      TextNode node = (TextNode)NodeFactory.find(outUrl);
      project.add(node, true);

      // flush pending commands for the node before opening it
      CommandProcessor.getInstance().flush(node);
      // The editor opens on a context built from the new node, and the node is saved only after
      // the editor is open.
      Context newContext = Context.newIdeContext(node);
      EditorUtil.openExplicitEditorInFrame(CodeEditor.class, newContext);
      node.save();      
    }
    catch (Exception x) {
      // Every failure in creating, adding, opening or saving the file ends here: the trace is
      // printed and an error dialog is shown with this wizard as its parent.
      Assert.printStackTrace(x);
      MessageDialog.error(
        this,
        XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_CREATING_MESSAGE"),
        XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ERROR_CREATING_TITLE"),
        null);
    }
  }

  //-------------------------------------------------------------------------
  public static final Image
  getWizardImage() {
    // Returns the image loaded once when the class is initialised.
    return _IMAGE;
  }

  //-------------------------------------------------------------------------
  protected void
  processWizardEvent(WizardEvent event) {
    super.processWizardEvent(event);
    // For events whose ID is 2001, sets mustFinish to true for every page except the options page,
    // where it becomes false.
    if (event.getID() == 2001) {
      setMustFinish(event.getPage() != _customizeDoc);
    }
  } 

  //-------------------------------------------------------------------------
  private void
  setDefaultSchemaLocation(SchemaBasedFileCreationPage page) {
    //We should only be checking for one node
    if (_context.getSelection().length != 1) {
      return;
    }
    // Reached only with exactly one selected item; nothing is prefilled when the context has no
    // node.
    Node node = _context.getNode();
    if (node == null) {
      return;
    }
    // Matches the exact class name as a string, so a subclass of that node type does not prefill;
    // the page gets the node URL as a platform path.
    if (node.getClass().getName().equals(XML_SCHEMA_NODE_CLASS_NAME)) {
      page.setSchemaLoc(URLFileSystem.getPlatformPathName(node.getURL()));
    }
  } 
  //-------------------------------------------------------------------------
  private static final Image _IMAGE =
      ImageUtils.getImageResource(XMLSchemaBasedCreationWizard.class,
                                  "images/wizard_image.gif");
  private SchemaBasedCustomizerPage _customizeDoc;
  
  /**
   * Compared by name rather than by type, so this code needs no compile-time reference to that
   * class.
   */
  private static final String XML_SCHEMA_NODE_CLASS_NAME =
      "oracle.jdevimpl.xml.schema.XmlSchemaNode";
} // XMLSchemaBasedCreationWizard
