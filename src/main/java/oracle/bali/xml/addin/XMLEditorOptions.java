package oracle.bali.xml.addin;

import oracle.javatools.util.Copyable;

/**
 * Container class for xmleditor options.
 *
 */
public class XMLEditorOptions implements Copyable {
  public XMLEditorOptions() {
  }

  /**
   * Copies the properties of this instance into the specified
   * target instance <code>to</code>. If <code>to</code> is
   * <code>null</code> this method creates a new instance and
   * returns this instance from <code>copyTo</code>.
   *
   * @param to The target instance to copy the properties of
   *           this instance into.
   * @return   The instance <code>to</code> or a new instance.
   */
  public Object copyTo(Object to) {
    // A non-null target must be an XMLEditorOptions, or a ClassCastException is thrown. All four
    // options are copied, so a new option must be added here too.
    XMLEditorOptions copy =
      (to != null) ? (XMLEditorOptions)to : new XMLEditorOptions();
    copy.setEndTagCompletion(getEndTagCompletion());
    copy.setRequiredAttributeInsertion(getRequiredAttributeInsertion());
    copy.setSmartIndent(getSmartIndent());
    copy.setShowErrors(getShowErrors());
    return copy;
  }

  /**
   * Sets this field.
   *
   * @param completion a boolean to set
   */
  public void setEndTagCompletion(boolean completion) {
    _endTagCompletion = completion;
  }
  /**
   * Gets this field.
   *
   * @return set boolean
   */
  public boolean getEndTagCompletion() {
    return _endTagCompletion;
  }

  /**
   * Sets this field.
   *
   * @param insertion a boolean to set
   */
  public void setRequiredAttributeInsertion(boolean insertion) {
    _requiredAttributeInsertion = insertion;
  }
  /**
   * Gets this field.
   *
   * @return set boolean
   */
  public boolean getRequiredAttributeInsertion() {
    return _requiredAttributeInsertion;
  }

  /**
   * Sets this field.
   *
   * @param indent a boolean to set
   */
  public void setSmartIndent(boolean indent) {
    _smartIndent = indent;
  }
  /**
   * Gets this field.
   *
   * @return set boolean
   */
  public boolean getSmartIndent() {
    return _smartIndent;
  }

  /**
   * Sets whether or not errors should be shown.
   * @param showErrors a boolean to set
   */
  public void setShowErrors(boolean showErrors) {
     _showErrors = showErrors;
  }

  /**
   * Gets whether or not XML parsing errors should be shown.
   * @return set boolean
   */
  public boolean getShowErrors() {
    return _showErrors;
  }

  /**
   * The settings key is the fully qualified class name.
   */
  public static final String KEY_SETTINGS =
    XMLEditorOptions.class.getName();

  /**
   * By default, end-tag completion and smart indent are off, while required-attribute insertion
   * and error display are on. A new instance and a copyTo(null) result start from these values.
   */
  private boolean _endTagCompletion = false;
  private boolean _requiredAttributeInsertion = true;
  private boolean _smartIndent = false;
  private boolean _showErrors = true;
}
