/*
 * Final BytesMessage subclass: the no-argument and int constructors both go through BytesMessage()
 * onto TableHolderTwentyEight.table, and the int is ignored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Concrete message type extending {@link BytesMessage}.
 */
public final class BytesMessageExtended extends BytesMessage {
  public BytesMessageExtended() {}

  public BytesMessageExtended(int variant) {}

  public BytesMessageExtended(UpbMessage msg) {
    super(msg);
  }

  public static final MessageFactory4 factory = new BytesMessageExtendedFactory();
}
