/*
 * Runs one of twenty deferred actions picked by an integer case id, so a single Runnable type can
 * carry work to an executor for player retries, format selection, surface and error logging,
 * offline downloads and transfers, interaction logging, prefetch caching, account token lookup,
 * sequence prefetch updates, feed binding and file writes. Each constructor stores four arguments
 * into four untyped slots in its own order, and run() casts those slots back according to the case
 * id. The slot a value lands in is therefore fixed by the constructor used, and it must match the
 * casts in the branch that caseId selects.
 */
package unnamed;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;

import android.accounts.Account;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;
import android.view.Surface;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;
import com.google.protobuf.MessageLite;

import java.util.Objects;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import javax.inject.Provider;

public final class SwitchRunnable5 implements Runnable {
    /**
     * Chooses the branch in run(); values 0 to 19 have their own case and any other value reaches
     * the file-write default.
     */
    private final int caseId;
    /**
     * Like secondary, tertiary and owner, this slot has no fixed meaning; its type is known only
     * through the cast in the branch chosen by caseId.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object owner;

    /**
     * Fills the slots that case 6 reads: the request holder as primary, the list id as secondary,
     * the video ids as tertiary and the store as owner.
     */
    public SwitchRunnable5(DownloadRequestHolder downloadRequestHolder, String videoListId, List videoIds, DownloadStore downloadStore, int caseId) {
        this.caseId = caseId;
        this.primary = downloadRequestHolder;
        this.secondary = videoListId;
        this.tertiary = videoIds;
        this.owner = downloadStore;
    }

    /**
     * Fills the slots that case 8 reads, with the transfer as owner, so the listener and transfer
     * are found where that branch casts them.
     */
    public SwitchRunnable5(ExecutingListener executingListener, OfflineTransfer offlineTransfer, FailureReason failureReason, DownloadStatus downloadStatus, int caseId) {
        this.caseId = caseId;
        this.secondary = executingListener;
        this.owner = offlineTransfer;
        this.tertiary = failureReason;
        this.primary = downloadStatus;
    }

    /**
     * Puts the logger wrapper in owner, element in primary and session in secondary, the layout
     * that cases 9, 11 and 12 cast from.
     */
    public SwitchRunnable5(InteractionLoggerWrapper interactionLoggerWrapper, ElementInfo elementInfo, LoggingParams loggingParams, SessionState sessionState, int caseId) {
        this.caseId = caseId;
        this.owner = interactionLoggerWrapper;
        this.primary = elementInfo;
        this.tertiary = loggingParams;
        this.secondary = sessionState;
    }

    /**
     * Places the fragment in owner and the component tree in primary, which case 19 compares to
     * decide whether the feed is still current.
     */
    public SwitchRunnable5(CacheHolder cacheHolder, FeedFragment feedFragment, ComponentTree componentTree, FeedCallback feedCallback, int caseId) {
        this.caseId = caseId;
        this.tertiary = cacheHolder;
        this.owner = feedFragment;
        this.primary = componentTree;
        this.secondary = feedCallback;
    }

    /**
     * Matches case 14: activity as primary, encoded continue URL source as secondary, account name
     * as tertiary, dialog holder as owner.
     */
    public SwitchRunnable5(AgeVerificationDialogHolder ageVerificationDialogHolder, String continueUrl, String accountName, Activity activity, int caseId) {
        this.caseId = caseId;
        this.owner = ageVerificationDialogHolder;
        this.secondary = continueUrl;
        this.tertiary = accountName;
        this.primary = activity;
    }

    /**
     * Lays out arguments for case 15, which passes tertiary, owner and secondary on to the
     * controller in that order.
     */
    public SwitchRunnable5(ClientPrefetchController clientPrefetchController, SequenceList sequenceList, PrefetchPolicy prefetchPolicy, SequenceIndex sequenceIndex, int caseId) {
        this.caseId = caseId;
        this.primary = clientPrefetchController;
        this.tertiary = sequenceList;
        this.owner = prefetchPolicy;
        this.secondary = sequenceIndex;
    }

