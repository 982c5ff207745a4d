/*
 * SAX handler that tracks each element's slash-joined path. For paths that SharedHelper.lookup
 * maps to a parser, it buffers the element's attributes and text and hands them to that parser at
 * the element's start and end. The parsers share objectStack to build objects, and result keeps
 * the last non-null top of that stack seen as a mapped element ends, captured before that
 * element's parser runs.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

final class XmlElementHandler extends DefaultHandler {
    private final SharedHelper helper;
    private final Deque pathStack;
    private final Deque attributeStack;
    private final Deque textStack;
    private final Deque objectStack;
    public Object result;

    public XmlElementHandler(SharedHelper helper) {
        this.helper = helper;
        this.pathStack = new LinkedList();
        // Seeding the stack with an empty string gives paths such as "/a" and then "/a/b" for
        // <a><b/></a>.
        this.pathStack.offerFirst("");
        this.attributeStack = new LinkedList();
        this.textStack = new LinkedList();
        this.objectStack = new LinkedList();
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        // Text is collected only while the innermost element is mapped, so text inside an unmapped
        // child is not added to its parent's buffer.
        if (this.helper.lookup((String) this.pathStack.peekFirst()) != null) {
            ((StringBuilder) this.textStack.peekFirst()).append(ch, start, length);
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        // The path is popped for every element, but attribute and text entries only for mapped
        // ones, which matches the pushes startElement made for the same path.
        HttpUtils2 parser = this.helper.lookup((String) this.pathStack.pollFirst());
        if (parser != null) {
            Attributes attrs = (Attributes) this.attributeStack.pollFirst();
            String text = ((StringBuilder) this.textStack.pollFirst()).toString();
            Deque deque = this.objectStack;
            Object o = deque.peekFirst();
            if (o == null) {
                o = this.result;
            }
            this.result = o;
            parser.endElement(deque, attrs, text);
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        Deque deque = this.pathStack;
        String path = ((String) deque.peekFirst()) + "/" + qName;
        deque.offerFirst(path);
        HttpUtils2 parser = this.helper.lookup(path);
        if (parser != null) {
            Attributes attrsCopy;
            if (attributes != null) {
                // SAX may reuse the Attributes object after startElement returns, so a copy is
                // kept for endElement; the parser's startElement still receives the original.
                attrsCopy = new AttributesImpl(attributes);
            } else {
                attrsCopy = SaxParser.emptyAttributes;
            }
            this.attributeStack.offerFirst(attrsCopy);
            this.textStack.offerFirst(new StringBuilder());
            parser.startElement(this.objectStack, attributes);
        }
    }
}
