/*
 * Wraps an existing UpbMessage; prepare does nothing, and nothing here sets the public volatile
 * child field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ContainerMessage13 extends UpbMessageWrapper implements MessageInterface2 {
  public volatile UpbMessageWrapper child;

  public ContainerMessage13(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
public void prepare() {
  }
}
