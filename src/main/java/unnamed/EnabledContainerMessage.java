/*
 * Wraps a message as a ContainerMessage11 with a public mutable enabled flag that each new
 * instance sets to false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EnabledContainerMessage extends ContainerMessage11 implements MessageInterface2 {

  public EnabledContainerMessage(UpbMessage message) {
    super(message);
    enabled = false;
  }

  public boolean enabled;
}
