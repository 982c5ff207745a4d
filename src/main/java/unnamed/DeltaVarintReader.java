/*
 * Reads base-128 varints and skips payloads in a byte array, up to a fixed limit. The constructor
 * reads the leading flag count, and later reads advance position through the same buffer. Each
 * failure path sets corrupted before throwing. skipPendingPayload checks that flag first, so once
 * a read fails it rejects further skips. It uses wireType to choose how many bytes to step over
 * and clears pendingFlag when it succeeds.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class DeltaVarintReader {
   public final int numFlags;
   public int position;
   public final byte[] buffer;
   public int pendingCount;
   public long pendingValue;
   public byte wireType;
   public final int limit;
   /**
    * Terminal: nothing in this class clears it once it is set.
    */
   public boolean corrupted;
   public boolean pendingFlag;

   /**
    * limit must not exceed buffer.length, and reading always starts at offset 0. The first varint
    * is taken as num_flags; a negative value, which arises when a fifth byte sets bit 31, is
    * rejected.
    */
   public DeltaVarintReader(byte[] buffer, int limit) throws IOException {
      this.buffer = buffer;
      this.position = 0;
      this.limit = limit;
      int length = buffer.length;
      if (limit > length) {
         String message = SharedHelpers.concatTwoInts(length, limit, "Invalid offset 0 or length ", " for byte array of size ");
         throw new IndexOutOfBoundsException(message);
      } else {
         int flagCount = this.readVarint32();
         this.numFlags = flagCount;
         if (flagCount < 0) {
            this.corrupted = true;
            String message = SharedHelpers.concatIntAfter(flagCount, "Malformed negative num_flags: ");
            throw new IOException(message);
         }
      }
   }

   /**
    * Returns the next byte as 0..255, or -1 once position reaches limit; in that case position
    * does not move.
    */
   private final int readByteOrEof() {
      int current = this.position;
      if (current >= this.limit) {
         return -1;
      } else {
         this.position = current + 1;
         return this.buffer[current] & 255;
      }
   }

   /**
    * Each byte holds 7 bits, lowest group first, and bit 7 means another byte follows. For
    * example, 0x96 0x01 gives 0x16 | (1 << 7) = 150. A single byte below 0x80 is returned at once.
    */
   public final int readVarint32() throws IOException {
      int start = this.position;
      if (start >= this.limit) {
         this.corrupted = true;
         throw new EOFException("Unexpected EOF reading varint32");
      } else {
         byte[] bytes = this.buffer;
         this.position = start + 1;
         int next = bytes[start];
         if (next >= 0) {
            return next;
         } else {
            int result = next & 127;
            int shift = 7;

            while (true) {
               if (shift >= 32) {
                  this.corrupted = true;
                  throw new IOException("Malformed varint32: exceeds 5 bytes");
               }

               next = this.readByteOrEof();
               if (next == -1) {
                  break;
               }

               // The fifth byte lands at shift 28, where only bits 28 to 31 fit; any of its bits 4
               // to 6 set would overflow 32 bits.
               if (shift == 28) {
                  if ((next & 112) != 0) {
                     this.corrupted = true;
                     StringBuilder message = new StringBuilder("Malformed varint32: overflow at 5th byte (0x");
                     message.append(Integer.toHexString(next));
                     message.append(")");
                     throw new IOException(message.toString());
                  }
               }

               result |= (next & 127) << shift;
               if ((next & 128) == 0) {
                  return result;
               }

               // A fifth byte with its continuation bit set pushes shift to 35, which the check at
               // the top of the loop rejects.
               shift += 7;
            }

            this.corrupted = true;
            throw new EOFException("Unexpected EOF reading varint32");
         }
      }
   }

   /**
    * Uses the same 7-bit groups as readVarint32, but up to ten bytes into a long, with no
    * single-byte fast path; EOF on any byte is an error.
    */
   public final long readVarint64() throws IOException {
      long result = 0L;

      for (int shift = 0; shift < 64; shift += 7) {
         int next = this.readByteOrEof();
         if (next == -1) {
            this.corrupted = true;
            throw new EOFException("Unexpected EOF reading varint64");
         }

         // The tenth byte sits at shift 63, where only bit 0 fits, so bits 1 to 6 must be clear;
         // bit 7 set there ends the loop and fails as too long.
         if (shift == 63) {
            if ((next & 126) != 0) {
               this.corrupted = true;
               StringBuilder message = new StringBuilder("Malformed varint64: overflow at 10th byte (0x");
               message.append(Integer.toHexString(next));
               message.append(")");
               throw new IOException(message.toString());
            }
         }

         result |= (long) (next & 127) << shift;
         if ((next & 128) == 0) {
            return result;
         }
      }

      this.corrupted = true;
      throw new IOException("Malformed varint64: exceeds 10 bytes");
   }

   public final void checkNotCorrupted() throws IOException {
      if (this.corrupted) {
         throw new IOException("DeltaVarintReader is in a corrupted terminal state");
      }
   }

   /**
    * The remaining span is compared as a long, so a count beyond the int range fails instead of
    * wrapping.
    */
   public final void skipBytes(long count) throws EOFException {
      int end = this.limit;
      int current = this.position;
      if ((long) (end - current) < count) {
         this.corrupted = true;
         throw new EOFException("Unexpected EOF skipping bytes");
      } else {
         this.position = current + (int) count;
      }
   }

   /**
    * Needs pendingFlag set. Wire types 0 and 1 skip nothing, 2 skips one varint, 3 skips eight
    * bytes, and any other type reads a length prefix and skips that many bytes.
    */
   public final void skipPendingPayload() throws IOException {
      this.checkNotCorrupted();
      if (!this.pendingFlag) {
         throw new IllegalStateException("No pending flag to skip");
      } else {
         byte type = this.wireType;
         // Types 0 and 1 carry no payload to skip.
         if (type != 0 && type != 1) {
            if (type == 2) {
               // Skip one varint without decoding it.
               int current = this.position;
               int end = this.limit;
               byte[] bytes = this.buffer;

               // At most ten bytes are examined; the first byte with bit 7 clear ends the varint.
               for (int count = 0; count < 10; ++count) {
                  if (current >= end) {
                     // position is written back on every exit, so a failure leaves it just after
                     // the bytes already consumed.
                     this.position = current;
                     this.corrupted = true;
                     throw new EOFException("Unexpected EOF reading varint64");
                  }

                  byte next = bytes[current];
                  ++current;
                  if (next >= 0) {
                     this.position = current;
                     this.pendingFlag = false;
                     return;
                  }
               }

               this.position = current;
               this.corrupted = true;
               throw new IOException("Malformed varint64: exceeds 10 bytes");
            }

            if (type == 3) {
               this.skipBytes(8L);
            } else {
               int length = this.readVarint32();
               if (length < 0) {
                  this.corrupted = true;
                  String message = SharedHelpers.concatIntAfter(length, "Malformed payload length: ");
                  throw new IOException(message);
               }

               // Lengths above 65536 are refused before any skipping; a length of 0 skips nothing.
               if (length > 65536) {
                  this.corrupted = true;
                  String message = SharedHelpers.concatIntSandwich(length, "Payload length exceeds wire safety limit: ", " > 65536");
                  throw new IOException(message);
               }

               if (length > 0) {
                  this.skipBytes((long) length);
               }
            }
         }

         // Reached only after a successful skip; every failure above throws first and leaves
         // pendingFlag set.
         this.pendingFlag = false;
      }
   }
}
