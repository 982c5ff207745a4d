/*
 * Handles transport, play-from, prepare, rating, shuffle, repeat, queue, custom-command and
 * media-button requests from media-session controllers, and forwards each to controllers pulled
 * from providers on the shared MusicMediaSessionCallback2. Each callback first works out the
 * calling app with getCallerInfo, which tries the reflective calling package, then a bundle key,
 * then the last connected client. Most outcomes go through sendResult, which turns the command
 * string into a numeric action code, notifies the session helper, tracks the last successful
 * caller in session.sessionState and republishes the playback state. Play-from requests settle
 * through a ViewCache subscribed on the result executor. Play/pause and headset presses are
 * counted in session.playbackState and dispatched by a runnable posted 400 ms later;
 * resetMediaKeyCount clears that count.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import android.support.v4.media.session.MediaControllerCompat;
import io.reactivex.processors.BehaviorProcessor;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import androidx.fragment.app.Fragment;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Media session callback implementation for connected media browser clients.
 */
public final class MusicMediaSessionCallback extends MediaSessionCallbackCompat {
    /**
     * Shared holder of providers, the main handler, the logger and the mutable callback state: the
     * press counter in playbackState, the long-press flag in connected and the last successful
     * caller in sessionState. This class keeps no other state, so that state lives on this object
     * and survives across callbacks.
     */
    public final MusicMediaSessionCallback2 session;

    public MusicMediaSessionCallback(MusicMediaSessionCallback2 session) {
        this.session = session;
    }

    @Override
    public void onPlay() {
        // A null bundle means the bundle lookup never matches, so the package comes from the
        // reflective calling package or from the last selected client; with false, getActiveClient
        // is not used.
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        PackageName appPackage = clientInfo.appPackage;
        MusicMediaSessionCallback2 session = this.session;
        session.logWarning("MSC: onPlay(). appPkg: '%s'", appPackage);
        ((BehaviorProcessor) ((PlayRequestNotifier) session.sessionHelperProvider.get()).playRequests).onNext(appPackage.packageName);
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        // The command string must match a case in sendResult exactly; "onPlay()" selects action
        // code 5, and a misspelled string would fall back to code 1.
        this.sendResult(clientInfo, "onPlay()", player.play(), null);
    }

    @Override
    public void onPause() {
        // Pause and stop first clear any pending headset press count, so a delayed play/pause
        // dispatch started in onMediaButtonEvent does not act after this explicit pause. The reset
        // only happens when the count is positive and its experiment flag is on.
        this.resetMediaKeyCount();
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        PackageName appPackage = clientInfo.appPackage;
        MusicMediaSessionCallback2 session = this.session;
        session.logWarning("MSC: onPause(). appPkg: '%s'", appPackage);
        // Only callers equal to GoogleQuickSearchBoxPackage.INSTANCE get suppressResumeOnFocusGain
        // called on the playback service before the pause; every other caller just pauses.
        if (appPackage.equals(GoogleQuickSearchBoxPackage.INSTANCE)) {
            PlaybackService playbackService = (PlaybackService) session.playbackService.get();
            playbackService.suppressResumeOnFocusGain();
        }
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        this.sendResult(clientInfo, "onPause()", player.pause(), null);
    }

    @Override
    public void onStop() {
        // Same ordering as onPause: the press count is cleared before the stop is carried out.
        this.resetMediaKeyCount();
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        PackageName appPackage = clientInfo.appPackage;
        MusicMediaSessionCallback2 session = this.session;
        session.logWarning("MSC: onStop(). appPkg: '%s'", appPackage);
        // As in onPause, only that one package constant makes the playback service suppress resume
        // on focus gain.
        if (appPackage.equals(GoogleQuickSearchBoxPackage.INSTANCE)) {
            PlaybackService playbackService = (PlaybackService) session.playbackService.get();
            playbackService.suppressResumeOnFocusGain();
        }
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        // Beyond reporting, sendResult resets session.sessionState to MediaClientInfo.DEFAULT for
        // "onStop()", so after a stop the next notifications no longer match the previous caller.
        this.sendResult(clientInfo, "onStop()", player.stopPlayback(), null);
    }

    @Override
    public void onSkipToNext() {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        MusicMediaSessionCallback2 session = this.session;
        ((PlaybackEnabledListener) session.enabledListenerProvider.get()).onEnabledChanged(true);
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        // When the result is not final and its endByte is 0, sendResult republishes the current
        // playback state with position 0 for both skip commands.
        this.sendResult(clientInfo, "onSkipToNext()", player.skipToNext(), null);
    }

    @Override
    public void onSkipToPrevious() {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        MusicMediaSessionCallback2 session = this.session;
        ((PlaybackEnabledListener) session.enabledListenerProvider.get()).onEnabledChanged(true);
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        this.sendResult(clientInfo, "onSkipToPrevious()", player.skipToPrevious(), null);
    }

    @Override
    public void onFastForward() {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        // Unlike the skips, fast forward and rewind do not notify the enabled listener; they go
        // straight to the player.
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        this.sendResult(clientInfo, "onFastForward()", player.fastForward(), null);
    }

    @Override
    public void onRewind() {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        this.sendResult(clientInfo, "onRewind()", player.rewind(), null);
    }

    @Override
    public void onSetRating(RatingCompat rating) {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        LikeStatus indifferent = LikeStatus.INDIFFERENT;
        // Reads the rating as a thumb: an unrated value gives INDIFFERENT, a rated thumb up gives
        // LIKE and any other rated value gives DISLIKE.
        LikeStatus likeStatus = rating.isRated() ? rating.isThumbUp() ? LikeStatus.LIKE : LikeStatus.DISLIKE : indifferent;
        MusicMediaSessionCallback2 session = this.session;
        RatingController ratingController = (RatingController) session.ratingControllerProvider.get();
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        // The rating applies to whatever getCurrentMedia returns from the session player at the
        // moment of the call, not to an item named by the caller.
        CallbackResult result = ratingController.applyRating(likeStatus,
                ((PlaybackService) player.sessionPlayerSupplier.get()).getCurrentMedia());
        this.sendResult(clientInfo, "onSetRating()", result, null);
    }

    @Override
    public void onSeekTo(long pos) {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        MediaSessionPlayerController player = (MediaSessionPlayerController) this.session.playerProvider.get();
        CallbackResult result;
        // Seeking is refused with offMode while casting or while the route is not connected; only
        // local, connected playback reaches the seek.
        if (player.isCasting()) {
            result = ModeLabels.offMode;
        } else if (!player.routeState.isConnected()) {
            result = ModeLabels.offMode;
        } else {
            Provider supplier = player.sessionPlayerSupplier;
            PlaybackService playbackService = (PlaybackService) supplier.get();
            long mediaDuration = UiHelpers.getMediaDuration(playbackService.getCueSource());
            PlaybackService playbackService2 = (PlaybackService) supplier.get();
            // The position is capped at duration minus one only when the player is not buffering
            // and the duration is known. Example: duration 180000 and pos 200000 give 179999.
            // While buffering, or with duration 0, pos passes through unchanged. No lower bound is
            // applied.
            long seekPos = !playbackService2.isBuffering() && mediaDuration > 0L ? Math.min(pos, mediaDuration + -1L) : pos;
            PlaybackOverrides mediaBrowser = (PlaybackOverrides) player.mediaBrowserSupplier.get();
            // The seek goes through the media browser overrides and is tagged with
            // SEEK_SOURCE_ANDROID_MEDIA_SESSION.
            mediaBrowser.seekAbsolute(seekPos, SeekSource.SEEK_SOURCE_ANDROID_MEDIA_SESSION);
            result = ModeLabels.defaultMode;
        }
        this.sendResult(clientInfo, "onSeekTo()", result, null);
    }

