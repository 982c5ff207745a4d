package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RootLayoutMessage extends ExtendedMessage5 {
  public static final MessageFactory4 factory = new RootMessageFactory();

  public RootLayoutMessage() {
    super();
  }

  /**
   * Implicitly calls super(), so it builds the same message as RootLayoutMessage().
   */
  public RootLayoutMessage(int i) {}

  public RootLayoutMessage(UpbMessage message) {
    super(message);
  }
}
