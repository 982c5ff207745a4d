/*
 * Builds an IllegalStateException describing one stored item for diagnostics. buildError reads the
 * item's payload in the same way as BatchRequest3.collectEvents (inline bytes, overflow file with
 * optional trailing checksum, or in-memory overflow map, then optional decompression), and reports
 * each failure to the page. It then appends the item's size, event, RLE and custom-size fields
 * from the store buffer, plus the payload size left after the custom part. The three counters are
 * cleared together by reset.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.FileInputStream;
import java.util.Locale;

import libcore.io.Memory;
import com.google.protobuf.ByteString;

final class ErrorBuilder {
   public int eventCount;
   public final int dispatchOffset;
   public int customSize;
   final EventStateStore store;
   public final ItemWriter overflow;
   public int rleCount;

   /**
    * dispatchOffset is reused as the header size when reading items in buildError.
    */
   public ErrorBuilder(EventStateStore store, int dispatchOffset, int pageSize) {
      this.store = store;
      this.dispatchOffset = dispatchOffset;
      TierPage buffer = store.buffer;
      this.overflow = new ItemWriter(buffer, pageSize, 65638);
   }

   final IllegalStateException buildError(int item, String message) {
      ItemWriter overflow = this.overflow;
      int headerSize = this.dispatchOffset;
      overflow.checkItem(item, headerSize);
      ItemPage storage = overflow.page;
      int sizeField = storage.sizeField;
      int itemOffset = item << 3;
      ByteString data;
      readItem: {
         failed: {
            // A size field equal to the header size marks an overflow payload; otherwise the
            // inline bytes after the header are copied.
            if ((int) storage.readBits((char) sizeField + itemOffset, sizeField >>> 16) == headerSize) {
               if (storage.overflowDir != null) {
                  try {
                     loaded: {
                        try (FileInputStream stream = new FileInputStream(overflow.overflowFile(item))) {
                           data = ByteString.readFrom(stream);
                           if (!storage.hasChecksums()) {
                              break loaded;
                           }

                           // Overflow files end with an 8-byte big-endian checksum.
                           int size = data.size();
                           long expected = 0L;
                           // The trailer is read from the last byte backwards, so the final file
                           // byte becomes the most significant byte of expected.
                           for (int shift = 1; shift <= 8; shift++) {
                              expected = expected << 8 | data.byteAt(size - shift) & 0xff;
                           }

                           size -= 8;
                           data = data.substring(0, size);
                           if (ItemPage.checksum(data) == expected) {
                              break loaded;
                           }

                           storage.reportError(StorageError.CORRUPT_OVERFLOW_CHECKSUM);
                        }

                        // Reached only after the checksum mismatch report; success leaves through
                        // break loaded.
                        break failed;
                     }
                  } catch (Exception e) {
                     overflow.page.reportError(StorageError.COULD_NOT_DESERIALIZE_OVERFLOW);
                     e.getMessage();
                     break failed;
                  }
               } else {
                  data = (ByteString) overflow.overflowItems().get(item);
                  if (data == null) {
                     overflow.page.reportError(StorageError.LOST_OVERFLOW);
                     break failed;
                  }
               }
            } else {
               int currentSizeField = storage.sizeField;
               int inlineSize = (int) storage.readBits((char) currentSizeField + itemOffset, currentSizeField >>> 16) - headerSize;
               if (inlineSize <= 0) {
                  storage.reportError(StorageError.CORRUPT_ITEM_SIZE_TOO_SMALL);
                  break failed;
               }

               byte[] bytes = new byte[inlineSize];
               storage.readBytes(headerSize + item, bytes, inlineSize);
               data = ByteString.copyFrom(bytes);
            }

            ItemPage flagPage = overflow.page;
            int compressedField = overflow.compressedField;
            if (((1 << (compressedField >>> 16)) - 1
                  & (Memory.peekByte(flagPage.address + item + (compressedField >> 3 & 0x1fff)) & 0xff) >>> (compressedField & 7)) == 0) {
               break readItem;
            }

            data = MemoryMappedBuffer.decompress(data);
            if (data != null) {
               break readItem;
            }

            flagPage.reportError(StorageError.FAILED_DECOMPRESS);
         }

         // Every failure path ends here, so data is null whenever the payload could not be read.
         data = null;
      }

      // String.valueOf turns a null message into "null", and the note is appended only when the
      // payload could not be read.
      String text = data == null ? String.valueOf(message).concat("\ndata is null.") : message;
      TierPage buffer = this.store.buffer;
      int bufferSizeField = buffer.sizeField;
      int size = (int) buffer.readBits((char) bufferSizeField + itemOffset, bufferSizeField >>> 16);
      int eventsField = EventStateStore.TIER_OFFSET;
      int events = (int) buffer.readBits((char) eventsField + itemOffset, eventsField >>> 16);
      int rleField = EventStateStore.RLE_OFFSET;
      int rles = (int) buffer.readBits((char) rleField + itemOffset, rleField >>> 16);
      int customField = EventStateStore.CUSTOM_SIZE_OFFSET;
      int customSize = (int) buffer.readBits(itemOffset + (char) customField, customField >>> 16);
      // packedSize is the payload length minus the custom part, or 0 when the payload could not be
      // read.
      int packedSize = data == null ? 0 : data.size() - customSize;
      // Produces text such as ": dispatch(5) size(40) events(3) RLEs(0) customSize(4)
      // packedSize(24)", using Locale.US so digits do not depend on the device locale.
      String details = String.format(Locale.US,
            ": dispatch(%d) size(%d) events(%d) RLEs(%d) customSize(%d) packedSize(%d)", Integer.valueOf(item),
            Integer.valueOf(size), Integer.valueOf(events), Integer.valueOf(rles), Integer.valueOf(customSize),
            Integer.valueOf(packedSize));
      return AudioDeviceUtils.newIllegalState(String.valueOf(text).concat(String.valueOf(details)));
   }

   public final void reset() {
      this.rleCount = 0;
      this.customSize = 0;
      this.eventCount = 0;
   }
}
