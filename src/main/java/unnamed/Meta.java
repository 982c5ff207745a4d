/*
 * Concrete MetaBase exposed through a shared MetaFactory; the int constructor serves the EmptyMeta
 * instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Meta
        extends MetaBase {
    public static final MessageFactory4 FACTORY = new MetaFactory();

    public Meta() {
    }

    public Meta(int unused) {
    }

    public Meta(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
