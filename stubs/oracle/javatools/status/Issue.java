// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.status;

import java.util.List;

import javax.swing.Action;

/**
 * A problem found in a document, at a text range.
 */
public interface Issue
{
  Object getConstruct();

  String getMessage();

  String getHtmlMessage();

  Severity getSeverity();

  int getOffset();

  int getLength();

  boolean hasTransforms();

  /**
   * Actions that fix the issue.
   */
  List<? extends Action> getTransforms();
}
