/*
 * Only the UpbMessage constructor forwards its argument; the other two call ContainerMessage11's
 * no-argument constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ManagedSpan extends ContainerMessage11 {
  public ManagedSpan(int dummy) {}

  public ManagedSpan(UpbMessage message) {
    super(message);
  }

  public ManagedSpan() {}
}
