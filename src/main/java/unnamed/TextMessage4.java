/*
 * Wraps a native text message with one optional string. The string is present when bit 2 of the
 * byte at offset 8 is set, and it is cached in text after the first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class TextMessage4 extends UpbMessageWrapper implements TextValue3 {
  static final MemoryWriter textField;

  volatile String text;

  static {
    TextTable.table.d(1);
    textField = TextTable.table.d(2);
  }

  @Override
  public final boolean hasText() {
    return (Memory.peekByte(address + 8L) & 2) != 0;
  }

  @Override
  public final String getText() {
    if (text == null && (Memory.peekByte(address + 8L) & 2) != 0) {
      text = getString(textField.alignment);
    }
    // While the bit is clear and nothing is cached, this returns null.
    return text;
  }

  public TextMessage4(UpbMessage message) {
    super(message);
  }
}
