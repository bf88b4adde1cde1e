// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.model.event.XmlModelAdapter;

import org.w3c.dom.Node;

/**
 * A view on an XmlModel, with its own selection and listeners. Events of the
 * base model are passed through transformModelEventHook to the view's listeners.
 */
public class XmlView
  extends AbstractModel
{
  public XmlModel getBaseModel()
  {
    return _baseModel;
  }

  /**
   * Attaches this view to its base model.
   */
  public void setBaseModel(XmlModel baseModel)
  {
    if (_baseModel != null)
      _baseModel.removeModelListener(_forwarder);
    _baseModel = baseModel;
    if (baseModel != null)
    {
      baseModel.addModelListener(_forwarder);
      _followSelection();
      baseModelAttached();
    }
  }

  protected void baseModelAttached()
  {
  }

  /** The base model's metadata. */
  @Override
  protected MetadataEvaluator createMetadataEvaluator()
  {
    return (_baseModel == null) ? null : _baseModel.getXmlMetadataResolver().getMetadataEvaluator();
  }

  protected XmlModelEvent transformModelEventHook(XmlModelEvent event)
  {
    return event;
  }

  /**
   * @return the node shown by this view for a node of the base model, or null
   */
  public Node modelToView(Node node)
  {
    return node;
  }

  public List getExtraContextMenus(DomPosition position)
  {
    return Collections.emptyList();
  }

  /**
   * @return the actions of the context, for context menus of this view
   */
  public List getContextActions()
  {
    XmlContext context = getContext();
    return (context != null) ? context.getActions() : Collections.emptyList();
  }

  protected boolean validatesTransactions()
  {
    return true;
  }

  public boolean requiresValidModel()
  {
    return true;
  }

  /**
   * A view that requires a valid model writes nothing into a document that is not well formed
   * (a document with no content at all is not damaged): its change of the DOM is rolled back.
   */
  @Override
  public void commitTransaction(boolean validate) throws XmlCommitException
  {
    DomModel dom = getDomModel();
    if (requiresValidModel() && dom != null && !dom.getParseProblems().isEmpty() &&
        dom.getText().trim().length() > 0 && dom.isEdited())
    {
      rollbackTransaction();
      throw new XmlCommitException("The document is not well formed: " +
                                   dom.getParseProblems().get(0).getMessage());
    }
    super.commitTransaction(validate);
  }

  private final XmlModelListener _forwarder = new XmlModelAdapter()
  {
    public void modelChanged(XmlModelEvent event)
    {
      if (event.isSelectionChanged() || !_isSelectionInDocument())
        _followSelection();
      XmlModelEvent e = transformModelEventHook(event);
      if (e != null)
        fireModelChanged(e);
    }
  };

  private boolean _isSelectionInDocument()
  {
    for (Node n : getSelection().getSelectedNodesList())
      if (!_baseModel.isInModelDocumentHierarchy(n))
        return false;
    return true;
  }

  /** Selects what this view shows of the base model's selection, at its cursor location. */
  private void _followSelection()
  {
    List<Node> nodes = new ArrayList<Node>();
    for (Node n : _baseModel.getSelection().getSelectedNodesList())
    {
      Node v = modelToView(n);
      if (v != null)
        nodes.add(v);
    }
    getSelection().setNodes(nodes);
    getSelection().setCursorLocation(_baseModel.getSelection().getCursorLocation());
    getSelection().resetChanged();
  }

  private XmlModel _baseModel;
}
