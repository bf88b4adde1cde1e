package oracle.bali.xml.gui.jdev.inspector;

import java.awt.Component;
import java.beans.Customizer;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.ArraySelectionModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.gui.base.inspector.TransactedPIMultiModel;
import oracle.bali.xml.gui.base.inspector.XmlDomPropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.inspector.Inspectable;
import oracle.ide.inspector.InspectableFactory;
import oracle.ide.model.Element;
import oracle.javatools.util.Filter;
import oracle.javatools.util.Pair;

import org.w3c.dom.Node;

/**
  * A generic superclass for InspectableFactories that provide an inspector
  * for a node selected inside a bound XML document.
  * <p>Implementation:<br>
  * Subclasses must implement <code>supportsContext(JDevXmlContext)</code>
  * to return true for the contexts they handle, and
  * <code>getPropertyModel(JDevXmlContext, Node)</code> to supply the
  * properties for the single selected node.
  * <p>The rows shown may be filtered through
  * <code>includeRow</code>, and Attribute Set properties may optionally be
  * promoted through <code>isFormLayoutPromoted()</code>.
  */
public abstract class AbstractSecondaryInspectableFactory
  implements InspectableFactory
{

  /**
    * Gets a <code>JDevXmlContext</code> associated with the specified JDev
    * IDE <code>Context</code>.
    * @param context
    * @return the JDevXmlContext if the context element is an
    * XmlSelectionElement, otherwise null.
    */
  protected JDevXmlContext getXmlContext(Context context)
  {
    // Only an XmlSelectionElement carries an XML context; any other element, including null,
    // yields null and so no inspector.
    Element element = context.getElement();

    if (element instanceof XmlSelectionElement)
    {
      return ((XmlSelectionElement )element).getXmlContext();
    }
    return null;
  }

  /**
    * Creates an Inspectable for the single selected node, whose property
    * model is wrapped in a proxy that filters the rows.
    *
    * @return an Inspectable implementation rendering a subset of
    * properties belonging to the selected node, or null.
    */
  public final Inspectable getInspectable(Context context)
  {
    JDevXmlContext xmlCtx = getXmlContext(context);
    // Both checks happen before the lock is taken, so unsupported contexts never touch the model's
    // lock.
    if (xmlCtx != null && supportsContext(xmlCtx))
    {
      XmlModel xmlModel = xmlCtx.getModel();

      // The read lock covers reading the selection and building the property model, and the
      // finally block releases it on every exit, including the early null returns.
      xmlModel.acquireReadLock();
      try
      {
        Selection selection = xmlModel.getSelection();
        // Zero or several selected nodes produce no inspector; only a single selection is handled.
        if (selection.getSelectedNodesCount() != 1)
          return null;

        final Node selectedNode = selection.getFirstSelectedNode();

        PropertyModel pmProxy;
        {
            final PropertyModel pm = getPropertyModel(xmlCtx, selectedNode);
            // A subclass returns null from getPropertyModel to decline inspecting this node.
            if (pm == null)
              return null;
            else
              pmProxy = _proxy(pm, isFormLayoutPromoted(), xmlCtx, selectedNode);
        }

        return new MyInspectable(pmProxy);
      }
      finally
      {
        xmlModel.releaseReadLock();
      }
    }
    return null;

  }

  /**
    * Creates a transacted multi-object property model holding the
    * gui's property model for the given element.
    * @param gui
    * @param bindingElem
    * @return the property model, or null if gui is null
    */
  protected final PropertyModel createPropertyModel(
    BaseInspectorGui gui,
    org.w3c.dom.Element bindingElem)
  {
    if (gui == null)
      return null;

    final XmlDomPropertyModel pm = gui.createPropertyModel(bindingElem);

    // The single node model is placed at index 0 of a one-item selection, so the transacted
    // multi-object model treats it as a one-object selection.
    final MultiObjectModel tpmm = new TransactedPIMultiModel(gui);
    final ArraySelectionModel asm = new ArraySelectionModel();
    asm.addItem(0, pm);
    tpmm.setSelectionModel(asm);
    return tpmm;
  }


  /**
    * Subclasses must implement to optionally veto inspector creation.
    * @param ctx
    * @return true if inspectable can be created, false otherwise.
    */
  protected abstract boolean supportsContext(JDevXmlContext ctx);

  /**
    * Subclasses must implement.
    * @return the property model for the selected node, or null for no inspector.
    */
  protected abstract PropertyModel getPropertyModel(JDevXmlContext ctx, Node referrer);

  /**
    * Subclasses must implement.
    * @return the id keyword that appears at the start of inspectable property group headers.
    */
  protected abstract String getIdKeyword();

  // -------------------------------------------------------------------------
  //                      OPERATIONS
  // -------------------------------------------------------------------------
  /**
    * Subclasses MAY override to suppress showing some of the rows.
    * @param pm the <code>PropertyModel</code> associated with the inspector drawing.
    * @param row
    * @return true always.
    */
  protected boolean includeRow(PropertyModel pm, int row)
  {
    // The default keeps every row.
    return true;
  }


  /**
    * Extension point for filters that may need more than
    * {@link #includeRow(PropertyModel, int)}.
    * @param pm
    * @param row
    * @param ctx
    * @param selectedNode the currently selected node.
    * @return the result of {@link #includeRow(PropertyModel, int)}.
    */
  protected boolean includeRow(PropertyModel pm, int row, XmlContext ctx, Node selectedNode)
  {
    // The four-argument form delegates here, so a subclass that overrides the four-argument form
    // bypasses this one.
    return includeRow(pm, row);
  }

  /**
    * Subclasses may override to promote Attribute Set properties
    * in the proxied property model.
    *
    * @return false
    */
  protected boolean isFormLayoutPromoted()
  {
    return false;
  }

  // ------------------- PRIVATE -----------------------

  private PropertyModel _proxy(
   final PropertyModel pm, final boolean
   isFormLayoutPromoted,
   final XmlContext ctx,
   final Node selectedNode)
  {
    // Adapts each (model, row) pair from the proxy into the four-argument includeRow, with the
    // context and node captured at creation.
    final Filter<Pair<PropertyModel, Integer>> filter = new Filter<Pair<PropertyModel, Integer>>()
    {
      public boolean matches(Pair<PropertyModel, Integer> traversalPair)
      {
        return includeRow(
          traversalPair.getFirst(),
          traversalPair.getSecond(),
          ctx,
          selectedNode);
      }
    };
    // Group headers are prefixed with "#", the keyword and a space; for example, keyword "abc"
    // gives "#abc ".
    return new PropModelProxy(pm, "#"+getIdKeyword()+" ", filter, isFormLayoutPromoted);
  }

  // -------------------------------------------------------------------------
  //                               NESTED CLASSES
  // -------------------------------------------------------------------------
  private static class MyInspectable implements Inspectable
  {
    private final PropertyModel _model;

    public MyInspectable(PropertyModel model)
    {
      _model = model;
    }

    /**
     * @see Inspectable
     */
    public void setContext(Context context)
    {
    }

    /**
      *
      * @return new Component[0]
      */
    public Component[] getAdditionalTabPages()
    {
      // A new empty array is returned on each call, so there are no extra tabs.
      return new Component[0];
    }

    /**
      *
      * @return null
      */
    public Customizer getCustomizer()
    {
      return null;
    }

    /**
      *
      * @return the associated <code>PropertyModel</code>.
      */
    public PropertyModel getPropertyModel()
    {
      return _model;
    }

    /**
      *
      * @return this
      */
    public Object getTarget()
    {
      // The target is this inspectable itself, not the selected node.
      return this;
    }

  }

}
