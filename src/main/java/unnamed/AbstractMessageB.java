/*
 * Wraps a native message with three AbstractBuilderMessage fields at offsets 16, 24 and 32 on
 * 64-bit, or 12, 16 and 20 on 32-bit, with masks 1, 2 and 4 in byte 8. Each write method copies
 * its field only while its has flag is set, then clears the flag. flushPendingFields runs them
 * from first to third, and only first has a reader here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class AbstractMessageB extends UpbMessageWrapper implements MessageInterface2 {
    public volatile AbstractBuilderMessage first;
    public volatile AbstractBuilderMessage second;
    public volatile AbstractBuilderMessage third;
    public boolean hasFirst = false;
    public boolean hasSecond = false;
    public boolean hasThird = false;

    public AbstractMessageB() {
        super(MessageBTable.MINI_TABLE);
    }

    public AbstractMessageB(UpbMessage message) {
        super(message);
    }

    public void writeSecond() {
        if (hasSecond) {
            setBitFlags(8, 2);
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

    /**
     * Checks only first, so a message that holds just second or third returns false.
     */
    public final boolean hasAny() {
        // Presence bit of the first field in the native message.
        return first != null || (Memory.peekByte(nativePointer + 8L) & 1) != 0;
    }

    public final AbstractBuilderMessage getFirst() {
        if (first == null && (Memory.peekByte(nativePointer + 8L) & 1) != 0) {
            first = new AbstractBuilderMessage(getMessage(is64Bit ? 16 : 12, BuilderMessageTable.MINI_TABLE));
        }
        // Wraps with BuilderMessageTable, the table MessageBTable hands on; when the field is
        // absent it returns the shared EmptyBuilderHolder instance without caching it.
        return first == null ? EmptyBuilderHolder.DEFAULT_INSTANCE : first;
    }

    @Override
    public final void flushPendingFields() {
        writeFirst();
        writeSecond();
        writeThird();
    }
}
