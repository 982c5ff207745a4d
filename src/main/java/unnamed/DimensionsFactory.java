/*
 * Ties DimensionsTable and DimensionsKey.KEY to DimensionsElement. wrap returns the shared
 * EmptyDimensions instance for a null message and a new element otherwise.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DimensionsFactory extends MessageFactory4 {
    public DimensionsFactory() {
        super(158796345);
    }

    @Override
    public final long getTypeId() {
        return DimensionsKey.KEY;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return DimensionsTable.miniTable;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage upbMessage) {
        return upbMessage == null ? EmptyDimensions.EMPTY : new DimensionsElement(upbMessage);
    }
}
