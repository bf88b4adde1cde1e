// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.locator;

public interface AttributeLocator extends Locator
{
  SimpleLocator getNameLocator();

  /** @return the locator of the equals sign, or null when there is none. */
  SimpleLocator getEqualsLocator();

  /** @return the locator of the value, or null when there is none. */
  TextLocator getValueLocator();
}
