package oracle.bali.xml.addin;

import java.io.File;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.addin.schema.MapSchema;
import oracle.bali.xml.addin.schema.SchemaMap;
import oracle.bali.xml.addin.schema.SchemaOptionsPrefs;
import oracle.bali.xml.addin.schema.SchemaUtils;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.javatools.data.ListStructure;

/**
 * An Addin that handles schema registration for the XML Editor, as well as
 * loading a schema for an Editor that is opened.
 *
 * @see Addin
 * @see oracle.ide.editor.EditorListener
 * @see oracle.bali.xml.grammar.schema.SchemaGrammarProvider
 * @see oracle.bali.xml.addin.schema.SchemaMap
 */
public class SchemaRegistryAddin implements Addin, EditorListener {

  /**
   * Registers a schema for a given extension. The schema is loaded when
   * an XML editor with the registered extension is opened.
   * @param schema the schema file to load
   * @param extension the extension for which the schema is registered
   */
  public static void registerSchema(URL schema, String extension) {
    // The extension is canonicalized, so "xsd" and ".xsd" share one entry. The false flag marks
    // the schema as not user-defined, so setSchemaMap never writes it to preferences.
    getSchemaMap().put(schema, _canonicalize(extension), false);
  }

  /**
   * Loads a schema for a given Editor. The Editor's Context's Node must be
   * an XMLSourceNode. The schema will be cached, so calling this method will
   * only actually load schemas once. This prevents the cost of loading
   * schemas from becoming extreme in large projects with many XML files.
   * @param editor the Editor for which the schema must be loaded
   */
  public static void loadSchema(Editor editor) {
    _loadSchema(editor, getSchemaMap());
  }


  /**
   * Loads a schema for a given Element. The Element must be
   * an XMLSourceNode. The schema will be cached, so calling this method will
   * only actually load schemas once. This prevents the cost of loading
   * schemas from becoming extreme in large projects with many XML files.
   * @param e the Element for which the schema must be loaded
   */
  public static void loadSchema(Element e) {
    _loadSchema(e, getSchemaMap());
  }



  /**
   * Loads a schema for a given extension. The extension must be one
   * that has a registered schema. The
   * schema will be cached, so calling this method will
   * only actually load schemas once. This prevents the cost of loading
   * schemas from becoming extreme in large projects with many XML files.
   * @param extension the extension for which the schema must be loaded
   */
  public static void loadSchema(String extension) {
    _loadSchema(extension, getSchemaMap());
  }

  /**
   * Reloads schemas lazily -- when each Document is loaded.
   */
  public static synchronized void clearAndReloadOnDemand()
  {
    // Providers stay in the map and are only emptied, so callers already holding one keep the same
    // instance. Forgetting every processed location lets the next load for each extension add its
    // URLs again.
    Collection existingProviders =
        _grammarProviderMap.values();

    Iterator iter = existingProviders.iterator();
    while (iter.hasNext())
    {
      SchemaGrammarProvider gp =
        (SchemaGrammarProvider)iter.next();
      gp.clearSchemas();
    }
    _processedLocationMap.clear();
  }


  /**
   * Reloads schemas lazily -- when each Document is loaded.
   * @param extension the extension for which the schema must be reloaded later
   */
  public static synchronized void clearAndReloadOnDemand(String extension)
  {
    // Canonicalize so the key matches the one _getGrammarProvider and _getProcessedLocations
    // stored under.
    extension = _canonicalize(extension);
    SchemaGrammarProvider gp =
      (SchemaGrammarProvider)_grammarProviderMap.get(extension);

    if (gp != null)
    {
      gp.clearSchemas();
    }

    // The set is emptied, not removed, so any caller still holding it sees the reset.
    HashSet processedSet =
      (HashSet)_processedLocationMap.get(extension);

    if (processedSet != null)
    {
      processedSet.clear();
    }
  }

  /**
   * Loads schemas for all XML Editors that are already opened.
   */
  public static void loadSchemasForOpenEditors(SchemaMap map) {

    List editors = EditorManager.getEditorManager().getAllEditors();
    Iterator iter = editors.iterator();
    while (iter.hasNext()) {
      Editor editor = (Editor)iter.next();
      Node node = editor.getContext().getNode();
      if (node == null) continue;
      // Only nodes whose class has a registered XML extension are loaded, and they use the map
      // passed in rather than getSchemaMap().
      if (XMLEditorAddin.getExtension(node.getClass()) != null) {
        _loadSchema(editor, map);
      }
    }
  }

