package unnamed;
import com.google.common.collect.ImmutableCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * Dispatches an event to its registered handlers. Entries whose targets are gone are removed from
 * the bus. For async events, when the bus allows it, the background handlers are then run on the
 * bus executor.
 */
public final class EventDispatcher5 implements Runnable {

  public final Object event;
  private final Object key;
  public final EventBus bus;

  public EventDispatcher5(EventBus eventBus, Object key, Object event) {
    bus = eventBus;
    this.key = key;
    this.event = event;
  }

  /** Calls the handlers supplied by {@code entrySupplier} whose key matches this dispatch. */
  public final void notifyHandlers(Supplier entrySupplier) {
    // A null or empty result, such as after a failed lookup, dispatches nothing.
    ImmutableCollection entries = (ImmutableCollection) entrySupplier.get();
    if (entries != null && !entries.isEmpty()) {
      Iterator<CacheEntry4> entryIterator = entries.iterator();
      List<CacheEntry4> deadEntries = null;
      while (entryIterator.hasNext()) {
        CacheEntry4 entry = entryIterator.next();

        // A null target means the entry is dead; such entries are collected and removed from the
        // bus only after the loop.
        Object target = entry.getTarget();
        if (target == null) {
          if (deadEntries == null) {
            deadEntries = new ArrayList<>();
          }
          deadEntries.add(entry);
        } else if (entry.keyHash == key.hashCode() || entry.keyHash == EventBus.anyKey.hashCode()) {
          // The simple names are computed but not used.
          target.getClass().getSimpleName();
          event.getClass().getSimpleName();
          // Reached only when keyHash equals the hash of this key or of EventBus.anyKey; only
          // hashes are compared, so distinct keys with equal hashes also match.
          entry.handler.handle(event);
        }
      }
      if (deadEntries != null) {
        bus.removeHandlers(deadEntries);
      }
    }
  }

  @Override
  public void run() {

    // Foreground handlers run first, on the calling thread.
    notifyHandlers(
           new SwitchSupplier2(this, 0)); // 0 - getHandlersForEvent

    // Background handlers run only if the bus enables async events and the event is an AsyncEvent,
    // and only after onDispatched.
    if (bus.asyncEventsEnabled && event instanceof AsyncEvent) {
      ((AsyncEvent) event).onDispatched();

            DeferringExecutor executor = bus.backgroundExecutor;
            // Throws NullPointerException here if the bus has no executor.
            executor.getClass();
            executor.execute(RunnableWrapper.wrap(
                    new DispatchRunnable17(this,
                            8)));
    }
  }
}
