/*
 * Wraps a native message with two optional fields and a NestedMessage, whose presence bits at
 * offset 8 are 2, 3 and 4. A cached wrapper counts as present, and the nested message is read
 * lazily from offset 40 or 28.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class UpbOptionalMessage extends UpbMessageWrapper implements FlushableMessage {
  public volatile NestedMessage subMessage;
  public volatile UpbMessageWrapper firstField;
  public volatile UpbMessageWrapper secondField;

  public UpbOptionalMessage() {
    super(OptionalMessageTables.miniTable);
  }

  public final boolean hasSecondField() {
    if (secondField != null) {
      return true;
    }
    return (Memory.peekByte(address + 8) & (1 << 3)) != 0;
  }

  public final boolean hasFirstField() {
    if (firstField != null) {
      return true;
    }
    return (Memory.peekByte(address + 8) & (1 << 2)) != 0;
  }

  public final NestedMessage getSubMessage() {
    if (subMessage == null) {
      if ((Memory.peekByte(address + 8) & (1 << 4)) != 0) {
        UpbMessage childMessage =
            getMessage(true == USE_LONG_ADDRESSES ? 40 : 28, NestedTables.table);
        subMessage = new NestedMessage(childMessage);
      }
    }
    // With bit 4 clear nothing is cached, so each call returns NestedDefaults.defaultInstance
    // until the bit is set.
    return subMessage == null ? NestedDefaults.defaultInstance : subMessage;
  }

  @Override
  public final void commitPending() {}

  public UpbOptionalMessage(UpbMessage message) {
    super(message);
  }

  /**
   * The int is ignored; OptionalMessageBuilder.copy uses this constructor.
   */
  public UpbOptionalMessage(UpbMessage message, int i) {
    super(message);
  }
}
