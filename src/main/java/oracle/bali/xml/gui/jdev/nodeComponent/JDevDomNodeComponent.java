package oracle.bali.xml.gui.jdev.nodeComponent;

import java.awt.Component;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.base.inspector.XmlDomPropertyModel;
import oracle.bali.xml.gui.base.inspector.XmlMultiObjectModel;
import oracle.bali.xml.gui.swing.nodeComponent.DomNodeComponent;
import oracle.bali.xml.gui.swing.nodeComponent.SwingDomNodeComponentGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.inspector.PropertyInspector;

import org.w3c.dom.Node;

/**
 * General-purpose DOM node property sheet component used as part of the node
 * editor.
 * <p>
 * Create a JDevDomNodeComponent instance by calling the createPropertyComponent
 * method in the JDevDomNodeComponentGui instance.
 * <p>
 * After creating a JDevDomNodeComponent instance, you may validate the
 * information in the custom property sheet by calling the validate method.
 * You must call the dispose method on the component when it is no longer in
 * use so that Java can garbage-collect it.
 *
 */
public class JDevDomNodeComponent extends DomNodeComponent
{
  public JDevDomNodeComponent(SwingDomNodeComponentGui gui,
                                Node node,
                                XmlKey key)
  {
    super(gui, node, key);
  }

  /**
   * Retrieve the Swing component for all attributes
   * @return javax.swing.component, or null if no attribute is visible
   */
  public Component getComponent()
  {
    // The inspector is built once and reused until dispose clears it; it is not kept when no
    // attribute is visible.
    if (_pi != null)
    {
      return _pi;
    }

    // The inspector exists before the model and its observer, so deferred updates find a non-null
    // _pi.
    _pi = new PropertyInspector();

    _createPropertyModel();

    if (!_componentNeeded())
    {
      _pi = null;
      return null;
    }
    _pi.setPropertyModel(_model);
    return _pi;
  }


  /**
   * Validate the state of the custom property sheet component. Every visible,
   * required and writable attribute must be set to a non-empty value.
   *
   * @return true if the component is validated, false otherwise
   */
  public boolean validate()
  {
    boolean rc = true;

    // if there is nothing to validate, we're OK

    if (_model == null)
    {
      // _model is null before getComponent and after dispose.
      return rc;
    }

    // Rows are read between startRead and stopRead; the finally block ends the read even if a
    // lookup throws.
    _model.startRead();
    try
    {
      int rows = _model.getRowCount();

      for (int i = 0; i < rows; i++)
      {
        boolean required = _model.getBooleanData(XmlDomPropertyModel.COLUMN_IS_REQUIRED, i);
        boolean hidden = _model.getBooleanData(PropertyModel.COLUMN_IS_HIDDEN, i);

        // Only required rows that are visible are checked.
        if (required && !hidden)
        {
          Object value = _model.getData(PropertyModel.COLUMN_VALUE, i);
          boolean valueIsNullOrEmpty = ((value == null) || ("".equals(value)));

          boolean isExplicit =  _model.getBooleanData(XmlDomPropertyModel.COLUMN_IS_SET, i);

          boolean writable = _model.getBooleanData(XmlDomPropertyModel.COLUMN_IS_WRITABLE, i);

          // consider only the writable attributes and see whether the value is set
          if (writable && (valueIsNullOrEmpty || (! isExplicit)))
          {
            String attrName = (String) _model.getData(PropertyModel.COLUMN_DISPLAY_NAME, i);
            String format = getGui().getTranslatedString("NODE_WIZARD.REQUIRED_ATTR_FORMAT");
            String msg = FastMessageFormat.formatMessage(format, attrName);
            getGui().getGuiContext().showErrorMessage(msg);
            rc = false;
            // Checking stops at the first failure, so only one error message is shown.
            break;
          }
        }
      }
    }
    finally
    {
      _model.stopRead();
    }

    return rc;
  }

  /**
   * Call this before you give up the component so that its memory resources are freed.
   */
  @Override
  public void dispose()
  {
    super.dispose();
    // With _pi null, any pending invokeLater update returns without touching the inspector.
    _pi = null;
    if (_model != null)
    {
      _model.dispose();
    }
    _model = null;
  }

  private void _createPropertyModel()
  {
    JDevDomNodeComponentGui gui = (JDevDomNodeComponentGui) getGui();
    XmlMultiObjectModel oldModel = _model;
    _model = (XmlMultiObjectModel) gui.getPropertyModel(getNode(), getKey());
    if (oldModel != null && oldModel != _model)
    {
      oldModel.dispose();
    }
    // Every model created here gets its own observer, so a change to it replaces _model again.
    _model.addObserver(new CreatorObserver());
  }

  private boolean _componentNeeded()
  {
    // if all of the rows are hidden, we don't need a component
    if (_model.getRowCount() == 0)
    {
      // No rows gives no component; the loop below also returns false when every row is hidden.
      return false;
    }
    else
    {
      int rowCount = _model.getRowCount();
      for (int i = 0; i < rowCount; i++)
      {
        boolean hidden =
          _model.getBooleanData(PropertyModel.COLUMN_IS_HIDDEN,
                                i);
        if (!hidden)
        {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * An observer that recreates the property model when the current one
   * changes and updates the property inspector.
   */
  private class CreatorObserver
    implements Observer
  {
    @Override
    public void update(Observable o, Object arg)
    {
      // get a new model - note, this is a race condition, we're resolving
      // that by invoking later the following code to update the PI.

      // only the current model may trigger a rebuild
      if (o != (Object) _model)
        return;

      JDevDomNodeComponent.this._createPropertyModel();

      // now need to update the PropertyInspector
      SwingUtilities.invokeLater(new Runnable()
      {
        @Override
        public void run()
        {
          // update things on the EDT - if the PI went away,
          // then just drop out

          if (_pi == null)
            return;

          _pi.updatePropertyEditors(_model);
          _pi.validate();
          _pi.repaint();
        }
      });
    }
  }

  private PropertyInspector _pi;
  // Property model edited by the property inspector.
  private XmlMultiObjectModel _model;
}
