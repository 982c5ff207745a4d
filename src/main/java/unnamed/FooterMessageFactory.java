/*
 * Wraps raw UpbMessage instances as RootMessage2 and exposes RootMessageTable.TABLE; getTypeId
 * reads FooterTypeIdHolder, which initializes on first read rather than at construction.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FooterMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return FooterTypeIdHolder.typeId;
  }

  public FooterMessageFactory() {
    super(158796298);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message yields the shared RootMessageHolder instance.
    if (msg == null) {
      return RootMessageHolder.INSTANCE;
    }
    return new RootMessage2(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return RootMessageTable.TABLE;
  }
}
