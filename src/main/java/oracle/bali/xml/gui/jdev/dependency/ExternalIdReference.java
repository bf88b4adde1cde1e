package oracle.bali.xml.gui.jdev.dependency;

import java.net.URL;

import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.CommandResult;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.ValueInfo;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.status.Severity;

import org.w3c.dom.Node;

/**
 *  External Id Reference
 */
public abstract class ExternalIdReference extends XmlIndexReference
{

    /**
     * Creates an instance of an ID reference as represented by a specific node and
     * specific span within the node's value.
     * @param xmlContext
     * @param node
     * @param start
     * @param end
     */
    public ExternalIdReference(XmlContext xmlContext, Node node, int start, int end)
    {
        // Workspace and project are set only for a JDevXmlContext. Otherwise both stay null, and
        // findDeclaration builds its Context from those nulls.
        super(xmlContext, node, start, end);
        if (xmlContext instanceof JDevXmlContext)
        {
            JDevXmlContext jdevCxt = (JDevXmlContext)xmlContext;
            _workspace = jdevCxt.getWorkspace();
            _project = jdevCxt.getProject();
        }
    }

    // ----------------------------------------------------------------------
    // Utility methods
    // ----------------------------------------------------------------------
    /**
     * Get the workspace
     */
    public Workspace getWorkspace()
    {
        // Null unless this reference was built from a JDevXmlContext.
        return _workspace;
    }

    /**
     * Get the project
     */
    public Project getProject()
    {
        return _project;
    }

    // ----------------------------------------------------------------------
    // position methods
    // ----------------------------------------------------------------------
    /**
     * Return the URL to the document
     */
    public URL getURL()
    {
        return getFileURL();
    }

    /**
     * Return the text offset of the start of this reference
     */
    public int getStartOffset()
    {
        // A fresh JDevDependencyContext is created because callers pass none. The read lock covers
        // both resolving the range and mapping it to an offset, and is released in finally even if
        // either step throws.
        DependencyContext context = new JDevDependencyContext();
        XmlModel model = getXmlContext(context).getModel();
        model.acquireReadLock();
        try
        {
            DomRange range = getDomRange(context);
            return model.getTextOffset(range.getStart());
        }
        finally
        {
            model.releaseReadLock();
        }
    }

    /**
     * Return the text offset of the end of this reference
     */
    public int getEndOffset()
    {
        // Uses the same locking as getStartOffset, but maps the end of the range.
        DependencyContext context = new JDevDependencyContext();
        XmlModel model = getXmlContext(context).getModel();
        model.acquireReadLock();
        try
        {
            DomRange range = getDomRange(context);
            return model.getTextOffset(range.getEnd());
        }
        finally
        {
            model.releaseReadLock();
        }
    }

    // ----------------------------------------------------------------------
    // methods from Reference
    // ----------------------------------------------------------------------
    /**
     * Find the declaration that this reference points to, if it exists.
     * @param context An environment for dependency analysis.
     * @return The declaration to which this reference points, if it exists.
     * Returns <code>null</code> otherwise.
     */
    public Declaration findDeclaration(DependencyContext context)
    {
        // A null id returns null without an IDE lookup. The id is read again for the lookup, so
        // getDeclarationId must return the same value both times.
        String declId = getDeclarationId();
        if (declId != null)
        {
            return ExternalIdDeclaration.getDeclaration(new Context(getWorkspace(), getProject()),
                                                        getDeclarationId());
        }
        return null;
    }

    /**
     * Return the id of the declaration that this reference points to, if it exists.
     * @return The id of the declaration that this reference points to, if it exists.
     * Returns <code>null</code> otherwise.
     */
    public abstract String getDeclarationId();

    /**
     * Return whether this reference is a reference for the given declaration.
     * @param context An environment for dependency analysis.
     * @param declaration Any declaration.
     * @return Whether this reference is a reference for the given declaration.
     */
    public boolean isReferenceFor(DependencyContext context, Declaration declaration)
    {
        if (declaration instanceof ExternalIdDeclaration)
        {
            ExternalIdDeclaration idDecl = (ExternalIdDeclaration)declaration;
            String idDeclId = idDecl.getDeclarationId();
            // A null declaration id never matches, even when this reference's id is also null.
            if (idDeclId != null && idDeclId.equals(getDeclarationId()))
            {
                return true;
            }
        }
        return false;
    }

    // ----------------------------------------------------------------------
    // internal abstract methods
    // ----------------------------------------------------------------------
    protected abstract String getValueFromId(DependencyContext context, String idValue);

    // ----------------------------------------------------------------------
    // protected methods
    // ----------------------------------------------------------------------
    protected boolean supportsUpdateReference()
    {
        // Reference updates are offered; updateReferenceImpl maps the new id to stored text.
        return true;
    }

    /**
     * Update this reference to the value derived from the new id.
     * @param context An environment for dependency analysis.
     * @param value An object representing prior and new state.
     * @return The result of this command.
     */
    protected CommandResult updateReferenceImpl(DependencyContext context, ValueInfo value)
    {
        // Turns the new id into the text to store. A null result means no mapping exists, and the
        // reference is left unchanged.
        String valueStr = getValueFromId(context, value.getNewValue());

        if (valueStr == null)
        {
            String format = getXmlContext(context).getTranslatedString("REFERENCE_UPDATE_FAILURE");
            // Get the displayNameMetadata metadata from the super class
            String message = FastMessageFormat.formatMessage(format,
                                                             (String)getMetadata(context, "displayNameMetadata"));

            // The failure message gets the displayNameMetadata metadata as its only argument.
            return new CommandResult(Severity.ERROR, message);
        }

        // Replace the newValue with the id value.
        ValueInfo newValue = new ValueInfo(getValue(context), valueStr);
        // The base class receives the current value and the derived text, not the raw new id.
        return super.updateReferenceImpl(context, newValue);
    }


    private Workspace _workspace = null;
    private Project   _project = null;
}
