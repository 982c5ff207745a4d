/*
 * Message type whose static factory, a MessageFactory3, wraps native messages into instances of
 * this class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FactoryHolder extends ProtoBase {
  public FactoryHolder() {
  }

  /**
   * Used for the shared default instance. Like the no-argument constructor, it implicitly reaches
   * ProtoBase's default table.
   */
  public FactoryHolder(int i) {
  }

  public FactoryHolder(UpbMessage msg) {
    super(msg);
  }

  public static final MessageFactory4 factory = new MessageFactory3();
}
