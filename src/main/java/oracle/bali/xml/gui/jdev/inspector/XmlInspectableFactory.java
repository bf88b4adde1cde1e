package oracle.bali.xml.gui.jdev.inspector;

import java.util.HashMap;
import java.util.WeakHashMap;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.inspector.Inspectable;
import oracle.ide.inspector.InspectableFactory;
import oracle.ide.view.View;
import oracle.ide.view.ViewAdapter;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;

/**
 * Creates a per-view (document) XmlInspectable instance as required.  This
 * factory is responsible for cleaning up XmlInspectables and ViewListeners as
 * their corresponding View is closed.
 * It caches views to inspectables instances and only creates an inspectable when 
 * required.
 */
public final class XmlInspectableFactory implements InspectableFactory {

    public XmlInspectableFactory() {}

    @Override
    public Inspectable getInspectable(Context context) {
        View view = context.getView();
        if (view != null && 
            XmlInspectorUtils.isSupportedContext(view.getContext())) {
            // Listeners are registered once per view. Entries leave this map when the view closes
            // or is no longer referenced.
            if (_viewsToListeners.get(view) == null) {       
                ViewCombinedListener listener = new ViewCombinedListener();
                _viewsToListeners.put(view,listener);
                view.addViewListener(listener);
                view.addViewSelectionListener(listener);
            }
            // One inspectable per view, reused across calls; only its context is updated.
            if (_viewsToInspectables.get(view) == null) {
                _viewsToInspectables.put(view, new XmlInspectable());
            }
            Inspectable inspectable = _viewsToInspectables.get(view);
            inspectable.setContext(context);
            return inspectable;
        } 
        else if (_viewsToInspectables.get(view) != null) { 
            // The view no longer has a supported selection; drop its inspectable
            XmlInspectable xi = _viewsToInspectables.remove(view);
            // dispose() detaches it from its XML context before it is dropped.
            xi.dispose();
        }
        return null;
    }


    /**
     * This cleans up caches as views are closed.
     */
    private class ViewCombinedListener extends ViewAdapter implements
                                                          ViewSelectionListener {

        public ViewCombinedListener() {}

        public void viewClosed(ViewEvent event) {
            View view = event.getView();
            XmlInspectable xi = _viewsToInspectables.remove(view);
            if (xi != null) {
                xi.dispose();
            }
            _viewsToListeners.remove(view);
        }

        public void viewSelectionChanged(ViewSelectionEvent e) {
            final View view = e.getView();
            Runnable r = new Runnable() {
                public void run() {
                    // Checks the view's context when the runnable runs, which may be later than
                    // the event.
                    if (!XmlInspectorUtils.isSupportedContext(view.getContext())) {
                        XmlInspectable xi = _viewsToInspectables.remove(view);
                        if (xi != null)
                            xi.dispose();
                    }
                }
            };

	    // This method may not be called in the UI thread.
            if (SwingUtilities.isEventDispatchThread()) {
                r.run();
            }
            else
            {
                SwingUtilities.invokeLater(r);
            }
        }
    }


    /**
     * Only the listener map is weak. Views in the inspectable map stay referenced until
     * viewClosed, or an unsupported selection, removes them.
     */
    private final WeakHashMap<View,ViewCombinedListener> _viewsToListeners = new WeakHashMap();
    private final HashMap<View,XmlInspectable> _viewsToInspectables = new HashMap();
}
