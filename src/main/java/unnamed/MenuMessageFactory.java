/*
 * Wraps raw UpbMessage instances as ComplexMessage3 and returns MessageMiniTables.miniTable, the
 * same table MenuTypeIdHolder uses for the id it computes on first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MenuMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return MenuTypeIdHolder.typeId;
  }

  public MenuMessageFactory() {
    super(168774585);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // Null input yields the shared DefaultMessages instance instead of a wrapper.
    if (msg == null) {
      return DefaultMessages.defaultInstance;
    }
    return new ComplexMessage3(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return MessageMiniTables.miniTable;
  }
}
