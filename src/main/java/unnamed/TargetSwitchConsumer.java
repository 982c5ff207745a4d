/*
 * A single Consumer class whose behaviour is picked by the integer given at construction, with
 * target holding the object that kind works on. Kinds 0 to 3 apply request handlers to a builder.
 * Kinds 2 and 3 take an Iterable of handlers as target and wrap the accepted builder in a kind 1
 * or kind 0 consumer. Kinds 4 to 8 act on a PlaybackCoordinator to handle sync events, session
 * updates, key removal and queued playback starts. Kind 9 and any other value fire triggers for a
 * string target.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;

public final class TargetSwitchConsumer implements Consumer {
    private final int $switch_field$0;
    public final Object target;

    public TargetSwitchConsumer(Object obj, int i) {
        this.$switch_field$0 = i;
        this.target = obj;
    }

    /**
     * Every kind uses the interface's default composition, so the switch does not change the
     * result.
     */
    public final Consumer andThen(Consumer afterward) {
        switch ($switch_field$0) {
            case 0:
                return Consumer.super.andThen(afterward);
            case 1:
                return Consumer.super.andThen(afterward);
            case 2:
                return Consumer.super.andThen(afterward);
            case 3:
                return Consumer.super.andThen(afterward);
            case 4:
                return Consumer.super.andThen(afterward);
            case 5:
                return Consumer.super.andThen(afterward);
            case 6:
                return Consumer.super.andThen(afterward);
            case 7:
                return Consumer.super.andThen(afterward);
            case 8:
                return Consumer.super.andThen(afterward);
            case 9:
                return Consumer.super.andThen(afterward);
            default:
                return Consumer.super.andThen(afterward);
        }
    }

    @Override
    public final void accept(Object obj) {
        // The argument type accept expects depends on the kind, so a mismatched object throws
        // ClassCastException.
        switch ($switch_field$0) {
            case 0:
                ((RequestHandler) obj).configure((GeneratedMessageLite.Builder) this.target);
                break;
            case 1:
                ((RequestHandler) obj).populateResponse((RequestBuilder) this.target);
                break;
            // Target is an Iterable of request handlers, and each one gets populateResponse with
            // the accepted builder through a kind 1 consumer.
            case 2: {
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                TargetSwitchConsumer consumer = new TargetSwitchConsumer(requestBuilder, 1);
                ((Iterable) this.target).forEach(consumer);
                break;
            }
            // Same fan-out as kind 2, but each handler's configure is called with a protobuf
            // builder through a kind 0 consumer.
            case 3: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) obj;
                TargetSwitchConsumer consumer = new TargetSwitchConsumer(builder, 0);
                ((Iterable) this.target).forEach(consumer);
                break;
            }
            case 4: {
                PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) this.target;
                PlayerConfig playerConfig = playbackCoordinator.playerConfig;
                SyncEvent syncEvent = (SyncEvent) obj;
                // Segment cleanup runs before the event's subtype is dispatched below.
                if (playerConfig.isFrameRateEnabled()) {
                    for (TimelineSegment segment : (Set<TimelineSegment>) syncEvent.getTimelineSyncDiff().removed) {
                        playbackCoordinator.clearKey(segment.key);
                    }
                }

                // The volume-normalized setting gates the trimmedUpTo update separately from the
                // removal pass above.
                if (playerConfig.isVolumeNormalized()) {
                    for (TimelineSegment segment : (Set<TimelineSegment>) syncEvent.getTimelineSyncDiff().changed) {
                        // Only seekable changed segments that end before the session timeline's
                        // upper bound can lower trimmedUpTo.
                        if (segment.seekable) {
                            segment.getParent();
                            long endTime = segment.getParent().endTime;
                            if (playbackCoordinator.session.timeline.getSegmentTimeline().upperBound > endTime) {
                                // -1 means no value yet. Example: starting from -1, end times 5000
                                // and then 3000 give 5000 and then 3000, and a later 4000 is
                                // skipped.
                                long trimmedUpTo = playbackCoordinator.trimmedUpTo;
                                // Keep the earliest end time seen so far.
                                if (trimmedUpTo != -1L && endTime >= trimmedUpTo) {
                                    continue;
                                }
                                playbackCoordinator.trimmedUpTo = endTime;
                            }
                        }
                    }
                }

                // Each call handles at most one of the three subtypes, and an event of none of
                // them does nothing further.
                if (syncEvent instanceof SyncToPlayback) {
                    playbackCoordinator.handleSyncToPlayback((SyncToPlayback) syncEvent);
                    return;
                }
                if (syncEvent instanceof SyncToTime) {
                    SyncToTime syncToTime = (SyncToTime) syncEvent;
                    // Uses the session's own timeline while the coordinator's timeline still has a
                    // segment for the session's id, and otherwise uses the player holder's
                    // timeline.
                    if (playbackCoordinator.timeline.getSegment(playbackCoordinator.session.getId()) != null) {
                        TimelineItem timelineItem = playbackCoordinator.session.timeline;
                        boolean forceLoadFirst = syncToTime.forceLoadFirst;
                        // Passes the requested time, the force-load flag, the trigger type and the
                        // diff through unchanged.
                        playbackCoordinator.applySync(timelineItem, syncToTime.syncToTimeMillis, forceLoadFirst, syncToTime.triggerType, syncToTime.timelineSyncDiff);
                        return;
                    }
                    TimelineItem timelineItem2 = playbackCoordinator.playerHolder.timeline;
                    boolean forceLoadFirst = syncToTime.forceLoadFirst;
                    playbackCoordinator.applySync(timelineItem2, syncToTime.syncToTimeMillis, forceLoadFirst, syncToTime.triggerType, syncToTime.timelineSyncDiff);
                    return;
                }

                if (syncEvent instanceof SyncToVideo) {
                    SyncToVideo syncToVideo = (SyncToVideo) syncEvent;
                    Map playersMap = playbackCoordinator.players;
                    String cpn = syncToVideo.cpn;
                    // Looks up the player by cpn and falls back to the player holder when its id
                    // equals that cpn.
                    PlayerController playerController = (PlayerController) playersMap.get(cpn);
                    if (playerController == null) {
                        PlayerController playerController2 = playbackCoordinator.playerHolder;
                        if (playerController2 != null && TextUtils.equals(cpn, playerController2.getId())) {
                            playerController = playbackCoordinator.playerHolder;
                        }
                    }
                    if (playerController != null) {
                        TimelineItem timelineItem = playerController.timeline;
                        // Syncs to the upper bound of that player's segment timeline.
                        playbackCoordinator.applySync(timelineItem, timelineItem.getSegmentTimeline().upperBound, syncToVideo.forceLoadFirst, syncToVideo.triggerType, syncToVideo.timelineSyncDiff);
                        break;
                    }
                    // No player exists for the cpn, so fresh entries starting at position 0 are
                    // built and loaded.
                    boolean isTransition = playerConfig.isTransitionEnabled() && !playbackCoordinator.isDeferred();
                    List list = PlaylistFactory.createEntries(playbackCoordinator.timeline, cpn, 0L, isTransition, playerConfig, playbackCoordinator.options);
                    // The start position is reset to 0, which matches the 0 start passed to
                    // createEntries.
                    playbackCoordinator.setStartPosition(0L);
                    playbackCoordinator.loadVideos(list, syncToVideo.forceLoadFirst, false, syncToVideo.triggerType, syncToVideo.timelineSyncDiff);
                }
                break;
            }
            case 5: {
                // Hands a session update for the accepted controller to the executor of the player
                // holder's timeline.
                SessionController controller = (SessionController) obj;
                ((PlaybackCoordinator) this.target).playerHolder.timeline.getExecutor().execute(new SessionUpdateTask(controller));
                return;
            }
            case 6: {
                String key2 = (String) obj;
                ((PlaybackCoordinator) this.target).clearKey(key2);
                return;
            }
            case 7: {
                String key = (String) obj;
                ((PlaybackCoordinator) this.target).markRemoved(key);
                return;
            }
            case 8: {
                PlaybackStartRequest2 next = (PlaybackStartRequest2) obj;
                PlaybackStartDescriptor descriptor = next.playbackStartDescriptor;
                PlaybackStartParameters param = next.playbackStartParameters;
                PlayerResponse playerResponse = next.playerResponse;
                Object target = this.target;
                PlaybackCoordinator coordinator = (PlaybackCoordinator) target;

                // Reports an error when no video is loaded and playing, but still goes on to
                // queue.
                if (coordinator.stateMachine.isInStates(VideoState.NEW, VideoState.PLAYBACK_PENDING, VideoState.ENDED)) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.player, "Attempting to queue video when video is not loaded and playing");
                }

                // Nothing is queued without a descriptor or while the coordinator's timeline is
                // not enabled.
                if (descriptor != null && coordinator.timeline.isEnabled()) {
                    RandomTokenGenerator idGenerator = coordinator.idGenerator;
                    Map playerControllerMap = coordinator.players;
                    String id = descriptor.getOrComputeCachedId(idGenerator);
                    // An existing player for the descriptor's id is preferred, and otherwise a
                    // lazy supplier may still provide one.
                    Optional optional = Optional.ofNullable((PlayerController) playerControllerMap.get(id)).or(new LazyValueSupplier(target, id, 14));

                    if (optional.isPresent()) {
                        PlayerController player = (PlayerController) optional.get();
                        // Given parameters take priority. When they are null the player supplies
                        // its own, and whichever is present is applied to the player.
                        Optional optionalParam = Optional.ofNullable(param).or(new ValueSupplier(player, 5));
                        ProtoFieldConsumer consumer = new ProtoFieldConsumer(player, 12);
                        if (true == optionalParam.isPresent()) {
                            Object value = optionalParam.get();
                            Object consumerTarget = consumer.target;
                            PlaybackStartParameters paramsFeedback = (PlaybackStartParameters) value;
                            ((PlayerController) consumerTarget).applyParams(paramsFeedback);
                        }

                        // The player response is recorded on the segment timeline before the load,
                        // on both paths.
                        player.timeline.getSegmentTimeline().record(playerResponse);
                        coordinator.loadInto(player, playerResponse, descriptor);
                        return;
                    }

                    // New players are put in the map under their own id so that later lookups by
                    // id find them.
                    PlayerController player = coordinator.createPlayer(id, 0, descriptor, param, false);
                    player.timeline.getSegmentTimeline().record(playerResponse);
                    playerControllerMap.put(player.getId(), player);
                    coordinator.loadInto(player, playerResponse, descriptor);
                    return;
                }
                break;
            }
            case 9: {
                TriggerSetLoader loader = (TriggerSetLoader) obj;
                // Kind 9 fires with 0 and every other unlisted kind fires with 5, both keyed by
                // the target string.
                loader.fireForEvent((String) this.target, 0);
                return;
            }
            default: {
                TriggerSetLoader loader = (TriggerSetLoader) obj;
                loader.fireForEvent((String) this.target, 5);
                return;
            }
        }
    }
}
