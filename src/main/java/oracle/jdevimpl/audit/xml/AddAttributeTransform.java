/*
 * Adds or updates one namespaced attribute on an element, using the configured qualified name and
 * value. isApplicable decides whether the element already carries the wanted value, reading the
 * source text to tell an attribute written with no value from one with an empty value. apply then
 * writes the value into the XML model inside the transaction that XmlTransformAdapter opens.
 * Attribute constructs are handled by passing their owner element to the element overloads.
 */
package oracle.jdevimpl.audit.xml;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.jdeveloper.audit.extension.Required;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class AddAttributeTransform extends Transform {
  private QualifiedName name;
  private String value;

  public AddAttributeTransform() {
    super(new XmlTransformAdapter());
  }

  public QualifiedName getName() {
    return name;
  }

  @Required
  public void setName(QualifiedName name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public boolean isApplicable(XmlTransformContext context, Element construct) {
    String namespace = name.getNamespace();
    String localName = name.getName();
    if (!construct.hasAttributeNS(namespace, localName)) {
      return true;
    }

    String existingValue = construct.getAttributeNS(namespace, localName);
    if (existingValue.isEmpty()) {
      // An attribute written without a value reads as empty; treat it as having no value.
      Attr attribute = construct.getAttributeNodeNS(namespace, localName);
      if (attribute != null) {
        ModelAdapter model = context.getModel();
        Location location = model.getLocation(attribute);
        if (location != null) {
          String text = model.getText(location.getOffset(), location.getLength()).trim();
          // Trimmed text that ends in the local name, as in a bare `disabled`, or in "=" shows
          // that no value was written. Text such as `a=""` ends in a quote and keeps the empty
          // string.
          if (text.endsWith(localName) || text.endsWith("=")) {
            existingValue = null;
          }
        }
      }
    }

    // With a configured value, the transform applies when that value differs, so "true" against an
    // existing "false" or a valueless attribute returns true. With no configured value, it applies
    // only when the attribute was written without a value.
    return value != null ? !value.equals(existingValue) :
        existingValue == null;
  }

  public boolean isApplicable(XmlTransformContext context, Attr construct) {
    return isApplicable(context, construct.getOwnerElement());
  }

  public void apply(XmlTransformContext context, Element construct) {
    String namespace = name.getNamespace();
    String localName = name.getName();
    String value = this.value != null ? this.value : "";
    // When both the old and new values are empty, the attribute is removed first, so
    // setAttributeNS creates a new attribute node rather than setting the same empty value on the
    // existing one.
    if (value.isEmpty() && construct.getAttributeNS(namespace, localName).isEmpty()) {
      construct.removeAttributeNS(namespace, localName);
    }
    construct.setAttributeNS(namespace, localName, value);
    Attr attribute = construct.getAttributeNodeNS(namespace, localName);
    context.setSelection(attribute, Integer.MAX_VALUE, 1);
  }

  public void apply(XmlTransformContext context, Attr construct) {
    apply(context, construct.getOwnerElement());
  }
}
