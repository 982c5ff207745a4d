/*
 * Wraps a native item message whose value is one of three alternatives, chosen by a 16-bit case
 * number at offset 20: 1 for a name string, 2 for the number alternative, 3 for a text content
 * sub-message. The is and has methods compare that case number. getName and getContent read and
 * cache their value only when the case matches, and return null otherwise. Cached values sit in
 * volatile fields and are reused on later calls.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public final class ItemMessage7 extends UpbMessageWrapper implements Item {


  public volatile ByteBuffer buffer;

  static final FieldDescriptor nameField = ItemTable2.table.d(1);
  public static final FieldDescriptor numberField = ItemTable2.table.d(2);
  volatile String cachedName;

  volatile TextMessage4 cachedContent;
  public volatile ProtoMessage2 extraValue;

  public ItemMessage7() {
    super(ItemTable2.table);
  }

  @Override
  public final boolean hasContent() {
    // Once getContent has cached a wrapper, this answers true without reading memory again.
    if (cachedContent != null) {
      return true;
    }
    // The oneof case is a 16-bit value at offset 20, stored in native byte order.
    byte first = Memory.peekByte(nativePointer + 20L);
    byte second = Memory.peekByte(nativePointer + 21L);
    boolean bigEndian = UnsafeMemory.a;
    // Example: with bigEndian false, the bytes 0x03 then 0x00 give high byte 0x00 and low byte
    // 0x03, so the case is 3; the & 0xff stops a negative low byte from sign-extending over the
    // high byte.
    return (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 3;
  }

  @Override
  public final boolean isTypeNumber() {
    byte first = Memory.peekByte(nativePointer + 20L);
    byte second = Memory.peekByte(nativePointer + 21L);
    boolean bigEndian = UnsafeMemory.a;
    return (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 2;
  }

  @Override
  public final boolean isTypeName() {
    byte first = Memory.peekByte(nativePointer + 20L);
    byte second = Memory.peekByte(nativePointer + 21L);
    boolean bigEndian = UnsafeMemory.a;
    return (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 1;
  }

  @Override
  public final String getName() {
    if (cachedName == null) {
      byte first = Memory.peekByte(nativePointer + 20L);
      byte second = Memory.peekByte(nativePointer + 21L);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 1) {
        cachedName = getString(nameField.alignment);
      }
    }
    // This is null when the case is not 1 and nothing is cached; a cached name is returned without
    // checking the case again.
    return cachedName;
  }

  @Override
  public final TextValue3 getContent() {
    if (cachedContent == null) {
      byte first = Memory.peekByte(nativePointer + 20L);
      byte second = Memory.peekByte(nativePointer + 21L);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 3) {
        // The content sub-message is at offset 24 and is read with TextTable.table.
        cachedContent = new TextMessage4(getMessage(24, TextTable.table));
      }
    }
    return cachedContent;
  }

  @Override
  public final void prepare() {}

  public ItemMessage7(UpbMessage message) {
    super(message);
  }
}
