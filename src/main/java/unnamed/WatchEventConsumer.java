/*
 * Dispatches player, sequencer and UI events to the handler that caseId selects. Most cases cast
 * target to a wrapper (PlayerEventHandler, PlaybackStageHandler or AdCompletionHandler) and act on
 * that wrapper's owner, so the target and caseId passed at construction must match the stream
 * subscribed to. Cases 0 and 1 drive NowPlayingController, 2 and 3 ViewVisibilityController, and 4
 * to 8 PlaybackFailureLogger. Cases 9 to 11 go to the stage handler itself, 12 to 16 to
 * WatchFragment and the selection state, and 19 and default to a SubtitleManager. Several cases
 * store a new value and refresh only when it differs from the old one.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;
import com.google.android.apps.youtube.music.watch.WatchFragment;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

// Routes an event to the handler bound at construction; caseId selects the handler.
public final class WatchEventConsumer implements Consumer {
    private final int caseId;
    public final Object target;

    public WatchEventConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int caseIndex = caseId;
        // Used only by case 15, as the position in the tracking message array.
        int index = 0;
        switch (caseIndex) {
            case 0: {
                int state = ((YouTubePlayerStateEvent) obj).state;
                NowPlayingController controller = (NowPlayingController) ((PlayerEventHandler) target).owner;
                // Reports the raw player state together with the controller's current dock state
                // and visibility.
                controller.onPlaybackStateChanged(state, controller.dockState, controller.visible);
                break;
            }

            case 1: {
                Object owner = ((PlayerEventHandler) target).owner;
                VideoStageEvent event = (VideoStageEvent) obj;
                NowPlayingController controller = (NowPlayingController) owner;
                // The threshold stage depends on the experiment flag: PLAYBACK_LOADED when it is
                // on and VIDEO_REQUESTED when it is off. Events before the threshold change
                // nothing.
                PlaybackStage newState = controller.isFeatureEnabled() ? PlaybackStage.PLAYBACK_LOADED : PlaybackStage.VIDEO_REQUESTED;
                PlaybackStage stage = event.stage;
                // A NEW stage clears the previous video's status and refreshes at once, so no
                // stale ContentRef survives a video change.
                if (stage == PlaybackStage.NEW) {
                    controller.liveStatus = Optional.empty();
                    controller.refreshScreenLock();
                    return;
                }
                if (stage.isAtLeast(newState)) {
                    PlayerResponse playerResponse = event.videoData;
                    if (playerResponse != null) {
                        PlayerResponseProto proto = playerResponse.getProto();
                        Optional optional;
                        if (proto != null) {
                            PlayabilityInfo playability = proto.playabilityStatus;
                            // A null playabilityStatus or renderer is replaced by its default
                            // instance, so each read here has a non-null object. The ContentRef is
                            // taken only when bit 0x400 of the flags is set and the renderer
                            // carries the extension; otherwise liveStatus becomes empty.
                            if (((playability == null ? PlayabilityInfo.DEFAULT : playability).flags & 0x400) != 0) {
                                PlayabilityInfo playability1 = proto.playabilityStatus;
                                ExtendableProto renderer = (playability1 == null ? PlayabilityInfo.DEFAULT : playability1).renderer;
                                if (renderer == null) {
                                    renderer = ExtendableDefault.INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ContentRefExtension.EXTENSION);
                                ExtensionAccess.verifyExtensionContainingType(renderer, extension);
                                if (ExtensionAccess.hasField(renderer, extension)) {
                                    PlayabilityInfo playability2 = proto.playabilityStatus;
                                    ExtendableProto renderer1 = (playability2 == null ? PlayabilityInfo.DEFAULT : playability2).renderer;
                                    if (renderer1 == null) {
                                        renderer1 = ExtendableDefault.INSTANCE;
                                    }
                                    GeneratedMessageLite.GeneratedExtension extension1 = ExtensionAccess.checkIsLite(ContentRefExtension.EXTENSION);
                                    ExtensionAccess.verifyExtensionContainingType(renderer1, extension1);
                                    Object value = ExtensionAccess.getField(renderer1, extension1);
                                    // An unset extension value yields the extension's default
                                    // value; a set value is converted from its stored form before
                                    // the cast to ContentRef.
                                    optional = Optional.of((ContentRef) (value == null ? extension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension1, value)));
                                } else {
                                    optional = Optional.empty();
                                }
                            } else {
                                optional = Optional.empty();
                            }
                        } else {
                            optional = Optional.empty();
                        }
                        controller.liveStatus = optional;
                    } else {
                        controller.liveStatus = Optional.empty();
                    }
                    // refreshScreenLock runs for every stage at or past the threshold, including
                    // when the response is null and the status was just emptied.
                    controller.refreshScreenLock();
                    if (stage == PlaybackStage.VIDEO_PLAYING) {
                        // Reaching VIDEO_PLAYING also reports player state 2 to the controller.
                        controller.onPlaybackStateChanged(2, controller.dockState, controller.visible);
                    }
                }
                break;
            }

            case 2: {
                PlayerResponse playerResponse = ((VideoStageEvent) obj).videoData;
                // Eligible only when the response and its playback info exist and say the video is
                // playable. A null response makes both eligible and disabled false, so the view is
                // hidden.
                boolean playable = playerResponse != null && playerResponse.getPlaybackInfo() != null && playerResponse.getPlaybackInfo().isPlayable();
                ViewVisibilityController visibilityController = (ViewVisibilityController) ((PlaybackStageHandler) target).owner;
                visibilityController.eligible = playable;
                visibilityController.disabled = playerResponse != null && playerResponse.getPlayerConfig().isOverlayDisabled();
                visibilityController.updateVisibility();
                return;
            }

            case 3: {
                boolean flag = ((ReadinessEvent) obj).ready;
                ViewVisibilityController visibilityController = (ViewVisibilityController) ((PlaybackStageHandler) target).owner;
                // Readiness is the one flag this case changes; the others keep the values set by
                // earlier events.
                visibilityController.ready = flag;
                visibilityController.updateVisibility();
                return;
            }

            case 4: {
                Object owner = ((PlaybackStageHandler) target).owner;
                RecordSource routeType = (RecordSource) obj;
                PlaybackFailureLogger logger = (PlaybackFailureLogger) owner;
                // Compares the old route's OMV preference with the new one's before the stored
                // routeType is replaced, so the margin change runs only when the preference flips.
                boolean flag1 = IpcClient.isOmvPreferred(logger.routeType);
                boolean flag4 = IpcClient.isOmvPreferred(routeType);
                logger.routeType = routeType;
                if (flag1 != flag4) {
                    ChipCloudChipView chipCloudChipView = logger.chipView;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chipCloudChipView.getLayoutParams();
                    // Without layout params the margins are not changed, though routeType has
                    // already been updated above.
                    if (layoutParams != null) {
                        if (flag4) {
                            // Both margin sets use a top margin of 0 and the same bottom
                            // dimension; they differ only in their left and right dimensions.
                            layoutParams.setMargins(chipCloudChipView.getResources().getDimensionPixelSize(2131167999), 0,
                                    chipCloudChipView.getResources().getDimensionPixelSize(2131168000),
                                    chipCloudChipView.getResources().getDimensionPixelSize(2131167996));
                            return;
                        }
                        layoutParams.setMargins(chipCloudChipView.getResources().getDimensionPixelSize(2131167995), 0,
                                chipCloudChipView.getResources().getDimensionPixelSize(2131167995),
                                chipCloudChipView.getResources().getDimensionPixelSize(2131167996));
                        return;
                    }
                }
                break;
            }

            case 5: {
                EngagementPanel engagement = ((WatchNextResult) obj).engagement;
                // Acts only when bit 0x20000 is set on the engagement panel and its read state
                // carries the chip cloud extension. When the extension is missing, currentItem
                // keeps its previous value.
                if (engagement != null && (engagement.flags & 0x20000) != 0) {
                    ExtendableProto readState = engagement.readState;
                    if (readState == null) {
                        readState = ExtendableDefault.INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ChipCloudExtension.CHIP_CLOUD_DATA_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(readState, extension);
                    if (ExtensionAccess.hasField(readState, extension)) {
                        Object obj2 = this.target;
                        GeneratedMessageLite.GeneratedExtension extension1 = ExtensionAccess.checkIsLite(ChipCloudExtension.CHIP_CLOUD_DATA_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(readState, extension1);
                        Object value = ExtensionAccess.getField(readState, extension1);
                        Object data = value == null ? extension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension1, value);
                        Object owner = ((PlaybackStageHandler) obj2).owner;
                        ChipCloudData chipCloudData = (ChipCloudData) data;
                        Optional optional1 = Optional.of(chipCloudData);
                        PlaybackFailureLogger logger = (PlaybackFailureLogger) owner;
                        // Refreshes only when the new chip cloud data differs from the stored
                        // item, which avoids a refresh for a repeated event.
                        if (!optional1.equals(logger.currentItem)) {
                            logger.currentItem = Optional.of(chipCloudData);
                            logger.refresh();
                            return;
                        }
                    }
                }
                break;
            }

            case 6: {
                boolean visible = (Boolean) obj;
                PlaybackFailureLogger logger = (PlaybackFailureLogger) ((PlaybackStageHandler) target).owner;
                // Stores the emitted boolean in dismissed and refreshes only when it changes.
                if (logger.dismissed != visible) {
                    logger.dismissed = visible;
                    logger.refresh();
                    return;
                }
                break;
            }

            case 7: {
                // True only for the MAXIMIZED_NOW_PLAYING dock state; every other state counts as
                // not visible.
                boolean visible1 = ((PlayerDockState) obj).isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING);
                PlaybackFailureLogger logger = (PlaybackFailureLogger) ((PlaybackStageHandler) target).owner;
                if (logger.visible != visible1) {
                    logger.visible = visible1;
                    logger.refresh();
                    return;
                }
                break;
            }

            case 8: {
                UiRefreshEvent event = (UiRefreshEvent) obj;
                ((PlaybackFailureLogger) ((PlaybackStageHandler) target).owner).refresh();
                return;
            }

            case 9: {
                YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) obj;
                ((PlaybackStageHandler) target).handleYouTubePlayerStateEvent(event);
                return;
            }

            case 10: {
                SequencerStageEvent event = (SequencerStageEvent) obj;
                ((PlaybackStageHandler) target).handleSequencerStageEvent(event);
                return;
            }

            case 11: {
                PlaybackServiceException exception = (PlaybackServiceException) obj;
                ((PlaybackStageHandler) target).handlePlaybackServiceException(exception);
                return;
            }

            case 12: {
                // An ATV-preferred route marks the controls unavailable, and the availability
                // observer receives the recomputed availability.
                boolean flag2 = IpcClient.isAtvPreferred((RecordSource) obj);
                WatchFragment watchfragment = (WatchFragment) target;
                ControlsState controlsState = watchfragment.controlsState;
                controlsState.unavailable = flag2;
                controlsState.availabilityObserver.update(controlsState.isAvailable());
                MiniPlayerView miniplayerview = watchfragment.miniPlayer;
                // Nothing changes on the mini player when it is already fullscreen with the same
                // transient value.
                if (miniplayerview.isTransient == flag2 && miniplayerview.isFullscreen) {
                    break;
                }
                miniplayerview.isFullscreen = true;
                miniplayerview.isTransient = flag2;
                // In transient mode the scrub controller loses its listener and the view host is
                // deactivated. Otherwise the view host is set back as the scrub listener.
                if (flag2) {
                    miniplayerview.scrubController.listener = null;
                    miniplayerview.viewHost.setActive(false);
                } else {
                    miniplayerview.scrubController.listener = miniplayerview.viewHost;
                }
                if (miniplayerview.isVideoMode) {
                    // A mini player in video mode also gets a tap, before the controls visibility
                    // is updated and a hide is scheduled.
                    miniplayerview.handleTap();
                }
                miniplayerview.updateControlsVisibility();
                miniplayerview.scheduleHide();
                return;
            }

            case 13: {
                boolean isadplaying = ((YouTubePlayerStateEvent) obj).isAdPlaying();
                WatchFragment watchfragment1 = (WatchFragment) ((AdCompletionHandler) target).owner;
                // The ad-playing flag is stored before both refreshes, so they read the new value.
                watchfragment1.adPlaying = isadplaying;
                watchfragment1.refreshViews();
                watchfragment1.refreshAdState();
                return;
            }

            case 14: {
                SequencerStageEvent event = (SequencerStageEvent) obj;
                VideoLoadState stage = event.stage;
                Object obj7 = target;
                // A NEW stage blanks both mini-player text lines before any new response is
                // applied.
                if (stage == VideoLoadState.NEW) {
                    WatchFragment fragment = (WatchFragment) ((AdCompletionHandler) obj7).owner;
                    fragment.miniPlayer.setPrimaryText("");
                    fragment.miniPlayer.setSecondaryText("");
                }
                PlayerResponse playerResponse = event.playerResponse;
                if (playerResponse != null) {
                    WatchFragment fragment = (WatchFragment) ((AdCompletionHandler) obj7).owner;
                    // A response that equals the stored one causes no view refresh.
                    if (!playerResponse.equals(fragment.playerResponse)) {
                        fragment.playerResponse = playerResponse;
                        fragment.refreshViews();
                    }
                }
                // From VIDEO_PLAYBACK_LOADED on, the "wl" tick is logged when there is a response
                // and a logger instance. The playback state is then synced from the monitor in
                // either case.
                if (stage.isAtLeast(VideoLoadState.VIDEO_PLAYBACK_LOADED)) {
                    if (playerResponse != null) {
                        ActionLoggerInstance actionloggerinstance = ((WatchFragment) ((AdCompletionHandler) obj7).owner).actionLoggerHolder.instance;
                        if (actionloggerinstance != null) {
                            actionloggerinstance.tick("wl");
                        }
                    }
                    WatchFragment fragment = (WatchFragment) ((AdCompletionHandler) obj7).owner;
                    fragment.updatePlaybackState(fragment.playbackMonitor.getCurrentState());
                }
                if (stage == VideoLoadState.VIDEO_WATCH_LOADED) {
                    WatchNextResult watchnextresult = event.watchNext;
                    if (watchnextresult != null) {
                        WatchFragment fragment = (WatchFragment) ((AdCompletionHandler) obj7).owner;
                        ActionLoggerInstance actionloggerinstance1 = fragment.actionLoggerHolder.instance;
                        if (actionloggerinstance1 != null) {
                            actionloggerinstance1.tick("wn_l");
                        }
                        QueueParams queueParams = watchnextresult.response;
                        WatchContents contents = queueParams.contents;
                        if (contents == null) {
                            contents = WatchContents.DEFAULT;
                        }
                        // Contents with a null value are replaced by their default. The pending
                        // config is replaced only when the contents hold an AppConfigContainer,
                        // checked by its oneof case, with bit 0x10 set; a null config becomes the
                        // default instance.
                        if (((contents.valueCase == 84469052 ? (AppConfigContainer) contents.value : AppConfigContainer.DEFAULT).flags & 0x10) != 0) {
                            PendingConfigHolder configHolder = fragment.pendingConfig;
                            WatchContents contents2 = queueParams.contents;
                            if (contents2 == null) {
                                contents2 = WatchContents.DEFAULT;
                            }
                            AppConfig appConfig = (contents2.valueCase == 84469052 ? (AppConfigContainer) contents2.value : AppConfigContainer.DEFAULT).appConfig;
                            configHolder.config = appConfig == null ? AppConfig.DEFAULT_INSTANCE : appConfig;
                        }
                    }
                    WatchFragment fragment = (WatchFragment) ((AdCompletionHandler) obj7).owner;
                    // Syncs the playback state again after the watch-next data is applied; this
                    // happens at VIDEO_WATCH_LOADED even when watchNext is null.
                    fragment.updatePlaybackState(fragment.playbackMonitor.getCurrentState());
                    return;
                }
                break;
            }

            case 15: {
                PlayerResponse playerResponse1 = ((VideoStageEvent) obj).videoData;
                if (playerResponse1 != null) {
                    TrackingMessage[] trackingMessages = playerResponse1.getFormats();
                    int length = trackingMessages.length;
                    // Uses the first tracking message carrying a selection, or null when none does.
                    while (true) {
                        AdCompletionHandler handler = (AdCompletionHandler) target;
                        Object selection = ((SelectionHolder) handler.owner).playbackSelection;
                        boolean changed;
                        if (index < length) {
                            TrackingMessage trackingmessage = trackingMessages[index];
                            // Messages with bit 1 clear are skipped by advancing index. Whichever
                            // branch runs, exactly one updateIfChanged call is made before the
                            // loop ends. For example, with flags [0, 1], the message at index 1 is
                            // used.
                            if ((trackingmessage.flags & 1) == 0) {
                                index++;
                                continue;
                            }
                            SelectionProto selectionProto = trackingmessage.selection;
                            // A message with the bit set but a null selection contributes the
                            // default SelectionProto, not null.
                            SelectionProto selectionProto1 = selectionProto == null ? SelectionProto.DEFAULT : selectionProto;
                            changed = ((SelectionState) selection).updateIfChanged(selectionProto1);
                        } else {
                            changed = ((SelectionState) selection).updateIfChanged(null);
                        }
                        if (changed) {
                            // The handler is told only when updateIfChanged reports a change, so
                            // an equal selection causes no callback.
                            handler.onAdStateChanged((SelectionState) selection);
                            return;
                        }
                        break;
                    }
                }
                break;
            }

            case 16: {
                SequencerStageEvent event = (SequencerStageEvent) obj;
                if (event.stage == VideoLoadState.VIDEO_WATCH_LOADED) {
                    Object owner = this.target;
                    WatchNextResult watchNext = event.watchNext;
                    if (watchNext != null) {
                        QueueParams queueParams = watchNext.response;
                        WatchHeader header = queueParams.header;
                        // Acts only at VIDEO_WATCH_LOADED, when the watch header's oneof case is
                        // the selection case. That selection updates watchSelection, not the
                        // playbackSelection used by case 15.
                        if ((header == null ? WatchHeader.DEFAULT : header).valueCase == 96907215) {
                            WatchHeader header1 = queueParams.header;
                            if (header1 == null) {
                                header1 = WatchHeader.DEFAULT;
                            }
                            SelectionProto selectionProto = header1.valueCase == 96907215 ? (SelectionProto) header1.value : SelectionProto.DEFAULT;
                            AdCompletionHandler handler = (AdCompletionHandler) owner;
                            SelectionState selection = (SelectionState) ((SelectionHolder) handler.owner).watchSelection;
                            if (selection.updateIfChanged(selectionProto)) {
                                handler.onAdStateChanged(selection);
                                return;
                            }
                        }
                    }
                }
                break;
            }

            case 17: {
                ((Function1) target).invoke(obj);
                return;
            }

            case 18: {
                ((Function1) target).invoke(obj);
                return;
            }

            case 19: {
                PlaybackServiceException exception = (PlaybackServiceException) obj;
                SubtitleManager manager = (SubtitleManager) target;
                manager.clear();
                // Existing subtitle state is cleared before the error code mapped from the
                // exception's reason is reported.
                manager.onError(ErrorCodes.fromReason(exception.reason));
                return;
            }

            default: {
                SequencerStageEvent defaultState = (SequencerStageEvent) obj;
                // The music video type is stored for every sequencer event, before the stage
                // checks.
                MusicVideoType musicVideoType = MusicVideoUtils.getMusicVideoType(defaultState.command);
                SubtitleManager manager = (SubtitleManager) target;
                manager.musicVideoType = musicVideoType;
                int ordinal = defaultState.stage.ordinal();
                // This branches on the stage's declaration position. Positions 0 and 1 clear and
                // report a video change with true, and position 2 clears and reports it with
                // false. Positions 3 and 4 mark the watch data loaded and pass it on; any later
                // stage only updates the stored key and watch data.
                if (ordinal == 0 || ordinal == 1) {
                    manager.clear();
                    manager.onVideoChanged(SubtitleManager.getVideoKey(defaultState), true);
                } else if (ordinal == 2) {
                    manager.clear();
                    manager.onVideoChanged(SubtitleManager.getVideoKey(defaultState), false);
                } else if (ordinal == 3 || ordinal == 4) {
                    manager.watchLoaded = true;
                    manager.onWatchLoaded(SubtitleManager.getVideoKey(defaultState), defaultState.watchNext);
                }
                // These are stored after the callbacks above, so during those callbacks the
                // manager's videoKey and watchNext still hold the previous event's values.
                manager.videoKey = SubtitleManager.getVideoKey(defaultState);
                manager.watchNext = defaultState.watchNext;
                break;
            }
        }
    }
}
