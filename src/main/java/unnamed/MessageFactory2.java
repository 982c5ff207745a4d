/*
 * Factory for ProtoBase messages over ResourceLayout's layout. Its type id is the fingerprint that
 * FingerprintHolder registers on first access, and wrap substitutes the shared ResourceDefault
 * instance when given a null message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory2 extends MessageFactory4 {
  public MessageFactory2() {
    super(196573526);
  }

  @Override
  public final long getTypeId() {
    return FingerprintHolder.fingerprint;
  }

  @Override
  public final MessageInterface2 wrap(UpbMessage message) {
    return message == null
        ? ResourceDefault.instance
        : new ProtoBase(message, (byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ResourceLayout.layout;
  }
}
