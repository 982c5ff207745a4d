/*
 * Wraps a native message laid out by LayoutContainerTable, holding an int list, a float list and a
 * sub-message that exists only when a 16-bit case value equals 4. A message can be allocated in an
 * arena, and parse then decodes bytes into it. Each list is read once and stored in a field. The
 * counting methods call the matching ensure method first. The case-4 sub-message is cached like
 * the lists, and isKindFour and getCache decode the case the same way.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

public final class ContainerMessage12 extends UpbMessageWrapper
implements MessageInterface2 {
    /**
     * Int list read from offset 8 (32-bit) or 16 (64-bit); it stays null until ensureFirstItems
     * runs, so read it only after that call.
     */
    public ArrayList firstItems;
    /**
     * Float list read from offset 12 (32-bit) or 24 (64-bit), filled by ensureSecondItems.
     */
    public ArrayList secondItems;
    /**
     * Wrapper for the case-4 sub-message; a non-null value alone makes isKindFour return true.
     */
    volatile UpbOptionalPairMessage cache;

    /**
     * Allocates a fresh message for LayoutContainerTable inside the given arena.
     */
    public ContainerMessage12(UpbArena upbArena) {
        super(UpbMessage.b(LayoutContainerTable.TABLE, upbArena));
    }

    /**
     * The message must exist before decodeFrom fills it, so construction comes first and the
     * filled wrapper is returned.
     */
    public static ContainerMessage12 parse(byte[] bytes, UpbArena upbArena) {
        ContainerMessage12 containerMessage12 = new ContainerMessage12(upbArena);
        containerMessage12.decodeFrom(bytes);
        return containerMessage12;
    }

    public final int countFirstItems() {
        this.ensureFirstItems();
        return this.firstItems.size();
    }

    public final int countSecondItems() {
        this.ensureSecondItems();
        return this.secondItems.size();
    }

    public final void ensureFirstItems() {
        if (this.firstItems == null) {
            this.firstItems = this.getIntList(true != is64Bit ? 8 : 16);
        }
    }

    public final void ensureSecondItems() {
        if (this.secondItems == null) {
            this.secondItems = this.getFloatList(true != is64Bit ? 12 : 24);
        }
    }

    public final boolean isKindFour() {
        UpbOptionalPairMessage optionalPairMessage = this.cache;
        if (optionalPairMessage != null) return true;
        // 16-bit oneof case, stored in native byte order
        long caseAddress = this.address + (true != is64Bit ? 16 : 8);
        byte first = Memory.peekByte(caseAddress);
        byte second = Memory.peekByte(1L + caseAddress);
        boolean bigEndian = UnsafeMemory.a;
        // The flag from UnsafeMemory.a picks which byte is high. Example: with the flag false and
        // bytes 0x04 then 0x00, second becomes the high byte, giving (0 << 8) | 4 = 4, so the case
        // is four.
        if ((short) ((true != bigEndian ? second : first) << 8 | (true == bigEndian ? second : first) & 0xff) == 4) return true;
        return false;
    }

    public final UpbOptionalPairMessage getCache() {
        UpbOptionalPairMessage optionalPairMessage;
        if (this.cache == null) {
            long caseAddress = this.address + (true != is64Bit ? 16 : 8);
            byte first = Memory.peekByte(caseAddress);
            byte second = Memory.peekByte(1L + caseAddress);
            boolean bigEndian = UnsafeMemory.a;
            if ((short) ((true != bigEndian ? second : first) << 8 | (true == bigEndian ? second : first) & 0xff) == 4) {
                // Reads the sub-message at offset 20 (32-bit) or 32 (64-bit) with
                // LayoutMessageTable and caches it; any other case yields null and caches nothing.
                optionalPairMessage = new UpbOptionalPairMessage(this.getMessage(true != is64Bit ? 20 : 32, LayoutMessageTable.TABLE));
                this.cache = optionalPairMessage;
            } else {
                optionalPairMessage = null;
            }
        } else {
            optionalPairMessage = this.cache;
        }
        return optionalPairMessage;
    }

    @Override
    public final void prepare() {
    }

    public ContainerMessage12(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
