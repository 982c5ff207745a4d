/*
 * Bridges player lifecycle callbacks to an event bus. Each callback posts one of four event
 * objects created once per forwarder, then copies that event's name into the metrics logger as its
 * legacy label. The logger is held weakly, so the label step is skipped once the logger has been
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class LifecycleEventForwarder implements LifecycleCallbacks3 {
   private final VideoStateEvent videoStateTracker = new VideoStateEvent();
   private final BufferEvent bufferTracker = new BufferEvent();
   private final ErrorEvent errorTracker = new ErrorEvent();
   private final TimingEvent timingTracker = new TimingEvent();
   private final EventBus eventBus;
   /**
    * Held weakly so the forwarder does not keep the logger alive, which is why every callback
    * checks the result of get() for null.
    */
   private final WeakReference callbackRef;

   public LifecycleEventForwarder(EventBus eventBus, ActionLoggerInstance metricsLogger) {
      this.eventBus = eventBus;
      this.callbackRef = new WeakReference<>(metricsLogger);
   }

   @Override
   public final void onCreate() {
      EventBus bus = this.eventBus;
      NamedRecord3 event = this.videoStateTracker;
      // The same event instance is posted on every onCreate, so subscribers receive a reused
      // object rather than a fresh one.
      bus.post(event);
      ActionLoggerInstance logger = (ActionLoggerInstance)this.callbackRef.get();
      if (logger != null) {
         logger.setLegacyLabel(event.name);
      }
   }

   @Override
   public final void onStart() {
      EventBus bus = this.eventBus;
      NamedRecord3 event = this.timingTracker;
      bus.post(event);
      ActionLoggerInstance logger = (ActionLoggerInstance)this.callbackRef.get();
      if (logger != null) {
         logger.setLegacyLabel(event.name);
      }
   }

   @Override
   public final void onResume() {
      EventBus bus = this.eventBus;
      NamedRecord3 event = this.errorTracker;
      bus.post(event);
      ActionLoggerInstance logger = (ActionLoggerInstance)this.callbackRef.get();
      if (logger != null) {
         logger.setLegacyLabel(event.name);
      }
   }

   @Override
   public final void onPause() {
      EventBus bus = this.eventBus;
      NamedRecord3 event = this.bufferTracker;
      bus.post(event);
      ActionLoggerInstance logger = (ActionLoggerInstance)this.callbackRef.get();
      if (logger != null) {
         logger.setLegacyLabel(event.name);
      }
   }

   @Override
   public final void onStop() {
      // Stop is reported exactly like pause, so the buffer event is posted again.
      this.onPause();
   }
}
