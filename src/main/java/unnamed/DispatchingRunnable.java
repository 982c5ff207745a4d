/*
 * Runs one of many deferred actions, picked by the integer kind, against a target and a payload
 * that are cast to the types each branch expects. Case 0 is a repeating heartbeat step. It keeps a
 * HeartbeatState subscribed to the current player's event stream, sets the player's state,
 * computes the next delay and posts HeartbeatState.task on its handler. Several branches first
 * check a guard, such as a dead provider, a matching session or video id, or an attached fragment,
 * so that a runnable queued earlier does nothing once its context has changed. The other branches
 * forward to caption, cue range, fragment presenter and command caching handlers.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchingRunnable implements Runnable {
    public final Object payload;
    private final int kind;
    public final Object target;

    /**
     * Takes the target first, then the payload.
     */
    public DispatchingRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fills the same fields as the other constructor, but takes the payload first. The byte[]
     * argument only selects this overload.
     */
    public DispatchingRunnable(Object payload, Object target, int kind, byte[] marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The provider is asked again on each run, so a change of player controller is
                // detected here.
                Object tt2 = ((Provider) payload).get();
                PlayerController playerController = (PlayerController) tt2;
                PlaybackSnapshot curPlayback = playerController.snapshot;
                PlayerResponse playerResponse = curPlayback.getRequestResponse();
                HeartbeatState infoCapturer = (HeartbeatState) this.target;
                // The && binds tighter than ||, so this reads as (response requires heartbeat) or
                // (state already active).
                if (playerResponse != null && playerResponse.requiresHeartbeat() || infoCapturer.isActive()) {
                    // Re-subscribes only when the controller has changed. It swaps the callback,
                    // clears running and disposes the old subscription if it is still live. The
                    // new DispatchingConsumer2 of kind 2 then keeps running in step with
                    // transitions on the new stream.
                    if (tt2 != infoCapturer.callback) {
                        infoCapturer.callback = playerController;
                        infoCapturer.running = false;
                        Disposable listener = infoCapturer.listener;
                        if (listener != null && !listener.isDisposed()) {
                            Subscriptions.disposeRef((AtomicReference) infoCapturer.listener);
                        }
                        infoCapturer.listener = curPlayback.eventStream().subscribe(new DispatchingConsumer2(target, 2));
                    }
                }

                // When active is set, this run neither updates state nor posts again, so the
                // posting chain stops here.
                if (!infoCapturer.active) {
                    boolean useShortDelay = false;
                    // Player state 1 always uses the short delay. Otherwise, when no heartbeat is
                    // needed the reel slot decides, and when one is needed the running flag
                    // decides.
                    if (curPlayback.getState() != 1) {
                        PlayerResponse videoResponse = curPlayback.getRequestResponse();
                        if (!infoCapturer.isActive() && (videoResponse == null || !videoResponse.requiresHeartbeat())) {
                            ReelSlot reelSlot = null;
                            if (curPlayback.getDescriptor() != null) {
                                PlaybackStartDescriptor descriptor = curPlayback.getDescriptor();
                                if (descriptor.localProto != null) {
                                    PlaybackStartDescriptor descriptor2 = curPlayback.getDescriptor();
                                    GeneratedMessageLite.ExtendableMessage setTransform = descriptor2.localProto;
                                    // Reads the ReelSlot extension from the descriptor's proto. If
                                    // the field is absent, the extension's default value is used
                                    // instead.
                                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelSlot.extension);
                                    ExtensionAccess.verifyExtensionContainingType(setTransform, extension);
                                    Object obj = ExtensionAccess.getField(setTransform, extension);
                                    reelSlot = (ReelSlot) (obj == null ? extension.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(extension, obj));
                                }
                            }

                            if (reelSlot != null) {
                                AdConfig excapePattern;
                                // Bit 1 marks the slot type as set. Type 4 forces the short delay.
                                // Any other type uses adConfig.enabled, but only while fast
                                // polling is on. Without the bit, adConfig.enabled decides
                                // directly.
                                if ((reelSlot.bitField & 1) != 0) {
                                    int slotType = SlotTypeConverter.forNumber(reelSlot.slotType);
                                    if (slotType != 0 && slotType == 4) {
                                        useShortDelay = true;
                                    } else {
                                        boolean simpleURLs;
                                        // With cacheEnabled, the config flag is read once and kept
                                        // in pendingFlag for later runs. Without it, the flag is
                                        // read again on every run.
                                        if (!infoCapturer.cacheEnabled) {
                                            simpleURLs = infoCapturer.config.isFastPollingEnabled();
                                        } else {
                                            if (infoCapturer.pendingFlag == null) {
                                                infoCapturer.pendingFlag = infoCapturer.config.isFastPollingEnabled();
                                            }
                                            simpleURLs = infoCapturer.pendingFlag;
                                        }

                                        if (simpleURLs) {
                                            excapePattern = reelSlot.adConfig;
                                            // A null adConfig falls back to the default instance's
                                            // enabled value.
                                            useShortDelay = (excapePattern == null ? AdConfig.DEFAULT_INSTANCE : excapePattern).enabled;
                                        }
                                    }
                                } else {
                                    excapePattern = reelSlot.adConfig;
                                    useShortDelay = (excapePattern == null ? AdConfig.DEFAULT_INSTANCE : excapePattern).enabled;
                                }
                            }
                        } else {
                            useShortDelay = infoCapturer.running;
                        }
                    } else {
                        useShortDelay = true;
                    }

                    Clock5 t4 = infoCapturer.clock;
                    int finalState;
                    // State 4 needs both the clock to have reached lastPostTime and the audio
                    // state to be 2. Otherwise state 1 is set and lastPostTime is left untouched.
                    if (t4.getMillis() >= infoCapturer.lastPostTime && AudioDeviceUtils.getState(curPlayback) == 2) {
                        finalState = 4;
                    } else {
                        finalState = 1;
                    }

                    playerController.setState(finalState);
                    long shortDelay = 1000L;
                    if (finalState == 4) {
                        // useShortDelay ^ true is !useShortDelay, so the step is 100 ms when the
                        // short delay is wanted and 1000 ms otherwise.
                        shortDelay = useShortDelay ^ true ? 1000L : 100L;
                        // If the schedule has fallen behind by more than one step, it resyncs to
                        // now plus the step. Otherwise it advances by one step. Example with a 100
                        // ms step and lastPostTime 5000: at 7000 it becomes 7100, and at 5050 it
                        // becomes 5100.
                        if (t4.getMillis() - infoCapturer.lastPostTime > shortDelay) {
                            infoCapturer.lastPostTime = t4.getMillis() + shortDelay;
                        } else {
                            infoCapturer.lastPostTime += shortDelay;
                        }
                    }
                    // The 1000 ms repost only happens with the retry flag on and the short delay
                    // off. Every other combination reposts after 100 ms.
                    long delay = FeatureFlags.isPlayerRetryEnabled(infoCapturer.timeSource) && !useShortDelay ? 1000L : 100L;
                    long delay2 = infoCapturer.delayMillis;
                    // A pending delayMillis that is positive and no longer than the computed delay
                    // takes precedence. For example, 40 replaces 100, but 500 does not.
                    if (delay2 > 0L && delay2 <= delay) {
                        delay = delay2;
                    }

                    infoCapturer.handler.postDelayed(infoCapturer.task, delay);
                    // Resetting to Long.MAX_VALUE makes the override apply to one post only,
                    // because MAX_VALUE never passes the <= test.
                    infoCapturer.delayMillis = Long.MAX_VALUE;
                }
                return;
            }
            case 1: {
                ReelWatchController curPlayback = (ReelWatchController) this.target;
                if (curPlayback.state == PlaybackStateValue.PLAYBACK_LOADED) {
                    PlayerController controller = curPlayback.controller;
                    // Stops the media session only while loaded, and only if the queued video id
                    // matches the current controller's id. A request queued for another video does
                    // nothing.
                    if (controller != null && ((String) this.payload).equals(controller.getVideoId())) {
                        curPlayback.stopMediaSession();
                    }
                }
                return;
            }
            case 2: {
                PlayerController infoCapturer = (PlayerController) this.payload;
                String var5 = infoCapturer.getVideoId();
                MediaTrackInfo playerView = (MediaTrackInfo) this.target;
                // The cue point pairs the target's track info with the controller's current video
                // id and is posted on the snapshot's event bus.
                CuePointEvent targetInfo = new CuePointEvent(playerView, var5);
                for (Iterator iterator1 = ((Set) infoCapturer.listenerRegistry.listeners).iterator(); iterator1.hasNext();) {
                    PlaybackListener listener1 = (PlaybackListener) iterator1.next();
                }
                infoCapturer.snapshot.getEventBus().post(targetInfo);
                return;
            }
            case 3: {
                CueRange cueRange = (CueRange) this.payload;
                ((CueRangeManager) this.target).onCueRange(cueRange);
                return;
            }
            case 4: {
                long delayMs = PlaybackDelays.DELAY_MS;
                ((PlayerEventListener) this.payload).onPlayerEvent((PlayerEvent) target);
                return;
            }
            case 5: {
                long delayMs = PlaybackDelays.DELAY_MS;
                // Cases 5 to 9 first check isDeadProvider on the HeartbeatPayload and skip their
                // action if it returns true.
                if (((HeartbeatPayload) target).isDeadProvider()) {
                    return;
                }
                ((PlayerEventListener) this.payload).onDelayElapsed();
                return;
            }
            case 6: {
                long delayMs = PlaybackDelays.DELAY_MS;
                if (((HeartbeatPayload) target).isDeadProvider()) {
                    return;
                } else {
                    ReelWatchController event2 = (ReelWatchController) this.payload;
                    // Sets state 7 before releasing the controller.
                    event2.setState(7);
                    event2.controller.release();
                    return;
                }
            }
            case 7: {
                if (((HeartbeatPayload) target).isDeadProvider()) {
                    return;
                }
                ((PlaybackService) ((SessionRequester) this.payload).serviceProvider.get()).refresh();
                return;
            }
            case 8: {
                HeartbeatPayload recorder = (HeartbeatPayload) this.target;
                if (!recorder.isDeadProvider()) {
                    ((PlaybackService) ((SessionRequester) this.payload).serviceProvider.get()).refresh();
                    return;
                }
                return;
            }
            case 9: {
                HeartbeatPayload builder = (HeartbeatPayload) this.target;
                if (!builder.isDeadProvider()) {
                    PlaybackEventSink publisher = (PlaybackEventSink) ((BasicHeartbeatHandler) this.payload).playerProvider.get();
                    // Builds a start descriptor that carries only the payload's transition
                    // endpoint proto and hands it to the player's event sink.
                    PlaybackStartDescriptorBuilder builder2 = new PlaybackStartDescriptorBuilder();
                    builder2.descriptorProto = builder.videoTransitionEndpoint;
                    publisher.onEvent(builder2.build());
                    return;
                }
                return;
            }
            case 10: {
                PlaybackGate publishPayload2 = (PlaybackGate) this.payload;
                PlayerSession dispatcher = publishPayload2.session;
                // Clears only if the gate still holds the session captured in this runnable. A
                // newer session set in the meantime is left alone.
                if (this.target != dispatcher) return;
                publishPayload2.session = null;
                publishPayload2.playerState = null;
                publishPayload2.postClear();
                return;
            }
            case 11: {
                ReelWatchFragment t5 = (ReelWatchFragment) this.target;
                // Clears the cleanup flag and un-hides video ads before running the queued action.
                t5.cleanupPending = false;
                t5.adsController.setHideVideoAds(false);
                int index = t5.pendingCount;
                // A pendingCount of 0 means nothing to remove. Any other value is removed from the
                // ads controller and then reset to 0.
                if (index != 0) {
                    t5.adsController.removeAt(index);
                    t5.pendingCount = 0;
                }
                ((Runnable) this.payload).run();
                // pendingRunnable is cleared only after the payload has run. If the payload
                // throws, it stays set.
                t5.pendingRunnable = null;
                return;
            }
            case 12: {
                // Skips all updates once the fragment has no view.
                if (((Fragment) this.target).getView() != null) {
                    ReelWatchResponse responseFuture = (ReelWatchResponse) this.payload;
                    if (!responseFuture.slots.isEmpty()) {
                        ExtensionContainer controller2 = (ExtensionContainer) responseFuture.slots.get(0);
                        GeneratedMessageLite.GeneratedExtension hasExtension = ExtensionAccess.checkIsLite(ReelAdSlotExtensions.adSlotExtension);
                        ExtensionAccess.verifyExtensionContainingType(controller2, hasExtension);
                        // Checks hasField before reading, so a first slot without the ad slot
                        // extension leaves the ad presenter unchanged. Only an empty slot list
                        // disposes it.
                        if (ExtensionAccess.hasField(controller2, hasExtension)) {
                            GeneratedMessageLite.GeneratedExtension getExtension = ExtensionAccess.checkIsLite(ReelAdSlotExtensions.adSlotExtension);
                            ExtensionAccess.verifyExtensionContainingType(controller2, getExtension);
                            Object obj = ExtensionAccess.getField(controller2, getExtension);
                            ReelAdSlot adSlot = (ReelAdSlot) (obj == null ? getExtension.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(getExtension, obj));

                            // Bit 2 of b marks content as present. Null content is replaced by the
                            // default list proto.
                            if ((adSlot.b & 2) != 0) {
                                NamedListProto content = adSlot.content;
                                ((ReelWatchFragment) this.target).adSlotPresenter.update(content == null ? NamedListProto.defaultInstance : content);
                            }
                        }
                    } else {
                        ((ReelWatchFragment) this.target).adSlotPresenter.dispose();
                    }
                    if (!responseFuture.items.isEmpty()) {
                        List list = new ArrayList<>();
                        Iterator iterator = responseFuture.items.iterator();
                        while (iterator.hasNext()) {
                            // A holder with a null payload adds the default instance, so the list
                            // has one entry per item in the same order.
                            NamedListProto item = ((ReferenceHolder) iterator.next()).payload;
                            if (item == null) {
                                item = NamedListProto.defaultInstance;
                            }
                            list.add(item);
                        }

                        ((ReelWatchFragment) this.target).itemPresenter.setItems(list);
                    } else {
                        ((ReelWatchFragment) this.target).itemPresenter.clear();
                    }
                    return;
                }
                return;
            }
            case 13: {
                ReelWatchFragment t8 = ((ReelItemOwner) this.target).owner;
                // Runs the command only while the owning fragment is still added.
                if (t8.isAdded()) {
                    t8.handleCommand((CommandProto) this.payload);
                }
                return;
            }
            case 14: {
                ((CaptionController) this.target).handleAction((CaptionAction) this.payload);
                return;
            }
            case 15: {
                ((CaptionController) this.target).handleAction((CaptionAction) this.payload);
                return;
            }
            case 16: {
                ((CaptionController) this.target).handleAction((CaptionAction) this.payload);
                return;
            }
            case 17: {
                ((CaptionController) this.target).handleAction((CaptionAction) this.payload);
                return;
            }
            case 18: {
                ((CaptionController) this.target).handleAction((CaptionAction) this.payload);
                return;
            }
            case 19: {
                ((ShortsOverlayController) this.target).onSlotResolved((ReelSlot) this.payload);
                return;
            }
            default:
                // Caches each command in list order. An empty list does nothing.
                WatchRequester watchRequester = (WatchRequester) this.target;
                Iterator iterator = ((List) this.payload).iterator();
                while (iterator.hasNext()) {
                    CommandProto controller3 = (CommandProto) iterator.next();
                    watchRequester.cacheInlineResponse(controller3);
                }
                return;
        }
    }
}
