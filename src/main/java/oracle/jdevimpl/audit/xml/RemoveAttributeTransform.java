/*
 * Removes every declaration of a configured attribute from the start tag at the transform location
 * by editing the text buffer directly, optionally keeping one declaration whose value equals the
 * except setting. _getDeclaredValues scans that tag and groups the attribute's declarations by
 * value, following the grammar's case sensitivity for names. isApplicable only checks that at
 * least one declaration exists. apply deletes the other declarations from the end of the tag
 * backwards and records each undoable edit on the context. When except is empty and the kept
 * declaration has no value, it writes an empty quoted value into that declaration.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.swing.undo.UndoableEdit;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;
import oracle.bali.xml.dom.whitespace.WhitespaceUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.grammar.GrammarUtils;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.util.MultiMap;
import oracle.jdeveloper.audit.extension.Required;
import oracle.jdeveloper.audit.transform.TextTransformContext;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTextTransformAdapter;

import org.w3c.dom.Node;

public class RemoveAttributeTransform extends Transform {
  private QualifiedName name;
  private String except;

  public RemoveAttributeTransform() {
    super(new XmlTextTransformAdapter());
  }

  public QualifiedName getName() {
    return name;
  }

  @Required
  public void setName(QualifiedName name) {
    this.name = name;
  }

  public String getExcept() {
    return except;
  }

  public void setExcept(String except) {
    this.except = except;
  }

  public boolean isApplicable(TextTransformContext context, Node construct) {
    if (name == null) {
      // Without a configured name there is nothing to look up, and _getDeclaredValues would
      // dereference the null name.
      return false;
    }
    // Applicable whenever the start tag at the location declares the configured attribute.
    return _getDeclaredValues(context) != null;
  }

  public void apply(TextTransformContext context, Node construct) {
    XMLSourceNode node = (XMLSourceNode)context.getNode();
    MultiMap<String,AttributeLocator> values = _getDeclaredValues(context);
    AttributeLocator exception = null;
    boolean valueMissing = false;
    // If except is unset, or no declaration has that value, exception stays null and every
    // declaration is removed.
    if (except != null) {
      Collection<AttributeLocator> locators = values.get(except);
      // The null key holds declarations written with no value. Only an empty except maps to them,
      // and valueMissing records that the kept declaration needs a value written.
      if (locators == null && "".equals(except)) {
        locators = values.get(null); // Attributes written without a value
        valueMissing = locators != null;
      }
      if (locators != null) {
        // Only the first declaration the collection yields is kept. Any others with the same value
        // are removed along with the rest.
        exception = locators.iterator().next();
      }
    }
    List<AttributeLocator> duplicates = new ArrayList<AttributeLocator>(values.valuesSize());
    for (Collection<AttributeLocator> locators : values.values()) {
      duplicates.addAll(locators);
    }
    // Editing from the highest offset down keeps the offsets of the declarations still to be
    // processed valid, because each removal or insertion only shifts the text after it.
    Collections.sort(duplicates, new ReverseLocatorComparator());
    TextBuffer buffer = context.getBuffer();
    for (AttributeLocator locator : duplicates) {
      // The kept declaration is left untouched unless it was written with no value.
      if (locator == exception) {
        // The kept attribute has no value; write the expected value.
        if (valueMissing) {
          SimpleLocator name = locator.getNameLocator();
          SimpleLocator equals = locator.getEqualsLocator();
          // Insert the text immediately after the equals sign if present,
          // otherwise after the name.
          int insertionOffset = name.getEndOffset();
          String insertionPrefix = "";
          if (equals != null) {
            insertionOffset = equals.getEndOffset();
            // Insert a space after the equals sign if whitespace precedes it.
            if (WhitespaceUtils.isXmlWhitespaceChar(buffer.getChar(equals.getStartOffset() - 1))) {
              insertionPrefix = " ";
            }
          }
          else {
            insertionPrefix = "=";
          }
          TextLocator value = locator.getValueLocator();
          if (value != null) {
            // Strip whitespace preceding the original value.
            int offset = value.getStartOffset();
            for (int i = offset - 1; i >= 0 && WhitespaceUtils.isXmlWhitespaceChar(buffer.getChar(i)); i--) {
              offset = i;
            }
            UndoableEdit edit = buffer.remove(offset, value.getEndOffset() - offset);
            context.addEdit(edit);
          }
          // The inserted text is the prefix, a quote, except, and a quote. Since except is empty
          // here, a bare `flag` gets `=""` (length 3), and the selection lands at
          // insertionOffset+2, between the quotes.
          int prefixSize = insertionPrefix.length();
          int valueSize = except.length();
          char[] insertionText = new char[prefixSize + valueSize + 2];
          insertionPrefix.getChars(0, prefixSize, insertionText, 0);
          insertionText[prefixSize] = '"';
          except.getChars(0, valueSize, insertionText, prefixSize + 1);
          insertionText[prefixSize + 1 + valueSize] = '"';
          UndoableEdit edit = buffer.insert(insertionOffset, insertionText);
          context.addEdit(edit);
          context.setSelection(insertionOffset + insertionText.length - 1);
        }
      }
      else {
        // Strip whitespace preceding this attribute.
        int offset = locator.getStartOffset();
        for (int i = offset - 1; i >= 0 && WhitespaceUtils.isXmlWhitespaceChar(buffer.getChar(i)); i--) {
          offset = i;
        }
        // The removal runs from the start of the preceding whitespace to the end of the attribute,
        // so removing y from `<a x="1" y="2">` leaves `<a x="1">`.
        UndoableEdit edit = buffer.remove(offset, locator.getEndOffset() - offset);
        context.addEdit(edit);
      }
    }
  }

  /**
   * The declarations of the configured attribute in the start tag at the context's location, keyed
   * by their values, or null when the tag does not declare it.
   */
  private MultiMap<String,AttributeLocator> _getDeclaredValues(TextTransformContext context) {
    GrammarResolver resolver = XMLSourceNode.getXmlContext(context.getIdeContext()).getGrammarResolver();
    boolean isCaseSensitive = GrammarUtils.areNamesCaseSensitive(resolver, name.getNamespace());
    DocumentScannerFactory scannerFactory = ((XMLSourceNode)context.getNode()).getDocumentScannerFactory(context.getIdeContext(), null);
    Map<QualifiedName,MultiMap<String,AttributeLocator>> names =
      XmlAuditHelper.getAttributeDeclarations(scannerFactory, context.getBuffer(), context.getLocation().getOffset(), isCaseSensitive);
    // For grammars whose names are not case sensitive, the lookup key uses the lowercased local
    // name, so a configured Class is looked up as class.
    QualifiedName attributeName = isCaseSensitive ? name :
        QualifiedName.getQualifiedName(name.getNamespace(), name.getName().toLowerCase());
    return names.get(attributeName);
  }

  /**
   * This comparator sorts offsets by their value in reverse, so that
   * the offset most distant from the beginning of the file appears
   * first.
   */
  private static class ReverseLocatorComparator implements Comparator<AttributeLocator> {
    @Override
    public int compare(AttributeLocator o1, AttributeLocator o2) {
      // Subtracting the first start offset from the second puts larger offsets first, so a
      // declaration at 40 sorts before one at 12.
      return o2.getStartOffset() - o1.getStartOffset();
    }
  }
}
