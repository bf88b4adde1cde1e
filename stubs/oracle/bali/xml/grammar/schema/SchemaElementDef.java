// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;
import org.apache.xerces.impl.dv.ValidatedInfo;
import org.apache.xerces.impl.dv.XSSimpleType;
import org.apache.xerces.impl.validation.ValidationState;
import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

/** An element declaration of a schema, global or local. */
class SchemaElementDef
  implements ElementDef
{
  SchemaElementDef(XSElementDeclaration decl, XSModel model)
  {
    _decl = decl;
    _model = model;
  }

  public String getName()
  {
    return _decl.getName();
  }

  public boolean isAbstract()
  {
    return _decl.getAbstract();
  }

  public String getNamespace()
  {
    return _decl.getNamespace();
  }

  public List<ElementDef> getChildElementDefs()
  {
    List<ElementDef> defs = new ArrayList<ElementDef>();
    _addChildren(_particle(), defs, false);
    return defs;
  }

  public List<ElementDef> getRequiredChildElementDefs()
  {
    List<ElementDef> defs = new ArrayList<ElementDef>();
    _addChildren(_particle(), defs, true);
    return defs;
  }

  public List<AttributeDef> getAttributeDefs()
  {
    List<AttributeDef> defs = new ArrayList<AttributeDef>();
    XSTypeDefinition type = _decl.getTypeDefinition();
    if (type instanceof XSComplexTypeDefinition)
    {
      XSObjectList uses = ((XSComplexTypeDefinition)type).getAttributeUses();
      for (int i = 0; i < uses.getLength(); i++)
        defs.add(new SchemaAttributeDef((XSAttributeUse)uses.item(i)));
    }
    return defs;
  }

  public Pattern getChildrenPattern()
  {
    StringBuilder regex = new StringBuilder();
    _regex(_particle(), regex);
    return Pattern.compile(regex.toString());
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof SchemaElementDef && ((SchemaElementDef)o)._decl == _decl;
  }

  @Override
  public int hashCode()
  {
    return _decl.hashCode();
  }

  @Override
  public String toString()
  {
    return getName();
  }

  private XSParticle _particle()
  {
    XSTypeDefinition type = _decl.getTypeDefinition();
    return (type instanceof XSComplexTypeDefinition) ?
      ((XSComplexTypeDefinition)type).getParticle() : null;
  }

  private void _addChildren(XSParticle particle, List<ElementDef> defs, boolean requiredOnly)
  {
    if (particle == null || (requiredOnly && particle.getMinOccurs() == 0))
      return;
    if (particle.getTerm() instanceof XSElementDeclaration)
    {
      XSElementDeclaration decl = (XSElementDeclaration)particle.getTerm();
      if (!decl.getAbstract())
        _add(new SchemaElementDef(decl, _model), defs);
      if (!requiredOnly && _model != null && decl.getScope() == XSConstants.SCOPE_GLOBAL)
      {
        XSObjectList members = _model.getSubstitutionGroup(decl);
        for (int i = 0; members != null && i < members.getLength(); i++)
          _add(new SchemaElementDef((XSElementDeclaration)members.item(i), _model), defs);
      }
    }
    else if (particle.getTerm() instanceof XSModelGroup)
    {
      XSModelGroup group = (XSModelGroup)particle.getTerm();
      if (requiredOnly && group.getCompositor() == XSModelGroup.COMPOSITOR_CHOICE)
        return;
      XSObjectList particles = group.getParticles();
      for (int i = 0; i < particles.getLength(); i++)
        _addChildren((XSParticle)particles.item(i), defs, requiredOnly);
    }
  }

  private void _regex(XSParticle particle, StringBuilder regex)
  {
    if (particle == null)
      return;
    regex.append("(?:");
    if (particle.getTerm() instanceof XSElementDeclaration)
    {
      XSElementDeclaration decl = (XSElementDeclaration)particle.getTerm();
      regex.append(Pattern.quote(ElementDef.token(decl.getNamespace(), decl.getName())));
      XSObjectList members = (_model != null && decl.getScope() == XSConstants.SCOPE_GLOBAL) ?
        _model.getSubstitutionGroup(decl) : null;
      for (int i = 0; members != null && i < members.getLength(); i++)
      {
        XSElementDeclaration m = (XSElementDeclaration)members.item(i);
        regex.append('|').append(Pattern.quote(ElementDef.token(m.getNamespace(), m.getName())));
      }
    }
    else if (particle.getTerm() instanceof XSModelGroup)
    {
      XSModelGroup group = (XSModelGroup)particle.getTerm();
      XSObjectList particles = group.getParticles();
      boolean sequence = group.getCompositor() == XSModelGroup.COMPOSITOR_SEQUENCE;
      if (group.getCompositor() == XSModelGroup.COMPOSITOR_ALL)
        regex.append("(?:");
      for (int i = 0; i < particles.getLength(); i++)
      {
        if (i > 0 && !sequence)
          regex.append('|');
        _regex((XSParticle)particles.item(i), regex);
      }
      if (group.getCompositor() == XSModelGroup.COMPOSITOR_ALL)
        regex.append(")*");
    }
    else
      regex.append("<[^>]*>");
    regex.append(particle.getMaxOccursUnbounded() ? ")*" :
                 "){0," + particle.getMaxOccurs() + "}");
  }

  private static void _add(ElementDef def, List<ElementDef> defs)
  {
    if (!defs.contains(def))
      defs.add(def);
  }

  /** An attribute use of a complex type. */
  private static class SchemaAttributeDef extends AttributeDef
  {
    SchemaAttributeDef(XSAttributeUse use)
    {
      super(use.getAttrDeclaration().getNamespace(), use.getAttrDeclaration().getName(),
            use.getRequired(), _value(use), _enumeration(use));
      _type = use.getAttrDeclaration().getTypeDefinition();
    }

    public void validateValue(String value)
      throws GrammarException
    {
      if (!(_type instanceof XSSimpleType))
        return;
      try
      {
        ValidationState state = new ValidationState();
        state.setExtraChecking(false);
        ((XSSimpleType)_type).validate(value, state, new ValidatedInfo());
      }
      catch (InvalidDatatypeValueException e)
      {
        throw new GrammarException(e.getMessage(), e);
      }
      catch (RuntimeException e)
      {
        // a type that needs more of the document (QName, IDREF) to be checked
      }
    }

    public List<QualifiedName> getTypeNames()
    {
      List<QualifiedName> names = new ArrayList<QualifiedName>();
      XSTypeDefinition t = _type;
      while (t != null)
      {
        if (!t.getAnonymous())
          names.add(QualifiedName.getQualifiedName(t.getNamespace(), t.getName()));
        t = (t == t.getBaseType()) ? null : t.getBaseType();
      }
      return names;
    }

    private static String _value(XSAttributeUse use)
    {
      return (use.getConstraintType() == XSConstants.VC_NONE) ? null :
        use.getValueConstraintValue().getNormalizedValue();
    }

    private static List<String> _enumeration(XSAttributeUse use)
    {
      XSSimpleTypeDefinition type = use.getAttrDeclaration().getTypeDefinition();
      StringList values = (type != null) ? type.getLexicalEnumeration() : null;
      if (values == null || values.getLength() == 0)
        return Collections.emptyList();
      List<String> list = new ArrayList<String>();
      for (int i = 0; i < values.getLength(); i++)
        list.add(values.item(i));
      return list;
    }

    private final XSSimpleTypeDefinition _type;
  }

  private final XSElementDeclaration _decl;
  private final XSModel _model;
}
