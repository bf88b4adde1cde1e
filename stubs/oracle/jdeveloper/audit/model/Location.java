// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

/**
 * A range of text in a model; the root location covers the whole model.
 */
public class Location
{
  private final ModelAdapter _model;
  private final int _offset;
  private final int _length;
  private final boolean _root;

  public Location(ModelAdapter model, int offset, int length, boolean root)
  {
    _model = model;
    _offset = offset;
    _length = length;
    _root = root;
  }

  public ModelAdapter getModel()
  {
    return _model;
  }

  public int getOffset()
  {
    return _offset;
  }

  public int getLength()
  {
    return _length;
  }

  public int getEndOffset()
  {
    return _offset + _length;
  }

  public boolean isRoot()
  {
    return _root;
  }

  @Override
  public boolean equals(Object object)
  {
    if (!(object instanceof Location))
      return false;
    Location other = (Location)object;
    return _model == other._model && _offset == other._offset &&
           _length == other._length && _root == other._root;
  }

  @Override
  public int hashCode()
  {
    return 31 * _offset + _length;
  }

  @Override
  public String toString()
  {
    return _model + "[" + _offset + ", " + getEndOffset() + ")";
  }
}
