/*
 * Wraps raw UpbMessage instances as BoolMessage and returns SingleTableHolder.table, the same
 * table ToggleTypeIdHolder uses for the id it computes on first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToggleMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return ToggleTypeIdHolder.typeId;
  }

  public ToggleMessageFactory() {
    super(158796327);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message maps to the shared DefaultInstances2 instance.
    if (msg == null) {
      return DefaultInstances2.defaultInstance;
    }
    return new BoolMessage(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return SingleTableHolder.table;
  }
}
