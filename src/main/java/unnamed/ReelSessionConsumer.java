/*
 * A single RxJava Consumer that routes each event to one of many handlers, chosen by the case id
 * paired with its target. In each case, the target is cast to a different type and the event
 * updates that object's state. The cases cover caption actions, a Kotlin callback, video stage and
 * load events, sequence navigation, player state and phase, PiP state, player view insets and
 * layout, overlay position, audio updates and filter configs. A target that does not fit its id
 * fails with ClassCastException on the first accept.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import com.google.android.libraries.youtube.reel.internal.player.ReelPlayerView;

import java.util.Optional;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReelSessionConsumer implements Consumer {
    private final int caseId;
    public final Object target;

    public ReelSessionConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object capAction) {
        int switching_field = this.caseId;
        String noVideoId = null;
        boolean inReelPip = true;
        switch (switching_field) {
            case 0: {
                CaptionAction action = (CaptionAction) capAction;
                ((ReelActionHandler) this.target).handleAction(action);
                break;
            }
            // The target is a Kotlin function called with the raw event, and its return value is
            // ignored.
            case 1: {
                String entityKey = MuteController.MUTE_ENTITY_KEY;
                ((Function1) this.target).invoke(capAction);
                break;
            }
            case 2: {
                VideoStageEvent stageEvent = (VideoStageEvent) capAction;
                // Only the stage whose ordinal is 7 is acted on. The ReelStage gets the video id
                // (null without video data) and the cpn, and both AtomicInteger counters of its
                // LoadCheckHelper are incremented.
                if (stageEvent.stage.ordinal() == 7) {
                    PlayerResponse videoData = stageEvent.videoData;
                    String videoId = videoData != null ? videoData.getVideoId() : noVideoId;
                    ReelStage reelStage = (ReelStage) this.target;
                    reelStage.videoId = videoId;
                    reelStage.videoCpn = stageEvent.videoCpn;
                    LoadCheckHelper loadCheckHelper = reelStage.loadCheckHelper;
                    ((AtomicInteger) loadCheckHelper.loader).incrementAndGet();
                    ((AtomicInteger) loadCheckHelper.loopMode).incrementAndGet();
                }
                break;
            }
            case 3: {
                // On navigation, the endpoint from the sequence's current item becomes the next
                // endpoint (null when there is no item), and the current endpoint and active flag
                // are reset.
                SequenceItem item = ((SequenceNavigationEvent) capAction).sequence.currentItem();
                WatchEndpointProto endpoint = item == null ? null : ReelEndpointTracker.extractEndpoint(item.content);
                ReelEndpointTracker tracker = (ReelEndpointTracker) this.target;
                tracker.nextEndpoint = endpoint;
                tracker.currentEndpoint = null;
                tracker.active = false;
                break;
            }
            case 4: {
                VideoEndedEvent endedEvent = (VideoEndedEvent) capAction;
                ((ReelEndpointTracker) this.target).active = true;
                break;
            }
            case 5: {
                // The same Boolean goes to the controller and its session state; a null value
                // throws NullPointerException on unboxing.
                Boolean flag = (Boolean) capAction;
                boolean enabled = flag;
                ReelSessionController controller = (ReelSessionController) this.target;
                controller.enabled = enabled;
                boolean stateEnabled = flag;
                controller.sessionState.enabled = stateEnabled;
                return;
            }
            case 6: {
                // State 7 sets the flag true, state 4 leaves it unchanged, and any other state
                // sets it false. With trackEndScreenInState on, the flag is
                // sessionState.endScreen; otherwise it is paused.
                int state = ((YouTubePlayerStateEvent) capAction).state;
                Object targetObject = this.target;
                if (state == 7) {
                    ReelSessionController controller = (ReelSessionController) targetObject;
                    if (controller.flags.trackEndScreenInState()) {
                        controller.sessionState.endScreen = true;
                        return;
                    }
                    controller.paused = true;
                    return;
                }
                if (state != 4) {
                    ReelSessionController controller = (ReelSessionController) targetObject;
                    if (controller.flags.trackEndScreenInState()) {
                        controller.sessionState.endScreen = false;
                        return;
                    }
                    controller.paused = false;
                    return;
                }
                break;
            }
            case 7:
                // Only the NEW phase acts. In end-screen-state mode it clears endScreen and
                // releases the current item; otherwise it only unpauses.
                if (((PlaybackPhaseEvent) capAction).phase.matches(PlaybackPhase.NEW)) {
                    ReelSessionController controller = (ReelSessionController) this.target;
                    if (controller.flags.trackEndScreenInState()) {
                        ReelSessionState sessionState = controller.sessionState;
                        sessionState.endScreen = false;
                        sessionState.releaseCurrent();
                        return;
                    }
                    controller.paused = false;
                    return;
                }
                break;
            case 8: {
                // pendingUpdate and sessionState.ended become true only for IN_REEL_PIP. The
                // current item is cleared only when the previous pendingUpdate was true and the
                // new state is NOT_IN_PIP.
                PipState pipObj = (PipState) capAction;
                ReelSessionController controller = (ReelSessionController) this.target;
                boolean flag = controller.pendingUpdate;
                if (pipObj != PipState.IN_REEL_PIP) {
                    inReelPip = false;
                }
                controller.pendingUpdate = inReelPip;
                ReelSessionState sessionState = controller.sessionState;
                sessionState.ended = inReelPip;
                if (flag && pipObj == PipState.NOT_IN_PIP) {
                    sessionState.clearCurrent();
                    return;
                }
                break;
            }
            case 9: {
                // Cases 9 to 13 store a value on the player view and request layout unless a
                // layout pass is already running, since requesting it then would be redundant.
                int intValue = (Integer) capAction;
                ReelPlayerView view = (ReelPlayerView) this.target;
                view.topInset = intValue;
                if (!view.isInLayout()) {
                    view.requestLayout();
                    return;
                }
                break;
            }
            case 10: {
                int intValue = (Integer) capAction;
                ReelPlayerView view = (ReelPlayerView) this.target;
                view.bottomInset = intValue;
                if (!view.isInLayout()) {
                    view.requestLayout();
                    return;
                }
                break;
            }
            case 11: {
                PlayerLayoutMode layoutMode = (PlayerLayoutMode) capAction;
                ReelPlayerView view = (ReelPlayerView) this.target;
                view.layoutMode = layoutMode;
                if (!view.isInLayout()) {
                    view.requestLayout();
                    return;
                }
                break;
            }
            case 12: {
                ((Integer) capAction).intValue();
                ReelPlayerView view = (ReelPlayerView) this.target;
                if (!view.isInLayout()) {
                    view.requestLayout();
                    return;
                }
                break;
            }
            case 13: {
                int intValue = (Integer) capAction;
                ReelPlayerView view = (ReelPlayerView) this.target;
                view.sideInset = intValue;
                if (!view.isInLayout()) {
                    view.requestLayout();
                    return;
                }
                break;
            }
            // Runs only when the bottom overlay and its chip layout exist. The overlay position is
            // always set. If the chip's position differs, the alignment comes from ALIGNMENT_MAP,
            // where a missing entry throws through getClass. Items are re-set only when the
            // alignment changes. fixedOffset becomes Optional.of(0) for the four below or bottom
            // positions and empty otherwise.
            case 14: {
                Object targetObject = this.target;
                OverlayPosition position = (OverlayPosition) capAction;
                ReelPlayerView view = (ReelPlayerView) targetObject;
                BottomOverlayLayout layout = view.bottomOverlay;
                if (layout != null && layout.chipLayout != null) {
                    layout.setPosition(position, false);
                    ChipLayout chip = view.bottomOverlay.chipLayout;
                    if (chip.position != position) {
                        ChipAlignment alignment = (ChipAlignment) ChipLayout.ALIGNMENT_MAP.get(position);
                        alignment.getClass();
                        if (chip.alignment != alignment) {
                            chip.alignment = alignment;
                            chip.setItems(chip.items);
                        }
                        chip.position = position;
                        OverlayPosition curPos = chip.position;
                        Optional optional;
                        if (curPos != OverlayPosition.BELOW_VIDEO && curPos != OverlayPosition.BELOW_TOP_BAR && curPos != OverlayPosition.BOTTOM_CENTER
                                && curPos != OverlayPosition.BOTTOM_LEFT_OF_VIDEO) {
                            optional = Optional.empty();
                        } else {
                            optional = Optional.of(0);
                        }
                        if (true == optional.isPresent()) {
                            Integer optInt = (Integer) optional.get();
                            optInt.intValue();
                            optInt.intValue();
                        }
                        chip.fixedOffset = optional;
                        return;
                    }
                }
                break;
            }
            case 15: {
                CaptionAction action = (CaptionAction) capAction;
                ((ReelOverlayActionHandler) this.target).handleAction(action);
                return;
            }
            case 16: {
                // The metadata gets the cpn and the video id, which is null when the event has no
                // player response.
                VideoLoadEvent loadEvent = (VideoLoadEvent) capAction;
                String cpn = loadEvent.cpn;
                ReelMetadata metadata = (ReelMetadata) this.target;
                metadata.cpn = cpn;
                PlayerResponse response = loadEvent.getPlayerResponse();
                metadata.videoId = response != null ? response.getVideoId() : noVideoId;
                return;
            }
            case 17: {
                Object targetObject = this.target;
                // Only with an active video and a listener: state 2 reports PLAYING, state 3
                // reports PAUSED, and other states report nothing.
                YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) capAction;
                ReelRenderer renderer = (ReelRenderer) targetObject;
                if (renderer.activeVideo != null) {
                    PlaybackStateListener listener = renderer.stateListener;
                    if (listener != null) {
                        int state = event.state;
                        if (state != 2) {
                            if (state == 3) {
                                listener.onStateChanged(new PlaybackStateChange(PlaybackState.PAUSED, false));
                                return;
                            }
                            break;
                        }
                        listener.onStateChanged(new PlaybackStateChange(PlaybackState.PLAYING, false));
                        return;
                    }
                }
                break;
            }
            case 18: {
                // Cases 18 and 19 ignore the Boolean value and only trigger an update.
                Boolean flag = (Boolean) capAction;
                ((ReelAudioController) this.target).update();
                return;
            }
            case 19: {
                Boolean flag = (Boolean) capAction;
                ((ReelAudioController) this.target).update();
                return;
            }
            default: {
                // Collects each entry's value into a new immutable set, collapsing duplicates,
                // that replaces the target's filters.
                FilterConfig config = (FilterConfig) capAction;
                ImmutableSet.Builder builder = new ImmutableSet.Builder();
                Iterator aIter = config.entries.iterator();
                while (aIter.hasNext()) {
                    builder.add(((FilterEntry) aIter.next()).value);
                }
                Object targetObject = this.target;
                ImmutableSet filters = builder.build();
                ((ReelFilterState) targetObject).filters = filters;
                break;
            }
        }
    }
}
