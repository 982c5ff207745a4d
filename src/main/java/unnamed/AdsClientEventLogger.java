/*
 * Builds ads-client event protos from optional ad slot, opportunity, trigger, lifecycle, ping,
 * report, error and rendering inputs, then hands them to an event logger. logEvent is the main
 * entry point. It drops UNSPECIFIED events, stamps each call with a clock time and a sequence
 * number, and may schedule listener or session-tracking work. It then either queues a
 * DeferredEventTask on the scheduler or calls dispatchEvent directly. dispatchEvent wraps the
 * result of buildClientEvent in a ClientStateChange and sends it through the legacy pending-event
 * path or as an ActionRequest; when the retry flag is on, it instead passes a lazy
 * DeferredDispatchTask to the logger. throttleRenderingEvent and the error and state helpers all
 * feed into this same pipeline, and share the atomic sequence counter and the copy-on-write
 * listener list.
 */
package unnamed;
import com.google.common.collect.ImmutableBiMap;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.BuilderAccess;

public final class AdsClientEventLogger {
    /**
     * Rendering types that skip the throttle store entirely when sendDebugReelEventsUnthrottled is
     * on, their mapped tier is DEBUG and no ad slot is given.
     */
    private static final ImmutableSet throttledRenderingEventTypes = ImmutableSet.of(RenderingType.RENDERING_EVENT_TYPE_REEL_OPPORTUNITY_ADS_RECEIVED, RenderingType.RENDERING_EVENT_TYPE_REEL_AD_START_TSLA);
    /**
     * Event types that still start a session-tracking task when sessionTrackingLayoutEventsOnly
     * restricts session tracking.
     */
    private static final ImmutableSet layoutEventTypes = ImmutableSet.of(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED, AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_ENTERED);

    public static final int DEFAULT_FLAGS;
    private final ClientConfig2 config;
    private final CachedEntityStore clientSettings;
    private final Clock5 clock;
    private final AbstractEventLogger clearcutLogger;
    private final ScheduledExecutorService scheduler;
    public final EventConverter eventConverter;
    /**
     * Read once at construction, with false as the default. When true, logEvent never takes the
     * async scheduler branch, and dispatchEvent defers building to a lazy task instead of building
     * inline.
     */
    private final boolean enableRetryLogger;
    public final AdEventHandler adEventHandler;
    /**
     * Starts at 0 and is incremented once per accepted logEvent call, so the first event gets 1.
     * The value reaches buildClientEvent as its version argument and ends up in ClientEvent.size.
     */
    private final AtomicInteger eventSequence;
    /**
     * A CopyOnWriteArrayList, so logEvent iterates over a snapshot while listeners may be added or
     * removed on other threads, without a ConcurrentModificationException.
     */
    private final List listeners;
    /**
     * Resolved on every throttleRenderingEvent call rather than once. A null result makes that
     * call log nothing.
     */
    private final Provider4 throttleStore;

    static {
        DEFAULT_FLAGS = 0;
    }


    public AdsClientEventLogger(ClientConfig2 config, CachedEntityStore clientSettings, Clock5 clock, AbstractEventLogger clearcutLogger, ScheduledExecutorService scheduler, EventConverter eventConverter, ExperimentFlags experimentFlags, AdEventHandler adEventHandler, Provider4 throttleStore) {
        this.eventSequence = new AtomicInteger(0);
        this.listeners = new CopyOnWriteArrayList();
        this.config = config;
        this.clientSettings = clientSettings;
        this.clock = clock;
        this.clearcutLogger = clearcutLogger;
        this.scheduler = scheduler;
        this.eventConverter = eventConverter;
        this.enableRetryLogger = experimentFlags.getBooleanFlagSafe(30, 45381560L, false);
        this.adEventHandler = adEventHandler;
        this.throttleStore = throttleStore;
    }

    /**
     * Stores both arguments minus one, so 1-based inputs become 0-based proto values. For example,
     * domain 3 and code 5 give domain 2 and code 4, with presence bits 1 and 2 set. A zero
     * errorCode throws a NullPointerException through throw null before the code is written.
     * errorDomain is not checked, so 0 stores -1.
     */
    public static ErrorDetails createErrorDetails(int errorDomain, int errorCode) {
        GeneratedMessageLite.Builder builder = ErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
        // The lite-builder pattern used throughout: copyOnWrite gives the builder a private
        // instance before any field write, so messages built earlier are never mutated.
        BuilderAccess.copyOnWrite(builder);
        ErrorDetails errorDetails = (ErrorDetails)BuilderAccess.instance(builder);
        int domainValue = errorDomain - 1;
        errorDetails.domain = domainValue;
        errorDetails.b |= 1;
        BuilderAccess.copyOnWrite(builder);
        ErrorDetails errorDetails2 = (ErrorDetails)BuilderAccess.instance(builder);
        if(errorCode == 0) {
            throw null;
        }
        errorDetails2.code = errorCode-1;
        errorDetails2.b |= 2;
        return (ErrorDetails)builder.build();
    }

