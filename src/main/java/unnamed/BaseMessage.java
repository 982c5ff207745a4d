/*
 * Wraps a message laid out by NineFieldTables and keeps Java-side copies of four sub-message
 * children, I, K, M and N, each paired with a dirty flag. A getter lazily wraps the stored child
 * when its bit in the byte at address+8 is set, and otherwise returns the shared empty message. A
 * flush writes a dirty child back by setting that bit and storing the child at an offset chosen by
 * is64Bit. prepare runs the flushes in the order I, K, M, N, so pending child edits reach the
 * underlying message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class BaseMessage extends UpbMessageWrapper implements MessageInterface2 {

    public boolean dirtyI;
    public volatile UpbMessageWrapper childI;
    public boolean dirtyK;
    public volatile UpbMessageWrapper childK;
    public volatile UpbMessageWrapper childL;
    public boolean dirtyM;
    public volatile UpbMessageWrapper childM;
    public boolean dirtyN;
    public volatile UpbMessageWrapper childN;
    public volatile UpbMessageWrapper childO;
    public volatile UpbMessageWrapper childP;
    public volatile UpbMessageWrapper childQ;
    public volatile UpbMessageWrapper childJ;

    public BaseMessage() {
        super(NineFieldTables.miniTable);
        dirtyI = false;
        dirtyK = false;
        dirtyM = false;
        dirtyN = false;
    }

    public void flushK() {
        if (dirtyK) {
            setBitFlags(8, 4);
            // getChildK reads this same slot, so a flushed child is seen by later reads of the
            // message.
            setMessage(is64Bit ? 32 : 20, childK);
            dirtyK = false;
        }
    }

    public final UpbMessageWrapper getChildK() {
        // Tests the same bit 4 that flushK sets. The wrapper is kept in childK, so later calls
        // skip the read.
        if ((childK == null) && ((Memory.peekByte(address + 8L) & 4) != 0)) {
            childK = new UpbMessageWrapper(
                getMessage(is64Bit ? 32 : 20, SubMessageTable.miniTable), (byte[][]) null);
        }
        // Never returns null. When the bit is clear, the shared empty message is returned but not
        // stored, so childK stays null and a later call checks the bit again.
        return childK == null ? EmptyUpbMessageHolder.emptyMessage : childK;
    }

    public void flushN() {
        if (dirtyN) {
            setBitFlags(8, 32);
            setMessage(is64Bit ? 56 : 32, childN);
            dirtyN = false;
        }
    }

    public final UpbMessageWrapper getChildN() {
        if ((childN == null) && ((Memory.peekByte(address + 8L) & 32) != 0)) {
            childN = new UpbMessageWrapper(
                getMessage(is64Bit ? 56 : 32, SubMessageTable.miniTable), (byte[][]) null);
        }
        return childN == null ? EmptyUpbMessageHolder.emptyMessage : childN;
    }

    public void flushM() {
        if (dirtyM) {
            setBitFlags(8, 16);
            setMessage(is64Bit ? 48 : 28, childM);
            dirtyM = false;
        }
    }

    public final UpbMessageWrapper getChildM() {
        if ((childM == null) && ((Memory.peekByte(address + 8L) & 16) != 0)) {
            childM = new UpbMessageWrapper(
                getMessage(is64Bit ? 48 : 28, SubMessageTable.miniTable), (byte[][]) null);
        }
        return childM == null ? EmptyUpbMessageHolder.emptyMessage : childM;
    }

    public void flushI() {
        if (dirtyI) {
            setBitFlags(8, 1);
            setMessage(is64Bit ? 16 : 12, childI);
            dirtyI = false;
        }
    }

    public final UpbMessageWrapper getChildI() {
        if ((childI == null) && ((Memory.peekByte(address + 8L) & 1) != 0)) {
            childI = new UpbMessageWrapper(
                getMessage(is64Bit ? 16 : 12, SubMessageTable.miniTable), (byte[][]) null);
        }
        return childI == null ? EmptyUpbMessageHolder.emptyMessage : childI;
    }

    /**
     * Each flush is a no-op unless its dirty flag is set, so calling prepare twice writes nothing
     * the second time.
     */
    @Override
    public final void prepare() {
        flushI();
        flushK();
        flushM();
        flushN();
    }

    /**
     * Wraps an existing message; the dirty flags keep their default false, so nothing is flushed
     * until a child is marked dirty.
     */
    public BaseMessage(UpbMessage message) {
        super(message);
    }
}