  /**
   * Never returns null. A provider is created and cached for an extension that has none yet.
   */
  public static GrammarProvider getGrammarProvider(String extension) {
    return _getGrammarProvider(_canonicalize(extension));
  }

  // ========================================================================
  // METHODS FOR Addin INTERFACE
  // ========================================================================
  public void initialize() {
    // Builds the schema map from preferences before the built-in .xsd entry is added to it.
    _registerSettings();

    // Register the built-in XMLSchema grammar for the .xsd extension
    File oraclehome = new File(Ide.getOracleHomeDirectory());
    File jlib = new File(oraclehome, "jlib");
    String zipFile = "schemas.zip";
    File f = new File(jlib, zipFile);
    // Jar URL to the xsd/XMLSchema.xsd entry inside jlib/schemas.zip under the IDE home.
    URL url = URLFactory.newJarURL(f, "xsd/XMLSchema.xsd");
    registerSchema(url, ".xsd");

    EditorManager editorManager = EditorManager.getEditorManager();
    if (editorManager != null) {
      editorManager.addEditorListener(this);
    }

    _initUserExtensions();

    _setLoadRemoteSchemasProperty();
  }
  // ========================================================================
  // METHODS FOR EditorListener INTERFACE
  // ========================================================================
  /**
   * Loads the schemas registered for the extension of the opened Editor's
   * node.
   */
  public void editorOpened(Editor editor) {
    loadSchema(editor);
  }

  /**
   * No-op.
   */
  public void editorActivated(Editor editor) { }

  /**
   * No-op.
   */
  public void editorDeactivated(Editor editor) { }

  public void editorClosed(Editor editor) { }


  // ========================================================================
  // STATIC METHODS
  // ========================================================================
  /**
   * Utility method for getting a localized message out of the bundle.
   * @param key the key to look up
   * @return the localized string
   */
  public static String getTranslatedString(String key) {
    try {
      ResourceBundle bundle =
        ResourceBundle.getBundle("oracle.bali.xml.addin.resource.SchemaBundle",
                                 Locale.getDefault());

      return bundle.getString(key);
    }
    catch(Exception e) {
      // A missing bundle or key yields a marker string instead of an exception, e.g. key "title"
      // gives "???title???".
      return "???" + key + "???";
    }
  }

  /**
   * Instantiates the SchemaMap. This involves looking up the values from
   * preferences. It should be called during initialize().
   * @return the SchemaMap
   */
  public static SchemaMap getSchemaMap() {
    // Lazy and unsynchronized. Each preference entry holds the URL at index 0 and the extension at
    // index 1. Entries are passed on as stored, without _canonicalize, and flagged user-defined.
    if (_schemaMap == null) {
      _schemaMap = new SchemaMap();
      SchemaOptionsPrefs schemaPrefs =
        SchemaOptionsPrefs.getInstance(Preferences.getPreferences());
      List<List> schemaMapList = schemaPrefs.getSchemaMapList();
      for (int i = 0; i < schemaMapList.size(); i++) {
        List schemaMapEntry = (List)schemaMapList.get(i);
        URL url = (URL)schemaMapEntry.get(0);
        String extension = (String)schemaMapEntry.get(1);
        _schemaMap.put(url, extension, true);
      }
    }
    return _schemaMap;
  }

  /**
   * Sets the SchemaMap. This involves storing the values in the
   * preferences.
   * @param map the SchemaMap containing the preferences
   * @param schemaPrefs the SchemaOptionsPrefs object
   */
  public static void setSchemaMap(SchemaMap map, SchemaOptionsPrefs schemaPrefs) {
    // Only user-defined entries are persisted. Built-in ones such as .xsd stay in the given map
    // but rely on registerSchema at startup.
    MapSchema[] schemaMap = map.getSchemas();
    List<List> schemaMapList = ListStructure.newInstance();
    for (int i = 0; i < schemaMap.length; i++) {
      // only save user-defined schema files into the preferences
      if (schemaMap[i].isUserDefined()) {
        ListStructure schemaMapEntry = ListStructure.newInstance();
        schemaMapEntry.add(schemaMap[i].getURL());
        schemaMapEntry.add(schemaMap[i].getExtension());
        schemaMapList.add(schemaMapEntry);
      }
    }
    // The list was created by ListStructure.newInstance() above, so this cast holds.
    schemaPrefs.setSchemaMapList((ListStructure)(Object)schemaMapList);
    // Later getSchemaMap calls return this map without rereading preferences.
    _schemaMap = map;
  }

