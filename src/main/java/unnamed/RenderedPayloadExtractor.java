/*
 * Scans a payload list for the first entry tagged with the value 2 and returns a copy of that
 * entry's byte buffer. The buffer is cached on the entry after the first read.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

import libcore.io.Memory;
import com.google.common.base.Optional;

public final class RenderedPayloadExtractor {
    /**
     * Returns the payload of the first entry whose 16-bit value at offset 20 is 2, or
     * Optional.absent() when no entry matches or the list is empty.
     */
    public static Optional extractPayload(PayloadList list) {
        int count = list.size();
        for (int i = 0; i < count; i++) {
            PayloadEntry item = list.get(i);
            long address = item.address;
            byte firstByte = Memory.peekByte(address + 20L);
            byte secondByte = Memory.peekByte(address + 21L);
            // UnsafeMemory.a decides which of the two bytes is high. For example, bytes 0x00 then
            // 0x02 give 2 when it is true, and 0x02 then 0x00 give 2 when it is false.
            boolean highByteFirst = UnsafeMemory.a;
            byte high = true != highByteFirst ? secondByte : firstByte;
            if (true == highByteFirst) {
                firstByte = secondByte;
            }
            // Only entries whose 16-bit value at offset 20 equals 2 carry a payload.
            if ((short)(high << 8 | (firstByte & 0xFF)) != 2) {
                continue;
            }
            // The tag is checked again before the cache is filled; a value other than 2 caches an
            // empty buffer.
            if (item.c == null) {
                long entryAddress = item.address;
                byte typeFirst = Memory.peekByte(20L + entryAddress);
                byte typeSecond = Memory.peekByte(entryAddress + 21L);
                if ((short)((true != highByteFirst ? typeSecond : typeFirst) << 8
                        | (true == highByteFirst ? typeSecond : typeFirst) & 0xFF) == 2) {
                    item.c = item.readBuffer(PayloadEntry.Mode.BUFFER);
                } else {
                    item.c = ByteBuffer.allocate(0);
                }
            }
            // Copying through a read-only duplicate leaves the cached buffer's position unchanged,
            // so later calls copy the same bytes.
            ByteBuffer slice = item.c.asReadOnlyBuffer();
            byte[] array = new byte[slice.remaining()];
            slice.get(array);
            return Optional.of(array);
        }
        return Optional.absent();
    }
}
