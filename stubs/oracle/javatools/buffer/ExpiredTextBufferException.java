// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.buffer;

import java.net.URL;

/**
 * Thrown when a text buffer changed under an operation that relied on it.
 */
public class ExpiredTextBufferException extends RuntimeException
{
  public ExpiredTextBufferException(Class<?> source, URL url)
  {
    super(source.getName() + ": text buffer expired: " + url);
  }
}
