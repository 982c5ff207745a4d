/*
 * Packs many unrelated deferred actions into one Runnable. The case id given at construction picks
 * what run does, and target is cast to the type that case expects, so a mismatched pair fails with
 * ClassCastException only when run executes. Most cases make one call on the target. Case 6 starts
 * a DIAL discovery round and schedules further instances of this class (cases 3, 4 and 5) to send
 * probes and finish it. Case 18 runs a throttled playlist expiry check, and case 19 re-marks
 * pending offline transfers. Any id outside 0 to 19 records a stats event.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.database.Cursor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;

public final class DispatchRunnable22 implements Runnable {
	/**
	 * Fixed at construction and selects the branch that run takes.
	 */
	private final int caseId;
	public final Object target;

	public DispatchRunnable22(Object object, int caseId) {
		this.caseId = caseId;
        this.target = object;
    }

    @Override
    public final void run() {
		switch (caseId) {
	        // Starts the state of a stream request; ProtoRequest.sendAsyncOn builds this case
	        // around each request it enqueues.
	        case 0:
	        	((BaseStreamRequest) this.target).requestState.start();

				return;
	        case 1:
	        	((DeferredTask) this.target).execute();

				return;
	        case 2:
	        	((HeartbeatClient) this.target).recordHeartbeat(2, null, null, false);

				return;
	        // Sends one discovery packet on the socket. An IOException is logged at debug level
	        // and swallowed, so the other sends scheduled by case 6 still run.
	        case 3: {
	        	GoogleLogger logger2 = DialDeviceFinder.logger;
	            MulticastSocket multicastSocket2 = (MulticastSocket) this.target;
	            try {
	                DatagramPacket packet = DialDeviceFinder.packet;
	                multicastSocket2.send(packet);
	            } catch (IOException e) {
	                SharedHelpers.logDebugWithCause(DialDeviceFinder.logger.getBuilder().with(LogTags.TAG, "MDX.DialDeviceFinder"), "Error sending M-search:", "com/google/android/libraries/youtube/mdx/discovery/DialDeviceFinder", "startNewSearch", '\u03ce', "DialDeviceFinder.java", e);
	            }

				return;
	        }
	        case 4:
	        	((DialDeviceFinder) this.target).finishSearch();

				return;
	        case 5:
	        	((DialDeviceFinder) this.target).searchActive = false;

				return;
	        // Starts a discovery round: it picks a network interface, opens a multicast socket on
	        // it, schedules the probe sends, starts the receive task and arranges the cleanup.
	        // When no interface or no socket is available, the round ends at once by clearing
	        // searchActive and calling finishSearch.
	        case 6: {
	        	Object finderObject = this.target;
	        	DialDeviceFinder dialDeviceFinder2 = (DialDeviceFinder) finderObject;
	        	DiscoveryConfig config = dialDeviceFinder2.config;
	            DelegatingNetworkInterface networkInterface;
	            // With USB cast discovery enabled, look for the rndis0 interface first
	            if (config.prefs.getBoolean("UsbCastDiscovery", false)) {
	                Iterable interfaces = config.networkProvider.getInterfaces();
	                // Throws NullPointerException if the provider returns no interface list.
	                interfaces.getClass();
	                Iterator iterator = interfaces.iterator();
	                // Stops at the first interface whose name matches; candidate is null when the
	                // list runs out.
	                while (true) {
	                    Object candidate;
	                    if (iterator.hasNext()) {
	                        candidate = iterator.next();
	                        if (!NullSafeEquals.areEqual(((DelegatingNetworkInterface) candidate).name(), "rndis0")) {
	                            continue;
	                        }
	                    } else {
	                        candidate = null;
	                    }
	                    networkInterface = (DelegatingNetworkInterface) candidate;
	                    break;
	                }
	            } else {
	                networkInterface = null;
	            }
                // Reached when the preference is off or no matching interface was found.
                if (networkInterface == null) {
                    networkInterface = config.getDefaultInterface();
                }
                if (networkInterface == null) {
                    dialDeviceFinder2.searchActive = false;
                    dialDeviceFinder2.finishSearch();
                    return;
                }
                dialDeviceFinder2.prepare();
                MulticastSocket multicastSocket = dialDeviceFinder2.socketFactory.createSocket(networkInterface, 262144);
                if (multicastSocket != null) {
                    // Sends are spaced 300 ms apart, starting immediately: with a search count of
                    // 3 they go out at 0, 300 and 600 ms. A count of 0 sends nothing, but the
                    // receive task still starts.
                    for (int i = 0; i < dialDeviceFinder2.settings.getSearchCount(); i++) {
                        dialDeviceFinder2.executor.schedule(RunnableWrapper.wrap(new DispatchRunnable22(multicastSocket, 3)), i * 300, TimeUnit.MILLISECONDS);
                    }
                    // Receiving runs on the finder's executor as a future, so its completion can
                    // be chained below.
                    Runnable receiveRunnable = RunnableWrapper.wrap(new BiDispatchRunnable(finderObject, multicastSocket, 14, null));
                    TaskScheduler executor = dialDeviceFinder2.executor;
                    Runnable wrappedRunnable = RunnableWrapper.wrap(receiveRunnable);
                    CallableFutureTask receiveTask = new CallableFutureTask(Executors.callable(wrappedRunnable, null));
                    executor.execute(receiveTask);
                    ListenableFuture[] futures = {receiveTask};
                    // A combined future over the receive task runs case 4 (finishSearch) through
                    // the executor. A listener on the resulting future then runs case 5, clearing
                    // searchActive, on the completing thread.
                    new CompletionCombiner(false, ImmutableList.copyOf(futures)).then(new DispatchRunnable22(finderObject, 4), executor)
                            .addListener(new DispatchRunnable22(finderObject, 5), MoreExecutors.directExecutor());
                    // Two seconds after the start, a separate runnable is given the receive task
                    // and the socket.
                    executor.schedule(new TriDispatchRunnable(finderObject, (Object) receiveTask, (Object) multicastSocket, 14, (short[]) null), 2L,
                            TimeUnit.SECONDS);
                    break;
                }
                // Socket creation failed, so an error is logged and the round ends the same way as
                // when no interface is found.
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.mdx, "failed to create a multicast socket, not discovering DIAL devices");
                dialDeviceFinder2.searchActive = false;
                dialDeviceFinder2.finishSearch();
                break;
	        }
			case 7:
				((Refresher) this.target).refresh();

				return;
	        case 8:
	        	((MdxSessionManager) this.target).expire();

				return;
	        // Cancels a pending recovery task and moves the controller to state 3. With no pending
	        // task, nothing happens.
	        case 9: {
	        	SessionRecoveryController2 sessionRecoveryController2 = (SessionRecoveryController2) this.target;
	            RecoveryTask mPendingTask = sessionRecoveryController2.pendingTask;
	            if (mPendingTask != null) {
	                MetadataKey tagKey = LogTags.TAG;
	                mPendingTask.cancel();
	                sessionRecoveryController2.setState(3);
	                return;
	            }
	            break;
	        }
	        case 10: {
	        	SessionManager2 sessionManager = (SessionManager2) this.target;
	            sessionManager.onStart();
	            sessionManager.onStop();

				return;
	        }
	        case 11:
	        	((PlaybackController9) this.target).scheduleStartup();

				return;
	        case 12:
	        	((PlaybackController9) this.target).scheduleRetry();

				return;
	        case 13:
	        	((PlaybackController9) this.target).scheduleStop();

				return;
	        case 14:
	        	((PoTokenManager) this.target).mintIfNeeded();

				return;
	        case 15:
	        	((BaseVideoSurfaceView) this.target).hideBackground();

				return;
	        case 16:
	        	((BaseVideoSurfaceView) this.target).showBackground();

				return;
	        case 17:
	        	((PendingOperation) this.target).complete();

				return;
	        // Throttled expiry check for saved playlists. Nothing runs unless the dispatcher is
	        // active, and a run within MIN_SYNC_INTERVAL_MS of the previous one is skipped. A
	        // lastSyncTime of 0 means there was no earlier run, so that call proceeds.
	        case 18: {
	        	Object storeObject = this.target;
	        	PlaylistsStore playlistsStore = (PlaylistsStore) storeObject;
	            OfflineEventDispatcher offlineEventDispatcher7 = playlistsStore.dispatcher;
	            if (offlineEventDispatcher7.isActive()) {
	                Clock5 clock = playlistsStore.clock;
	                long currentTimeMillis = clock.getMillis();
	                if (playlistsStore.lastSyncTime != 0L && currentTimeMillis - playlistsStore.lastSyncTime < PlaylistsStore.MIN_SYNC_INTERVAL_MS) {
	                    break;
	                }
	                // The time is recorded before any work, so a run that exits early still counts
	                // toward the throttle.
	                playlistsStore.lastSyncTime = currentTimeMillis;
	                ConfigStore configStore = (ConfigStore) playlistsStore.configProvider.get();
	                String accountId = playlistsStore.accountId;
	                long expirySeconds = configStore.getExpirySeconds(accountId);
	                // A positive expiry window runs the check below and never posts the callback
	                // further down. A window of 0 or less skips straight to posting it.
	                if (expirySeconds > 0L) {
	                    if (!ConfigReader.forContext(playlistsStore.appContext).enabled) {
	                        Cursor rawQuery = ((ItemSource) playlistsStore.itemSourceProvider.get()).database.readableDatabase()
	                                .rawQuery("SELECT min(saved_timestamp) FROM playlistsV13", null);
	                        long j;
	                        try {
	                            // min() over the table gives the oldest saved timestamp; a cursor
	                            // with no first row falls back to Long.MAX_VALUE.
	                            j = rawQuery.moveToFirst() ? rawQuery.getLong(0) : Long.MAX_VALUE;
	                        } finally {
	                            rawQuery.close();
	                        }
	                        // Expiry is the oldest save plus the window. An oldest save at
	                        // 1,000,000 ms with a 3,600 s window gives 4,600,000 ms, and a clock
	                        // past that records a sync failure for the account and stops.
	                        long expiryTime = j + TimeUnit.SECONDS.toMillis(expirySeconds);
	                        if (clock.getInstant().toEpochMilli() > expiryTime) {
	                            ((PlaylistSyncLogger) playlistsStore.statsLoggerProvider.get()).onPlaylistSyncFailed(accountId);
	                            return;
	                        }
	                    }
	                    break;
	                }
	                SimpleCallbackRunnable simpleCallbackRunnable = new SimpleCallbackRunnable(playlistsStore);
	                // The dispatcher is checked again right before the callback is posted to the
	                // store's executor.
	                if (offlineEventDispatcher7.isActive()) {
	                    playlistsStore.executor.execute(RunnableWrapper.wrap(new BiDispatchRunnable(storeObject, simpleCallbackRunnable, 16)));
	                    return;
	                }
	            }
	            break;
	        }
	        // Runs only for the store's own account. Each pending transfer has its key marked
	        // pending in the transfer summary and on the cache entry of every item under that key.
	        // When the experiment flag is on, only keyed transfers with a non-empty key take part.
	        case 19: {
	        	PlaylistsStore playlistsStore2 = ((PlaylistsTransferListener) this.target).store;
	            ValueHolder7 valueHolder7 = playlistsStore2.holder;
	            String accountId = playlistsStore2.accountId;
	            if (accountId.equals(valueHolder7.getSessionId())) {
	                TransferSummary summary2 = ((ItemTracker) playlistsStore2.trackerProvider.get()).getSummary();
	                boolean booleanFlag = playlistsStore2.experiments.getBooleanFlag(141, 45632204L, false);
	                boolean changed = false;
	                for (OfflineTransfer offlineTransfer : (Collection<OfflineTransfer>) valueHolder7.getHeadersFor(accountId).values()) {
	                    if (offlineTransfer.isPending() && (!booleanFlag || CacheKeys.isKeyed(offlineTransfer))) {
	                        String keyFor = CacheKeys.keyFor(offlineTransfer.id);
	                        if (booleanFlag && keyFor.isEmpty()) {
	                            continue;
	                        }
	                        Lazy itemSourceProvider = playlistsStore2.itemSourceProvider;
	                        for (String itemId : (Set<String>) ((ItemSource) itemSourceProvider.get()).getItemIds(keyFor)) {
	                            Lazy cacheProvider = playlistsStore2.cacheProvider;
	                            CacheIndexEntry cacheEntry = ((PlaylistEntryCache) cacheProvider.get()).getEntry(itemId);
	                            // A missing cache entry is created from the item's account entry.
	                            // An item with no account entry is logged and skipped, and changed
	                            // is left as it was.
	                            if (cacheEntry == null) {
	                                AccountEntry accountEntry = ((ItemSource) itemSourceProvider.get()).getAccountEntry(itemId);
	                                if (accountEntry == null) {
	                                    ((GoogleLogger.Api) ((GoogleLogger.Api) PlaylistsStore.log.atWarning())
	                                            .withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore$OfflinePlaylistsTransferListener",
	                                            "onRestored", 1645, "DefaultOfflinePlaylistsStore.java"))
	                                            .log("[Offline] pudl transfer playlist not in database");
	                                    continue;
	                                }
	                                cacheEntry = ((PlaylistEntryCache) cacheProvider.get()).register(accountEntry.entryId, null);
	                            }
	                            cacheEntry.addPending(keyFor);
	                            summary2.addPending(keyFor);
	                            changed = true;
	                        }
	                    }
	                }
	                // Every cache entry is re-published as a snapshot, whether or not anything was
	                // marked.
	                for (CacheIndexEntry cacheEntry : (Collection<CacheIndexEntry>) ((PlaylistEntryCache) playlistsStore2.cacheProvider.get()).getEntryMap().values()) {
	                    playlistsStore2.addPlaylistEntry(cacheEntry.getSnapshot());
	                }
	                // Only a pass that marked at least one key schedules a change on the offline
	                // videos store with the summary's stats.
	                if (changed) {
	                    ((DefaultOfflineVideosStore) playlistsStore2.offlineVideosProvider.get()).scheduleChange(summary2.getStats());
	                    return;
	                }
	            }
	            break;
	        }
	        default: {
	        	// Any case id not listed above lands here and expects a ValueHolder7 whose value
	        	// is a StatsComponent.
	        	StatsLogger statsLogger = ((StatsComponent) ((ValueHolder7) this.target).value).getStatsLogger();
	        	StatsEvent statsEvent = StatsEvent.ofCode(12).build();
	            ((StatsLoggerImpl) statsLogger).record(statsEvent);
	            return;
	        }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor; the array is not stored.
     */
    public DispatchRunnable22(Object object, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.target = object;
    }
}
