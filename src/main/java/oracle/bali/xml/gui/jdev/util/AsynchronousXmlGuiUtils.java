package oracle.bali.xml.gui.jdev.util;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlMetadataMethods;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Context;

/**
 * Some utility methods used for retrieving (and initializing) an XmlContext.
 */
public class AsynchronousXmlGuiUtils {

   /**
    * Get a JDevXmlContext for a given IDE Context, and run a read-only task
    * on its model that loads the category definitions.
    * @param ctx the Context to get the XmlContext for.
    * @return the XmlContext, or null if it could not be found for the Context
    */
   public static JDevXmlContext getXmlContextAndInitialize(final Context ctx) {
      JDevXmlContext xmc = XMLSourceNode.getXmlContext(ctx);
      if (xmc != null) {
         // The task's result is ignored; it runs only to load the category definitions through the
         // model's metadata evaluator.
         new ReadOnlyTask<Boolean>() {
            @Override
            protected Boolean runImpl(AbstractModel model) {
               XmlMetadataMethods.getCategoryDefinitions(
                  model.getXmlMetadataResolver().getMetadataEvaluator());
               return Boolean.TRUE;
            }
         }.run(xmc.getModel());
      }
      return xmc;
   }
}
