package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/** Creates a wrapper for a given UpbMessage. */
public interface MessageFactory5 {
  /**
   * Returns a wrapper for the given message.
   */
  MessageInterface2 create(UpbMessage upbMessage);
  }
