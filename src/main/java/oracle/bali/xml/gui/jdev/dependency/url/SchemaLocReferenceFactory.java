package oracle.bali.xml.gui.jdev.dependency.url;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Node;

/**
 * Handles values that are whitespace-separated lists of namespace/location pairs, making one
 * reference per location.
 */
public class SchemaLocReferenceFactory extends UrlReferenceFactory
{

  @Override
  public Collection<Reference> getReferences(XmlContext context,
                                             Node node,
                                             String value)
  {
    List<Reference> references = new ArrayList<Reference>();
    List<TokenObject> tokens = _getTokens(value);
    
    int numTokens = tokens.size();
    
    // tokens come in namespace/location pairs; only every second token is a location
    for (int i = 1; i < numTokens; i+=2)
    {
      // With an odd token count, the last namespace has no location and gets no reference. For
      // example, 3 tokens yield only the token at index 1.
      TokenObject schegoLocation = tokens.get(i);
      URL location = context.getURLForRelativePath(schegoLocation.getToken());
      
      // The substitution happens before the reference is built, so declaration lookup sees the
      // bundled copy.
      location = _getAlternateLocationIfAvailable(location);
        
      // Offsets are those of the token within the attribute value, so each location gets its own
      // range.
      references.add(new SchemaLocReference(context,node,schegoLocation.getStart(),schegoLocation.getEnd(), location));
    }

    return references;
  }

  @Override
  public List<IndexingFactory.IndexEntry> getIndexEntries(QualifiedName elementQN,
                                                          QualifiedName attrQN,
                                                          String value)
  {
    List<IndexingFactory.IndexEntry> entries = new ArrayList<IndexingFactory.IndexEntry>();
    List<TokenObject> tokens = _getTokens(value);
    
    int numTokens = tokens.size();
    
    // tokens come in namespace/location pairs; only every second token is a location
    for (int i = 1; i < numTokens; i+=2)
    {
      TokenObject schegoLocation = tokens.get(i);
      // The index uses the raw token as a file URL, without relative resolution or the
      // bundled-copy substitution.
      URL location = URLFactory.newFileURL(schegoLocation.getToken());
      entries.add(new IndexingFactory.IndexEntry(getIndexKey(), URLFileSystem.getFileName(location), schegoLocation.getStart(), schegoLocation.getEnd()));
    }
    
    return entries;
  }
  
  /**
   * Splits on space, CR, LF, tab and form feed, recording start (inclusive) and end (exclusive)
   * offsets. For example, " a  b" gives "a" at [1,2) and "b" at [4,5). A null value gives an empty
   * immutable list.
   */
  private List<TokenObject> _getTokens(String spaceSeparatedList)
  {
    List<TokenObject> tokens = Collections.emptyList();
    if(spaceSeparatedList != null)
    {
      // hypothesis - schemaLocations lists are short and rarely more than
      // this many tokens.
      tokens = new ArrayList<TokenObject>(6);
      
      int iter;
      char[] chars = spaceSeparatedList.toCharArray();
      int startTokenOffset = -1;
      for (iter = 0; iter < chars.length; iter++)
      {
          switch (chars[iter])
          {
          // whitespace characters separating the tokens.
          case  ' ':
          case '\r':
          case '\n':
          case '\t':
          case '\f':
              // end of a token (if we are inside one)
              if (startTokenOffset != -1)
              {
                  // iter is the first whitespace after the token, so the end offset is exclusive.
                  String tokenValue = new String(chars, startTokenOffset, iter - startTokenOffset);
                  tokens.add(new TokenObject(tokenValue, startTokenOffset, iter));
                  startTokenOffset = -1;
              }
              break;
          default:
              // encountered a character worthy of note. If first one then
              // mark offset for token start.
              if (startTokenOffset == -1)
              {
                  startTokenOffset = iter;
              }
              break;
          }
      }

      // encountered end of the list but still saving off token
      // (no final space). It's still a valid token.
      if (startTokenOffset != -1)
      {
          String tokenValue = new String(chars, startTokenOffset, iter - startTokenOffset);

          tokens.add(new TokenObject(tokenValue, startTokenOffset, iter));

          // reset offset in case we get around to doing a retokenization
          // using same offset.
          startTokenOffset = -1;
      }
    }
    return tokens;
  }
  
  private URL _getAlternateLocationIfAvailable(URL url)
  {
    if(url != null)
      {
        // Only an exact match of the external form is replaced. If the bundled resource is absent,
        // getResource returns null and the reference ends up with no URL.
        final String  urlString = url.toExternalForm();
        
        // the W3C xml.xsd schema is taken from the bundled copy instead
        if("http://www.w3.org/2001/xml.xsd".equals(urlString))
          url = XmlInstanceGrammarProvider.class.getResource("/META-INF/schemas/xml.xsd");
      }
    return url;
  }
  
  /**
   * A token's text with its start (inclusive) and end (exclusive) offsets within the attribute
   * value.
   */
  private class TokenObject
  {
    private int _startIndex;
    private int _endIndex;
    private String _token;
    
    public TokenObject(String token, int startIndex, int endIndex)
    {
        _token = token;
        _startIndex = startIndex;
        _endIndex = endIndex;
    }
    
    public String getToken()
    {
        return _token;
    }
    
    public int getStart()
    {
        return _startIndex;
    }
    
    public int getEnd()
    {
        return _endIndex;
    }
  }

}
