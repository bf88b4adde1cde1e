package oracle.bali.xml.addin.wizard.resource;

// -----------------------------------------------------------------------
/**
 * The English resource bundle, which takes all its strings unchanged
 * from {@link SchemaBasedWizardBundle}.
 */
public class SchemaBasedWizardBundle_en extends SchemaBasedWizardBundle
{
}