    /**
     * Each nullable argument adds at most one section. Null arguments leave their fields and
     * presence bits unset. The payload sections are filled first, the payload is attached as the
     * header, and then the top-level trailer, enabled, body and error fields are added. version is
     * stored as size; z is forwarded only to buildEventParams for the primary slot. The return
     * value is a built, immutable message.
     */
    public final ClientEvent buildClientEvent(AdsClientEventType adsClientEventType, 
                                       AdSlot adSlot,
                                       AdOpportunity adOpportunity,
                                       CueKey cueKey,
                                       CueOrder cueOrder,
                                       PlaybackPhase playbackPhase,
                                       List list,
                                       PingDispatchLoggingData slotInfo,
                                       ReportInfo reportInfo,
                                       ErrorDetails errorDetails,
                                       RenderingEvent renderingEvent,
                                       boolean z,
                                       int version) {
        ClientSignal signalT;

        GeneratedMessageLite.Builder eventBuilder = ClientEvent.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(eventBuilder);
        ClientEvent clientEvent = (ClientEvent)BuilderAccess.instance(eventBuilder);
        // The event type's proto number goes into the field named version, with presence bit 1.
        clientEvent.version = adsClientEventType.number;
        clientEvent.code |= 1;

        BuilderAccess.copyOnWrite(eventBuilder);
        ClientEvent clientEvent2 = (ClientEvent)BuilderAccess.instance(eventBuilder);
        // The caller's sequence number goes into size under presence bit 8.
        clientEvent2.code |= 8;
        clientEvent2.size = version;

        // Read once, this flag gates four things: the layout details, the lifecycle slot list and
        // the fulfilled-ping triggers, and it is also passed to buildEventParams.
        boolean featureEnabled = this.eventConverter.isFeatureEnabled();
        // Collects every payload section. It is built only once, near the end, after all sections
        // are written.
        GeneratedMessageLite.Builder payloadBuilder = ClientEventPayload.DEFAULT_INSTANCE.newBuilderForType();
        if(adSlot != null){
            signalT = EventConverter.buildEventParams(adSlot, z, featureEnabled);
            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload payload = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            // getClass() works as a null check. A null signal throws here, before the field is
            // assigned. The same idiom guards every sub-message assignment below.
            signalT.getClass();
            payload.adSlot = signalT;
            payload.bitField0 |= 2;
        }

        if(adOpportunity != null) {
            int presentationMode = adOpportunity.presentationMode;
            
            // The base details come from the layout and presentation mode. They are built and
            // attached even when the feature flag is off.
            GeneratedMessageLite.Builder adDetailsBuilder = EventConverter.buildLayoutBase(adOpportunity.layout, presentationMode);
            if(featureEnabled) {
                LayoutDetails layoutDetails;
                GeneratedMessageLite.Builder layoutBuilder = LayoutDetails.DEFAULT_INSTANCE.newBuilderForType();
                String layoutId = adOpportunity.layoutId;
                BuilderAccess.copyOnWrite(layoutBuilder);
                LayoutDetails layoutDetail2 = (LayoutDetails) BuilderAccess.instance(layoutBuilder);
                // When the feature is on, layoutId must be non-null, or this getClass() throws.
                layoutId.getClass();
                layoutDetail2.bitField0 |= 1;
                layoutDetail2.layoutId = layoutId;

                // Four trigger groups follow, each appending its trigger list and then its
                // trigger-data list through one builder method: first group via aK, second via aL,
                // third via aJ, fourth via aM. The trigger lists are cast to ImmutableList for
                // their size, so other list types throw ClassCastException.
                List list2 = adOpportunity.firstTriggers;
                for (int i = 0; i < ((ImmutableList)list2).size(); ++i) {
                    layoutBuilder.aK(EventConverter.convertTrigger(
                            (TriggerInfo) list2.get(i)));
                }

                List list3 = adOpportunity.firstTriggerData;
                int size = list3.size();
                for (int i2 = 0; i2 < size; ++i2) {
                    layoutBuilder.aK(EventConverter.convertTriggerData(
                            (ClientInfo3) list3.get(i2)));
                }

                List list4 = adOpportunity.secondTriggers;
                for (int i3 = 0; i3 < ((ImmutableList)list4).size(); i3++) {
                    layoutBuilder.aL(
                            EventConverter.convertTrigger((TriggerInfo) list4.get(i3)));
                }

                List list5 = adOpportunity.secondTriggerData;
                int size2 = list5.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    layoutBuilder.aL(
                            EventConverter.convertTriggerData((ClientInfo3) list5.get(i4)));
                }
                
                List list6 = adOpportunity.thirdTriggers;
                for (int i5 = 0; i5 < ((ImmutableList)list6).size(); i5++) {
                    layoutBuilder.aJ(
                            EventConverter.convertTrigger((TriggerInfo) list6.get(i5)));
                }

                List list7 = adOpportunity.thirdTriggerData;
                int size3 = list7.size();
                for (int i6 = 0; i6 < size3; i6++) {
                    layoutBuilder.aJ(
                            EventConverter.convertTriggerData((ClientInfo3) list7.get(i6)));
                }

                List list8 = adOpportunity.fourthTriggers;
                for (int i7 = 0; i7 < ((ImmutableList)list8).size(); i7++) {
                    layoutBuilder.aM(
                            EventConverter.convertTrigger((TriggerInfo) list8.get(i7)));
                }

                List list9 = adOpportunity.fourthTriggerData;
                int size4 = list9.size();
                for (int i8 = 0; i8 < size4; i8++) {
                    layoutBuilder.aM(
                            EventConverter.convertTriggerData((ClientInfo3) list9.get(i8)));
                }

                // This runs only with the feature on, so layout details appear in the ad details
                // only in that case. Empty trigger lists still produce a LayoutDetails carrying
                // just the id.
                layoutDetails = (LayoutDetails)layoutBuilder.build();


                BuilderAccess.copyOnWrite(adDetailsBuilder);
                AdDetails adDetails = (AdDetails) BuilderAccess.instance(adDetailsBuilder);
                AdDetails adDetails2 = AdDetails.DEFAULT_INSTANCE;
                layoutDetails.getClass();
                adDetails.layoutDetails = layoutDetails;
                adDetails.bitField0 |= 2;
            }

            // Built whether or not layout details were added. The result is stored as adDetails
            // with payload bit 4.
            AdDetails adDetails3 = (AdDetails)adDetailsBuilder.build();


            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload payload3 = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            adDetails3.getClass();
            payload3.adDetails = adDetails3;
            payload3.bitField0 |= 4;
        }

