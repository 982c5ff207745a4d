/*
 * Reads a message whose three fields share one 16-bit case value at offset 16 of native memory:
 * case 1 means the name string is set, 2 means the value string is set, and 3 means the nested
 * TextMessage4 is set. Each getter asks its has-method first and, on success, stores the result in
 * a volatile field so later calls skip the native read. A null result is never stored, so an
 * absent field is re-checked on every call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class BadgeIconMessage extends UpbMessageWrapper implements BadgeIconMessageType {

  public BadgeIconMessage(UpbMessage message) {
    super(message);
  }

  @Override
  public void prepare() {}

  volatile String cachedName;

  volatile TextMessage4 cachedNested;

  volatile String cachedValue;

  static final MemoryWriter NAME_DESCRIPTOR =
      MiniTableDescriptorM.MINI_TABLE
          .d(1);

  static final MemoryWriter VALUE_DESCRIPTOR =
      MiniTableDescriptorM.MINI_TABLE
          .d(2);

  @Override
  public String getName() {
    String value;
    if (cachedName == null) {
      if (hasName()) {
        value = getString(NAME_DESCRIPTOR.alignment);
        cachedName = value;
      } else {
        value = null;
      }
    } else {
      value = cachedName;
    }
    return value;
  }

  @Override
  public TextValue3 getNested() {
    TextMessage4 value;
    if (cachedNested == null) {
      if (hasNested()) {
        // The nested message is read from offset 24 or 20, chosen by USE_LONG_ADDRESSES, using
        // TextTable.table.
        value = new TextMessage4(
            getMessage(USE_LONG_ADDRESSES ? 24 : 20, TextTable.table));
        cachedNested = value;
      } else {
        value = null;
      }
    } else {
      value = cachedNested;
    }
    return value;
  }

  @Override
  public String getValue() {
    String value;
    if (cachedValue == null) {
      if (hasValue()) {
        value = getString(VALUE_DESCRIPTOR.alignment);
        cachedValue = value;
      } else {
        value = null;
      }
    } else {
      value = cachedValue;
    }
    return value;
  }

  // The oneof case is a 16-bit value at offset 16 in native byte order.
  @Override
  public boolean hasName() {
    long base = address;
    byte first = Memory.peekByte(base + 16);
    byte second = Memory.peekByte(base + 16 + 1);
    // Example: if offset 16 holds 0x02 and offset 17 holds 0x00, and UnsafeMemory.a is false, the
    // later byte becomes the high byte and the value is 2, so hasValue is true and hasName is
    // false. With UnsafeMemory.a true the value is 0x0200 = 512, and no case matches.
    return (short) ((UnsafeMemory.a ? first : second) << 8 | (UnsafeMemory.a ? second : first) & 0xFF) == 1;
  }

  @Override
  public boolean hasNested() {
    TextMessage4 cached = cachedNested;
    boolean result;
    if (cached == null) {
      long base = address;
      byte first = Memory.peekByte(base + 16);
      byte second = Memory.peekByte(base + 16 + 1);
      result =
          (short) ((UnsafeMemory.a ? first : second) << 8 | (UnsafeMemory.a ? second : first) & 0xFF) == 3;
    } else {
      // Unlike hasName and hasValue, an already cached nested wrapper is enough to return true
      // without reading the case value.
      result = true;
    }
    return result;
  }

  @Override
  public boolean hasValue() {
    long base = address;
    byte first = Memory.peekByte(base + 16);
    byte second = Memory.peekByte(base + 16 + 1);
    return (short) ((UnsafeMemory.a ? first : second) << 8 | (UnsafeMemory.a ? second : first) & 0xFF) == 2;
  }
}