  // ========================================================================
  // PRIVATE METHODS
  // ========================================================================
  /**
   * Loads a schema for a given Editor. This method loads the schema for the
   * Editor's Context's XMLSourceNode object. The schema will be cached, so
   * calling this method will only actually load schemas once. This prevents
   * the cost of loading schemas from becoming extreme in large projects with
   * many XML files.
   * @param editor the Editor containing the XMLSourceNode
   * @param map the SchemaMap containing extensions and schemas
   */
  private static void _loadSchema(Editor editor, SchemaMap map) {
    Context context = editor.getContext();
    if (context != null) {
      Element e = context.getNode();
      if (e != null) 
         _loadSchema(e, map);

    }
  }

  /**
   * Loads a schema for a given Element. This method loads the schema for the
   * Element. The schema will be cached, so
   * calling this method will only actually load schemas once. This prevents
   * the cost of loading schemas from becoming extreme in large projects with
   * many XML files.
   * @param e the Element for which we want to load a schema
   * @param map the SchemaMap containing extensions and schemas
   */
  private static void _loadSchema(Element e, SchemaMap map) {

        // the extension is taken from the element's short label
        String label = e.getShortLabel();
        // The extension is the text from the last dot inclusive, e.g. "web.xml" gives ".xml" and
        // "a.tar.gz" gives ".gz". A null label or one without a dot leaves it null.
        String extension = null;
        if (label != null) 
        {
          int index = label.lastIndexOf(".");
          if (index != -1) 
          {
            extension = label.substring(index);
          }
      }
      _loadSchema(extension, map);
  }


  /**
   * Loads a schema for a given extension. The extension must be one
   * that has a registered schema. The
   * schema will be cached, so calling this method will
   * only actually load schemas once. This prevents the cost of loading
   * schemas from becoming extreme in large projects with many XML files.
   * @param extension the extension for which the schema must be loaded
   */
  private static void _loadSchema(String extension, SchemaMap map) {
    extension = _canonicalize(extension);

    // _loadSchemas calls isEmpty on this list, so map.get must return a list even for an unmapped
    // or null extension.
    List urls = map.get(extension);
    _loadSchemas(extension, urls);
  }

  private static void _loadSchemas(String extension, List schemaURLs)
  {
      // Returning here means extensions with no schemas never get a provider or processed-location
      // set.
      if (schemaURLs.isEmpty())
        return;
      
      SchemaGrammarProvider gp = _getGrammarProvider(extension);
      HashSet processedSet = _getProcessedLocations(extension);

      Iterator urlIter = schemaURLs.iterator();
      while (urlIter.hasNext())
      {
        URL url = (URL)urlIter.next();
        String externalForm = url.toExternalForm();

        //If we haven't already processed this URL into external form
        if (!processedSet.contains(externalForm))
        {
          // Marked before loading, so a URL whose load fails, logging an error and returning an
          // empty set, is not retried until a clearAndReloadOnDemand.
          processedSet.add(externalForm);
          Set loadedGrammars = _loadSchemaHelper(gp, url);

          // for each of the Grammar objects, which represent loaded schemas, 
          // add them to the processed set
          Iterator iter = loadedGrammars.iterator();
          while (iter.hasNext())
          {
            Grammar g = (Grammar)iter.next();
            String gLocation = g.getGrammarIdentifier().getLocation();
            if (gLocation != null)
            {
              // Locations of every grammar the load produced are recorded too. A later URL is
              // skipped only when its external form equals one of these strings exactly.
              processedSet.add(gLocation);
            }
          }
        }
      }
  }

