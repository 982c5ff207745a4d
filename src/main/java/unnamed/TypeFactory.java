/*
 * Creates TypeMessage wrappers for upb messages, reporting the type id and mini table kept in
 * shared holders; a null message maps to the single shared empty instance instead.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeFactory extends MessageFactory4 {
    public TypeFactory() {
        super(336926123);
    }

    @Override
    public final long getTypeId() {
        return TypeIdHolder.TYPE_ID;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TypeMiniTable.MINI_TABLE;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage upbMessage) {
        return upbMessage == null ? EmptyHolder.EMPTY : new TypeMessage(upbMessage);
    }
}
