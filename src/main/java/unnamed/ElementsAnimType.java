/*
 * Factory held by ElementsAnimNode.FACTORY: wrap turns a UpbMessage into a ShapeMessage, or gives
 * the shared ShapeHolder.INSTANCE for null; the type id comes from the same ShapeMiniTables.TABLE
 * that getMiniTable returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsAnimType extends MessageFactory4 {
    public ElementsAnimType() {
        super(168774549);
    }

    @Override
    public final long getTypeId() {
        return ElementsAnimKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? ShapeHolder.INSTANCE
            : new ShapeMessage(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ShapeMiniTables.TABLE;
    }
}
