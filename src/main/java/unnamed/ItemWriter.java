/*
 * Places one data item into a CircularItemBuffer slot. prepareData settles the stored form: it
 * tries gzip on items above maxInlineSize, and it records a size of zero when the item exceeds the
 * inline limit. writeItem sets the slot's compressed flag in memory. It then writes the bytes
 * inline at the slot, or to a per-slot overflow file when the store has a context, or into the
 * store's SparseArray otherwise. Finally it clears the prepared state. validateItem and removeItem
 * read the slot's size field through the store.
 */
package unnamed;

import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import libcore.io.Memory;
import com.google.protobuf.ByteString;

/**
 * Tracks intermediate state (set up in {@link #prepareData(ByteData, int)}) necessary to modify the targeted slot in
 * the list.
 * <p>
 * Provides an interface for performing all write variants.
 * <p>
 * You *have* to call {@link #prepareData(ByteData, int)} in order to {@link #writeItem(int, int)}.
 */
public final class ItemWriter {

    /**
     * Items larger than this many bytes are tried with gzip before being stored.
     */
    private final int maxInlineSize;
    /**
     * Packed location of the compressed flag: the low 3 bits give the bit within a byte, bits 3 to
     * 15 give the byte offset in the slot, and the high 16 bits give the flag's width.
     */
    public final int bitLayout;
    public final CircularItemBuffer store;

    public ItemWriter(CircularItemBuffer newStore, int maxInlineSize, int bitLayout) {
        store = newStore;
        this.maxInlineSize = maxInlineSize;
        this.bitLayout = bitLayout;
    }
    private ByteString pendingData;
    private int compressed;
    /**
     * Number of bytes to store inline, or 0 when prepareData sent the item to overflow storage.
     */
    public int storedSize;

    public final void prepareData(ByteString data, int roundedStart) {
        int trueSize = data.size();
        // Empty items are rejected, so a stored size of 0 can only mean overflow in writeItem.
        if (trueSize <= 0) {
            throw new IllegalArgumentException();
        }

        ByteString compressedData;
        int _compressed = 0;
        if (trueSize > maxInlineSize) {
            try (ByteDataOutput output = new ByteDataOutput(data.size());
                 GZIPOutputStream gzip = new GZIPOutputStream(output)) {
                data.writeTo(gzip);
                gzip.finish();
                compressedData = output.toByteData();
                // only keep the compressed form if it is non-empty and smaller than the original
                if (data.size() <= compressedData.size() || compressedData.size() <= 0) {
                    compressedData = null;
                }
            } catch (IOException e) {
                compressedData = null;
            }
            if (compressedData != null) {
                _compressed = 1;
                trueSize = compressedData.size();
            } else {
                // Compression failed or did not help, so the raw bytes are stored uncompressed and
                // the event is reported.
                store.reportError(ErrorCode.FAILED_COMPRESS);
                compressedData = data;
            }
        } else {
            compressedData = data;
        }

        long maxSizeOfAnItem = roundedStart;
        // The size field is sizeInfo>>>16 bits wide, and (7 + itemBitSize)>>>3 is the header
        // rounded up to whole bytes. For example, a 14-bit field gives 16383 and a 41-bit header
        // gives 6 bytes, so items over min(roundedStart, 16377) go to overflow.
        long maxSizeFieldValue = (1L << (store.sizeInfo >>> 16)) - 1;
        long maxItemSize = Math.min(
                maxSizeOfAnItem,
                maxSizeFieldValue - (7 + store.itemBitSize >>> 3));
        if (trueSize > maxItemSize) {
            store.reportError(ErrorCode.ITEM_USED_OVERFLOW);
            trueSize = 0;
        }
        this.pendingData = compressedData;
        this.compressed = _compressed;
        this.storedSize = trueSize;
    }

    public final SparseArray getSparseArray() {
        return store.overflowItems;
    }

    public final File getItemFile(int itemIndex) {
        return new File(store.overflowFile, String.valueOf(itemIndex));
    }

