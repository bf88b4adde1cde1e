package oracle.bali.xml.addin;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.UnknownServiceException;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.ide.util.MetaClass;

import oracle.bali.xml.dom.buffer.util.EncodingUtils;
import oracle.ide.Addin;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;
import oracle.ide.xml.StartElementPacket;
import oracle.ide.xml.XMLUtil;

/**
 * This Addin registers a Recognizer as the default recognizer for all
 * files not already recognized by the IDE.
 *
 * @see Recognizer
 * @see XMLSourceNode
 */
final class XMLDefaultRecognizerAddin implements Addin {
  // ========================================================================
  // METHODS FOR Addin INTERFACE
  // ========================================================================
  public void initialize() {
    // Answers XMLSourceNode only when every check passes. Otherwise, including on I/O failure, it
    // returns null and the file stays unrecognized.
    Recognizer recognizer = new Recognizer() {
        public MetaClass recognizeAsMeta(URL url) {
          // figure out the encoding class
          // check that the text starts with an XML declaration
          // then check that the root element has a local name
          InputStream is = null;
          try {
            is = URLFileSystem.openInputStream(url);
            int requestedScanSize = 64; 
            byte[] scanArray = new byte[requestedScanSize];
            // May return fewer than 64 bytes for short files, and only scanSize bytes are used
            // afterwards.
            int scanSize = EncodingUtils.fillEncodingScanArray(is, scanArray, requestedScanSize);
            EncodingUtils.EncodingClassDetails encodingClassDetails = 
              EncodingUtils.getEncodingClassDetails(scanArray, scanSize);
            String encodingClass = encodingClassDetails.getEncodingClass();
            int scanTextOffset = 0;
            int scanTextLength = scanSize;
            // Skipping the byte order mark lets the "<?xml" test see the first real character.
            if (encodingClassDetails.isByteOrderMarkDetected())
            {
              scanTextOffset = encodingClassDetails.getByteOrderMarkLength();
              scanTextLength -= scanTextOffset;
            }
            String scanText = EncodingUtils.getScanText(scanArray, 
                                                        scanTextOffset, 
                                                        scanTextLength, 
                                                        encodingClass);
            // must be at least this big to be xml
            if (scanText.length() >= 6) {
              // xml must start with <?xml
              if (scanText.startsWith("<?xml")) {
                // xml must have whitespace directly after this
                char c = scanText.charAt(5);
                if (c == ' '|| c == '\t' || c == '\r' || c == '\n' || c == '\f') {
                  // try getting the root local name, if it is good, then use parser
                  StartElementPacket packet =
                    XMLUtil.getXMLRootElement(url);
                  if (packet != null && packet.localName != null) {
                    return MetaClass.newMetaClass(XMLSourceNode.class);
                  }
                }
              }
            }
          }
          catch (FileNotFoundException e) {
          }
          catch (UnknownServiceException e) {
          }
          catch (IOException e) {
            LogRecord lr = new LogRecord(Level.FINE, "IOException trying to figure out if {0} is XML");
            lr.setThrown(e);
            lr.setParameters(new Object[]{url});
            _LOGGER.log(lr);
          }
          finally {
            // Close failures are ignored so they cannot change the result.
            if (is != null) {
              try {
                is.close();
              }
              catch (Exception e) {
              }
            }
          }
          return null;
        }
      };
    Recognizer.setDefaultRecognizer(recognizer);
  }

  private static final Logger _LOGGER = Logger.getLogger(XMLDefaultRecognizerAddin.class.getName());
}
