/*
 * Builds the inspector's property model for XML selections: when the context's view has an XML
 * selection element first, it wraps the supplied models into one multi-object model, and otherwise
 * returns null so other factories can supply one.
 */
package oracle.bali.xml.gui.jdev.inspector;

import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.inspector.PropertyModelFactory;
import oracle.ide.view.View;

/**
 * Creates PropertyModel instances for XML tools.
 */
public class XmlPropertyModelFactory
    implements PropertyModelFactory
{

    // ----------------------------------------------------------
    // INTERFACE IMPLEMENTATION: PropertyModelFactory
    // ----------------------------------------------------------

    /**
     * Create a model.
     */
    @Override
    public PropertyModel createPropertyModel(List<PropertyModel>models,
                                             Object obj, Context context)
      throws Exception
    {
        PropertyModel pm = null;
        // A null context or a context without a view leads straight to a null result.
        View view = context != null ? context.getView() : null;
        if (view != null && 
            XmlInspectorUtils.isSupportedContext(view.getContext()))
        {
            // This is null when several models are given and none is a TransactedPIMultiModel, and
            // it throws IllegalStateException when two or more are.
            pm = XmlInspectorUtils.createXmlPropertyModel(models);
        }
        return pm;
    }

    /**
     * Get the singleton instance of this model factory.
     */
    public static PropertyModelFactory getInstance()
    {
        // Callers share this one stateless instance.
        return _INSTANCE;
    }

    // ----------------------------------------------------------
    // Members
    // ----------------------------------------------------------

    // Singleton factory
    private static final PropertyModelFactory _INSTANCE =
        new XmlPropertyModelFactory();
}
