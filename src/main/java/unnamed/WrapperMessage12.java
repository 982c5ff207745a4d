/*
 * Wraps a message built from WrapperMiniTables and reads one optional NameMessage3 from it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class WrapperMessage12 extends UpbMessageWrapper implements WrapperView {

  public WrapperMessage12() {
    super(WrapperMiniTables.miniTable);
  }
  
  @Override
  public final void prepare() {
  }

  volatile NameMessage3 nameMessage;
  
  /**
   * Bit 1 of byte 8 marks the submessage. On the first read where it is set, the submessage at 12,
   * or 16 with long addresses, is wrapped with NameMiniTables and cached; otherwise the result is
   * null.
   */
  @Override
  public final DialogTitleMessageType getNameMessage() {
    boolean getterResult;
    if (nameMessage == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 1) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          nameMessage = new NameMessage3(getMessage(12, NameMiniTables.miniTable));
        } else {
          nameMessage = new NameMessage3(getMessage(16, NameMiniTables.miniTable));
        }
      }
    }
    return (DialogTitleMessageType) nameMessage;
  }
  
  /**
   * True once the wrapper is cached, even without rereading the bit.
   */
  @Override
  public final boolean hasNameMessage() {
    return (nameMessage != null) || ((Memory.peekByte(this.address + 8) & 1) != 0);
  }

  public WrapperMessage12(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
