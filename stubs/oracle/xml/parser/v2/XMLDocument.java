// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

public class XMLDocument
{
}
