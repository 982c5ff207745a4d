/*
 * Clears the slot's listener only if it is still the consumer this task was made for. The check is
 * by identity, under the slot's lock, so a stale task cannot remove a newer listener, and running
 * the task twice does nothing more.
 */
package unnamed;

import java.util.function.Consumer;

public final class ReferenceUnregisterTask implements Runnable {
  public final ReferenceListenerSlot controller;
  public final Consumer consumer;

  public ReferenceUnregisterTask(ReferenceListenerSlot controller, Consumer consumer) {
    this.controller = controller;
    this.consumer = consumer;
  }

  @Override
  public final void run() {
    ReferenceListenerSlot slot = this.controller;
    synchronized (slot) {
      Consumer current = this.controller.listener;
      Consumer target = this.consumer;
      if (current == target) {
        this.controller.listener = null;
      }

    }
  }

}
