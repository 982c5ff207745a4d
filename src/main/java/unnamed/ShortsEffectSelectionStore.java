/*
 * Tracks each selected effect asset from selection to end and builds started and ended events with
 * load-latency data. onEffectSelected creates an entry in activeEffects keyed by asset id and logs
 * a started event; onAssetLoaded and onLabelsUpdated stamp the entry's timings and load state and
 * feed its latency logger; endEffect removes the entry and returns an ended-event builder for
 * logEffectEnded. onAssetLoaded, onEffectSelected and onLabelsUpdated return at once unless
 * isEnabled, which needs an experiment flag and metadata registered for the fragment's class, and
 * they touch the shared maps only while holding lock.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ShortsEffectSelectionStore {
   /**
    * Set of sources consulted in onEffectSelected.
    */
   public static final int DEFAULT_INDEX = 0;
   private static final Set SELECTION_SOURCES = SetsKt.setOf(new EffectSelectionSource[]{
         EffectSelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_PICKER_TAP,
         EffectSelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_CAROUSEL_TAP,
         EffectSelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_TOOLBELT_TOGGLE});
   /**
    * canLog requires active to be true and disposed to be false.
    */
   public boolean disposed;
   private final ExperimentFlags2 experimentFlags;
   private final AbstractEventLogger eventSender;
   private final LatencyActionLoggerFactory loggingContext;
   private final LayersInteractionLogger sessionProvider;
   private final Clock5 clock;
   public final LifecycleOwner lifecycleOwner;
   public final Object lock;
   /**
    * Entries by asset id in insertion order; at most one entry per asset, as onEffectSelected
    * skips assets already present.
    */
   public final LinkedHashMap activeEffects;
   /**
    * Replaced by a copy of the labels on every onLabelsUpdated call.
    */
   public Map latestEntityLabels;
   /**
    * onEffectSelected removes an asset id from this set when a new entry starts for it.
    */
   public final HashSet removedIds;
   /**
    * onAssetLoaded marks the state checked for assets that load before they have an entry.
    */
   public final LinkedHashMap pendingAssets;
   public boolean active;
   /**
    * Looked up by the fragment's class; when absent, isEnabled is false and createEntry throws.
    */
   public final Style effectsMetadata;
   public final ShortsEffectStoreObserver lifecycleObserver;

   public ShortsEffectSelectionStore(ExperimentFlags2 experimentFlags, AbstractEventLogger eventSender, LatencyActionLoggerFactory loggingContext, LayersInteractionLogger sessionProvider, Clock5 clock, Fragment fragment, Map surfacesByFragment, Scheduler scheduler, androidx.lifecycle.Lifecycle lifecycle, LifecycleOwner lifecycleOwner) {
      this.experimentFlags = experimentFlags;
      this.eventSender = eventSender;
      this.loggingContext = loggingContext;
      this.sessionProvider = sessionProvider;
      this.clock = clock;
      this.lifecycleOwner = lifecycleOwner;
      this.lock = new Object();
      this.activeEffects = new LinkedHashMap();
      this.latestEntityLabels = awte.a_2;
      this.removedIds = new HashSet();
      this.pendingAssets = new LinkedHashMap();
      this.active = true;
      this.effectsMetadata = (Style)surfacesByFragment.get(fragment.getClass());
      this.lifecycleObserver = new ShortsEffectStoreObserver(this);
      // Observers are registered only if the store is enabled at construction.
      if (this.isEnabled()) {
         lifecycleOwner.getLifecycle().addObserver(this.lifecycleObserver);
         lifecycle.addObserver(new LifecycleCallbacks(this, 6));
      }

   }

   /**
    * Always sets instance id, asset id, start time, surface and selection source with their
    * presence bits 1, 2, 8, 16 and 32; logging id (bit 4) and interaction id (bit 64) are set only
    * when non-empty.
    */
   private static final ShortsEffectInfo buildEffectProto(ShortsEffectSelectionEntry entry) {
      GeneratedMessageLite.Builder builder = ShortsEffectInfo.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).bitField0_ |= 1;
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).instanceId = entry.instanceId;
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).bitField0_ |= 2;
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).assetId = entry.assetId;
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).bitField0_ |= 8;
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).startTimeMillis = entry.startEpochMillis;
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).surface = entry.surface.number;
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).bitField0_ |= 16;
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).selectionSource = entry.selectionSource.number;
      ((ShortsEffectInfo)BuilderAccess.instance(builder)).bitField0_ |= 32;
      if (entry.loggingId.length() > 0) {
         String loggingId = entry.loggingId;
         BuilderAccess.copyOnWrite(builder);
         ((ShortsEffectInfo)BuilderAccess.instance(builder)).bitField0_ |= 4;
         ((ShortsEffectInfo)BuilderAccess.instance(builder)).loggingId = loggingId;
      }

      String interactionId = entry.interactionId;
      if (interactionId.length() > 0) {
         BuilderAccess.copyOnWrite(builder);
         ((ShortsEffectInfo)BuilderAccess.instance(builder)).bitField0_ |= 64;
         ((ShortsEffectInfo)BuilderAccess.instance(builder)).interactionId = interactionId;
      }

      GeneratedMessageLite built = builder.build();
      return (ShortsEffectInfo)built;
   }

   /**
    * Runs the action on the entry's latency logger if one exists, then always clears it, so each
    * logger receives at most one such action.
    */
   private static final void invokeAndClear(ShortsEffectSelectionEntry entry, Function1 action) {
      ActionLoggerInstance logger = entry.latencyLogger;
      if (logger != null) {
         action.invoke(logger);
      }

      entry.latencyLogger = null;
   }

   /**
    * Stamps both timestamps with the entry's start time and sets load state 2, so onAssetLoaded
    * and onLabelsUpdated skip their first-arrival steps for this entry.
    */
   public final void markPreloaded(ShortsEffectSelectionEntry entry) {
      entry.labelsReceivedMillis = entry.assetRetrievedMillis = entry.startElapsedMillis;
      entry.loadState = 2;
   }

   public final void onAssetLoaded(String assetId) {
      if (this.isEnabled()) {
         synchronized(this.lock) {
            ShortsEffectSelectionEntry entry = (ShortsEffectSelectionEntry)this.activeEffects.get(assetId);
            if (entry == null) {
               CheckedState pending = (CheckedState)this.pendingAssets.get(assetId);
               if (pending != null) {
                  pending.checked = true;
               }
            } else if (entry.assetRetrievedMillis == null) {
               entry.assetRetrievedMillis = this.clock.getMillis();
               ActionLoggerInstance logger = entry.latencyLogger;
               if (logger != null) {
                  logger.onEvent(PerformanceEvent.SHORTS_EFFECT_LOAD_ASSET_RETRIEVED);
               }
            }
         }
      }
   }

   public final void onEffectSelected(EffectSelectionRequest request) {
      if (this.isEnabled()) {
         String assetId = request.assetId;
         if (assetId.length() != 0) {
            GeneratedMessageLite.Builder startedEvent;
            synchronized(this.lock) {
               // Nothing is logged after disposal or while the asset already has an entry.
               if (!this.canLog() || this.activeEffects.containsKey(assetId)) {
                  return;
               }

               this.removedIds.remove(assetId);
               ParallelData attribution = request.shortsCreationMediaAttribution;
               int source;
               // A missing attribution gives source 0; a present one maps a raw value of 0 to 1.
               if (attribution != null) {
                  source = ProtoUtils.toSourceValue(attribution.sourceType);
                  if (source == 0) {
                     source = 1;
                  }
               } else {
                  source = 0;
               }

               EffectSelectionSource selectionSource = null;
               // A non-zero source is decremented before comparison: raw 7, 8, 15 or 16 become 6,
               // 7, 14 or 15 and select PICKER_TAP; raw 1 becomes 0 and, like a missing
               // attribution, falls to UNSPECIFIED.
               if (source != 0 && (--source == 6 || source == 7 || source == 14 || source == 15)) {
                  selectionSource = EffectSelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_PICKER_TAP;
               }

               if (selectionSource == null) {
                  selectionSource = EffectSelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_UNSPECIFIED;
               }

               SELECTION_SOURCES.contains(selectionSource);
               String loggingId = request.loggingId;
               startedEvent = this.newStartedEvent(this.createEntry(assetId, loggingId == null ? "" : loggingId, selectionSource, true));
            }

            // The started event is built under the lock but logged after it is released.
            this.logEffectStarted(startedEvent);
         }
      }
   }

   public final void onLabelsUpdated(Map labels) {
      if (this.isEnabled()) {
         synchronized(this.lock) {
            this.latestEntityLabels = new HashMap(labels);
            // One timestamp is shared by every entry updated in this call.
            long now = this.clock.getMillis();
            for (Map.Entry label : (Set<Map.Entry>)labels.entrySet()) {
               String key = (String)label.getKey();
               String value = (String)label.getValue();
               ShortsEffectSelectionEntry entry = (ShortsEffectSelectionEntry)this.activeEffects.get(key);
               if (entry != null) {
                  // A logging id from the labels fills an entry only when it had none.
                  if (entry.loggingId.length() == 0) {
                     entry.loggingId = value;
                  }

                  if (entry.labelsReceivedMillis == null) {
                     Long receivedMillis = entry.labelsReceivedMillis = now;
                     // Labels arriving before the asset count as the retrieval too (load state 2,
                     // flag true, retrieved event); labels after it give load state 3 and flag
                     // false. Either way the latency logger is then finished and cleared.
                     if (entry.assetRetrievedMillis == null) {
                        entry.assetRetrievedMillis = receivedMillis;
                        entry.loadState = 2;
                        ActionLoggerInstance logger = entry.latencyLogger;
                        if (logger != null) {
                           GeneratedMessageLite.Builder config = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                           ClientConfigBuilders.setFlag(true, config);
                           logger.applyConfig(ClientConfigBuilders.build(config));
                           logger.onEvent(PerformanceEvent.SHORTS_EFFECT_LOAD_ASSET_RETRIEVED);
                        }
                     } else {
                        entry.loadState = 3;
                        ActionLoggerInstance logger = entry.latencyLogger;
                        if (logger != null) {
                           GeneratedMessageLite.Builder config = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                           ClientConfigBuilders.setFlag(false, config);
                           logger.applyConfig(ClientConfigBuilders.build(config));
                        }
                     }

                     invokeAndClear(entry, new LatencyLoggerActions(15));
                  }
               }
            }
         }
      }
   }

   public final boolean canLog() {
      return this.active && !this.disposed;
   }

   public final boolean isEnabled() {
      // Reads a boolean experiment flag that defaults to false.
      return this.experimentFlags.config.getBoolean(4, 45874239L, false) && this.effectsMetadata != null;
   }

   public final GeneratedMessageLite.Builder newStartedEvent(ShortsEffectSelectionEntry entry) {
      GeneratedMessageLite.Builder builder = ShortsEffectStartedEvent.DEFAULT_INSTANCE.newBuilderForType();
      ShortsEffectInfo info = buildEffectProto(entry);
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectStartedEvent)BuilderAccess.instance(builder)).effectInfo = info;
      ((ShortsEffectStartedEvent)BuilderAccess.instance(builder)).bitField0_ |= 1;
      return builder;
   }

   /**
    * Legacy senders queue an event of the ended kind; otherwise the built event is wrapped in a
    * client event with a fixed case number and logged directly.
    */
   public final void logEffectEnded(GeneratedMessageLite.Builder builder) {
      AbstractEventLogger eventSender = this.eventSender;
      if (eventSender.legacyEnabled) {
         AbstractLazyItem event = eventSender.createEvent(builder, EventKind.SHORTS_EFFECT_ENDED_EVENT);
         DelayedEventHandle handle = event.policy.dispatcher;
         event.startTime = handle.getCreatedTime();
         handle.addListener(event);
      } else {
         ClientErrorEventBuilder entryBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
         GeneratedMessageLite built = builder.build();
         ShortsEffectEndedEvent endedEvent = (ShortsEffectEndedEvent)built;
         BuilderAccess.copyOnWrite(entryBuilder);
         ((ClientErrorEvent)BuilderAccess.instance(entryBuilder)).d = endedEvent;
         ((ClientErrorEvent)BuilderAccess.instance(entryBuilder)).c = 572;
         eventSender.logEvent(ProtoHelpers.buildClientErrorEvent(entryBuilder));
      }
   }

   /**
    * Same dispatch as logEffectEnded, with the started event kind and its own case number.
    */
   public final void logEffectStarted(GeneratedMessageLite.Builder builder) {
      AbstractEventLogger eventSender = this.eventSender;
      if (eventSender.legacyEnabled) {
         AbstractLazyItem event = eventSender.createEvent(builder, EventKind.SHORTS_EFFECT_STARTED_EVENT);
         DelayedEventHandle handle = event.policy.dispatcher;
         event.startTime = handle.getCreatedTime();
         handle.addListener(event);
      } else {
         ClientErrorEventBuilder entryBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
         GeneratedMessageLite built = builder.build();
         ShortsEffectStartedEvent startedEvent = (ShortsEffectStartedEvent)built;
         BuilderAccess.copyOnWrite(entryBuilder);
         ((ClientErrorEvent)BuilderAccess.instance(entryBuilder)).d = startedEvent;
         ((ClientErrorEvent)BuilderAccess.instance(entryBuilder)).c = 571;
         eventSender.logEvent(ProtoHelpers.buildClientErrorEvent(entryBuilder));
      }
   }

   /**
    * Removes the asset's entry and returns an ended-event builder without logging it; returns null
    * when the asset has no entry.
    */
   public final GeneratedMessageLite.Builder endEffect(String assetId, int endTrigger) {
      ShortsEffectSelectionEntry entry = (ShortsEffectSelectionEntry)this.activeEffects.remove(assetId);
      if (entry == null) {
         return null;
      }

      int endReason;
      // End reason 2 when labels were received, else 4; the stored value is one less, so 1 or 3.
      if (entry.labelsReceivedMillis != null) {
         endReason = 2;
      } else {
         endReason = 4;
      }

      if (endReason == 4) {
         // An entry ending before labels arrived finishes its latency logger here instead.
         invokeAndClear(entry, new LatencyLoggerActions(14));
      }

      long now = this.clock.getMillis();
      GeneratedMessageLite.Builder builder = ShortsEffectEndedEvent.DEFAULT_INSTANCE.newBuilderForType();
      ShortsEffectInfo info = buildEffectProto(entry);
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).effectInfo = info;
      ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).bitField0_ |= 1;
      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).endReason = endReason - 1;
      ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).bitField0_ |= 2;
      Long labelsReceivedMillis = entry.labelsReceivedMillis;
      if (endReason == 2 && labelsReceivedMillis != null) {
         // Active time since labels arrived, clamped to 0..Integer.MAX_VALUE: labels at 1000 and
         // now 4500 give 3500, and a clock that went backwards gives 0.
         int activeDurationMillis = (int)RangesKt.coerceIn(now - labelsReceivedMillis, 0L, 2147483647L);
         BuilderAccess.copyOnWrite(builder);
         ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).bitField0_ |= 32;
         ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).activeDurationMillis = activeDurationMillis;
         int loadState = entry.loadState;
         // Load state 0 is left unset; 2 and 3 are stored as 1 and 2.
         if (loadState != 0) {
            BuilderAccess.copyOnWrite(builder);
            ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).loadState = loadState - 1;
            ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).bitField0_ |= 4;
         }
      }

      BuilderAccess.copyOnWrite(builder);
      ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).endTrigger = endTrigger - 1;
      ((ShortsEffectEndedEvent)BuilderAccess.instance(builder)).bitField0_ |= 16;
      return builder;
   }

   /**
    * Builds an entry with a random instance id, the current interaction id or an empty string, and
    * both epoch and elapsed start times from the clock.
    */
   public final ShortsEffectSelectionEntry createEntry(String assetId, String loggingId, EffectSelectionSource selectionSource, boolean trackLatency) {
      String instanceId = UUID.randomUUID().toString();
      Style surface = this.effectsMetadata;
      if (surface == null) {
         throw new IllegalStateException("Required value was null.");
      }

      VisibilityState2 interaction = this.sessionProvider.getCurrentInteraction();
      String interactionId;
      if (interaction != null) {
         interactionId = interaction.uniqueId;
      } else {
         interactionId = null;
      }

      Clock5 clock = this.clock;
      long startEpochMillis = clock.getInstant().toEpochMilli();
      String resolvedInteractionId = interactionId == null ? "" : interactionId;
      long startElapsedMillis = clock.getMillis();
      ShortsEffectSelectionEntry entry = new ShortsEffectSelectionEntry(instanceId, assetId, loggingId, surface, selectionSource, resolvedInteractionId, startEpochMillis, startElapsedMillis);
      // When latency is tracked, a new logger gets the interaction id if any and a config carrying
      // the entry's instance id.
      if (trackLatency) {
         ActionLoggerInstance logger = this.loggingContext.createAndInit(380);
         String entryInteractionId = entry.interactionId;
         if (entryInteractionId.length() > 0) {
            logger.setInteractionId(entryInteractionId);
         }

         GeneratedMessageLite.Builder config = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
         GeneratedMessageLite.Builder address = ServerAddress.DEFAULT_INSTANCE.newBuilderForType();
         String entryInstanceId = entry.instanceId;
         BuilderAccess.copyOnWrite(address);
         ((ServerAddress)BuilderAccess.instance(address)).b |= 1;
         ((ServerAddress)BuilderAccess.instance(address)).instanceId = entryInstanceId;
         GeneratedMessageLite builtAddress = address.build();
         ServerAddress effectAddress = (ServerAddress)builtAddress;
         BuilderAccess.copyOnWrite(config);
         ((ClientConfig2)BuilderAccess.instance(config)).shortsEffectInfo = effectAddress;
         ((ClientConfig2)BuilderAccess.instance(config)).bitField1 |= 8388608;
         logger.applyConfig(ClientConfigBuilders.build(config));
         entry.latencyLogger = logger;
      }

      // put replaces any existing entry for the asset; onEffectSelected checks containsKey first.
      this.activeEffects.put(assetId, entry);
      return entry;
   }
}
