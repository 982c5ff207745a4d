/*
 * Views a native message that holds an optional nested DetailMessage3 and an enum-like int. The
 * nested getter checks for a cached wrapper or bit 0x04 of byte 8, reads the submessage at offset
 * 24 or 20 with DetailTables.MINI_TABLE, and keeps the wrapper in a volatile field. The int at
 * offset 20 or 24 goes through EnumLookups.firstEnumForNumber, and a result of 0 is replaced by 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class NestedMessageHolder extends UpbMessageWrapper
    implements MessageInterface2 {

  public NestedMessageHolder() {
    super(MiniTableMessageP.MINI_TABLE);
  }

  public NestedMessageHolder(UpbMessage message) {
    super(message);
  }

  @Override
  public void prepare() {}

  volatile DetailMessage3 cachedNested;

  public DetailMessageType getNestedMessage() {
    DetailMessage3 value;
    if (cachedNested == null) {
      if (hasNestedMessage()) {
        value = new DetailMessage3(
            getMessage(USE_LONG_ADDRESSES ? 24 : 20, DetailTables.MINI_TABLE));
        cachedNested = value;
      } else {
        value = null;
      }
    } else {
      value = cachedNested;
    }
    return value;
  }

  public boolean hasNestedMessage() {
    return this.cachedNested != null || (Memory.peekByte(address + 8) & 0x04) != 0;
  }

  public int getRepeatedCount3() {
    int value = EnumLookups.firstEnumForNumber(
        Memory.peekInt(address + (USE_LONG_ADDRESSES ? 20 : 24), false));
    return value == 0 ? 1 : value;
  }
}
