/*
 * Wraps raw UpbMessage instances as Layout3 and hands out ContentMiniTable.miniTable; getTypeId
 * reads LayoutTypeIdHolder, which initializes on its first read, not at construction.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayoutMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return LayoutTypeIdHolder.typeId;
  }

  public LayoutMessageFactory() {
    super(154604025);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message maps to the shared DefaultInstances instance.
    if (msg == null) {
      return DefaultInstances.instance;
    }
    return new Layout3(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return ContentMiniTable.miniTable;
  }
}
