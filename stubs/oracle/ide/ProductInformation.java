// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

/** Names of the product; taken from the system property ide.product.name. */
public class ProductInformation
{
  private static final ProductInformation _instance = new ProductInformation();

  public static ProductInformation getProductInformation()
  {
    return _instance;
  }

  public String getShortName()
  {
    return System.getProperty("ide.product.name", "IDE");
  }
}
