/*
 * Message factory: wrap maps a null UpbMessage to the shared SizeHolder.INSTANCE and any other to
 * a new ImageMessage2; the type id is derived from ElementsMarginMiniTable.TABLE, the same table
 * getMiniTable returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsMarginType extends MessageFactory4 {
    public ElementsMarginType() {
        super(197633010);
    }

    @Override
    public final long getTypeId() {
        return ElementsMarginKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? SizeHolder.INSTANCE
            : new ImageMessage2(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ElementsMarginMiniTable.TABLE;
    }
}
