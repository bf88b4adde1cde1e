/*
 * Writes a sample XML instance of one schema element into an IDE text node. build loads the schema
 * at the grammar's location with the Xerces XML Schema API and finds the root declaration by local
 * name and target namespace. It writes the XML declaration and the root's namespace and
 * schema-location attributes, then _writeElement and _writeParticle recurse through the content
 * model, one level per nested element, until the depth limit. The finished text replaces the
 * node's buffer under its write lock. build sets _schema, which _substitute reads, so the writers
 * run only after it.
 */
package oracle.bali.xml.addin.wizard;

import java.io.IOException;
import java.io.StringReader;

import java.net.URL;

import java.util.Objects;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

import org.apache.xerces.impl.xs.XSImplementationImpl;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSTerm;
import org.apache.xerces.xs.XSTypeDefinition;

/**
 * Builds a sample XML instance of a root element of an XML Schema into the text node at a URL:
 * the root with its namespace and schema location declared, and its content, from the schema's
 * content models, down to a depth of element levels (the root is level 1). A sequence gives each
 * of its particles, a choice its first one; required-only leaves out optional elements and
 * attributes.
 */
public class SchemaBasedXMLBuilder
{
  public SchemaBasedXMLBuilder(Project project, URL outURL, Grammar grammar,
                               GrammarProvider grammars, ElementDef root, int depth,
                               boolean requiredOnly, boolean usePredefinedSchemas,
                               String encoding)
  {
    _project = project;
    _outURL = outURL;
    _grammar = grammar;
    _grammars = grammars;
    _root = root;
    _depth = depth;
    _requiredOnly = requiredOnly;
    _usePredefinedSchemas = usePredefinedSchemas;
    _encoding = encoding;
  }

  /**
   * Writes the instance into the text node of the output URL, which it finds or creates; the
   * caller saves it.
   */
  public void build()
    throws IOException, InstantiationException, IllegalAccessException
  {
    // The schema document loaded is the one at the grammar's location; a null model ends the build
    // with an IOException.
    String location = _grammar.getGrammarIdentifier().getLocation();
    XSModel schema = new XSImplementationImpl().createXSLoader(null).loadURI(location);
    _schema = schema;
    if (schema == null)
      throw new IOException("Cannot load the schema " + location);

    String namespace = _grammar.getTargetNamespace();
    // An empty target namespace counts as none, so no default xmlns is written and the lookup uses
    // null.
    if (namespace != null && namespace.length() == 0)
      namespace = null;
    String name = String.valueOf(_root.getName());
    // Keeps the part after the last } or :, so {urn:x}notes and x:notes both give notes. A plain
    // name is kept whole, because the larger of -1 and -1, plus 1, is 0.
    name = name.substring(Math.max(name.lastIndexOf('}'), name.lastIndexOf(':')) + 1).trim();
    XSElementDeclaration decl = schema.getElementDeclaration(name, namespace);
    if (decl == null)
      throw new IOException("No element " + name + " in " + location);

    StringBuilder out = new StringBuilder();
    out.append("<?xml version=\"1.0\" encoding=\"").append(_encoding).append("\"?>\n");
    StringBuilder rootAttrs = new StringBuilder();
    if (namespace != null)
      rootAttrs.append(" xmlns=\"").append(_escape(namespace)).append('"');
    // Each attribute after the first starts on a new line, indented two spaces. The xsi prefix is
    // always declared, because a schema-location attribute always follows.
    rootAttrs.append("\n  xmlns:xsi=\"").append(_XSI).append('"');
    // With a namespace, schemaLocation pairs the namespace and the location, for example "urn:n
    // file:/s.xsd". Without one, noNamespaceSchemaLocation holds the location alone.
    if (namespace != null)
      rootAttrs.append("\n  xsi:schemaLocation=\"").append(_escape(namespace)).append(' ');
    else
      rootAttrs.append("\n  xsi:noNamespaceSchemaLocation=\"");
    rootAttrs.append(_escape(location)).append('"');
    // The root is level 1 with no indent, and its default namespace is the one just declared.
    _writeElement(out, decl, rootAttrs.toString(), namespace, 1, "");

    // Assumes the node at the output URL is a text node; the cast fails otherwise.
    TextNode node = (TextNode)NodeFactory.findOrCreate(_outURL);
    TextBuffer buffer = node.acquireTextBuffer();
    // The old text is removed and the new text inserted under one write lock. The finally block
    // unlocks and then releases the buffer, even if the insert throws.
    buffer.writeLock();
    try
    {
      buffer.removeToEnd(0);
      buffer.insert(0, new StringReader(out.toString()));
    }
    finally
    {
      buffer.writeUnlock();
      node.releaseTextBuffer();
    }
  }