    @Override
    public void onSetShuffleMode(int shuffleMode) {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        PackageName appPackage = clientInfo.appPackage;
        MetadataKey tag = LogTags.TAG;
        // Calls from DeskClockPackage.INSTANCE are dropped entirely: nothing changes and
        // sendResult is never called, so no result is reported for them.
        if (!appPackage.equals(DeskClockPackage.INSTANCE)) {
            ShuffleStateAdapter shuffleStateAdapter = (ShuffleStateAdapter) this.session.shuffleStateProvider.get();
            CallbackResult result;
            boolean isActive = shuffleStateAdapter.shuffleController.isActive;
            // While the shuffle controller reports isActive, every shuffle request is refused with
            // offMode, whatever mode is asked for.
            if (isActive) {
                result = ModeLabels.offMode;
                // getClass() here only forces a NullPointerException if the constant were null; it
                // has no other effect.
                result.getClass();
            } else {
                Lazy shuffleModeController = shuffleStateAdapter.playerProvider;
                ShuffleModeController controller = (ShuffleModeController) shuffleModeController.get();
                ShuffleMode currentShuffleMode = controller.getShuffleMode();

                ShuffleMode newShuffleMode;
                // Maps PlaybackStateCompat shuffle constants: -1 (invalid) gives SHUFFLE_DISABLED,
                // 0 (none) gives SHUFFLE_OFF, 1 (all) or 2 (group) give SHUFFLE_ALL, and any other
                // value gives SHUFFLE_OFF.
                if (shuffleMode != -1) {
                    if (shuffleMode != 0) {
                        if (shuffleMode != 1 && shuffleMode != 2) {
                            newShuffleMode = ShuffleMode.SHUFFLE_OFF;
                        } else {
                            newShuffleMode = ShuffleMode.SHUFFLE_ALL;
                        }
                    } else {
                        newShuffleMode = ShuffleMode.SHUFFLE_OFF;
                    }
                } else {
                    newShuffleMode = ShuffleMode.SHUFFLE_DISABLED;
                }

                // When the requested mode equals the current one, the request succeeds without a
                // toggle. If both are SHUFFLE_ALL, the mode is read again and the queue is
                // reshuffled.
                if (currentShuffleMode == newShuffleMode) {
                    ShuffleMode shuffleAll = ShuffleMode.SHUFFLE_ALL;
                    if (currentShuffleMode == shuffleAll) {
                        ShuffleModeController modeController = (ShuffleModeController) shuffleModeController.get();
                        if (modeController.getShuffleMode() == shuffleAll) {
                            // Re-shuffle when shuffle is requested while already shuffling.
                            ((QueueDisplay) modeController.player).shuffle();
                        }
                    }
                    result = ModeLabels.defaultMode;
                    result.getClass();
                } else {
                    ShuffleMode shuffleDisabled = ShuffleMode.SHUFFLE_DISABLED;
                    // A change between two non-disabled modes calls advanceShuffleMode instead of
                    // setting newShuffleMode directly. Any change into or out of SHUFFLE_DISABLED
                    // is refused with offMode.
                    if (currentShuffleMode != shuffleDisabled && newShuffleMode != shuffleDisabled) {
                        ShuffleModeController modeController = (ShuffleModeController) shuffleModeController.get();
                        modeController.advanceShuffleMode();
                        result = ModeLabels.defaultMode;
                        result.getClass();
                    } else {
                        result = ModeLabels.offMode;
                        result.getClass();
                    }
                }
            }
            // The result is reported only inside the non-DeskClock branch, which matches the early
            // drop above.
            this.sendResult(clientInfo, "onSetShuffleMode()", result, null);
        }
    }

    @Override
    public void onSetRepeatMode(int repeatMode) {
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        PlaybackEnabledListenerHolder loopStateAdapter = (PlaybackEnabledListenerHolder) this.session.loopStateProvider.get();
        CallbackResult result;
        boolean isActive = loopStateAdapter.mediaSessionListener.isActive;
        // While the media session listener is active, repeat requests are refused with offMode
        // before the mode is even mapped.
        if (isActive) {
            result = ModeLabels.offMode;
        } else {
            LoopMode loopMode;
            // Maps PlaybackStateCompat repeat constants: -1 (invalid) gives LOOP_DISABLED, 1 (one)
            // gives LOOP_ONE, 2 (all) or 3 (group) give LOOP_ALL, and 0 (none) or any other value
            // gives LOOP_OFF.
            if (repeatMode != -1) {
                if (repeatMode != 1) {
                    if (repeatMode != 2 && repeatMode != 3) {
                        loopMode = LoopMode.LOOP_OFF;
                    } else {
                        loopMode = LoopMode.LOOP_ALL;
                    }
                } else {
                    loopMode = LoopMode.LOOP_ONE;
                }
            } else {
                loopMode = LoopMode.LOOP_DISABLED;
            }
            Lazy loopController = loopStateAdapter.sessionProvider;
            LoopController controller = (LoopController) loopController.get();
            SelectionState selectionState = (SelectionState) controller.loopMode;
            Object value = selectionState.value;
            LoopMode loopDisabled = LoopMode.LOOP_DISABLED;
            boolean notDisabled = !((LoopMode) value).equals(loopDisabled);
            // Refused with offMode when the controller's current loop mode is LOOP_DISABLED or
            // when the request maps to LOOP_DISABLED; disabled loop mode can be neither left nor
            // entered from here.
            if (!notDisabled || loopMode.equals(loopDisabled)) {
                result = ModeLabels.offMode;
            } else {
                MusicPlaybackQueue player = (MusicPlaybackQueue) controller.player;
                boolean loading = player.isLoading();
                // While the queue is loading, LOOP_ALL is refused and reported right away with an
                // early return; LOOP_ONE and LOOP_OFF still go through during loading.
                if (loading) {
                    boolean isLoopAll = loopMode.equals(LoopMode.LOOP_ALL);
                    if (isLoopAll) {
                        result = ModeLabels.offMode;
                        this.sendResult(clientInfo, "onSetRepeatMode()", result, null);
                        return;
                    }
                }
                // The current mode is read again from a fresh get() before setLoopMode(loopMode,
                // true) is applied, and defaultMode is reported either way.
                LoopController controller2 = (LoopController) loopController.get();
                LoopMode currentMode = (LoopMode) ((SelectionState) controller2.loopMode).value;
                boolean currentNotDisabled = !currentMode.equals(loopDisabled);
                if (currentNotDisabled) {
                    controller2.setLoopMode(loopMode, true);
                }
                result = ModeLabels.defaultMode;
            }
        }
        this.sendResult(clientInfo, "onSetRepeatMode()", result, null);
    }

