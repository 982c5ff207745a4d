/*
 * Final quad message type, exposing a shared factory that wraps native messages; the int
 * constructor ignores its argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class QuadUpbMessage extends QuadUpbMessageBase {
  public static final AdlMessageFactory factory = new QuadUpbMessageFactory();

  public QuadUpbMessage() {}

  public QuadUpbMessage(int i) {}

  public QuadUpbMessage(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
