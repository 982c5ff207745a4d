/*
 * Turns interaction-logging calls (element attachments, clicks, impressions, visibility changes,
 * state changes) into protobuf-lite payloads tied to one VisibilityState2 interaction, then
 * dispatches them through the event logger. Most log methods first check the LoggingConfig from
 * getConfig and validate elements with the static helpers. They then normalize elements, build the
 * payload and wrap it in an ActionRequest with a matching payload case. Every path except
 * logStateChanged sends that request through logInteraction, which stamps a per-interaction
 * sequence number before dispatch. Several paths also report the event to the LoggingController.
 * Shared mutable state lives in the interaction's counters and sets and in the click debouncer's
 * recent-click map.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.text.TextUtils;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class InteractionLogger3 {
    /**
     * Used only to warn when a state-change event arrives with an empty interaction id.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/interaction/InteractionLoggingController");
    public static final LoggingFlag DEFAULT_VISIBILITY_EVENT_TYPE = LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN;
    public final EventBus visualElementHost;
    public final Provider4 clock;
    /**
     * Source of the LoggingConfig read by getConfig. It is built by CommonStatics.memoize around a
     * ValueSupplier3 over the config source, and every log call reads it again instead of keeping
     * the config in a field.
     */
    private final Supplier config;
    /**
     * Providers are resolved with get() at each use, so the controller and event logger are looked
     * up per call rather than at construction.
     */
    public final Provider4 loggingController;
    public final Provider4 visibilityTracker;
    public final CachedEntityStore clickTracker;
    public final Provider4 eventLoggerProvider;
    private final ClickDebouncer clickDebouncer;
    public final Lazy impressionSession;
    public final boolean isLoggingFlagEnabled;
    /**
     * When set, logVisibilityChange adds the element of each metadata-free visibility event to the
     * interaction's seenKeys, whether or not that event is then logged.
     */
    public final boolean isIncludeOnce;
    /**
     * When set, a visibility event is dropped if its eventTypeSource reports UNKNOWN, even when
     * the event's own eventType is known.
     */
    public final boolean isUnknownEventFiltered;
    public final boolean isDestroyLogged;
    /**
     * Passed to VisibilityState2.shouldLog for each visibility change.
     */
    public final boolean isEventTypeTracked;
    /**
     * Passed to VisibilityState2.recordVisibility before a visibility event is built.
     */
    public final boolean isVisibilityLogged;

    public InteractionLogger3(Context context, EventBus eventBus, ConfigSource4 configSource, Provider4 clockProvider, Provider4 loggingControllerProvider, Provider4 visibilityTrackerProvider, CachedEntityStore settingsHolder, Provider4 eventLoggerProvider, FlagBufferStore flagSource, ClickDebouncer clickDebouncer, ExperimentFlags flags, Lazy impressionSession) {
        // Each getClass() call acts as a null check, so a null argument throws
        // NullPointerException during construction; the context is checked but not kept.
        context.getClass();
        eventBus.getClass();
        this.visualElementHost = eventBus;
        clockProvider.getClass();
        this.clock = clockProvider;
        this.config = CommonStatics.memoize(new ValueSupplier3(configSource, 0));
        this.loggingController = loggingControllerProvider;
        this.visibilityTracker = visibilityTrackerProvider;
        this.clickTracker = settingsHolder;
        this.eventLoggerProvider = eventLoggerProvider;
        this.clickDebouncer = clickDebouncer;
        this.impressionSession = impressionSession;
        int flagConstant = FlagConstants.value;
        // All switches are copied into final booleans once, so later changes in the flag store do
        // not reach an existing instance.
        this.isLoggingFlagEnabled = flagSource.getBoolean(1073829246);
        this.isIncludeOnce = flagSource.getBoolean(1073828950);
        this.isUnknownEventFiltered = flagSource.getBoolean(1073828948);
        this.isDestroyLogged = flagSource.getBoolean(1073829869);
        this.isEventTypeTracked = flagSource.getBoolean(1073840073);
        this.isVisibilityLogged = flags.getBooleanFlagSafe(59, 45859731L, false);
    }

    /**
     * Returns the element unchanged, including null, when it has no positive id or already has bit
     * 8 set in position. Otherwise it returns a rebuilt copy with bit 8 set and count forced to 0.
     * For example, id 5 with position 2 and count 3 comes back with position 10 and count 0.
     */
    public static NestedSettingsMessage normalizeVisualElement(NestedSettingsMessage visualElement) {
        if (!hasValidId(visualElement) || (visualElement.position & 8) != 0) {
            return visualElement;
        } else {
            GeneratedMessageLite.Builder builder = visualElement.toBuilder();
            // copyOnWrite makes the builder's instance writable before its fields are set
            // directly; each direct field write in this class is preceded by the same step.
            BuilderAccess.copyOnWrite(builder);
            NestedSettingsMessage instance = (NestedSettingsMessage) BuilderAccess.instance(builder);
            instance.position |= 8;
            instance.count = 0;
            return (NestedSettingsMessage) builder.build();
        }
    }

    /**
     * Builds an element already in normalized form: the id goes in length with bit 2, and count is
     * 0 with bit 8. For id 7 the result has position 10, length 7 and count 0, so
     * normalizeVisualElement returns it as is. An id of 0 or less fails hasValidId.
     */
    public static NestedSettingsMessage createVisualElement(int id) {
        GeneratedMessageLite.Builder builder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        NestedSettingsMessage instance = (NestedSettingsMessage) BuilderAccess.instance(builder);
        instance.position |= 2;
        instance.length = id;
        BuilderAccess.copyOnWrite(builder);
        NestedSettingsMessage instance2 = (NestedSettingsMessage) BuilderAccess.instance(builder);
        instance2.position |= 8;
        instance2.count = 0;
        return (NestedSettingsMessage) builder.build();
    }

    /**
     * Null elements and non-positive ids both count as having no id.
     */
    public static boolean hasValidId(NestedSettingsMessage visualElement) {
        return visualElement != null && visualElement.length > 0;
    }

    /**
     * A null or zero-length payload counts as absent.
     */
    static boolean hasValidData(ByteString loggingData) {
        return loggingData != null && !loggingData.isEmpty();
    }

    /**
     * Requires config.enabled and a non-null interaction; elements are not examined here.
     */
    public static boolean isLoggingEnabled(LoggingConfig config, VisibilityState2 clientEvent) {
        return config.enabled && clientEvent != null;
    }

    /**
     * Applies the same element rule as areAllVisualElementsValid to the event's single element: it
     * needs a non-empty payload or a positive id. An element with length 0 but payload bytes
     * passes; one with neither fails.
     */
    public static boolean canLogVisibility(LoggingConfig config, VisibilityState2 clientEvent, VisibilityEvent event) {
        if (!config.enabled || clientEvent == null) {
            return false;
        }
        NestedSettingsMessage visualElement = event.visualElement;
        if (visualElement == null || (!hasValidData(visualElement.payload) && visualElement.length <= 0)) {
            String.valueOf(visualElement);
            return false;
        }
        return true;
    }

    /**
     * True for every event type except UNKNOWN, including the default LOG_WHEN_FIRST_SHOWN.
     */
    public static boolean hasEventType(VisibilityEvent event) {
        return event.eventType != LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
    }

    /**
     * Checks that logging is enabled, then checks each element in order, returning false at the
     * first one that is null or has neither payload nor positive id. With no elements it reduces
     * to isLoggingEnabled; for (valid, null) it returns false.
     */
    public static boolean areAllVisualElementsValid(LoggingConfig config, VisibilityState2 clientEvent, NestedSettingsMessage... visualElements) {
        if (!isLoggingEnabled(config, clientEvent)) {
            return false;
        }
        for (NestedSettingsMessage visualElement : visualElements) {
            if (visualElement == null || (!hasValidData(visualElement.payload) && visualElement.length <= 0)) {
                String.valueOf(visualElement);
                return false;
            }
        }
        return true;
    }

    /**
     * Logs one batch event linking the normalized container to the given items under the
     * interaction's uniqueId; an empty list logs nothing. Items go in list order, each mapped
     * through CaseFunction7 and then handed to TaskConsumer together with the batch builder. The
     * batch becomes the ActionRequest payload and goes through logInteraction, which adds the
     * sequence stamp.
     */
    private final void logClickedChildren(VisibilityState2 currentInteraction, NestedSettingsMessage childContainer, ImmutableList items, EventContext eventContext) {
        if (!items.isEmpty()) {
            String clientToken = currentInteraction.uniqueId;
            GeneratedMessageLite.Builder builder = PostClickEventBatch.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            PostClickEventBatch instance = (PostClickEventBatch) BuilderAccess.instance(builder);
            // A null uniqueId throws here, before anything is dispatched.
            clientToken.getClass();
            instance.flags |= 1;
            instance.name = clientToken;
            NestedSettingsMessage normalized = normalizeVisualElement(childContainer);
            BuilderAccess.copyOnWrite(builder);
            PostClickEventBatch instance2 = (PostClickEventBatch) BuilderAccess.instance(builder);
            normalized.getClass();
            instance2.info = normalized;
            instance2.flags |= 2;
            items.stream().map(new CaseFunction7(15)).forEachOrdered(new TaskConsumer(builder, 9));
            GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            ActionRequest actionRequest = (ActionRequest) BuilderAccess.instance(builder2);
            PostClickEventBatch event = (PostClickEventBatch) builder.build();
            event.getClass();
            actionRequest.payload = event;
            // The payload case number is set together with the payload, so the request names which
            // payload field it carries.
            actionRequest.payloadCase = 215;

            logInteraction(builder2, currentInteraction, eventContext);
        }
    }

    /**
     * Normalizes both elements, then logs only when recordIfAbsent returns false for the pair. In
     * that case it logs a one-item batch with newChild as container and oldChild as the item,
     * followed by a change report to the controller. A pair for which recordIfAbsent returns true
     * produces neither.
     */
    private final void logVisualElementChange(VisibilityState2 currentInteraction, NestedSettingsMessage oldChild, NestedSettingsMessage newChild, EventContext eventContext) {
        NestedSettingsMessage oldChild2 = normalizeVisualElement(oldChild);
        NestedSettingsMessage newChild2 = normalizeVisualElement(newChild);
        if (!currentInteraction.recordIfAbsent(oldChild2, newChild2)) {
            Object[] objects = {oldChild2};
            CommonStatics.checkArray(objects, 1);
            ImmutableList container = ImmutableList.copyOf(objects);
            logClickedChildren(currentInteraction, newChild2, container, eventContext);
            // Unlike logVisualElements, this path does not check controller.isDisabled before
            // calling logChange.
            LoggingController controller = (LoggingController) this.loggingController.get();
            String str = currentInteraction.uniqueId;
            controller.logChange(oldChild2, newChild2, str, eventContext);
        }
    }

    /**
     * Reads the config supplier on each call; logVisualElements calls it once for the list and
     * again for each element.
     */
    public final LoggingConfig getConfig() {
        return (LoggingConfig) this.config.get();
    }

    /**
     * Always dispatches the request. Only when event logging is enabled and the interaction has a
     * non-empty uniqueId does it first attach ActionDetails whose LatencyInfo carries the uniqueId
     * and a sequence number. Otherwise the request goes out unstamped, and the interaction's
     * counters stay unchanged.
     */
    public final void logInteraction(GeneratedMessageLite.Builder actionRequestBuilder, VisibilityState2 currentInteraction, EventContext eventContext) {
        EventLogger4 eventLogger = (EventLogger4) this.eventLoggerProvider.get();
        if (getConfig().eventLoggingEnabled && currentInteraction != null) {
            String uniqueId = currentInteraction.uniqueId;
            if (!TextUtils.isEmpty(uniqueId)) {
                GeneratedMessageLite.Builder builder = ActionDetails.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder builder2 = LatencyInfo.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                LatencyInfo instance = (LatencyInfo) BuilderAccess.instance(builder2);
                uniqueId.getClass();
                instance.count |= 1;
                instance.label = uniqueId;
                // Each stamped event bumps pendingCount and takes loggedCount before incrementing
                // it, so the first event of an interaction gets 0. With loggedCount 4, the event
                // is stamped 4 and loggedCount becomes 5.
                currentInteraction.pendingCount++;
                long logSequenceNumber = currentInteraction.loggedCount;
                currentInteraction.loggedCount = 1 + logSequenceNumber;
                BuilderAccess.copyOnWrite(builder2);
                LatencyInfo instance2 = (LatencyInfo) BuilderAccess.instance(builder2);
                instance2.count |= 2;
                // The timestampMicros field receives the sequence number, not a time value.
                instance2.timestampMicros = logSequenceNumber;
                LatencyInfo latencyInfo = (LatencyInfo) builder2.build();
                BuilderAccess.copyOnWrite(builder);
                ActionDetails instance3 = (ActionDetails) BuilderAccess.instance(builder);
                latencyInfo.getClass();
                instance3.latency = latencyInfo;
                instance3.bitField0 |= 4;
                ActionDetails actionDetails = (ActionDetails) builder.build();
                BuilderAccess.copyOnWrite(actionRequestBuilder);
                ActionRequest actionRequest = (ActionRequest) BuilderAccess.instance(actionRequestBuilder);
                ActionRequest actionRequest2 = ActionRequest.DEFAULT_INSTANCE;
                actionDetails.getClass();
                actionRequest.details = actionDetails;
                // The details are written into the caller's builder, which is then dispatched as
                // is.
                actionRequest.bitField0 |= 2;
            }
        }
        eventLogger.dispatchEvent(actionRequestBuilder, eventContext);
    }

    /**
     * Attaches one element under a fresh container built from the interaction's veType, so the
     * given element is the item and the veType element is the container.
     */
    public final void logVisualElement(VisibilityState2 currentInteraction, NestedSettingsMessage visualElement, EventContext eventContext) {
        if (areAllVisualElementsValid(getConfig(), currentInteraction, visualElement)) {
            currentInteraction.getClass();
            logVisualElementChange(currentInteraction, visualElement, createVisualElement(currentInteraction.veType), eventContext);
        }
    }

    /**
     * The first element is logged as the child item and the second as its container.
     */
    public final void logVisualElementPair(VisibilityState2 currentInteraction, NestedSettingsMessage visualElement1, NestedSettingsMessage visualElement2, EventContext eventContext) {
        if (areAllVisualElementsValid(getConfig(), currentInteraction, visualElement1, visualElement2)) {
            currentInteraction.getClass();
            logVisualElementChange(currentInteraction, visualElement1, visualElement2, eventContext);
        }
    }

    /**
     * Batch form of logVisualElement. It builds the veType container once and skips elements that
     * fail validation or for which recordIfAbsent returns true. The rest are logged as a single
     * batch plus one controller change per element. For [a, null, b] where b was already recorded,
     * the batch holds only a; if nothing survives, nothing is logged.
     */
    public final void logVisualElements(VisibilityState2 currentInteraction, List visualElementList, EventContext eventContext) {
        if (isLoggingEnabled(getConfig(), currentInteraction)) {
            NestedSettingsMessage container = createVisualElement(currentInteraction.veType);
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator iterator = visualElementList.iterator();
            while (iterator.hasNext()) {
                NestedSettingsMessage oldChild = (NestedSettingsMessage) iterator.next();
                if (areAllVisualElementsValid(getConfig(), currentInteraction, oldChild)) {
                    NestedSettingsMessage normalized2 = normalizeVisualElement(oldChild);
                    // Normalized before the record check and paired with the same veType
                    // container, as in logVisualElementChange.
                    if (!currentInteraction.recordIfAbsent(normalized2, container)) {
                        builder.add(normalized2);
                    }
                }
            }
            ImmutableList container2 = builder.build();
            if (!container2.isEmpty()) {
                logClickedChildren(currentInteraction, container, container2, eventContext);
                LoggingController controller = (LoggingController) this.loggingController.get();
                String str = currentInteraction.uniqueId;
                // Controller reports are skipped while it is disabled; the batch itself has
                // already been dispatched.
                if (!controller.isDisabled()) {
                    Iterator iterator2 = container2.listIterator(0);
                    while (iterator2.hasNext()) {
                        controller.logChange((NestedSettingsMessage) iterator2.next(), container, str, eventContext);
                    }
                }
            }
        }
    }

    /**
     * Logs a click on one valid element as a timing event. The event carries the uniqueId, the
     * gesture type's value, the normalized element and any non-default request context, after an
     * optional debounce of repeated generic clicks. When the controller is enabled, the click's
     * interaction id is checked against the controller's known ids; it is either logged there or
     * reported as missing or unresolved.
     */
    public final void logClick(VisibilityState2 currentInteraction, InteractionLoggingGestureType gestureType, NestedSettingsMessage visualElement, LoggingRequest loggingRequest, EventContext eventContext) {
        if (areAllVisualElementsValid(getConfig(), currentInteraction, visualElement)) {
            ClickDebouncer clickDebouncer = this.clickDebouncer;
            long epochTimestampMillis = eventContext.timestamp;
            // Drops a generic click on the same element that repeats within the debounce window.
            if (((ExperimentFlags) clickDebouncer.flags).getBooleanFlagSafe(153, 45737748L, false) && gestureType == InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK) {
                // Entries more than 1000 ms older than this click are pruned first, so a stored
                // click more than 1000 ms earlier can never cause a drop, whatever windowMs is.
                LinkedHashMap recentClicks = (LinkedHashMap) clickDebouncer.recentClicks;
                Iterator iterator = recentClicks.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (epochTimestampMillis - ((VisualElementKey) ((Map.Entry) iterator.next()).getValue()).timestamp > 1000L) {
                        iterator.remove();
                    }
                }
                String str = currentInteraction.uniqueId;
                VisualElementKey key = (VisualElementKey) recentClicks.get(ClickDebouncer.buildKey(visualElement, str));
                // The gap is taken as an absolute value, so a click stamped slightly before the
                // stored one also counts as a repeat. With a 500 ms window, clicks at 10000 ms and
                // 10300 ms drop the second.
                if (key != null && Math.abs(epochTimestampMillis - key.timestamp) < clickDebouncer.windowMs) {
                    return;
                }
                VisualElementKey val = new VisualElementKey(visualElement, epochTimestampMillis, str);
                String key2 = ClickDebouncer.buildKey(val.visualElement, val.clientSequenceNumber);
                // Removing before putting moves the key to the end of the LinkedHashMap's
                // insertion order; a put on an existing key alone would keep its old position.
                recentClicks.remove(key2);
                recentClicks.put(key2, val);
            }
            String clientToken = currentInteraction.uniqueId;
            NestedSettingsMessage element = normalizeVisualElement(visualElement);
            GeneratedMessageLite.Builder builder = PostClickEventTiming.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            PostClickEventTiming instance = (PostClickEventTiming) BuilderAccess.instance(builder);
            clientToken.getClass();
            instance.flags |= 1;
            instance.name = clientToken;
            int valueInt = gestureType.value;
            BuilderAccess.copyOnWrite(builder);
            PostClickEventTiming instance2 = (PostClickEventTiming) BuilderAccess.instance(builder);
            // The gesture type's numeric value is stored in durationMillis.
            instance2.durationMillis = valueInt;
            instance2.flags |= 8;
            BuilderAccess.copyOnWrite(builder);
            PostClickEventTiming instance3 = (PostClickEventTiming) BuilderAccess.instance(builder);
            element.getClass();
            instance3.clientInfo = element;
            instance3.flags |= 2;
            // Context is attached only when it is non-null and differs from the default instance,
            // so an empty request leaves bit 4 clear.
            if (loggingRequest != null && !loggingRequest.equals(LoggingRequest.DEFAULT_INSTANCE)) {
                BuilderAccess.copyOnWrite(builder);
                PostClickEventTiming instance4 = (PostClickEventTiming) BuilderAccess.instance(builder);
                instance4.context = loggingRequest;
                instance4.flags |= 4;
            }
            PostClickEventTiming timing = (PostClickEventTiming) builder.build();
            GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            ActionRequest actionRequest = (ActionRequest) BuilderAccess.instance(builder2);
            timing.getClass();
            actionRequest.payload = timing;
            actionRequest.payloadCase = 78;
            logInteraction(builder2, currentInteraction, eventContext);
            LoggingController controller = (LoggingController) this.loggingController.get();
            if (!controller.isDisabled()) {
                // Parameters sent with any bug report; the map holds the described element.
                Map map = new HashMap();
                NestedSettingsMessage clientInfo = timing.clientInfo;
                if (clientInfo == null) {
                    clientInfo = NestedSettingsMessage.DEFAULT_INSTANCE;
                }
                map.put("client.params.ve", LoggingController.describeVisualElement(clientInfo));
                // Bit 1 is always set above, so this check fails exactly when uniqueId is empty,
                // which gives the missing-id report. A non-empty id unknown to visualElementsByCsn
                // gives the unresolved-id report.
                if ((timing.flags & 1) != 0 && !timing.name.isEmpty()) {
                    Map map2 = controller.visualElementsByCsn;
                    if (!map2.containsKey(timing.name)) {
                        NestedSettingsMessage clientInfo2 = timing.clientInfo;
                        if (clientInfo2 == null) {
                            clientInfo2 = NestedSettingsMessage.DEFAULT_INSTANCE;
                        }
                        LoggingController.logDebug("INTERACTIONLOGGINGBUG->CLICK_UNRESOLVED_CSN", "ve: " + LoggingController.describeVisualElement(clientInfo2) + " event_context: " + eventContext.toString());
                        controller.reportBug("INTERACTIONLOGGINGBUG->CLICK_UNRESOLVED_CSN", map);
                    } else {
                        // A known id resolves to the controller's record for that interaction,
                        // which is passed to logClick with the element and parameters.
                        InputPanelController builder3 = (InputPanelController) map2.get(timing.name);
                        NestedSettingsMessage clientInfo3 = timing.clientInfo;
                        if (clientInfo3 == null) {
                            clientInfo3 = NestedSettingsMessage.DEFAULT_INSTANCE;
                        }
                        controller.logClick("CLICK", builder3, clientInfo3, map);
                    }
                } else {
                    NestedSettingsMessage clientInfo4 = timing.clientInfo;
                    if (clientInfo4 == null) {
                        clientInfo4 = NestedSettingsMessage.DEFAULT_INSTANCE;
                    }
                    LoggingController.logDebug("INTERACTIONLOGGINGBUG->CLICK_MISSING_CSN", "ve: " + LoggingController.describeVisualElement(clientInfo4) + " event_context: " + eventContext.toString());
                    controller.reportBug("INTERACTIONLOGGINGBUG->CLICK_MISSING_CSN", map);
                }
            }
        }
    }

    /**
     * Logs an impression link between the interaction and an element, keyed by parameter, at most
     * once per parameter per interaction. An empty or null parameter, or one already in
     * loggedElements, logs nothing; calling twice with parameter x logs only the first call. No
     * config or element validation is done here, and a null interaction throws once the parameter
     * is non-empty.
     */
    public final void logImpression(VisibilityState2 currentInteraction, NestedSettingsMessage visualElement, String parameter, EventContext eventContext) {
        if (!TextUtils.isEmpty(parameter) && (TextUtils.isEmpty(parameter) || !currentInteraction.loggedElements.contains(parameter))) {
            String uniqueId = currentInteraction.uniqueId;
            NestedSettingsMessage element = normalizeVisualElement(visualElement);
            GeneratedMessageLite.Builder builder = EntityLink.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            EntityLink instance = (EntityLink) BuilderAccess.instance(builder);
            uniqueId.getClass();
            instance.flags |= 4;
            // Unlike the other payloads, the interaction id goes under bit 4 here and the
            // parameter under bit 1.
            instance.clientSequence = uniqueId;
            BuilderAccess.copyOnWrite(builder);
            EntityLink instance2 = (EntityLink) BuilderAccess.instance(builder);
            element.getClass();
            instance2.clientInfo = element;
            instance2.flags |= 2;
            BuilderAccess.copyOnWrite(builder);
            EntityLink instance3 = (EntityLink) BuilderAccess.instance(builder);
            parameter.getClass();
            instance3.flags |= 1;
            instance3.name = parameter;
            EntityLink link = (EntityLink) builder.build();
            GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            ActionRequest actionRequest = (ActionRequest) BuilderAccess.instance(builder2);
            link.getClass();
            actionRequest.payload = link;
            actionRequest.payloadCase = 202;
            logInteraction(builder2, currentInteraction, eventContext);
            if (!TextUtils.isEmpty(parameter)) {
                // The parameter is recorded only after dispatch, so a dispatch that throws leaves
                // it unrecorded and a later call may log it again.
                currentInteraction.loggedElements.add(parameter);
            }
            LoggingController controller = (LoggingController) this.loggingController.get();
        }
    }

    /**
     * Marks the interaction finished before logging the destroyed visibility event, so that event
     * is built after the state change.
     */
    @Deprecated
    public final void logDestroyed(VisibilityState2 currentInteraction, EventContext eventContext) {
        currentInteraction.markFinished();
        logVisibilityEvent(currentInteraction, LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_DESTROYED, eventContext);
    }

    /**
     * Logs a visibility event of the given type for the interaction as a whole, using a fresh
     * element built from its veType rather than a passed element, then hands the built record to
     * the controller. No config check is made, and a null uniqueId throws before dispatch.
     */
    public final void logVisibilityEvent(VisibilityState2 currentInteraction, LoggingFlag eventType, EventContext eventContext) {
        GeneratedMessageLite.Builder builder = PostClickEventRecord.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        PostClickEventRecord instance = (PostClickEventRecord) BuilderAccess.instance(builder);
        String str = currentInteraction.uniqueId;
        str.getClass();
        instance.flags |= 1;
        instance.name = str;
        int valueInt = eventType.number;
        BuilderAccess.copyOnWrite(builder);
        PostClickEventRecord instance2 = (PostClickEventRecord) BuilderAccess.instance(builder);
        // The event type's number is stored in durationMillis, as logClick does with the gesture
        // value.
        instance2.durationMillis = valueInt;
        instance2.flags |= 8;
        NestedSettingsMessage ve = createVisualElement(currentInteraction.veType);
        BuilderAccess.copyOnWrite(builder);
        PostClickEventRecord instance3 = (PostClickEventRecord) BuilderAccess.instance(builder);
        ve.getClass();
        instance3.clientInfo = ve;
        instance3.flags |= 2;
        PostClickEventRecord record = (PostClickEventRecord) builder.build();
        GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder2);
        ActionRequest actionRequest = (ActionRequest) BuilderAccess.instance(builder2);
        record.getClass();
        actionRequest.payload = record;
        actionRequest.payloadCase = 73;
        logInteraction(builder2, currentInteraction, eventContext);
        ((LoggingController) this.loggingController.get()).logEventRecord(record, eventContext);
    }

    /**
     * Logs one element's visibility change when four conditions hold: logging is enabled and the
     * element is usable, the event has a known type, the type source passes the unknown-type
     * filter, and shouldLog returns false for it. For example, with isUnknownEventFiltered set, an
     * event typed LOG_WHEN_FIRST_SHOWN whose source reports UNKNOWN is skipped; with the flag
     * clear it proceeds.
     */
    public final void logVisibilityChange(VisibilityState2 currentInteraction, VisibilityChange visibilityEvent, EventContext eventContext) {
        if (canLogVisibility(getConfig(), currentInteraction, visibilityEvent)) {
            // This runs before the event-type checks, so the element lands in seenKeys even for
            // events that are then not logged.
            if (this.isIncludeOnce && visibilityEvent.metadata.isEmpty()) {
                NestedSettingsMessage visualElement = visibilityEvent.visualElement;
                currentInteraction.seenKeys.add(visualElement);
            }
            if (hasEventType(visibilityEvent) && (visibilityEvent.eventTypeSource.getEventType() != LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN || !this.isUnknownEventFiltered) && !currentInteraction.shouldLog(visibilityEvent, this.isEventTypeTracked)) {
                // The interaction's state is updated before the event is built and sent, so a
                // failure while building or dispatching still leaves it recorded.
                currentInteraction.recordVisibility(visibilityEvent, this.isVisibilityLogged);
                GeneratedMessageLite.Builder builder = PostClickEventLog.DEFAULT_INSTANCE.newBuilderForType();
                String uniqueId = currentInteraction.uniqueId;
                BuilderAccess.copyOnWrite(builder);
                PostClickEventLog instance = (PostClickEventLog) BuilderAccess.instance(builder);
                uniqueId.getClass();
                instance.flags |= 1;
                instance.name = uniqueId;
                LoggingFlag eventType = visibilityEvent.eventType;
                int valueInt = eventType.number;
                BuilderAccess.copyOnWrite(builder);
                PostClickEventLog instance2 = (PostClickEventLog) BuilderAccess.instance(builder);
                instance2.durationMillis = valueInt;
                instance2.flags |= 8;
                NestedSettingsMessage visualElement2 = visibilityEvent.visualElement;
                BuilderAccess.copyOnWrite(builder);
                PostClickEventLog instance3 = (PostClickEventLog) BuilderAccess.instance(builder);
                visualElement2.getClass();
                // The element goes in as given; unlike clicks and state changes, it is not
                // normalized.
                instance3.clientInfo = visualElement2;
                instance3.flags |= 2;
                LoggingRequest loggingRequest = visibilityEvent.context;
                // Any non-null context is attached, including a default instance, which logClick
                // would skip.
                if (loggingRequest != null) {
                    BuilderAccess.copyOnWrite(builder);
                    PostClickEventLog instance4 = (PostClickEventLog) BuilderAccess.instance(builder);
                    instance4.context = loggingRequest;
                    instance4.flags |= 4;
                }
                Optional metadata = visibilityEvent.metadata;
                // Present metadata is wrapped in an envelope under bit 16; empty metadata leaves
                // the field unset.
                if (metadata.isPresent()) {
                    GeneratedMessageLite.Builder builder2 = CriteriaEnvelope.DEFAULT_INSTANCE.newBuilderForType();
                    ElementCriteria criteria = (ElementCriteria) metadata.get();
                    BuilderAccess.copyOnWrite(builder2);
                    CriteriaEnvelope instance5 = (CriteriaEnvelope) BuilderAccess.instance(builder2);
                    instance5.child = criteria;
                    instance5.id |= 1;
                    CriteriaEnvelope envelope = (CriteriaEnvelope) builder2.build();
                    BuilderAccess.copyOnWrite(builder);
                    PostClickEventLog instance6 = (PostClickEventLog) BuilderAccess.instance(builder);
                    envelope.getClass();
                    instance6.metadata = envelope;
                    instance6.flags |= 16;
                }
                PostClickEventLog eventLog = (PostClickEventLog) builder.build();
                GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder3);
                ActionRequest actionRequest = (ActionRequest) BuilderAccess.instance(builder3);
                eventLog.getClass();
                actionRequest.payload = eventLog;
                actionRequest.payloadCase = 72;
                logInteraction(builder3, currentInteraction, eventContext);
                ((LoggingController) this.loggingController.get()).logVisibilityChange(eventLog, eventContext);
            }
        }
    }

    /**
     * Logs a state change for one valid element only when a request context is supplied and the
     * interaction has a non-empty uniqueId; an empty id logs a warning and returns. The
     * acknowledgement is dispatched straight to the event logger, bypassing logInteraction. It
     * therefore carries no sequence stamp and leaves pendingCount and loggedCount unchanged.
     */
    public final void logStateChanged(VisibilityState2 currentInteraction, NestedSettingsMessage visualElement, LoggingRequest loggingRequest, EventContext eventContext) {
        if (areAllVisualElementsValid(getConfig(), currentInteraction, visualElement) && loggingRequest != null) {
            currentInteraction.getClass();
            String str = currentInteraction.uniqueId;
            if (str.isEmpty()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/InteractionLoggingController", "logVisualElementStateChangedLoggingThread", 962, "InteractionLoggingController.java")).log("[InteractionLogging] csn is empty for state change event, please provide a valid csn");
                return;
            }
            // The element is normalized before use, as for clicks and impressions.
            NestedSettingsMessage normalizedVisualElement = normalizeVisualElement(visualElement);
            GeneratedMessageLite.Builder builder = PostClickEventAck.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            PostClickEventAck instance = (PostClickEventAck) BuilderAccess.instance(builder);
            str.getClass();
            instance.flags |= 1;
            instance.name = str;
            BuilderAccess.copyOnWrite(builder);
            PostClickEventAck instance2 = (PostClickEventAck) BuilderAccess.instance(builder);
            normalizedVisualElement.getClass();
            instance2.clientInfo = normalizedVisualElement;
            instance2.flags |= 2;
            BuilderAccess.copyOnWrite(builder);
            PostClickEventAck instance3 = (PostClickEventAck) BuilderAccess.instance(builder);
            instance3.context = loggingRequest;
            instance3.flags |= 4;
            PostClickEventAck ack = (PostClickEventAck) builder.build();
            GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            ActionRequest actionRequest = (ActionRequest) BuilderAccess.instance(builder2);
            ack.getClass();
            actionRequest.payload = ack;
            actionRequest.payloadCase = 208;
            ((EventLogger4) this.eventLoggerProvider.get()).dispatchEvent(builder2, eventContext);
            LoggingController controller = (LoggingController) this.loggingController.get();
        }
    }
}
