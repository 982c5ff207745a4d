/*
 * Concrete DimensionsBase with a shared FACTORY; the int constructor, like the no-arg one, uses
 * DimensionsTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DimensionsElement
        extends DimensionsBase {
    public static final MessageFactory4 FACTORY = new DimensionsFactory();

    public DimensionsElement() {
    }

    public DimensionsElement(int unused) {
    }

    public DimensionsElement(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
