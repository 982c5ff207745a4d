/*
 * Adapts values and errors from reactive streams into calls on one target object per instance. The
 * constructor stores a case number and that target, and accept casts both the incoming value and
 * the target to the types that case expects. Cases 0 to 2 log a failure and pass it to a
 * ResultObserver, and case 8 only logs one. Cases 3 to 7 hand the value to a Function1 or an
 * Observer. The remaining cases update playback-control and player-view state, and most of them
 * recompute a flag or value and trigger a refresh only when it changed.
 */
package unnamed;
import io.reactivex.Observer;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import com.google.android.apps.youtube.music.player.MusicPlayerView;
import com.google.android.apps.youtube.music.ui.image.AutoCropImageView;

/**
 * Each instance is bound to one case for life, so the case number and the runtime type of context
 * must agree; otherwise the casts in accept throw ClassCastException on the first value.
 */
public final /* synthetic */ class ConsumerAdapter5 implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 19 falls to the default branch, which
     * expects a VideoToggleHandler as context.
     */
    private final /* synthetic */ int caseId;
    /**
     * The object each branch acts on, whose type differs per case: for example a ResultObserver in
     * cases 0 to 2, a Function1 in cases 3 to 5 and 7, a VideoToggleHandler in case 16 and above.
     */
    public final /* synthetic */ Object context;

    public /* synthetic */ ConsumerAdapter5(Object obj, int i) {
        this.caseId = i;
        this.context = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Starts true and is cleared by cases 11, 16 and 18 when their conditions fail; no other
        // case reads it.
        boolean z = true;
        switch (this.caseId) {
            case 0:
                Throwable th = (Throwable) obj;
                // The error is logged at severe level with its cause and then forwarded to the
                // observer, so the failure is both recorded and delivered; cases 0 to 2 differ
                // only in the recorded call-site method and position.
                SharedHelpers.logDebugWithCause(MusicDownloadsResponseBlock.LOGGER.atSevere().with(LogTags.TAG, "MusicDLResponseGenBlock"), "Error when processing entity update", "com/google/android/apps/youtube/music/offline/blocks/MusicDownloadsResponseGenerationBlockImpl", "handleSingleContainers", '\u0131', "MusicDownloadsResponseGenerationBlockImpl.java", th);
                ((ResultObserver) this.context).onError(th);
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                SharedHelpers.logDebugWithCause(MusicDownloadsResponseBlock.LOGGER.atSevere().with(LogTags.TAG, "MusicDLResponseGenBlock"), "Error when processing entity update", "com/google/android/apps/youtube/music/offline/blocks/MusicDownloadsResponseGenerationBlockImpl", "generateSingleColumnBrowseResultsRender", '\u00e0', "MusicDownloadsResponseGenerationBlockImpl.java", th2);
                ((ResultObserver) this.context).onError(th2);
                return;
            case 2:
                Throwable th3 = (Throwable) obj;
                SharedHelpers.logDebugWithCause(MusicDownloadsResponseBlock.LOGGER.atSevere().with(LogTags.TAG, "MusicDLResponseGenBlock"), "Error when processing entity update", "com/google/android/apps/youtube/music/offline/blocks/MusicDownloadsResponseGenerationBlockImpl", "handleRegularContainers", '\u0167', "MusicDownloadsResponseGenerationBlockImpl.java", th3);
                ((ResultObserver) this.context).onError(th3);
                return;
            case 3:
                ((Function1) this.context).invoke(obj);
                return;
            case 4:
                ((Function1) this.context).invoke(obj);
                return;
            case 5:
                ((Function1) this.context).invoke(obj);
                return;
            case 6:
                ((Observer) this.context).onNext(obj);
                return;
            case 7:
                int i = OfflineNotificationManager.INITIAL_STATE;
                ((Function1) this.context).invoke(obj);
                return;
            case 8:
                PlaylistSyncTask playlistSyncTask = (PlaylistSyncTask) this.context;
                Throwable th4 = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PlaylistSyncTask2.LOGGER.atSevere().with(LogTags.TAG, "Offline")).withCause(th4)).withInjectedLogSite("com/google/android/apps/youtube/music/offline/sync/implementation/MusicPlaylistSyncTask", "syncIfStalePlaylist", 208, "MusicPlaylistSyncTask.java")).log("Error retrieving refresh entity: %s", playlistSyncTask.playlistId);
                return;
            case 9:
                BitrateQualityController bitrateQualityController = (BitrateQualityController) this.context;
                Integer value = (Integer) obj;
                // The emitted Integer is ignored; the emission only acts as a trigger for the
                // controller to reread its stored preference.
                bitrateQualityController.readPreference();
                return;
            case 10:
                ControlButtonPresenter controlButtonPresenter = (ControlButtonPresenter) this.context;
                PlaybackConfig playbackConfig = ((ConfigHolder) obj).config;
                // A null config leaves the presenter untouched, whereas a present config always
                // ends in a setItem call.
                if (playbackConfig != null) {
                    Engagement engagement = playbackConfig.engagement;
                    // When the engagement is missing or the tested bit of bitField1 is clear, the
                    // button item is cleared with null.
                    if (engagement == null || (engagement.bitField1 & 0x8000000) == 0) {
                        controlButtonPresenter.setItem(null);
                        return;
                    }
                    CommandProto commandProto = engagement.sender;
                    // A missing sender becomes the default instance, so setItem never receives
                    // null once the bit is set.
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    controlButtonPresenter.setItem(commandProto);
                    return;
                }
                return;
            case 11:
                ControlButtonPresenter controlButtonPresenter2 = (ControlButtonPresenter) this.context;
                PlaybackComponents playerStatus = controlButtonPresenter2.playerStatus;
                VideoStateEvent videoStateEvent = (VideoStateEvent) obj;
                // Available only when the session is active and the state is VIDEO_PLAYING; an
                // active session that is paused gives false.
                if (!playerStatus.getSessionHolder().isActive() || videoStateEvent.state != VideoPlaybackState.VIDEO_PLAYING) {
                    z = false;
                }
                // The stored flag and the enabled-state refresh change only on a transition, so
                // repeated events with the same result do no work.
                if (controlButtonPresenter2.available != z) {
                    controlButtonPresenter2.available = z;
                    controlButtonPresenter2.updateEnabledState();
                    return;
                }
                return;
            case 12:
                // An empty selection becomes null, which fails the instanceof test below, so only
                // the reset happens.
                PlaybackSession2 playbackSession2 = (PlaybackSession2) ((JamSelectionChecker) obj).getItem().orElse(null);
                EventRouter eventRouter = (EventRouter) this.context;
                // The reset runs for every selection, and the playback id is assigned after it so
                // the reset cannot undo the new id.
                eventRouter.reset();
                if (playbackSession2 instanceof PlaybackIdProvider) {
                    eventRouter.playbackId = ((PlaybackIdProvider) playbackSession2).getPlaybackId();
                    return;
                }
                return;
            case 13:
                SessionEvent sessionEvent = (SessionEvent) obj;
                ((EventRouter) this.context).reset();
                return;
            case 14:
                MusicPlayerView musicPlayerView = (MusicPlayerView) this.context;
                // Clamped into 0 to 1, so 1.3 becomes 1.0 and -0.2 becomes 0.0; layout is
                // requested only if the clamped value differs from the stored one.
                float clampFloat = AndroidUtils.clampFloat(((Float) obj).floatValue(), 0.0f, 1.0f);
                if (musicPlayerView.expandProgress != clampFloat) {
                    musicPlayerView.expandProgress = clampFloat;
                    musicPlayerView.requestLayout();
                    return;
                }
                return;
            case 15:
                MiniPlayerView miniPlayerView = (MiniPlayerView) this.context;
                float clampFloat2 = AndroidUtils.clampFloat(((Float) obj).floatValue(), 0.0f, 1.0f);
                AutoCropImageView autoCropImageView = miniPlayerView.artworkView;
                // The progress is stored on any change, but a new layout is requested only when
                // the image reports itself wide.
                if (autoCropImageView.autoCropProgress != clampFloat2) {
                    autoCropImageView.autoCropProgress = clampFloat2;
                    if (autoCropImageView.isWide()) {
                        autoCropImageView.requestLayout();
                        return;
                    }
                    return;
                }
                return;
            case 16:
                VideoUpdate videoUpdate = (VideoUpdate) obj;
                PlaybackStage videoStage = videoUpdate.stage;
                VideoToggleHandler videoToggleHandler = (VideoToggleHandler) this.context;
                // The old suppressed, restricted and locked values are kept in z2, z3 and z4 so
                // the three can be compared after updating.
                boolean z2 = videoToggleHandler.suppressed;
                videoToggleHandler.suppressed = videoStage.isAdPlayback();
                PlayerResponse playerResponse = videoUpdate.videoData;
                boolean z3 = videoToggleHandler.restrictedMode;
                boolean z4 = videoToggleHandler.playbackLocked;
                // Without video data the restricted and locked flags keep their old values, and z
                // takes the old lock value so it does not count as a change.
                if (playerResponse != null) {
                    videoToggleHandler.restrictedMode = playerResponse.isRestricted();
                    // The experiment flag, false when unavailable, is passed through to the
                    // playability check.
                    boolean isPlayableVideo = MusicVideoUtils.isPlayableVideo(playerResponse, ((ExperimentFlags) videoToggleHandler.featureLazy.get()).getBooleanFlagSafe(135, 45869614L, false));
                    z = false;
                    // Locked only when the video is not playable yet has offline tracks: playable
                    // gives false, unplayable with offline tracks gives true, unplayable without
                    // them gives false.
                    if (!isPlayableVideo && MusicVideoUtils.hasOfflineTracks(playerResponse)) {
                        z = true;
                    }
                    videoToggleHandler.playbackLocked = z;
                } else {
                    z = z4;
                }
                // A single content-mode update runs if any of the three flags changed.
                if (videoToggleHandler.suppressed != z2 || z != z4 || videoToggleHandler.restrictedMode != z3) {
                    videoToggleHandler.updateContentMode();
                    return;
                }
                return;
            case 17:
                PlaybackEvent playbackEvent = (PlaybackEvent) obj;
                ((VideoToggleHandler) this.context).updateContentMode();
                return;
            case 18:
                // The pending audio mode becomes true exactly when the emitted session is
                // non-null.
                if (((SessionAndTimestamp) obj).session == null) {
                    z = false;
                }
                VideoToggleHandler videoToggleHandler2 = (VideoToggleHandler) this.context;
                boolean z5 = videoToggleHandler2.pendingAudioMode;
                videoToggleHandler2.pendingAudioMode = z;
                // The content mode is recomputed only when the pending audio mode flips.
                if (z5 != z) {
                    videoToggleHandler2.updateContentMode();
                    return;
                }
                return;
            case 19:
                Boolean flag = (Boolean) obj;
                ((VideoToggleHandler) this.context).updateContentMode();
                return;
            default:
                // The record goes to the mode controller first, so the content-mode update that
                // follows sees the state it produced.
                RecordSource recordSource = (RecordSource) obj;
                VideoToggleHandler videoToggleHandler3 = (VideoToggleHandler) this.context;
                videoToggleHandler3.modeController.handle(recordSource);
                videoToggleHandler3.updateContentMode();
                return;
        }
    }
}
