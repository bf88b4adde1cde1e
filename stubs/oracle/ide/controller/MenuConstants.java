// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

/**
 * Menu sections and item weights; lower values come first.
 */
public class MenuConstants
{
  public static final float SECTION_EDIT_CTXT_MENU = 2.0f;
  public static final float SECTION_VIEW_CTXT_MENU = 3.0f;
  public static final float SECTION_NAVIGATE_GOTO_ELEMENT = 4.0f;
  public static final float SECTION_DYNAMIC_CTXT_MENU = 6.0f;

  public static final float WEIGHT_EDIT_CUT = 1.0f;
  public static final float WEIGHT_EDIT_COPY = 2.0f;
  public static final float WEIGHT_EDIT_PASTE = 3.0f;
  public static final float WEIGHT_EDIT_DELETE = 4.0f;
  public static final float WEIGHT_VIEW_REFRESH = 5.0f;
  public static final float WEIGHT_NAVIGATE_GO_TO_CLASS = 6.0f;
  public static final float WEIGHT_NAVIGATE_GO_TO_DECLARATION = 7.0f;
  public static final float WEIGHT_NAVIGATE_GO_TO_SOURCE = 8.0f;
  public static final float WEIGHT_NAVIGATE_GO_TO_PROPERTIES = 9.0f;

  /** Returns the next value after the given one. */
  public static float increment(float value)
  {
    return Math.nextUp(value);
  }

  /** Returns the next value before the given one. */
  public static float decrement(float value)
  {
    return Math.nextDown(value);
  }
}
