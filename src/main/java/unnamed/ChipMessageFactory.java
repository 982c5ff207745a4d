/*
 * Wraps raw UpbMessage instances as ElementsRootMessage and supplies ElementsRootTable.TABLE; the
 * id lives in ChipTypeIdHolder, which initializes on its first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChipMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return ChipTypeIdHolder.typeId;
  }

  public ChipMessageFactory() {
    super(168774763);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // Null input returns the shared ElementsDefaults instance instead of a wrapper.
    if (msg == null) {
      return ElementsDefaults.INSTANCE;
    }
    return new ElementsRootMessage(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return ElementsRootTable.TABLE;
  }
}
