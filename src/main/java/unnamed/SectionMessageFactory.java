/*
 * Wraps raw UpbMessage instances as StringFieldMessage and exposes StringFieldMessageTable.TABLE;
 * getTypeId reads SectionTypeIdHolder, so the id is not computed when the factory is constructed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SectionMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return SectionTypeIdHolder.typeId;
  }

  public SectionMessageFactory() {
    super(503223997);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message maps to the shared StringFieldHolder default rather than a wrapper.
    if (msg == null) {
      return StringFieldHolder.defaultInstance;
    }
    return new StringFieldMessage(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return StringFieldMessageTable.TABLE;
  }
}
