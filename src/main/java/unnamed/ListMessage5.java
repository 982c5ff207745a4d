/*
 * Wraps a native message with two repeated fields, loaded lazily into ArrayLists, and one section
 * submessage read on demand. ensureItemsA and ensureItemsB each fill their list once, at an offset
 * chosen by USE_LONG_ADDRESSES. getSection decides presence from a 16-bit value rather than a
 * presence bit.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

public final class ListMessage5 extends UpbMessageWrapper implements MessageInterface2 {
    public ArrayList itemsA;
    public ArrayList itemsB;
    public volatile SectionMessage3 sectionCache;

    @Override
    public final void prepare() {
    }

    public ListMessage5() {
        super(ListMessageTable.table);
    }

    public ListMessage5(UpbMessage a) {
        super(a);
    }

    /**
     * Calls ensureItemsA first, so itemsA is never null when size is read.
     */
    public final int getItemCount() {
        ensureItemsA();
        return this.itemsA.size();
    }

    public final void ensureItemsA() {
        if (this.itemsA == null) {
            this.itemsA = getIntList(true != USE_LONG_ADDRESSES ? 8 : 16);
        }
    }

    public final void ensureItemsB() {
        if (this.itemsB == null) {
            this.itemsB = getFloatList(true != USE_LONG_ADDRESSES ? 12 : 24);
        }
    }

    public final SectionMessage3 getSection() {
        if (this.sectionCache == null) {
            long address = this.address + (true != USE_LONG_ADDRESSES ? 16 : 8);
            byte first = Memory.peekByte(address);
            byte second = Memory.peekByte(address + 1L);
            // Combines the two bytes into a 16-bit value in the platform's byte order.
            boolean highByteFirst = UnsafeMemory.a;
            // Only the value 4 builds the section. For example, with highByteFirst false, first =
            // 4 and second = 0 give (0 << 8) | 4 = 4. Any other value leaves the cache empty and
            // makes this method return the default.
            if ((short) ((true != highByteFirst ? second : first) << 8 | (true == highByteFirst ? second : first) & 0xff) == 4) {
                this.sectionCache = new SectionMessage3(getMessage(true != USE_LONG_ADDRESSES ? 20 : 32, TableSet.table));
            }
        }
        // Once a section is cached it is returned without re-reading the bytes.
        if (this.sectionCache == null) {
            return DefaultSection.defaultSection;
        }
        return this.sectionCache;
    }
}
