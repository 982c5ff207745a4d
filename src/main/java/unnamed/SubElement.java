/*
 * Concrete SubElementBase with a shared SubElementFactory; its int constructor, like the no-arg
 * one, builds on SubElementTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubElement
        extends SubElementBase {
    public static final MessageFactory4 FACTORY = new SubElementFactory();

    public SubElement() {
    }

    public SubElement(int unused) {
    }

    public SubElement(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
