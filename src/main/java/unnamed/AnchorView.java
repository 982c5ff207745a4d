/*
 * View type that FACTORY produces when it wraps upb messages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class AnchorView extends PairedUpbMessage {
    public static final MessageFactory4 FACTORY = new MessageFactory();

    /**
     * Backs the shared empty instance returned for null messages.
     */
    public AnchorView() {
    }

    public AnchorView(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
