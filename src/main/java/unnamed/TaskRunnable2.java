/*
 * A single Runnable class whose kind integer picks the work run() does on target. Most kinds are
 * one call on a handler, controller or holder, while a few carry real logic. Kind 6 resets a
 * prefetch controller to its empty state, and kind 7 logs client details with an optional ms
 * header and records whether that counted as sent. Kind 12 recomputes a cue-range poller's
 * priority and reschedules its refresh, kind 13 replays pending cue enter and exit events, and
 * kind 15 advances a main-thread queue of prompts. The locals declared before the switch are
 * shared scratch values, and n serves as both a flag and a loop index.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;


import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TaskRunnable2 implements Runnable {
    private final int $switch_field$0;
    public final Object target;

    public TaskRunnable2(Object obj, int i) {
        this.$switch_field$0 = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = $switch_field$0;
        PlaybackOptions playbackOptions = null;
        String msValue = null;
        int n = 0;

        switch (kind) {
            // Kinds 0 and 1 do the same thing.
            case 0:
                ((RequestHandler) this.target).getRequest();
                break;
            case 1:
                ((RequestHandler) this.target).getRequest();
                break;
            case 2:
                ((PlaybackViewHolder) this.target).onRefresh();
                break;
            case 3:
                ((ClientPrefetchController) this.target).clearState();
                break;
            case 4: {
                ServiceRegistration serviceRegistration = (ServiceRegistration) this.target;
                // Tears the session down only when the media session is no longer active.
                if (!serviceRegistration.owner.mediaSessionState.isActive()) {
                    serviceRegistration.owner.teardownSession(true, 18);
                }
                break;
            }
            case 5: {
                // Applies a kind 9 item consumer to each pending task.
                ItemConsumer consumer = new ItemConsumer(9);
                (((SabrPrefetchController) this.target).pendingTasks).forEach(consumer);
                break;
            }
            case 6: {
                Object target;
                // Visits every stored future before the map is cleared, then restores each field
                // to its initial value and flushes the queue.
                EntryVisitor visitor = new EntryVisitor(target = this.target, 15);
                SabrPrefetchController controller = (SabrPrefetchController) target;
                Map futuresById = controller.futuresById;
                futuresById.forEach(visitor);
                futuresById.clear();
                // Items go back to the shared empty list, the position to index 0 with no value,
                // and the policy to its default.
                controller.items = SabrPrefetchController.EMPTY_LIST;
                controller.currentPosition = new SequenceIndex(0, null);
                controller.playbackState = PrefetchPolicy.DEFAULT;
                controller.currentIndex = 0;
                controller.allPrefetched = false;
                controller.queue.flush();
                break;
            }
            case 7: {
                Object target = this.target;
                DiagnosticTask task = (DiagnosticTask) target;
                MapSupplier headers = task.headers;
                headers.get();
                // Picks up the value of the "ms" header, if any.
                findMs: {
                    // Scans for the first entry whose key equals ms, ignoring case, and whose
                    // value is non-null. msValue stays null when no entry matches.
                    if (((Map) headers.get()).entrySet() != null) {
                        Iterator iterator = ((Map) headers.get()).entrySet().iterator();
                        Map.Entry entry;
                        do {
                            if (!iterator.hasNext()) {
                                break findMs;
                            }
                            entry = (Map.Entry) iterator.next();
                        } while (entry == null || entry.getValue() == null
                                || !"ms".equalsIgnoreCase((String) entry.getKey()));
                        msValue = (String) entry.getValue();
                    }
                }
                // Read before the flag checks, so the supplier runs even when nothing is logged.
                Object deviceId = task.deviceIdSupplier.get();
                logged: {
                    markSent: {
                        try {
                            FlagBufferStore flags = ((DiagnosticTask) target).flags;
                            int baseValue = FeatureFlags6.baseValue;
                            // Logging is skipped unless both flags are on or an ms value exists.
                            // Skipping still falls through to n = 1, so the task counts as sent.
                            if ((!flags.getBoolean(1073808282) || !flags.getBoolean(1073808283)) && msValue == null) {
                                break markSent;
                            }
                            // An enabled value of true likewise skips logging and marks the task
                            // sent.
                            if ((Boolean) ((DiagnosticTask) target).enabled.get()) {
                                break markSent;
                            }
                        } catch (Exception e) {
                            // An exception in these checks leaves n at 0, so sent ends up false.
                            break logged;
                        }
                        // Builds client details with the task's session id as the name.
                        GeneratedMessageLite.Builder clientDetailsBuilder = ClientDetails.DEFAULT_INSTANCE.newBuilderForType();
                        String id = task.sessionId;
                        BuilderAccess.copyOnWrite(clientDetailsBuilder);
                        ClientDetails clientDetails = (ClientDetails) BuilderAccess.instance(clientDetailsBuilder);
                        // Each OR into bitField0 sets the presence bit that goes with the field
                        // written next to it.
                        clientDetails.bitField0 |= 1;
                        clientDetails.name = id;
                        if (msValue != null) {
                            BuilderAccess.copyOnWrite(clientDetailsBuilder);
                            ClientDetails details1 = (ClientDetails) BuilderAccess.instance(clientDetailsBuilder);
                            details1.bitField0 |= 2;
                            details1.value = msValue;
                        }
                        BuilderAccess.copyOnWrite(clientDetailsBuilder);
                        ClientDetails details2 = (ClientDetails) BuilderAccess.instance(clientDetailsBuilder);
                        details2.bitField0 |= 8;
                        details2.deviceId = (String) deviceId;

                        ErrorLogger errorLogger = task.logger;
                        // Without the legacy path, sent mirrors whether logEvent returned true.
                        // The legacy path schedules a pending action and always counts as sent.
                        if (!errorLogger.legacyEnabled) {
                            ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(eventBuilder);
                            ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                            ClientDetails details3 = (ClientDetails) clientDetailsBuilder.build();
                            details3.getClass();
                            errorEvent.d = details3;
                            errorEvent.c = 151;
                            // The built details go into the error event before it is logged.
                            n = errorLogger.logEvent((ClientErrorEvent) eventBuilder.build()) ? 1 : 0;
                            break logged;
                        }
                        PendingAction pendingAction = errorLogger.createEvent(clientDetailsBuilder, EventKind.MOBILE_PLAYBACK_EVENT);
                        DelayedEventHandle dispatcher = pendingAction.policy.dispatcher;
                        // The start time is taken from the dispatcher before the action is added
                        // as its listener.
                        pendingAction.startTime = dispatcher.getCreatedTime();
                        dispatcher.addListener(pendingAction);
                    }
                    n = 1;
                }
                // n is 1 in every outcome except a failed check or a false logEvent.
                task.sent = n != 0;
                break;
            }
            case 8:
                ((PlaybackBufferSession) this.target).dispatchPending();
                // Returns instead of breaking, which has the same effect because nothing follows
                // the switch.
                return;
            case 9:
                ((TimeTracker) this.target).reportElapsed();
                return;
            case 10:
                ((ToggleController) this.target).onEnabledChanged(false);
                return;
            case 11:
                ((PlaybackCoordinator) this.target).restoreState();
                return;
            case 12: {
                CueRangePoller poller = (CueRangePoller) this.target;
                // A cancelled poller does nothing, with no priority change and no reschedule.
                if (!poller.isCancelled) {
                    Clock5 clock = poller.clock;
                    int due;
                    // Due only when the clock has reached lastRefreshTime and failureCount is
                    // exactly 2.
                    if (clock.getMillis() >= poller.lastRefreshTime && poller.failureCount == 2) {
                        due = 1;
                    } else {
                        due = 0;
                    }
                    StreamLoader pendingResult = poller.pendingResult;
                    if (pendingResult != null) {
                        // A pending player gets priority 4 when due and 1 otherwise.
                        int priority = due != 0 ? 4 : 1;
                        ((PlayerController) pendingResult.value).setPriority(priority);
                    }
                    if (!poller.isCancelled) {
                        long managerMillis = poller.cueRangeManager.getMillis();
                        if (managerMillis > 0L) {
                            // A positive manager time can only lower the next refresh time.
                            poller.nextRefreshTime = Math.min(poller.nextRefreshTime, managerMillis);
                        }
                        // A cueRangeId of 1 forces n to 1 without reading the response or the
                        // options.
                        if (poller.cueRangeId != 1) {
                            PlayerResponse response = (PlayerResponse) poller.cueRangeConfig.get();
                            boolean hasTimer = poller.hasTimer;
                            boolean lowPower;
                            if (!hasTimer) {
                                lowPower = poller.playerTimer.isLowPowerEnabled();
                            } else {
                                // With a timer, the low-power answer is read once and cached in
                                // pendingTrackingFlag, and pendingRefreshFlag caches the haptic
                                // answer the same way.
                                if (poller.pendingTrackingFlag == null) {
                                    poller.pendingTrackingFlag = poller.playerTimer.isLowPowerEnabled();
                                }
                                lowPower = poller.pendingTrackingFlag;
                            }
                            // Options are read only for non-live responses while low power is off;
                            // otherwise n follows isDisposed.
                            if (!lowPower && (response == null || !response.isLive())) {
                                PlaybackStartDescriptor cueRangeState = poller.cueRangeState;
                                if (cueRangeState != null) {
                                    CommandProto protoMessage = cueRangeState.descriptorProto;
                                    if (protoMessage != null) {
                                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaybackOptions.descriptorExtension);
                                        ExtensionAccess.verifyExtensionContainingType(protoMessage, extension);
                                        Object value = ExtensionAccess.getField(protoMessage, extension);
                                        // An unset extension yields its default value, so
                                        // playbackOptions is non-null whenever the descriptor
                                        // proto exists.
                                        playbackOptions = (PlaybackOptions) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
                                    }
                                }
                                if (playbackOptions != null) {
                                    LowLatencyOptions options;
                                    if ((playbackOptions.bitField0 & 1) != 0) {
                                        int type = AssetDetailTypes.fromNumber(playbackOptions.type);
                                        // With the type bit set, a type of 4 forces n to 1. Other
                                        // types use the low-latency enabled flag only when haptic
                                        // is enabled, and leave n at 0 otherwise.
                                        if (type != 0 && type == 4) {
                                            n = 1;
                                        } else {
                                            boolean hapticEnabled;
                                            if (!hasTimer) {
                                                hapticEnabled = poller.playerTimer.isHapticEnabled();
                                            } else {
                                                if (poller.pendingRefreshFlag == null) {
                                                    poller.pendingRefreshFlag = poller.playerTimer.isHapticEnabled();
                                                }
                                                hapticEnabled = poller.pendingRefreshFlag;
                                            }
                                            if (hapticEnabled) {
                                                options = playbackOptions.optionsExt;
                                                n = (options == null ? LowLatencyOptions.defaultInstance : options).enabled ? 1 : 0;
                                            }
                                        }
                                    } else {
                                        // Without the type bit, the low-latency enabled flag
                                        // decides n directly, and a missing options message counts
                                        // as the default.
                                        options = playbackOptions.optionsExt;
                                        n = (options == null ? LowLatencyOptions.defaultInstance : options).enabled ? 1 : 0;
                                    }
                                }
                            } else {
                                n = poller.isDisposed ? 1 : 0;
                            }
                        } else {
                            n = 1;
                        }

                        long delay = 1000L;
                        if (due != 0) {
                            long interval;
                            // Example: with n = 1 the interval is 100. A lastRefreshTime of 10,000
                            // and a now of 10,050 give 10,100, while a now of 10,300 exceeds the
                            // interval and gives 10,400.
                            if (1 != n) {
                                interval = 1000L;
                            } else {
                                interval = 100L;
                            }
                            // The clock is read again here instead of reusing the earlier reading.
                            long now = clock.getMillis();
                            long lastRefreshTime = poller.lastRefreshTime;
                            if (now - lastRefreshTime > interval) {
                                poller.lastRefreshTime = clock.getMillis() + interval;
                            } else {
                                poller.lastRefreshTime = lastRefreshTime + interval;
                            }
                        }
                        // The delay drops from 1000 to 100 ms when background play is off or n is
                        // set.
                        if (!PlayerConfig.isBackgroundPlayEnabled(poller.config) || n != 0) {
                            delay = 100L;
                        }
                        FieldDescriptorBuilder refreshScheduler = poller.refreshScheduler;
                        Runnable refreshTask = poller.refreshTask;
                        long nextRefreshTime = poller.nextRefreshTime;
                        // A positive nextRefreshTime no larger than the delay replaces it.
                        if (nextRefreshTime > 0L && nextRefreshTime <= delay) {
                            delay = nextRefreshTime;
                        }
                        Object subscription = refreshScheduler.annotations;
                        // Disposes the previous subscription before a new one is scheduled in its
                        // place.
                        if (subscription != null) {
                            ((Disposable) subscription).dispose();
                        }
                        Object scheduler = refreshScheduler.scheduler;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The returned handle is kept in annotations so the next run can dispose
                        // it.
                        refreshScheduler.annotations = ((TaskScheduler) scheduler).schedule(refreshTask, delay, unit);
                        // Reset to the maximum so the next Math.min against a manager time takes
                        // that time.
                        poller.nextRefreshTime = Long.MAX_VALUE;
                        return;
                    }
                }
                break;
            }
            case 13: {
                List pendingEvents = ((CueEventSource) this.target).getPendingEvents();
                int size = ((ImmutableList) pendingEvents).size();
                // n is still 0 here, so the loop walks every pending event in order.
                for (; n < size; n++) {
                    PendingCueEvent event = (PendingCueEvent) pendingEvents.get(n);
                    if (event.endpointType == CueRangeEndpoint.ENTER) {
                        event.cueRange.enter(event.wasPlaying, event.isSeek, event.isForward, event.position);
                    } else {
                        CueRange cueRange = event.cueRange;
                        boolean wasPlaying = event.wasPlaying;
                        boolean seek = event.isSeek;
                        // Exit uses only the position, while enter also passes the playing, seek
                        // and direction flags.
                        cueRange.exit(event.position);
                    }
                }
                break;
            }
            // Kinds 14 and 16 close or dismiss the host's prompt.
            case 14:
                ((PromptController) ((CloseConfirmationHost) this.target).prompt).onClose();
                return;
            case 15: {
                // Must run on the main thread, and the check is made before any queue state is
                // touched.
                AndroidUtils.checkOnMainThread();
                PlayerEventQueue playerEventQueue = (PlayerEventQueue) this.target;
                // A new prompt is taken only when no session is open and ads are hidden.
                if (playerEventQueue.session == null && playerEventQueue.adsHidden) {
                    // The polled host becomes playerState even when it is null.
                    playerEventQueue.playerState = (PurchaseFlowHost) playerEventQueue.pending.poll();
                    PurchaseFlowHost purchaseFlowHost = playerEventQueue.playerState;
                    if (purchaseFlowHost != null) {
                        // The new session handle also becomes the host's interrupt callback before
                        // the prompt is shown.
                        SessionHandle handle = playerEventQueue.session = new SessionHandle(playerEventQueue);
                        // onReady fires only on the change from not ready to ready.
                        if (!playerEventQueue.ready) {
                            playerEventQueue.ready = true;
                            playerEventQueue.listener.onReady();
                        }
                        ((VideoInterruptHolder) purchaseFlowHost.interruptHolder).callback = handle;
                        ((PromptController) purchaseFlowHost.prompt).show();
                        return;
                    }
                    // An empty queue moves a ready queue back to idle once and calls onIdle.
                    if (playerEventQueue.ready) {
                        playerEventQueue.ready = false;
                        playerEventQueue.listener.onIdle();
                        return;
                    }
                }
                break;
            }
            case 16:
                ((PromptController) ((CloseConfirmationHost) this.target).prompt).onDismiss();
                return;
            // Kinds 17 and 19 and the default map onto start, pause and resume of a lifecycle
            // handler.
            case 17:
                ((LifecycleHandler) this.target).onStart();
                return;
            case 18:
                ((QueueingDelegate) this.target).delegate.onEnd();
                return;
            case 19:
                ((LifecycleHandler) this.target).onPause();
                return;
            default:
                ((LifecycleHandler) this.target).onResume();
                return;
        }
    }
}
