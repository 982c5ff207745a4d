/*
 * Message wrapper tied to CellTable's table, made new or around an existing UpbMessage; holds
 * volatile text and a TEXT_FIELD handle taken from CellTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Cell extends UpbMessageWrapper implements ElementsEmptyNode {

    public Cell() {
        super(CellTable.TABLE);
    }

    public Cell(UpbMessage msg) {
        super(msg);
    }

    @Override
    public void prepare() {
    }

    public volatile String text;
    public static final MemoryWriter TEXT_FIELD = CellTable.TABLE.d(1);
}
