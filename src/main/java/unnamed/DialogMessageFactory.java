/*
 * Wraps raw UpbMessage instances as BytesMessage2 and returns BytesMiniTables.miniTable, the same
 * table DialogTypeIdHolder uses for the id it computes on first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DialogMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return DialogTypeIdHolder.typeId;
  }

  public DialogMessageFactory() {
    super(484616221);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message maps to the shared BytesHolder default instance.
    if (msg == null) {
      return BytesHolder.defaultInstance;
    }
    return new BytesMessage2(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return BytesMiniTables.miniTable;
  }
}
