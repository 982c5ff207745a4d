package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CachedMessage extends UpbMessageWrapper implements MessageInterface2 {

  /**
   * Volatile, so a write on one thread is visible to later reads on other threads.
   */
  public volatile UpbMessageWrapper cachedValue;

  @Override
  public final void n() {}

  public CachedMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
