// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.beanmodel.versioning;

import oracle.bali.xml.model.XmlContext;

/** Something, e.g. a document, that can create the version manager of a context. */
public interface VersionManagerCreator<T>
{
  VersionManager createVersionManager(XmlContext context);
}
