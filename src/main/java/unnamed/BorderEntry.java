/*
 * Wraps a message over BorderEntryTable's layout; class loading stores one MemoryWriter from that
 * layout as typeKey and requests another without keeping it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BorderEntry extends UpbMessageWrapper implements MessageInterface2 {
  public static final MemoryWriter typeKey = BorderEntryTable.layout.d(1);
  static {
    BorderEntryTable.layout.d(4);
  }

  public BorderEntry() {
    super(BorderEntryTable.layout);
  }

  public BorderEntry(UpbMessage message) {
    super(message);
  }

  public volatile String text;
}
