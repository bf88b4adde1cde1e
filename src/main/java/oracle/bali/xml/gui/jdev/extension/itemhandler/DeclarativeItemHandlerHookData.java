/*
 * Reads one palette item handler declaration and resolves the two classes it names: the editor
 * under "editor" and the handler under "handler". The handler class must offer a public static
 * no-argument getInstance method that returns an XMLPaletteItemHandler. Nothing is cached, so each
 * call resolves the class again. On failure both methods log a warning against the declaration and
 * return null.
 */
package oracle.bali.xml.gui.jdev.extension.itemhandler;

import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.ide.util.MetaClass;

import oracle.bali.xml.addin.palette.XMLPaletteItemHandler;
import oracle.bali.xml.gui.jdev.extension.util.HashStructureUtils;
import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * Models the declarative specification of an XMLPaletteItemHandler
 */
public class DeclarativeItemHandlerHookData extends HashStructureAdapter
{
  public static DeclarativeItemHandlerHookData getInstance(HashStructure hash)
  {
    return new DeclarativeItemHandlerHookData(hash);
  }

  public Class getEditorClass()
  {
    // A new adapter is made on every call, so the class is looked up again each time.
    LazyClassAdapter lc = LazyClassAdapter.getInstance(_hash);
    MetaClass mc = lc.getMetaClass(EDITOR);
    try
    {
      // The class is loaded only here, on demand.
      return mc.toClass();
    }
    catch (ClassNotFoundException cnfe)
    {
      HashStructureUtils.logExtensionMessage(Level.WARNING,
                                             "ClassNotFoundException encountered during getEditorClass",
                                             _hash);
      return null;
    }
  }

  public XMLPaletteItemHandler createHandler()
  {
    LazyClassAdapter lc = LazyClassAdapter.getInstance(_hash);    
    MetaClass mc = lc.getMetaClass(HANDLER);
    
    try 
    {
      Class hClass = mc.toClass();
      // The handler is obtained through its static no-arg getInstance().
      Class[] emptyParams = new Class[0];
      // getMethod finds only public methods, and invoking with a null receiver requires
      // getInstance to be static.
      Method getInstanceMethod = hClass.getMethod(GET_INSTANCE, emptyParams);
      XMLPaletteItemHandler itemHandler = (XMLPaletteItemHandler) getInstanceMethod.invoke(null);
      return itemHandler;
    } 
    catch (Exception ex)
    {
      // Any failure, whether a missing class or method, an invocation error or a failed cast, ends
      // up here.
      HashStructureUtils.logExtensionMessage(Level.WARNING,
                                             "Exception encountered during getHandler",
                                             _hash);    
      return null;
    }
  }
  
  private DeclarativeItemHandlerHookData(HashStructure hash)
  {
    super(hash);
  }

  private static final String EDITOR = "editor";
  private static final String HANDLER = "handler";  
  private static final String GET_INSTANCE = "getInstance";
}
