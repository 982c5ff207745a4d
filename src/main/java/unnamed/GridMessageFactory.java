/*
 * Wraps raw UpbMessage instances as EmptyMessage42 and returns EmptyMessageTable.TABLE, the same
 * table GridTypeIdHolder uses for the id it computes on first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GridMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return GridTypeIdHolder.typeId;
  }

  public GridMessageFactory() {
    super(160982084);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // Null input returns the shared EmptyMessageHolder5 instance rather than a wrapper.
    if (msg == null) {
      return EmptyMessageHolder5.INSTANCE;
    }
    return new EmptyMessage42(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return EmptyMessageTable.TABLE;
  }
}
