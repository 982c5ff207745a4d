/*
 * Routes each event it receives to one of many handlers, as an RxJava Consumer. The integer kind
 * given at construction picks the handler. Every branch casts both the event and target to the
 * types it expects, so a kind paired with the wrong target or event fails with ClassCastException.
 * Most branches change flags on a shared state object, such as the speed controller, heartbeat
 * state or cue range poller, or swap a value held in an AtomicReference. The rest pass the event
 * unchanged to a Function1.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchingConsumer2 implements Consumer {
    /**
     * The object the selected branch acts on. Its runtime type must match the kind, because the
     * branches cast it without checking.
     */
    public final Object target;
    /**
     * Fixed at construction. Values 0 to 19 have their own branches, and any other value falls to
     * the default branch, which forwards to a Function1.
     */
    private final int kind;

    public DispatchingConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        int kind = this.kind;
        // Starts false, so branches 2 and 7 clear their flag unless the transition test sets it.
        boolean active = false;
        switch (kind) {
            // Handles player state events for PlaybackSpeedController, matching its
            // onPlaybackEvent. Ordinal 1 re-evaluates live status and pushes the speed. Ordinal 7
            // records the seek time. Other ordinals are ignored.
            case 0: {
                PlayerStateEvent playerStateEvent = (PlayerStateEvent) event;
                int type = playerStateEvent.type.ordinal();
                if (type == 1) {
                    PlayerResponse response = playerStateEvent.getPlayerResponse();
                    // A missing response counts as not live, so speed adjustment is switched off.
                    boolean active2 = response != null && response.isLive();
                    PlaybackSpeedController controller = (PlaybackSpeedController) target;
                    controller.speedAdjustmentActive = active2;
                    // When live content is playing above 1.0x, the speed drops back to 1.0. The
                    // current speed is pushed to the service either way.
                    if (active2 && controller.playbackSpeed > 1.0F) {
                        controller.resetPlaybackSpeed();
                    }
                    ((PlaybackService) controller.player.get()).setPlaybackSpeed(controller.playbackSpeed);
                    // Leaves the switch, which has the same effect as the returns in the other
                    // branches.
                    break;
                }
                if (type == 7) {
                    ((PlaybackSpeedController) target).recordSeekTime();
                    return;
                }
                return;
            }
            case 1: {
                SeekEvent seekEvent = (SeekEvent) event;
                ((PlaybackListener) target).onSeekEvent(seekEvent);
                return;
            }
            case 2: {
                TransitionEvent transitionEvent = (TransitionEvent) event;
                // Objects.equals treats two null cpns as equal. So entering with both cpns null
                // leaves running false, and only a real mismatch on enter sets it.
                if (transitionEvent.isEnter && !Objects.equals(transitionEvent.currentCpn, transitionEvent.contentCpn)) {
                    active = true;
                }
                ((HeartbeatState) target).running = active;
                return;
            }
            // Ordinals 0, 2 and 7 cancel the poller. Ordinals 1 and 3 reset its flags, failure
            // count and scheduler. Ordinals 4 and 5 schedule without the flag. Anything else, such
            // as 6, returns at the eventType != 7 check.
            case 3: {
                int eventType = ((PlayerStateEvent) event).type.ordinal();
                if (eventType != 0 && eventType != 2) {
                    if (eventType == 1 || eventType == 3) {
                        CueRangePoller poller = (CueRangePoller) target;
                        poller.isCancelled = false;
                        poller.isScheduled = false;
                        poller.failureCount = 0;
                        poller.refreshScheduler.reset();
                        return;
                    }
                    if (eventType == 4 || eventType == 5) {
                        ((CueRangePoller) target).schedule(false);
                        return;
                    }
                    if (eventType != 7) {
                        return;
                    }
                }
                ((CueRangePoller) target).cancel();
                return;
            }
            // The incoming state overwrites failureCount, so the previous value is the last state
            // seen, or 0 after a case-3 reset. State 2 schedules with true only on a change: for
            // example, old 3 and new 2 gives schedule(true), while old 2 and new 2 gives
            // schedule(false).
            case 4: {
                int state = ((YouTubePlayerStateEvent) event).state;
                CueRangePoller poller = (CueRangePoller) target;
                int oldState = poller.failureCount;
                poller.failureCount = state;
                if (state == 2) {
                    if (oldState == 2) {
                        active = false;
                    } else {
                        active = true;
                    }
                    poller.schedule(active);
                    return;
                }
                if (state == 3 || state == 5 || state == 6) {
                    // States 3, 5 and 6 do not reschedule a poller that is already cancelled or
                    // scheduled.
                    if (poller.isCancelled || poller.isScheduled) {
                        return;
                    }
                    poller.schedule(false);
                    return;
                }
                if (state == 4 || state == 7 || state == 8) {
                    poller.cancel();
                    return;
                }
                return;
            }
            case 5: {
                PlayerEvent playerEvent = (PlayerEvent) event;
                ((CueRangePoller) target).cancel();
                return;
            }
            case 6: {
                SeekingEvent seekingEvent = (SeekingEvent) event;
                CueRangePoller poller = (CueRangePoller) target;
                // A seek forces a rescheduling with true, unless the poller was cancelled.
                if (!poller.isCancelled) {
                    poller.schedule(true);
                    return;
                }
                return;
            }
            case 7: {
                TransitionEvent transitionEvent = (TransitionEvent) event;
                // Uses the same enter-and-cpn-mismatch test as case 2, but stores the result in
                // isDisposed.
                if (transitionEvent.isEnter && !Objects.equals(transitionEvent.currentCpn, transitionEvent.contentCpn)) {
                    active = true;
                }
                ((CueRangePoller) target).isDisposed = active;
                return;
            }
            case 8: {
                PlaybackSnapshot v = ((VideoEvent) event).video;
                NetworkEventBridge bridge = null;
                // With no video, or when getBridge yields nothing through orNull, enabled is set
                // to null.
                if (v != null) {
                    bridge = (NetworkEventBridge) v.getBridge().orNull();
                }
                ((CueRangeDispatcher) target).enabled = bridge;
                return;
            }
            case 9: {
                VideoEvent videoEvent = (VideoEvent) event;
                // The EMPTY event clears the shared holder. Any other event stores that video's
                // heartbeat callback, which replaces the previous one.
                if (videoEvent.equals(VideoEvent.EMPTY)) {
                    ((AtomicReference) ((RequestHeartbeatHandler) target).holder).set(null);
                    return;
                } else {
                    Object holder = ((RequestHeartbeatHandler) target).holder;
                    HeartbeatRequestCallback callback = videoEvent.video.getHeartbeatRequestCallback();
                    ((AtomicReference) holder).set(callback);
                    return;
                }
            }
            case 10: {
                ((Function1) target).invoke(event);
                return;
            }
            case 11: {
                ((Function1) target).invoke(event);
                return;
            }
            case 12: {
                VideoEvent videoEvent = (VideoEvent) event;
                // Works like case 9, but keeps the video snapshot itself, or null for EMPTY.
                if (videoEvent.equals(VideoEvent.EMPTY)) {
                    AtomicReference<PlaybackSnapshot> atomicReference3 = ((SessionRequester) target).currentSessionRef;
                    atomicReference3.set(null);
                    return;
                } else {
                    AtomicReference<PlaybackSnapshot> atomicReference4 = ((SessionRequester) target).currentSessionRef;
                    PlaybackSnapshot vRef = videoEvent.video;
                    atomicReference4.set(vRef);
                    return;
                }
            }
            case 13: {
                String str3 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
            case 14: {
                String str4 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
            case 15: {
                String str5 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
            case 16: {
                String str6 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
            case 17: {
                String str7 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
            case 18: {
                String str8 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
            case 19: {
                String str9 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
            default: {
                String str10 = VirtualEventForwarder.TAG;
                ((Function1) target).invoke(event);
                return;
            }
        }
    }
}