    /**
     * Lays out arguments for case 16, where secondary is the controller, tertiary the new list,
     * owner the new index and primary the new policy.
     */
    public SwitchRunnable5(SabrPrefetchController sabrPrefetchController, SequenceList sequenceList, SequenceIndex sequenceIndex, PrefetchPolicy prefetchPolicy, int caseId) {
        this.caseId = caseId;
        this.secondary = sabrPrefetchController;
        this.tertiary = sequenceList;
        this.owner = sequenceIndex;
        this.primary = prefetchPolicy;
    }

    /**
     * Lays out arguments for case 17, which hands primary, the info from owner, and tertiary to
     * the loader.
     */
    public SwitchRunnable5(PlaybackCallbackHolder playbackCallbackHolder, PlayerResponse playerResponse, PlayabilityResult playabilityResult, PlayerControls playerControls, int caseId) {
        this.caseId = caseId;
        this.secondary = playbackCallbackHolder;
        this.primary = playerResponse;
        this.owner = playabilityResult;
        this.tertiary = playerControls;
    }

    /**
     * Lays out arguments for the default branch, which writes tertiary's bytes at the position
     * held in secondary.
     */
    public SwitchRunnable5(FileWriter2 fileWriter2, FileDescriptor fileDescriptor, Long position, byte[] data, int caseId) {
        this.caseId = caseId;
        this.primary = fileWriter2;
        this.owner = fileDescriptor;
        this.secondary = position;
        this.tertiary = data;
    }

