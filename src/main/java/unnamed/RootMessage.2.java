package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RootMessage extends ExtendedMessage5 {
  public static final MessageFactory4 factory = new RootMessageFactory();

  public RootMessage() {
    super();
  }

  /**
   * Implicitly calls super(), so it builds the same message as RootMessage().
   */
  public RootMessage(int i) {}

  public RootMessage(UpbMessage message) {
    super(message);
  }
}
