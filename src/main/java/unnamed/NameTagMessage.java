/*
 * Wraps a message from TextMiniTable with a name child and a tag child, each cached in a volatile
 * field with a dirty flag, plus a lazily read string. Getters wrap a child when its presence bit
 * in the byte at address+8 is set (1 for name, 2 for tag) and otherwise return a shared default.
 * Flushes write a dirty child back with the same bit, and prepare flushes name, then tag. The
 * string behind bit 4 is read once and kept in cachedName.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class NameTagMessage extends UpbMessageWrapper implements MessageInterface2 {

    public volatile UpbMessageWrapper nameChild;
    public boolean dirtyName;
    static final MemoryWriter nameDescriptor;
    public volatile UpbMessageWrapper tagChild;
    public boolean dirtyTag;
    /**
     * Null until the first getCachedName call; after that it is never read again from the message.
     */
    volatile String cachedName;
    public final AtomicReference cache;
    public static final int UNSET;

    public NameTagMessage() {
        super(TextMiniTable.miniTable);
        dirtyName = false;
        dirtyTag = false;
        cache = new AtomicReference();
    }

    public void flushTag() {
        if (dirtyTag) {
            setBitFlags(8, 2);
            // The tag slot is offset 40 on 64-bit and 16 otherwise; getTagChild reads the same
            // slot.
            setMessage(is64Bit ? 40 : 16, tagChild);
            dirtyTag = false;
        }
    }

    public final UpbMessageWrapper getTagChild() {
        if ((tagChild == null) && ((Memory.peekByte(address + 8L) & 2) != 0)) {
            tagChild = new UpbMessageWrapper(
                getMessage(is64Bit ? 40 : 16, TagMessageTable.miniTable), (char[][]) null);
        }
        // Returns TagMessageDefault.instance without storing it, so tagChild stays null and a
        // later call checks the bit again.
        return tagChild == null ? TagMessageDefault.instance : tagChild;
    }

    public void flushName() {
        if (dirtyName) {
            setBitFlags(8, 1);
            setMessage(is64Bit ? 32 : 12, nameChild);
            dirtyName = false;
        }
    }

    public final UpbMessageWrapper getNameChild() {
        if ((nameChild == null) && ((Memory.peekByte(address + 8L) & 1) != 0)) {
            nameChild = new UpbMessageWrapper(
                getMessage(is64Bit ? 32 : 12, DescriptorMiniTableHolder.miniTable), (boolean[][]) null);
        }
        return nameChild == null ? EmptyMessageHolder4.empty : nameChild;
    }

    public final String getCachedName() {
        if (cachedName == null) {
            // A clear bit yields "", and that empty string is cached too, so a string stored later
            // is not seen through this wrapper.
            cachedName = (Memory.peekByte(address + 8L) & 4) != 0 ? getString(nameDescriptor.alignment) : "";
        }
        return cachedName;
    }

    public final boolean hasNameChild() {
        return (nameChild != null) || (
            (Memory.peekByte(address + 8) & 1) != 0);
    }

    @Override
    public final void prepare() {
        flushName();
        flushTag();
    }

    public NameTagMessage(UpbMessage message) {
        super(message);
        // Leaves both dirty flags at their default false and creates the same empty cache as the
        // no-argument constructor.
        cache = new AtomicReference();
    }

    static {
        UNSET = 0;
        UpbMiniTable table = TextMiniTable.miniTable;
        // Field 4 descriptor; its alignment is the offset getCachedName reads the string from.
        nameDescriptor = table.d(4);
    }
}
