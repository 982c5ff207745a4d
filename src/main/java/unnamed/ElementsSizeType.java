package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Factory for this message kind; wrap never returns null, using a shared default instance for
 * null.
 */
public final class ElementsSizeType extends MessageFactory4 {
    public ElementsSizeType() {
        super(525000030);
    }

    @Override
    public final long getTypeId() {
        return ElementsSizeKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? StyleMessageHolder.INSTANCE
            : new StyleMessage(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return StyleMiniTable2.TABLE;
    }
}
