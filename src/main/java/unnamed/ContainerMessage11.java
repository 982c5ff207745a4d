/*
 * Wraps a native upb message and reads each field from native memory on demand: six lists, a
 * string, a sub-message and three enum-like ints. Each list getter and count first runs its ensure
 * method, which fills an empty AtomicReference with the list, so callers need no set-up call.
 * Presence of text and subMessage comes from bits in the byte at nativePointer + 8, and both are
 * cached once read. Enum-like results are shifted up by one, so 0 never comes back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ContainerMessage11
extends UpbMessageWrapper
implements ListItemMessageType
{
    /**
     * Result of MiniTableTopLevel.TABLE.d(1); getText uses its offset to locate the string.
     */
    public static final MemoryWriter keyDescriptor;
    public volatile String text;
    public volatile UpbMessageWrapper subMessage;
    /**
     * Each reference starts empty and receives its ArrayList from the matching ensure method; the
     * getters cast the stored value to ArrayList.
     */
    public final AtomicReference listH;
    public final AtomicReference listJ;
    public final AtomicReference listI;
    public final AtomicReference listG;
    public final AtomicReference listK;
    public final AtomicReference listL;
    
    public ContainerMessage11() {
        super(MiniTableTopLevel.TABLE);
        this.listG = new AtomicReference<>();
        this.listH = new AtomicReference<>();
        this.listI = new AtomicReference<>();
        this.listJ = new AtomicReference<>();
        this.listK = new AtomicReference<>();
        this.listL = new AtomicReference<>();
    }
    
    /**
     * The null check skips the native read once a list is stored, and the store goes through
     * SharedHelpers.compareAndSetNull; the other five ensure methods follow the same pattern with
     * their own offset, element table and ArenaInitializer argument.
     */
    final void ensureIList() {
        if (this.listI.get() == null) {
            final AtomicReference listI = this.listI;
            SharedHelpers.compareAndSetNull(listI, this.getMessagePointerList(is64Bit ? 64 : 32, MiniTableMessageP.MINI_TABLE, new ArenaInitializer(1)));
        }
    }
    
    /**
     * Elements are laid out by ContainerMiniTable, which BoundsMessage3 also uses, matching the
     * cast in getFieldG.
     */
    final void ensureGList() {
        if (this.listG.get() == null) {
            final AtomicReference listG = this.listG;
            SharedHelpers.compareAndSetNull(listG, this.getMessagePointerList(is64Bit ? 48 : 24, ContainerMiniTable.miniTable, new ArenaInitializer(3)));
        }
    }
    
    final void ensureJList() {
        if (this.listJ.get() == null) {
            final AtomicReference listJ = this.listJ;
            SharedHelpers.compareAndSetNull(listJ, this.getMessagePointerList(is64Bit ? 72 : 40, SingleFieldMiniTable.miniTable, new ArenaInitializer(5)));
        }
    }
    
    public final void ensureLList() {
        if (this.listL.get() == null) {
            final AtomicReference listL = this.listL;
            SharedHelpers.compareAndSetNull(listL, this.getMessagePointerList(is64Bit ? 104 : 56, WidgetMiniTable.miniTable, new ArenaInitializer(0)));
        }
    }
    
    final void ensureKList() {
        if (this.listK.get() == null) {
            final AtomicReference listK = this.listK;
            SharedHelpers.compareAndSetNull(listK, this.getMessagePointerList(is64Bit ? 96 : 52, BlockMiniTable.miniTable, new ArenaInitializer(2)));
        }
    }
    
    /**
     * Elements use RootMiniTable, the table TextStyleMessage is built on, which getHItem casts to.
     */
    final void ensureHList() {
        if (this.listH.get() == null) {
            final AtomicReference listH = this.listH;
            SharedHelpers.compareAndSetNull(listH, this.getMessagePointerList(is64Bit ? 56 : 28, RootMiniTable.miniTable, new ArenaInitializer(4)));
        }
    }
    
    /**
     * An out-of-range n makes ArrayList.get throw IndexOutOfBoundsException; the same holds for
     * getFieldI, getFieldG, getFieldJ and getFieldK.
     */
    public final TextStyleMessage getHItem(final int n) {
        this.ensureHList();
        return (TextStyleMessage) ((ArrayList) this.listH.get()).get(n);
    }
    
    @Override
    public final int getFieldICount() {
        this.ensureIList();
        return ((ArrayList)this.listI.get()).size();
    }
    
    @Override
    public final int getFieldGCount() {
        this.ensureGList();
        return ((ArrayList)this.listG.get()).size();
    }
    
    @Override
    public final int getFieldJCount() {
        this.ensureJList();
        return ((ArrayList)this.listJ.get()).size();
    }
    
    @Override
    public final int getFieldLCount() {
        this.ensureLList();
        return ((ArrayList)this.listL.get()).size();
    }
    
    @Override
    public final int getFieldKCount() {
        this.ensureKList();
        return ((ArrayList)this.listK.get()).size();
    }
    
    @Override
    public final int getFieldHCount() {
        this.ensureHList();
        return ((ArrayList)this.listH.get()).size();
    }
    
    @Override
    public final String getText() {
        // Bit 0x01 of the flag byte is the same bit hasFlag1 tests; until it is set, getText
        // returns null rather than an empty string.
        if (this.text == null && (Memory.peekByte(this.nativePointer + 8L) & 1) != 0) {
            this.text = this.getString(ContainerMessage11.keyDescriptor.offset);
        }
        return this.text;
    }
    
    @Override
    public final boolean hasFlag4() {
        // Unlike hasSubMessage, the hasFlag methods read the bit alone and keep no cache.
        return (Memory.peekByte(this.nativePointer + 8L) & 4) != 0;
    }
    
    @Override
    public final boolean hasFlag1() {
        return (Memory.peekByte(this.nativePointer + 8L) & 1) != 0;
    }
    
    @Override
    public final boolean hasFlag8() {
        return (Memory.peekByte(this.nativePointer + 8L) & 8) != 0;
    }
    
    @Override
    public final boolean hasSubMessage() {
        // A cached wrapper counts as present even if the native bit was cleared after it was read.
        return this.subMessage != null || (Memory.peekByte(this.nativePointer + 8L) & 0x40) != 0;
    }
    
    @Override
    public final int getKind() {
        // Stored value 2 and unknown values fall back to 1.
        switch (Memory.peekInt(this.nativePointer + 20L, false)) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 1;
        }
    }
    
    @Override
    public final int getLevel() {
        // Example: a stored 2 returns 3; a stored -1 or 9 returns 1, the same as a stored 0.
        final int value = Memory.peekInt(this.nativePointer + 16L, false);
        // Stored values 0..5 map to 1..6; anything else falls back to 1.
        return value >= 0 && value <= 5 ? value + 1 : 1;
    }
    
    @Override
    public final int getMode() {
        // Unlike getLevel and getKind, the offset depends on pointer width: 24 on 64-bit, 36 on
        // 32-bit.
        final int value = Memory.peekInt(this.nativePointer + (is64Bit ? 24L : 36L), false);
        // Stored values 0..5 map to 1..6; anything else falls back to 1.
        return value >= 0 && value <= 5 ? value + 1 : 1;
    }
    
    @Override
    public final NestedItemMessage getFieldI(final int n) {
        this.ensureIList();
        return (NestedItemMessage) ((ArrayList)this.listI.get()).get(n);
    }
    
    @Override
    public final BoundsMessage3 getFieldG(final int n) {
        this.ensureGList();
        return (BoundsMessage3) ((ArrayList)this.listG.get()).get(n);
    }
    
    @Override
    public final SingleChildMessage getFieldJ(final int n) {
        this.ensureJList();
        return (SingleChildMessage) ((ArrayList)this.listJ.get()).get(n);
    }
    
    @Override
    public final UpbMessageWrapper getSubMessage() {
        // Wraps the sub-message with ValueMiniTable only when bit 0x40 is set; otherwise null is
        // returned and nothing is cached.
        if (this.subMessage == null && (Memory.peekByte(this.nativePointer + 8L) & 0x40) != 0) {
            this.subMessage = new UpbMessageWrapper(this.getMessage(is64Bit ? 80 : 44, ValueMiniTable.miniTable));
        }
        return this.subMessage;
    }
    
    @Override
    public final UpbBlockMessage getFieldK(final int n) {
        this.ensureKList();
        return (UpbBlockMessage) ((ArrayList)this.listK.get()).get(n);
    }
    
    @Override
    public final void prepare() {
    }
    
    public ContainerMessage11(final UpbMessage upbMessage) {
        // Wraps an existing message; the six list references start empty just as in the
        // no-argument constructor, since final fields must be set in every constructor.
        super(upbMessage);
        this.listG = new AtomicReference<>();
        this.listH = new AtomicReference<>();
        this.listI = new AtomicReference<>();
        this.listJ = new AtomicReference<>();
        this.listK = new AtomicReference<>();
        this.listL = new AtomicReference<>();
    }
    
    static {
        keyDescriptor = MiniTableTopLevel.TABLE.d(1);
    }
}
