/*
 * Reacts to playback events by changing state held in one target object, with the branch chosen by
 * the kind given at construction. Kinds 0 to 2 repost events sticky on a bus, 3 to 5 track a
 * pending or current video by title, and 6 to 10 drive PlaybackRetryHandler. Kind 11 deactivates a
 * navigator, 12 to 14 delegate to PlaybackService, 15, 18 and 19 manage audio focus, 16 and 17
 * keep TimelineStore's caption tracks in step, and any other kind toggles background playback. The
 * retry branches share fields: kind 7 sets retrying or retryPending, kind 8 counts attempts only
 * while retrying, kind 10 consumes retryPending and kind 6 reads retryCount.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import java.time.Duration;
import java.util.Objects;

import java.util.Iterator;

public final class PlaybackEventHandler implements Consumer {
    // Selects which of the handlers in accept() this instance runs.
    private final int kind;
    /**
     * Each branch casts this to the type it expects, so the kind must match the object or accept()
     * throws ClassCastException.
     */
    public final Object target;

    public PlaybackEventHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 only repost their event sticky on the bus.
                ListLoopOverEvent listLoopOverEvent = (ListLoopOverEvent) obj;
                ((EventBus) this.target).postSticky(listLoopOverEvent);
                return;
            case 1:
                ((EventBus) this.target).postSticky((SequencerEndedEvent) obj);
                return;
            case 2:
                ((EventBus) this.target).postSticky((PlayerActionEvent) obj);
                return;
            case 3:
                // Records the requested title together with the start config from the source's
                // metadata, or a null config when there is no metadata, and replaces any earlier
                // pending video.
                VideoRequestEvent requestEvent = (VideoRequestEvent) obj;
                String str = requestEvent.title;
                VideoMetadata metadata = requestEvent.source.getVideoMetadata();
                StartConfig startConfig = metadata == null ? null : metadata.startConfig;
                Object obj2 = this.target;
                ((PendingVideoTracker) obj2).pending = new PendingVideo(str, startConfig);
                return;
            case 4:
                SingleVideoRef videoRemovedEvent = (SingleVideoRef) obj;
                PendingVideoTracker tracker = (PendingVideoTracker) this.target;
                PendingVideo pendingVideo = tracker.pending;
                // Clears the pending video only when the removed video is at index 0 and its title
                // equals the pending title. For example, with "A" pending, removing "A" at index 1
                // keeps it pending.
                if (pendingVideo != null) {
                    VideoItem local = videoRemovedEvent.video;
                    if (local.getIndex() == 0 && local.getTitle().equals(pendingVideo.title)) {
                        tracker.pending = null;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CurrentVideoEvent currentVideoEvent = (CurrentVideoEvent) obj;
                ((NowPlayingState) this.target).currentTitle = !currentVideoEvent.equals(CurrentVideoEvent.EMPTY) ? currentVideoEvent.video.getTitle() : null;
                return;
            case 6:
                PlaybackStage playbackPhase = ((PlaybackStageEvent) obj).stage;
                Object obj3 = this.target;
                // On PLAYBACK_PENDING with at least one counted retry, emits a BuffetLocalEndEvent
                // on the events subject. When retryCount is 0 it falls through to the
                // VIDEO_PLAYING check, which cannot match, so nothing happens.
                if (playbackPhase == PlaybackStage.PLAYBACK_PENDING) {
                    PlaybackRetryHandler pendingRetryHandler = (PlaybackRetryHandler) obj3;
                    if (pendingRetryHandler.retryCount > 0) {
                        BuffetLocalEndEvent buffetLocalEndEvent = new BuffetLocalEndEvent();
                        ((PublishSubject) pendingRetryHandler.events.subject).onNext(buffetLocalEndEvent);
                        return;
                    }
                }
                // Reaching actual playback ends the retry cycle, so all retry state is reset.
                if (playbackPhase == PlaybackStage.VIDEO_PLAYING) {
                    ((PlaybackRetryHandler) obj3).reset();
                    return;
                }
                return;
            case 7:
                PlaybackRetryHandler retryHandler = (PlaybackRetryHandler) this.target;
                InstanceSupplier callbacksProvider = retryHandler.callbacksProvider;
                PlaybackServiceException playbackException = (PlaybackServiceException) obj;
                // Without a callbacks provider no slot can be checked, so the branch falls to the
                // reset at its end.
                if (callbacksProvider != null) {
                    // Resets when neither slot is playing or paused, when the exception is not
                    // retryable, or when retryCount has reached config.maxRetries. For example,
                    // with maxRetries 3 and retryCount 3 even a retryable error resets.
                    if (!AppSearchUtil.isPlayingOrPaused(((PlaybackCallbacks) callbacksProvider.get()).indexOf(PlaybackSlot.PRIMARY)) && !AppSearchUtil.isPlayingOrPaused(((PlaybackCallbacks) callbacksProvider.get()).indexOf(PlaybackSlot.SECONDARY)) || !playbackException.isRetryable() || retryHandler.retryCount >= retryHandler.config.maxRetries) {
                        retryHandler.reset();
                        return;
                    } else if (((PlaybackCallbacks) callbacksProvider.get()).indexOf(PlaybackSlot.PRIMARY) == 2) {
                        retryHandler.retrying = true;
                        retryHandler.handler.post(retryHandler.primaryRetry);
                        return;
                    } else if (((PlaybackCallbacks) callbacksProvider.get()).indexOf(PlaybackSlot.SECONDARY) == 2) {
                        retryHandler.retrying = true;
                        retryHandler.handler.post(retryHandler.secondaryRetry);
                        return;
                    } else if (((PlaybackCallbacks) callbacksProvider.get()).indexOf(PlaybackSlot.PRIMARY) == 3) {
                        retryHandler.retryPending = true;
                        return;
                    } else {
                        return;
                    }
                }
                retryHandler.reset();
                return;
            case 8:
                // Action ordinals 0, 1, 2, 6 and 7 reset retry state, and 3, 4 and 5 add one to
                // retryCount only while retrying is set. Other ordinals are ignored. Example:
                // ordinal 4 with retrying true moves retryCount from 1 to 2. The mapping depends
                // on the enum's declaration order.
                int ordinal = ((PlayerActionEvent) obj).action.ordinal();
                Object obj4 = this.target;
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 2:
                    case 6:
                    case 7:
                        ((PlaybackRetryHandler) obj4).reset();
                        return;
                    case 3:
                    case 4:
                    case 5:
                        break;
                    default:
                        return;
                }
                PlaybackRetryHandler countingRetryHandler = (PlaybackRetryHandler) obj4;
                if (countingRetryHandler.retrying) {
                    countingRetryHandler.retryCount++;
                    return;
                }
                return;
            case 9:
                // Any sequencer end resets retry state.
                SequencerEndedEvent videoPausedEvent = (SequencerEndedEvent) obj;
                ((PlaybackRetryHandler) this.target).reset();
                return;
            case 10:
                // Once the watch data has loaded, a retry deferred by kind 7 is posted and
                // retryPending cleared, but only if the primary slot index is 2; otherwise
                // retryPending stays set.
                if (((SequencerStageEvent) obj).stage == VideoLoadState.VIDEO_WATCH_LOADED) {
                    PlaybackRetryHandler loadedRetryHandler = (PlaybackRetryHandler) this.target;
                    if (loadedRetryHandler.retryPending && ((PlaybackCallbacks) loadedRetryHandler.callbacksProvider.get()).indexOf(PlaybackSlot.PRIMARY) == 2) {
                        loadedRetryHandler.retrying = true;
                        loadedRetryHandler.handler.post(loadedRetryHandler.primaryRetry);
                        loadedRetryHandler.retryPending = false;
                        return;
                    }
                }
                // A new load drops any deferred retry.
                if (((SequencerStageEvent) obj).stage == VideoLoadState.VIDEO_LOADING) {
                    ((PlaybackRetryHandler) this.target).retryPending = false;
                    return;
                }
                return;
            case 11:
                // Only the NEW stage marks the navigator inactive; other stages leave it
                // untouched.
                if (((PlaybackStageEvent) obj).stage == PlaybackStage.NEW) {
                    ((SequenceNavigator) this.target).active = false;
                    return;
                }
                return;
            case 12:
                // Kinds 12 and 13 pass sequencer ends and service exceptions straight to the
                // service's own handlers.
                PlaybackService playbackService3 = (PlaybackService) this.target;
                SequencerEndedEvent videoEndedEvent = (SequencerEndedEvent) obj;
                playbackService3.handleSequencerEndedEvent(videoEndedEvent);
                return;
            case 13:
                PlaybackService playbackService2 = (PlaybackService) this.target;
                PlaybackServiceException playbackException2 = (PlaybackServiceException) obj;
                playbackService2.handlePlaybackServiceException(playbackException2);
                return;
            case 14:
                PlaybackService playbackService = (PlaybackService) this.target;
                ExitVideoTrimEvent exitVideoTrimEvent = (ExitVideoTrimEvent) obj;
                // Must run on the main thread. If a player exists, its shuffle is switched off and
                // a new player is created from its resolved current video and the queue for the
                // current sequence. The new player gets shuffle on only when the old one was not
                // ready.
                AndroidUtils.checkOnMainThread();
                PlayerHolder holder = playbackService.playerHolder;
                QueuePlayer current = (QueuePlayer) holder.player;
                if (current != null) {
                    boolean isReady = current.isReady();
                    current.setShuffle(false);
                    EmptyMessage12 queue = playbackService.ensurePlayerState(playbackService.playbackState.sequence);
                    QueuePlayer player = holder.createPlayer(playbackService.resolveCurrentVideo(current), queue);
                    if (!isReady) {
                        player.setShuffle(true);
                    }
                }
                // The payload is scheduled with zero delay whether or not a player existed.
                playbackService.callbackFactory.schedule(Duration.ZERO, exitVideoTrimEvent.payload);
                return;
            case 15:
                PlaybackStageEvent playbackLifecycleEvent = (PlaybackStageEvent) obj;
                PlaybackAudioManager playbackAudioManager = (PlaybackAudioManager) this.target;
                // Keeps the response for the requested video or interstitial, and registers the
                // noisy listener once playback has loaded.
                if (playbackLifecycleEvent.stage == PlaybackStage.VIDEO_REQUESTED) {
                    playbackAudioManager.player = playbackLifecycleEvent.videoResponse;
                } else if (playbackLifecycleEvent.stage == PlaybackStage.INTERSTITIAL_REQUESTED) {
                    playbackAudioManager.player = playbackLifecycleEvent.interstitialResponse;
                } else if (playbackLifecycleEvent.stage == PlaybackStage.PLAYBACK_LOADED) {
                    playbackAudioManager.noisyReceiver.register(playbackAudioManager.noisyListener);
                }
                // Focus type is recomputed on every stage unless feature 2 is enabled, in which
                // case only the two request stages recompute it.
                if (!playbackAudioManager.experiments.isFeatureEnabled(2L) || playbackLifecycleEvent.stage.isIn(PlaybackStage.VIDEO_REQUESTED, PlaybackStage.INTERSTITIAL_REQUESTED)) {
                    PlayerResponse iPlayerResponse = playbackAudioManager.player;
                    // Podcast episodes use focus type 3, everything else 2.
                    int i = 2;
                    // Presence bits gate each optional field: video details need bit 8, and the
                    // metadata (or its default instance) needs bit 0x4000000, before
                    // musicVideoType is read. An unrecognised number counts as unknown.
                    if (iPlayerResponse != null && iPlayerResponse.getVideoDetails() != null && (iPlayerResponse.getVideoDetails().presenceBits & 8) != 0) {
                        MediaMetadata mediaMetadata = iPlayerResponse.getVideoDetails().mediaMetadata;
                        if (((mediaMetadata == null ? MediaMetadata.DEFAULT_INSTANCE : mediaMetadata).presenceBits & 0x4000000) != 0) {
                            MediaMetadata mediaMetadata2 = iPlayerResponse.getVideoDetails().mediaMetadata;
                            MusicVideoType videoContentType = MusicVideoType.fromNumber((mediaMetadata2 == null ? MediaMetadata.DEFAULT_INSTANCE : mediaMetadata2).musicVideoType);
                            if (videoContentType == null) {
                                videoContentType = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
                            }
                            if (videoContentType == MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE) {
                                i = 3;
                            }
                        }
                    }
                    // Focus is requested again only when the type changes, for example from a
                    // type-2 item to a podcast episode.
                    if (playbackAudioManager.focusType != i) {
                        playbackAudioManager.focusType = i;
                        playbackAudioManager.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 16:
                PlaybackStage phase = ((PlaybackStageEvent) obj).stage;
                TimelineStore store = (TimelineStore) this.target;
                // The new stage is stored before any decision, so lastStage holds the latest stage
                // even when nothing else changes.
                PlaybackStage previousStage = store.lastStage;
                store.lastStage = phase;
                if (phase.isIn(PlaybackStage.NEW)) {
                    // NEW resets the store, but with this playback flag on, consecutive NEW stages
                    // reset only once.
                    if (!store.flags.playbackFlags.getBoolean(268, 45815833L, false) || !previousStage.isIn(PlaybackStage.NEW)) {
                        store.reset();
                        return;
                    }
                    return;
                }
                // With the caption flag on, only VIDEO_PLAYING and INTERSTITIAL_PLAYING update the
                // response; with it off, PLAYBACK_LOADED does too.
                if (store.flags.captionFlags.getBoolean(198, 45688015L, false)) {
                    if (phase.isIn(PlaybackStage.VIDEO_PLAYING, PlaybackStage.INTERSTITIAL_PLAYING)) {
                        PlayerResponse newResponse = phase == PlaybackStage.INTERSTITIAL_PLAYING ? ((PlaybackStageEvent) obj).interstitialResponse : ((PlaybackStageEvent) obj).videoResponse;
                        // Tracks reload only when the response differs from the stored one, and a
                        // null response resets the store instead.
                        if (!Objects.equals(newResponse, store.currentResponse)) {
                            store.currentResponse = newResponse;
                            if (newResponse == null) {
                                store.reset();
                                return;
                            } else {
                                store.loadTracks(newResponse, newResponse.getTracklist());
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } else if (phase.isIn(PlaybackStage.PLAYBACK_LOADED, PlaybackStage.VIDEO_PLAYING, PlaybackStage.INTERSTITIAL_PLAYING)) {
                    // Same reload rule as above; PLAYBACK_LOADED and VIDEO_PLAYING take the video
                    // response.
                    PlayerResponse newResponse2 = phase == PlaybackStage.INTERSTITIAL_PLAYING ? ((PlaybackStageEvent) obj).interstitialResponse : ((PlaybackStageEvent) obj).videoResponse;
                    if (!Objects.equals(newResponse2, store.currentResponse)) {
                        store.currentResponse = newResponse2;
                        if (newResponse2 == null) {
                            store.reset();
                            return;
                        } else {
                            store.loadTracks(newResponse2, newResponse2.getTracklist());
                            return;
                        }
                    }
                    return;
                } else {
                    return;
                }
            case 17:
                TimelineStore store2 = (TimelineStore) this.target;
                FormatChange formatChangeEvent = (FormatChange) obj;
                CaptionTrackList list = store2.trackSelector;
                MessageHolderF format = formatChangeEvent.format;
                // Needs a track selector and a format with a non-empty id; otherwise the event is
                // ignored and nothing is published.
                if (list != null && format != null && !format.getFormatId().isEmpty()) {
                    String formatId = format.getFormatId();
                    Iterator iterator = list.trackList.tracks.iterator();
                    // index counts the entries passed so that selectedIndex matches the entry's
                    // position. If no id matches, the earlier selection is left as it was.
                    int index = 0;
                    // Select the entry whose id matches the new format.
                    while (iterator.hasNext()) {
                        TrackEntry entry = (TrackEntry) iterator.next();
                        if (TextUtils.equals(formatId, entry.formatId)) {
                            list.selectedEntry = entry;
                            list.selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    // A stale selected track is dropped, and a remaining one is replaced by the
                    // list's entry with the same key when there is one. A DEFAULT track change is
                    // then published with the resulting selection, which may be null.
                    if (store2.isStale(store2.selectedTrack)) {
                        store2.selectedTrack = null;
                    }
                    CaptionTrack captionTrack = store2.selectedTrack;
                    if (captionTrack != null) {
                        CaptionTrack match = list.findMatching(captionTrack.key);
                        if (match != null) {
                            store2.selectedTrack = match;
                        }
                    }
                    store2.publishTrackChange(new TrackChangeEvent(store2.selectedTrack, TrackChangeReason.DEFAULT, 0, store2.getTrackLabel()));
                    return;
                }
                return;
            case 18:
                // Only state 2 reacts. It registers the noisy listener and requests focus again
                // only when focusState is 1, volume is non-zero and coordinator mode is not 2. The
                // stream info, taken from the current response or else from playerEvents, must
                // also be absent or not suppress focus; suppressesFocusInMode blocks the request
                // only in mode 1.
                if (((YouTubePlayerStateEvent) obj).state == 2) {
                    PlaybackAudioManager playbackAudioManager2 = (PlaybackAudioManager) this.target;
                    PlayerEventHandler playerEventHandler = playbackAudioManager2.noisyListener;
                    playbackAudioManager2.noisyReceiver.register(playerEventHandler);
                    if (playbackAudioManager2.focusState == 1) {
                        PlayerResponse iPlayerResponse2 = playbackAudioManager2.player;
                        StreamInfo e = iPlayerResponse2 != null ? iPlayerResponse2.getStreamInfo() : playbackAudioManager2.playerEvents.get();
                        SessionCoordinator coordinator = playbackAudioManager2.sessionCoordinator;
                        if (coordinator.volume() != 0.0f && coordinator.mode != 2 && (e == null || !e.suppressesFocus() && (!e.suppressesFocusInMode() || coordinator.mode != 1))) {
                            playbackAudioManager2.requestFocus();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // An enabled display mode gives up audio focus, and a disabled one requests it
                // back.
                if (((DisplayModeEvent) obj).enabled) {
                    ((PlaybackAudioManager) this.target).abandonFocus();
                    return;
                } else {
                    ((PlaybackAudioManager) this.target).requestFocus();
                    return;
                }
            default:
                // Any kind above 19 stores whether the player state is active and starts
                // background playback only when it is; an inactive state just clears started
                // without stopping anything.
                YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) obj;
                LogTag logTag = LogTag.MEDIASESSION;
                BackgroundTransitioner backgroundTransitioner = (BackgroundTransitioner) this.target;
                backgroundTransitioner.started = youTubePlayerStateEvent.isActive();
                if (backgroundTransitioner.started) {
                    backgroundTransitioner.play();
                    return;
                }
                return;
        }
    }
}
