/*
 * Factory for RootLayoutMessage wrappers over RootLayout's layout. getTypeId returns a fingerprint
 * computed when RootFingerprintHolder is first accessed, and wrap turns each non-null message into
 * a new wrapper.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootMessageFactory extends MessageFactory4 {
  public RootMessageFactory() {
    super(192475008);
  }

  @Override
  public final long getTypeId() {
    return RootFingerprintHolder.fingerprint;
  }

  /**
   * A null message yields the shared EmptyRootMessageHolder instance, never null.
   */
  @Override
  public final MessageInterface2 wrap(UpbMessage message) {
    return message == null
        ? EmptyRootMessageHolder.instance
        : new RootLayoutMessage(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return RootLayout.layout;
  }
}
