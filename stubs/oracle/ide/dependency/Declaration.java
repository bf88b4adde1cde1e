// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

/**
 * Something that references can refer to.
 */
public abstract class Declaration
{
}
