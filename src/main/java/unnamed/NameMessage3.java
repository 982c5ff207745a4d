/*
 * Wraps an existing message and reads its single string field, caching it after the first
 * successful read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class NameMessage3 extends UpbMessageWrapper implements DialogTitleMessageType {
  
  static final MemoryWriter nameField;
  volatile String name;
  
  static {
    nameField = NameMiniTables.miniTable.d(1);
  }
  
  /**
   * Without bit 1 of byte 8 the result is null and is not cached, so each call checks the bit
   * again.
   */
  @Override
  public final String getName() {
    boolean getterResult;
    if (name == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 1) != 0);
      if (getterResult) {
        name = getString(nameField.alignment);
      }
    }
    return name;
  }

  public NameMessage3(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
