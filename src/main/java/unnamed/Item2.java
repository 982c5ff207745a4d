package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Item2 extends UpbMessageWrapper implements SliderStepMessageType {

  /**
   * Taken from Item2Table.table when the class loads, so Item2Table is initialized before any Item2.
   */
  public static final MemoryWriter itemDescriptor = Item2Table.table.d(1);
  public volatile String label;

  public Item2() {
    super(Item2Table.table);
  }

  @Override
  public final void prepare() {}

  public Item2(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
