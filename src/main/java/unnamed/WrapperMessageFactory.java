/*
 * Wraps raw UpbMessage instances as WrapperMessage12 and exposes WrapperMiniTables.miniTable;
 * getTypeId reads WrapperTypeIdHolder, which initializes on its first read, not at construction.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WrapperMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return WrapperTypeIdHolder.typeId;
  }

  public WrapperMessageFactory() {
    super(1000);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // Null returns WrapperHolder's default, the same instance SheetMessageFactory returns for
    // null.
    if (msg == null) {
      return WrapperHolder.defaultInstance;
    }
    return new WrapperMessage12(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return WrapperMiniTables.miniTable;
  }
}
