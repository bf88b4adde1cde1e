package oracle.bali.xml.addin;

import java.io.IOException;

import oracle.bali.xml.dom.impl.DomModelPluginFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.annotation.AnnotationGrammar;
import oracle.bali.xml.model.annotation.AnnotationMetadataResolver;
import oracle.bali.xml.model.annotation.AnnotationModel;

/**
 * Hook methods for use with XMLSourceNode. These may be used by developers
 * who wish to replace key components the XML editor IDE integration
 * uses.
 */
public abstract class XMLSourceNodeHook
{

  /**
   * Replace the annotation model. The default implementation returns the
   * specified current annotation model.
   * 
   * @param sourceNode the source node with which this context is associated
   * @param xmlContext the XML context associated with the specified source node
   * @param current the current annotation model for the specified XML context
   * @return a replacement annotation model
   */
  public AnnotationModel replaceAnnotationModel(XMLSourceNode sourceNode,
                                                JDevXmlContext xmlContext,
                                                AnnotationModel current)
  {
    // Every replace method returns current unchanged by default. A subclass overrides only the
    // components it wants to swap and leaves the rest as they are.
    return current;
  }

  /**
   * Replace the annotation grammar. The default implementation returns the
   * specified current annotation grammar.
   * 
   * @param sourceNode the source node with which this context is associated
   * @param xmlContext the XML context associated with the specified source node
   * @param current the current annotation grammar for the specified XML
   *                context
   * @return a replacement annotation grammar
   */
  public AnnotationGrammar replaceAnnotationGrammar(XMLSourceNode sourceNode,
                                                    JDevXmlContext xmlContext,
                                                    AnnotationGrammar current)
  {
    return current;
  }

  /**
   * Replace the annotation metadata resolver. The default implementation
   * returns the specified current annotation metadata resolver.
   * 
   * @param sourceNode the source node with which this context is associated
   * @param xmlContext the XML context associated with the specified source node
   * @param current the current annotation metadata resolver for the specified
   *                XML context
   * @param annotationMetadataProvider the annotation metadata provider
   *                                   associated with the specified XML context
   * @return a replacement annotation metadata resolver
   */
  public AnnotationMetadataResolver replaceAnnotationMetadataResolver(
    XMLSourceNode sourceNode, JDevXmlContext xmlContext,
    AnnotationMetadataResolver current,
    MetadataProvider annotationMetadataProvider)
  {
    // annotationMetadataProvider is passed along with current; the default ignores it.
    return current;
  }

  /**
   * Replace the annotation metadata provider. The default implementation
   * returns the specified current annotation metadata provider.
   * 
   * @param sourceNode the source node with which this context is associated
   * @param xmlContext the XML context associated with the specified source node
   * @param current the current annotation metadata provider for the specified
   *                XML context
   * @return a replacement annotation metadata provider
   */
  public MetadataProvider replaceAnnotationMetadataProvider(
    XMLSourceNode sourceNode, JDevXmlContext xmlContext,
    MetadataProvider current)
  {
    // Returning null here is not treated specially by this class. Whatever is returned becomes the
    // provider.
    return current;
  }

  /**
   * Replace the DOM model plugin factory. The default implementation returns
   * the specified current factory.
   *
   * @param sourceNode the source node with which this context is associated
   * @param xmlContext the XML context associated with the specified source node
   * @param xmlModel the {@code XmlModel} on which the DOM model will be created
   * @param current the current DOM model plugin factory
   * @return a replacement DOM model plugin factory
   */
  public DomModelPluginFactory replaceDomModelPluginFactory(
    XMLSourceNode sourceNode, JDevXmlContext xmlContext, XmlModel xmlModel,
    DomModelPluginFactory current)
  {
      // The default ignores xmlModel and returns current, so the standard factory stays in use.
      return current;
  }
  
  /**
   * Handles saving the file. The default implementation does nothing.
   *   
   * @param sourceNode The XMLSourceNode
   * @param xmlContext the XML context associated with the specified source 
   *                   node
   * @return true if the save was successfully handled
   * @throws IOException if an IO problem has occurred
   */
  public boolean handleSaveAction(XMLSourceNode sourceNode,
                                  JDevXmlContext xmlContext)
    throws IOException
  {
    // false reports the save as not handled by this hook. Return true only when the override has
    // performed the save itself.
    return false;
  }
  
  /**
   * Handles reverting the file. The default implementation does nothing.
   *   
   * @param sourceNode The XMLSourceNode
   * @param xmlContext the XML context associated with the specified source 
   *                   node
   * @return true if the revert was successfully handled
   * @throws IOException if an IO problem has occurred
   */
  public boolean handleRevertAction(XMLSourceNode sourceNode,
                                    JDevXmlContext xmlContext)
    throws IOException
  {
    // Same contract as handleSaveAction: false means the revert was not handled here.
    return false;
  }
  
  /**
   * Get the weight associated with this hook. The default implementation
   * returns MAX_WEIGHT.
   * 
   * @return the weight associated with this hook
   */
  public int getWeight()
  {
    // Hooks that do not override this all report the maximum, 100. A lower weight can come only
    // from an override.
    return MAX_WEIGHT;
  }

  /**
   * The maximum weight for hooks.
   */
  public static final int MAX_WEIGHT = 100;
}
