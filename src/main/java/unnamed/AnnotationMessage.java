/*
 * Wraps an existing UpbMessage; prepare does nothing, and nothing here sets the public volatile
 * child field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class AnnotationMessage extends UpbMessageWrapper implements MessageInterface2 {
  public volatile UpbMessageWrapper child;

  @Override
public void prepare() {
  }

  public AnnotationMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
