/*
 * Wraps a upb message and serves its fields by reading raw memory at address: presence bits sit in
 * the byte at offset 8, an enabled flag in the byte at offset 9, and a type code at offset 12 or
 * 16. Strings and the item list are fetched through getString and getIntList only when first
 * needed, using the alignment of the MemoryWriter objects taken from ElementsRootTable.TABLE in
 * the static block, and are then cached. Raw codes are shifted up by one, so getType and
 * getItemKind never return 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

import libcore.io.Memory;

public final class ElementsRootMessage extends UpbMessageWrapper implements ChipMessageType
{
    // MemoryWriter for field title
    static final MemoryWriter titleKey;
    // MemoryWriter for field subtitle
    static final MemoryWriter subtitleKey;
    // MemoryWriter for field icon
    static final MemoryWriter iconKey;
    // MemoryWriter for field items
    static final MemoryWriter itemsKey;
    public static final int FIELD_COUNT;
    // Lazily initialized.
    ArrayList itemList;
    // Lazily initialized.
    volatile String subtitleCache;
    // Lazily initialized.
    volatile String titleCache;
    // Lazily initialized.
    volatile String iconCache;
    
    /**
     * Starts from ElementsRootTable.TABLE; the other constructor instead wraps an existing
     * UpbMessage.
     */
    public ElementsRootMessage() {
        super(ElementsRootTable.TABLE);
    }
    
    /**
     * getItemCount and getItemKind both call this first, so either works as the first call; after
     * the first load the cached list is reused.
     */
    final void ensureItemsLoaded() {
        if (this.itemList == null) {
            this.itemList = this.getIntList(ElementsRootMessage.itemsKey.alignment);
        }
    }
    
    @Override
    public final int getItemCount() {
        this.ensureItemsLoaded();
        return this.itemList.size();
    }
    
    @Override
    public final String getSubtitle() {
        // Caches only when bit 0x2 of the flag byte is set; while it is clear, each call returns
        // null and checks again. Example: flag byte 0x03 means title and subtitle are both
        // present.
        if (this.subtitleCache == null && (Memory.peekByte(this.address + 8L) & 0x2) != 0x0) {
            this.subtitleCache = this.getString(ElementsRootMessage.subtitleKey.alignment);
        }
        return this.subtitleCache;
    }
    
    @Override
    public final String getIcon() {
        // Same pattern with bit 0x8, the bit hasIcon also tests.
        if (this.iconCache == null && (Memory.peekByte(this.address + 8L) & 0x8) != 0x0) {
            this.iconCache = this.getString(ElementsRootMessage.iconKey.alignment);
        }
        return this.iconCache;
    }
    
    @Override
    public final String getTitle() {
        // Title uses bit 0x1; example: flag byte 0x08 has it clear, so the result is null.
        if (this.titleCache == null && (Memory.peekByte(this.address + 8L) & 0x1) != 0x0) {
            this.titleCache = this.getString(ElementsRootMessage.titleKey.alignment);
        }
        return this.titleCache;
    }
    
    @Override
    public final boolean isEnabled() {
        // Any nonzero byte at offset 9 counts as true.
        return Memory.peekByte(this.address + 9L) != 0x0;
    }
    
    @Override
    public final boolean hasIcon() {
        return (Memory.peekByte(this.address + 8L) & 0x8) != 0x0;
    }
    
    @Override
    public final boolean hasItems() {
        // Bit 0x10; getItemCount loads the list whether or not this bit is set.
        return (Memory.peekByte(this.address + 8L) & 0x10) != 0x0;
    }
    
    @Override
    public final int getType() {
        final long address = this.address;
        final boolean use_LONG_ADDRESSES = UpbMessageWrapper.USE_LONG_ADDRESSES;
        // Offset 12 is used when USE_LONG_ADDRESSES is set, 16 otherwise.
        final int uInt32 = Memory.peekInt(address + (use_LONG_ADDRESSES ? 12L : 16L), false);
        int n2 = 0;
        // Raw 0..4 map to 1..5; any other value, such as 7 or -1, leaves n2 at 0, which is then
        // returned as 1, so an unknown code looks the same as raw 0.
        if (uInt32 == 0) {
            n2 = 1;
        }
        else if (uInt32 == 1) {
            n2 = 2;
        }
        else if (uInt32 == 2) {
            n2 = 3;
        }
        else if (uInt32 == 3) {
            n2 = 4;
        }
        else if (uInt32 == 4) {
            n2 = 5;
        }
        int n3;
        if ((n3 = n2) == 0) {
            n3 = 1;
        }
        return n3;
    }
    
    @Override
    public final int getItemKind(final int n) {
        // n must lie in 0..getItemCount()-1, or ArrayList.get throws IndexOutOfBoundsException.
        this.ensureItemsLoaded();
        int n4 = 0;
        Label_0208: {
            // Raw kinds 0..15 become 1..16, e.g. 15 gives 16; any other value hits default and
            // ends up as 1, the same as raw 0.
            switch (((Integer)this.itemList.get(n)).intValue()) {
                case 15: {
                    n4 = 16;
                    break Label_0208;
                }
                case 14: {
                    n4 = 15;
                    break Label_0208;
                }
                case 13: {
                    n4 = 14;
                    break Label_0208;
                }
                case 12: {
                    n4 = 13;
                    break Label_0208;
                }
                case 11: {
                    n4 = 12;
                    break Label_0208;
                }
                case 10: {
                    n4 = 11;
                    break Label_0208;
                }
                case 9: {
                    n4 = 10;
                    break Label_0208;
                }
                case 8: {
                    n4 = 9;
                    break Label_0208;
                }
                case 7: {
                    n4 = 8;
                    break Label_0208;
                }
                case 6: {
                    n4 = 7;
                    break Label_0208;
                }
                case 5: {
                    n4 = 6;
                    break Label_0208;
                }
                case 4: {
                    n4 = 5;
                    break Label_0208;
                }
                case 3: {
                    n4 = 4;
                    break Label_0208;
                }
                case 2: {
                    n4 = 3;
                    break Label_0208;
                }
                case 1: {
                    n4 = 2;
                    break Label_0208;
                }
                case 0: {
                    n4 = 1;
                    break Label_0208;
                }
                default: {
                    break Label_0208;
                }
            }
        }
        int n5;
        if ((n5 = n4) == 0) {
            n5 = 1;
        }
        return n5;
    }
    
    @Override
    public final void preload() {
    }
    
    public ElementsRootMessage(final UpbMessage upbMessage) {
        super(upbMessage);
    }
    
    static {
        FIELD_COUNT = 0;
        // Slots 1, 2, 4 and 5 back title, subtitle, icon and items; the getters pass each writer's
        // alignment to the superclass.
        titleKey = ElementsRootTable.TABLE.d(1);
        subtitleKey = ElementsRootTable.TABLE.d(2);
        ElementsRootTable.TABLE.d(3);
        iconKey = ElementsRootTable.TABLE.d(4);
        itemsKey = ElementsRootTable.TABLE.d(5);
    }
}