        // The category is looked up by cueKey.order. A missing mapping falls back to
        // TRIGGER_CATEGORY_UNSPECIFIED rather than failing. fillTriggerProto then adds the trigger
        // itself.
        if(cueKey != null) {
            GeneratedMessageLite.Builder triggerBuilder = TriggerDetails.DEFAULT_INSTANCE.newBuilderForType();
            int order = cueKey.order;
            TriggerCategory orDefault = (TriggerCategory) AdProtoMappings.TRIGGER_CATEGORIES.get(order);
            if(orDefault == null) {
                orDefault = TriggerCategory.TRIGGER_CATEGORY_UNSPECIFIED;
            }
            BuilderAccess.copyOnWrite(triggerBuilder);
            TriggerDetails dets3 = (TriggerDetails) BuilderAccess.instance(triggerBuilder);
            dets3.triggerCategory = orDefault.number;
            dets3.bitField0 |= 2;
            TriggerDetails triggerDetails = EventConverter.fillTriggerProto(cueKey.trigger, triggerBuilder);
            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload awwdets = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            triggerDetails.getClass();
            awwdets.triggerDetails = triggerDetails;
            awwdets.bitField0 |= 8;
        }

        // This writes the same triggerDetails field and bit 8 as the cueKey branch. If both cueKey
        // and cueOrder are passed, the cueOrder details replace the cueKey ones.
        if(cueOrder != null) {
            GeneratedMessageLite.Builder triggerBuilder2 = TriggerDetails.DEFAULT_INSTANCE.newBuilderForType();
            int order2 = cueOrder.order;
            TriggerCategory orDefault2 = (TriggerCategory) AdProtoMappings.TRIGGER_CATEGORIES.get(order2);
            if(orDefault2 == null) {
                orDefault2 = TriggerCategory.TRIGGER_CATEGORY_UNSPECIFIED;
            }
            BuilderAccess.copyOnWrite(triggerBuilder2);
            TriggerDetails details5 = (TriggerDetails) BuilderAccess.instance(triggerBuilder2);
            details5.triggerCategory = orDefault2.number;
            details5.bitField0 |= 2;

            TriggerDetails triggerDetails2 = EventConverter.fillTriggerDataProto(cueOrder.cueKey, triggerBuilder2);

            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload payload2 = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            triggerDetails2.getClass();
            payload2.triggerDetails = triggerDetails2;
            payload2.bitField0 |= 8;
        }

        if(playbackPhase != null) {
            GeneratedMessageLite.Builder lifecycleBuilder = AdLifecycleDetails.DEFAULT_INSTANCE.newBuilderForType();
            // The phase's proto number is copied as-is, unlike the minus-one shifts used for error
            // and dispatch status.
            int phaseNumber = playbackPhase.number;
            BuilderAccess.copyOnWrite(lifecycleBuilder);
            AdLifecycleDetails playbackPhasea = (AdLifecycleDetails) BuilderAccess.instance(lifecycleBuilder);
            playbackPhasea.phase = phaseNumber;
            playbackPhasea.bitField0 |= 2;

            if(featureEnabled) {

                // With the feature on, a slot list is always attached. A null list yields an empty
                // AdSlotList rather than no field.
                GeneratedMessageLite.Builder slotListBuilder = AdSlotList.DEFAULT_INSTANCE.newBuilderForType();
                if(list != null) {
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        AdSlot adSlot2 = (AdSlot) iterator.next();
                        // Lifecycle slots are always converted with z false and the feature flag
                        // true, whatever the caller passed for the primary slot.
                        ClientSignal clientSignal = EventConverter.buildEventParams(adSlot2, false, true);

                        BuilderAccess.copyOnWrite(slotListBuilder);
                        AdSlotList slotList = (AdSlotList) BuilderAccess.instance(slotListBuilder);
                        clientSignal.getClass();
                        Internal.ProtobufList slots = slotList.slots;
                        // Copy the list before adding when it is no longer mutable
                        if(!slots.isModifiable()) {
                            slotList.slots = MessageAccess.mutableCopy(slots);
                        }

                        // Slots keep the iteration order of the input list, and duplicates are
                        // added again.
                        slotList.slots.add(clientSignal);
                    }
                }

                AdSlotList adSlotList = (AdSlotList)slotListBuilder.build();

                BuilderAccess.copyOnWrite(lifecycleBuilder);
                AdLifecycleDetails playbackPhases = (AdLifecycleDetails) BuilderAccess.instance(lifecycleBuilder);
                adSlotList.getClass();
                playbackPhases.adSlots = adSlotList;
                playbackPhases.bitField0 |= 1;

            }

