/*
 * Wraps raw UpbMessage instances as SubmessageList and hands out RepeatedTable.table, the same
 * table SliderTypeIdHolder uses for the id it computes on first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SliderMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return SliderTypeIdHolder.typeId;
  }

  public SliderMessageFactory() {
    super(188490103);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message yields the shared RepeatedHolder default instance.
    if (msg == null) {
      return RepeatedHolder.defaultInstance;
    }
    return new SubmessageList(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return RepeatedTable.table;
  }
}
