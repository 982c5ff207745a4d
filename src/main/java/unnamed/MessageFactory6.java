/*
 * Maps a kind number, fixed at construction, to the wrapper class created for each raw message in
 * a repeated field. ItemList25 passes 0 to get ItemMessage6, and SubmessageList passes 2 to get
 * Item2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageFactory6 implements MessageFactory5 {

  private final int kind;

  public MessageFactory6(int kind) {
    this.kind = kind;
  }

  @Override
  public final MessageInterface2 create(UpbMessage upbMessage) {
    switch (kind) {
      case 0:
        return new ItemMessage6(upbMessage);
      case 1:
        return new DetailMessage3(upbMessage);
      case 2:
        return new Item2(upbMessage);
      case 3:
        return new Cell(upbMessage);
      case 4:
        return new KindFourMessage(upbMessage);
      case 5:
        return new KindFiveMessage(upbMessage);
      case 6:
        return new KindSixMessage(upbMessage);
      case 7:
        return new KindSevenMessage(upbMessage);
      // Any kind outside 0 to 7 falls back to a plain UpbMessageWrapper.
      default:
        return new UpbMessageWrapper(upbMessage);
    }
  }
}
