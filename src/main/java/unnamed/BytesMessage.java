package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.nio.ByteBuffer;

import libcore.io.Memory;

/**
 * Message backed by {@link TableHolderTwentyEight} with a single bytes field.
 */
public class BytesMessage extends UpbMessageWrapper implements MessageInterface2{
  public BytesMessage() {
    super(TableHolderTwentyEight.table);
  }

  public BytesMessage(UpbMessage msg) {
    super(msg);
  }

  /* The lazy getter caches the binary blob for the bytes field. */
  volatile ByteBuffer bytesCache;

  /** Returns a read-only view of the bytes field, or an empty buffer when it is unset. */

  public ByteBuffer getBytes2() {
    // Cached per instance; bit 0x1 at address+8 marks the bytes field as set.
    if (bytesCache == null) {
      if ((Memory.peekByte(address + 0x8L) & 0x1L) != 0) {
        bytesCache = getByteBuffer(bytesField.alignment);
      } else {
        bytesCache = ByteBuffer.allocate(0);
      }
    }
    // A fresh read-only view on each call keeps the cache unaltered and gives each caller its own
    // position.
    return bytesCache.asReadOnlyBuffer();
  }


  static final MemoryWriter bytesField = TableHolderTwentyEight.table.d(1);
}
