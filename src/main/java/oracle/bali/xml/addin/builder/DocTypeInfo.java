package oracle.bali.xml.addin.builder;

/**
 * Holds information about a document's Document Type.
 *
 * <p> This is a value object.
 *
 */
public class DocTypeInfo
{
  /**
   * Constructs an instance the currently represents the specified qualified name,
   * public ID, and system ID for a Document Type.
   *
   * @param qualifiedName the qualified name for the document's DTD.
   * @param publicId the public ID or <code>null</code> if no public ID is to be used.
   * @param systemId the system ID (file name/location)
   */
  public DocTypeInfo(String qualifiedName, String publicId, String systemId) {
    // Fields are set only here and have no setters, so an instance never changes after
    // construction.
    _qualifiedName = qualifiedName;
    // May be null; it is passed unchanged to setDocType.
    _publicId = publicId;
    _systemId = systemId;
  }
  
  /**
   * Returns the Document Type qualified name.
   * @return the qualified name.
   */
  public String getQualifiedName() {
    return _qualifiedName;
  }

  /**
   * Returns the Document Type public ID.
   * @return the public ID or <code>null</code> if no public ID is pointed to.
   */
  public String getPublicId() {
    return _publicId;
  }

  /**
   * Returns the Document Type system ID.
   * @return the system ID (file name/location)
   */
  public String getSystemId() {
    return _systemId;
  }

  private String _qualifiedName;
  private String _publicId;
  private String _systemId; 
}
