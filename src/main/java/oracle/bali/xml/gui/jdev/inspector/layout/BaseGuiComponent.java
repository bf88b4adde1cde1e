package oracle.bali.xml.gui.jdev.inspector.layout;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.inspector.layout.CustomGUIComponent;

import org.w3c.dom.Node;

/**
 * Base class for custom inspector components. It finds the row of the
 * representative property, then initializes or updates the component on the
 * ancestor node while holding the model's read lock.
 */
public abstract class BaseGuiComponent extends CustomGUIComponent
{

  @Override
  public void onInitialize(PropertyModel propertyModel)
  {
      // A negative row means the representative property is not in the model; the component is
      // left as it is.
      int row = PropertyModelUtils.findRowForXmlKey(propertyModel, getRepresentativePropertyKey());
      if (row < 0)
      {
        return;
      }
      try
      {
        // The cast assumes a JDevXmlContext; a failed cast is caught and logged below like any
        // other failure.
        JDevXmlContext xmlContext = (JDevXmlContext) PropertyModelUtils.getXmlContext(propertyModel, row);
        Node ancestor = PropertyModelUtils.getAncestorNode(propertyModel, row);

        XmlModel xmlModel = xmlContext.getModel();
        // The read lock covers only the node work, and the finally block releases it even when the
        // subclass throws.
        xmlModel.acquireReadLock();
        try
        {
          initializeOnNode(xmlContext, ancestor);
        }
        finally
        {
          xmlModel.releaseReadLock();
        }

      }
      catch(Exception ex)
      {
        // Failures are logged and not rethrown, so the inspector keeps running.
        _LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      }
  }

  @Override
  public void onUpdate(PropertyModel propertyModel)
  {
      int row = PropertyModelUtils.findRowForXmlKey(propertyModel, getRepresentativePropertyKey());
      if (row < 0)
      {
        return;
      }
      try
      {
        JDevXmlContext xmlContext = (JDevXmlContext) PropertyModelUtils.getXmlContext(propertyModel, row);
        Node ancestor = PropertyModelUtils.getAncestorNode(propertyModel, row);

        XmlModel xmlModel = xmlContext.getModel();
        xmlModel.acquireReadLock();
        try
        {
        updateOnNode(xmlContext, ancestor);
        }
        finally
        {
          xmlModel.releaseReadLock();
        }
      }
      catch(Exception ex)
      {
        _LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      }
  }

  /**
   * Nothing is written back on apply by this base class.
   */
  @Override
  public void onApply(PropertyModel propertyModel)
  {
  }

  /**
   * Initializes the component
   * @param xmlContext
   * @param ancestor
   */
  protected abstract void initializeOnNode(JDevXmlContext xmlContext, Node ancestor);

  /**
   * Updates the component
   * @param xmlContext
   * @param ancestor
   */
  protected void updateOnNode(JDevXmlContext xmlContext, Node ancestor)
  {};

  /**
   * Returns the key of the property whose row is used to find the
   * XML context and the ancestor node.
   * @return an XmlKey
   */
  protected abstract XmlKey getRepresentativePropertyKey();

  private static final Logger _LOGGER = Logger.getLogger(BaseGuiComponent.class.getName());
}
