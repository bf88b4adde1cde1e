package oracle.bali.xml.gui.jdev.explorer;

/**
 * Abstract XML explorer based on AsynchronousXmlExplorer.
 */
public abstract class XmlExplorer extends AsynchronousXmlExplorer

{

}
