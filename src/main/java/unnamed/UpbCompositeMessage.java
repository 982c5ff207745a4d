/*
 * Holds three sub-messages assigned from Java and copies them into native memory when
 * flushPendingFields runs. Each has* flag marks a pending write; each write method sets the
 * field's presence bit, stores the message at an offset that depends on is64Bit, then clears the
 * flag so a repeated flush writes nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The first two fields are TripletMessage and the third SharedMessage. Each has its own presence
 * bit in byte 8: 1, 2 and 4.
 */
public class UpbCompositeMessage extends UpbMessageWrapper implements MessageInterface2 {
    public volatile TripletMessage first;
    public volatile TripletMessage second;
    public volatile SharedMessage third;
    public boolean hasFirst = false;
    public boolean hasSecond = false;
    public boolean hasThird = false;

    public UpbCompositeMessage() {
        super(CompositeMessageTable.MINI_TABLE);
    }

    public UpbCompositeMessage(UpbMessage message) {
        super(message);
    }

    public void writeSecond() {
        if (hasSecond) {
            setBitFlags(8, 2);
            // The slots sit one pointer apart: 16, 24 and 32 on 64-bit, and 12, 16 and 20
            // otherwise.
            setMessage(is64Bit ? 24 : 16, second);
            hasSecond = false;
        }
    }

    public void writeFirst() {
        if (hasFirst) {
            setBitFlags(8, 1);
            setMessage(is64Bit ? 16 : 12, first);
            hasFirst = false;
        }
    }

    public void writeThird() {
        if (hasThird) {
            setBitFlags(8, 4);
            setMessage(is64Bit ? 32 : 20, third);
            hasThird = false;
        }
    }

    @Override
    public final void flushPendingFields() {
        writeFirst();
        writeSecond();
        writeThird();
    }
}
