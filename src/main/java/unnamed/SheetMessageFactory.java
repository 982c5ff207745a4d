/*
 * Wraps raw UpbMessage instances as ItemList25 and returns ItemTablesHolder.miniTable; getTypeId
 * reads SheetTypeIdHolder, which initializes on its first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SheetMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return SheetTypeIdHolder.typeId;
  }

  public SheetMessageFactory() {
    super(1001);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // Null returns WrapperHolder's default, the same instance WrapperMessageFactory returns for
    // null.
    if (msg == null) {
      return WrapperHolder.defaultInstance;
    }
    return new ItemList25(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return ItemTablesHolder.miniTable;
  }
}
