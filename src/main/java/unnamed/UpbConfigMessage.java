/*
 * Wraps a native config message, reading scalars straight from its memory and caching strings and
 * submessages in volatile fields. At class load the static block calls ConfigMessageTable.table.d
 * with 3, 14, 23 and 24 and keeps only the first two results. getName, getPriority, getKind and
 * isSyntaxProto2 each read at fixed offsets that depend on USE_LONG_ADDRESSES, with presence taken
 * from bits near address + 8.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class UpbConfigMessage extends UpbMessageWrapper implements MessageInterface2 {
    public static final MemoryWriter nameKey;
    static final MemoryWriter kindKey;
    public volatile OneofMessage5 inner;
    public volatile ProtoMessage2 childA;
    public volatile ProtoMessage2 childB;
    public volatile String name;
    volatile String nameCache;

    @Override
    public final void prepare() {
    }

    static {
        MemoryWriter memoryWriter = ConfigMessageTable.table.d(3);
        nameKey = memoryWriter;
        kindKey = ConfigMessageTable.table.d(14);
        // These two lookups run only for their side effects in d; their results are discarded.
        ConfigMessageTable.table.d(23);
        ConfigMessageTable.table.d(24);
    }

    public UpbConfigMessage() {
        super(ConfigMessageTable.table);
    }

    public UpbConfigMessage(UpbMessage a) {
        super(a);
    }

    public UpbConfigMessage(UpbMessage a, int i) {
        super(a);
    }

    public final String getName() {
        if (this.nameCache == null) {
            if ((Memory.peekByte(this.address + 9) & 8) != 0) {
                // Reads the string at the position kindKey.alignment gives, only when bit 8 of the
                // byte at address + 9 is set.
                this.nameCache = getString(kindKey.alignment);
            } else {
                // The empty string is cached too, so later calls skip the bit check even if the
                // bit is set afterward.
                this.nameCache = "";
            }
        }
        return this.nameCache;
    }

    public final boolean hasChildB() {
        // Presence is bit 2 of the byte at address + 10, or an already cached childB.
        if (this.childB != null || (Memory.peekByte(this.address + 10) & 2) != 0) {
            return true;
        }
        return false;
    }

    public final int getPriority() {
        char c;
        if (true != USE_LONG_ADDRESSES) {
            c = '8';
        } else {
            c = '4';
        }
        // Reads the int at offset 56 ('8') with short addresses or 52 ('4') with long ones; if
        // mapInt3 returns 0, the result becomes 1.
        int mapInt3 = EnumNumberHelpers.mapInt3(Memory.peekInt(this.address + c, false));
        if (mapInt3 == 0) {
            return 1;
        }
        return mapInt3;
    }

    public final int getKind() {
        int i;
        char c;
        long j = this.address;
        if (true != USE_LONG_ADDRESSES) {
            c = ',';
        } else {
            c = '(';
        }
        // The offset is 44 (',') with short addresses or 40 ('(') with long ones.
        int peekInt = Memory.peekInt(j + c, false);
        // Stored 0, 1 and 2 become 1, 2 and 3. Any other value maps to 0 and is then returned as
        // 1; for example, a stored 7 gives 1.
        if (peekInt != 0) {
            if (peekInt != 1) {
                if (peekInt != 2) {
                    i = 0;
                } else {
                    i = 3;
                }
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    @Override
    public final boolean isSyntaxProto2() {
        // The offset is 76 with short addresses and 56 with long ones.
        long address = this.address + (true != USE_LONG_ADDRESSES ? 76 : 56);
        byte first = Memory.peekByte(address);
        byte second = Memory.peekByte(address + 1L);
        // Combines the two bytes into a 16-bit value in the platform's byte order.
        boolean highByteFirst = UnsafeMemory.a;
        // The result is true only when the combined value is exactly 8.
        return (short) ((true != highByteFirst ? second : first) << 8 | (true == highByteFirst ? second : first) & 0xff) == 8;
    }
}
