/*
 * One RxJava Consumer that picks one of twenty handlers by caseId. Each case casts target and
 * event to the types it expects, so the creator must pair each id with a matching target and
 * stream or accept throws ClassCastException. Cases 0 to 6 update AudioVideoSwitcherPresenter,
 * directly or through SwitcherHelper, and then call refreshToggle or updateView. The other cases
 * serve menu items, reporting, listeners, playback-mode switching, loop mode, queue pruning and
 * screen-key logging. Any id outside 0–18 falls to the default case.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

import io.reactivex.functions.Consumer;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitcherEventHandler implements Consumer {
    public final Object target;
    private final int caseId;

    public SwitcherEventHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        switch (this.caseId) {
            case 0: {
                // The emitted value is not read here; refreshToggle rereads the preference from
                // playerState.
                RecordSource preference = (RecordSource) event;
                AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) this.target;
                presenter.refreshToggle();
                break;
            }
            case 1: {
                AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) this.target;
                Boolean state = (Boolean) event;
                // The Boolean is unboxed for the comparison, and refreshToggle runs only when the
                // value actually changes.
                if (presenter.isAudioOnly != state) {
                    presenter.isAudioOnly = state;
                    presenter.refreshToggle();
                }
                break;
            }
            case 2: {
                AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) this.target;
                RecordSource preference = (RecordSource) event;
                // The preference is stored before updateView runs, so the OMV/ATV branches there
                // see the new value.
                presenter.playerState.setPreference(preference);
                presenter.updateView();
                break;
            }
            case 3: {
                AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) this.target;
                JamSelectionChecker checker = (JamSelectionChecker) event;
                // An absent item becomes null, which onPlayerResponse treats as "not a
                // JamRendererItem".
                PlaybackSession2 session = (PlaybackSession2) checker.getItem().orElse(null);
                presenter.onPlayerResponse(session);
                break;
            }
            case 4: {
                AudioVideoSwitcherToggleView view = (AudioVideoSwitcherToggleView) this.target;
                ColorScheme scheme = (ColorScheme) event;
                view.state = scheme;
                view.updateColors();
                break;
            }
            case 5: {
                SwitcherHelper helper = (SwitcherHelper) this.target;
                VideoStageEvent stageEvent = (VideoStageEvent) event;
                AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) helper.presenter;
                // isPlaying always follows stage.isActive(). showVideoMode is recomputed only when
                // videoData is present: true when the video is not playable but has offline
                // tracks. Otherwise it keeps its old value. updateView runs only if either field
                // changed.
                boolean oldPlaying = presenter.isPlaying;
                PlaybackStage stage = stageEvent.stage;
                presenter.isPlaying = stage.isActive();
                boolean oldMusicVideo = presenter.showVideoMode;
                PlayerResponse response = stageEvent.videoData;
                if (response != null) {
                    boolean isPlayable = MusicVideoUtils.isPlayableVideo(response,
                            presenter.flags.getBooleanFlagSafe(135, 45869614L, false));
                    presenter.showVideoMode = !isPlayable && MusicVideoUtils.hasOfflineTracks(response);
                }
                if (presenter.isPlaying != oldPlaying || oldMusicVideo != presenter.showVideoMode) {
                    presenter.updateView();
                }
                break;
            }
            case 6: {
                SequencerStageEvent catalog = (SequencerStageEvent) event;
                // Ordinal 0 marks loading, and ordinal 4 clears loading and logs the impression.
                // Other stages leave isLoading unchanged, but updateView runs for every stage.
                int stage = catalog.stage.ordinal();
                SwitcherHelper helper = (SwitcherHelper) this.target;
                if (stage != 0) {
                    if (stage == 4) {
                        AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) helper.presenter;
                        presenter.isLoading = false;
                        presenter.logVisualElement();
                    }
                } else {
                    AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) helper.presenter;
                    presenter.isLoading = true;
                }
                AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) helper.presenter;
                presenter.updateView();
                break;
            }
            case 7: {
                VideoStageEvent stageEvent = (VideoStageEvent) event;
                boolean enabled = false;
                PlayerResponse response = stageEvent.videoData;
                // A null or blocked response leaves enabled false. If playback info is missing or
                // lacks mask 8, enabled is true. If mask 8 is set, enabled is true unless the
                // details carry mask 134217728, in which case enabled is the inverse of hidden;
                // missing details read from the default instance.
                if (response != null && !response.isBlocked()) {
                    if (response.getPlaybackInfo() != null && (response.getPlaybackInfo().flags & 8) != 0) {
                        VideoDetails details = response.getPlaybackInfo().videoDetails;
                        int flags = details != null ? details.flags : VideoDetails.DEFAULT_INSTANCE.flags;
                        if ((flags & 134217728) != 0) {
                            VideoDetails hiddenDetails = response.getPlaybackInfo().videoDetails;
                            enabled = !(hiddenDetails != null ? hiddenDetails.hidden : VideoDetails.DEFAULT_INSTANCE.hidden);
                        } else {
                            enabled = true;
                        }
                    } else {
                        enabled = true;
                    }
                }
                ActivityMenuItemProvider provider = (ActivityMenuItemProvider) ((CacheOwner) this.target).owner;
                provider.enabled = enabled;
                ExpandableItem item = (ExpandableItem) provider.lazyFirstItem.get();
                item.setHighlighted(provider.enabled);
                break;
            }
            case 8: {
                VideoQualityEvent evt = (VideoQualityEvent) event;
                VideoQualityMenuItem item = (VideoQualityMenuItem) ((CacheOwner) this.target).owner;
                if (item.qualities != null) {
                    int selected = -1;
                    // Linear search for the first quality whose resolution matches the event. With
                    // no match the menu is left unchanged; a match reapplies the list with the new
                    // index and the existing auto flag.
                    for (int i = 0; i < item.qualities.length; i++) {
                        if (item.qualities[i].resolution == evt.resolution) {
                            selected = i;
                            break;
                        }
                    }
                    if (selected >= 0) {
                        item.setQualities(item.qualities, selected, item.autoSelected);
                    }
                }
                break;
            }
            case 9: {
                SequencerStageEvent cat = (SequencerStageEvent) event;
                int stage = cat.stage.ordinal();
                ControllerHolder holder = (ControllerHolder) this.target;
                // Ordinals 0 and 1 clear the pending report. Ordinal 4 with a titled result stores
                // the endpoint when response flag 1024 is set, using the default instance if the
                // endpoint is null. Any other stage does nothing.
                if (stage != 0 && stage != 1) {
                    if (stage == 4) {
                        WatchNextResult watch = cat.watchNext;
                        if (watch != null && watch.title != null) {
                            ReportVideoController controller = (ReportVideoController) holder.controller;
                            QueueParams response = watch.response;
                            int flags = response.flags;
                            if ((flags & 1024) != 0) {
                                ReportCommand endpoint = response.endpoint != null ? response.endpoint : ReportCommand.DEFAULT_INSTANCE;
                                controller.pendingReport = Optional.of(endpoint);
                            }
                        }
                    }
                } else {
                    ReportVideoController controller = (ReportVideoController) holder.controller;
                    controller.clearPendingReport();
                }
                break;
            }
            case 10: {
                QueueItem item = (QueueItem) event;
                // Only PlaybackItemInfo items are passed on, to every listener in the target's
                // set.
                if (item instanceof PlaybackItemInfo) {
                    PlaybackItemInfo info = (PlaybackItemInfo) item;
                    Iterator it = ((Set) ((ListenerHolder) this.target).handle).iterator();
                    while (it.hasNext()) {
                        ((ItemChangeListener) it.next()).onItemChanged(info);
                    }
                }
                break;
            }
            case 11: {
                PlayerWarmupController controller = (PlayerWarmupController) this.target;
                controller.loggingSink = (ActionLoggerInstance) ((Provider5) event).get();
                // Marks that a screen log is now owed, using the sink that was just obtained from
                // the event's provider.
                controller.awaitingScreenLog = true;
                break;
            }
            case 12: {
                SequencerStageEvent cat = (SequencerStageEvent) event;
                // The message is replaced only once the stage reaches VIDEO_WATCH_LOADED, but
                // listeners are notified on every event with whatever message is current, which
                // may be null.
                boolean ready = cat.stage.isAtLeast(VideoLoadState.VIDEO_WATCH_LOADED);
                NotificationLikeController controller = (NotificationLikeController) ((PlaybackStageHandler) this.target).owner;
                if (ready) {
                    PlaybackRenderer renderer = MusicRendererUtils.getPlaybackRenderer(cat.watchNext);
                    PlaybackRendererBuilder current = renderer != null ? (PlaybackRendererBuilder) renderer.toBuilder() : null;
                    controller.message = current;
                }
                for (ItemListener2 listener : (Set<ItemListener2>) controller.listeners) {
                    listener.onFailure(controller.message);
                }
                break;
            }
            case 13: {
                PlayerModeController controller = (PlayerModeController) this.target;
                StartPageController connectivity = controller.connectivityState;
                RecordSource target = (RecordSource) event;
                boolean search = connectivity.isSearchBarEnabled();
                QueueItem item = controller.playerEvents.getPlaybackItem(search);
                if (item instanceof JamVideoItem) {
                    JamVideoItem jamItem = (JamVideoItem) item;
                    // Acts only when the renderer chosen for the target mode differs from the
                    // current one. In that case it logs the change, builds the jump metadata and
                    // dispatches a JUMP with the adjusted start descriptor.
                    if (!Objects.equals(jamItem.pickRenderer(target), jamItem.currentRenderer)) {
                        controller.logModeChange(target);
                        Map metadata = new HashMap();
                        PlayerController player = (PlayerController) controller.playerApi.get();
                        if (player.getSessionHolder().getPosition() != null) {
                            long currentMs = player.getSessionHolder().getPosition().getPositionMs();
                            WebLoginHelper holder = jamItem.metadataHolder;
                            boolean atvPreferred = holder.primary == MusicVideoType.MUSIC_VIDEO_TYPE_ATV;
                            boolean omvPreferred = IpcClient.isOmvPreferred(target);
                            // Maps the current position onto the timeline of the other version
                            long result = 0L;
                            search: {
                                // If atvPreferred equals omvPreferred, each segment's start is the
                                // source and its end is the destination; otherwise the roles swap.
                                // Example: start 10000, end 12000, duration 5000, equal flags and
                                // a position of 13000 falls inside [10000, 15000) and gives 12000
                                // + 3000 = 15000. A position before a segment jumps to that
                                // segment's destination, and with no segments the result stays 0.
                                if (holder.secondary != null && ((TimestampList) holder.secondary).items.size() != 0) {
                                    long duration = 0L;
                                    for (Object o : ((TimestampList) holder.secondary).items) {
                                        TimestampSegment segment = (TimestampSegment) o;
                                        duration = segment.durationMillis;
                                        long sTime = (atvPreferred == omvPreferred) ? segment.startMillis : segment.endMillis;
                                        result = (atvPreferred == omvPreferred) ? segment.endMillis : segment.startMillis;
                                        if (sTime <= currentMs && currentMs < sTime + duration) {
                                            result += currentMs - sTime;
                                            break search;
                                        } else if (currentMs < sTime) {
                                            break search;
                                        }
                                    }
                                    // Reached only when the loop ends without a break, that is,
                                    // when the position lies after every segment. The result is
                                    // then the last segment's destination plus its duration.
                                    result += duration;
                                }
                            }
                            metadata.put("avSwitchPlaybackStartTime", result);
                        }
                        metadata.put("avSwitchTargetMode", target);
                        PlaybackStartDescriptor desc = jamItem.toMetadataItem(jamItem.pickRenderer(target));
                        if (desc != null) {
                            // playWhenReady is false when the session is live, or when flag
                            // 45881014 is on and the logger is enabled; it is true otherwise.
                            boolean wasPlaying = player.getSessionHolder().isLiveSession()
                                    || (controller.appConfig.getBooleanFlag(45881014L, false)
                                    && player.getLogger().isEnabled());
                            PlayerStateHolder loop = player.getStateHolder();
                            PlayerWarmupController settings = controller.settingsStore;
                            NavigationType event2 = NavigationType.JUMP;
                            PlaybackStartDescriptorBuilder builder = desc.toBuilder();
                            builder.setPlayWhenReady(!wasPlaying);
                            loop.dispatch(settings.buildEvent(event2, builder.build(), metadata));
                        }
                    }
                }
                break;
            }
            case 14: {
                   VideoStageEvent state = (VideoStageEvent) event;
                   PlayerResponse response = state.videoData;
                   if (response != null) {
                       PlaybackStageHandler handler = (PlaybackStageHandler) this.target;
                       PlayerModeController controller = (PlayerModeController) handler.owner;
                       IpcClient playerState = controller.playbackModeManager;
                       // Acts only when ATV is not already preferred. A skippable short with flag
                       // 45869614 switches to ATV. Without offline tracks, hidden details switch
                       // to ATV and break before the playability check, while a
                       // LIVE_STREAM_OFFLINE status switches to OMV. Unknown status numbers count
                       // as OK.
                       if (!IpcClient.isAtvPreferred(playerState.getPreference())) {
                           boolean musicVideoShort = controller.featureFlags
                                   .getBooleanFlagSafe(135, 45869614L, false)
                                   && MusicVideoUtils.hasSkippableFlag(response);
                           if (musicVideoShort) {
                               playerState.setPreference(RecordSource.ATV_PREFERRED);
                           } else if (!MusicVideoUtils.hasOfflineTracks(response)) {
                               if (response.getPlaybackInfo() != null) {
                                   VideoDetails details = response.getPlaybackInfo().videoDetails;
                                   if ((details == null ? VideoDetails.DEFAULT_INSTANCE : details).hidden) {
                                       playerState.setPreference(RecordSource.ATV_PREFERRED);
                                       break;
                                   }
                               }
                               if (response.getPlayability() != null) {
                                   PlayabilityStatus status = PlayabilityStatus.fromNumber(response.getPlayability().number);
                                   if ((status == null ? PlayabilityStatus.OK : status) == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
                                       playerState.setPreference(RecordSource.OMV_PREFERRED);
                                   }
                               }
                           }
                       }
                   }
                   break;
            }
            case 15: {
                VideoStageEvent playbackEvent = (VideoStageEvent) event;
                VideoPlaybackController controller = (VideoPlaybackController) this.target;
                PlaybackStage stage = playbackEvent.stage;
                // The start mark is set only for VIDEO_PLAYING with a non-null CPN. The attached
                // flag and the policy are reapplied on every event, using the current preference.
                if (stage == PlaybackStage.VIDEO_PLAYING && (playbackEvent.videoCpn != null)) {
                    PlayerResponse embed = playbackEvent.videoData;
                    if (embed != null) {
                        embed.markPlaybackStarted();
                    }
                }
                boolean active = stage.isActive();
                controller.savedStateAttached = active;
                IpcClient playerState = (IpcClient) controller.lifecycleOwner;
                RecordSource preference = playerState.getPreference();
                controller.applyPlaybackPolicy(preference);
                break;
            }
            case 16: {
                   RecordSource policy = (RecordSource) event;
                   VideoPlaybackController controller = (VideoPlaybackController) this.target;
                   controller.applyPlaybackPolicy(policy);
                   break;
            }
            case 17: {
                boolean playing = (Boolean) event;
                if (playing) {
                    LoopModeController controller = (LoopModeController) this.target;
                    LoopMode mode = (LoopMode) ((SelectionState) controller.loopMode).value;
                    LoopMode expected = LoopMode.LOOP_ALL;
                    // When playback is true and the loop mode is exactly LOOP_ALL, the mode is
                    // cycled once; other modes and false events do nothing.
                    if (mode.equals(expected)) {
                        controller.cycleLoopMode();
                    }
                }
                break;
            }
            case 18: {
                SequencerStageEvent cat = (SequencerStageEvent) event;
                PlayerResponse response = cat.playerResponse;
                VideoLoadState stage = cat.stage;
                // The loop is synced only after playback has loaded and a player response is
                // present.
                boolean loaded = stage.isAtLeast(VideoLoadState.VIDEO_PLAYBACK_LOADED);
                if (loaded && response != null) {
                    LoopModeController controller = (LoopModeController) this.target;
                    controller.syncLoopWithPlayer();
                }
                break;
            }
            case 19: {
                String videoId = (String) event;
                MusicPlaybackQueue queue = (MusicPlaybackQueue) this.target;
                List matchingIndices = new ArrayList();
                // Indices are collected under the queue's lock and then removed from the highest
                // down, so an earlier removal never shifts an index still to come. For example,
                // [2, 5] removes 5 and then 2.
                synchronized (queue) {
                    for (int i = 0; i < queue.getSize(0); i++) {
                        QueueItem item = queue.getItem(0, i);
                        if (videoId.equals(item.getTitle())) {
                            if (item.getMediaItem() != null) {
                                if (item.getMediaItem().isSkipAds()) {
                                    matchingIndices.add(Integer.valueOf(i));
                                }
                            }
                        }
                    }
                    for (int i = matchingIndices.size() - 1; i >= 0; i--) {
                        int index = (Integer)matchingIndices.get(i);
                        queue.removeItems(0, index, 1);
                    }
                }
                // The change event fires only if something was removed and the queue is now empty,
                // and it happens outside the lock. The target must also be an
                // ObservablePlaybackQueue for the cast to succeed.
                if (!matchingIndices.isEmpty()) {
                    if (queue.isEmpty2()) {
                        ((ObservablePlaybackQueue) this.target).trackWatcher.onChanged(new QueueChangedEvent());
                    }
                }
                break;
            }
            default: {
                   VideoStageEvent state = (VideoStageEvent) event;
                   String videoId = state.videoCpn;
                   QueueLoggingTracker tracker = (QueueLoggingTracker) this.target;
                   // With flag 45828707 on, a non-null CPN equal to previousScreenKey is ignored;
                   // any other value, including null, becomes screenKey and triggers
                   // logScreenIfNew. With the flag off, screenKey is only stored.
                   if (tracker.flags.getBooleanFlagSafe(116, 45828707L, false)) {
                       if (videoId != null) {
                           if (TextUtils.equals(videoId, tracker.previousScreenKey)) {
                               break;
                           }
                       }
                       tracker.screenKey = videoId;
                       tracker.logScreenIfNew(null);
                   } else {
                       tracker.screenKey = videoId;
                   }
                   break;
            }
        }
    }
}
