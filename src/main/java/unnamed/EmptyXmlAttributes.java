/*
 * SAX Attributes implementation for an element with no attributes; SaxParser shares one instance
 * as its placeholder when a start tag supplies none.
 */
package unnamed;

import org.xml.sax.Attributes;

final class EmptyXmlAttributes implements Attributes {
    @Override
    public final String getLocalName(int index) {
        return null;
    }

    @Override
    public final String getQName(int index) {
        return null;
    }

    /**
     * Name lookups return -1, the Attributes contract's value for an attribute that is not
     * present.
     */
    @Override
    public final int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public final int getIndex(String qName) {
        return -1;
    }

    /**
     * A length of 0 puts every index out of range, so the index-based getters return null, as the
     * Attributes contract specifies for an invalid index.
     */
    @Override
    public final int getLength() {
        return 0;
    }

    @Override
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override
    public final String getType(String qName) {
        return null;
    }

    @Override
    public final String getValue(String uri, String localName) {
        return null;
    }

    @Override
    public final String getValue(String qName) {
        return null;
    }

    @Override
    public final String getURI(int index) {
        return null;
    }

    @Override
    public final String getType(int index) {
        return null;
    }

    @Override
    public final String getValue(int index) {
        return null;
    }

    public EmptyXmlAttributes() {
    }
}
