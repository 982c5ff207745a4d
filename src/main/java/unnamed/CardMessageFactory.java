/*
 * Wraps raw UpbMessage instances as CardSizeMessage and hands out SizeMessageTable.TABLE, the same
 * table CardTypeIdHolder uses for the id it computes on first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CardMessageFactory extends MessageFactory4 {
  @Override
  public long getTypeId() {
    return CardTypeIdHolder.typeId;
  }

  public CardMessageFactory() {
    super(444964488);
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message yields the shared SizeMessageHolder default instance.
    if (msg == null) {
      return SizeMessageHolder.INSTANCE;
    }
    return new CardSizeMessage(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return SizeMessageTable.TABLE;
  }
}
