/*
 * Implements a java.util.function.Consumer whose accept runs one of about twenty unrelated
 * actions, chosen by the integer given at construction, using the two stored objects as that
 * action's fixed inputs. Each case casts first, second and the accepted value to the types it
 * expects, so a caller must pair the id with matching objects or get a ClassCastException. Several
 * cases fill protobuf-lite builders through BuilderAccess, calling copyOnWrite before each write
 * to the builder's instance. Case 2 builds a case 3 consumer and runs its logic inline, so the two
 * share one lookup of the media engine service.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.net.Uri;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.HashMap;
import java.util.UUID;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// Consumer that runs one of several actions, chosen by dispatchId.
public final class DispatchingConsumer7 implements Consumer {
    /**
     * Selects the branch of accept; any value outside 0 to 19, negatives included, takes the
     * default branch.
     */
    private final int dispatchId;
    public final Object first;
    public final Object second;

    /**
     * Every branch returns the interface's default composition, so the result is the same for each
     * id: this consumer runs first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.dispatchId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    /**
     * Stores the two values in the order given; the other constructor swaps them.
     */
    public DispatchingConsumer7(Object obj, Object obj2, int i) {
        this.dispatchId = i;
        this.first = obj;
        this.second = obj2;
    }

    // Takes the two values in reverse order; the array only tells the overloads apart.
    public DispatchingConsumer7(Object obj, Object obj2, int i, byte[] bArr) {
        this.dispatchId = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.dispatchId) {
            // Records the accepted string under the trigger id of the message in second, replacing
            // any earlier value for that id.
            case 0:
                ((VideoStageEventTriggerAdapter) this.first).valuesByTriggerId.put(((FieldMessage) this.second).triggerId, (String) obj);
                return;
            case 1:
                ((PlayerStateEventTriggerAdapter) this.first).resumedStates.put(((FieldMessage) this.second).triggerId, (String) obj);
                return;
            // Notifies the optional listener (if present) of the UUID and service type, then
            // writes the UUID's low 64 bits into the FlowEvent builder held in second.
            case 2:
                Object obj2 = this.first;
                UUID uuid = (UUID) obj;
                // The new consumer holds first and the UUID exactly as a case 3 consumer would;
                // its fields are read below instead of calling its accept.
                DispatchingConsumer7 dispatchingConsumer7 = new DispatchingConsumer7(obj2, uuid, 3);
                Optional optional = ((EventDispatcher6) obj2).optionalListener;
                if (true == optional.isPresent()) {
                    Object obj3 = optional.get();
                    Object obj4 = dispatchingConsumer7.first;
                    Object obj5 = dispatchingConsumer7.second;
                    FlowInfo flowInfo = ((EventDispatcher6) obj4).flowInfo;
                    // Only payload case 2 carries a CounterRef; any other case reads the default
                    // instance's service type.
                    CounterRef counterRef = flowInfo.payloadCase == 2 ? (CounterRef) flowInfo.payload : CounterRef.DEFAULT_INSTANCE;
                    MediaEngineService forNumber = MediaEngineService.forNumber(counterRef.serviceType);
                    // An unknown service number maps to null, which is replaced by the UNKNOWN
                    // service so the listener never receives null.
                    if (forNumber == null) {
                        forNumber = MediaEngineService.MEDIA_ENGINE_SERVICE_TYPE_UNKNOWN;
                    }
                    ((SessionListener) obj3).onMessage((UUID) obj5, forNumber);
                }
                long leastSignificantBits = uuid.getLeastSignificantBits();
                GeneratedMessageLite.Builder uuidBuilder = (GeneratedMessageLite.Builder) this.second;
                // Must run before the instance is changed so a builder that shares its message
                // does not alter the shared copy.
                BuilderAccess.copyOnWrite(uuidBuilder);
                FlowEvent flowEvent = (FlowEvent) BuilderAccess.instance(uuidBuilder);
                // Bit 64 marks the low-bits field as set; it is set together with the value.
                flowEvent.flags |= 64;
                flowEvent.uuidLowBits = leastSignificantBits;
                return;
            case 3:
                // Same lookup as in case 2: the listener passed to accept gets the UUID from
                // second and the service type from first's flow info.
                FlowInfo flowInfo2 = ((EventDispatcher6) this.first).flowInfo;
                CounterRef counterRef2 = flowInfo2.payloadCase == 2 ? (CounterRef) flowInfo2.payload : CounterRef.DEFAULT_INSTANCE;
                MediaEngineService forNumber2 = MediaEngineService.forNumber(counterRef2.serviceType);
                if (forNumber2 == null) {
                    forNumber2 = MediaEngineService.MEDIA_ENGINE_SERVICE_TYPE_UNKNOWN;
                }
                ((SessionListener) obj).onMessage((UUID) this.second, forNumber2);
                return;
            case 4:
                TransitionGate transitionGate = (TransitionGate) obj;
                boolean canAnimate;
                // Both paused and the canAnimate read happen under the gate's lock so the read
                // sees the value just written; the UI call happens after the lock is released.
                synchronized (transitionGate.lock) {
                    Optional optional2 = (Optional) this.second;
                    if (optional2.isEmpty()) {
                        transitionGate.paused = false;
                    } else {
                        // For example, one item and no extras gives false, while two items, or one
                        // item plus one extra, gives true.
                        transitionGate.paused = ((ItemList) ((Optional) this.second).get()).items.size() > 1 || ((ItemList) ((Optional) this.second).get()).extras.size() > 0;
                    }
                    canAnimate = transitionGate.canAnimate();
                }
                ((ImageEditorController2) this.first).setMediaGenInputVisible(canAnimate);
                return;
            case 5:
                TransitionGate transitionGate2 = (TransitionGate) obj;
                ImageEditorController2 imageEditorController2 = (ImageEditorController2) this.second;
                Fragment fragment2 = imageEditorController2.fragment;
                Object obj6 = this.first;
                Context context = fragment2.getContext();
                boolean canAnimate2;
                synchronized (transitionGate2.lock) {
                    // Ready is true only for a non-animated image whose MIME type is image/png or
                    // image/jpeg; a GIF or a WebP gives false. The MIME type is read again when
                    // the first check is not PNG.
                    transitionGate2.ready = !ElementsUtil3.isAnimatedImage(context, (Uri) obj6) && ("image/png".equals(ElementsUtil3.getMimeType(context, (Uri) obj6)) || "image/jpeg".equals(ElementsUtil3.getMimeType(context, (Uri) obj6)));
                    // Resets the gate to paused, visible and with no pending change before
                    // canAnimate is evaluated.
                    transitionGate2.paused = true;
                    transitionGate2.pendingStateChange = false;
                    transitionGate2.visible = true;
                    canAnimate2 = transitionGate2.canAnimate();
                }
                imageEditorController2.setMediaGenInputVisible(canAnimate2);
                return;
            case 6:
                ImageEditorController2 imageEditorController22 = (ImageEditorController2) this.second;
                // The gate decides visibility from the OpenState held in first; the controller in
                // second only receives the result.
                imageEditorController22.setMediaGenInputVisible(((TransitionGate) obj).onStateChanged((OpenState) this.first));
                return;
            case 7:
                OptionalValueTarget optionalValueTarget = (OptionalValueTarget) obj;
                Optional optional3 = (Optional) this.first;
                boolean present = optional3.isPresent();
                Object obj7 = this.second;
                // The string in second is trimmed only when the Optional in first is empty; for
                // example "  abc " becomes "abc" in that case and is passed unchanged otherwise.
                optionalValueTarget.setOptionalValue((String) (!present ? ((String) obj7).trim() : obj7), optional3);
                return;
            case 8:
                EditSessionRepository editSessionRepository = (EditSessionRepository) this.first;
                InsetsAnimationState insetsAnimationState = (InsetsAnimationState) obj;
                // The segment is added before the mutation built from the sample is applied.
                editSessionRepository.addSegment(insetsAnimationState);
                MediaSample mediaSample = (MediaSample) this.second;
                int widthMode = EnumNumberHelpers.remapIndex22(mediaSample.widthMode);
                int heightMode = EnumNumberHelpers.mapInt9(mediaSample.heightMode);
                int rotationMode = EnumNumberHelpers.mapInt1(mediaSample.rotationMode);
                // A mapped mode of 0 is replaced by 1, so each of the three modes passed on is
                // never 0.
                TextStyleMutation textStyleMutation = new TextStyleMutation(mediaSample.segmentId, mediaSample.label, mediaSample.opacity, widthMode == 0 ? 1 : widthMode, heightMode == 0 ? 1 : heightMode, mediaSample.sourceUri, rotationMode == 0 ? 1 : rotationMode, mediaSample.segments);
                editSessionRepository.applyMutation(textStyleMutation);
                return;
            // The URI prefers the audio source's uri. Without one, it falls back to the timeline
            // id of payload case 108, or the default status record otherwise. Missing bounds use
            // the default com.google.protobuf.Duration.
            case 9:
                // Builds a ScheduleEvent from the audio params and the state held in second, and
                // adds it to the sink in first.
                PrimaryAudioParams primaryAudioParams = (PrimaryAudioParams) obj;
                long j = primaryAudioParams.id;
                Optional optional4 = primaryAudioParams.audioSource;
                // If audioSource is empty the empty Optional is reused; otherwise the Optional
                // holds the source's uri, empty if that uri is null.
                Optional uriOptional = true != optional4.isPresent() ? optional4 : Optional.ofNullable(((SourceAudioKey) optional4.get()).uri);
                Object obj8 = this.second;
                StatusRecord2 statusRecord2 = ((InsetsAnimationState) obj8).c == 108 ? (StatusRecord2) ((InsetsAnimationState) obj8).d : StatusRecord2.DEFAULT_INSTANCE;
                Uri parse = Uri.parse((String) uriOptional.orElse((statusRecord2.c == 1 ? (TimelineIdStatus) statusRecord2.d : TimelineIdStatus.DEFAULT_INSTANCE).timelineId));
                com.google.protobuf.Duration timeProto = ((InsetsAnimationState) obj8).startBounds;
                if (timeProto == null) {
                    timeProto = com.google.protobuf.Duration.getDefaultInstance();
                }
                Duration duration = ProtoDurations.toDuration(timeProto);
                com.google.protobuf.Duration timeProto2 = ((InsetsAnimationState) obj8).endBounds;
                if (timeProto2 == null) {
                    timeProto2 = com.google.protobuf.Duration.getDefaultInstance();
                }
                Duration duration2 = ProtoDurations.toDuration(timeProto2);
                // From here optional4 holds the source start time instead of the source key, which
                // the anchor below prefers.
                if (true == optional4.isPresent()) {
                    optional4 = Optional.ofNullable(((SourceAudioKey) optional4.get()).sourceStartTime);
                }
                // Payload case 108 reads the record's own timestamp; any other case reads the
                // default record's, and a null timestamp becomes a zero-valued default Duration.
                com.google.protobuf.Duration timeProto3 = ((InsetsAnimationState) obj8).c == 108 ? ((StatusRecord2) ((InsetsAnimationState) obj8).d).timestamp : StatusRecord2.DEFAULT_INSTANCE.timestamp;
                if (timeProto3 == null) {
                    timeProto3 = com.google.protobuf.Duration.getDefaultInstance();
                }
                // The anchor is the source start time when the audio source has one, else the
                // status record timestamp.
                Duration duration3 = ProtoDurations.toDuration((com.google.protobuf.Duration) optional4.orElse(timeProto3));
                float f = primaryAudioParams.volume;
                GeneratedMessageLite.Builder createBuilder = ScheduleEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                ScheduleEvent scheduleEvent1 = (ScheduleEvent) BuilderAccess.instance(createBuilder);
                // Each field written on this builder sets its own bit in kind: 1 for timestamp, 2
                // start, 4 end, 8 anchor, 16 scale and 32 enabled, so all six end up set.
                scheduleEvent1.kind |= 1;
                scheduleEvent1.timestamp = j;
                GeneratedMessageLite.Builder createBuilder2 = EventLabel.DEFAULT_INSTANCE.newBuilderForType();
                String uriString = parse.toString();
                BuilderAccess.copyOnWrite(createBuilder2);
                EventLabel labelInstance = (EventLabel) BuilderAccess.instance(createBuilder2);
                // Throws NullPointerException before any write if the string is null; the later
                // getClass calls guard their values the same way.
                uriString.getClass();
                labelInstance.flags |= 1;
                labelInstance.label = uriString;
                EventLabel eventLabel = (EventLabel) createBuilder2.build();
                BuilderAccess.copyOnWrite(createBuilder);
                ScheduleEvent scheduleEvent = (ScheduleEvent) BuilderAccess.instance(createBuilder);
                eventLabel.getClass();
                scheduleEvent.value = eventLabel;
                scheduleEvent.state = 100;
                com.google.protobuf.Duration fromDuration = ProtoDurations.fromDuration(duration);
                BuilderAccess.copyOnWrite(createBuilder);
                ScheduleEvent scheduleEvent2 = (ScheduleEvent) BuilderAccess.instance(createBuilder);
                fromDuration.getClass();
                scheduleEvent2.start = fromDuration;
                scheduleEvent2.kind |= 2;
                com.google.protobuf.Duration fromDuration2 = ProtoDurations.fromDuration(duration2);
                BuilderAccess.copyOnWrite(createBuilder);
                ScheduleEvent scheduleEvent3 = (ScheduleEvent) BuilderAccess.instance(createBuilder);
                fromDuration2.getClass();
                scheduleEvent3.end = fromDuration2;
                scheduleEvent3.kind |= 4;
                com.google.protobuf.Duration fromDuration3 = ProtoDurations.fromDuration(duration3);
                BuilderAccess.copyOnWrite(createBuilder);
                ScheduleEvent scheduleEvent4 = (ScheduleEvent) BuilderAccess.instance(createBuilder);
                fromDuration3.getClass();
                scheduleEvent4.anchor = fromDuration3;
                scheduleEvent4.kind |= 8;
                BuilderAccess.copyOnWrite(createBuilder);
                ScheduleEvent scheduleEvent5 = (ScheduleEvent) BuilderAccess.instance(createBuilder);
                scheduleEvent5.kind |= 16;
                scheduleEvent5.scale = f;
                BuilderAccess.copyOnWrite(createBuilder);
                ScheduleEvent scheduleEvent6 = (ScheduleEvent) BuilderAccess.instance(createBuilder);
                scheduleEvent6.kind |= 32;
                scheduleEvent6.enabled = false;
                ((TimelineSink) this.first).add(new SortByTimeOrder((ScheduleEvent) createBuilder.build(), 0));
                return;
            case 10:
                // Fills width and height of the accepted Dimensions from rectA of the state in
                // second, but only where they are unset, and stores the result in the builder held
                // in first.
                Dimensions dimensions = (Dimensions) obj;
                GeneratedMessageLite.Builder builder = dimensions.toBuilder();
                // Bit 1 marks width as set and bit 2 height; for example flags 1 keeps the given
                // width and copies only the height.
                int i4 = dimensions.flags & 1;
                Object obj9 = this.second;
                if (i4 == 0) {
                    Dimensions dimensions2 = ((InsetsAnimationState) obj9).rectA;
                    if (dimensions2 == null) {
                        dimensions2 = Dimensions.DEFAULT_INSTANCE;
                    }
                    float width = dimensions2.width;
                    BuilderAccess.copyOnWrite(builder);
                    Dimensions widthInstance = (Dimensions) BuilderAccess.instance(builder);
                    widthInstance.flags |= 1;
                    widthInstance.width = width;
                }
                if ((dimensions.flags & 2) == 0) {
                    Dimensions dimensions3 = ((InsetsAnimationState) obj9).rectA;
                    if (dimensions3 == null) {
                        dimensions3 = Dimensions.DEFAULT_INSTANCE;
                    }
                    float height = dimensions3.height;
                    BuilderAccess.copyOnWrite(builder);
                    Dimensions heightInstance = (Dimensions) BuilderAccess.instance(builder);
                    heightInstance.flags |= 2;
                    heightInstance.height = height;
                }
                GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) this.first;
                BuilderAccess.copyOnWrite(messageBuilder);
                InsetsAnimationState insetsAnimationState2 = (InsetsAnimationState) BuilderAccess.instance(((SamplingInfoBuilder) messageBuilder));
                Dimensions dimensions4 = (Dimensions) builder.build();
                dimensions4.getClass();
                insetsAnimationState2.rectA = dimensions4;
                // Bit 64 marks rectA as present on the target state.
                insetsAnimationState2.flags |= 64;
                return;
            case 11:
                // Stores the first element that passes the predicate built from second, or an
                // empty Optional when none match.
                Stream stream = (((SampleList) obj).c).stream();
                Object obj10 = this.second;
                ((TextStickerEffect) this.first).matchedSticker = stream.filter(new FilterPredicate9(obj10, 10)).findFirst();
                return;
            case 12:
                CollectorHost collectorHost = (CollectorHost) obj;
                // Cases 12, 13 and 14 differ only in which collector run is called; each gets the
                // command in first, its input in second and a new empty map.
                collectorHost.runCollectorC((CollectorInputC) this.second, (CommandProto) this.first, new HashMap());
                return;
            case 13:
                CollectorHost collectorHost2 = (CollectorHost) obj;
                collectorHost2.runCollectorB((CollectorInputB) this.second, (CommandProto) this.first, new HashMap());
                return;
            case 14:
                CollectorHost collectorHost3 = (CollectorHost) obj;
                collectorHost3.runCollectorA((CollectorInputA) this.second, (CommandProto) this.first, new HashMap());
                return;
            case 15:
                StateListener2 stateListener2 = (StateListener2) obj;
                // Forwards the holder in second and the type in first to the accepted listener.
                stateListener2.onStateChanged((ContinuationHolder) this.second, (ContinuationType) this.first);
                return;
            case 16:
                ((ActionLoggerInstance) obj).onEvent(PerformanceEvent.LIVE_CHAT_FIRST_RESPONSE_RECEIVED);
                // After the event is recorded, logs the hash code of second, as a decimal string,
                // under code 309.
                ClientMetricTransmitter clientMetricTransmitter = ((PlaybackSession3) this.first).clientMetrics;
                Object obj11 = this.second;
                clientMetricTransmitter.getLogger().logWithValue(309, String.valueOf(obj11.hashCode()));
                return;
            case 17:
                PostClickEvent postClickEvent = (PostClickEvent) obj;
                int i5 = postClickEvent.eventType;
                // Both bits 1 and 2 of eventType must be set, so a value of 3 proceeds while 1 or
                // 2 returns without logging.
                if ((i5 & 2) != 0 && (i5 & 1) != 0) {
                    GeneratedMessageLite.Builder createBuilder3 = PostClickEventTiming.DEFAULT_INSTANCE.newBuilderForType();
                    String str2 = postClickEvent.url;
                    BuilderAccess.copyOnWrite(createBuilder3);
                    PostClickEventTiming postClickEventTiming = (PostClickEventTiming) BuilderAccess.instance(createBuilder3);
                    str2.getClass();
                    postClickEventTiming.flags |= 1;
                    postClickEventTiming.name = str2;
                    NestedSettingsMessage nestedSettingsMessage = postClickEvent.clientInfo;
                    // A missing client info is replaced by the default instance so the timing
                    // record always carries one.
                    if (nestedSettingsMessage == null) {
                        nestedSettingsMessage = NestedSettingsMessage.DEFAULT_INSTANCE;
                    }
                    Object obj12 = this.second;
                    Object obj13 = this.first;
                    BuilderAccess.copyOnWrite(createBuilder3);
                    PostClickEventTiming postClickEventTiming2 = (PostClickEventTiming) BuilderAccess.instance(createBuilder3);
                    nestedSettingsMessage.getClass();
                    postClickEventTiming2.clientInfo = nestedSettingsMessage;
                    postClickEventTiming2.flags |= 2;
                    PostClickEventTiming postClickEventTiming3 = (PostClickEventTiming) createBuilder3.build();
                    ClientErrorEventBuilder createBuilder4 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder4);
                    ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder4);
                    postClickEventTiming3.getClass();
                    clientErrorEvent.d = postClickEventTiming3;
                    clientErrorEvent.b = 78;
                    ((EventLogger4) ((InteractionLogger3) obj13).whzProvider.get()).dispatchEvent(createBuilder4, (EventContext) obj12);
                    return;
                }
                return;
            case 18:
                ((LooperThreadForwardingLogger) this.second).eventSender.logEvent((ClientConfig2) obj, ((DeferredLog) this.first).eventContext);
                return;
            case 19:
                Integer num = (Integer) obj;
                // The warning is logged only while the session is active; the code is written to
                // the builder either way.
                if (((MdxSession2) this.first).isSessionActive()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MdxSessionEventLogger.LOGGER.atWarning().with(LogTags.TAG, "MDX.EventLogger")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/MdxSessionEventLogger", "logMdxSessionDisconnected", 341, "MdxSessionEventLogger.java")).log("status error code set: %d", num);
                }
                Object obj14 = this.second;
                int intValue = num.intValue();
                GeneratedMessageLite.Builder messageBuilder2 = (GeneratedMessageLite.Builder) obj14;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ErrorStatus errorStatus = (ErrorStatus) BuilderAccess.instance(messageBuilder2);
                ErrorStatus errorStatus2 = ErrorStatus.DEFAULT_INSTANCE;
                // Bit 1024 marks the error code as set on the ErrorStatus builder held in second.
                errorStatus.flags = 1024 | errorStatus.flags;
                errorStatus.errorCode = intValue;
                return;
            default:
                // Stores second in the prefetched map under the accepted string, replacing any
                // earlier entry with that key.
                String str3 = (String) obj;
                ((QueueController) this.first).prefetched.put(str3, this.second);
                return;
        }
    }
}
