/*
 * A deferred Consumer that InteractionLogger2 posts to its executor; once it receives the resolved
 * element, it forwards the captured call. caseId 0 sends a gesture through the event sink, and any
 * other value sends an action log through the event builder.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

public final class LoggingConsumer implements Consumer {
   public final InteractionLogger2 logger;
   public final Object payload;
   public final ElementInfo container;
   public final SessionState callback;
   public final EventContext source;
   // Selects which logger call accept() forwards to.
   private final int caseId;

   public LoggingConsumer(InteractionLogger2 logger, InteractionLoggingGestureType payload, ElementInfo container, SessionState callback, EventContext source, int caseId) {
      this.caseId = caseId;
      this.logger = logger;
      this.payload = payload;
      this.container = container;
      this.callback = callback;
      this.source = source;
   }

   public LoggingConsumer(InteractionLogger2 logger, ElementInfo container, ActionLogMessage payload, SessionState callback, EventContext source, int caseId) {
      this.caseId = caseId;
      this.logger = logger;
      this.container = container;
      this.payload = payload;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final void accept(Object obj) {
      // A null payload reaches logAction as an empty Optional; the gesture path instead casts the
      // payload and reads the container's visual element.
      if (this.caseId != 0) {
         VisibilityState2 element = (VisibilityState2)obj;
         this.logger.builder.logAction(this.container, Optional.ofNullable(this.payload), this.callback, element, this.source);
      } else {
         VisibilityState2 element = (VisibilityState2)obj;
         this.logger.eventSink.logGesture(element, (InteractionLoggingGestureType)this.payload, this.container.getVisualElement(), this.callback, this.source);
      }
   }

   public final Consumer andThen(Consumer consumer) {
      return this.caseId != 0 ? Consumer.super.andThen(consumer) : Consumer.super.andThen(consumer);
   }
}
