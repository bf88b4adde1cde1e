// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import java.util.Collections;
import java.util.List;

/** Reads well-known metadata items. */
public class XmlMetadataMethods
{
  /** @return the property categories defined by the metadata. */
  public static List getCategoryDefinitions(MetadataEvaluator evaluator)
  {
    return Collections.emptyList();
  }
}
