/*
 * Wraps a native record with many sub-message slots, of which header, index and body have readers.
 * Each reader checks a presence bit in bytes 8 to 10, wraps the native field on the first hit and
 * caches it, or else returns a shared empty instance, so callers never get null.
 * flushPendingFields does nothing, so nothing is written back from this class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class CacheRecord2 extends UpbMessageWrapper implements MessageInterface2 {
    public volatile HeaderMessage header;
    public volatile UpbMessageWrapper slotG;
    public volatile UpbMessageWrapper slotH;
    public volatile UpbMessageWrapper slotI;
    public volatile UpbMessageWrapper slotJ;
    public volatile UpbMessageWrapper slotK;
    public volatile UpbMessageWrapper slotL;
    public volatile UpbMessageWrapper slotM;
    public volatile UpbMessageWrapper slotO;
    public volatile UpbMessageWrapper slotP;
    public volatile UpbMessageWrapper slotQ;
    public volatile UpbMessageWrapper slotR;
    public volatile UpbMessageWrapper slotS;
    public volatile UpbMessageWrapper slotT;
    volatile UpbMessageWrapper index;
    volatile UpbMessageWrapper body;
    public volatile BaseMessage baseMessage;

    public CacheRecord2() {
        super(CacheRecordTable.MINI_TABLE);
    }

    public CacheRecord2(UpbMessage message) {
        super(message);
    }

    public final HeaderMessage getHeader() {
        // Presence bits are read from the native message; field offsets depend on the pointer width.
        if (header == null && (Memory.peekByte(nativePointer + 10L) & 0x20) != 0) {
            header = new HeaderMessage(getMessage(is64Bit ? 184 : 96, HeaderMessageTable.MINI_TABLE));
        }
        return header == null ? EmptyRecordHolder.DEFAULT_INSTANCE : header;
    }

    public final UpbMessageWrapper getIndex() {
        if (index == null && (Memory.peekByte(nativePointer + 10L) & 0x10) != 0) {
            index = new UpbMessageWrapper(getMessage(is64Bit ? 176 : 92, PlainMessageTable.table));
        }
        // An absent index and an absent body both return the same
        // EmptyPlainMessageHolder.defaultMessage object.
        return index == null ? EmptyPlainMessageHolder.defaultMessage : index;
    }

    public final UpbMessageWrapper getBody() {
        // body uses the lowest slot, byte 8 with mask 1 at offset 16 or 12, like the first field
        // of the other wrappers.
        if (body == null && (Memory.peekByte(nativePointer + 8L) & 1) != 0) {
            body = new UpbMessageWrapper(getMessage(is64Bit ? 16 : 12, PlainMessageTable.table));
        }
        return body == null ? EmptyPlainMessageHolder.defaultMessage : body;
    }

    @Override
    public final void flushPendingFields() {
    }
}
