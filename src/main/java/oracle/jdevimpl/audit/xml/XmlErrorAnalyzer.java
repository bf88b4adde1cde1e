/*
 * Turns each message in an XML model's internal message log into an audit issue. enter walks the
 * log in order and picks a Rule for each message from its type, category and severity. It takes an
 * attribute QualifiedName where one is available and clamps the message's text range to the
 * buffer. It then reports against the related DOM node or the text location, adding the message
 * texts and any parameters carried by its cause. For three specific message types it first calls
 * processAttributes, which rescans the attribute declarations at the message offset and files
 * duplicate or missing-value issues itself; when that yields any report, the generic issue is
 * skipped. Buffer expiry, cancellation and memory exhaustion abort the pass, while other
 * per-message failures are logged and the loop moves on.
 */
package oracle.jdevimpl.audit.xml;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomParseProblem;
import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.DerivedXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.message.MessageCategory;
import oracle.bali.xml.model.message.XmlModelMessage;
import oracle.bali.xml.model.message.XmlModelMessageLog;
import oracle.bali.xml.validator.ValidationException;
import oracle.ide.Context;
import oracle.javatools.buffer.ExpiredTextBufferException;
import oracle.javatools.status.Severity;
import oracle.javatools.util.Log;
import oracle.javatools.util.MultiMap;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.service.AuditLogger;
import oracle.jdeveloper.audit.xml.XmlModelAdapter;
import oracle.jdevimpl.audit.util.Strings;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Analyzer reporting the parse and validation messages of an XML model as audit issues.
 *
 */
public class XmlErrorAnalyzer extends Analyzer {
    public XmlErrorAnalyzer() {
    }

    /**
     * Answers true in every case, with no dependence on the context.
     */
    public boolean isApplicationContentSupported() {
        return true;
    }

