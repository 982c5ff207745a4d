/*
 * Wraps an existing UpbMessage, as getFrame in ComplexMessage3 does. Its two slot fields have no
 * accessors here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RangeMessage7 extends UpbMessageWrapper implements MessageInterface2 {
  
  public volatile UpbMessageWrapper endSlot;
  public volatile UpbMessageWrapper startSlot;
  
  @Override
  public final void prepare() {
  }

  public RangeMessage7(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
