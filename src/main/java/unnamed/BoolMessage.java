/*
 * Wraps a message and reads its one boolean as the byte at address + 9, where any nonzero byte
 * counts as true.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class BoolMessage extends UpbMessageWrapper implements ToggleMessageType {

  public BoolMessage() {
    super(SingleTableHolder.table);
  }

  @Override
  public final boolean isActive() {
    return Memory.peekByte(address + 9) != 0;
  }

  public BoolMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
