package oracle.bali.xml.gui.jdev.inspector;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.gui.base.inspector.XmlMultiObjectModel;
import oracle.bali.xml.gui.base.inspector.XmlPropertyModel;
import oracle.bali.xml.gui.jdev.resource.JDevBundle;
import oracle.bali.xml.gui.jdev.undo.TransactionMediator;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public class XmlIdeMultiObjectModel extends XmlMultiObjectModel
{


  public XmlIdeMultiObjectModel(PropertyModel primaryPropertyModel)
  {
    super(primaryPropertyModel);       
  }  

  /**
   * Each write to a secondary model runs in its own transaction token, named and owned by this
   * model unless those are already set.
   */
  public void setSecondaryModelValue(PropertyModel pm, Object data,
                                     int rowIndex, int columnIndex)
  {
    if(pm instanceof XmlPropertyModel)
    {
      TransactionMediator tm = TransactionMediator.getInstance();
      TransactionToken tt = tm.createToken();
      tt.setNameIfUnset(_UNDO_LABEL);
      tt.setOwnerIfUnset(this);

      ((XmlPropertyModel)pm).setTransactionToken(tt);
      BaseInspectorGui gui =
        PropertyModelUtils.getInspectorGui(getPrimaryPropertyModel(), 0);
      pm.setValueAt(data, rowIndex, columnIndex);
      // need to add an undo edit to ensure dispatches on commit 
      _addDummyEdit(tt, tm, gui);
      tt.dispatch(this, true);
    }
    else
    {
      // Only XmlPropertyModel secondary models can take part in the transaction.
      throw(new IllegalStateException("Secondary model is not of "+
                                      "type TransactedPropertyModel"));
    }
  }
  
  private void _addDummyEdit(TransactionToken tt, 
                             TransactionMediator tm,
                             BaseInspectorGui gui)
  {
    // We add a dummy undoable edit that
    // is significant.  The InspectorWindow uses the
    // isSignificant() method to determine if it needs
    // to mark the view as having been edited.  This
    // registers that we have changed the view.  At this
    // point, we haven't *yet* changed the view, but when they
    // hit ok, that's going to change the view.
    try
    {
      XmlContext context = gui.getView().getContext();
      // The edit is attached to the IDE node for the view's URL.
      Node n = NodeFactory.findOrCreate(context.getURL());
      tm.addEdit(tt, n, new DummyUndoEdit());
    }
    catch (Exception e) 
    {
      // Failures are rethrown unchecked. By then the value is already set and the token is not
      // dispatched.
      throw new RuntimeException(e);
    }
  }

  /**
   * We add a dummy undoable edit that is significant.  The InspectorWindow
   * uses the isSignificant() method to determine if it needs to mark the view
   * as having been edited.  This registers that we have changed the view.  
   * At this point, we haven't *yet* changed the view, but when they hit ok, 
   * that's going to change the view.
   */
  private class DummyUndoEdit implements UndoableEdit
  {
    /**
     * Undo and redo do nothing. The edit exists only to report itself as significant.
     */
    public void undo() throws CannotUndoException
    {
    }

    public boolean canUndo()
    {
      return true;
    }

    public void redo() throws CannotRedoException
    {
    }

    public boolean canRedo()
    {
      return true;
    }

    public void die()
    {
    }

    /**
     * Returning true tells an undo manager that the offered edit has been absorbed into this one.
     */
    public boolean addEdit(UndoableEdit anEdit)
    {
      return true;
    }

    public boolean replaceEdit(UndoableEdit anEdit)
    {
      return true;
    }

    public boolean isSignificant()
    {
      return true;
    }

    public String getPresentationName()
    {
      return _UNDO_LABEL;
    }

    public String getUndoPresentationName()
    {
      return _UNDO_LABEL;
    }

    public String getRedoPresentationName()
    {
      return _UNDO_LABEL;
    }
  }

  /**
   * The same label names the token and every presentation name of the dummy edit.
   */
  private static final String _UNDO_LABEL =
    JDevBundle.get("INSPECTOR.UNDO_LABEL");

}
