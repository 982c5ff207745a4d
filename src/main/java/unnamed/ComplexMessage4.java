/*
 * Gives lazy, cached access to nine optional submessages stored in native memory. Presence bits
 * live in the byte at address + 8 (bits 1 through 128, primary to octonary) and in the byte at
 * address + 9 (bit 1, nonary). Each getter checks its cached field first and then its presence
 * bit. Only then does it read the submessage at a slot offset chosen by USE_LONG_ADDRESSES, wrap
 * it with NestedTable.table and cache it. Each has-method returns true as soon as its field is
 * cached, without reading the bit again.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class ComplexMessage4 extends UpbMessageWrapper implements MessageInterface2 {

  /**
   * Cached wrappers that stay null until a getter finds the presence bit set. They are volatile,
   * so a wrapper stored by one thread is seen by others.
   */
  volatile UpbMessageWrapper primary;
  volatile UpbMessageWrapper secondary;
  volatile UpbMessageWrapper tertiary;
  volatile UpbMessageWrapper quaternary;
  volatile UpbMessageWrapper quinary;
  volatile UpbMessageWrapper senary;
  volatile UpbMessageWrapper septenary;
  volatile UpbMessageWrapper octonary;
  volatile UpbMessageWrapper nonary;

  /**
   * Nonary is the only field whose presence bit lives in the byte at address + 9 rather than
   * address + 8.
   */
  public final boolean hasNonary() {
    return nonary != null || (Memory.peekByte(address + 9) & 1) != 0;
  }

  public final boolean hasTertiary() {
    return tertiary != null || (Memory.peekByte(address + 8) & 4) != 0;
  }

  public final boolean hasSenary() {
    return senary != null || (Memory.peekByte(address + 8) & 32) != 0;
  }

  public final boolean hasSeptenary() {
    return septenary != null || (Memory.peekByte(address + 8) & 64) != 0;
  }

  public final boolean hasSecondary() {
    return secondary != null || (Memory.peekByte(address + 8) & 2) != 0;
  }

  public final boolean hasQuaternary() {
    return quaternary != null || (Memory.peekByte(address + 8) & 8) != 0;
  }

  public final boolean hasQuinary() {
    return quinary != null || (Memory.peekByte(address + 8) & 16) != 0;
  }

  public final boolean hasPrimary() {
    return primary != null || (Memory.peekByte(address + 8) & 1) != 0;
  }

  public final boolean hasOctonary() {
    return octonary != null || (Memory.peekByte(address + 8) & 128) != 0;
  }

  public final UpbMessageWrapper getTertiary() {
    if (tertiary == null) {
      if ((Memory.peekByte(address + 8) & 4) != 0) {
        // With 32-bit addresses the slots sit 4 bytes apart (primary 12, secondary 16, tertiary
        // 20). With long addresses they sit 8 bytes apart (16, 24, 32), so tertiary is at 20 or
        // 32.
        int offset = !USE_LONG_ADDRESSES ? 20 : 32;
        tertiary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        // An unset field returns null without caching anything, so a later call checks the bit
        // again.
        return null;
      }
    }
    return tertiary;
  }

  public final UpbMessageWrapper getSenary() {
    if (senary == null) {
      if ((Memory.peekByte(address + 8) & 32) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 32 : 56;
        senary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return senary;
  }

  public final UpbMessageWrapper getSecondary() {
    if (secondary == null) {
      if ((Memory.peekByte(address + 8) & 2) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 16 : 24;
        secondary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return secondary;
  }

  public final UpbMessageWrapper getQuaternary() {
    if (quaternary == null) {
      if ((Memory.peekByte(address + 8) & 8) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 24 : 40;
        quaternary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return quaternary;
  }

  public final UpbMessageWrapper getQuinary() {
    if (quinary == null) {
      // 0x10 is the same bit 16 that hasQuinary tests.
      if ((Memory.peekByte(address + 8) & 0x10) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 28 : 48;
        quinary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return quinary;
  }

  public final UpbMessageWrapper getPrimary() {
    if (primary == null) {
      if ((Memory.peekByte(address + 8) & 1) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 12 : 16;
        primary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return primary;
  }

  public final UpbMessageWrapper getNonary() {
    if (nonary == null) {
      if ((Memory.peekByte(address + 9) & 1) != 0) {
        // Continues the stride past octonary's 40 or 72, giving 44 or 80.
        int offset = !USE_LONG_ADDRESSES ? 44 : 80;
        nonary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return nonary;
  }

  public final UpbMessageWrapper getSeptenary() {
    if (septenary == null) {
      if ((Memory.peekByte(address + 8) & 64) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 36 : 64;
        septenary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return septenary;
  }

  public final UpbMessageWrapper getOctonary() {
    if (octonary == null) {
      if ((Memory.peekByte(address + 8) & 128) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 40 : 72;
        octonary = new UpbMessageWrapper(getMessage(offset, NestedTable.table), (float[][]) null);
      } else {
        return null;
      }
    }
    return octonary;
  }

  /**
   * Nothing to set up, since every field is read on demand.
   */
  @Override
  public final void prepare() {}

  /**
   * Wraps an existing message, so the accessors read that message's memory.
   */
  public ComplexMessage4(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
