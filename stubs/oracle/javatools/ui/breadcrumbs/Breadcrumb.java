// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

import oracle.javatools.ui.simplestyle.StyledTextModel;

/**
 * One crumb of a breadcrumbs bar, standing for a user object.
 */
public interface Breadcrumb<T>
{
  StyledTextModel getShortName();

  StyledTextModel getLongName();

  T getUserObject();
}