  /**
   * Writes one element with its attributes and, above the depth limit, its content.
   */
  private void _writeElement(StringBuilder out, XSElementDeclaration decl, String extraAttrs,
                             String defaultNamespace, int level, String indent)
  {
    String name = decl.getName();
    out.append(indent).append('<').append(name).append(extraAttrs);
    String namespace = decl.getNamespace();
    // The root's namespace is already declared in extraAttrs, so only deeper elements compare.
    // Under the default urn:n, for example, an unqualified local element gets xmlns="" and its
    // children then compare against null.
    if (level > 1 && !Objects.equals(namespace, defaultNamespace))
    {
      // an unqualified local element, or one of another schema, changes the default namespace
      out.append(" xmlns=\"").append(namespace == null ? "" : _escape(namespace)).append('"');
      defaultNamespace = namespace;
    }

    XSTypeDefinition type = decl.getTypeDefinition();
    // A default or fixed value becomes the sample text; otherwise the text is empty.
    String text = decl.getConstraintType() != XSConstants.VC_NONE
                  ? decl.getValueConstraintValue().getNormalizedValue() : "";
    // A simple type ends the element at once with its text; only complex types have attribute
    // uses.
    if (type.getTypeCategory() != XSTypeDefinition.COMPLEX_TYPE)
    {
      out.append('>').append(_escape(text)).append("</").append(name).append(">\n");
      return;
    }

    XSComplexTypeDefinition complex = (XSComplexTypeDefinition)type;
    XSObjectList uses = complex.getAttributeUses();
    for (int i = 0; i < uses.getLength(); i++)
    {
      XSAttributeUse use = (XSAttributeUse)uses.item(i);
      // In required-only mode, optional attributes are skipped. Every other attribute gets its
      // default or fixed value, or an empty one.
      if (_requiredOnly && !use.getRequired())
        continue;
      String value = use.getConstraintType() != XSConstants.VC_NONE
                     ? use.getValueConstraintValue().getNormalizedValue() : "";
      out.append(' ').append(use.getAttrDeclaration().getName())
         .append("=\"").append(_escape(value)).append('"');
    }

    // Simple content writes the text, empty content self-closes, and element or mixed content goes
    // on to the particle.
    switch (complex.getContentType())
    {
      case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE:
        out.append('>').append(_escape(text)).append("</").append(name).append(">\n");
        return;
      case XSComplexTypeDefinition.CONTENTTYPE_EMPTY:
        out.append("/>\n");
        return;
      default:
        StringBuilder content = new StringBuilder();
        // Children are written only below the depth limit; with depth 2, the root's children
        // appear but theirs do not. An element whose content comes out empty self-closes.
        if (level < _depth && complex.getParticle() != null)
          _writeParticle(content, complex.getParticle(), defaultNamespace, level + 1,
                         indent + "  ");
        if (content.length() == 0)
        {
          out.append("/>\n");
        }
        else
        {
          // Each child line ends with its own newline, so the closing tag starts on a fresh line
          // at this element's indent.
          out.append(">\n").append(content).append(indent).append("</").append(name)
             .append(">\n");
        }
    }
  }

  private void _writeParticle(StringBuilder out, XSParticle particle, String defaultNamespace,
                              int level, String indent)
  {
    // Required-only mode drops an optional particle together with all of its content, groups
    // included.
    if (_requiredOnly && particle.getMinOccurs() == 0)
      return;
    // A particle is written minOccurs times but at least once, so minOccurs 0 gives one copy and
    // minOccurs 3 gives three.
    int count = Math.max(1, particle.getMinOccurs());
    XSTerm term = particle.getTerm();
    for (int n = 0; n < count; n++)
    {
      if (term instanceof XSElementDeclaration)
      {
        _writeElement(out, _substitute((XSElementDeclaration)term), "", defaultNamespace, level,
                      indent);
      }
      else if (term instanceof XSModelGroup)
      {
        XSModelGroup group = (XSModelGroup)term;
        XSObjectList particles = group.getParticles();
        // A choice writes only its first particle, or nothing if it has none; every other
        // compositor writes all its particles in order.
        int size = group.getCompositor() == XSModelGroup.COMPOSITOR_CHOICE
                   ? Math.min(1, particles.getLength()) : particles.getLength();
        for (int i = 0; i < size; i++)
          _writeParticle(out, (XSParticle)particles.item(i), defaultNamespace, level, indent);
      }
      // wildcards give no sample content
    }
  }

  /** An abstract element stands for the first non-abstract member of its substitution group. */
  private XSElementDeclaration _substitute(XSElementDeclaration decl)
  {
    // Only abstract declarations look at their substitution group. A non-abstract declaration, or
    // an abstract one without a concrete member, is returned as it is.
    XSObjectList members = decl.getAbstract() ? _schema.getSubstitutionGroup(decl) : null;
    for (int i = 0; members != null && i < members.getLength(); i++)
    {
      XSElementDeclaration member = (XSElementDeclaration)members.item(i);
      if (!member.getAbstract())
        return member;
    }
    return decl;
  }

  private static String _escape(String text)
  {
    // The & is replaced first, so the & of the later entities is not escaped again; > and ' are
    // left unchanged.
    return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }

  private static final String _XSI = "http://www.w3.org/2001/XMLSchema-instance";

  private final Project _project;
  private final URL _outURL;
  private final Grammar _grammar;
  private final GrammarProvider _grammars;
  private final ElementDef _root;
  private final int _depth;
  private final boolean _requiredOnly;
  private final boolean _usePredefinedSchemas;
  private final String _encoding;
  /**
   * Set by build once the schema has been loaded; _substitute uses it to look up substitution
   * groups.
   */
  private XSModel _schema;
}
