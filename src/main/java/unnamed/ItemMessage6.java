/*
 * Wraps a message tied to ItemMiniTables, either built from that table or taken from an existing
 * UpbMessage. Its two volatile fields have no accessors here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage6 extends UpbMessageWrapper implements MessageInterface2 {
  
  public volatile NameMessage3 nameMessage;
  public volatile DetailMessage3 detailMessage;
  
  public ItemMessage6() {
    super(ItemMiniTables.miniTable);
  }
  
  @Override
  public final void prepare() {
  }

  public ItemMessage6(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
