package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Item2 extends UpbMessageWrapper implements SliderStepMessageType {

  /**
   * Taken from ItemTable.table when the class loads, so ItemTable is initialized before any Item2.
   */
  public static final MemoryWriter itemDescriptor = ItemTable.table.d(1);
  public volatile String label;

  public Item2() {
    super(ItemTable.table);
  }

  @Override
  public final void n() {}

  public Item2(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
