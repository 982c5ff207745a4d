/*
 * Message factory whose wrap returns the shared SpanListHolder.instance for null and a new
 * OptionalChildMessage otherwise; getTypeId's key and getMiniTable both come from
 * ThemeTable.table, so the two stay matched.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsListType extends MessageFactory4 {
    public ElementsListType() {
        super(408993103);
    }

    @Override
    public final long getTypeId() {
        return ElementsListKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? SpanListHolder.instance
            : new OptionalChildMessage(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ThemeTable.table;
    }
}