    @Override
    public void onSkipToQueueItem(long id) {
        // Queue section index: it stays 0 for the first section and becomes 1 once a match lies
        // past the first section's items.
        int index = 0;
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();
        CallbackResult result;
        // Preconditions checked in order, each failing with offMode: the player is entitled, no
        // device picker session is pending, the display queue is non-empty, and the player is not
        // casting.
        if (player.entitlementChecker.isEntitled()) {
            DevicePickerSession pickerSession = (DevicePickerSession) player.pendingSession.get();
            boolean sessionActive = pickerSession.session != null;
            if (!sessionActive) {
                Provider queueSupplier = player.queueStateSupplier;
                QueueDisplay queueDisplay = (QueueDisplay) queueSupplier.get();
                List displayQueue = queueDisplay.displayQueue;
                boolean empty = displayQueue.isEmpty();
                if (!empty && !player.isCasting()) {
                    // When checkPlayable returns a final result, that result is what gets reported
                    // and the queue is not searched.
                    result = player.checkPlayable();
                    boolean isFinal = result.isFinal;
                    if (!isFinal) {
                        // subList(0, size) covers the whole display queue. It is scanned from the
                        // front for the first item whose getItemId equals id, and a scan that
                        // finds nothing reports offMode.
                        List queueItems = ((QueueDisplay) queueSupplier.get()).displayQueue
                                .subList(0, ((QueueDisplay) queueSupplier.get()).displayQueue.size());
                        QueueDisplay queueDisplay2 = (QueueDisplay) queueSupplier.get();
                        List items = queueDisplay2.getSectionQueue(0);
                        int numItems = items.size();
                        int itemNum = 0;
                        while (true) {
                            if (itemNum >= queueItems.size()) {
                                result = ModeLabels.offMode;
                                break;
                            }
                            PlaybackSession2 itemSession = (PlaybackSession2) queueItems.get(itemNum);
                            boolean matches = itemSession.getItemId() == id;
                            if (matches) {
                                // Items past the first section belong to the second section.
                                if (itemNum >= numItems) {
                                    itemNum -= numItems;
                                    index = 1;
                                }
                                QueueDisplay queueDisplay3 = (QueueDisplay) queueSupplier.get();
                                // Selecting the item that is already current reports customMode
                                // and dispatches no jump.
                                boolean current = queueDisplay3.isCurrent(index, itemNum);
                                if (current) {
                                    result = ModeLabels.customMode;
                                    break;
                                }
                                PlaybackQueueController queueManager = (PlaybackQueueController) player.queueManagerSupplier.get();
                                QueueDisplay queueDisplay4 = (QueueDisplay) queueSupplier.get();
                                List sectionItems = queueDisplay4.getSectionItems(index);
                                PlaybackSession2 playbackSession = (PlaybackSession2) sectionItems.get(itemNum);
                                // The jump is sent by the item's key with QueueAction.JUMP. The
                                // item is taken from getSectionItems(index), not from the flat
                                // list that was searched.
                                QueueCommand command = new QueueCommand(QueueAction.JUMP, playbackSession.getKey(), null, null);
                                queueManager.dispatch(command);
                                result = ModeLabels.defaultMode;
                                break;
                            }
                            itemNum++;
                        }
                    }
                } else {
                    result = ModeLabels.offMode;
                }
            } else {
                result = ModeLabels.offMode;
            }
        } else {
            result = ModeLabels.offMode;
        }
        this.sendResult(clientInfo, "onSkipToQueueItem()", result, null);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        // Passing true makes the last fallback use getActiveClient rather than getSelectedClient,
        // and the package source records LAST_CONNECTED_BROWSE_CLIENT.
        MediaClientInfo clientInfo = this.getCallerInfo(extras, true);
        PackageName appPackage = clientInfo.appPackage;
        String logMsg = String.format("MSC: onPlayFromMediaId(). appPkg: '%s' mediaId: '%s'", appPackage, mediaId);
        MetadataKey tag = LogTags.TAG;
        MusicMediaSessionCallback2 session = this.session;
        ApiHelpers apiHelpers = (ApiHelpers) session.apiHelpersProvider.get();
        logMsg.getClass();
        MediaItemId defaultItem = MediaItemId.EMPTY;
        // The parsed id is used twice: for the refresh-button check below and for the command
        // lookup further down.
        MediaItemId item = GlUtil.toMediaId(mediaId);
        ExperimentFlags flags = (ExperimentFlags) session.secondaryFlagsProvider.get();
        // The refresh-button handling only runs when this experiment flag is on; otherwise every
        // id goes straight to playback.
        boolean enabled = flags.getBooleanFlagSafe(157, 45640347L, false);
        if (enabled) {
            ContainerMetadata container = item.getMediaItemProto();
            if (container != null) {
                LocalContainerType localType;
                // Only typeCode 2 has its payload read as an Integer container-type number.
                // Unknown numbers and every other typeCode become UNSPECIFIED.
                if (container.typeCode == 2) {
                    localType = LocalContainerType.fromNumber((Integer) container.payload);
                    if (localType == null) {
                        localType = LocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED;
                    }
                } else {
                    localType = LocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED;
                }
                // Refresh-button ids start no playback. They send a root media items request with
                // refreshMode 2 and return without calling sendResult.
                if (localType == LocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_REFRESH_BUTTON_OFFLINE
                        || localType == LocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_REFRESH_BUTTON) {
                    MediaBrowseCache browseCache = (MediaBrowseCache) session.browseCacheProvider.get();
                    MediaClientName clientName = clientInfo.mediaClientName;
                    RemoteContentFetcher contentFetcher = (RemoteContentFetcher) browseCache.contentFetcherProvider.get();
                    Lazy controllerProvider = contentFetcher.sessionProvider;
                    ConnectedClientController controller = (ConnectedClientController) controllerProvider.get();
                    Lazy contentCacheProvider = contentFetcher.contentCacheProvider;
                    String verName = controller.getVersionName((Context) contentCacheProvider.get(), appPackage.packageName);
                    // The refresh request carries the caller's client name and the version name,
                    // looked up through the Context from contentCacheProvider, with an empty
                    // Bundle of options.
                    GetRootMediaItemsRequest request = contentFetcher.buildRequest(clientName, verName, new Bundle());
                    request.refreshMode = 2;
                    Lazy requestFactoryProvider = contentFetcher.requestFactoryProvider;
                    RequestServices requestServices = (RequestServices) requestFactoryProvider.get();
                    Lazy cacheProvider = contentFetcher.cacheProvider;
                    FutureCallbacks.addCallback(requestServices.sendHistoryRequest(request), (Executor) cacheProvider.get(),
                            new FailureCallback3(contentFetcher, 13), new ResultCallback5(5), null);
                    return;
                }
            }
        }
        MediaClientName clientName = clientInfo.mediaClientName;
        // withSkipEntitlementCheck derives the playback extras from the client name and the
        // caller's extras; only the returned bundle is passed on.
        Bundle updatedBundle = MusicMediaSessionCallback2.withSkipEntitlementCheck(clientName, extras);

        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();

        // playCommand fills this ViewCache with the playback outcome, and the subscription at the
        // end of the method reports it.
        ViewCache cache = new ViewCache();

        MediaBrowseCache browseCache = (MediaBrowseCache) player.playerSupplier.get();
        CommandProto command;
        // An experiment flag picks the lookup path: the per-client MediaClientSupplier under its
        // lock, or the loader from the MediaTreeCache.
        if (browseCache.flags.getBooleanFlagSafe(6, 45680102L, false)) {
            MediaClientSupplier supplier = browseCache.image(clientName);

            // supplier.lock is held across the session lookup and command resolution.
            // itemData.lock is taken inside it, so the two locks are always acquired in the order
            // supplier, then item, and released in reverse by the finally blocks.
            Lock lock = supplier.lock;
            lock.lock();
            try {
                MediaItemData itemData = supplier.getSessionFor(item);

                ExperimentFlags flags2 = (ExperimentFlags) supplier.flagsProvider.get();
                boolean enabled2 = flags2.getBooleanFlagSafe(19, 45791927L, false);
                // With this flag on, the command comes from the interaction logger for this caller
                // and item instead of from item data.
                if (enabled2) {
                    InteractionLogger logger = (InteractionLogger) supplier.interactionLoggerProvider.get();
                    command = logger.createInitiatePlaybackCommand(clientInfo, itemData);
                } else {
                    // A cached command wins. Otherwise the command is the one in the mbfeItem's
                    // context, using DEFAULT_INSTANCE when the context or its command is unset.
                    // The result is null when there is no mbfeItem.
                    command = itemData.mediaId.getCachedCommand();
                    if (command == null) {
                        Lock itemLock = itemData.lock;
                        itemLock.lock();
                        try {
                            PlaybackRequestMessage mbfeItem = itemData.mbfeItem;
                            if (mbfeItem != null) {
                                ContainerMetadata containerMetadata = mbfeItem.context;
                                if (containerMetadata == null) {
                                    containerMetadata = ContainerMetadata.DEFAULT_INSTANCE;
                                }

                                if (containerMetadata != null) {
                                    command = containerMetadata.command;
                                    if (command == null) {
                                        command = CommandProto.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    command = null;
                                }
                            } else {
                                command = null;
                            }
                        } finally {
                            itemLock.unlock();
                        }
                    }
                }
            } finally {
                lock.unlock();
            }
        } else {
            MediaTreeCache treeCache = (MediaTreeCache) browseCache.treeCacheProvider.get();
            AbstractMediaLoader loader = treeCache.image(clientInfo.mediaClientName);
            // In the tree-cache path, the loader is chosen by client name and resolves the command
            // from the caller info and parsed item.
            command = loader.loadFor(clientInfo, item);
        }

        player.playCommand(cache, command, updatedBundle);

        // The outcome is delivered on the result executor. CommandDispatcher gets the caller and
        // the parsed item; failures go to FailureConsumer.
        cache.withExecutor((ResultScheduler) session.resultExecutorProvider.get())
                .subscribe(new CommandDispatcher(this, clientInfo, item, 3, null), new FailureConsumer(17));
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        // Passing false means the last-client fallback uses the selected client, unlike
        // onPlayFromMediaId.
        MediaClientInfo clientInfo = this.getCallerInfo(extras, false);
        String logMsg = String.format("MSC: onPlayFromSearch(). appPkg: '%s' query: '%s'", clientInfo.appPackage, query);
        MetadataKey tag = LogTags.TAG;
        MusicMediaSessionCallback2 session = this.session;
        ApiHelpers apiHelpers = (ApiHelpers) session.apiHelpersProvider.get();
        logMsg.getClass();
        MediaClientName clientName = clientInfo.mediaClientName;
        Bundle updatedBundle = MusicMediaSessionCallback2.withSkipEntitlementCheck(clientName, extras);

        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();

        ViewCache cache = new ViewCache();
        // The query is the artist extra plus a space, followed by the first non-empty of title,
        // album, genre, playlist or radio channel. Example: artist "A", empty title, album "B"
        // gives "A B". Artist "A" alone gives "A " with a trailing space.
        StringBuilder builder = new StringBuilder();
        String artist = updatedBundle.getString("android.intent.extra.artist");
        if (!TextUtils.isEmpty(artist)) {
            builder.append(artist);
            builder.append(' ');
        }

        String[] keys = new String[] {
                "android.intent.extra.title",
                "android.intent.extra.album",
                "android.intent.extra.genre",
                "android.intent.extra.playlist",
                "android.intent.extra.radio_channel"
        };

        // Only the first non-empty of these extras is added to the query.
        for (String key : keys) {
            String value = updatedBundle.getString(key);
            if (!TextUtils.isEmpty(value)) {
                builder.append(value);
                break;
            }
        }

        String queryText;
        if (!TextUtils.isEmpty(builder)) {
            queryText = builder.toString();
        } else {
            queryText = "";
        }

        // Text built from the extras takes precedence; the raw query is used only when the extras
        // gave nothing. Example: no extras and query "jazz" give "jazz". Both empty leave "".
        if (TextUtils.isEmpty(queryText)) {
            if (!TextUtils.isEmpty(query)) {
                queryText = query;
            } else {
                queryText = "";
            }
        }

        // The media-items search is used only when searchConfig is enabled and the device is not a
        // wear device; otherwise the browse fragment provider runs searchByQuery on the text.
        if (player.searchConfig.isEnabled() && !DeviceChecks.isWearDevice(player.context)) {
            // An empty query plays a fixed seed command instead of searching. Bundle.EMPTY is
            // passed here in place of updatedBundle, so extras such as EXTRA_START_PAUSED do not
            // reach this call.
            if (TextUtils.isEmpty(queryText)) {
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder seedBuilder = SeedMessage.DEFAULT_INSTANCE.newBuilderForType();
                // The seed fields are written directly on the builder's instance after
                // copyOnWrite, then the built seed is attached as an extension on the command.
                BuilderAccess.copyOnWrite(seedBuilder);
                SeedMessage seedMessage = (SeedMessage) BuilderAccess.instance(seedBuilder);
                seedMessage.mode |= 2;
                seedMessage.memoized = "RDMM";

                SeedMessage builtSeed = (SeedMessage) seedBuilder.build();
                commandBuilder.setExtension(SeedExtensions.payloadExtension, builtSeed);

                player.playCommand(cache, (CommandProto) commandBuilder.build(), Bundle.EMPTY);
            } else {
                // Each async branch replaces cache with a fresh ViewCache handed to its callbacks;
                // the final subscribe reads this replaced instance, not the one made earlier.
                cache = new ViewCache();
                String versionName = clientInfo.appPackageVersion;
                RequestServices requestServices = player.sessionTracker;
                SearchMediaItemsRequest searchRequest = requestServices.newPlaylistRequest();

                // The search request carries the caller's client name and version plus the built
                // query text.
                searchRequest.setClientInfo(clientName, versionName);
                searchRequest.setQuery(queryText);
                searchRequest.searchType = 3;

                // With directExecutor the callbacks run on whichever thread completes the future.
                // On success CallbackDispatcher4 starts playback with updatedBundle into cache,
                // and FailureCallback3 handles errors.
                FutureCallbacks.addCallback(requestServices.sendPlaylistRequest(searchRequest), MoreExecutors.directExecutor(),
                        new FailureCallback3(cache, 9), new CallbackDispatcher4(player, cache, updatedBundle, 11), null);
            }
        } else {
            cache = new ViewCache();
            BrowseFragmentProvider fragmentProvider = player.browseFragmentFactory;
            FutureCallbacks.addCallback(fragmentProvider.searchByQuery(queryText), MoreExecutors.directExecutor(),
                    new FailureCallback3(cache, 8), new CallbackDispatcher4(player, cache, updatedBundle, 10),
                    new LightweightLooperRunnable(5));
        }

        // Both search paths and the seed path report through the same subscription, using
        // DispatchConsumer3 with the caller info.
        cache.withExecutor((ResultScheduler) session.resultExecutorProvider.get())
                .subscribe(new DispatchConsumer3(this, clientInfo, 7), new FailureConsumer(17));
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        // A null bundle is replaced because referrer and entitlement entries are written into it
        // below.
        if (extras == null) {
            extras = new Bundle();
        }

        MediaClientInfo clientInfo = this.getCallerInfo(extras, false);
        PackageName appPackage = clientInfo.appPackage;
        String logMsg = String.format("MSC: onPlayFromUri(). appPkg: '%s' uri: '%s'", appPackage, uri);
        MusicMediaSessionCallback2 session = this.session;
        MetadataKey tag = LogTags.TAG;
        ApiHelpers apiHelpers = (ApiHelpers) session.apiHelpersProvider.get();
        logMsg.getClass();
        // The tracking id extra is decoded with flag 8, which is Base64.URL_SAFE. A malformed
        // value makes decode throw IllegalArgumentException.
        String trackingIdStr = extras.getString("android.intent.extra.youtube_click_tracking_id");
        byte[] trackingId;
        if (trackingIdStr != null) {
            trackingId = Base64.decode(trackingIdStr, 8);
        } else {
            trackingId = null;
        }
        // With a tracking id, a new interaction is created, the decoded id is added as a visual
        // element and a generic click is logged on it. The interaction id then becomes the parent
        // info for later logging.
        if (trackingId != null) {
            Lazy layersLoggerProvider = session.layersLoggerProvider;
            ((LayersInteractionLogger) layersLoggerProvider.get())
                    .createInteraction(VeTypeRegistry.createDefaultVeType(22678), null, null);

            VisualElementWrapper trackedVeWrapper = new VisualElementWrapper(trackingId);
            ((LayersInteractionLogger) layersLoggerProvider.get()).addVisualElement(trackedVeWrapper);

            ((LayersInteractionLogger) layersLoggerProvider.get())
                    .onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, trackedVeWrapper, null);

            InteractionLoggerController controller = (InteractionLoggerController) session.interactionLoggerController.get();
            String interactionId = ((LayersInteractionLogger) layersLoggerProvider.get()).getInteractionId();
            controller.setParentInfo(new ParentInfo(interactionId, null));
        }

        // The caller package is stored as EXTRA_REFERRER_APP and read back below.
        // skip_entitlement_check is forced to false, overriding any value the caller sent.
        extras.putString("EXTRA_REFERRER_APP", appPackage.packageName);
        extras.putBoolean("skip_entitlement_check", false);

        MediaSessionPlayerController player = (MediaSessionPlayerController) session.playerProvider.get();

        String referrerApp = (String) extras.get("EXTRA_REFERRER_APP");
        ViewCache cache;
        // On a wear device without the wear_headphone_check extra, the URI goes to TaskRunner2 on
        // the main handler; everywhere else it is resolved through the UriResolver.
        if (DeviceChecks.isWearDevice(player.context) && !extras.getBoolean("wear_headphone_check")) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MediaSessionPlayerController.LOG.atInfo().with(LogTags.TAG, "MediaSessionPlayerCtlr"))
                    .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController",
                    "startPlaybackFromUri", 633, "MusicMediaSessionPlayerController.java"))
                    .log("startPlaybackFromUri routing to intent referrerApp: %s", referrerApp);
            cache = new ViewCache();
            player.mainHandler.post(new TaskRunner2(player, cache, uri, 3));
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MediaSessionPlayerController.LOG.atInfo().with(LogTags.TAG, "MediaSessionPlayerCtlr"))
                    .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController",
                    "startPlaybackFromUri", 639, "MusicMediaSessionPlayerController.java"))
                    .log("startPlaybackFromUri referrerApp: %s", referrerApp);
            // A flag picks between a future-based resolve whose callback runs on
            // backgroundExecutor and a listener-based load. Either way, cache is the ViewCache
            // that the chosen handler completes.
            if (player.flagsSource.getBooleanFlag(45864103L, false)) {
                ResolveUrlCallback callback = new ResolveUrlCallback(player, extras, trackingId);
                UriResolver resolver = (UriResolver) player.mediaItemSupplier.get();
                Futures.addCallback(resolver.resolve(uri, referrerApp, null), callback, player.backgroundExecutor);
                cache = callback.result;
            } else {
                ResolveUrlListener listener = new ResolveUrlListener(player, extras, trackingId);
                UriResolver resolver = (UriResolver) player.mediaItemSupplier.get();
                resolver.load(uri, referrerApp, null, listener);
                cache = listener.handler.result;
            }
        }

        // Reported through the result executor like the other play-from paths, with a different
        // DispatchConsumer3 argument than onPlayFromSearch.
        cache.withExecutor((ResultScheduler) session.resultExecutorProvider.get())
                .subscribe(new DispatchConsumer3(this, clientInfo, 6), new FailureConsumer(17));
    }

    /** Prepares the given media by starting playback in the paused state. */
    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        // extras must be non-null to carry EXTRA_START_PAUSED into onPlayFromMediaId. The caller
        // info computed here is discarded; the delegated call resolves it again.
        if (extras == null) {
            extras = new Bundle();
        }
        this.getCallerInfo(extras, false);
        MetadataKey tag = LogTags.TAG;
        extras.putBoolean("EXTRA_START_PAUSED", true);
        this.onPlayFromMediaId(mediaId, extras);
    }

    /** Prepares the search result by starting playback in the paused state. */
    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        // Same as onPrepareFromMediaId, except onPlayFromSearch keeps the flag in updatedBundle
        // only on the non-seed paths.
        if (extras == null) {
            extras = new Bundle();
        }
        this.getCallerInfo(extras, false);
        MetadataKey tag = LogTags.TAG;
        extras.putBoolean("EXTRA_START_PAUSED", true);
        this.onPlayFromSearch(query, extras);
    }

    /** Prepares the given URI by starting playback in the paused state. */
    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        // onPlayFromUri keeps this bundle instance, so the start-paused flag travels with the
        // referrer and entitlement entries added there.
        if (extras == null) {
            extras = new Bundle();
        }
        this.getCallerInfo(extras, false);
        MetadataKey tag = LogTags.TAG;
        extras.putBoolean("EXTRA_START_PAUSED", true);
        this.onPlayFromUri(uri, extras);
    }

    @Override
    public void onCommand(String command, Bundle args, ResultReceiver cb) {
        // The command is logged before the null checks, so ignored commands still show up in the
        // log.
        GoogleLogger logger = MusicMediaSessionCallback2.LOG;
        GoogleLogger.Api logEntry = logger.atInfo();
        MetadataKey tag = LogTags.TAG;
        ((GoogleLogger.Api) ((GoogleLogger.Api) logEntry.with(tag, "MediaSessionCallback"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback$Callback",
                "onCommand", 952, "MusicMediaSessionCallback.java"))
                .log("MSC: onCommand(). command: '%s' extras: %s", command, args);
        // A null receiver or a null command gets no reply and nothing else happens.
        if (cb != null && command != null) {
            MediaClientInfo clientInfo = this.getCallerInfo(args, false);
            MusicMediaSessionCallback2 session = this.session;
            // CommandRequest ties the receiver, caller info and command logger together; replyWith
            // sends its bundle through that receiver.
            CommandRequest request = new CommandRequest(session, command, cb, clientInfo, session.commandLogger);
            PackageName appPackage = request.clientInfo.appPackage;
            String commandName = request.command;
            session.logWarning("MSC: onCommand(). appPkg: '%s' command: '%s'", appPackage, commandName);
            String authStatusCmd = "get_authentication_status";
            if (TextUtils.equals(command, authStatusCmd)) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atInfo().with(tag, "MediaSessionCallback"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback",
                        "onCommandGetAuthenticationStatus", 298, "MusicMediaSessionCallback.java"))
                        .log("MSC: onCommandGetAuthenticationStatus().");
                // Replies with a single-entry bundle under the key "get_authentication_status",
                // set to "signed_in" when the account source is available and "signed_out"
                // otherwise.
                if (TextUtils.equals(commandName, authStatusCmd)) {
                    ResultSource3 accountSource = (ResultSource3) session.accountSourceProvider.get();
                    String authStatus = true != accountSource.isAvailable() ? "signed_out" : "signed_in";
                    Bundle results = new Bundle(1);
                    results.putString(authStatusCmd, authStatus);
                    request.replyWith(results);
                    return;
                }
            } else if (((ExperimentFlags) session.flagsProvider.get()).getBooleanFlagSafe(5, 45671827L, false)
                    && TextUtils.equals(command, "get_consent_status")) {
                MusicMediaSessionCallback2 session2 = this.session;
                ((GoogleLogger.Api) ((GoogleLogger.Api) MusicMediaSessionCallback2.LOG.atInfo().with(LogTags.TAG, "MediaSessionCallback"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback",
                        "onCommandGetConsentStatus", 314, "MusicMediaSessionCallback.java"))
                        .log("MSC: onCommandGetConsentStatus().");
                MediaBrowserAllowlist allowlistInstance = (MediaBrowserAllowlist) session2.allowlistProvider.get();
                MediaClientInfo clientInfo2 = request.clientInfo;
                PackageName appPackage2 = clientInfo2.appPackage;
                // A caller not on the deny list gets "not_needed" at once. A denylisted caller
                // gets its reply later: the account is fetched, mapped with ContextualMapper, then
                // passed to AsyncFunction2 with the package, all on executorProvider.
                // SwitchingCallback or ErrorHandler2 finally reply on the request.
                if (!allowlistInstance.isDenylisted(appPackage2)) {
                    request.replyWith(session2.buildConsentBundle("not_needed", clientInfo2));
                } else {
                    FluentFuture chain = FluentFuture.from(((AccountTaskScheduler) session2.schedulerProvider.get())
                            .fetchAccountAsync(((ResultSource3) session2.accountSourceProvider.get()).getEmpty()));
                    ContextualMapper contextMap = new ContextualMapper(session2, 17);
                    Lazy executor = session2.executorProvider;
                    FutureCallbacks.addCallback(
                            FluentFuture.from(chain.transform(contextMap, (Executor) executor.get()))
                                    .transformAsync(new AsyncFunction2(appPackage2, 4), (Executor) executor.get()),
                            (Executor) executor.get(), new ErrorHandler2(session2, request, 6, null),
                            new SwitchingCallback(session2, request, 9, null), null);
                }
            } else {
                // Any other command gets result code 1 with a null bundle and a completion log
                // entry, both under request.lock.
                Object lock = request.lock;
                synchronized (lock) {
                    request.resultReceiver.send(1, null);
                    request.logEvent(MediaSessionEvent.MEDIA_SESSION_CUSTOM_COMMAND_COMPLETED);
                }
            }
        }
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        MediaClientInfo clientInfo = this.getCallerInfo(extras, false);
        MetadataKey tag = LogTags.TAG;
        // Custom actions are found by id in actionsById. They are refused with offMode when
        // actionHandler.player.enabled is true, when the id is unknown, or when the action is
        // disabled.
        HotSwitchHolder actionHandler = (HotSwitchHolder) this.session.mediaButtonProvider.get();
        CallbackResult result;
        if (actionHandler.player.enabled) {
            result = ModeLabels.offMode;
        } else {
            CustomAction mediaButton = (CustomAction) actionHandler.actionsById.get(action);
            if (mediaButton != null && mediaButton.isEnabled()) {
                // Order of steps: the user interaction is noted, the action is activated, then a
                // generic click is logged with the action's own visual element type.
                actionHandler.context.onUserInteraction();
                mediaButton.activate();
                int visualType = mediaButton.getVisualElementType();
                actionHandler.interactionLogger.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                        new VisualElementWrapper(VeTypeRegistry.createVeType(visualType)), null);
                result = ModeLabels.defaultMode;
            } else {
                result = ModeLabels.offMode;
            }
        }
        // The action id itself is the command, so ids such as "thumbs_up_action" get their own
        // action codes in sendResult and any unlisted id maps to code 1.
        this.sendResult(clientInfo, action, result, null);
    }

    @Override
    public boolean onMediaButtonEvent(Intent intent) {
        boolean consumed = false;
        MediaClientInfo clientInfo = this.getCallerInfo(null, false);
        MetadataKey tag = LogTags.TAG;
        // Without a KEY_EVENT extra the method returns false, meaning the event was not consumed.
        KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        if (keyEvent != null) {
            MusicMediaSessionCallback2 session = this.session;
            int keyCode = keyEvent.getKeyCode();
            int action = keyEvent.getAction();
            handled: {
                // Key codes: 79 (headset hook) and 85 (play/pause) go to press counting. 127
                // (pause) and 86 (stop) reset the count and return false. 87 (next) and 88
                // (previous) are handled below. Every other key returns false.
                if (keyCode != 79) {
                    if (keyCode == 127) {
                        this.resetMediaKeyCount();
                        return consumed;
                    }
                    switch (keyCode) {
                        case 85:
                            break;
                        case 86:
                            this.resetMediaKeyCount();
                            return consumed;
                        case 87:
                            // On release of next, a press without long-press seeking (connected
                            // still false) counts as a short press and calls
                            // updateShuffleControls; the flag is then cleared. Repeated down
                            // events fast forward and set the flag, so the release triggers
                            // nothing more. The first down event, with repeat count 0, does
                            // nothing.
                            if (action == 1) {
                                if (!session.connected) {
                                    session.updateShuffleControls();
                                }
                                session.connected = false;
                                break handled;
                            }
                            if (action == 0 && keyEvent.getRepeatCount() != 0) {
                                ((MediaSessionPlayerController) session.playerProvider.get()).fastForward();
                                session.connected = true;
                            }
                            break handled;
                        case 88:
                            // Mirrors the next key: repeated down events rewind, and a short press
                            // calls updateRepeatControls on release.
                            if (action == 1) {
                                if (!session.connected) {
                                    session.updateRepeatControls();
                                }
                                session.connected = false;
                                break handled;
                            }
                            if (action == 0 && keyEvent.getRepeatCount() != 0) {
                                ((MediaSessionPlayerController) session.playerProvider.get()).rewind();
                                session.connected = true;
                            }
                            break handled;
                        default:
                            return consumed;
                    }
                }
                // Headset hook and play/pause: count presses, dispatched after a short delay.
                if (keyEvent.getRepeatCount() > 0) {
                    session.playbackState = 0;
                    session.mainHandler.removeCallbacksAndMessages(null);
                    return consumed;
                }
                // The first down event posts DispatchRunnable4 for 400 ms later; further downs
                // inside that window only raise the count. Example: a double press gives two downs
                // and the counter is 2 when the delay ends. Up events are consumed without
                // counting.
                if (action == 0) {
                    if (session.playbackState == 0) {
                        session.mainHandler.postDelayed(new DispatchRunnable4(this, clientInfo, 8), 400L);
                    }
                    session.playbackState++;
                } else if (action == 0) {
                    session.playbackState++;
                }
            }
            // Reached for next and previous events and for counted hook or play/pause events, all
            // of which return true.
            consumed = true;
        }
        return consumed;
    }

    /**
     * Shared reporting step for every callback: it maps the command to an action code (1 when
     * unlisted), builds the event info, decides which helper notifications fire, keeps
     * session.sessionState in step and rewrites the published playback state on errors.
     */
    public void sendResult(MediaClientInfo clientInfo, String command, CallbackResult result, MediaItemId mediaId) {
        int mediaButtonAction;
        switch (command) {
            case "onPlayFromUri()":
                mediaButtonAction = 4;
                break;
            case "thumbs_up_action":
                mediaButtonAction = 14;
                break;
            case "skip_next_action":
                mediaButtonAction = 19;
                break;
            case "thumbs_down_action":
                mediaButtonAction = 15;
                break;
            case "onStop()":
                mediaButtonAction = 27;
                break;
            case "onSetShuffleMode()":
                mediaButtonAction = 23;
                break;
            case "rewind_action":
                mediaButtonAction = 10;
                break;
            case "onSkipToPrevious()":
                mediaButtonAction = 16;
                break;
            case "playback_rate_action":
                mediaButtonAction = 22;
                break;
            case "waze.thumbDown":
                mediaButtonAction = 29;
                break;
            case "onSeekTo()":
                mediaButtonAction = 8;
                break;
            case "skip_previous_action":
                mediaButtonAction = 17;
                break;
            case "fast_forward_action":
                mediaButtonAction = 12;
                break;
            case "start_radio_action":
                mediaButtonAction = 21;
                break;
            case "onSkipToQueueItem()":
                mediaButtonAction = 20;
                break;
            case "onSetRepeatMode()":
                mediaButtonAction = 25;
                break;
            case "onSetRating()":
                mediaButtonAction = 13;
                break;
            case "onPause()":
                mediaButtonAction = 6;
                break;
            case "onPlay()":
                mediaButtonAction = 5;
                break;
            case "shuffle_action":
                mediaButtonAction = 24;
                break;
            case "waze.thumbUp":
                mediaButtonAction = 28;
                break;
            case "onFastForward()":
                mediaButtonAction = 11;
                break;
            case "togglePause":
                mediaButtonAction = 7;
                break;
            case "onSkipToNext()":
                mediaButtonAction = 18;
                break;
            case "onRewind()":
                mediaButtonAction = 9;
                break;
            case "onPlayFromMediaId()":
                mediaButtonAction = 2;
                break;
            case "onPlayFromSearch()":
                mediaButtonAction = 3;
                break;
            case "loop_mode_action":
                mediaButtonAction = 26;
                break;
            default:
                mediaButtonAction = 1;
                break;
        }

        MusicMediaSessionCallback2 session = this.session;
        SwitchLambda followUpAction;
        // A follow-up action is attached only for a non-final "onPlayFromMediaId()" with a
        // non-null mediaId; in every other case it is null.
        if (result.isFinal) {
            followUpAction = null;
        } else if (TextUtils.equals(command, "onPlayFromMediaId()") && mediaId != null) {
            followUpAction = new SwitchLambda(session, clientInfo, mediaId, 5, null);
        } else {
            followUpAction = null;
        }

        MediaPlaybackEventInfo eventInfo = new MediaPlaybackEventInfo(mediaButtonAction, result, clientInfo, followUpAction);

        // A non-final seek or navigation command records its caller as session.sessionState, and
        // that value gates the non-seek notifications below.
        if (!result.isFinal && (MusicMediaSessionCallback2.isSeekAction(command)
                || MusicMediaSessionCallback2.isNavigationAction(command))) {
            session.sessionState = clientInfo;
        }

        // Seek commands always notify the helper. Other commands notify only when sessionState has
        // a real source, its package equals the current caller's, and the command is a stop,
        // repeat, shuffle or playback-rate command. Example: after a successful seek from app X, a
        // shuffle from X notifies and a shuffle from app Y does not.
        if (!MusicMediaSessionCallback2.isSeekAction(command)) {
            MediaClientInfo sessionState = session.sessionState;
            if (sessionState.packageNameSource != MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE
                    && sessionState.appPackage.equals(clientInfo.appPackage)) {
                switch (command) {
                    case "onStop()":
                    case "onSetRepeatMode()":
                    case "loop_mode_action":
                    case "onSetShuffleMode()":
                    case "shuffle_action":
                    case "playback_rate_action":
                        session.mediaSessionHelper.notifyResult(eventInfo, null);
                        break;
                    default:
                        break;
                }
            }
        } else {
            session.mediaSessionHelper.notifyResult(eventInfo, null);
        }

        // Navigation commands also get a separate navigation notification, whatever their result.
        if (MusicMediaSessionCallback2.isNavigationAction(command)) {
            session.mediaSessionHelper.notifyNavigation(eventInfo);
        }

        // The reset to MediaClientInfo.DEFAULT for "onStop()" runs after the notifications, so the
        // stop itself is still matched against the previous caller.
        if (command.hashCode() == 1506339650 && command.equals("onStop()")) {
            session.sessionState = MediaClientInfo.DEFAULT;
        }

        // The message reports SUCCESS when isFinal is false and ERROR when it is true, along with
        // the numeric endByte.
        String logMsg = String.format("MSC: appPkg: '%s' called '%s' with result '%s' and error code '%s'",
                clientInfo.appPackage, command, true != result.isFinal ? "SUCCESS" : "ERROR", Integer.valueOf(result.endByte));
        CallbackResult defaultMode = ModeLabels.defaultMode;
        // Only a non-final result with endByte 0 counts as clean. For the two skip commands it
        // republishes the current state and speed with position 0; any other result goes to the
        // error path.
        if (!result.isFinal && result.endByte == 0) {
            MetadataKey tag = LogTags.TAG;
            if (command.equals("onSkipToNext()") || command.equals("onSkipToPrevious()")) {
                MediaSessionWrapper playerController = (MediaSessionWrapper) session.playerControllerProvider.get();
                PlaybackStateCompat playerState = ((MediaControllerCompat) playerController.controller).getPlaybackState();
                PlaybackStateBuilder resetBuilder = new PlaybackStateBuilder(playerState);
                resetBuilder.setState(playerState.getState(), 0L, playerState.getPlaybackSpeed());
                playerController.setPlaybackState(resetBuilder.build());
            }
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MusicMediaSessionCallback2.LOG.atWarning().with(LogTags.TAG, "MediaSessionCallback"))
                    .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback$Callback",
                    "handleResult", 1211, "MusicMediaSessionCallback.java")).log("%s", logMsg);
            ApiHelpers apiHelpers = (ApiHelpers) session.apiHelpersProvider.get();
            logMsg.getClass();
            MediaSessionWrapper playerController = (MediaSessionWrapper) session.playerControllerProvider.get();
            PlaybackStateCompat playbackState = ((MediaControllerCompat) playerController.controller).getPlaybackState();

            // Clear a previous error state before reporting the new one.
            if (playbackState.getState() == 7 && result.isFinal) {
                PlaybackStateBuilder updated = new PlaybackStateBuilder();
                updated.setState(0, 0L, 1.0F);
                updated.extras = playbackState.getActions();
                playerController.setPlaybackState(updated.build());
            }

            // The new state carries endByte as the error code and ModeLabels.getLabel as its text.
            // STATE_ERROR is set only for a final result; a non-final result with a non-zero
            // endByte publishes the error message without that state.
            PlaybackStateBuilder nextState = new PlaybackStateBuilder();
            int errorId = result.endByte;
            nextState.setErrorMessage(errorId, ModeLabels.getLabel(session.context, errorId));
            nextState.extras = playbackState.getActions();

            if (result.isFinal) {
                nextState.setState(7, 0L, 1.0F);
            }

            playerController.setPlaybackState(nextState.build());
        }
    }

    /**
     * The caller info combines the package and its source, the client name from
     * resolveBrowseRoot(appPackage, extras) and the app's version name read through the session
     * context.
     */
    private MediaClientInfo getCallerInfo(Bundle extras, boolean lastBrowseClient) {
        Pair<PackageName, MediaBrowserPackageNameSource> callerPair = this.getActiveMediaPackageAndSource(extras, lastBrowseClient);
        PackageName appPackage = callerPair.first;
        MediaBrowserPackageNameSource packageNameSource = callerPair.second;
        MusicMediaSessionCallback2 session = this.session;
        FcmTokenStore tokenStore = (FcmTokenStore) session.tokenStoreProvider.get();
        MediaClientName clientName = tokenStore.resolveBrowseRoot(appPackage, extras);
        ConnectedClientController clientController = (ConnectedClientController) session.clientControllerProvider.get();
        String verName = clientController.getVersionName(session.context, appPackage.packageName);
        return new MediaClientInfo(appPackage, packageNameSource, clientName, verName);
    }

    /**
     * Resolution order: the reflectively read calling package, then the caller package key in the
     * bundle, then the active or selected client, and finally UnknownPackage with SOURCE_NONE.
     */
    private Pair<PackageName, MediaBrowserPackageNameSource> getActiveMediaPackageAndSource(Bundle extras, boolean lastBrowseClient) {
        MusicMediaSessionCallback2 session = this.session;
        Object impl = ((MediaSessionWrapper) session.playerControllerProvider.get()).impl;
        String callingPackage;
        try {
            // getCallingPackage() is not public API, so it is called reflectively.
            MediaSession mediaSession = ((MediaSessionHolder) impl).mediaSession;
            // Passing null to the varargs getMethod and invoke means no parameters. Any exception,
            // including a missing method or a failed call, is logged and treated as a null
            // package.
            callingPackage = (String) mediaSession.getClass().getMethod("getCallingPackage", null).invoke(mediaSession, null);
        } catch (Exception e) {
            Log.e("MediaSessionCompat", "Cannot execute MediaSession.getCallingPackage()", e);
            callingPackage = null;
        }
        Lazy clientNameProvider = session.clientControllerProvider;
        PackageName mediaSessionPackage = StreamingUtils.findPlaybackType(callingPackage);
        // A known package is taken at once unless it matches the
        // "android.media.session.MediaController" name, which is treated like an unknown result so
        // the later sources are tried.
        if (!mediaSessionPackage.isUnknown() && !mediaSessionPackage.matches("android.media.session.MediaController")) {
            return new Pair<>(mediaSessionPackage, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_GET_CALLING_PACKAGE);
        }
        GoogleLogger logger = MusicMediaSessionCallback2.LOG;
        GoogleLogger.Api logEntry = logger.atInfo();
        MetadataKey logTag = LogTags.TAG;
        ((GoogleLogger.Api) ((GoogleLogger.Api) logEntry.with(logTag, "MediaSessionCallback"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback",
                "getActiveMediaPackageAndSource", 468, "MusicMediaSessionCallback.java"))
                .log("mediaSession.getCallingPackage() failed to retrieve package.");

        String extraCallingPackage;
        // The bundle key is used only when extras exist, contain the key, and hold a non-null,
        // non-empty string; otherwise the lookup below runs on null.
        if (extras == null
                || !extras.containsKey("com.google.android.apps.youtube.music.mediabrowser.caller_package_name")
                || (extraCallingPackage = extras.getString("com.google.android.apps.youtube.music.mediabrowser.caller_package_name"))
                == null || TextUtils.isEmpty(extraCallingPackage)) {
            extraCallingPackage = null;
        }

        PackageName packageName = StreamingUtils.findPlaybackType(extraCallingPackage);
        if (!packageName.isUnknown()) {
            return new Pair<>(packageName, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_BUNDLE);
        }

        if (!mediaSessionPackage.isUnknown() && !mediaSessionPackage.matches("android.media.session.MediaController")) {
            return new Pair<>(mediaSessionPackage, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_GET_CALLING_PACKAGE);
        }

        ConnectedClientController refObj = (ConnectedClientController) clientNameProvider.get();
        // lastBrowseClient picks getActiveClient or getSelectedClient, and the returned source
        // records which of the two supplied the package.
        MediaClientName currentClient = lastBrowseClient
                ? refObj.getActiveClient()
                : refObj.getSelectedClient();

        if (!currentClient.isUnknownClient()) {
            MediaBrowserPackageNameSource source = lastBrowseClient
                    ? MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_BROWSE_CLIENT
                    : MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_CLIENT;
            return new Pair<>(currentClient.getPackageName(), source);
        }

        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atInfo().with(logTag, "MediaSessionCallback"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback",
                "getActiveMediaPackageAndSource", 501, "MusicMediaSessionCallback.java"))
                .log("getActiveMediaPackageAndSource() failed.");

        // This is the only path that yields SOURCE_NONE, and sendResult then skips every non-seek
        // notification for such a caller.
        return new Pair<>(UnknownPackage.INSTANCE, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE);
    }

    /**
     * Clears the press counter and cancels all pending main-handler work only when the counter is
     * positive and the flag is on; otherwise a pending play/pause dispatch survives the pause or
     * stop.
     */
    private void resetMediaKeyCount() {
        MusicMediaSessionCallback2 session = this.session;
        if (session.playbackState <= 0) return;

        ExperimentFlags flags = (ExperimentFlags) session.flagsProvider.get();
        boolean enable = flags.getBooleanFlagSafe(53, 45857879L, false);
        if (!enable) return;

        MetadataKey tag = LogTags.TAG;
        session.playbackState = 0;
        session.mainHandler.removeCallbacksAndMessages(null);
    }
}