    /**
     * Takes the slots in owner, primary, secondary, tertiary order for cases whose argument types
     * have no dedicated constructor.
     */
    public SwitchRunnable5(Object owner, Object primary, Object secondary, Object tertiary, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The trailing array is never stored; it only gives this overload a distinct signature so the
     * same four Object arguments can be taken in another order.
     */
    public SwitchRunnable5(Object primary, Object secondary, Object owner, Object tertiary, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.owner = owner;
        this.tertiary = tertiary;
    }

    /**
     * As with the byte[] overload, the char[] parameter only separates this signature from the
     * other all-Object constructors and is ignored.
     */
    public SwitchRunnable5(Object owner, Object tertiary, Object primary, Object secondary, int caseId, char[] marker) {
        this.caseId = caseId;
        this.owner = owner;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fills the slots that cases 2 and 3 read: surface as primary, player type as secondary,
     * description builder as tertiary.
     */
    public SwitchRunnable5(Object owner, PlayerType playerType, Surface surface, StringBuilder description, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.secondary = playerType;
        this.primary = surface;
        this.tertiary = description;
    }

    /**
     * Fills the slots for case 1, with the controller as secondary and the track/media-source pair
     * as owner.
     */
    public SwitchRunnable5(SabrPlaybackController2 sabrPlaybackController2, FormatInfo formatInfo, String tag, TrackMediaSourcePair trackMediaSourcePair, int caseId) {
        this.caseId = caseId;
        this.secondary = sabrPlaybackController2;
        this.primary = formatInfo;
        this.tertiary = tag;
        this.owner = trackMediaSourcePair;
    }

    /**
     * Fills the slots for case 5, with the reporter as secondary and the message as tertiary.
     */
    public SwitchRunnable5(ErrorReporter5 errorReporter5, LogLevel logLevel, LogCategory logCategory, String message, int caseId) {
        this.caseId = caseId;
        this.secondary = errorReporter5;
        this.owner = logLevel;
        this.primary = logCategory;
        this.tertiary = message;
    }

    @Override
    public final void run() {
        // Reads every field into a local once; each branch then casts only the locals it needs.
        int caseId = this.caseId;
        Object secondary = this.secondary;
        Object owner = this.owner;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (caseId) {
            case 0:
                // Clearing the pending flag first marks the retry as handled whether it goes on to
                // run or is turned into an error.
                PlayerState4 playerState4 = (PlayerState4) owner;
                playerState4.pendingRetry = false;
                PlayerRetryReason playerRetryReason;
                if (playerState4.config != null) {
                    // The retry runs only if the stored params exist and the event's player is
                    // still the active one; otherwise the listener gets the original error tagged
                    // with the reason.
                    if (primary != playerState4.activePlayer) {
                        playerRetryReason = PlayerRetryReason.STALE_PLAYER_EVENTS_ON_RETRY;
                    } else {
                        ((Runnable) tertiary).run();
                        return;
                    }
                } else {
                    playerRetryReason = PlayerRetryReason.NULL_LOAD_VIDEO_PARAMS_ON_RETRY;
                }
                ((PlaybackListener10) primary).onError(((PlayerError) secondary).withRetryReason(playerRetryReason));
                break;
            case 1:
                try {
                    // Any RuntimeException thrown while choosing or applying the format is caught
                    // below and reported instead of escaping the executor.
                    PlaybackSession playbackSession = ((SabrPlaybackController2) secondary).playbackSession;
                    String formatKey = ((FormatInfo) primary).key;
                    // A null format key skips the whole selection, and nothing is reported.
                    if (formatKey != null) {
                        PlayerFlags2 playerFlags2 = playbackSession.featureFlags;
                        if (playerFlags2.experiments.getBooleanFlagFromProvider(266, 45709258L)) {
                            ResultSource3 accountSource = (ResultSource3) playbackSession.mediaPlaylist.getEntries().get(formatKey);
                            // The quality is recomputed only when the experiment flag is on and
                            // the playlist has an available entry for this key; else the previous
                            // quality stays.
                            if (accountSource != null && accountSource.isAvailable()) {
                                ((SabrPlaybackController2) secondary).currentQuality = PlaybackUtils.selectVideoCodec(playerFlags2, playbackSession.streamInfo, playbackSession.getMediaCapabilities(), accountSource);
                            }
                        }
                        // The params are built after the quality update above, so they carry the
                        // newly chosen quality, with the position left unset.
                        PlaybackParams4 withMetadata = new PlaybackParams4(((SabrPlaybackController2) secondary).playbackSession, ((SabrPlaybackController2) secondary).playbackSession.getStreamState(), ((SabrPlaybackController2) secondary).currentQuality, ((SabrPlaybackController2) secondary).hasMediaView).withMetadata(PositionSample.UNSET);
                        playbackSession.selectFormat(formatKey, ((SabrPlaybackController2) secondary).hasMediaView, withMetadata, 3, (String) tertiary, (TrackMediaSourcePair) owner);
                    }
                    return;
                } catch (RuntimeException e) {
                    SabrPlaybackController2 sabrPlaybackController2 = (SabrPlaybackController2) secondary;
                    // The error records the buffered position at the time of failure along with
                    // the exception.
                    sabrPlaybackController2.errorReporter.loadWithDefaultFallback(new PlayerError("player.exception", sabrPlaybackController2.bufferCoordinator.getBufferedPositionMs(), e), sabrPlaybackController2.playbackSession);
                    return;
                }
            case 2:
                MediaEventType mediaEventType = MediaEventType.SET_OUTPUT_SURFACE;
                // Uses the surface's identity hash rather than hashCode(), so the logged value
                // identifies the object instance; a null surface logs 0.
                int hashCode = System.identityHashCode(primary);
                SurfaceType surfaceType = SurfaceType.NONE;
                String description = ((StringBuilder) tertiary).toString();
                MediaEventTracker mediaEventTracker = (MediaEventTracker) owner;
                mediaEventTracker.addEvent(mediaEventType, (PlayerType) secondary, hashCode, surfaceType, description, null);
                // The pending flag is set after the event is added, so anything checking it finds
                // the event already recorded.
                mediaEventTracker.pending = true;
                return;
            case 3:
                MediaEventType mediaEventType2 = MediaEventType.SET_OUTPUT_SURFACE;
                // Same logging as case 2, sent to a different logger type and flag.
                int hashCode2 = System.identityHashCode(primary);
                SurfaceType surfaceType2 = SurfaceType.NONE;
                String description2 = ((StringBuilder) tertiary).toString();
                MediaViewEventLogger mediaViewEventLogger = (MediaViewEventLogger) owner;
                mediaViewEventLogger.recordEvent(mediaEventType2, (PlayerType) secondary, hashCode2, surfaceType2, description2, null);
                mediaViewEventLogger.hasPendingEvents = true;
                return;
            case 4:
                ErrorReporter5 errorReporter = CreationLog.DEFAULT;
                MetadataMap metadataMap = EmptyMap.emptyMetadata;
                // Logs through the default reporter with empty metadata; tertiary supplies the
                // Throwable and secondary the message.
                GlUtil.logError(errorReporter, (LogLevel) owner, (LogCategory) primary, (String) secondary, (Throwable) tertiary, metadataMap);
                return;
            case 5:
                ErrorReporter5 reporter = (ErrorReporter5) secondary;
                // The extras map comes from the message; both stack trace keys are then written
                // with no trace content before the report is sent.
                Map createExtras = reporter.createExtras((String) tertiary);
                UriQueryBuilder buildQuery = reporter.buildQuery((LogLevel) owner, (LogCategory) primary, null);
                createExtras.put("stacktrace.c++", null);
                createExtras.put("stacktrace.java", "");
                reporter.send(buildQuery, createExtras);
                return;
            case 6:
                DownloadManager downloadManager = ((DownloadRequestHolder) primary).manager;
                String videoListId = (String) secondary;
                DownloadStore downloadStore = (DownloadStore) owner;
                DownloadSettings settingsFor = downloadStore.getSettingsFor(videoListId);
                long usedBytes = 0L;
                DownloadCoordinator downloadCoordinator = downloadManager.coordinator;
                // The preference key is per account: with no signed-in identity the template is
                // used as is, otherwise its placeholder is filled with the account id.
                String format = ((IdentityProvider) downloadCoordinator.tertiaryHolder).getEmpty().isEmpty() ? "main_app_auto_offline_storage_limit_megabytes_%s" : AndroidUtils.formatSingleArg("main_app_auto_offline_storage_limit_megabytes_%s", ((IdentityProvider) downloadCoordinator.tertiaryHolder).getEmpty().getAccountId());
                SharedPreferences sharedPreferences = (SharedPreferences) downloadCoordinator.quaternaryHolder;
                // The stored limit is in megabytes.
                long storageUsage = sharedPreferences.contains(format) ? ((long) sharedPreferences.getInt(format, 0)) << 20 : 0L;
                // This coordinator figure is the byte budget passed to the download unless a
                // stored limit lowers it.
                long storageUsage2 = downloadCoordinator.getStorageUsage();
                // A zero limit, including an absent preference, leaves the budget at the
                // coordinator's figure.
                if (storageUsage != 0L) {
                    DownloadOptionsDialog downloadOptionsDialog = (DownloadOptionsDialog) downloadManager.dialogProvider.get();
                    // The null check on the list id is reached only when a limit is set; without
                    // one a null id goes straight to the lookups below.
                    if (videoListId == null) {
                        throw new IllegalArgumentException("Either specify playlistId or videoListId");
                    }
                    Provider provider3 = (Provider) downloadOptionsDialog.titleView;
                    PlaylistEntry findPlaylist = ((DefaultOfflinePlaylistsStore) provider3.get()).findPlaylist(videoListId);
                    if (findPlaylist != null) {
                        DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore = (DefaultOfflinePlaylistsStore) provider3.get();
                        // Sums the sizes of the playlist's videos that the store already knows;
                        // videos it cannot find add nothing.
                        for (Object videoId : (Collection) findPlaylist.videoIds) {
                            AccountRequest findVideo = defaultOfflinePlaylistsStore.findVideo((String) videoId);
                            if (findVideo != null) {
                                usedBytes += findVideo.getSizeBytes();
                            }
                        }
                    }
                    // Budget becomes the smaller of the coordinator figure and the limit minus
                    // what the playlist already uses: a 1000 MB limit is 1,048,576,000 bytes,
                    // minus 300,000,000 used gives 748,576,000.
                    storageUsage2 = Math.min(storageUsage2, storageUsage - usedBytes);
                }
                FormatType formatType = downloadStore.getFormatType(videoListId);
                // Reads the stored transfer condition for this list id from the video lists table.
                Cursor query = downloadStore.getDatabase().query("video_listsV13", new String[]{"stream_transfer_condition"}, "id = ?", new String[]{videoListId}, null, null, null, null);
                TransferCondition transferCondition;
                try {
                    // With no row for the id, the condition falls back to OFFLINE_IMMEDIATELY.
                    transferCondition = query.moveToNext() ? TransferCondition.forNumber(query.getInt(0)) : TransferCondition.OFFLINE_IMMEDIATELY;
                } catch (Throwable throwable) {
                    // The cursor is closed before rethrowing so a failed read does not leave it
                    // open; the normal path closes it just below.
                    query.close();
                    throw throwable;
                }
                query.close();
                // Starts the download with the list's video ids, settings, computed budget,
                // format, condition, policy and flags.
                downloadManager.startDownload(videoListId, (List) tertiary, settingsFor, storageUsage2, true, formatType, transferCondition, downloadStore.getPolicyFor(videoListId), downloadStore.getFlagsFor(videoListId));
                return;
            case 7:
                DefaultOfflineVideosStore defaultOfflineVideosStore = ((VideosStoreTransferListener) primary).store;
                OfflineTransfer offlineTransfer = (OfflineTransfer) secondary;
                // All store writes below use this derived key rather than the raw transfer id.
                String key = CacheKeys.getKey(offlineTransfer.id);
                DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore2 = (DefaultOfflinePlaylistsStore) defaultOfflineVideosStore.databaseProvider.get();
                // The transfer and its status are saved before the branches, so state is stored
                // whatever the transfer state.
                defaultOfflinePlaylistsStore2.putTransfer(key, offlineTransfer);
                defaultOfflinePlaylistsStore2.setStatus(key, (DownloadStatus) owner);
                TransferState transferState = offlineTransfer.state;
                if (transferState == TransferState.TRANSFER_STATE_COMPLETE) {
                    // Only a complete transfer with COMPLETE status and a pending animator
                    // triggers a fresh stream open and a published item event.
                    if (owner == DownloadStatus.COMPLETE) {
                        RequestAnimator animator = defaultOfflinePlaylistsStore2.getAnimator(key);
                        if (animator != null) {
                            defaultOfflinePlaylistsStore2.removeAnimator(animator);
                            AccountRequest openStream = defaultOfflineVideosStore.openStream(key, true);
                            if (openStream != null) {
                                defaultOfflineVideosStore.snapshotStore.publish(new OfflineItemEvent(openStream));
                            }
                        }
                    }
                    // For complete transfers the player response is prefetched only when the store
                    // prefers the direct executor.
                    if (defaultOfflineVideosStore.preferDirectExecutor) {
                        ((PlayerResponseCache) defaultOfflineVideosStore.videoStatusProvider.get()).prefetchPlayerResponse(key);
                    }
                } else {
                    // A transferring state also drops the key from the foreground notification
                    // handler before being marked.
                    if (transferState == TransferState.TRANSFER_STATE_TRANSFERRING) {
                        ((ForegroundNotificationHandler) defaultOfflineVideosStore.policyStoreProvider.get()).removeKey(key);
                    }
                    // Every state other than complete reaches this call with the failure reason
                    // from tertiary.
                    defaultOfflineVideosStore.markFailed(key, (FailureReason) tertiary);
                }
                ItemTracker itemTracker = (ItemTracker) defaultOfflineVideosStore.statsProvider.get();
                // Stats are published only for tracked keys and only when the summary reports that
                // this transfer changed its progress.
                if (itemTracker.getItems().contains(key)) {
                    ItemTrackerSummary summary = itemTracker.getSummary();
                    if (summary.updateProgress(offlineTransfer)) {
                        defaultOfflineVideosStore.publishStats(summary.getStats());
                        return;
                    }
                }
                return;
            case 8:
                TransferObserver transferObserver = ((ExecutingListener) secondary).observer;
                // A persistent store forgets finished transfers; in all other cases the latest
                // transfer replaces the entry under its id.
                if (((TransferEventStore) transferObserver).persistent && ((OfflineTransfer) owner).isFinished()) {
                    ((TransferEventStore) transferObserver).transfers.remove(((OfflineTransfer) owner).id);
                } else {
                    ((TransferEventStore) transferObserver).transfers.put(((OfflineTransfer) owner).id, (OfflineTransfer) owner);
                }
                ((TransferEventStore) transferObserver).dispatch(new ResultCallback7(owner, tertiary, primary, 19, (short[]) null));
                OfflineTransfer offlineTransfer2 = (OfflineTransfer) owner;
                // Active-id tracking applies only to trackable transfers: completion clears the id
                // if it is this transfer, and transferring makes this transfer active.
                if (CacheKeys.isTrackable(offlineTransfer2)) {
                    if (offlineTransfer2.state == TransferState.TRANSFER_STATE_COMPLETE) {
                        // Comparing with the stored id keeps a finished transfer from clearing a
                        // different transfer that has since become active.
                        if (offlineTransfer2.id.equals(((TransferEventStore) transferObserver).activeId)) {
                            ((TransferEventStore) transferObserver).activeId = null;
                        }
                    } else if (offlineTransfer2.state == TransferState.TRANSFER_STATE_TRANSFERRING) {
                        ((TransferEventStore) transferObserver).activeId = offlineTransfer2.id;
                    }
                }
                ((TransferEventStore) transferObserver).executor.execute(new DispatchRunnable(transferObserver, owner, 4));
                return;
            // Cases 9 to 12 forward to the wrapper's delegate, reordering the slots into each
            // logging method's parameter order.
            case 9:
                ((InteractionLoggerWrapper) owner).delegate.logInteraction((ElementInfo) primary, (ActionLogProto) tertiary, (SessionState) secondary);
                return;
            // Unlike cases 9, 11 and 12, the wrapper here sits in primary and the session in
            // tertiary.
            case 10:
                ((InteractionLoggerWrapper) primary).delegate.logEvent((MessageLite) secondary, (EventProto) owner, (SessionState) tertiary);
                return;
            case 11:
                ((InteractionLoggerWrapper) owner).delegate.logActionEvent((ElementInfo) primary, (ActionEventProto) tertiary, (SessionState) secondary);
                return;
            case 12:
                ((InteractionLoggerWrapper) owner).delegate.logGesture((InteractionLoggingGestureType) tertiary, (ElementInfo) primary, (SessionState) secondary);
                return;
            case 13:
                PrefetchCache prefetchCache = (PrefetchCache) owner;
                LruCache lruCache = prefetchCache.cache;
                Object prefetchKey = tertiary;
                // The check and refill happen under the cache's lock, so other code synchronizing
                // on this cache waits until the new value is stored.
                synchronized (lruCache) {
                    Pair pair = (Pair) lruCache.get(prefetchKey);
                    // A fresh cached pair means no work; otherwise an attempt event is posted and
                    // the supplier is called.
                    if (!prefetchCache.isFresh(pair)) {
                        prefetchCache.eventBus.post(new FetchAttempt());
                        // The performance logger is optional; a null one skips only that event.
                        if (primary != null) {
                            ((ActionLoggerInstance) primary).onEvent(PerformanceEvent.PLAYER_EARLY_FETCH_ATTEMPTED);
                        }
                        // Stores the supplier's value with an expiry of now plus the cache TTL,
                        // which later freshness checks compare against.
                        lruCache.put(prefetchKey, Pair.create(((Supplier) secondary).get(), Long.valueOf(prefetchCache.clock.getMillis() + PrefetchCache.CACHE_TTL_MS)));
                        return;
                    }
                }
                return;
            case 14:
                AgeVerificationDialogHolder ageVerificationDialogHolder = (AgeVerificationDialogHolder) owner;
                LoginDialog loginDialog = new LoginDialog((Activity) primary, ageVerificationDialogHolder.loadingTask);
                // The URL from secondary is percent-encoded before being appended to the token
                // scope below.
                String encode = String.valueOf(Uri.encode((String) secondary));
                String token = null;
                try {
                    Activity activity = (Activity) ageVerificationDialogHolder.activityRef.get();
                    // If the activity is gone no request is made, token stays null, and the dialog
                    // gets an error.
                    if (activity != null) {
                        SharedHelper sharedHelper = new SharedHelper(activity);
                        Account account = new Account((String) tertiary, "app.revanced");
                        Bundle bundle = new Bundle();
                        AuthAccountFlags flags = AuthAccountFlagsSupplier.instance.flags;
                        if (AuthAccountFlags.isEnabled()) {
                            SharedHelper.checkAccountType(account);
                        }
                        AccountManagerClient client = (AccountManagerClient) sharedHelper.delegate;
                        boolean meetsRequirement = Preconditions3.checkAppRequirement(activity.getPackageName(), client, activity, Executor3.DIRECT);
                        String continueUrl = "weblogin:continue=".concat(encode);
                        // Without the app requirement the token comes straight from
                        // GoogleAuthUtil; with it, the request goes through the account manager
                        // client.
                        if (!meetsRequirement) {
                            String nameConstant = GoogleAuthUtil.zzb;
                            token = GoogleAuthUtil.getToken(activity, account, continueUrl, bundle);
                        } else {
                            try {
                                String accountName = account.name;
                                String nameConstant = GoogleAuthUtil.zzb;
                                String gaiaId = GoogleAuthUtil.getAccountId(activity, accountName);
                                // An empty account id raises IOException, which the outer catch
                                // turns into a dialog error.
                                if (TextUtils.isEmpty(gaiaId)) {
                                    throw new IOException("Could not fetch gaia id for account.");
                                }
                                // Flag 10 picks between requesting by gaia id or by account.
                                Object cachedFlag = AuthAccountFlags.flagCache.get(10);
                                // Tasks.await blocks the calling thread until the client's request
                                // finishes; the flag selects a request built from the account id
                                // or from the account itself.
                                token = ((TokenAction) Tasks.await(client.request(((BooleanFlag) (cachedFlag == null ? AuthAccountFlags.flagFactory.createFlag(10, "45801296", true) : cachedFlag)).get(null)
                                        ? Preconditions3.buildTokenRequest(gaiaId, continueUrl, bundle).build()
                                        : Preconditions3.buildTokenRequestWithAccount(account, continueUrl, client, bundle).build()))).value;
                            } catch (ExecutionException e) {
                                // A failed task is logged and the token is then fetched directly
                                // through GoogleAuthUtil as a fallback.
                                Preconditions3.logFailure(e);
                                String nameConstant = GoogleAuthUtil.zzb;
                                token = GoogleAuthUtil.getToken(activity, account, continueUrl, bundle);
                            } catch (InterruptedException e) {
                                // The interrupt flag is restored before the IOException, so
                                // callers up the stack can still see the interruption.
                                Thread.currentThread().interrupt();
                                throw new IOException();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, including the fallback's, is reported to the
                    // dialog and ends the case.
                    loginDialog.onError(null, e);
                    return;
                }
                // A null token can only come from a missing activity or a lookup that returned
                // null, and is reported as an error.
                if (token != null) {
                    loginDialog.onSuccess(null, token);
                    return;
                } else {
                    loginDialog.onError(null, new Exception());
                    return;
                }
            case 15:
                ((ClientPrefetchController) primary).applySequence((SequenceList) tertiary, (PrefetchPolicy) owner, (SequenceIndex) secondary);
                return;
            case 16:
                SabrPrefetchController controller = (SabrPrefetchController) secondary;
                // Both checks compare against the controller's previous list and position, so they
                // run before the fields are replaced below.
                boolean equals = Objects.equals(controller.items, tertiary);
                SequenceItem itemAt = AppSearchUtil.getItemAt(controller.currentPosition, controller.items);
                Map futuresById = controller.futuresById;
                // Drops futures that match the predicate built from the controller and new index
                // before counting what remains.
                futuresById.entrySet().removeIf(new MatchPredicate(secondary, owner, 9, null));
                ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
                // Counts the items after the new position that already have futures, stopping at
                // the first gap. If offsets 1 and 2 have futures and 3 does not, the count is 2.
                // The wrap setting read here is still the previous policy's.
                for (int i = 1; i < ((List) tertiary).size(); i++) {
                    boolean wrappedSequence = controller.playbackState.wrappedSequence;
                    SequenceIndex advanceIndex = AppSearchUtil.advanceIndex((SequenceIndex) owner, (List) tertiary, wrappedSequence, i);
                    if (advanceIndex == null) {
                        break;
                    }
                    SequenceItem nextItem = AppSearchUtil.getItemAt(advanceIndex, (List) tertiary);
                    if (nextItem == null || !futuresById.containsKey(nextItem.getKey())) {
                        break;
                    }
                    immutableListBuilder.add(nextItem);
                }
                // The count of already-prefetched following items becomes the controller's current
                // index.
                controller.currentIndex = ((ImmutableList) immutableListBuilder.build()).size();
                SequenceList sequenceList = controller.items = (SequenceList) tertiary;
                Map positionsById = controller.positionsById;
                // Positions are rebuilt from scratch: for a list [A with children a0 and a1, B], A
                // maps to (0, null), a0 to (0, 0), a1 to (0, 1) and B to (1, null).
                positionsById.clear();
                for (int i = 0; i < controller.items.size(); i++) {
                    positionsById.put(((SequenceItem) controller.items.get(i)).getKey(), new SequenceIndex(i, null));
                    List children = ((SequenceItem) controller.items.get(i)).getItems();
                    int childCount = ((ImmutableList) children).size();
                    for (int j = 0; j < childCount; j++) {
                        positionsById.put(((SequenceItem) children.get(j)).getKey(), new SequenceIndex(i, j));
                    }
                }
                // The new policy and position are stored only after the loop above, which used the
                // old policy.
                controller.playbackState = (PrefetchPolicy) primary;
                SequenceIndex sequenceIndex = (SequenceIndex) owner;
                controller.currentPosition = sequenceIndex;
                SequenceItem itemAt3 = AppSearchUtil.getItemAt(sequenceIndex, (List) tertiary);
                boolean isVideoItem = itemAt3 != null && Objects.equals(itemAt3.getItemType(), VideoPlaybackItem.class);
                // Prefetches are cancelled when the item at the position differs from before,
                // unless the new item is a video item.
                if ((itemAt == null || !Objects.equals(itemAt, itemAt3)) && !isVideoItem) {
                    controller.cancelPrefetches(true);
                }
                PlaybackItemInfo currentPlayer = controller.getCurrentPlayer();
                controller.startPrefetch(currentPlayer != null ? currentPlayer.getTitle() : null);
                // Pending work is flushed only when the list actually changed and everything was
                // already prefetched; the experiment flag decides between running pending tasks
                // inline and posting a traced task.
                if (!equals && controller.allPrefetched) {
                    if (controller.experiments.isEnabled()) {
                        controller.pendingTasks.forEach(new ItemConsumer(9));
                    } else {
                        controller.executor.execute(Tracing.wrap(new ControllerTask(secondary, 5)));
                    }
                }
                // The queue is updated last, with the new list, policy and position.
                controller.queue.update(sequenceList, controller.playbackState, sequenceIndex);
                return;
            case 17:
                PlayabilityInfo playabilityInfo = ((PlayabilityResult) owner).info;
                PlaybackLoader playbackLoader = ((PlaybackCallbackHolder) secondary).loader;
                // Passes the response and the playability info taken from owner to the loader with
                // the controls.
                playbackLoader.load((PlayerResponse) primary, playabilityInfo, (PlayerControls) tertiary);
                return;
            case 18:
                ((DocumentRenderer) owner).attach((ViewGroup) primary, (DetailContainer) secondary, (String) tertiary);
                return;
            case 19:
                FeedFragment feedFragment = (FeedFragment) owner;
                // Binding goes ahead only if the fragment still holds this same component tree and
                // the cache has no entry for the fragment; otherwise the branch does nothing.
                if (feedFragment.tree == primary && !((ComponentCache) ((CacheHolder) tertiary).cache).entries.containsKey(owner)) {
                    FeedCallback feedCallback = (FeedCallback) secondary;
                    // The callback is optional, and it fires before the views are reset and
                    // rebound.
                    if (feedCallback != null) {
                        feedCallback.onReady();
                    }
                    // Reset, show and bind run in this order, so content is bound into freshly
                    // reset views.
                    feedFragment.resetViews();
                    feedFragment.showContent();
                    feedFragment.bindContent(null, true);
                    return;
                }
                break;
            default:
                // Unboxing the position means a null Long here throws NullPointerException before
                // any write.
                long longValue = (Long) secondary;
                ((FileWriter2) primary).write((FileDescriptor) owner, longValue, (byte[]) tertiary);
                return;
        }
    }
}
