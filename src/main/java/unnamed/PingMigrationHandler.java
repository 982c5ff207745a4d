/*
 * Turns activated ActiveView triggers into ping dispatches. It accepts registration of five
 * ActiveView trigger types through the base registrar. For each activated CueKey,
 * handleActivatedTriggers looks up the ping bindings that its layout context holds for that
 * trigger. It builds one adapter per binding through triggerMatcher and hands each adapter to
 * pingSink. A failed build is logged as an ads-client error event, and processing moves on to the
 * next binding. Triggers with no context or no bindings are reported through
 * AdFeatureFlags.logError.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import javax.inject.Provider;

public final class PingMigrationHandler extends TriggerRegistrar {
   public final Provider layoutProvider;
   private final SharedStateHolder pingSink;
   private final SlotAdapterFactory triggerMatcher;
   private final AdsClientEventLogger errorReporter;

   public PingMigrationHandler(Provider pingTriggerHandler, SharedStateHolder pingTriggerHandler2, SlotAdapterFactory pingTriggerHandler3, AdsClientEventLogger pingTriggerHandler4) {
      this.layoutProvider = pingTriggerHandler;
      this.pingSink = pingTriggerHandler2;
      this.triggerMatcher = pingTriggerHandler3;
      this.errorReporter = pingTriggerHandler4;
   }

   @Override
   protected final ImmutableSet supportedTriggerTypes() {
      return ImmutableSet.of(ActiveViewFullyViewableTrigger.class, ActiveViewViewableTrigger.class, ActiveViewMeasurableTrigger.class,
            ActiveViewAudioAudibleTrigger.class, ActiveViewAudioMeasurableTrigger.class);
   }

   /**
    * The list is expected to hold CueKey elements, because each element is cast when iterated.
    */
   public final void handleActivatedTriggers(List triggersList) {
      for (CueKey trigger : (List<CueKey>) triggersList) {
         AdOpportunity context = trigger.context;
         if (context != null) {
            TriggerInfo triggerInfo = trigger.trigger;
            ImmutableMap bindings = context.pingBindings;
            // The lookup is keyed by the TriggerInfo object itself, so it depends on that type's
            // equals and hashCode.
            if (bindings.containsKey(triggerInfo)) {
               for (PingBinding binding : (List<PingBinding>) bindings.get(triggerInfo)) {
                  try {
                     PingAdapter adapter = this.triggerMatcher.createAdapter(trigger.sessionTag, context, trigger.state, binding, triggerInfo.getTriggerType());
                     this.pingSink.dispatchEvent(adapter);
                  } catch (AdPlaybackException e) {
                     AdsClientEventLogger errorReporter = this.errorReporter;
                     AdSlot sessionTag = trigger.sessionTag;
                     AdOpportunity failedContext = trigger.context;
                     int errorCode = e.errorCode;
                     // The exception's own code is wrapped with category 13 in the error details.
                     // Catching it per binding means one bad binding does not stop the others.
                     errorReporter.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_ERROR, sessionTag, failedContext, null, null, null, null, null, null,
                           AdsClientEventLogger.createErrorDetails(13, errorCode), null, false);
                  }
               }
               // Skips the missing-bindings log below; only triggers with no context, or with no
               // entry for the trigger, reach it.
               continue;
            }
         }
         AdFeatureFlags.logError(trigger.sessionTag, trigger.context,
               "Ping migration no associated ping bindings for activated trigger: "
               .concat(String.valueOf(trigger.trigger.getTriggerType().name())));
      }
   }
}
