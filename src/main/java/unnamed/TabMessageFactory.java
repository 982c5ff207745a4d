/*
 * Wraps raw UpbMessage instances as FlagMessage12 and exposes FlagMiniTables.miniTable; getTypeId
 * reads TabTypeIdHolder, which initializes on first read rather than at construction.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TabMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return TabTypeIdHolder.typeId;
  }

  public TabMessageFactory() {
    super(168777401);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // Null input returns the shared FlagHolder2 default instead of a wrapper.
    if (msg == null) {
      return FlagHolder2.defaultInstance;
    }
    return new FlagMessage12(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return FlagMiniTables.miniTable;
  }
}
