package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Concrete dimensions type. The int constructor backs the shared empty placeholder.
 */
public final class Dimensions
        extends DimensionsBase {
    public static final MessageFactory4 FACTORY = new DimensionsFactory();

    public Dimensions() {
    }

    public Dimensions(int unused) {
    }

    public Dimensions(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
