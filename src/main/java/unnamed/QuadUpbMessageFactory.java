/*
 * Ties quad messages to their type id and mini-table and wraps native messages as QuadUpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class QuadUpbMessageFactory extends AdlMessageFactory {
  public QuadUpbMessageFactory() {
    super(525000006);
  }

  @Override
  public final long typeId() {
    return QuadUpbTypeIdHolder.typeId;
  }

  @Override
  public final AdlMessage wrap(UpbMessage upbMsg) {
    // A null native message maps to one shared empty instance, not a new wrapper.
    return upbMsg == null ? EmptyQuadMessageHolder.defaultInstance : new QuadUpbMessage(upbMsg);
  }

  @Override
  public final UpbMiniTable miniTable() {
    return MessageTables.layout;
  }
}
