package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class AnchorView extends AnchorViewBase {
    /**
     * Factory that wraps upb messages of this type as AnchorView.
     */
    public static final MessageViewFactory FACTORY = new MessageFactory();

    public AnchorView() {
    }

    public AnchorView(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
