/*
 * Callbacks SchemaBasedModel fires when its file name, predefined-schemas flag or grammar provider
 * changes; the nested adapter lets a listener override only the events it wants.
 */
package oracle.bali.xml.addin.wizard;

import java.util.EventListener;

public interface SchemaBasedModelListener extends EventListener {
    public abstract void filenameChanged();
    public abstract void usePredefinedSchemasChanged();
    public abstract void grammarsChanged();

    public static class SchemaBasedModelAdapter implements SchemaBasedModelListener {
        public void filenameChanged() { }
        public void usePredefinedSchemasChanged() { }

        public void grammarsChanged() { }
    }

}
