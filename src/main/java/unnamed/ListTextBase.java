/*
 * Wraps a message from ListTextTable holding a list child (ListMessage4) and a text child
 * (FourStringMessage), each with a dirty flag. A flush writes a dirty child by setting its
 * presence bit in the byte at offset 8 and storing the child at an is64Bit offset. prepare flushes
 * the list and then the text.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ListTextBase extends UpbMessageWrapper implements MessageInterface2 {
    public boolean dirtyList;
    public volatile ListMessage4 listField;
    public boolean dirtyText;
    public volatile FourStringMessage textField;

    public ListTextBase() {
        super(ListTextTable.miniTable);
        dirtyList = false;
        dirtyText = false;
    }

    public void flushText() {
        if (dirtyText) {
            // Text uses bit 32 at offset 40 or 28; list uses bit 1 at offset 32 or 12.
            setBitFlags(8, 32);
            setMessage(is64Bit ? 40 : 28, textField);
            dirtyText = false;
        }
    }

    public void flushList() {
        if (dirtyList) {
            setBitFlags(8, 1);
            setMessage(is64Bit ? 32 : 12, listField);
            dirtyList = false;
        }
    }

    @Override
    public final void prepare() {
        flushList();
        flushText();
    }

    public ListTextBase(UpbMessage message) {
        super(message);
    }
}
