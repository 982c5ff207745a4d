/*
 * Wraps a native message and exposes three optional submessages, each read lazily. A field counts
 * as present when its wrapper is already cached or its bit in the byte at address + 8 is set (4
 * for E, 8 for F, 64 for H). On first use a getter builds the wrapper through getMessage at an
 * offset chosen by USE_LONG_ADDRESSES and caches it in a volatile field. When the field is absent
 * it returns a shared default instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class CompositeData extends UpbMessageWrapper implements MessageInterface2 {
    volatile ListMessage5 cachedA;
    volatile ProtoMessage2 cachedB;
    public volatile ProtoMessage2 cachedC;
    volatile ProtoMessage2 cachedD;

    @Override
    public final void prepare() {
    }

    public CompositeData() {
        super(CompositeDataTable.table);
    }

    public CompositeData(UpbMessage a) {
        super(a);
    }

    /**
     * Once cachedD is set this stays true, even if the native bit is later cleared.
     */
    public final boolean hasFieldH() {
        if (this.cachedD != null || (Memory.peekByte(this.address + 8) & 64) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasFieldF() {
        if (this.cachedB != null || (Memory.peekByte(this.address + 8) & 8) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasFieldE() {
        if (this.cachedA != null || (Memory.peekByte(this.address + 8) & 4) != 0) {
            return true;
        }
        return false;
    }

    public final ListMessage5 getFieldE() {
        if (this.cachedA == null && (Memory.peekByte(this.address + 8) & 4) != 0) {
            // The offset is 20 when USE_LONG_ADDRESSES is false and 32 when it is true.
            this.cachedA = new ListMessage5(getMessage(true != USE_LONG_ADDRESSES ? 20 : 32, ListMessageTable.table));
        }
        // When the field is absent this returns the shared DefaultListMessage instance, so callers
        // never get null.
        if (this.cachedA == null) {
            return DefaultListMessage.defaultAlt;
        }
        return this.cachedA;
    }

    public final ProtoMessage2 getFieldH() {
        if (this.cachedD == null && (Memory.peekByte(this.address + 8) & 64) != 0) {
            // The offset is 36 or 56, and the wrapper is built over CompositeExtraTable.
            this.cachedD = new ProtoMessage2(getMessage(true != USE_LONG_ADDRESSES ? 36 : 56, CompositeExtraTable.table));
        }
        if (this.cachedD == null) {
            return DefaultCompositeExtra.defaultMessage;
        }
        return this.cachedD;
    }

    public final ProtoMessage2 getFieldF() {
        if (this.cachedB == null && (Memory.peekByte(this.address + 8) & 8) != 0) {
            // The offset is 24 or 40, and the wrapper is built over TableF.
            this.cachedB = new ProtoMessage2(getMessage(true != USE_LONG_ADDRESSES ? 24 : 40, TableF.table));
        }
        if (this.cachedB == null) {
            return DefaultChildHolder.defaultChild;
        }
        return this.cachedB;
    }
}
