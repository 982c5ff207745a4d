/*
 * Wraps a native message that has two sub-message fields, first and second. The getters build a
 * Java wrapper from the native field only when its presence bit is set; otherwise they return
 * shared empty instances. writeFirst and writeSecond copy a pending Java value into the native
 * message, and flushPendingFields runs both in that order. The has flags mark pending writes,
 * while hasFirstSet and hasSecondSet report presence.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class AbstractBuilderMessage extends UpbMessageWrapper implements MessageInterface2 {

    volatile SharedMessage first;
    volatile SharedMessage second;
    /**
     * Pending-write flags. Each is true only while a Java-side value has not yet been copied into
     * the native message, and each write method clears its own flag.
     */
    boolean hasFirst = false;
    boolean hasSecond = false;

    public AbstractBuilderMessage() {
        super(BuilderMessageTable.MINI_TABLE);
    }

    public AbstractBuilderMessage(UpbMessage message) {
        super(message);
    }

    public void writeSecond() {
        if (hasSecond) {
            setBitFlags(8, 2);
            // Sets mask 2 in byte 8, the same mask getSecond tests, then stores the field at
            // offset 24 on 64-bit or 16 on 32-bit.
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

    public final SharedMessage getSecond() {
        // Presence bits live in byte 8 of the native message: bit 1 first, bit 2 second.
        if (second == null && (Memory.peekByte(nativePointer + 8L) & 2) != 0) {
            second = new SharedMessage(getMessage(is64Bit ? 24 : 16, SecondEntryTable.MINI_TABLE), (byte[]) null, (byte[]) null);
        }
        // Never returns null. An absent field yields EmptySecondEntryHolder.DEFAULT_INSTANCE
        // without caching it in second, so a bit that is set later is still picked up.
        return second == null ? EmptySecondEntryHolder.DEFAULT_INSTANCE : second;
    }

    /**
     * Also true for a value held only in the Java field that has not yet been flushed.
     */
    public final boolean hasSecondSet() {
        return second != null || (Memory.peekByte(nativePointer + 8L) & 2) != 0;
    }

    public final boolean hasFirstSet() {
        return first != null || (Memory.peekByte(nativePointer + 8L) & 1) != 0;
    }

    public final SharedMessage getFirst() {
        if (first == null && (Memory.peekByte(nativePointer + 8L) & 1) != 0) {
            first = new SharedMessage(getMessage(is64Bit ? 16 : 12, FirstEntryTable.MINI_TABLE), (byte[]) null);
        }
        return first == null ? EmptyFirstEntryHolder.DEFAULT_INSTANCE : first;
    }

    @Override
    public final void flushPendingFields() {
        writeFirst();
        writeSecond();
    }
}
