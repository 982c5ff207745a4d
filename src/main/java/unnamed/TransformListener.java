/*
 * Offers the transformed form of each event to every recorder in owner.listeners and then in
 * owner.pendingFlushes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class TransformListener implements Consumer6 {
  private final MessageTransformer transformer;
  final ClientEventRegistry owner;

  public TransformListener(ClientEventRegistry owner, MessageTransformer transformer) {
    this.owner = owner;
    this.transformer = transformer;
  }

  @Override
  public void accept(Object event) {
    NamedRecord3 transformed = transformer.transform((NamedRecord3) event);
    // A null transform result means the event is ignored.
    if (transformed != null) {
      List listeners = owner.listeners;
      if (!listeners.isEmpty()) {
        for (Iterator i = listeners.iterator(); i.hasNext(); ) {
          CsiRecorder recorder = (CsiRecorder) i.next();
          // The shouldRecord result is ignored here; unlike the tag filter, no recorder is moved
          // between lists.
          recorder.shouldRecord(transformed);
        }
      }
      listeners = owner.pendingFlushes;
      if (!listeners.isEmpty()) {
        for (Iterator i = listeners.iterator(); i.hasNext(); ) {
          CsiRecorder recorder = (CsiRecorder) i.next();
          recorder.shouldRecord(transformed);
        }
      }
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
