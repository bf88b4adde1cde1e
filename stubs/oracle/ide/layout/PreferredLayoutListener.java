// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.layout;

/**
 * Told when the preferred layout of an editor is first set up and when it
 * becomes active.
 */
public interface PreferredLayoutListener
{
  void onInitializeLayout(PreferredLayoutEvent event);

  void onPreferredLayoutActivate(PreferredLayoutEvent event);
}
