/*
 * Schedules cue ranges for a transition overlay ad layout. loadAdBreakRenderer pulls an
 * ExtendedItem renderer out of the layout's server rendering content and registers with the
 * registrar. onLayoutEnter computes a delay for each renderer item from the layout duration and
 * the item's own duration. It adds cue ranges through cueRangeAdapter when the layout was
 * triggered by a media time range, then reports ready. For layouts with a self-exit trigger it
 * instead schedules a deferred action. Cue ranges are removed when entered or on detach; detach
 * also cancels the scheduled action and unregisters. The shared state is cueRenderers,
 * scheduledTask, transitionRenderer and hasExitTrigger.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TransitionCueScheduler extends AdBreakLayoutBase implements PlaybackListener8, PlaybackListener3 {
    /**
     * Maps each cue range ID to its item payload. An entry is added only after scheduleCueRange
     * succeeds, and removed when the cue is entered or on detach. Its keys are exactly the cue
     * ranges still to be removed.
     */
    private final Map cueRenderers;
    public final SlotTickListener overlayAdapter;
    private final PlaybackCache2 registrar;
    private final SharedStateHolder timeProvider;
    private final ScheduledExecutorService scheduler;
    private final ServiceHelper cueRangeAdapter;
    private final CachedEntityStore flags;
    private final CueSource layoutId;
    /**
     * Fixed by the constructor. When true, every item delay becomes zero, so no cue range is
     * added, and onLayoutEnter schedules a timed action instead.
     */
    private boolean hasExitTrigger;
    /**
     * Non-null only between scheduling in onLayoutEnter and cancellation in onLayoutExit or
     * onLayoutDetached.
     */
    ScheduledFuture scheduledTask;
    /**
     * Set by loadAdBreakRenderer when the renderer extension is present; it stays null otherwise,
     * and onLayoutEnter then schedules no cues.
     */
    ExtendedItem transitionRenderer;

    public TransitionCueScheduler(AdSlot adSlot, AdOpportunity opportunity, AdLogger logger, SlotTickListener overlayAdapter, CueSource layoutId, ServiceHelper cueRangeAdapter, PlaybackCache2 registrar, SharedStateHolder timeProvider, ScheduledExecutorService scheduler, CachedEntityStore flags) {
        super(adSlot, opportunity, logger);
        this.hasExitTrigger = false;
        Optional.empty();
        this.cueRenderers = new HashMap();
        this.cueRangeAdapter = cueRangeAdapter;
        this.overlayAdapter = overlayAdapter;
        this.registrar = registrar;
        this.timeProvider = timeProvider;
        this.scheduler = scheduler;
        this.flags = flags;
        // Scans the opportunity's triggers and stops at the first self-exit trigger. Unknown
        // trigger numbers are mapped to UNSPECIFIED so they never match.
        Object opportunityLocal = opportunity;
        List triggers = ((AdOpportunity) opportunityLocal).triggers;
        int triggerCount = triggers.size();
        int i = 0;
        while (i < triggerCount) {
            TriggerType type = TriggerType.forNumber(((FieldMessage) triggers.get(i)).triggerType);
            if (type == null) {
                type = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            i++;
            if (type == TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED) {
                hasExitTrigger = true;
                break;
            }
        }
        this.layoutId = layoutId;
    }

    @Override
    public final void onLayoutExit(int exitReason) {
        // cancel(false) does not interrupt an action that is already running. The field is nulled
        // so a later detach does not cancel it again.
        ScheduledFuture localScheduledTask = scheduledTask;
        if (localScheduledTask != null) {
            localScheduledTask.cancel(false);
            scheduledTask = null;
        }
        layoutManager.logExit(layoutContext, layoutState, exitReason);
    }

    @Override
    public final void loadAdBreakRenderer() {
        AdOpportunity opportunity = layoutState;
        // A payload that is present but lacks the item extension is turned into an empty Optional.
        // It then takes the same not-present path as a missing payload.
        Object optionalWrapper = opportunity.renderingPayload.getOptional();
        Object rendererOptional = optionalWrapper;
        if (true == ((Optional) optionalWrapper).isPresent()) {
            ExtensionContainer payload = (ExtensionContainer) ((Optional) optionalWrapper).get();
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ItemExtensions2.itemExtension);
            ExtensionAccess.verifyExtensionContainingType(payload, descriptor);
            if (true != ExtensionAccess.hasField(payload, descriptor)) {
                rendererOptional = Optional.empty();
            }
        }
        if (true == ((Optional) rendererOptional).isPresent()) {
            ExtensionContainer payload = (ExtensionContainer) ((Optional) rendererOptional).get();
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ItemExtensions2.itemExtension);
            ExtensionAccess.verifyExtensionContainingType(payload, descriptor);
            Object field = ExtensionAccess.getField(payload, descriptor);
            Object value;
            if (field == null) {
                value = descriptor.getDefaultValue();
            } else {
                value = ExtensionAccess.fromFieldSetType(descriptor, field);
            }
            rendererOptional = Optional.ofNullable((ExtendedItem) value);
        }
        // Registration here is undone by registrar.unregister in onLayoutDetached. Without a
        // renderer, the logOnly config only formats a message; otherwise error code 3 is reported
        // with 16.
        if (((Optional) rendererOptional).isPresent()) {
            transitionRenderer = (ExtendedItem) ((Optional) rendererOptional).get();
            registrar.register(this);
        } else if (CommonUtils.getConfigOrDefault(flags).logOnly) {
            LogUtil.formatMessage("PlayerOrganicTransitionOverlayRenderer is not present in the layout server rendering content.");
        } else {
            layoutManager.reportError(layoutContext, layoutState, new ErrorCodeException2("PlayerOrganicTransitionOverlayRenderer is not present in the layout server rendering content.", 3), 16);
        }
    }

    @Override
    public final void onLayoutChanged(PlayerMode oldMode, PlayerMode newMode, int surfaceId, int errorCode) {
        // No implementation
    }

    @Override
    public final void onSessionReset() {
        // No implementation
    }

    @Override
    public final void onLayoutEnter() {
        ((PlaybackService) timeProvider.source).getPlaybackSpeed();
        ExtendedItem transitionRenderer = this.transitionRenderer;
        if (transitionRenderer != null) {
            TimeSpan durationSource = transitionRenderer.duration;
            if (durationSource == null) {
                durationSource = TimeSpan.DEFAULT_INSTANCE;
            }
            // The layout's total duration, used as the reference each item's own duration is
            // subtracted from. A missing duration message falls back to the default instance.
            Duration layoutDuration = TimeConversions.toDuration(durationSource);
            Iterator items = transitionRenderer.items.iterator();
            int index = 0;
            while (items.hasNext()) {
                Object itemPayload = (ServerRenderingContent) items.next();
                try {
                    boolean hasExit = this.hasExitTrigger;
                    GeneratedMessageLite.GeneratedExtension timeDescriptor = ItemExtensions2.timeExtension;
                    GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(timeDescriptor);
                    ExtensionAccess.verifyExtensionContainingType(((ServerRenderingContent) itemPayload), descriptor);
                    int typeIndex;
                    // The item type comes from the first extension found, checking time, then
                    // record, then link. This gives 2, 3 or 4, and the decrement below turns that
                    // into 1, 2 or 3, which selects the message to read the duration from. Any
                    // other item throws, is logged in the catch below, and is skipped.
                    if (ExtensionAccess.hasField(((ServerRenderingContent) itemPayload), descriptor)) {
                        typeIndex = 2;
                    } else {
                        GeneratedMessageLite.GeneratedExtension recordDescriptor = ExtensionAccess.checkIsLite(ItemExtensions2.recordExtension);
                        ExtensionAccess.verifyExtensionContainingType(((ServerRenderingContent) itemPayload), recordDescriptor);
                        if (ExtensionAccess.hasField(((ServerRenderingContent) itemPayload), recordDescriptor)) {
                            typeIndex = 3;
                        } else {
                            GeneratedMessageLite.GeneratedExtension linkDescriptor = ExtensionAccess.checkIsLite(ItemExtensions2.linkExtension);
                            ExtensionAccess.verifyExtensionContainingType(((ServerRenderingContent) itemPayload), linkDescriptor);
                            if (ExtensionAccess.hasField(((ServerRenderingContent) itemPayload), linkDescriptor)) {
                                typeIndex = 4;
                            } else {
                                throw new IllegalArgumentException("Unsupported transition renderer during validateAndGetAdTransitionType");
                            }
                        }
                    }
                    typeIndex--;
                    Duration spanDuration;
                    if (typeIndex == 1) {
                        GeneratedMessageLite.GeneratedExtension timeLookup = ExtensionAccess.checkIsLite(timeDescriptor);
                        ExtensionAccess.verifyExtensionContainingType(((ServerRenderingContent) itemPayload), timeLookup);
                        Object timeField = ExtensionAccess.getField(((ServerRenderingContent) itemPayload), timeLookup);
                        Object timeValue;
                        if (timeField == null) {
                            timeValue = timeLookup.getDefaultValue();
                        } else {
                            timeValue = ExtensionAccess.fromFieldSetType(timeLookup, timeField);
                        }
                        TimeSpan timeSpan = ((RecordPair) timeValue).duration;
                        if (timeSpan == null) {
                            timeSpan = TimeSpan.DEFAULT_INSTANCE;
                        }
                        spanDuration = TimeConversions.toDuration(timeSpan);
                    } else if (typeIndex == 2) {
                        GeneratedMessageLite.GeneratedExtension recordLookup = ExtensionAccess.checkIsLite(ItemExtensions2.recordExtension);
                        ExtensionAccess.verifyExtensionContainingType(((ServerRenderingContent) itemPayload), recordLookup);
                        Object recordField = ExtensionAccess.getField(((ServerRenderingContent) itemPayload), recordLookup);
                        Object recordValue;
                        if (recordField == null) {
                            recordValue = recordLookup.getDefaultValue();
                        } else {
                            recordValue = ExtensionAccess.fromFieldSetType(recordLookup, recordField);
                        }
                        TimeSpan recordSpan = ((ProfileRef) recordValue).duration;
                        if (recordSpan == null) {
                            recordSpan = TimeSpan.DEFAULT_INSTANCE;
                        }
                        spanDuration = TimeConversions.toDuration(recordSpan);
                    } else {
                        GeneratedMessageLite.GeneratedExtension linkLookup = ExtensionAccess.checkIsLite(ItemExtensions2.linkExtension);
                        ExtensionAccess.verifyExtensionContainingType(((ServerRenderingContent) itemPayload), linkLookup);
                        Object linkField = ExtensionAccess.getField(((ServerRenderingContent) itemPayload), linkLookup);
                        Object linkValue;
                        if (linkField == null) {
                            linkValue = linkLookup.getDefaultValue();
                        } else {
                            linkValue = ExtensionAccess.fromFieldSetType(linkLookup, linkField);
                        }
                        TimeSpan linkSpan = ((ProfileLink) linkValue).duration;
                        if (linkSpan == null) {
                            linkSpan = TimeSpan.DEFAULT_INSTANCE;
                        }
                        spanDuration = TimeConversions.toDuration(linkSpan);
                    }
                    // The delay is zero with an exit trigger, and also when the item lasts at
                    // least as long as the layout; otherwise it is the difference. Example: layout
                    // 30s and item 10s give 20s; an item of 40s gives zero.
                    Duration delay = hasExit ? Duration.ZERO : layoutDuration.compareTo(spanDuration) <= 0 ? Duration.ZERO : layoutDuration.minus(spanDuration);
                    // Only a strictly positive delay can lead to a cue range; a zero delay leaves
                    // the item unscheduled.
                    if (SharedHelpers.isPositiveDuration(delay)) {
                        try {
                            String idPrefix = Integer.toString(index);
                            boolean shouldSchedule = false;
                            // Cues are added only for layouts without a self-exit trigger whose
                            // own trigger is a media time range.
                            if (!this.hasExitTrigger) {
                                Optional trigger = layoutContext.trigger;
                                if (trigger.isPresent()) {
                                    TriggerType triggerType = TriggerType.forNumber(((FieldMessage) trigger.get()).triggerType);
                                    if (triggerType == null) {
                                        triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
                                    }
                                    if (triggerType == TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE) {
                                        shouldSchedule = true;
                                    }
                                }
                            }
                            if (shouldSchedule) {
                                Object triggerObj = layoutContext.trigger.get();
                                // Payload case 17 holds the media time range. For any other case
                                // the default instance is used, whose offsetMillis is 0.
                                MediaTimeRange range = (((FieldMessage) triggerObj).payloadCase == 17) ? (MediaTimeRange) ((FieldMessage) triggerObj).payload : MediaTimeRange.DEFAULT_INSTANCE;
                                long offsetStart = range.offsetMillis;
                                long durationMillis = layoutDuration.toMillis();
                                // The cue starts at offset plus delay and ends at offset plus
                                // layout duration, so it lasts as long as the item. Example:
                                // offset 5000, delay 20000 and layout 30000 give 25000 to 35000.
                                long delayMillis = delay.toMillis() + offsetStart;
                                long endMillis = offsetStart + durationMillis;
                                // The ID combines the item's index with the layout's layoutId.
                                // Skipped items still advance the index, so an ID reflects the
                                // item's position.
                                String cueRangeId = SharedHelpers.concatStringByte(idPrefix, (byte) 95, this.layoutState.layoutId);
                                try {
                                    // On failure the item is not put in cueRenderers. The wrapped
                                    // SlotException is caught just below and logged, and the loop
                                    // moves on to the next item.
                                    cueRangeAdapter.scheduleCueRange(this, layoutId, delayMillis, endMillis, 1, 1, cueRangeId);
                                    cueRenderers.put(cueRangeId, itemPayload);
                                } catch (EnterLayoutException cueException) {
                                    throw new SlotException("PlayerOrganicTransitionOverlay rendering adapter call to addCueRange failed: " + cueException.toString(), cueException, cueException.errorCode);
                                }
                            }
                        } catch (SlotException slotException) {
                            AdFeatureFlags.logWarning(null, "Failed to add transition cue range: " + slotException.getMessage());
                        }
                    } else {
                        delay.isZero();
                    }
                } catch (IllegalArgumentException ex) {
                    AdFeatureFlags.logWarning(null, "Unsupported transition renderer during validateAndGetAdTransitionType");
                }
                // Incremented for every item, including ones that failed validation, so indexes
                // match positions in the renderer's item list.
                index++;
            }
        }
        // Ready is reported no matter how many cue ranges were added, even when no renderer was
        // loaded.
        layoutManager.notifyReady(layoutContext, layoutState);
        if (hasExitTrigger) {
            ExtendedItem extendedItem = transitionRenderer;
            Duration exitDelay;
            if (extendedItem != null) {
                TimeSpan exitSource = extendedItem.duration;
                if (exitSource == null) {
                    exitSource = TimeSpan.DEFAULT_INSTANCE;
                }
                exitDelay = TimeConversions.toDuration(exitSource);
            } else {
                exitDelay = Duration.ZERO;
            }
            // The deferred action fires after five times the renderer duration; for example, 30000
            // ms gives 150000 ms. Without a renderer the delay is 0 and the action is scheduled to
            // run at once.
            long multiplier = 5L;
            long delayMillis = exitDelay.toMillis();
            long finalDelay = delayMillis * multiplier;
            scheduledTask = scheduler.schedule(new DeferredAction3(this, 11), finalDelay, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void onCueRangeEntered(String cueId, boolean flag1, boolean flag2, boolean flag3) {
        // remove returns non-null only for IDs this object added, so each cue range is removed
        // from the adapter once, on first entry. IDs it does not know are ignored.
        if (((ServerRenderingContent) cueRenderers.remove(cueId)) != null) {
            cueRangeAdapter.removeCueRange(layoutId, cueId);
        }
    }

    @Override
    public final void onStateChanged(String cueId, int errorCode) {
        // No implementation
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {
        // No implementation
    }

    @Override
    public final void onErrorReported(PlayerError errorResult) {
        // No implementation
    }

    @Override
    public final void onCpnChanged(CpnHolder cpnSource) {
        // No implementation
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef ref) {
        // No implementation
    }

    @Override
    public final void onVideoIdChanged(String id) {
        // No implementation
    }

    @Override
    public final void onTrackChanged(VideoIdentity identity) {
        // No implementation
    }

    @Override
    public final void onCaptionChanged(VideoEvent videoEvent) {
        // No implementation
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage cueEvent, PlayerResponse commentSource, CueSource cueSource, String cueMetadata, String cueData) {
        // The only effect here is that Optional.of throws NullPointerException when cueEvent is
        // null.
        Optional.of(cueEvent);
    }

    @Override
    public final void onTimeUpdate(String cueId, long startOffset, long endOffset, long currentOffset, boolean flag) {
        // No implementation
    }

    @Override
    public final void onContainerLoaded(WatchNextResult container, String id, PlayerResponse source) {
        // No implementation
    }

    @Override
    public final void onSessionEvent(int status, String statusMessage) {
        // No implementation
    }

    @Override
    public final void onStageEntered(String id, long currentOffset, int progress) {
        // No implementation
    }

    @Override
    public final void onLayoutDetached() {
        // Undoes everything the load and enter steps set up: it cancels the pending exit action,
        // removes every cue range not yet entered, empties the map and unregisters from the
        // registrar.
        ScheduledFuture localScheduledTask = scheduledTask;
        if (localScheduledTask != null) {
            localScheduledTask.cancel(false);
            scheduledTask = null;
        }
        Map cues = cueRenderers;
        for (String cueId : (Set<String>) cues.keySet()) {
            cueRangeAdapter.removeCueRange(layoutId, cueId);
        }
        cues.clear();
        registrar.unregister(this);
    }
}
