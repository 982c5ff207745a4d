/*
 * Wraps a SAXParserFactory configured from a feature map and parses an input stream into one
 * object. Each parse call builds a new XMLReader, resolves any external entity to empty input, and
 * lets an XmlElementHandler drive the per-path parsers found through the given SharedHelper. The
 * handler's result is returned. A missing result raises NullParseResultException, SAX and
 * configuration errors become InvalidXmlException, and I/O errors pass through unchanged.
 */
package unnamed;


import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

public final class SaxParser {
    public static final Attributes emptyAttributes;
    /**
     * With namespace processing off, element names arrive as written in qName, which
     * XmlElementHandler joins into its lookup paths.
     */
    public static final Map defaultFeatures;
    private final SAXParserFactory factory;

    static {
        Attributes emptyXmlAttributes = new EmptyXmlAttributes();
        emptyAttributes = emptyXmlAttributes;
        HashMap hashMap = new HashMap();
        hashMap.put("http://xml.org/sax/features/namespaces", Boolean.FALSE);
        hashMap.put("http://xml.org/sax/features/namespace-prefixes", Boolean.TRUE);
        defaultFeatures = java.util.Collections.unmodifiableMap(hashMap);
    }

    public SaxParser(Map features) {
        // A null map throws NullPointerException. Each key must be a String feature URI and each
        // value a non-null Boolean.
        features.getClass();
        try {
            this.factory = SAXParserFactory.newInstance();
            for (Map.Entry entry : (Set<Map.Entry>) features.entrySet()) {
                this.factory.setFeature((String) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
            }
        } catch (SAXNotRecognizedException e) {
            throw new RuntimeException("SAX initilization error", e);
        } catch (SAXNotSupportedException e2) {
            throw new RuntimeException("SAX initilization error", e2);
        } catch (ParserConfigurationException e3) {
            throw new RuntimeException("SAX initilization error", e3);
        }
    }

    public final Object parse(InputStream inputStream, SharedHelper parsers) throws IOException, InvalidXmlException {
        XMLReader reader;
        try {
            // The factory is shared by every parse call on this instance and is not guaranteed
            // thread-safe, so reader creation is serialized on it.
            synchronized (this.factory) {
                reader = this.factory.newSAXParser().getXMLReader();
            }
            // External entities are resolved to empty input instead of being fetched.
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            XmlElementHandler handler = new XmlElementHandler(parsers);
            reader.setContentHandler(handler);
            reader.parse(new InputSource(inputStream));
            Object result = handler.result;
            // NullParseResultException is itself an InvalidXmlException, so it is not caught by
            // the blocks below and reaches the caller unchanged.
            if (result == null) {
                throw new NullParseResultException();
            }
            return result;
        } catch (ParserConfigurationException e) {
            throw new InvalidXmlException(e);
        } catch (SAXException e2) {
            throw new InvalidXmlException(e2);
        }
    }
}