    /**
     * The Document argument itself is not read; all input comes from the model adapter behind the
     * context, whose message log is walked once from first to last message.
     */
    public void enter(AuditContext context, Document document) {
        XmlModelAdapter modelAdapter = (XmlModelAdapter)context.getModel();
        // Buffer length taken once before the loop; each message's start and end offsets are
        // clamped to it below, so an overlong offset cannot yield a location past the end of the
        // text.
        int maxOffset = modelAdapter.getTextBuffer().getLength();
        XmlModel model = modelAdapter.getXmlModel();
        try {
            // Needed only by the warning branch, to ask whether a missing attribute is configured
            // to warn.
            XmlMetadataResolver resolver = model.getXmlMetadataResolver();

            XmlModelMessageLog log = model.getXmlModelInternalMessageLog();
            LOG.trace("processing {0} messages from message log", log.size());

            // Each message is handled in its own try block, so one failure is logged without
            // stopping the remaining messages; rule and name are assigned on every path that
            // reaches the report below.
            for (Iterator i = log.iterator(); i.hasNext(); ) {
                XmlModelMessage message = (XmlModelMessage)i.next();
                try {
                    String type = message.getMessageType();
                    Rule rule;
                    QualifiedName name;
                    // The cause is read once and reused: a ValidationException may supply the
                    // attribute name, and a DomParseProblem or ValidationException supplies extra
                    // report parameters.
                    Object cause = message.getCause();
                    if (type == "XML-ATTRIBUTE-MISSING") {
                        // Only ERROR severity maps to the error rule; any other severity of this
                        // message type is filed as incomplete.
                        if (message.getSeverity() == Severity.ERROR) {
                            rule = this.ATTRIBUTE_MISSING_ERROR;
                        } else {
                            rule = this.ATTRIBUTE_MISSING_INCOMPLETE;
                        }
                        // If the cause is a ValidationException, then we get the
                        // attribute name from there
                        if (cause instanceof ValidationException) {
                            name = (QualifiedName)((ValidationException)cause).getRelatedObject();
                        } else {
                            name = null;
                        }
                    } else if (type == "XML-WARNING-ATTRIBUTE-MISSING") {
                        // Key of the element the message refers to; combined with the attribute
                        // name below, it addresses that attribute's metadata.
                        XmlKey baseKey = model.getNodeXmlKey(message.getRelatedNode());
                        // If the cause is a ValidationException, then we get the
                        // attribute name from there
                        if (cause instanceof ValidationException) {
                            name = (QualifiedName)((ValidationException)cause).getRelatedObject();
                            // Skip the message unless the attribute is configured to warn if not specified
                            XmlKey key =
                                DerivedXmlKey.createAttributeKey(model.getContext().getGrammarResolver(), baseKey, name);
                            if (!resolver.isWarnIfNotSpecified(key)) {
                                continue;
                            }
                        } else {
                            name = null;
                        }
                        // Reached only when the attribute is configured to warn, or when the cause
                        // gives no attribute name, in which case the message is kept without the
                        // check.
                        rule = this.ATTRIBUTE_MISSING_WARNING;
                    } else if ((type.equals("XML-20124") && this.processAttributes(context,
                                                                                   message)) ||
                               (type.equals("XML-20122") && this.processAttributes(context,
                                                                                   message)) ||
                               (type.equals("XML-20125") && this.processAttributes(context,
                                                                                   message))) {
                        continue;
                    } else if (MessageCategory.PARSING.equals(message.getCategory())) {
                        // Parse errors split into end-tag mismatch and general well-formedness;
                        // warnings and lower severities each have their own rule, and no attribute
                        // name is attached here.
                        if (message.isError()) {
                            if (type.equals("end-tag-mismatch")) {
                                rule = this.MISMATCHED_END_TAG;
                            } else {
                                rule = this.WELLFORMEDNESS_ERROR;
                            }
                        } else if (message.isAtLeastWarning()) {
                            rule = this.WELLFORMEDNESS_WARNING;
                        } else {
                            rule = this.OTHER_ADVISORY;
                        }
                        name = null;
                    } else if (MessageCategory.GRAMMAR_VALIDITY.equals(message.getCategory())) {
                        // INCOMPLETE is tested before isError, so an incomplete message is never
                        // filed under the error rule, whatever isError answers for it.
                        if (message.getSeverity() == Severity.INCOMPLETE) {
                            rule = this.VALIDATION_INCOMPLETE;
                        } else if (message.isError()) {
                            rule = this.VALIDATION_ERROR;
                        } else if (message.isAtLeastWarning()) {
                            rule = this.VALIDATION_WARNING;
                        } else {
                            rule = this.VALIDATION_ADVISORY;
                        }
                        // If the cause is a ValidationException, then we get the
                        // attribute name from there
                        if (cause instanceof ValidationException) {
                            // Only a QualifiedName related object is used; anything else leaves
                            // name null so the related node can supply it below.
                            Object object = ((ValidationException)cause).getRelatedObject();
                            if (object instanceof QualifiedName) {
                                name = (QualifiedName)object;
                            } else {
                                name = null;
                            }
                        } else {
                            name = null;
                        }
                    } else {
                        // Any other category lands here and is graded by severity alone.
                        if (message.isError()) {
                            rule = this.OTHER_ERROR;
                        } else if (message.isAtLeastWarning()) {
                            rule = this.OTHER_WARNING;
                        } else {
                            rule = this.OTHER_ADVISORY;
                        }
                        name = null;
                    }
                    // Worked example with a 100-character buffer: offsets 90 to 130 give start 90
                    // and length 10; offsets 120 to 130 give start 100 and length 0, an empty
                    // location at the end of the text.
                    int start = Math.min(message.getTextStartOffset(), maxOffset);
                    int length = Math.min(message.getTextEndOffset(), maxOffset) - start;
                    Location location = context.getModel().getLocation(start, length);
                    Node node = message.getRelatedNode();
                    // When neither the cause nor the branch supplied a name, the related node's
                    // namespace and local name are used; a node without a local name leaves it
                    // null.
                    if (name == null && node != null) {
                        String localName = node.getLocalName();
                        if (localName != null) {
                            name = QualifiedName.getQualifiedName(node.getNamespaceURI(), localName);
                        }
                    }
                    LOG.trace("processing message {0} as {1} at {2} ({3})", message, rule, node, location);
                    IssueReport report;
                    // A related node anchors the issue to that node; otherwise the clamped text
                    // range is used.
                    if (node != null) {
                        report = context.report(rule, node);
                    } else {
                        report = context.report(rule, location);
                    }
                    // The message's long and short texts always go into the report, and subissue
                    // carries the raw message type string.
                    report.addParameter("longMessage", message.getLongDescription());
                    report.addParameter("shortMessage", message.getShortDescription());
                    report.addParameter("subissue", type);
                    if (name != null) {
                        report.addParameter("name", name);
                    }
                    Map<String, Object> parameters;
                    // Extra parameters come only from a DomParseProblem or ValidationException
                    // cause; for other causes none are copied.
                    if (cause instanceof DomParseProblem) {
                        parameters = ((DomParseProblem)cause).getParameters();
                    } else if (cause instanceof ValidationException) {
                        parameters = ((ValidationException)cause).getParameters();
                    } else {
                        parameters = null;
                    }
                    if (parameters != null) {
                        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                            String key = entry.getKey();
                            // The cause's own name entry is skipped when a name was already added
                            // above, so it is not added on top of that name.
                            if ("name".equals(key) && name != null) {
                                continue;
                            }
                            report.addParameter(key, entry.getValue());
                        }
                    }
                } catch (ExpiredTextBufferException e) {
                    // Buffer expiry and cancellation are rethrown rather than logged, so the outer
                    // handler can cancel the analyzer and stop the pass.
                    throw e;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Any other failure is logged with the message and a description of its text
                    // location, then the loop continues with the next message.
                    int start = message.getTextStartOffset();
                    int length = message.getTextEndOffset() - start;
                    Location location = context.getModel().getLocation(start, length);
                    AuditLogger.error(e, "exception processing XML issue {0}{1}{2}",
                                      new Object[] { message, Strings.LINE_SEPARATOR,
                                      location.getModel().contextDescription(location) });
                }
            }
        } catch (ExpiredTextBufferException e) {
            // Expired buffer, cancellation and out-of-memory each mark the analyzer cancelled
            // before the error propagates.
            this.cancel();
            throw e;
        } catch (CancellationException e) {
            this.cancel();
            throw e;
        } catch (OutOfMemoryError e) {
            this.cancel();
            throw e;
        } catch (Throwable e) {
            // Log the failure and report it as a single internal error for the document
            AuditLogger.log(e, "XML", null, "XML", new Object[] { model, null });
            // Uses the generic error rule with no node or location; the throwable's string form
            // ends up in longMessage.
            IssueReport report = context.report(this.OTHER_ERROR);
            report.addParameter("longMessage",
                                "INTERNAL: XML document parsing or validation failed: " + e);
        }
    }


    /**
     * Rescans the attribute declarations around the message offset and files attribute issues
     * directly, returning true only if at least one report was made. XmlAuditHelper groups the
     * declarations by qualified name and then by value, and a null value key is reported as a
     * missing value. A name whose multimap valuesSize exceeds one gets ATTRIBUTE_DUPLICATED at
     * every one of its locators; otherwise each null-value locator gets ATTRIBUTE_VALUE_MISSING.
     * An empty map reports nothing and returns false, so the caller keeps the original message.
     */
    private boolean processAttributes(AuditContext context, XmlModelMessage message) {
        int reportCount = 0;
        XmlModelAdapter model = (XmlModelAdapter)context.getModel();
        XMLSourceNode node = (XMLSourceNode)model.getNode();
        Context ideContext = context.getIdeContext();
        // Scanner factory taken from the source node for the current IDE context; it drives the
        // rescan of the text buffer.
        DocumentScannerFactory scannerFactory = node.getDocumentScannerFactory(ideContext, null);
        Map<QualifiedName, MultiMap<String, AttributeLocator>> names =
            XmlAuditHelper.getAttributeDeclarations(scannerFactory, model.getTextBuffer(), message.getOffset());

        for (Map.Entry<QualifiedName, MultiMap<String, AttributeLocator>> namesEntry : names.entrySet()) {
            QualifiedName name = namesEntry.getKey();
            MultiMap<String, AttributeLocator> values = namesEntry.getValue();
            Collection<AttributeLocator> nullLocators = values.get(null);
            if (values.valuesSize() > 1) {
                // Values given to every duplicate report so each can list all of them, in keySet
                // order; a null key is shown as the empty string, e.g. keys x and null yield x and
                // the empty string.
                String[] valuesArray = values.keySet().toArray(new String[0]);
                if (nullLocators != null) {
                    for (int i = 0; i < valuesArray.length; i++) {
                        // A key set holds at most one null, so the scan stops at the first one.
                        if (valuesArray[i] == null) {
                            valuesArray[i] = "";
                            break;
                        }
                    }
                }
                for (Map.Entry<String, Collection<AttributeLocator>> valuesEntry : values.entrySet()) {
                    String value = valuesEntry.getKey();
                    // The same null-to-empty mapping is applied to the per-report value, so it
                    // matches an entry of the values array.
                    if (value == null) {
                        value = "";
                    }
                    Collection<AttributeLocator> locators = valuesEntry.getValue();
                    for (AttributeLocator locator : locators) {
                        int offset = locator.getStartOffset();
                        // The location spans the attribute from its start offset to its end
                        // offset.
                        Location location = model.getLocation(offset, locator.getEndOffset() - offset);
                        IssueReport report = context.report(this.ATTRIBUTE_DUPLICATED, location);
                        report.addParameter("name", name);
                        report.addParameter("value", value);
                        report.addParameter("values", valuesArray);
                        reportCount++;
                    }
                }
            } else if (nullLocators != null) {
                for (AttributeLocator locator : nullLocators) {
                    int offset = locator.getStartOffset();
                    Location location = model.getLocation(offset, locator.getEndOffset() - offset);
                    IssueReport report = context.report(this.ATTRIBUTE_VALUE_MISSING, location);
                    report.addParameter("name", name);
                    reportCount++;
                }
            }
        }
        // True tells enter to drop the original message in favour of these reports.
        return reportCount > 0;
    }

    @ExtensionResource("oracle.ide.xml.wellformedness-error")
    private Rule WELLFORMEDNESS_ERROR;
    @ExtensionResource("oracle.ide.xml.wellformedness-warning")
    private Rule WELLFORMEDNESS_WARNING;

    @ExtensionResource("oracle.ide.xml.validation-error")
    private Rule VALIDATION_ERROR;
    @ExtensionResource("oracle.ide.xml.validation-incomplete")
    private Rule VALIDATION_INCOMPLETE;
    @ExtensionResource("oracle.ide.xml.validation-warning")
    private Rule VALIDATION_WARNING;
    @ExtensionResource("oracle.ide.xml.validation-advisory")
    private Rule VALIDATION_ADVISORY;

    @ExtensionResource("oracle.ide.xml.other-error")
    private Rule OTHER_ERROR;
    @ExtensionResource("oracle.ide.xml.other-warning")
    private Rule OTHER_WARNING;
    @ExtensionResource("oracle.ide.xml.other-suggestion")
    private Rule OTHER_ADVISORY;

    @ExtensionResource("oracle.ide.xml.attribute-missing-error")
    private Rule ATTRIBUTE_MISSING_ERROR;
    @ExtensionResource("oracle.ide.xml.attribute-missing-warning")
    private Rule ATTRIBUTE_MISSING_WARNING;
    @ExtensionResource("oracle.ide.xml.attribute-missing-incomplete")
    private Rule ATTRIBUTE_MISSING_INCOMPLETE;
    @ExtensionResource("oracle.ide.xml.attribute-duplicated")
    private Rule ATTRIBUTE_DUPLICATED;
    @ExtensionResource("oracle.ide.xml.attribute-value-missing")
    private Rule ATTRIBUTE_VALUE_MISSING;

    @ExtensionResource("oracle.ide.xml.mismatched-end-tag")
    private Rule MISMATCHED_END_TAG;

   /**
    * Trace logging for enter under the errors and status-xml categories.
    */
   private static final Log LOG = new Log(new String[] { "errors", "status-xml" });
}
