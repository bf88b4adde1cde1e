// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.status;

/**
 * Severity of an issue, from the least to the most severe.
 */
public enum Severity
{
  OK,
  ADVISORY,
  INCOMPLETE,
  WARNING,
  ERROR
}
