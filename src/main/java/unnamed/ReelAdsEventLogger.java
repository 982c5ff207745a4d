/*
 * Wraps another ReelAdsEventListener and, for each callback, first forwards the call to it and
 * then records a matching ReelAdsEventProto through the scheduler's event logger. Each logging
 * path builds a typed payload message and stores it in the event together with its payloadCase
 * number. It then creates an event of kind REELS_ADS_EVENTS and registers the returned handle with
 * the policy's dispatcher after stamping its start time. Exceptions thrown inside the delegate and
 * logging try blocks are caught and wrapped by ResultKt.createFailure, so a failure in one does
 * not stop the other; only onAdBackPressed reads the wrapped result.
 */
package unnamed;
import kotlin.ResultKt;


import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ReelAdsEventLogger implements ReelAdsEventListener {
   /**
    * Delegate that receives every callback before anything is logged.
    */
   private final ReelAdsEventListener listener;
   /**
    * Supplies eventLogger, which must be an AbstractEventLogger for the casts below to succeed.
    */
   private final AdSlotScheduler scheduler;

   public ReelAdsEventLogger(ReelAdsEventListener listener, AdSlotScheduler scheduler) {
      this.listener = listener;
      this.scheduler = scheduler;
   }

   @Override
   public final void onAdsLoaded(ReelAdsFeedContext context, AdIdList adIds) {
      try {
         this.listener.onAdsLoaded(context, adIds);
      } catch (Throwable e) {
         // createFailure only wraps the throwable and the result is dropped, so a failing delegate
         // still lets the event be logged.
         ResultKt.createFailure(e);
      }

      AdSlotScheduler scheduler = this.scheduler;
      // An empty id list logs nothing, although the delegate has already been called.
      if (!adIds.isEmpty()) {
         try {
            GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
            Iterable ids = CollectionUtils.toIterable(adIds);
            // collectionSizeOrDefault presizes the list to the exact count when ids is a
            // Collection, and to 10 otherwise.
            Collection entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
            for (String id : (Iterable<String>) ids) {
               GeneratedMessageLite.Builder entryBuilder = AdIdEntry.defaultInstance.newBuilderForType();
               // Each ad id becomes its own AdIdEntry, keeping the input order.
               AdIdEntries.setAdId(id, entryBuilder);
               entries.add(AdIdEntries.build(entryBuilder));
            }
            GeneratedMessageLite.Builder payloadBuilder = AdsLoadedEvent.defaultInstance.newBuilderForType();
            new ProtoListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(((AdsLoadedEvent) BuilderAccess.instance(payloadBuilder)).adIds)));
            // copyOnWrite precedes every mutation of the builder's instance, so a message already
            // built from this builder is not altered.
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdsLoadedEvent payload = (AdsLoadedEvent) BuilderAccess.instance(payloadBuilder);
            ProtobufList adIdList = payload.adIds;
            // A fresh builder's list can be immutable, and addAll cannot add to such a list, so it
            // is first replaced with a mutable copy.
            if (!adIdList.isModifiable()) {
               payload.adIds = MessageAccess.mutableCopy(adIdList);
            }
            MessageAccess.addAll(entries, payload.adIds);
            GeneratedMessageLite builtPayload = payloadBuilder.build();
            AdsLoadedEvent loadedEvent = (AdsLoadedEvent) builtPayload;
            BuilderAccess.copyOnWrite(eventBuilder);
            ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
            event.payload = loadedEvent;
            // payloadCase records which member of the payload oneof is set and must be written
            // together with payload; 13 pairs with AdsLoadedEvent.
            event.payloadCase = 13;
            Object eventLogger = scheduler.eventLogger;
            DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
            EventTracker tracker = handle.policy.dispatcher;
            // The start time is stamped before addListener, so the handle already carries it once
            // it is registered.
            handle.startTime = tracker.getCreatedTime();
            tracker.addListener(handle);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }
   }

   @Override
   public final void onAdImpression(ReelAdsFeedContext context, CommandProto reelWatchEndpoint, String adId) {
      try {
         this.listener.onAdImpression(context, reelWatchEndpoint, adId);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      AdSlotScheduler scheduler = this.scheduler;
      try {
         GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
         GeneratedMessageLite.Builder payloadBuilder = AdImpressionEvent.defaultInstance.newBuilderForType();
         BuilderAccess.copyOnWrite(payloadBuilder);
         AdImpressionEvent payload = (AdImpressionEvent) BuilderAccess.instance(payloadBuilder);
         // Bit 1 of presenceBits marks adId as present, and it is set whether or not an endpoint
         // id exists.
         payload.presenceBits |= 1;
         payload.adId = adId;
         // A null endpoint id leaves bit 2 clear and the field unset, so the impression is still
         // logged with only its ad id.
         String endpointId = AdSlotScheduler.endpointId(reelWatchEndpoint);
         if (endpointId != null) {
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdImpressionEvent withEndpoint = (AdImpressionEvent) BuilderAccess.instance(payloadBuilder);
            withEndpoint.presenceBits |= 2;
            withEndpoint.endpointId = endpointId;
         }
         GeneratedMessageLite builtPayload = payloadBuilder.build();
         AdImpressionEvent impressionEvent = (AdImpressionEvent) builtPayload;
         BuilderAccess.copyOnWrite(eventBuilder);
         ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
         event.payload = impressionEvent;
         // 9 pairs with AdImpressionEvent.
         event.payloadCase = 9;
         Object eventLogger = scheduler.eventLogger;
         DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
         EventTracker tracker = handle.policy.dispatcher;
         handle.startTime = tracker.getCreatedTime();
         tracker.addListener(handle);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   @Override
   public final void onAdStateChanged(ReelAdsFeedContext context, CommandProto reelWatchEndpoint, AdStateInfo adStateInfo) {
      try {
         this.listener.onAdStateChanged(context, reelWatchEndpoint, adStateInfo);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      AdSlotScheduler scheduler = this.scheduler;
      try {
         GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
         GeneratedMessageLite.Builder payloadBuilder = AdStateChangedEvent.defaultInstance.newBuilderForType();
         // Only the endpoint id is logged; adStateInfo reaches the delegate alone.
         String endpointId = AdSlotScheduler.endpointId(reelWatchEndpoint);
         if (endpointId != null) {
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdStateChangedEvent payload = (AdStateChangedEvent) BuilderAccess.instance(payloadBuilder);
            payload.presenceBits |= 1;
            payload.endpointId = endpointId;
         }
         GeneratedMessageLite builtPayload = payloadBuilder.build();
         AdStateChangedEvent stateEvent = (AdStateChangedEvent) builtPayload;
         BuilderAccess.copyOnWrite(eventBuilder);
         ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
         event.payload = stateEvent;
         // 6 pairs with AdStateChangedEvent. A null endpoint id still produces an event, with no
         // payload fields set.
         event.payloadCase = 6;
         Object eventLogger = scheduler.eventLogger;
         DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
         EventTracker tracker = handle.policy.dispatcher;
         handle.startTime = tracker.getCreatedTime();
         tracker.addListener(handle);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   @Override
   public final void onAdDismissed(ReelAdsFeedContext context, CommandProto reelWatchEndpoint) {
      try {
         this.listener.onAdDismissed(context, reelWatchEndpoint);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      AdSlotScheduler scheduler = this.scheduler;
      try {
         GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
         GeneratedMessageLite.Builder payloadBuilder = AdDismissedEvent.defaultInstance.newBuilderForType();
         // As in onAdStateChanged, a missing endpoint id leaves the dismissal payload with no
         // fields set.
         String endpointId = AdSlotScheduler.endpointId(reelWatchEndpoint);
         if (endpointId != null) {
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdDismissedEvent payload = (AdDismissedEvent) BuilderAccess.instance(payloadBuilder);
            payload.presenceBits |= 1;
            payload.endpointId = endpointId;
         }
         GeneratedMessageLite builtPayload = payloadBuilder.build();
         AdDismissedEvent dismissedEvent = (AdDismissedEvent) builtPayload;
         BuilderAccess.copyOnWrite(eventBuilder);
         ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
         event.payload = dismissedEvent;
         // 8 pairs with AdDismissedEvent.
         event.payloadCase = 8;
         Object eventLogger = scheduler.eventLogger;
         DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
         EventTracker tracker = handle.policy.dispatcher;
         handle.startTime = tracker.getCreatedTime();
         tracker.addListener(handle);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   @Override
   public final void onAdsListShown(ReelAdsFeedContext context, List adStateInfoList, ReelAdsShownInfo shownInfo) {
      try {
         this.listener.onAdsListShown(context, adStateInfoList, shownInfo);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      AdSlotScheduler scheduler = this.scheduler;
      // Only whether shownInfo exists is logged, not its contents.
      boolean hasShownInfo = shownInfo != null;
      // An empty list logs nothing.
      if (!adStateInfoList.isEmpty()) {
         try {
            GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
            Iterable endpoints = CollectionUtils.toIterable(adStateInfoList);
            ArrayList endpointIds = new ArrayList<>();
            // Elements are read as CommandProto endpoints, and any whose endpoint id is null are
            // dropped from the id list.
            for (CommandProto endpoint : (Iterable<CommandProto>) endpoints) {
               String endpointId = AdSlotScheduler.endpointId(endpoint);
               if (endpointId != null) {
                  endpointIds.add(endpointId);
               }
            }
            Collection entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(endpointIds, 10));
            for (String id : (ArrayList<String>) endpointIds) {
               GeneratedMessageLite.Builder entryBuilder = AdIdEntry.defaultInstance.newBuilderForType();
               AdIdEntries.setAdId(id, entryBuilder);
               entries.add(AdIdEntries.build(entryBuilder));
            }
            GeneratedMessageLite.Builder payloadBuilder = AdsListShownEvent.defaultInstance.newBuilderForType();
            new ProtoListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(((AdsListShownEvent) BuilderAccess.instance(payloadBuilder)).adIds)));
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdsListShownEvent payload = (AdsListShownEvent) BuilderAccess.instance(payloadBuilder);
            ProtobufList adIdList = payload.adIds;
            if (!adIdList.isModifiable()) {
               payload.adIds = MessageAccess.mutableCopy(adIdList);
            }
            MessageAccess.addAll(entries, payload.adIds);
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdsListShownEvent withShownInfo = (AdsListShownEvent) BuilderAccess.instance(payloadBuilder);
            withShownInfo.presenceBits |= 1;
            withShownInfo.hasShownInfo = hasShownInfo;
            // adCount is the full list size, including dropped entries: three endpoints with one
            // lacking an id log two ids and an adCount of 3.
            int size = adStateInfoList.size();
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdsListShownEvent withCount = (AdsListShownEvent) BuilderAccess.instance(payloadBuilder);
            withCount.presenceBits |= 2;
            withCount.adCount = size;
            GeneratedMessageLite builtPayload = payloadBuilder.build();
            AdsListShownEvent shownEvent = (AdsListShownEvent) builtPayload;
            BuilderAccess.copyOnWrite(eventBuilder);
            ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
            event.payload = shownEvent;
            // 3 pairs with AdsListShownEvent.
            event.payloadCase = 3;
            Object eventLogger = scheduler.eventLogger;
            DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
            EventTracker tracker = handle.policy.dispatcher;
            handle.startTime = tracker.getCreatedTime();
            tracker.addListener(handle);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }
   }

   @Override
   public final void onAdFocused(ReelAdsFeedContext context, ReelAdsItem widgetContext) {
      try {
         this.listener.onAdFocused(context, widgetContext);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      AdSlotScheduler scheduler = this.scheduler;
      // widgetContext must be a ReelAdsItemImpl. This cast sits outside any try, so another type
      // throws to the caller after the delegate has already run.
      CommandProto key = ((ReelAdsItemImpl) widgetContext).key;
      // Without a key there is no endpoint to report, so nothing is logged.
      if (key != null) {
         try {
            GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
            GeneratedMessageLite.Builder payloadBuilder = AdFocusedEvent.defaultInstance.newBuilderForType();
            String endpointId = AdSlotScheduler.endpointId(key);
            if (endpointId != null) {
               BuilderAccess.copyOnWrite(payloadBuilder);
               AdFocusedEvent payload = (AdFocusedEvent) BuilderAccess.instance(payloadBuilder);
               payload.presenceBits |= 1;
               payload.endpointId = endpointId;
            }
            GeneratedMessageLite builtPayload = payloadBuilder.build();
            AdFocusedEvent focusedEvent = (AdFocusedEvent) builtPayload;
            BuilderAccess.copyOnWrite(eventBuilder);
            ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
            event.payload = focusedEvent;
            // 7 pairs with AdFocusedEvent.
            event.payloadCase = 7;
            Object eventLogger = scheduler.eventLogger;
            DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
            EventTracker tracker = handle.policy.dispatcher;
            handle.startTime = tracker.getCreatedTime();
            tracker.addListener(handle);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }
   }

   @Override
   public final void onAdVisibilityChanged(ReelAdsFeedContext context, ReelAdsItem widgetContext, int visibility) {
      try {
         this.listener.onAdVisibilityChanged(context, widgetContext, visibility);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      AdSlotScheduler scheduler = this.scheduler;
      // Same cast and null-key rule as in onAdFocused.
      CommandProto key = ((ReelAdsItemImpl) widgetContext).key;
      if (key != null) {
         try {
            GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
            GeneratedMessageLite.Builder payloadBuilder = AdVisibilityChangedEvent.defaultInstance.newBuilderForType();
            // Map the visibility value to its proto enum number.
            int visibilityValue;
            if (visibility != 0) {
               visibilityValue = 3;
               if (visibility != 1) {
                  if (visibility != 2) {
                     if (visibility != 3) {
                        visibilityValue = 6;
                     } else {
                        visibilityValue = 5;
                     }
                  } else {
                     visibilityValue = 4;
                  }
               }
            } else {
               visibilityValue = 2;
            }
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdVisibilityChangedEvent payload = (AdVisibilityChangedEvent) BuilderAccess.instance(payloadBuilder);
            // The decrement yields the stored number: visibility 0 to 3 store 1 to 4, and any
            // other value, negative ones included, stores 5. For example, 2 maps to 4 and is
            // stored as 3.
            visibilityValue--;
            payload.visibility = visibilityValue;
            // Bit 1 marks visibility as present; bit 2 below marks the endpoint id.
            payload.presenceBits |= 1;
            String endpointId = AdSlotScheduler.endpointId(key);
            if (endpointId != null) {
               BuilderAccess.copyOnWrite(payloadBuilder);
               AdVisibilityChangedEvent withEndpoint = (AdVisibilityChangedEvent) BuilderAccess.instance(payloadBuilder);
               withEndpoint.presenceBits |= 2;
               withEndpoint.endpointId = endpointId;
            }
            GeneratedMessageLite builtPayload = payloadBuilder.build();
            AdVisibilityChangedEvent visibilityEvent = (AdVisibilityChangedEvent) builtPayload;
            BuilderAccess.copyOnWrite(eventBuilder);
            ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
            event.payload = visibilityEvent;
            // 10 pairs with AdVisibilityChangedEvent.
            event.payloadCase = 10;
            Object eventLogger = scheduler.eventLogger;
            DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
            EventTracker tracker = handle.policy.dispatcher;
            handle.startTime = tracker.getCreatedTime();
            tracker.addListener(handle);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }
   }

   @Override
   public final boolean onAdBackPressed(ReelAdsFeedContext context, ReelAdsItem widgetContext, int visibility) {
      Object consumed;
      try {
         // The boolean is boxed so that a success and a wrapped failure can share one variable.
         consumed = this.listener.onAdBackPressed(context, widgetContext, visibility);
      } catch (Throwable e) {
         consumed = ResultKt.createFailure(e);
      }

      // A failed delegate call counts as not consumed.
      boolean result;
      if (!(consumed instanceof FailureResult)) {
         result = (Boolean) consumed;
      } else {
         result = false;
      }

      AdSlotScheduler scheduler = this.scheduler;
      CommandProto key = ((ReelAdsItemImpl) widgetContext).key;
      if (key != null) {
         try {
            GeneratedMessageLite.Builder eventBuilder = ReelAdsEventProto.defaultInstance.newBuilderForType();
            GeneratedMessageLite.Builder payloadBuilder = AdBackPressedEvent.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(payloadBuilder);
            AdBackPressedEvent payload = (AdBackPressedEvent) BuilderAccess.instance(payloadBuilder);
            payload.presenceBits |= 1;
            // Unlike in onAdVisibilityChanged, visibility is stored as passed, without remapping.
            payload.visibility = visibility;
            String endpointId = AdSlotScheduler.endpointId(key);
            if (endpointId != null) {
               BuilderAccess.copyOnWrite(payloadBuilder);
               AdBackPressedEvent withEndpoint = (AdBackPressedEvent) BuilderAccess.instance(payloadBuilder);
               withEndpoint.presenceBits |= 2;
               withEndpoint.endpointId = endpointId;
            }
            GeneratedMessageLite builtPayload = payloadBuilder.build();
            AdBackPressedEvent backPressedEvent = (AdBackPressedEvent) builtPayload;
            BuilderAccess.copyOnWrite(eventBuilder);
            ReelAdsEventProto event = (ReelAdsEventProto) BuilderAccess.instance(eventBuilder);
            event.payload = backPressedEvent;
            // 11 pairs with AdBackPressedEvent.
            event.payloadCase = 11;
            Object eventLogger = scheduler.eventLogger;
            DelayedEventHandle handle = ((AbstractEventLogger) eventLogger).createEvent(eventBuilder, EventKind.REELS_ADS_EVENTS);
            EventTracker tracker = handle.policy.dispatcher;
            handle.startTime = tracker.getCreatedTime();
            tracker.addListener(handle);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }

      // The delegate's answer is returned only after logging, and a logging failure does not
      // change it.
      return result;
   }
}
