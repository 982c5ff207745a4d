/*
 * Holds a shared reference state and at most one listener. tryRegister succeeds only while no
 * listener is set and returns a ReferenceUnregisterTask that clears it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ReferenceListenerSlot {
  public ReferenceState2 state;
  public boolean registered;
  public Consumer listener;

  public ReferenceListenerSlot() {
    this.registered = false;
  }

  public final synchronized ReferenceState2 getState() {
    return this.state;
  }

  public final Runnable tryRegister(Consumer consumer) {
    synchronized (this) {
      if (this.listener != null) {
        return null;
      } else {
        this.listener = consumer;
        return new ReferenceUnregisterTask(this, consumer);
      }
    }
  }

}
