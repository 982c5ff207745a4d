/*
 * Wraps a message that has no accessors. It is either built fresh on PMessageTableHolder.table or
 * wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyMessage43 extends UpbMessageWrapper implements MessageInterface2 {

  public EmptyMessage43(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public EmptyMessage43() {
    super(PMessageTableHolder.table);
  }
}
