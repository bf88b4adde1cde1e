/*
 * Menu wizard that opens the schema-based XML file creation dialog. It is offered only when the
 * context has a project, takes its labels from a wizard resource bundle and its icon from
 * OracleIcons.
 */
package oracle.bali.xml.addin;

import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.bali.share.nls.LocaleUtils;
import oracle.bali.xml.addin.wizard.XMLSchemaBasedCreationWizard;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resource.BundleHelper;

/** This wizard starts up the Schema Based XML File Creation Wizard. */
public class XMLSchemaBasedWizard extends Wizard {

  /** 
   * Construct this wizard
   */
  public XMLSchemaBasedWizard() {
    super();
  }
    

  public boolean isAvailable(Context context) {
      boolean result = false;
      Project project =null;
      // A null context, or one without a project, leaves the wizard unavailable.
      if (context != null) {
          project = context.getProject();
          if (project != null) {
              result = true;
          }
      }
      return result;
  }
  
  /** 
   * Invoke the wizard
   */
  public final boolean invoke(Context context)
  {
    // create an instance of the XMLSchemaBasedCreationWizard dialog
    try {
      // Any exception from building or launching the dialog makes invoke return false; true only
      // means launch returned normally.
      XMLSchemaBasedCreationWizard xmlwizard;
      xmlwizard = new XMLSchemaBasedCreationWizard(context);
      xmlwizard.launch();
    }
    catch (Exception e) {
      return false;
    }
    
    return true;
  }

  public String getShortLabel() {
    return getResource("SCHEMAWIZ.SHORT_LABEL");
  }
    
  public String getLongLabel() {
    return getResource("SCHEMAWIZ.LONG_LABEL");
  }
    
  public Icon getIcon() {
    return OracleIcons.getIcon("xmlfile.png");
  }

  // Retrieve translated string.
  public static String getResource (String key) {
    // The bundle is looked up on every call, using the locale LocaleUtils derives from the IDE
    // main window.
    BundleHelper helper = 
      new BundleHelper(ResourceBundle.getBundle(
                         "oracle.bali.xml.addin.wizard.resource.SchemaBasedWizardBundle",
                         LocaleUtils.getDefaultableLocale(
                                              Ide.getMainWindow())));
     return helper.getString(key);
  }
 }
