// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;

/** Recognizes the URLs of elements that are not files and creates them. */
public abstract class ElementRecognizer
{
  public abstract Class recognize(URL url);

  public abstract Node create(URL url, Class type)
    throws IllegalAccessException, InstantiationException;

  public abstract Element create(URL url, Project project)
    throws IllegalAccessException, InstantiationException;
}
