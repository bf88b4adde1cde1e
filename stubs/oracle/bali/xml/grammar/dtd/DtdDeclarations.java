// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.dtd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;

import org.apache.xerces.jaxp.SAXParserFactoryImpl;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.helpers.DefaultHandler;

/** The element and attribute declarations of a document's DTD (external and internal subset). */
public class DtdDeclarations extends Grammar
{
  private DtdDeclarations(String location)
  {
    super(location, null);
  }

  /**
   * Reads the declarations of the DOCTYPE of the document; a DTD that cannot be read gives the
   * declarations read up to there.
   */
  public static DtdDeclarations read(InputSource document, String location)
  {
    final DtdDeclarations dtd = new DtdDeclarations(location);
    try
    {
      SAXParser parser = new SAXParserFactoryImpl().newSAXParser();
      parser.setProperty("http://xml.org/sax/properties/declaration-handler", dtd.new Reader());
      parser.parse(document, new DefaultHandler()
        {
          @Override
          public void startElement(String uri, String localName, String qName, Attributes atts)
            throws SAXException
          {
            throw new SAXException(_DONE);
          }
        });
    }
    catch (Exception e)
    {
      // stopped at the root element, or the DTD ended early
    }
    return dtd;
  }

  @Override
  public Collection getElementDefs()
  {
    return Collections.unmodifiableCollection(_elements.values());
  }

  private DtdElementDef _element(String name)
  {
    DtdElementDef def = _elements.get(name);
    if (def == null)
    {
      def = new DtdElementDef(name);
      _elements.put(name, def);
    }
    return def;
  }

  private class Reader implements DeclHandler
  {
    public void elementDecl(String name, String model)
    {
      _element(name)._model = model;
    }

    public void attributeDecl(String eName, String aName, String type, String mode, String value)
    {
      List<String> values = Collections.emptyList();
      if (type.startsWith("(") || type.startsWith("NOTATION"))
        values = Arrays.asList(type.replaceAll("^NOTATION\\s*|[()\\s]", "").split("\\|"));
      _element(eName)._attributes.add(new DtdAttributeDef(aName, type, "#REQUIRED".equals(mode),
                                                         value, values));
    }

    public void internalEntityDecl(String name, String value)
    {
    }

    public void externalEntityDecl(String name, String publicId, String systemId)
    {
    }
  }

  private class DtdElementDef implements ElementDef
  {
    DtdElementDef(String name)
    {
      _name = name;
    }

    public String getName()
    {
      return _name;
    }

    public boolean isAbstract()
    {
      return false;
    }

    public String getNamespace()
    {
      return null;
    }

    public List<ElementDef> getChildElementDefs()
    {
      List<ElementDef> defs = new ArrayList<ElementDef>();
      if ("ANY".equals(_model))
        defs.addAll(_elements.values());
      else if (_model != null)
      {
        for (String name : _model.split("[\\s()|,?*+]+"))
        {
          if (name.length() > 0 && !name.startsWith("#") && !"EMPTY".equals(name) &&
              !defs.contains(_element(name)))
            defs.add(_element(name));
        }
      }
      return defs;
    }

    /** The names of a top-level sequence that occur at least once. */
    public List<ElementDef> getRequiredChildElementDefs()
    {
      List<ElementDef> defs = new ArrayList<ElementDef>();
      String model = (_model == null) ? "" : _model.trim();
      if (!model.startsWith("(") || !model.endsWith(")") || model.contains("|"))
        return defs;
      for (String part : model.substring(1, model.length() - 1).split(","))
      {
        part = part.trim();
        if (part.matches("[^()?*#]+\\+?"))
          defs.add(_element(part.replace("+", "")));
      }
      return defs;
    }

    public List<AttributeDef> getAttributeDefs()
    {
      return _attributes;
    }

    /** The content model with every name and group optional, and + as *. */
    public Pattern getChildrenPattern()
    {
      if (_model == null || "ANY".equals(_model))
        return null;
      List<String> parts = new ArrayList<String>();
      for (String part : _model.replace("#PCDATA", "").replace("EMPTY", "")
                               .split("(?=[()|,?*+])|(?<=[()|,?*+])"))
      {
        if (part.trim().length() > 0 && !",".equals(part.trim()))
          parts.add(part.trim());
      }
      StringBuilder regex = new StringBuilder();
      for (int i = 0; i < parts.size(); i++)
      {
        String part = parts.get(i);
        String next = (i + 1 < parts.size()) ? parts.get(i + 1) : "";
        boolean suffixed = "?".equals(next) || "*".equals(next) || "+".equals(next);
        if ("(".equals(part) || "|".equals(part))
          regex.append("(".equals(part) ? "(?:" : "|");
        else if ("+".equals(part) || "*".equals(part) || "?".equals(part))
          regex.append("?".equals(part) ? "?" : "*");
        else
          regex.append(")".equals(part) ? ")" :
                       "(?:" + Pattern.quote(ElementDef.token(null, part)) + ")")
               .append(suffixed ? "" : "?");
      }
      return Pattern.compile(regex.toString());
    }

    @Override
    public String toString()
    {
      return _name;
    }

    private final String _name;
    private String _model;
    private final List<AttributeDef> _attributes = new ArrayList<AttributeDef>();
  }

  private static class DtdAttributeDef extends AttributeDef
  {
    DtdAttributeDef(String name, String type, boolean required, String value,
                    List<String> values)
    {
      super(null, name, required, value, values);
      _type = type;
    }

    public void validateValue(String value)
      throws GrammarException
    {
      if (!getEnumeration().isEmpty() && !getEnumeration().contains(value))
        throw new GrammarException("Value \"" + value + "\" of attribute \"" + getName() +
                                   "\" is not one of " + getEnumeration(), null);
      if (_type.startsWith("NMTOKEN") || _type.startsWith("ID") || _type.startsWith("ENTIT"))
      {
        String pattern = _type.startsWith("NMTOKEN") ? "[\\w.:-]+" : "[\\p{L}_:][\\w.:-]*";
        if (!value.trim().matches(_type.endsWith("S") ? pattern + "(\\s+" + pattern + ")*" :
                                  pattern))
          throw new GrammarException("Value \"" + value + "\" of attribute \"" + getName() +
                                     "\" is not a valid " + _type, null);
      }
    }

    private final String _type;
  }

  private static final String _DONE = "root element reached";

  private final Map<String, DtdElementDef> _elements = new LinkedHashMap<String, DtdElementDef>();
}
