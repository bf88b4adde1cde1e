package oracle.bali.xml.gui.jdev.dependency;

import oracle.bali.xml.model.dependency.CommandResult;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DeclarationBase;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.ValueInfo;
import oracle.ide.Context;
import oracle.ide.dependency.IdDeclaration;

/**
 *  External ID Declaration.
 */
public class ExternalIdDeclaration extends DeclarationBase
{
    /**
     * Creates a Declaration from IDE IdDeclaration instance
     * @param context
     * @param id
     * @return a Declaration, or null if none is found
     */
    public static Declaration getDeclaration(Context context, String id)
    {
        // An interrupted lookup is treated as not found, so null is returned.
        IdDeclaration idDeclaration = null;
        try
        {
            idDeclaration = IdDeclaration.findDeclaration(context, id);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        if (idDeclaration != null)
            return new ExternalIdDeclaration(idDeclaration);
        return null;
    }

    /** Creates an instance of this class from an IDE IdDeclaration */
    protected ExternalIdDeclaration(IdDeclaration declaration)
    {
        super();
        _declaration = declaration;
    }

    /** Returns the unique id of this declaration */
    public String getDeclarationId()
    {
        // Delegates to the IDE declaration. ExternalIdReference.isReferenceFor matches references
        // against this value with equals.
        return _declaration.getDeclarationId();
    }

    /** 
     * Find all the Dependencies that use this Declaration. 
     * todo implement external find usages
     */
    public void findUsages(DependencyContext context, FindUsagesCallback callback)
    {

    }

    /**
     * @param context
     * @return Display name of this declaration
     */
    protected String getDisplayNameImpl(DependencyContext context)
    {
        // Not localized. Display name and display text are the same string: id foo gives External
        // Declaration ID: 'foo'.
        return "External Declaration ID: '"+getDeclarationId()+"'";
    }

    /**
     * Return display text of this
     * @param context
     * @return Display Text
     */
    protected String getDisplayTextImpl(DependencyContext context)
    {
        return "External Declaration ID: '"+getDeclarationId()+"'";
    }

    /**
     * @return whether this supports goto self
     */
    protected boolean supportsGotoSelf()
    {
        // Going to this declaration is always offered; gotoSelfImpl opens it through the IDE
        // declaration.
        return true;
    }

    /**
     *  Show the {@link IdDeclaration} in a Window
     * @param context
     */
    protected CommandResult gotoSelfImpl(DependencyContext context)
    {
        /* no need to check that it's a JDevDependencyContext: */
        _declaration.show();        
        // Always reports OK.
        return CommandResult.OK;
    }

    /**
     * Rename is never offered; renameImpl makes no change and returns OK.
     */
    protected boolean supportsRename(DependencyContext context)
    {
        return false;
    }

    protected CommandResult renameImpl(DependencyContext context, ValueInfo value)
    {
        return CommandResult.OK;
    }

    /** the IDE id declaration to which this implementation forwards */
    private IdDeclaration _declaration;
}