            AdLifecycleDetails playbackPhasee = (AdLifecycleDetails)lifecycleBuilder.build();

            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload playbackPhase2 = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            playbackPhasee.getClass();
            playbackPhase2.lifecycleDetails = playbackPhasee;
            playbackPhase2.bitField0 |= 1;
        }

        if(slotInfo != null) {
            GeneratedMessageLite.Builder slotDetailsBuilder = SlotDetails.DEFAULT_INSTANCE.newBuilderForType();
                                                     
            // Stored minus one. For example, a dispatch status of 2 is written as 1 under bit 4.
            int dispatchStatus = slotInfo.pingDispatchStatus;
            BuilderAccess.copyOnWrite(slotDetailsBuilder);
            SlotDetails slotDetails = (SlotDetails) BuilderAccess.instance(slotDetailsBuilder);
            slotDetails.dispatchStatus = dispatchStatus-1;
            slotDetails.bitField0 |= 4;

            BuilderAccess.copyOnWrite(slotDetailsBuilder);
            SlotDetails slotDetails2 = (SlotDetails) BuilderAccess.instance(slotDetailsBuilder);
            slotDetails2.bitField0 |= 32;
            slotDetails2.pingIndex = slotInfo.pingIndex;

            // The ping's tracking params are required. A null ByteString throws at the getClass()
            // check below.
            ByteString trackingParams = slotInfo.ping.trackingParams;
            BuilderAccess.copyOnWrite(slotDetailsBuilder);
            SlotDetails slotDetails3 = (SlotDetails) BuilderAccess.instance(slotDetailsBuilder);
            trackingParams.getClass();
            slotDetails3.bitField0 |= 8;
            slotDetails3.trackingParams = trackingParams;

            if(featureEnabled) {
                // A Guava Optional, unlike the java.util.Optional used for the slot's binary
                // payload further down.
                com.google.common.base.Optional fulfilledPing = slotInfo.fulfilledPing;
                if(fulfilledPing.isPresent()) {

                    GeneratedMessageLite.Builder triggerListBuilder = SlotTriggerList.DEFAULT_INSTANCE.newBuilderForType();

                    List triggerKeys = ((FulfilledPing) fulfilledPing.get()).triggerKeys;
                    ArrayList triggers = new ArrayList();

                    // Keep only the keys that map to a known trigger type
                    Iterator iterator2 = triggerKeys.iterator();
                    while(iterator2.hasNext()) {
                        String triggerKey = (String)iterator2.next();
                        ImmutableBiMap typesByKey = AdProtoMappings.SLOT_TRIGGER_TYPES;
                        // Unknown keys are dropped silently, while duplicates and order are kept.
                        // For example, keys a, x, a, where only a is mapped, yield two entries for
                        // a's type.
                        if(typesByKey.containsKey(triggerKey)) {
                            SlotTriggerType triggerType = (SlotTriggerType)typesByKey.get(triggerKey);
                            triggers.add(triggerType);
                        }
                    }

                    BuilderAccess.copyOnWrite(triggerListBuilder);
                    SlotTriggerList list2 = (SlotTriggerList) BuilderAccess.instance(triggerListBuilder);
                    // The repeated int field is copied to a mutable list when needed, then each
                    // kept trigger's number is passed to h in list order.
                    Internal.IntList values = list2.triggerTypes;
                    if(!values.isModifiable()) {
                        list2.triggerTypes = MessageAccess.mutableCopy(values);
                    }

                    ArrayList list3 = triggers;
                    Iterator iterator3 = list3.iterator();

                    while(iterator3.hasNext()) {
                        int triggerNumber = ((SlotTriggerType)iterator3.next()).number;
                        list2.triggerTypes.h(triggerNumber);
                    }

                    BuilderAccess.copyOnWrite(slotDetailsBuilder);
                    SlotDetails slotDetails5 = (SlotDetails) BuilderAccess.instance(slotDetailsBuilder);
                    // Once a fulfilled ping is present, the trigger list is attached even when no
                    // key matched, leaving it empty.
                    SlotTriggerList list5 = (SlotTriggerList)triggerListBuilder.build();
                    list5.getClass();
                    slotDetails5.triggers = list5;
                    slotDetails5.bitField0 |= 16;
                }
            }

            // Built and attached under payload bit 16 whenever slotInfo is non-null, even if the
            // feature-gated triggers were skipped.
            SlotDetails details6 = (SlotDetails)slotDetailsBuilder.build();

            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload triggers6 = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            details6.getClass();
            triggers6.slotDetails = details6;
            triggers6.bitField0 |= 16;
        }

        if(reportInfo != null) {
            ReportDetails reportDetails;
            // This is an identity comparison. Only the shared EMPTY instance maps to the default
            // ReportDetails; an equal but distinct instance goes through the full build below.
            if(reportInfo == ReportInfo.EMPTY) {
                reportDetails = ReportDetails.DEFAULT_INSTANCE;
            }
            else {
                GeneratedMessageLite.Builder reportBuilder = ReportDetails.DEFAULT_INSTANCE.newBuilderForType();
                ContentInfo3 contentInfo = reportInfo.contentInfo;
        
                GeneratedMessageLite.Builder contentBuilder = ContentDetails.DEFAULT_INSTANCE.newBuilderForType();
                // TextUtils.isEmpty treats both null and zero length as empty, so the cpn and its
                // bit 1 are written only for a non-empty value.
                String cpn = contentInfo.contentCpn;
                if(!TextUtils.isEmpty(cpn)) {
                    BuilderAccess.copyOnWrite(contentBuilder);
                    ContentDetails dets = (ContentDetails) BuilderAccess.instance(contentBuilder);
                    dets.bitField0 |= 1;
                    dets.contentCpn = cpn;
                }

                // The four playback booleans are always written with their presence bits (2, 16, 4
                // and 8), even when false, so false is recorded rather than left unset.
                boolean livePlayback = contentInfo.isLivePlayback;

                BuilderAccess.copyOnWrite(contentBuilder);
                ContentDetails dets3 = (ContentDetails) BuilderAccess.instance(contentBuilder);
                dets3.bitField0 |= 2;
                dets3.isLivePlayback = livePlayback;

                boolean daiContent = contentInfo.isDaiContent;

                BuilderAccess.copyOnWrite(contentBuilder);
                ContentDetails dets6 = (ContentDetails) BuilderAccess.instance(contentBuilder);
                dets6.bitField0 |= 16;
                dets6.isDaiContent = daiContent;

                boolean offlinePlayback = contentInfo.isOfflinePlayback;

                BuilderAccess.copyOnWrite(contentBuilder);
                ContentDetails dets9 = (ContentDetails) BuilderAccess.instance(contentBuilder);
                dets9.bitField0 |= 4;
                dets9.isOfflinePlayback = offlinePlayback;

                boolean mdxPlayback = contentInfo.isMdxPlayback;

                BuilderAccess.copyOnWrite(contentBuilder);
                ContentDetails dets12 = (ContentDetails) BuilderAccess.instance(contentBuilder);
                dets12.bitField0 |= 8;
                dets12.isMdxPlayback = mdxPlayback;

                // videoContext must be non-null here. Its ad video cpn goes into the label with
                // bit 1, and only when it is non-empty.
                AdVideoPlaybackContextModel videoInfo = reportInfo.videoContext;
                GeneratedMessageLite.Builder labelBuilder = LabelMessage3.DEFAULT_INSTANCE.newBuilderForType();
                String adVideoCpn = videoInfo.adVideoCpn;
                if(!TextUtils.isEmpty(adVideoCpn)) {
                    BuilderAccess.copyOnWrite(labelBuilder);
                    LabelMessage3 dets14 = (LabelMessage3) BuilderAccess.instance(labelBuilder);
                    dets14.id |= 1;
                    dets14.label = adVideoCpn;
                }

                // Both the content details and the label are attached whenever reportInfo is not
                // EMPTY, even if every string in them was empty.
                BuilderAccess.copyOnWrite(reportBuilder);
                ReportDetails dets16 = (ReportDetails) BuilderAccess.instance(reportBuilder);
                ContentDetails dets18 = (ContentDetails)contentBuilder.build();
                dets18.getClass();
                dets16.contentDetails = dets18;
                dets16.bitField0 |= 1;

                BuilderAccess.copyOnWrite(reportBuilder);
                ReportDetails dets22 = (ReportDetails) BuilderAccess.instance(reportBuilder);
                LabelMessage3 dets24 = (LabelMessage3)labelBuilder.build();
                dets24.getClass();
                dets22.adVideoDetails = dets24;
                dets22.bitField0 |= 4;
                reportDetails = (ReportDetails)reportBuilder.build();
            }

            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload reportInfo2 = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            reportDetails.getClass();
            reportInfo2.reportDetails = reportDetails;
            reportInfo2.bitField0 |= 64;
        }

        if(renderingEvent != null) {

            BuilderAccess.copyOnWrite(payloadBuilder);
            ClientEventPayload dets27 = (ClientEventPayload) BuilderAccess.instance(payloadBuilder);
            // The rendering event is attached exactly as passed. throttleRenderingEvent may
            // already have rewritten its tier or type.
            dets27.renderingEvent = renderingEvent;
            dets27.bitField0 |= 32;
        }

        // The payload is built and attached as the header on every call, so a call with all
        // sections null still carries an empty payload.
        ClientEventPayload clientEventPayload = (ClientEventPayload)payloadBuilder.build();

        BuilderAccess.copyOnWrite(eventBuilder);
        ClientEvent clientEvent3 = (ClientEvent) BuilderAccess.instance(eventBuilder);
        clientEventPayload.getClass();
        clientEvent3.header = clientEventPayload;
        clientEvent3.code |= 2;

        // A second pass over the slot sets top-level event fields. These cannot be written through
        // the payload builder.
        if(adSlot != null) {
            BuilderConsumer consumer = new BuilderConsumer(eventBuilder, 18);
            Optional optional = adSlot.binaryPayload;
            if(true == optional.isPresent()) {
                BinaryPayload binaryPayload = (BinaryPayload)optional.get();
                // The binary payload bytes are written as the trailer, with bit 16, into the
                // builder held by consumer.source.
                Object source = consumer.source;
                ByteString trailer = binaryPayload.bytes;
                GeneratedMessageLite.Builder sourceBuilder = (GeneratedMessageLite.Builder)source;

                BuilderAccess.copyOnWrite(sourceBuilder);
                ClientEvent event = (ClientEvent) BuilderAccess.instance(sourceBuilder);
                trailer.getClass();
                event.code |= 16;
                event.trailer = trailer;
            }

            // Only true is recorded. A disabled slot leaves the field and bit 64 unset.
            if(adSlot.enabled) {
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientEvent event2 = (ClientEvent) BuilderAccess.instance(eventBuilder);
                event2.code |= 64;
                event2.enabled = true;
            }
        }

        if(adOpportunity != null) {
            // Tracking params become the event body only when the value from adBody.f() is
            // non-null and its presence bit 1 is set.
            AdTrackingData body = (AdTrackingData)adOpportunity.adBody.f();
            if(body != null) {
                if((body.bitField0&1) != 0) {
                    ByteString body2 = body.trackingParams;
                    BuilderAccess.copyOnWrite(eventBuilder);
                    ClientEvent event3 = (ClientEvent) BuilderAccess.instance(eventBuilder);
                    body2.getClass();
                    event3.code |= 4;
                    event3.body = body2;
                }
            }
        }

        // Error details are attached only for ERROR events. They are ignored when passed with any
        // other type.
        if(adsClientEventType == AdsClientEventType.ADS_CLIENT_EVENT_TYPE_ERROR && errorDetails != null) {
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientEvent footer = (ClientEvent) BuilderAccess.instance(eventBuilder);
            footer.footer = errorDetails;
            footer.code |= 32;
        }

        return (ClientEvent)eventBuilder.build();
    }

    /**
     * UNSPECIFIED events are dropped before anything else, so they consume no sequence number and
     * schedule no work. Side tasks for listeners or session tracking are queued first, then the
     * event itself is dispatched, asynchronously or inline.
     */
    public final void logEvent(AdsClientEventType adsClientEventType, AdSlot adSlot, AdOpportunity adOpportunity, CueKey cueKey, CueOrder cueOrder, PlaybackPhase playbackPhase, List list, PingDispatchLoggingData slotInfo, ReportInfo reportInfo, ErrorDetails errorDetails, RenderingEvent renderingEvent, boolean z) {
        if(adsClientEventType != AdsClientEventType.ADS_CLIENT_EVENT_TYPE_UNSPECIFIED) {
            // The time is captured at call time, so delayed and asynchronous dispatch keep the
            // original event time.
            long epochMilli = this.clock.getInstant().toEpochMilli();
            // Advances on every accepted call, even if dispatchEvent later finds logging disabled.
            // Sequence numbers can therefore have gaps in the logged output.
            int sequence = this.eventSequence.incrementAndGet();
            ClientConfig clientConfig = Clamp.getConfigOrDefault(this.clientSettings);
            // A positive delay schedules work that many milliseconds later; zero or a negative
            // value runs it on the scheduler as soon as possible. This applies to listeners, the
            // session task and the event task alike.
            int delay = this.config.eventDelayMs;

            // Listener notification and session tracking are mutually exclusive. When
            // notifyListenersOnTrackingData is set, the session-tracking block is never evaluated.
            if(clientConfig.notifyListenersOnTrackingData) {
                if(adOpportunity != null) {
                    AdTrackingData trackingData = (AdTrackingData)adOpportunity.adBody.f();
                    if(trackingData != null) {
                        if((trackingData.bitField0&1) != 0) {
                            ByteString label = trackingData.trackingParams;
                            label.toByteArray();

                            Iterator listIterator = this.listeners.iterator();
                            ScheduledExecutorService scheduledExecutorService;

                            ClientEventListener listener;
                            // Each listener gets its own task, so one slow listener does not hold
                            // up the others' scheduling.
                            while(listIterator.hasNext()) {
                                listener = (ClientEventListener)listIterator.next();
                                scheduledExecutorService = this.scheduler;
                                if(delay > 0) {
                                    scheduledExecutorService.schedule(DelayConstant.wrap(new DeferredAction3(listener, 13)), delay, TimeUnit.MILLISECONDS);
                                }
                                else {
                                    scheduledExecutorService.execute(DelayConstant.wrap(new DeferredAction3(listener, 14)));
                                }
                            }
                        }
                    }
                }
            }
            else {
                // A missing settings store, entity or flags message falls back to the default
                // flags instance, whose enabled value then decides.
                FlagMessage2 dets = this.clientSettings == null || this.clientSettings.getEntity() == null ? null : this.clientSettings.getEntity().loggingFlags;
                if(dets == null) {
                    dets = FlagMessage2.DEFAULT_INSTANCE;
                }

                if(dets.enabled) {
                    if(Clamp.getConfigOrDefault(this.clientSettings).sessionTrackingEnabled) {
                        ContentInfo3 contentInfo;
                        String contentCpn;
                        // The content cpn is taken from the report only when the settings allow it
                        // and both reportInfo and its content info exist. Otherwise an empty
                        // string is passed to the session task.
                        if(AdUtils.shouldIncludeContentCpn(this.clientSettings) && reportInfo != null && (contentInfo = reportInfo.contentInfo) != null) {
                            contentCpn = contentInfo.contentCpn;
                        }
                        else {
                            contentCpn = "";
                        }
                        // Example: with the restriction on, LAYOUT_RECEIVED still schedules the
                        // session task but ERROR does not. With the restriction off, every event
                        // type schedules it.
                        boolean optOut = Clamp.getConfigOrDefault(this.clientSettings).sessionTrackingLayoutEventsOnly;
                        boolean contains = layoutEventTypes.contains(adsClientEventType);
                        // When restricted, only layout events start the session task
                        if(!optOut || contains) {
                            ScheduledExecutorService scheduledExecutorService = this.scheduler;
                            if(delay > 0) {
                                scheduledExecutorService.schedule(new DeferredSessionTask(this, adOpportunity, epochMilli, contentCpn, 0), (long)delay, TimeUnit.MILLISECONDS);
                            }
                            else {
                                scheduledExecutorService.execute(DelayConstant.wrap(new DeferredSessionTask(this, adOpportunity, epochMilli, contentCpn, 2)));
                            }
                        }
                    }
                }
            }

            // Dispatch on the scheduler when asynchronous logging is on, else right away
            if(this.config.dispatchAsync && !this.enableRetryLogger) {
                // With the retry logger on, this branch is skipped and dispatchEvent runs on the
                // caller thread, where it defers the build itself.
                ScheduledExecutorService executor = this.scheduler;
                if(delay > 0) {
                    executor.schedule(new DeferredEventTask(this, adsClientEventType, adSlot, adOpportunity, cueKey, cueOrder, playbackPhase, list, slotInfo, reportInfo, errorDetails, renderingEvent, z, epochMilli, sequence, 1), delay, TimeUnit.MILLISECONDS);
                    // The return keeps dispatchEvent below from also running for an event already
                    // queued on the scheduler.
                    return;
                }

                executor.execute(DelayConstant.wrap(new DeferredEventTask(this, adsClientEventType, adSlot, adOpportunity, cueKey, cueOrder, playbackPhase, list, slotInfo, reportInfo, errorDetails, renderingEvent, z, epochMilli, sequence, 0)));
                return;
            }

            // The synchronous path: the event is built and logged on the caller's thread with the
            // timestamp captured above.
            dispatchEvent(adsClientEventType, adSlot, adOpportunity, cueKey, cueOrder, playbackPhase, list, slotInfo, reportInfo, errorDetails, renderingEvent, z, epochMilli, sequence);
        }
    }

    /**
     * Logging is skipped entirely when the settings disable it. Otherwise the event is built now
     * and sent through the legacy or ActionRequest path, or, with the retry flag, a task that
     * builds it later is handed to the logger along with the timestamp.
     */
    public final void dispatchEvent(AdsClientEventType adsClientEventType, AdSlot adSlot, AdOpportunity adOpportunity, CueKey cueKey, CueOrder cueOrder, PlaybackPhase playbackPhase, List adSlots, PingDispatchLoggingData slotInfo, ReportInfo reportInfo, ErrorDetails errorDetails, RenderingEvent renderingEvent, boolean startLayoutType, long timestampMs, int sequence) {
        ClientEventContext clientEventContext;
        if (!AdUtils.isLoggingDisabled(this.clientSettings)) {
            if (!this.enableRetryLogger) {
                ClientEvent clientEvent = this.buildClientEvent(adsClientEventType, adSlot, adOpportunity, cueKey, cueOrder, playbackPhase, adSlots, slotInfo, reportInfo, errorDetails, renderingEvent, startLayoutType, sequence);
                GeneratedMessageLite.Builder stateChangeBuilder = ClientStateChange.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(stateChangeBuilder);
                ClientStateChange clientStateChange = (ClientStateChange)BuilderAccess.instance(stateChangeBuilder);
                clientEvent.getClass();
                clientStateChange.body = clientEvent;
                clientStateChange.selector = 11;
                AbstractEventLogger clearcutLogger = this.clearcutLogger;
                // On the legacy path, the unbuilt state-change builder becomes a pending event. It
                // takes the original timestamp and its dispatcher's creation time, registers with
                // that dispatcher, and returns without building an ActionRequest.
                if (clearcutLogger.legacyEnabled) {
                    PendingAction pendingEvent = clearcutLogger.createEvent(stateChangeBuilder, EventKind.ADS_CLIENT_STATE_CHANGE);
                    pendingEvent.timestamp = timestampMs;
                    DelayedEventHandle dispatcher = pendingEvent.policy.dispatcher;
                    pendingEvent.startTime = dispatcher.getCreatedTime();
                    dispatcher.addListener(pendingEvent);
                    return;
                }
                GeneratedMessageLite.Builder actionRequestBuilder = ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(actionRequestBuilder);
                ActionRequest actionRequest = (ActionRequest)BuilderAccess.instance(actionRequestBuilder);
                ClientStateChange clientStateChange2 = (ClientStateChange)stateChangeBuilder.build();
                clientStateChange2.getClass();
                actionRequest.payload = clientStateChange2;
                actionRequest.bitField0 = 197;
                // The non-legacy path logs at the captured event time instead of the time of this
                // call.
                clearcutLogger.logEventAt((ActionRequest)actionRequestBuilder.build(), timestampMs);
                return;
            }
            // The task carries every input and the sequence number, but the timestamp is passed
            // separately through the context options.
            DeferredDispatchTask eventLogger = new DeferredDispatchTask(this, adsClientEventType, adSlot, adOpportunity, cueKey, cueOrder, playbackPhase, adSlots, slotInfo, reportInfo, errorDetails, renderingEvent, startLayoutType, sequence);
            clientEventContext = ClientEventContext.forTimestamp(timestampMs);
            this.clearcutLogger.scheduleLazyEventWithOptions(eventLogger, clientEventContext);
        }
    }

    /**
     * Maps the rendering type to a tier, drops events the tier or the throttle state exclude, and
     * logs the rest as RENDERING_EVENT. Logged events are then counted against the slot's throttle
     * record. Already-THROTTLED events are ignored, so the marker event is never fed back through
     * this method.
     */
    public final void throttleRenderingEvent(RenderingEvent renderingEvent, ReportInfo reportInfo, AdSlot adSlot, AdOpportunity adOpportunity) {
        Optional tier;
        RenderingEvent updatedEvent;
        // An unknown type number maps to UNSPECIFIED and then takes the switch's default tier.
        RenderingType renderingType = RenderingType.forNumber(renderingEvent.eventType);
        if(renderingType == null) {
            renderingType = RenderingType.RENDERING_EVENT_TYPE_UNSPECIFIED;
        }

        RenderingType throttledType = RenderingType.RENDERING_EVENT_TYPE_THROTTLED;
        if(renderingType == throttledType) {
            return;
        }

        // The switch uses enum ordinals, so reordering RenderingType constants changes the
        // mapping. Ordinal 1 gets no tier, which makes the whole method log nothing. Ordinals 5
        // and 6 get PERMANENT, and every other type gets DEBUG.
        switch(renderingType.ordinal()) {
            case 1: {
                tier = Optional.empty();
                break;
            }
            case 5: 
            case 6: {
                tier = Optional.of(RenderingTier.RENDERING_EVENT_TIER_PERMANENT);
                break;
            }
            default: {
                tier = Optional.of(RenderingTier.RENDERING_EVENT_TIER_DEBUG);
            }
        }

        if(!tier.isEmpty()) {
            // DEBUG-tier events are dropped unless the converter's feature flag is on.
            if(((RenderingTier)tier.get()).equals(RenderingTier.RENDERING_EVENT_TIER_DEBUG) && !this.eventConverter.isFeatureEnabled()) {
                return;
            }

            int tierNumber = renderingEvent.tier;
            RenderingTier tier3 = RenderingTier.forNumber(tierNumber);
            if(tier3 == null) {
                tier3 = RenderingTier.RENDERING_EVENT_TIER_UNSPECIFIED;
            }

            // The event is copied only when its tier differs from the mapped one. For example, an
            // event with tier UNSPECIFIED mapped to PERMANENT is rebuilt with tier PERMANENT and
            // bit 2.
            if(tier3 == tier.get()) {
                updatedEvent = renderingEvent;
            }
            else {
                GeneratedMessageLite.Builder eventBuilder = renderingEvent.toBuilder();
                RenderingTier val4 = (RenderingTier)tier.get();
                BuilderAccess.copyOnWrite(eventBuilder);
                RenderingEvent renderingEvent2 = (RenderingEvent)BuilderAccess.instance(eventBuilder);
                renderingEvent2.tier = val4.number;
                renderingEvent2.bitField0 |= 2;
                updatedEvent = (RenderingEvent)eventBuilder.build();
            }

            RenderingTier debugTier = (RenderingTier)tier.get();
            ClientConfig config = Clamp.getConfigOrDefault(this.clientSettings);
            // This bypass logs the event without a slot and returns before the throttle store is
            // read or counted, so these events never become throttled.
            if(config.sendDebugReelEventsUnthrottled && debugTier.equals(RenderingTier.RENDERING_EVENT_TIER_DEBUG) && adSlot == null && throttledRenderingEventTypes.contains(renderingType)) {
                this.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_RENDERING_EVENT, null, adOpportunity, null, null, null, null, null, reportInfo, null, updatedEvent, false);            
                return;
            }

            // Without a throttle store, nothing is logged on the throttled path.
            ThrottleStore throttleStore = (ThrottleStore)this.throttleStore.get();
            if(throttleStore == null) {
                return;
            }

            ThrottleState throttleState = (ThrottleState)throttleStore.getRecord(adSlot, (RenderingTier)tier.get()).a(new ValueExtractor2(3)).e(ThrottleState.NOT_THROTTLED);
            ThrottleState repeatedlyThrottled = ThrottleState.REPEATEDLY_THROTTLED;
            // Once a record is marked repeatedly throttled, further events for that slot and tier
            // are dropped without logging or counting.
            if(throttleState == repeatedlyThrottled) {
                return;
            }

            ThrottleState firstTimeThrottled = ThrottleState.FIRST_TIME_THROTTLED;
            // The first throttled event is still logged, but with its type replaced by THROTTLED
            // to mark the cutoff.
            if(throttleState == firstTimeThrottled) {
                GeneratedMessageLite.Builder eventBuilder2 = updatedEvent.toBuilder();
                int type = throttledType.number;
                BuilderAccess.copyOnWrite(eventBuilder2);
                RenderingEvent renderingEvent4 = (RenderingEvent)BuilderAccess.instance(eventBuilder2);
                renderingEvent4.eventType = type;
                renderingEvent4.bitField0 |= 1;
                updatedEvent = (RenderingEvent)eventBuilder2.build();
            }

            // Logging happens before counting, so the event that reaches the limit is itself
            // logged normally.
            this.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_RENDERING_EVENT, adSlot, adOpportunity, null, null, null, null, null, reportInfo, null, updatedEvent, false);
            com.google.common.base.Optional rec = throttleStore.getRecord(adSlot, (RenderingTier)tier.get());
            if(rec.isPresent()) {
                ThrottleRecord record = (ThrottleRecord)rec.get();
                // Example with a limit of 3: the first two logged events set count to 1 and 2 and
                // leave the state alone. The third sets count 3, equal to the limit, and marks
                // FIRST_TIME_THROTTLED. The fourth makes count 4, above the limit, and marks
                // REPEATEDLY_THROTTLED.
                int count = record.count + 1;
                record.count = count;
                int limit = record.limit;
                // Reaching the limit marks the first throttle, passing it marks repeated ones
                if(count == limit) {
                    record.state = firstTimeThrottled;
                    return;
                }

                if(count > limit) {
                    record.state = repeatedlyThrottled;
                    return;
                }
            }
        }
    }

    /**
     * The error event carries the slot and report but no opportunity. A zero errorCode throws in
     * createErrorDetails before anything is logged.
     */
    public final void logError(int errorDomain, int errorCode, ReportInfo reportInfo, AdSlot adSlot) {
        ErrorDetails errorDetails = createErrorDetails(errorDomain, errorCode);
        this.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_ERROR, adSlot, null, null, null, null, null, null, reportInfo, errorDetails, null, false);
    }

    /**
     * Same as logError, but the opportunity adds ad details and, when present, a tracking body to
     * the event.
     */
    public final void logErrorWithAd(int errorDomain, int errorCode, ReportInfo reportInfo, AdSlot adSlot, AdOpportunity adOpportunity) {
        ErrorDetails errorDetails = createErrorDetails(errorDomain, errorCode);
        this.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_ERROR, adSlot, adOpportunity, null, null, null, null, null, reportInfo, errorDetails, null, false);
    }

    /**
     * Bypasses logEvent, so there is no sequence number, no listener or session work and no
     * scheduler: logging happens on the caller thread. The state is stored minus one; for example,
     * stateCode 4 is written as 3.
     */
    public final void logStateChange(int stateCode) {
        if(!AdUtils.isLoggingDisabled(this.clientSettings)) {
            GeneratedMessageLite.Builder detailsBuilder = StateChangeDetails.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(detailsBuilder);
            StateChangeDetails stateChangeDetails = (StateChangeDetails)BuilderAccess.instance(detailsBuilder);
            int stateValue = stateCode - 1;
            stateChangeDetails.state = stateValue;
            stateChangeDetails.b |= 1;
            StateChangeDetails clientConfig = (StateChangeDetails)detailsBuilder.build();

            GeneratedMessageLite.Builder stateChangeBuilder = ClientStateChange.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(stateChangeBuilder);
            ClientStateChange clientStateChange = (ClientStateChange)BuilderAccess.instance(stateChangeBuilder);
            clientConfig.getClass();
            clientStateChange.body = clientConfig;
            clientStateChange.selector = 16;

            // The timestamp is taken after the message is built, unlike logEvent, which stamps
            // events on entry.
            long epochMilli = this.clock.getInstant().toEpochMilli();

            if(this.clearcutLogger.legacyEnabled) {
                PendingAction pendingEvent = this.clearcutLogger.createEvent(stateChangeBuilder, EventKind.ADS_CLIENT_STATE_CHANGE);
                pendingEvent.timestamp = epochMilli;
                DelayedEventHandle dispatcher = pendingEvent.policy.dispatcher;
                pendingEvent.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(pendingEvent);
                return;
            }

            GeneratedMessageLite.Builder requestBuilder = ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(requestBuilder);
            ActionRequest actionRequest = (ActionRequest)BuilderAccess.instance(requestBuilder);
            ClientStateChange clientStateChange2 = (ClientStateChange)stateChangeBuilder.build();
            clientStateChange2.getClass();
            actionRequest.payload = clientStateChange2;
            actionRequest.bitField0 = 197;
            ClientEventContext clientEventContext = ClientEventContext.forTimestamp(epochMilli);
            // Unlike dispatchEvent's logEventAt call, the non-legacy path here passes the
            // timestamp through a ClientEventContext with logEventWithOptions.
            this.clearcutLogger.logEventWithOptions((ActionRequest)requestBuilder.build(), clientEventContext);
        }
    }
}
