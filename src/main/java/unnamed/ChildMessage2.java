/*
 * Wraps an existing native message and reads one optional submessage from it, wrapping it lazily
 * as CounterMessage5.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class ChildMessage2 extends UpbMessageWrapper implements MessageInterface2 {
  
  // cached submessage getter fields
  public volatile CounterMessage5 cachedSubmessage;
  
  /**
   * Returns null while bit 1 of byte 8 is clear. Once the bit is set, the submessage at offset 12,
   * or 16 with long addresses, is wrapped once and then reused.
   */
  public final HeaderMessageType getSubmessage() {
    boolean getterResult;
    if (cachedSubmessage == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 1) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          cachedSubmessage = new CounterMessage5(getMessage(12, CounterMessageTable.TABLE));
        } else {
          cachedSubmessage = new CounterMessage5(getMessage(16, CounterMessageTable.TABLE));
        }
      }
    }
    return (HeaderMessageType) cachedSubmessage;
  }
  
  @Override
  public final void prepare() {
  }

  public ChildMessage2(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
