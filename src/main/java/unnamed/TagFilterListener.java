/*
 * Renames each event to a fixed tag and retires the recorders that accept it. Each recorder whose
 * shouldRecord returns true leaves owner.listeners, and inactive ones are queued in
 * owner.pendingFlushes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class TagFilterListener
    implements Consumer6 {
  final ClientEventRegistry owner;
  private final String tag;

  public TagFilterListener(ClientEventRegistry owner, String name) {
    this.owner = owner;
    int baseValue = StringChecks.baseValue;
    tag = name;
  }

  @Override
  public void accept(Object event) {
    NamedRecord3 record = (NamedRecord3) event;
    // The event object itself is renamed, so later consumers see the tag.
    record.setName(tag);
    List names = owner.listeners;
    Iterator iterator = names.iterator();
    while (iterator.hasNext()) {
      CsiRecorder handler = (CsiRecorder) iterator.next();
      if (handler.shouldRecord(record)) {
        // Removing through the iterator avoids ConcurrentModificationException. Active recorders
        // are dropped from the registry without being queued.
        iterator.remove();
        if (!handler.isActive()) {
          owner.pendingFlushes.add(handler);
        }
      }
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
