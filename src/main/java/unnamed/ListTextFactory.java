/*
 * Factory for ListTextMessage. wrap returns the shared ListTextInstanceHolder instance for a null
 * message and a new wrapper otherwise. The type id and mini table come from ListTextFieldIdHolder
 * and ListTextTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListTextFactory extends MessageFactory4 {
    public ListTextFactory() {
        super(194116769);
    }

    @Override
    public final long getTypeId() {
        return ListTextFieldIdHolder.fieldId;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        return message == null ? ListTextInstanceHolder.instance : new ListTextMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ListTextTable.miniTable;
    }
}
