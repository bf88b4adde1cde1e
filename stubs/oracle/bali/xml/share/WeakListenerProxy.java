// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * A listener that holds the real listener weakly. Once the real listener is gone, the proxy
 * removes itself from the source by calling the named remove method.
 */
public class WeakListenerProxy
{
  public static <T, S> T create(Class<T> listenerClass, T listener, Class<S> sourceClass,
                                S source, String removeMethodName)
  {
    WeakReference<T> ref = new WeakReference<T>(listener);
    Object[] self = new Object[1];
    Object proxy = Proxy.newProxyInstance(listenerClass.getClassLoader(),
                                          new Class<?>[] { listenerClass },
      (p, method, args) ->
      {
        if (method.getDeclaringClass() == Object.class)
        {
          if ("equals".equals(method.getName()))
            return p == args[0];
          return "hashCode".equals(method.getName())? System.identityHashCode(p):
                 (Object)("WeakListenerProxy(" + ref.get() + ")");
        }
        T l = ref.get();
        if (l == null)
        {
          sourceClass.getMethod(removeMethodName, listenerClass).invoke(source, self[0]);
          return null;
        }
        try
        {
          return method.invoke(l, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      });
    self[0] = proxy;
    return listenerClass.cast(proxy);
  }
}
