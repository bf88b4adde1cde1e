package oracle.bali.xml.addin.builder;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

/**
 * Abstract class providing the basic behavior for building
 * instances of various {@link XMLSourceNode} subclasses.
 *
 */
public abstract class XMLSourceNodeBuilder<T extends XMLSourceNode>
{
  /**
   * Constructs an instance that will be used to build instances of the
   * specified node class.
   *
   * @param clazz The class of node that will be built
   */
  public XMLSourceNodeBuilder(Class<T> clazz) {
    _clazz = clazz;
  }

  /**
   * Finds the specified XMLSourceNode that we wish to find or creates
   * an empty XMLSourceNode instance. If the node is created, its Document Type
   * and XML Declaration are set before it is saved to disk and the node
   * instance is returned. If there is a problem creating the node, null
   * is returned. The node is not added to the specified Project unless it
   * is newly created and the caller has requested that it be added.<p>
   *
   * @param workspace The {@link Workspace} which is the parent of the node
   *        being built
   * @param project The {@link Project} which is the parent of the node
   *        being built
   * @param url The {@link URL} of the node being found or built
   * @param addToProject Specifies whether the node should be placed into
   *        the project
   * @return The found or created node
   * @exception XMLSourceNodeBuilderException
   *            If an error occurs while finding or building the node.
   * @exception IllegalArgumentException
   *            If the workspace or url are null
   */
  public T findOrCreateIn(Workspace workspace, Project project, URL url,
                          boolean addToProject)
    throws XMLSourceNodeBuilderException, IllegalArgumentException
  {
    return findOrCreateIn(workspace, project, url, addToProject, null);
  }
  
  /**
   * Finds the specified XMLSourceNode that we wish to find or creates
   * an empty XMLSourceNode instance.  If the node is created, its Document Type
   * and XML Declaration are set before it is saved to disk and the node
   * instance is returned.  If there is a problem creating the node, null
   * is returned.  The node is not added to the specified Project unless it
   * is newly created and the caller has requested that it be added.<p>
   *
   * @param workspace The {@link Workspace} which is the parent of the node
   *        being built
   * @param project The {@link Project} which is the parent of the node
   *        being built
   * @param url The {@link URL} of the node being found or built
   * @param addToProject Specifies whether the node should be placed into
   *        the project
   * @param creationToken an enum object defining the start state of the document
   * @return The found or created node
   * @exception XMLSourceNodeBuilderException
   *            If an error occurs while finding or building the node.
   * @exception IllegalArgumentException
   *            If the workspace or url are null
   */
  public T findOrCreateIn(Workspace workspace, Project project, URL url,
                          boolean addToProject, Enum creationToken)
    throws XMLSourceNodeBuilderException, IllegalArgumentException {
    if (workspace == null) {
      throw new IllegalArgumentException("The workspace cannot be null.");
    }
    if (url == null) {
      throw new IllegalArgumentException("The URL cannot be null.");
    }

    try {
      Node node = NodeFactory.find(url);
      if (node == null) {
        // If the file exists, the factory chooses the node class, which may differ from _clazz.
        // Otherwise a node of _clazz is created.
        node = URLFileSystem.exists(url) ?
               NodeFactory.findOrCreate(url) :
               NodeFactory.findOrCreate(_clazz, url);
      }
      // An existing file's node may be of another class. It fails this check and is replaced by
      // one of the builder's class.
      if (!_clazz.isInstance(node)) {
        _LOGGER.log(Level.INFO,
                    "Expected node class: " + _clazz.getName() +
                    ", but found: " + node.getClass().getName() +
                    ".  The node has been replaced in the NodeFactory cache.");
        // Uncaching is required first, or findOrCreate would return the same cached node of the
        // wrong class.
        NodeFactory.uncache(url);
        node = NodeFactory.findOrCreate(_clazz, url);
      }
      // If no node could be produced, the caller gets null rather than an exception.
      if (node == null) {
        return null;
      }

      // The cast holds because the node either passed the isInstance check or was created from
      // _clazz.
      T tNode = (T) node;

      // Only a node with an empty buffer is initialized, saved and added to the project. A node
      // with content is returned untouched.
      boolean nodeWasEmpty = tNode.hasEmptyTextBuffer();
      if (nodeWasEmpty) {
        // create the XmlContext with node.
        XmlContext context =
          XMLSourceNode.getXmlContext(new Context(null, workspace, project, tNode));

        // set the xml decl & doc type
        XmlModel xmlModel = context.getModel();
        // The prolog is set before the root is created, so createAndInitRoot sees the final
        // declaration and Document Type.
        xmlModel.getDomModel().setXmlDeclarationInfo(getXmlDeclarationInfo());
        DocTypeInfo info = getDocType();
        if (info != null) {
          xmlModel.getDomModel().setDocType(info.getQualifiedName(),
                                            info.getPublicId(),
                                            info.getSystemId());
        }

        // This must run before save(), so the file written to disk already holds the root content.
        createAndInitRoot(xmlModel, creationToken);        

        // save the node/file
        tNode.save();

        // Set the node's content set and add the
        // node to the project
        if (addToProject && (project != null)) {
          // The default null content set is passed to project.add as is.
          String contentSet = getContentSet();
          project.add(node, contentSet);
        }
      }

      return tNode;
    }
    catch (XmlCommitException xce) {
      // All four checked failures are wrapped in one exception type that keeps the original cause.
      throw new XMLSourceNodeBuilderException("An error occurred during " +
        "findOrCreateIn.", xce);
    }
    catch (IOException ioe) {
      throw new XMLSourceNodeBuilderException("An error occurred during " +
        "findOrCreateIn.", ioe);
    }
    catch (IllegalAccessException iae) {
      throw new XMLSourceNodeBuilderException("An error occurred during " +
        "findOrCreateIn.", iae);
    }
    catch (InstantiationException ie) {
      throw new XMLSourceNodeBuilderException("An error occurred during " +
        "findOrCreateIn.", ie);
    }
  }

  /**
   * Returns the initial {@link XmlDeclarationInfo} for the created
   * file. By default, this returns
   * {@link XmlDeclarationInfo#SUITABLE_DEFAULT}.
   *
   * @return the information that describes the XML Declaration
   *         to be used in the initial instance document
   */
  protected XmlDeclarationInfo getXmlDeclarationInfo() {
    return XmlDeclarationInfo.SUITABLE_DEFAULT;
  }

  /**
   * Returns the initial {@link DocTypeInfo} object for the
   * created file.  By default, this returns <code>null</code>.
   * This method may be overridden if a Document Type is to be used.
   *
   * @return the information that describes the Document Type to be
   *         used in the initial instance document, or null if no
   *         Document Type is to be used.
   */
  protected DocTypeInfo getDocType() {
    return null;
  }

  /**
   * Returns the specific content set for the file. By default, this
   * returns <code>null</code>. This method may be overridden if a
   * non-default content set is to be used.
   *
   * @return the content set name for the file
   */
  protected String getContentSet() {
    return null;
  }

  /**
   * This method is declared abstract in order to force all
   * instantiable subclasses to correctly construct the XML file
   * contents.
   *
   * @param xmlModel The model of the empty node with correct XML
   *        Declaration and Document Type
   * @param creationToken an enum object defining the start state of the document
   * @exception XmlCommitException If an error occurs during
   *            creation/setup of the root node
   */
  protected abstract void createAndInitRoot(XmlModel xmlModel, Enum creationToken) throws XmlCommitException;

  private Class<T> _clazz;

  private static final Logger _LOGGER = 
    Logger.getLogger(XMLSourceNodeBuilder.class.getName());



}
