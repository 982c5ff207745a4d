/*
 * Reads one message from native memory at this.address, using libcore Memory peeks and inherited
 * helpers. Byte 8 carries presence bits: 2 for payload, 4 for checksum and 16 for name. Bytes 9
 * and 10 are whole-byte hidden and removed flags. Buffers, the name and the int list are fetched
 * once and then cached, while the flags and the sequence are read again on every call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import libcore.io.Memory;

public final class BytesMessage2 extends UpbMessageWrapper implements DialogMessageType {
  
  public static final int FLAG_DEFAULT;
  
  static {
    FLAG_DEFAULT = 0;
    // Each field's MemoryWriter alignment is what the getters pass as the field offset.
    payloadField = BytesMiniTables.miniTable.d(2);
    checksumField = BytesMiniTables.miniTable.d(3);
    nameField = BytesMiniTables.miniTable.d(6);
  }
  
  static final MemoryWriter payloadField;
  volatile ByteBuffer payloadBuffer;
  
  static final MemoryWriter checksumField;
  volatile ByteBuffer checksumBuffer;
  
  ArrayList values;
  
  static final MemoryWriter nameField;
  volatile String name;
  
  public BytesMessage2() {
    super(BytesMiniTables.miniTable);
  }
  
  @Override
  public final void prepare() {
  }
  
  /**
   * getValue and getValueCount both call this first, so the list is read from offset 12, or 72
   * with long addresses, only until it is cached.
   */
  final void ensureValues() {
    if (values == null) {
      int fieldOffset = USE_LONG_ADDRESSES ? 72 : 12;
      values = getIntList(fieldOffset);
    }
  }
  
  @Override
  public final int getValue(int index) {
    ensureValues();
    // An index outside 0 to size − 1 makes ArrayList.get throw.
    Integer item = (Integer) values.get(index);
    return item.intValue();
  }
  
  @Override
  public final int getValueCount() {
    ensureValues();
    return values.size();
  }
  
  @Override
  public final long getSequence() {
    // The 8-byte sequence is at 40, or at 64 with long addresses; false asks peekLong not to swap
    // bytes.
    return Memory.peekLong((this.address + (USE_LONG_ADDRESSES ? 64 : 40)), false);
  }
  
  @Override
  public final String getName() {
    // While bit 16 is clear this returns null and caches nothing, so later calls check again.
    if (name == null && (Memory.peekByte(this.address + 8) & 16) != 0) {
      name = getString(nameField.alignment);
    }
    return name;
  }
  
  @Override
  public final boolean hasName() {
    return (Memory.peekByte(this.address + 8) & 16) != 0;
  }
  
  @Override
  public final ByteBuffer getChecksum() {
    // Returns null when bit 4 is clear. Otherwise it returns a new read-only view of the cached
    // buffer, so each caller gets its own position and limit and cannot write through it. Example:
    // a byte 8 value of 18 sets bits 16 and 2, so getName and getPayload return data while
    // getChecksum returns null.
    boolean getterResult = (Memory.peekByte(this.address + 8) & 4) != 0;
    if (getterResult) {
      if (checksumBuffer == null) {
        getterResult = (Memory.peekByte(this.address + 8) & 4) != 0;
        if (getterResult) {
          checksumBuffer = getByteBuffer(checksumField.alignment);
        } else {
          checksumBuffer = ByteBuffer.allocate(0);
        }
      }
      return checksumBuffer.asReadOnlyBuffer();
    }
    return null;
  }
  
  @Override
  public final boolean hasChecksum() {
    return (Memory.peekByte(this.address + 8) & 4) != 0;
  }
  
  @Override
  public final ByteBuffer getPayload() {
    boolean getterResult = (Memory.peekByte(this.address + 8) & 2) != 0;
    if (getterResult) {
      if (payloadBuffer == null) {
        getterResult = (Memory.peekByte(this.address + 8) & 2) != 0;
        if (getterResult) {
          payloadBuffer = getByteBuffer(payloadField.alignment);
        } else {
          payloadBuffer = ByteBuffer.allocate(0);
        }
      }
      return payloadBuffer.asReadOnlyBuffer();
    }
    return null;
  }
  
  @Override
  public final boolean isRemoved() {
    return Memory.peekByte(this.address + 10) != 0;
  }
  
  @Override
  public final boolean isHidden() {
    return Memory.peekByte(this.address + 9) != 0;
  }

  public BytesMessage2(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
