/*
 * Builds the property inspector's form layout for the current selection. For each selected model
 * that reports its layout as promoted, it reads the inspector gui and XML key from that model's
 * first property row. It then asks the metadata resolver, inside a read-only task, for layout file
 * URLs and parses each URL into one layout. Parsed layouts, and markers for URLs that failed to
 * parse, go into a static map keyed by the URL's external form and shared by all instances. The
 * caller gets null, a single layout, or an assembly of several.
 */
package oracle.bali.xml.gui.jdev.inspector;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.ide.util.MetaClass;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.gui.base.inspector.XmlPropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.FormLayoutFactory;
import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.ide.inspector.layout.PropertyFormLayoutAssembly;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;
import oracle.ide.util.Assert;

import org.w3c.dom.Node;

/**
 * XML-EF implementation for Inspector's FormLayoutFactory
 */
public class XmlFormLayoutFactory implements FormLayoutFactory {
  static private final Logger _LOGGER = Logger.getLogger(XmlFormLayoutFactory.class.getName());

  /**
   * Read once at class load; caching stays on unless the system property equals exactly "true".
   */
  static private final boolean _USE_CACHE =
    ! "true".equals(System.getProperty("xmlef.pi.layout.cache.disabled"));

  public XmlFormLayoutFactory() {
    super();
  }


  public PropertyFormLayout createPropertyFormLayout(PropertyModel model) {

    // Unsupported root models get no form layout at all.
    if (! PropertyModelUtils.isSupportedRootModel(model)) {
      return null;
    }

    List<Element> layouts = new ArrayList<Element>();
    SelectionModel sm = PropertyModelUtils.getSelectionModel(model);
    if (sm != null) {
      int c = sm.getSelectedItemCount();
      for (int i=0; i<c; i++) {
        PropertyModel pm = (PropertyModel)sm.getSelectedItem(i);
        if (_isLayoutProvided(pm)) {
          BaseInspectorGui gui = null;
          XmlKey targetKey = null;
          Integer row;
          // The row comes from the model's first property ID and stays null when the model has
          // none; a model contributes only if both gui and key are found.
          if ((row = _getRow(pm)) != null ) {
             gui = PropertyModelUtils.getInspectorGui(pm, row);
             targetKey = PropertyModelUtils.getInspectableXmlKey(pm, row);
          }
          if (gui!=null && targetKey!=null) {
            layouts.addAll(_getPropertyFormLayout(model, gui, targetKey));
          }
        }
      }
    }

    // For example, two selected models that each yield one layout produce an assembly of two.
    if (layouts.size() == 0) {
      return null;
    } else if (layouts.size() == 1) {
      // Default: simpler (avoid assembly)
      return (PropertyFormLayout)layouts.get(0);
    } else {
      return new PropertyFormLayoutAssembly(layouts);
    }
  }


  private Integer _getRow(PropertyModel pm) {
    Integer i = null;
    Enumeration e = pm.getPropertyIDs();
    if (e.hasMoreElements()) {
      // get property on 1st ID
      i = pm.getPropertyIndex(e.nextElement());
    }
    return i;
  }

