/*
 * Receives the don't-play-video preference value, then either jumps the current player to the
 * requested video or starts a fresh watch flow. It first picks an audio/video target mode, stores
 * it in an overrides map and logs a content-mode event. It then asks the playback controller
 * whether a jump is possible. Each call ends in exactly one of fetchQueue, jump or
 * onWatchPlayback. All inputs come from the constructor fields and the providers on the
 * MusicWatchController.
 */
package unnamed;

import java.util.Objects;

import java.util.HashMap;
import com.google.protobuf.BuilderAccess;

public final class PlaybackJumpCallback implements BitmapCallback {
    public final PlaybackStartDescriptor request;
    public final ActionLoggerInstance playlistId;
    public final PlayerDockState flagHelper;
    public final boolean forcePlay;
    public final MdxSession queueItem;
    public final boolean useCallbackValue;
    public final WatchStartParameters sourceConfig;
    public final MusicWatchController playerHelper;
    public final boolean preferAtv;

    public PlaybackJumpCallback(MusicWatchController playerHelper, boolean useCallbackValue, PlaybackStartDescriptor request, boolean preferAtv, ActionLoggerInstance playlistId, boolean forcePlay, MdxSession queueItem, WatchStartParameters sourceConfig, PlayerDockState flagHelper) {
        this.playerHelper = playerHelper;
        this.useCallbackValue = useCallbackValue;
        this.request = request;
        this.preferAtv = preferAtv;
        this.playlistId = playlistId;
        this.forcePlay = forcePlay;
        this.queueItem = queueItem;
        this.sourceConfig = sourceConfig;
        this.flagHelper = flagHelper;
    }