  private static Set _loadSchemaHelper(SchemaGrammarProvider grammarProvider,
      URL url)
  {
    // Stays empty when addSchema throws GrammarException, so the caller adds nothing. Other
    // exceptions skip endTiming and propagate.
    Set grammars = Collections.EMPTY_SET;
    Assert.startTiming(SchemaRegistryAddin.class.getName()+
                       "._loadSchema(URL)", null, false);
    try {
      grammars = grammarProvider.addSchema(url);
    }
    catch (GrammarException ge) {
      _getLogger().log(Level.SEVERE, "Exception loading schema " + url, ge);
    }
    Assert.endTiming(SchemaRegistryAddin.class.getName()+
                     "._loadSchema(URL)", 
                     "  Loaded schemas from " +
                     URLFileSystem.getPlatformPathName(url), null, false);
    return grammars;
  }

  /**
   * Gets the cached GrammarProvider for a given extension. It creates the
   * GrammarProvider if necessary.
   * @param extension the extension for which to get the GrammarProvider
   * @return the GrammarProvider for the extension, making one if necessary
   */
  private static synchronized SchemaGrammarProvider _getGrammarProvider(String extension) {
    // Synchronized, so concurrent first loads of one extension get a single provider instance.
    SchemaGrammarProvider gp =
      (SchemaGrammarProvider)_grammarProviderMap.get(extension);

    if (gp == null) {
      gp = new SchemaGrammarProvider();
      _grammarProviderMap.put(extension, gp);
    }

    return gp;
  }


  /**
   * Gets the cached HashSet of processed locations for a given extension. It
   * creates the HashSet if necessary.
   * @param extension the extension for which to get the processed locations
   * HashSet
   * @return the processed locations HashSet for the extension, making one if
   * necessary
   */
  private static synchronized HashSet _getProcessedLocations(String extension) {
    HashSet set = (HashSet)_processedLocationMap.get(extension);

    if (set == null) {
      set = new HashSet();
      _processedLocationMap.put(extension, set);
    }
    return set;
  }

  /**
   * Loads the extension -> URL mapping from the preferences.
   */
  private void _registerSettings() {
    getSchemaMap();
  }

  /**
   * Initializes the extensions registered by preferences.
   */
  private void _initUserExtensions() {
    SchemaMap map = getSchemaMap();
    MapSchema[] schemas = map.getSchemas();
    // A null schema array is treated as empty.
    int count = (schemas == null) ? 0 : schemas.length;
    for (int i = 0; i < count; i++) {
      // only load user-defined
      if (schemas[i].isUserDefined()) {
        String ext = schemas[i].getExtension();
        // make sure it's not already registered (e.g. .xml)
        if (XMLEditorAddin.getClass(ext) == null &&
            oracle.ide.model.Recognizer.getClassForExtension(ext) == null) {
          // Any dot counts, so "a.b" is not prefixed.
          if (ext.indexOf(".") == -1) {
            ext = "." + ext;
          }
          // also register with the IDE's Recognizer object
          oracle.ide.model.Recognizer
                               .mapExtensionToClass(ext, XMLSourceNode.class);
          XMLEditorAddin.register(XMLSourceNode.class, ext);
        }
      }
    }
  }

  private void _setLoadRemoteSchemasProperty() {
    SchemaOptionsPrefs sop =
      SchemaOptionsPrefs.getInstance(Preferences.getPreferences());
    SchemaUtils.setPrivateLoadRemoteSchemasSystemProperty(sop.getLoadRemoteSchemas());
  }

  /**
   * Utility method to canonicalize the extension. Add a leading dot to
   * the extension, if it is not already there.
   */
  private static String _canonicalize(String extension) {
    // Null passes through unchanged. "xml" becomes ".xml", and ".xml" is kept as is.
    if (extension != null && !extension.startsWith(".")) {
      extension = "." + extension;
    }
    return extension;
  }

  private static Logger _getLogger()
  {
    // Unsynchronized, but concurrent first calls just fetch the same named logger.
    if (_logger == null)
    {
      _logger = Logger.getLogger("oracle.bali.xml.addin");
    }

    return _logger;
  }

  // The extension -> SchemaGrammarProvider map
  private static LinkedHashMap _grammarProviderMap = new LinkedHashMap();
  // The extension -> HashSet of processed locations map
  private static HashMap _processedLocationMap = new HashMap();
  private static Logger _logger = null;
  private static SchemaMap _schemaMap = null;
}
