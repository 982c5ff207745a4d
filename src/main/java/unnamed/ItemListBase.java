/*
 * Read-side wrapper over a message laid out by ItemListBaseTable. Scalar getters peek 32-bit ints
 * at offsets chosen by is64Bit and map raw values to numbers starting at 1. Child getters lazily
 * wrap a sub-message when its presence bit is set and otherwise fall back to shared default
 * instances. The has methods accept either a cached wrapper or the presence bit. The string list
 * is loaded once on first use and then reused.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

import libcore.io.Memory;

public class ItemListBase extends UpbMessageWrapper implements MessageInterface2 {

    /**
     * Descriptor for field 19; its alignment is the offset passed to getStringList.
     */
    static final MemoryWriter countDescriptor = ItemListBaseTable.miniTable.d(19);
    public volatile UpbMessageWrapper nameA;
    public volatile UpbMessageWrapper nameB;
    public volatile UpbMessageWrapper nameC;
    volatile UpbMessageWrapper nameD;
    public volatile UpbMessageWrapper nameE;
    /**
     * Null until ensureItems fills it.
     */
    ArrayList items;
    volatile ListMessage4 childList1;
    volatile ListMessage4 childList2;

    public ItemListBase() {
        super(ItemListBaseTable.miniTable);
        items = null;
    }

    /**
     * Loads the list on the first call only. getItem and getSize2 both go through here, so they
     * see the list as it was at that first call.
     */
    final void ensureItems() {
        if (items == null) {
            items = getStringList(countDescriptor.alignment);
        }
    }

    public final String getItem(int index) {
        ensureItems();
        // Valid indexes run from 0 to getSize2()-1; outside that range ArrayList throws
        // IndexOutOfBoundsException.
        return (String) items.get(index);
    }

    public final int getSize2() {
        ensureItems();
        return items.size();
    }

    public final int getCardinality() {
        int number = EnumNumberHelpers.mapInt13(Memory.peekInt(address + 
            (is64Bit ? 16L : 36L), false));
        // A mapped value of 0 is reported as 1, so callers never receive 0.
        return number == 0 ? 1 : number;
    }

    // stored enum values are shifted by one; unknown values read as 1
    public final int getMode() {
        // The offset is 28 on 64-bit and 52 otherwise. For example, a stored 3 returns 4, while a
        // stored 7 hits default, leaves 0, and returns 1, the same as a stored 0.
        int elementsMode = is64Bit ? 28 : 52;
        int value = Memory.peekInt(address + elementsMode, false);
        int returnValue = 0;
        switch (value) {
            case 0:
                returnValue = 1;
                break;
            case 1:
                returnValue = 2;
                break;
            case 2:
                returnValue = 3;
                break;
            case 3:
                returnValue = 4;
                break;
            case 4:
                returnValue = 5;
                break;
            default:
                break;
        }
        return returnValue == 0 ? 1 : returnValue;
    }

    /**
     * Same shift as getMode, over raw values 0 to 9 at offset 24 or 44. A stored 9 returns 10; any
     * value outside 0 to 9 returns 1.
     */
    public final int getKind() {
        int targetKind = is64Bit ? 24 : 44;
        int value = Memory.peekInt(address + targetKind, false);
        int returnValue = 0;
        switch (value) {
            case 0:
                returnValue = 1;
                break;
            case 1:
                returnValue = 2;
                break;
            case 2:
                returnValue = 3;
                break;
            case 3:
                returnValue = 4;
                break;
            case 4:
                returnValue = 5;
                break;
            case 5:
                returnValue = 6;
                break;
            case 6:
                returnValue = 7;
                break;
            case 7:
                returnValue = 8;
                break;
            case 8:
                returnValue = 9;
                break;
            case 9:
                returnValue = 10;
                break;
            default:
                break;
        }
        return returnValue == 0 ? 1 : returnValue;
    }

    /**
     * Same mapping over raw values 0 to 5 at offset 36 or 60, giving 1 to 6; a stored 0 and
     * unknown values both return 1.
     */
    public final int getStyle() {
        int valueOffset = is64Bit ? 36 : 60;
        int value = Memory.peekInt(address + valueOffset, false);
        int returnValue = 0;
        switch (value) {
            case 0:
                returnValue = 1;
                break;
            case 1:
                returnValue = 2;
                break;
            case 2:
                returnValue = 3;
                break;
            case 3:
                returnValue = 4;
                break;
            case 4:
                returnValue = 5;
                break;
            case 5:
                returnValue = 6;
                break;
            default:
                break;
        }
        return returnValue == 0 ? 1 : returnValue;
    }

    /**
     * Bit 2 of the byte at address+8 gates the read at offset 56 or 20. When the bit is clear, the
     * shared ListMessageDefaultHolder instance is returned and childList2 stays null, so a later
     * call checks again.
     */
    public final ListMessage4 getChildList2() {
        if (childList2 == null && 
            (Memory.peekByte(address + 8L) & 2) != 0) {
            childList2 = new ListMessage4(
                getMessage(
                    is64Bit ? 56 : 20, 
                        MessageTables2.miniTable));
        }
        ListMessage4 result;
        if (childList2 == null) {
            int initFlag = ListMessage4.INIT_FLAG;
            result = ListMessageDefaultHolder.instance;
        } else {
            result = childList2;
        }
        return result;
    }

    /**
     * Same as getChildList2, but with bit 1 and offset 48 or 16.
     */
    public final ListMessage4 getChildList1() {
        if (childList1 == null && 
            (Memory.peekByte(address + 8L) & 1) != 0) {
            childList1 = new ListMessage4(
                getMessage(
                is64Bit ? 48 : 16, 
                    MessageTables2.miniTable));
        }
        ListMessage4 result;
        if (childList1 == null) {
            int initFlag = ListMessage4.INIT_FLAG;
            result = ListMessageDefaultHolder.instance;
        } else {
            result = childList1;
        }
        return result;
    }

    /**
     * Uses bit 2 of the byte at address+9 and offset 88 or 48, wraps with ChildTableHolder.table,
     * and returns ChildDefaultHolder.instance when absent.
     */
    public final UpbMessageWrapper getNameD() {
        if (nameD == null && 
            (Memory.peekByte(address + 9L) &  2) != 0) {
            nameD = new UpbMessageWrapper(
                getMessage(
                is64Bit ? 88 : 48, ChildTableHolder.table));
        }
        return nameD == null ? ChildDefaultHolder.instance : nameD;
    }

    /**
     * True when a wrapper is cached or the presence bit is set. These are the same bits the
     * getters test: bit 1 here, bit 2 for the second list.
     */
    public final boolean hasChildList1() {
        return (childList1 != null) || (
            (Memory.peekByte(address + 8) & 1) != 0);
    }

    public final boolean hasChildList2() {
        return (childList2 != null) || (
            (Memory.peekByte(address + 8) & 2) != 0);
    }

    public final boolean hasNameD() {
        return (nameD != null) || (
            (Memory.peekByte(address + 9) & 2) != 0);
    }

    /**
     * Tests bit 2 of the byte at address+10.
     */
    public final boolean hasNameE() {
        return (nameE != null) || (
            (Memory.peekByte(address + 10) & 2) != 0);
    }

    /**
     * nameA and nameB test bits 4 and 8 of the byte at address+8, next to the list bits 1 and 2.
     */
    public final boolean hasNameA() {
        return (nameA != null) || (
            (Memory.peekByte(address + 8) & 4) != 0);
    }

    public final boolean hasNameB() {
        return (nameB != null) || (
            (Memory.peekByte(address + 8) & 8) != 0);
    }

    /**
     * Empty: this class keeps no dirty flags, so it has nothing to write back.
     */
    @Override
    public final void prepare() {
    }

    public ItemListBase(UpbMessage message) {
        super(message);
    }
}
