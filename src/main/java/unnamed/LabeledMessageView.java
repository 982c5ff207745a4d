/*
 * Wraps a UpbMessage and reads its label string at most once per cached value, storing it so later
 * calls skip the memory read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class LabeledMessageView extends UpbMessageWrapper
    implements MessageInterface2 {

  public LabeledMessageView(UpbMessage message) {
    super(message);
  }

  /**
   * Null until getLabel first runs; volatile so other threads see the cached string.
   */
  volatile String cachedLabel;

  static final UpbCompactMessageField labelField =
      CompactMiniTableHolder.miniTable.d(4);

  /*
   * Lazily reads the label, or "" when its presence bit is clear.
   */
  public final String getLabel() {
    String label = cachedLabel;
    if (label == null) {
      // Bit 3 of the byte at address+8 marks the label present, e.g. byte 0x0C passes.
      boolean isSet = (Memory.peekByte(address + 8L) & 0b00001000) != 0;
      if (isSet) {
        label = getString(labelField.offset);
      } else {
        label = "";
      }
      cachedLabel = label;
    }
    return label;
  }
}
