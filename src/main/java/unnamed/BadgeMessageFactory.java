/*
 * Wraps raw UpbMessage instances as BadgeMessage and exposes MiniTableRegistry.MINI_TABLE;
 * getTypeId reads a holder class that initializes on its first read, not at construction.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BadgeMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return BadgeTypeIdHolder.typeId;
  }

  public BadgeMessageFactory() {
    super(192475008);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message maps to the shared EmptyBadgeHolder default rather than a wrapper.
    if (msg == null) {
      return EmptyBadgeHolder.DEFAULT_INSTANCE;
    }
    return new BadgeMessage(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return MiniTableRegistry.MINI_TABLE;
  }
}
