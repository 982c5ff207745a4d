/*
 * Keeps a registry of named callables, an event queue and a sink, plus a state snapshot taken from
 * the registry. The no-argument constructor builds these objects and registers two internal
 * callbacks. The three-argument constructor instead stores components in the same Object fields
 * and leaves state null. Every method casts the fields to ContentSizerFactory or EventQueue, so it
 * assumes the no-argument constructor was used.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EventHub {
   public final Object eventHub;
   public final Object queue;
   public final Object sink;
   public Object state;

    public EventHub() {
      this.eventHub = new ContentSizerFactory();
      // state starts as the registry's getValues() result, read before the two internal callbacks
      // are registered.
      this.state = ((ContentSizerFactory)this.eventHub).getValues();
      this.queue = new EventQueue();
      this.sink = new WebLoginHelper((byte[])null, (byte[])null);
      // Each TaskRunner6 wraps this hub with its own case id, 9 or 10, and is registered under a
      // fixed internal name.
      TaskRunner6 registerCallbackTask = new TaskRunner6(this, 9);
      ((ContentSizerFactory)this.eventHub).register("internal.registerCallback", registerCallbackTask);
      TaskRunner6 eventLoggerTask = new TaskRunner6(this, 10);
      ((ContentSizerFactory)this.eventHub).register("internal.eventLogger", eventLoggerTask);
   }

   /**
    * Adds a callable under the given name; an existing name is handled by
    * ContentSizerFactory.register.
    */
   public final void registerCallback(String name, Callable callable) {
      ((ContentSizerFactory)this.eventHub).register(name, callable);
   }

    /**
     * True exactly when the queue's pending collection is non-empty.
     */
    public final boolean hasQueuedEvents() {
      boolean empty = ((EventQueue)this.queue).pending.isEmpty();
      boolean hasEvents;
      if (!empty) {
         hasEvents = true;
      } else {
         hasEvents = false;
      }

      return hasEvents;
   }
   /**
    * True when the queue's current value is not equal to its initial value, as decided by equals.
    */
   public final boolean hasChangedState() {
      EventQueue eventQueue = (EventQueue)this.queue;
      boolean unchanged = eventQueue.current.equals(eventQueue.initial);
      boolean changed;
      if (!unchanged) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public EventHub(AppComponent app, AppComponent2 moduleState, ActivityBindings scope) {
      this.eventHub = app;
      this.sink = moduleState;
      this.queue = scope;
   }
}
