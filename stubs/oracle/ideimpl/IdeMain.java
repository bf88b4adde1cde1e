// Host IDE stand-in: the host's boot. It reads every META-INF/extension.xml on the class path,
// registers the hook handlers, hands the hook elements to the hooks, creates and initializes the
// addins, then runs host commands (one a line, from files or standard input) and prints what a
// user of the IDE would see.
package oracle.ideimpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ide.extension.DeferredElementVisitorHook;
import javax.ide.extension.ElementName;
import javax.ide.extension.ExtensionHook;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.model.Recognizer;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.controller.NodeActionDelegate;
import oracle.jdevimpl.xml.schema.XmlSchemaNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Boots the host stand-in with the extensions on the class path and runs host commands.
 */
public class IdeMain
{
  /** The namespace of the host's own manifest elements. */
  public static final String NS = "http://xmlns.oracle.com/ide/extension";

  public static void main(String[] args) throws Exception
  {
    IdeMain ide = new IdeMain(System.out);
    ide.boot();
    if (args.length == 0)
    {
      ide.run(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    }
    for (String arg : args)
    {
      ide.run(new InputStreamReader(new java.io.FileInputStream(arg), StandardCharsets.UTF_8));
    }
    // the IDE saves its preferences when it exits
    oracle.ide.config.Preferences.getPreferences().save();
    System.out.flush();
    System.exit(0);
  }

  public IdeMain(PrintStream out)
  {
    _out = out;
    _commands = new HostCommands(this, out);
  }

  public HostCommands getCommands()
  {
    return _commands;
  }

  /**
   * Reads the manifests: first the hook handlers of all of them, then their hooks, then creates
   * and initializes the addins in manifest order.
   */
  public void boot() throws Exception
  {
    ClassLoader loader = IdeMain.class.getClassLoader();
    List<Element> manifests = new ArrayList<Element>();
    Enumeration<URL> urls = loader.getResources("META-INF/extension.xml");
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    for (URL url : Collections.list(urls))
    {
      manifests.add(dbf.newDocumentBuilder().parse(url.toExternalForm()).getDocumentElement());
    }
    ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
    for (Element manifest : manifests)
    {
      for (Element handler : _children(_child(manifest, "hook-handlers"), "hook-handler"))
      {
        Object hook = newInstance(loader.loadClass(handler.getAttribute("handler-class")));
        registry.addHook(new ElementName(handler.getAttribute("namespace"),
                                         handler.getAttribute("tag-name")),
                         (ExtensionHook)hook);
      }
    }
    List<Addin> addins = new ArrayList<Addin>();
    for (Element manifest : manifests)
    {
      for (Element hookElement : _children(_child(manifest, "hooks"), null))
      {
        if (NS.equals(hookElement.getNamespaceURI()) &&
            "ide-hook".equals(hookElement.getLocalName()))
        {
          _readIdeHook(hookElement, loader, addins);
          continue;
        }
        ExtensionHook hook = registry.getHook(new ElementName(hookElement.getNamespaceURI(),
                                                              hookElement.getLocalName()));
        if (hook instanceof HashStructureHook)
          ((HashStructureHook)hook).addElement(toHashStructure(hookElement));
        else if (hook instanceof DeferredElementVisitorHook)
          ((DeferredElementVisitorHook)hook).addElement(hookElement, loader);
        else if (hook != null)
          DeferredElementVisitorHook.visit(hook, hookElement, loader);
        else
          _out.println("no hook handler for " + hookElement.getLocalName());
      }
    }
    for (Addin addin : addins)
    {
      AddinManager.getAddinManager().addAddin(addin);
    }
    for (Addin addin : addins)
    {
      SwingUtilities.invokeAndWait(addin::initialize);
    }
    // the IDE's schema editor opens its .xsd files in the XML editor, registered as a plug-in does
    SwingUtilities.invokeAndWait(() -> XMLEditorAddin.register(XmlSchemaNode.class, ".xsd"));
    // keeps the event thread from shutting down while a dialog waits for the next command
    new javax.swing.Timer(500, e -> { }).start();
  }

  /**
   * The manifests' entries of the name, in the sections of their <ide-hook>s, for the parts of the
   * host that read them; an empty list where there are none.
   */
  public List<Element> getRegistrations(String name)
  {
    List<Element> entries = _registrations.get(name);
    return (entries != null) ? entries : Collections.<Element>emptyList();
  }

  /**
   * Runs the host commands of the reader, one a line; blank lines and lines starting with # are
   * skipped.
   */
  public void run(Reader reader) throws Exception
  {
    BufferedReader in = new BufferedReader(reader);
    for (String line = in.readLine(); line != null; line = in.readLine())
    {
      line = line.trim();
      if (line.length() == 0 || line.startsWith("#"))
        continue;
      _out.println("> " + line);
      _commands.run(line);
      _out.flush();
    }
  }

  /**
   * A hook element as a HashStructure: attributes and text ("#text") as strings, child elements
   * as nested structures, a list where a name repeats.
   */
  public static HashStructure toHashStructure(Element element)
  {
    HashStructure hash = HashStructure.newInstance();
    for (int i = 0; i < element.getAttributes().getLength(); i++)
    {
      Node attr = element.getAttributes().item(i);
      if (!attr.getNodeName().startsWith("xmlns"))
        hash.putString(attr.getNodeName(), attr.getNodeValue());
    }
    Map<String, ListStructure> lists = new LinkedHashMap<String, ListStructure>();
    for (Element child : _children(element, null))
    {
      lists.computeIfAbsent(child.getLocalName(), k -> ListStructure.newInstance())
           .add(toHashStructure(child));
    }
    for (Map.Entry<String, ListStructure> e : lists.entrySet())
    {
      hash.putObject(e.getKey(), e.getValue().size() == 1 ? e.getValue().get(0) : e.getValue());
    }
    String text = element.getTextContent().trim();
    if (lists.isEmpty() && text.length() > 0)
      hash.putString("#text", text);
    return hash;
  }

  private void _readIdeHook(Element hook, ClassLoader loader, List<Addin> addins)
    throws Exception
  {
    for (Element section : _children(hook, null))
    {
      for (Element entry : _children(section, null))
      {
        String name = entry.getLocalName();
        if ("addin".equals(name))
        {
          addins.add((Addin)newInstance(loader.loadClass(entry.getTextContent().trim())));
        }
        else if ("node-action-delegate".equals(name))
        {
          String command = entry.getAttribute("action");
          IdeAction.get(Ide.findOrCreateCmdID(command), command, entry.getAttribute("label"))
                   .addController(new NodeActionController(
                     loader.loadClass(entry.getAttribute("node-class")),
                     (NodeActionDelegate)newInstance(loader.loadClass(entry.getAttribute("class")))));
        }
        else if ("action".equals(name))
        {
          // an action's controller is its controller class, or runs its command class
          String command = entry.getAttribute("id");
          IdeAction.get(Ide.findOrCreateCmdID(command), command, entry.getAttribute("label"))
                   .addController(entry.hasAttribute("command-class") ?
                     new CommandController(loader.loadClass(entry.getAttribute("command-class"))) :
                     (oracle.ide.controller.Controller)newInstance(
                       loader.loadClass(entry.getAttribute("controller-class"))));
        }
        else if ("context-menu-listener".equals(name))
        {
          EditorManager.getEditorManager().getContextMenu().addContextMenuListener(
            (ContextMenuListener)newInstance(loader.loadClass(entry.getAttribute("class"))));
        }
        else if ("file-type".equals(name))
        {
          Recognizer.mapExtensionToClass(entry.getAttribute("extension"),
                                         loader.loadClass(entry.getAttribute("node-class")));
        }
        else
        {
          _registrations.computeIfAbsent(name, k -> new ArrayList<Element>()).add(entry);
        }
      }
    }
  }

  /** A new instance of a class that an extension names, made as the host makes it. */
  public static Object newInstance(Class<?> type) throws Exception
  {
    java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
    constructor.setAccessible(true);
    return constructor.newInstance();
  }

  static Element _child(Element parent, String name)
  {
    List<Element> children = _children(parent, name);
    return children.isEmpty() ? null : children.get(0);
  }

  static List<Element> _children(Element parent, String name)
  {
    List<Element> result = new ArrayList<Element>();
    if (parent != null)
    {
      for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n instanceof Element && (name == null || name.equals(n.getLocalName())))
          result.add((Element)n);
      }
    }
    return result;
  }

  private final PrintStream _out;
  private final HostCommands _commands;
  private final Map<String, List<Element>> _registrations =
    new LinkedHashMap<String, List<Element>>();
}
