/*
 * Handles playback sequencer events for a rating controller and keeps the controller's like state
 * in step with the video being played, notifying registered RatingListener objects of the new
 * state. The owner object is cast to whichever type a method needs: RatingController for the event
 * handlers, and ElementsManager or SessionManager for the lookup helpers. The shared state is the
 * controller's currentState, pendingState and entity subscription, which the stage handler sets
 * and the end handler resets.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import android.text.TextUtils;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class RatingEventHandler {
    public final Object owner;

    public RatingEventHandler(Object owner) {
        this.owner = owner;
    }

    public final boolean hasSearchEntry(String key, String name) {
        FlagStoreEntry holder = (FlagStoreEntry) ((ConcurrentMap) ((ElementsManager) owner).host).get(key);
        return holder != null && name.equals("");
    }

    public final boolean hasFlag() {
        return ((SessionManager) owner).getCapabilities().has(3);
    }

    @EventSubscriber
    public void handleSequencerEndedEvent(SequencerEndedEvent sequencerEndedEvent) {
        RatingController rating = (RatingController) owner;
        rating.currentState = new RatingState(LikeStatus.INDIFFERENT, false, null);
        rating.pendingState = null;
        for (RatingListener listener : (Set<RatingListener>) rating.listeners) {
            listener.onStateChanged(rating.currentState);
        }
        if (rating.experimentFlags.isEnabled(8, 45661900L) && rating.subscriptions != null) {
            DisposableHelper.dispose((AtomicReference) rating.subscriptions);
        }
    }

    @EventSubscriber
    public void handleSequencerStageEvent(SequencerStageEvent sequencerStageEvent) {
        if (sequencerStageEvent == null || sequencerStageEvent.stage == null) {
            return;
        }
        RatingController rating = (RatingController) owner;
        VideoLoadState stage = sequencerStageEvent.stage;
        if (rating.experimentFlags.isEnabled(8, 45661900L)) {
            if (stage == VideoLoadState.VIDEO_PLAYBACK_LOADED) {
                PlayerResponse playerResponse = sequencerStageEvent.playerResponse;
                if (playerResponse != null) {
                    String video = playerResponse.getVideoId();
                    if (video != null) {
                        // Any earlier subscription is disposed before the new one is assigned, so
                        // only one video's like entity is observed at a time.
                        if (rating.subscriptions != null) {
                            DisposableHelper.dispose((AtomicReference) rating.subscriptions);
                        }

                        // The observed entity is filtered, mapped and cast to LikeEntity, then
                        // consumed by SwitchingConsumer3 case 16, with errors sent to
                        // MusicAutoOfflineCallback.
                        rating.subscriptions = rating.mutationFactory
                                .forIdentity(rating.accountSelector.getIdentity())
                                .observeEntity(LocalEntityKeys.createKey(62, video))
                                .B(new DispatchPredicate(8))
                                .L(new ConvertingFunction(12))
                                .h(LikeEntity.class)
                                .P(rating.eventLogger)
                                .ag(new SwitchingConsumer3(this, 16), new MusicAutoOfflineCallback(10));
                    }
                }
            }
        }
        if (stage.isAtLeast(VideoLoadState.VIDEO_WATCH_LOADED)) {
            String videoId = null;
            PlaybackContainer container = sequencerStageEvent.playerResponse;
            LikeButtonRenderer likeRendererProto = MusicRendererUtils.getLikeRenderer(container);
            // With no like renderer on an embedded device, the state is built locally or fetched.
            // With client flag 0 set, a video id yields an INDIFFERENT state holding a
            // LikeEndpoint for that video, while no video id yields a default state, and listeners
            // hear about it at once.
            if (likeRendererProto == null && DeviceChecks.isEmbeddedDevice(rating.context)) {
                if (container != null) {
                    videoId = container.videoId;
                }
                if (rating.clientInfo.checkFlag(0)) {
                    if (videoId != null) {
                        LikeStatus status = LikeStatus.INDIFFERENT;
                        GeneratedMessageLite.Builder createBuilder = LikeEndpoint.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(createBuilder);
                        LikeEndpoint instance = (LikeEndpoint) BuilderAccess.instance(createBuilder);
                        instance.bitField0_ |= 1;
                        instance.videoId = videoId;
                        LikeEndpoint details = (LikeEndpoint) createBuilder.build();
                        rating.currentState = new RatingState(status, true, details);
                    } else {
                        rating.currentState = new RatingState();
                    }
                    for (RatingListener listener : (Set<RatingListener>) rating.listeners) {
                        listener.onStateChanged(rating.currentState);
                    }
                } else if (container != null && videoId != null) {
                    // In this branch a default state is set and the like status is fetched through
                    // CallbackRouter; no listeners are told here.
                    rating.currentState = new RatingState();
                    rating.identityLogger.fetchLikeStatus(videoId, "", "", -1, "", container.getRequestTrackingParams(), new CallbackRouter(rating, 3), null, Optional.empty(), Optional.empty(), Optional.empty());
                }
            } else {
                // A pending local change survives only while the same video stays current; a
                // different video id clears it, so the renderer's state can take over.
                if (rating.currentState != null) {
                    if (rating.currentState.details != null && container != null && container.videoId != null) {
                        if (!TextUtils.equals(container.videoId, rating.currentState.details.videoId)) {
                            rating.pendingState = null;
                        }
                    }
                }
                // While a change is pending, both the state replacement and the notification are
                // skipped.
                if (rating.pendingState == null) {
                    if (likeRendererProto != null) {
                        rating.currentState = new RatingState(likeRendererProto);
                    } else {
                        rating.currentState = new RatingState();
                    }
                    for (RatingListener listener : (Set<RatingListener>) rating.listeners) {
                        listener.onStateChanged(rating.currentState);
                    }
                }
            }
        }
    }

    public RatingEventHandler(Object owner, byte[] unused) {
        this.owner = owner;
    }
}