  /**
   * @param key for which to return a property form layout
   * @return found layout; iff found, returned layout is cached
   */
  private List<Element> _getPropertyFormLayout(final PropertyModel propertyModel,
                                               final BaseInspectorGui gui,
                                               final XmlKey xmlKey) {

    // The ancestor node at index 0 feeds both the resolver query and, later, the bundle name
    // lookup.
    final Node node = PropertyModelUtils.getAncestorNode(propertyModel, 0);
    List<URL> urls = (List<URL>) new ReadOnlyTask<List<URL>>() {
      @Override
      protected List<URL> runImpl(AbstractModel model) {

        return model.getXmlMetadataResolver().getPropertyFormLayout(propertyModel, xmlKey, node);
      }
    }.run(gui.getView());

    if ((urls != null) && (! urls.isEmpty() )) {

      boolean   requiresParsing;  
      List<Element>  parsedPfls;   // could be PropertyFormLayout or PropertyFormGroup

      // Quick optimization for the common case : the layout was already parsed
      // and registered
      requiresParsing = false;
      parsedPfls = new ArrayList<Element>(5);
      // The cache pass is all or nothing: with three URLs and the second one missing from the map,
      // it breaks and all three are parsed again below, discarding what was collected. Failure
      // markers are skipped rather than counted as misses, so if every URL is a marker the result
      // is an empty list.
      if (_USE_CACHE) {
        Element pfl;
        for (URL url : urls) {
          pfl = _sFormLayouts.get(url.toExternalForm());
          if (pfl == _NULL_PROPERTY_FORM_LAYOUT) {
            // Have no layout of this kind, and have already parsed: skip
            continue;
          }
          if (pfl == null) {
            requiresParsing = true;
            break;
          } else {
            parsedPfls.add(pfl);
          }
        }
        if (! requiresParsing) {
          return parsedPfls;
        }
      }

      // We got at least one
      List<Element> pfls = new ArrayList<Element>(5);
      Element pfl;
      // Writes to the map happen here even when caching is disabled; only the lookup above is
      // skipped.
      for (URL url : urls) {

        // NB: if two instances are requested for the same purpose, they will
        // both be parsed.

        pfl = _parsePropertyFormLayout(gui, node, xmlKey, url);
        Assert.println("XMLEF PI: Parsed form layout to {0}; key={1} url={2}", pfl, xmlKey, url);

        // Stores the marker so that later calls, with caching on, skip this URL instead of parsing
        // it again.
        if (pfl == null) {
          _sFormLayouts.put(url.toExternalForm(), _NULL_PROPERTY_FORM_LAYOUT);
          continue;
        }

        pfls.add(pfl);

        // Register

        _sFormLayouts.put(url.toExternalForm(),  pfl);

      }

      return pfls;
    }

    return Collections.emptyList();
  }

  /**
   * @param key for which to return a property form layout
   * @return found layout; caller should register if desired
   */
  private PropertyFormLayout _parsePropertyFormLayout(BaseInspectorGui gui,
                                                      Node node,
                                                      XmlKey key,
                                                      URL url) {

    try {

      if (url == null) {
        return null;
      }

      // The resolver supplies the resource bundle name that the parsed layout uses.
      String bundleClassName = gui.getView().getXmlMetadataResolver().
        getBundleNameForLayoutFile(node, key, url);

      List<PropertyFormLayout> pfl = PropertyFormLayoutFactory.getExternalPropertyFormLayouts(XmlInspectorUtils.createFilteredXmlReader(),
                                                                                              url.toString(),
                                                                                              "oracle.ide.xmlef",
                                                                                              bundleClassName,
                                                                                              JavaTypeManager.class.getClassLoader());
      // Exactly one layout is expected per file; any other count raises an exception that the
      // catch below turns into a logged warning and a null result.
      if (pfl.size() != 1) {
        throw new IOException("# of layouts returned from PropertyFormLayoutFactory." +
                              "getExternalPropertyFormLayouts != 1; is" + pfl.size() );
      }

      return pfl.get(0);

    } catch (Exception e) {
      LogRecord lr = new LogRecord(Level.WARNING, "Error parsing PI form layout for {0}; url={1}");
      lr.setParameters(new Object[] {key, url.toExternalForm()});
      lr.setThrown(e);
      _LOGGER.log(lr);

      // Any failure, including one from the resolver, is logged with the key and URL, and the
      // caller then stores the failure marker for that URL.
      return null;
    }
  }

  /**
   * Only models implementing XmlPropertyModel can report a promoted layout; all others are
   * skipped.
   */
  private boolean _isLayoutProvided(PropertyModel pm) {
    if (pm instanceof XmlPropertyModel) {
      return ((XmlPropertyModel)pm).isFormLayoutPromoted();
    } else {
      // Can't be promoted without XmlPropertyModel support
      return false;
    }
  }

  /**
   * Shared by all factory instances and safe for concurrent access; entries are only added or
   * overwritten in this class.
   */
  static private Map<String, Element> _sFormLayouts = new ConcurrentHashMap<String, Element>(64);
  /**
   * Marker for a URL that has already failed to parse, compared by identity. Its methods throw, so
   * it is never added to a returned list.
   */
  static private Element _NULL_PROPERTY_FORM_LAYOUT = new PropertyFormLayout() {
    public MetaClass getPropertyModelClass() { throw new UnsupportedOperationException("null object"); }
    public List<Element> getChildren() { throw new UnsupportedOperationException("null object"); } };

}