    @Override
    public final void onResult(Object r) {
        boolean dontPlayVideo;
        Boolean dontPlayVideoPrefValue = (Boolean) r;
        HashMap overrides = new HashMap();
        // Read on every call, even when the callback value is used, so the account preference
        // provider must be available.
        boolean defaultDontPlayVideoValue = ((AccountPreferences) this.playerHelper.accountPrefsProvider.get()).getBoolean("pref_key_dont_play_video", false);
        // With useCallbackValue, only an explicit TRUE counts; null or FALSE both mean play video.
        if (this.useCallbackValue) {
            dontPlayVideo = Objects.equals(dontPlayVideoPrefValue, Boolean.TRUE);
        } else {
            dontPlayVideo = defaultDontPlayVideoValue;
        }
        // Precedence: audio-only videos are always ATV_PREFERRED. Otherwise don't-play-video wins,
        // then an UNKNOWN type with preferAtv gives ATV_PREFERRED, and everything else is
        // OMV_PREFERRED. Example: an OMV video with dontPlayVideo false yields OMV_PREFERRED
        // whatever preferAtv is.
        RecordSource recordSource = MusicVideoUtils.isAudioOnly(this.request.videoInfo) ? RecordSource.ATV_PREFERRED : dontPlayVideo ? RecordSource.DONT_PLAY_VIDEO_OVERRIDE : (MusicVideoUtils.getMusicVideoType(this.request.videoInfo) == MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN && this.preferAtv) ? RecordSource.ATV_PREFERRED : RecordSource.OMV_PREFERRED;
        overrides.put("avSwitchTargetMode", recordSource);
        ModeConfigBuilder modeConfigBuilder = ModeConfig.DEFAULT_INSTANCE.newBuilderForType();
        // An ATV-preferred mode gives 2 and any other mode gives 3, so contentMode below becomes 1
        // or 2.
        int ordinal = true != IpcClient.isAtvPreferred(recordSource) ? 3 : 2;
        BuilderAccess.copyOnWrite(modeConfigBuilder);
        ModeConfig messagetype = (ModeConfig) BuilderAccess.instance(modeConfigBuilder);
        messagetype.contentMode = ordinal + (-1);
        messagetype.bitField0 |= 1;
        BuilderAccess.copyOnWrite(modeConfigBuilder);
        ModeConfig messagetype2 = (ModeConfig) BuilderAccess.instance(modeConfigBuilder);
        messagetype2.bitField0 |= 2;
        messagetype2.contentModeFlag = false;
        // The legacy logger takes the builder itself and defers dispatch through a listener
        // stamped with the dispatcher's creation time. The other branch builds a ClientErrorEvent
        // around the built message and logs it at once.
        if (((AbstractEventLogger) this.playerHelper.clearcutProvider.get()).legacyEnabled) {
            PendingAction pendingAction = ((AbstractEventLogger) this.playerHelper.clearcutProvider.get()).createEvent(modeConfigBuilder, EventKind.MUSIC_PLAYBACK_CONTENT_MODE_CHANGE_EVENT);
            DelayedEventHandle actionDispatcher = pendingAction.policy.dispatcher;
            pendingAction.startTime = actionDispatcher.getCreatedTime();
            actionDispatcher.addListener(pendingAction);
        } else {
            ClientErrorEventBuilder clientError = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            ModeConfig modeConfig = (ModeConfig) modeConfigBuilder.build();
            BuilderAccess.copyOnWrite(clientError);
            ClientErrorEvent messagetype3 = (ClientErrorEvent) BuilderAccess.instance(clientError);
            // getClass makes a null modeConfig fail before it is stored.
            modeConfig.getClass();
            messagetype3.d = modeConfig;
            messagetype3.b = 231;
            ClientErrorEvent clientErrorEvent = (ClientErrorEvent) clientError.build();
            ((AbstractEventLogger) this.playerHelper.clearcutProvider.get()).logEvent(clientErrorEvent);
        }
        // Starts as forcePlay and is set true below when a jump is possible but forcePlay met no
        // session.
        boolean showPlayer = this.forcePlay;
        ActionLoggerInstance actionLogger = this.playlistId;
        PlaybackStartSettingsBuilder startSettingsBuilder = PlaybackStartParameters.newBuilder();
        startSettingsBuilder.videoSource = actionLogger;
        PlaybackJumpRequest jumpRequest = new PlaybackJumpRequest(PlaybackActionType.JUMP, this.request, startSettingsBuilder.build(), overrides);
        MdxSession currentSession = ((ClickListener) this.playerHelper.clickListenerProvider.get()).session;
        // The jump path is considered only when the playback controller accepts this request.
        if (((PlaybackControl) this.playerHelper.playbackControlProvider.get()).canJump(jumpRequest)) {
            if (!showPlayer || currentSession != null) {
                // When a session is on a different playlist and the flag is off, the queue is
                // fetched for the request and neither jump nor watch playback runs.
                if (currentSession != null && !this.playerHelper.experimentFlags.getBooleanFlagSafe(99, 45794521L, false) && !currentSession.getPlaylistId().equals(this.request.getPlaylistId())) {
                    ((QueueOperationsManager) this.playerHelper.queueOpsProvider.get()).fetchQueue(this.request);
                    return;
                }
                // LoadStartEvent is skipped while a start is already pending; RefreshEvent is
                // posted regardless.
                if (!this.playerHelper.pendingStart) {
                    ((EventBus) this.playerHelper.eventBusProvider.get()).post(new LoadStartEvent(0));
                }
                ((EventBus) this.playerHelper.eventBusProvider.get()).post(new RefreshEvent(0));
                PlayerWarmupController.sendWarmupOperation(actionLogger, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_JUMP);
                // The panel receives whether the mode is not ATV-preferred, the same test that set
                // contentMode.
                this.playerHelper.showPlayerPanel(!IpcClient.isAtvPreferred(recordSource));
                if (this.playerHelper.experimentFlags.getBooleanFlagSafe(47, 45694858L, false)) {
                    ((QueueOperationsManager) this.playerHelper.queueOpsProvider.get()).clearCachedQueue();
                }
                ((PlaybackControl) this.playerHelper.playbackControlProvider.get()).jump(jumpRequest);
                this.playerHelper.updateLayoutForState(this.request, false, false);
                return;
            }
            // A forced play with no session falls through to the watch path, carrying showPlayer
            // true into the validity check.
            showPlayer = true;
        }
        WatchStartParameters sourceConfig = this.sourceConfig;
        MdxSession queueItem = this.queueItem;
        MusicWatchController musicWatchController = this.playerHelper;
        ExperimentFlags featureFlagAccessor = musicWatchController.experimentFlags;
        // With this flag on, the current session replaces the constructor's queueItem, so any live
        // session makes isValid false.
        if (featureFlagAccessor.getBooleanFlagSafe(47, 45694858L, false)) {
            queueItem = currentSession;
        }
        boolean isValid = true;
        // isValid stays true only if all of these hold: the radio transition is eligible (an empty
        // Optional counts as eligible), the player is shown or requested, no queue item is set,
        // and the request is the current queue item. Example: a non-null queueItem alone makes it
        // false.
        if (!((Boolean) sourceConfig.eligibleRadioTransition.orElse(Boolean.TRUE)).booleanValue() || ((!showPlayer && !this.flagHelper.isShown()) || queueItem != null || !((QueueOperationsManager) this.playerHelper.queueOpsProvider.get()).isCurrentItem(this.request))) {
            isValid = false;
        }
        if (!isValid && featureFlagAccessor.getBooleanFlagSafe(47, 45694858L, false)) {
            ((QueueOperationsManager) this.playerHelper.queueOpsProvider.get()).clearCachedQueue();
        }
        // Acts only on a non-empty display queue when the start is invalid: the queue is refreshed
        // when there is no queue item, otherwise the restorer is released.
        if (!((QueueState) this.playerHelper.queueStateProvider.get()).displayQueue.isEmpty() && !isValid) {
            if (queueItem == null) {
                ((QueueState) this.playerHelper.queueStateProvider.get()).refresh();
            } else {
                ((PlaybackRestorer) this.playerHelper.restorerProvider.get()).release();
            }
        }
        WatchStateBuilder playParamsBuilder = new WatchStateBuilder(sourceConfig);
        // isValid is passed as the paused flag of the new watch start state.
        playParamsBuilder.setPausedFlag(isValid);
        WatchStartState watchStartState =  playParamsBuilder.buildWatchStartState();
        this.playerHelper.onWatchPlayback(this.request, watchStartState);
    }
}
