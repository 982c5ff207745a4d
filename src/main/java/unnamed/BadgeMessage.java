/*
 * Gives a typed view over a native message by reading fields straight from memory at fixed
 * offsets. Scalar getters read bytes, ints and floats directly. Presence of some fields comes from
 * bit flags in bytes 8 and 9, while two pairs of alternative submessages are told apart by 16-bit
 * case values: one at offset 36 or 64 and one at 40 or 72, with each offset chosen by
 * USE_LONG_ADDRESSES. Submessage getters build a wrapper on the first successful access and keep
 * it in a volatile field, and has-methods count a cached wrapper as present.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class BadgeMessage extends UpbMessageWrapper implements BadgeMessageType {
  
  /**
   * Builds over MiniTableRegistry.MINI_TABLE; EmptyBadgeHolder uses this form for its shared
   * instance.
   */
  public BadgeMessage() {
    super(MiniTableRegistry.MINI_TABLE);
  }
  
  public BadgeMessage(UpbMessage message) {
    super(message);
  }
  
  @Override
  public void prepare() {}
  
  @Override
  public boolean getFlagF() {
    // Each flag takes a whole byte: offset 12 here, and 11 and 10 for the next two. Any nonzero
    // byte reads as true.
    return Memory.peekByte(address + 12) != (byte) 0;
  }
  
  @Override
  public boolean getFlagG() {
    return Memory.peekByte(address + 11) != (byte) 0;
  }
  
  @Override
  public boolean getFlagH() {
    return Memory.peekByte(address + 10) != (byte) 0;
  }
  
  @Override
  public boolean hasFieldJ() {
    // Byte 9 holds presence bits: 0x08 for J, 0x10 for K and 0x20 for E. A cached wrapper also
    // counts as present.
    return cachedFieldJ != null
        || (Memory.peekByte(address + 9) & 0x08) != (byte) 0;
  }
  
  @Override
  public boolean hasFieldK() {
    return cachedFieldK != null
        || (Memory.peekByte(address + 9) & 0x10) != (byte) 0;
  }
  
  @Override
  public boolean hasSubmessageE() {
    return cachedSubmessageE != null
        || (Memory.peekByte(address + 9) & 0x20) != (byte) 0;
  }
  
  @Override
  public boolean hasSubmessageD() {
    // Byte 8 holds more bits: 0x01 for D, 0x04 for hasFlagK and 0x08 for the secondary float.
    return cachedSubmessageD != null
        || (Memory.peekByte(address + 8) & 0x01) != (byte) 0;
  }
  
  @Override
  public boolean hasFlagK() {
    return (Memory.peekByte(address + 8) & 0x04) != (byte) 0;
  }
  
  @Override
  public int getEnumValue() {
    int value = EnumLookups.firstEnumForNumber(
        Memory.peekInt(address + (USE_LONG_ADDRESSES ? 28 : 32), false));
    // An unrecognized number falls back to 1.
    return value == 0 ? 1 : value;
  }
  
  @Override
  public int getRepeatedCount2() {
    // Applies the same replacement of a zero result by 1 as getEnumValue, but uses
    // secondEnumForNumber on the int at offset 32 or 36.
    int value = EnumLookups.secondEnumForNumber(
        Memory.peekInt(address + (USE_LONG_ADDRESSES ? 32 : 36), false));
    return value == 0 ? 1 : value;
  }
  
  
  @Override
  public float getFloatPrimary() {
    // The stored int bits are reinterpreted as a float, and no presence bit is checked. For
    // example, bits 0x3F800000 give 1.0f.
    return Float.intBitsToFloat(
        Memory.peekInt(address + (USE_LONG_ADDRESSES ? 16 : 20), false));
  }
  
  @Override
  public float getFloatSecondary() {
    // Example: if byte 8 is 0x09, bit 0x08 is set and the int at offset 20 or 24 is decoded. If
    // byte 8 is 0x01, the bit is clear and 1.0f is returned.
    return (Memory.peekByte(address + 8) & 0x08) != 0
        ? Float.intBitsToFloat(Memory.peekInt(address + (USE_LONG_ADDRESSES ? 20 : 24), false))
        : 1.0f;
  }
  
  /**
   * These fields cache submessage wrappers. F and G share one native slot, as do H and I, and each
   * field is filled only by its own getter when its case value matches.
   */
  volatile UpbMessageWrapper cachedFieldF;
  
  volatile UpbMessageWrapper cachedFieldG;
  
  volatile UpbMessageWrapper cachedFieldH;
  
  volatile UpbMessageWrapper cachedFieldI;
  
  volatile UpbMessageWrapper cachedFieldJ;
  
  volatile UpbMessageWrapper cachedFieldK;
  
  volatile BadgeIconMessage cachedSubmessageE;
  
  volatile BadgeIconMessage cachedSubmessageD;
  
  @Override
  public UpbMessageWrapper getSubmessageG() {
    UpbMessageWrapper value;
    if (cachedFieldG == null) {
      // Cases 8 and 9 share this slot, and G and F both read their message from offset 104 or 68.
      long caseAddress = address + (USE_LONG_ADDRESSES ? 36 : 64);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      // Example: bytes 0x09 then 0x00 with UnsafeMemory.a false combine to 9 and select this
      // branch. With UnsafeMemory.a true they give 0x0900 = 2304, and null is returned.
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) == 9) {
        value = new UpbMessageWrapper(
            getMessage(USE_LONG_ADDRESSES ? 104 : 68, MiniTableSubmessageH.MINI_TABLE));
        cachedFieldG = value;
      } else {
        value = null;
      }
    } else {
      value = cachedFieldG;
    }
    return value;
  }
  
  @Override
  public UpbMessageWrapper getSubmessageF() {
    UpbMessageWrapper value;
    if (cachedFieldF == null) {
      long caseAddress = address + (USE_LONG_ADDRESSES ? 36 : 64);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) == 8) {
        value = new UpbMessageWrapper(
            getMessage(USE_LONG_ADDRESSES ? 104 : 68, MiniTableSubmessageI.MINI_TABLE));
        cachedFieldF = value;
      } else {
        value = null;
      }
    } else {
      value = cachedFieldF;
    }
    return value;
  }
  
  @Override
  public boolean hasFieldF() {
    UpbMessageWrapper cached = cachedFieldF;
    // result starts as true so that a cached wrapper answers yes without touching memory. It turns
    // false only when F is uncached and the case value is not 8.
    boolean result = true;
    if (cached == null) {
      long caseAddress = address + (USE_LONG_ADDRESSES ? 36 : 64);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) != 8) {
        result = false;
      }
    }
    return result;
  }
  
  @Override
  public boolean hasFieldI() {
    UpbMessageWrapper cached = cachedFieldI;
    boolean result = true;
    if (cached == null) {
      long caseAddress = address + (USE_LONG_ADDRESSES ? 40 : 72);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) != 11) {
        result = false;
      }
    }
    return result;
  }
  
  @Override
  public boolean hasFieldH() {
    UpbMessageWrapper cached = cachedFieldH;
    boolean result = true;
    if (cached == null) {
      long caseAddress = address + (USE_LONG_ADDRESSES ? 40 : 72);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) != 10) {
        result = false;
      }
    }
    return result;
  }
  
  @Override
  public boolean hasFieldG() {
    UpbMessageWrapper cached = cachedFieldG;
    boolean result = true;
    if (cached == null) {
      long caseAddress = address + (USE_LONG_ADDRESSES ? 36 : 64);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) != 9) {
        result = false;
      }
    }
    return result;
  }
  
  @Override
  public BadgeIconMessageType getSubmessageE() {
    BadgeIconMessage value;
    if (cachedSubmessageE == null) {
      // E and D are both BadgeIconMessage views read with MiniTableDescriptorM.MINI_TABLE: E from
      // offset 88 or 56, and D from offset 48 or 16. Their presence comes from bits in byte 9 and
      // byte 8, not from a case value.
      if (hasSubmessageE()) {
        value = new BadgeIconMessage(
            getMessage(USE_LONG_ADDRESSES ? 88 : 56, MiniTableDescriptorM.MINI_TABLE));
        cachedSubmessageE = value;
      } else {
        value = null;
      }
    } else {
      value = cachedSubmessageE;
    }
    return value;
  }
  
  @Override
  public BadgeIconMessageType getSubmessageD() {
    BadgeIconMessage value;
    if (cachedSubmessageD == null) {
      if (hasSubmessageD()) {
        value = new BadgeIconMessage(
            getMessage(USE_LONG_ADDRESSES ? 48 : 16, MiniTableDescriptorM.MINI_TABLE));
        cachedSubmessageD = value;
      } else {
        value = null;
      }
    } else {
      value = cachedSubmessageD;
    }
    return value;
  }
  
  @Override
  public UpbMessageWrapper getSubmessageK() {
    UpbMessageWrapper value;
    if (cachedFieldK == null) {
      if (hasFieldK()) {
        // J and K are read with LabelMessageTable.TABLE: K from offset 80 or 52, and J from offset
        // 72 or 48.
        value = new UpbMessageWrapper(
            getMessage(USE_LONG_ADDRESSES ? 80 : 52, LabelMessageTable.TABLE));
        cachedFieldK = value;
      } else {
        value = null;
      }
    } else {
      value = cachedFieldK;
    }
    return value;
  }
  
  @Override
  public UpbMessageWrapper getSubmessageJ() {
    UpbMessageWrapper value;
    if (cachedFieldJ == null) {
      if (hasFieldJ()) {
        value = new UpbMessageWrapper(
            getMessage(USE_LONG_ADDRESSES ? 72 : 48, LabelMessageTable.TABLE));
        cachedFieldJ = value;
      } else {
        value = null;
      }
    } else {
      value = cachedFieldJ;
    }
    return value;
  }
  
  @Override
  public UpbMessageWrapper getSubmessageI() {
    UpbMessageWrapper value;
    if (cachedFieldI == null) {
      long caseAddress = address + (USE_LONG_ADDRESSES ? 40 : 72);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) == 11) {
        value = new UpbMessageWrapper(
            getMessage(USE_LONG_ADDRESSES ? 112 : 76, LabelMessageTable.TABLE));
        cachedFieldI = value;
      } else {
        value = null;
      }
    } else {
      value = cachedFieldI;
    }
    return value;
  }
  
  @Override
  public UpbMessageWrapper getSubmessageH() {
    UpbMessageWrapper value;
    if (cachedFieldH == null) {
      long caseAddress = address + (USE_LONG_ADDRESSES ? 40 : 72);
      byte first = Memory.peekByte(caseAddress);
      byte second = Memory.peekByte(caseAddress + 1);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xFF) == 10) {
        value = new UpbMessageWrapper(
            getMessage(USE_LONG_ADDRESSES ? 112 : 76, LabelMessageTable.TABLE));
        cachedFieldH = value;
      } else {
        value = null;
      }
    } else {
      value = cachedFieldH;
    }
    return value;
  }

}
