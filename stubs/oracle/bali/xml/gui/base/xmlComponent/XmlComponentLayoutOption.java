// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

/**
 * How a wrapped component is laid out: with or without a label, and with a right margin; subclasses give the layout constraints.
 */
public abstract class XmlComponentLayoutOption
{
  public boolean getAddLabel()
  {
    return _addLabel;
  }

  public XmlComponentLayoutOption setAddLabel(boolean addLabel)
  {
    _addLabel = addLabel;
    return this;
  }

  /** Whether a contextual action button is shown next to the component. */
  public boolean getShowContextualActionButton()
  {
    return false;
  }

  public int getRightMargin()
  {
    return _rightMargin;
  }

  public XmlComponentLayoutOption setRightMargin(int rightMargin)
  {
    _rightMargin = rightMargin;
    return this;
  }

  /** The layout constraint of the component. */
  public abstract Object getComponentConstraint();

  /** The layout constraint of the label. */
  public abstract Object getLabelConstraint();

  private boolean _addLabel = true;
  private int _rightMargin;
}