    public final void validateItem(int seqIndex, int dataOffset) {
        if (!store.strict) {
            return;
        }

        // Slot indices are byte offsets. Shifting by 3 gives the bit position that readBits
        // expects, and the low 16 bits of sizeInfo locate the size field within the slot.
        final int theOffset = seqIndex << 3;
        final int sizeOfItem = (int) store.readBits(theOffset + (char) store.sizeInfo, store.sizeInfo >>> 16);

        // Data must start after the header and must not lie past the recorded size.
        if (dataOffset < (7 + store.itemBitSize >>> 3)) {
            throw new IllegalStateException("Data offset is less than header size");
        }

        if (sizeOfItem < dataOffset) {
            throw new IllegalStateException("Size is less than item header size");
        }
    }

    public final void removeItem(final int itemIndex, int expectedSize) {
        final int itemOffset = itemIndex << 3;
        final int itemSize = (int) store.readBits(itemOffset + (char) store.sizeInfo, store.sizeInfo >>> 16);
        // Acts only when the slot still records the expected size; otherwise nothing is deleted.
        if (itemSize != expectedSize) {
            return;
        }

        if (store.context != null) {
            boolean result = CommonUtils3.deleteQuietly(getItemFile(itemIndex), store.reporter);
            if (!result) {
                store.reportError(ErrorCode.COULD_NOT_DELETE_OVERFLOW);
            }
        } else {
            getSparseArray().remove(itemIndex);
        }
    }

    public final void writeItem(final int writeIndex, int bitOffset) {
        ByteString pendingData = this.pendingData;
        File file = this.store.overflowFile;
        pendingData.size();

        store.readBits(
                (writeIndex << 3) + (char) store.sizeInfo,
                store.sizeInfo >>> 16);
        int compressed = this.compressed;

        // write compressed bit
        long address = store.address + writeIndex;
        int compressedBitInfo = bitLayout;
        int bitsInByte = 8;
        int compressedBitOffset = compressedBitInfo & (bitsInByte - 1);
        int compressedBitWidth = compressedBitInfo >>> 16;
        int mask = (1 << compressedBitWidth) - 1;
        // Read-modify-write of one byte, so bits outside the flag's mask keep their values. For
        // example, width 1 at bit 2 gives mask 0x04, and compressed=1 ORs in 0x04.
        address += (compressedBitInfo >> 3) & 8191;
        Memory.pokeByte(
                address,
                (byte)
                        ((compressed & mask) << compressedBitOffset |
                                (byte) Memory.peekByte(address) & ~(mask << compressedBitOffset)));

        int storedSize = this.storedSize;
        if (storedSize == 0) {
            // the item did not fit inline, so it goes to overflow storage
            if (store.context != null) {
                // Creating the overflow directory is attempted once; compacting then stays true,
                // so later writes skip it.
                if (!store.compacting) {
                    CleanupTask cleanupTask = new CleanupTask(file, 8);
                    CommonUtils3.createDirectoryQuietly(cleanupTask, store.reporter);
                    store.compacting = true;
                }

                // Each write replaces any existing file for this slot rather than extending it.
                try (FileOutputStream fos = new FileOutputStream(getItemFile(writeIndex), false)) {
                    pendingData.writeTo(fos);

                    // The checksum follows the data as 8 bytes, least significant byte first.
                    if (store.hasChecksum()) {
                        long checksum = CircularItemBuffer.checksum(pendingData);

                        for (int j = 0; j < 8; j++) {
                            fos.write((byte) (0xFF & checksum));
                            checksum = checksum >>> 8;
                        }
                    }
                } catch (IOException e) {
                    store.reportError(ErrorCode.COULD_NOT_SERIALIZE_OVERFLOW);
                }
            } else {
                this.getSparseArray().append(writeIndex, pendingData);
            }
        } else {
            // bitOffset is added as a byte count after the slot start.
            long wAddress = store.address + (writeIndex + bitOffset);

            for (int i = 0; i < pendingData.size(); i++) {
                Memory.pokeByte(wAddress + i, pendingData.byteAt(i));
            }
            pendingData.size();
        }
        // Clears the prepared state, so each write needs a fresh prepareData call.
        reset();
    }

    public final void reset() {
        storedSize = 0;
        compressed = 0;
        pendingData = null;
    }
}
