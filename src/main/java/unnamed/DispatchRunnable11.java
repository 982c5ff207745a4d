/*
 * Bundles two object arguments, a timestamp and a task id into one Runnable, so many unrelated
 * timestamped jobs share one class. run() switches on the task id and casts arg1 and arg2 to
 * whatever types that job expects. The constructors differ only in parameter order, so a caller
 * must pass the objects in the order that puts each one in the field its task reads. The jobs
 * include ad-exposure reference counting, upload counters, session updates, seeking across player
 * segments, seek and prefetch forwarding, DRM key-expiry logging, download timestamps and starting
 * watch requests.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.util.Pair;

import androidx.media3.exoplayer.ExoPlayer;

import java.time.Duration;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.base.Preconditions;

public final class DispatchRunnable11 implements Runnable {
    /**
     * Chooses the branch of run(); it is fixed at construction and never changes.
     */
    private final int taskId;

    /**
     * The first object goes to arg1 and the second to arg2, which matches case 17 reading the
     * manager from arg1.
     */
    public DispatchRunnable11(CueRangeManager arg1, CueRange arg2, long timestamp, int taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.timestamp = timestamp;
    }

    /**
     * Both arguments are held as Object because each task casts them to different types, and a
     * wrong pairing fails only when run() executes.
     */
    final Object arg1;
    final Object arg2;
    /**
     * For most tasks this is a time in milliseconds; in case 14 it is a key expiry time, where 0
     * means no expiry.
     */
    final long timestamp;
    @Override
    public final void run() {
        switch (this.taskId) {
            // Starts an ad unit's exposure, keeping a reference count per ad instance id so that
            // nested begin calls for the same id are counted rather than restarted.
            case 0 -> {
                AdExposureTracker adExposureTracker = (AdExposureTracker) this.arg2;
                MeasurementHost measurementHost = (MeasurementHost) this.arg2;
                measurementHost.checkOnWorkerThread();
                String adInstanceId = (String) this.arg1;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(adInstanceId);
                Map adExposureReferenceCount = adExposureTracker.adUnitCounts;
                long currentTime = this.timestamp;
                // The overall start time is stamped only when no unit is currently counted, so it
                // marks the start of a continuous span in which at least one ad is visible.
                if (adExposureReferenceCount.isEmpty()) {
                    adExposureTracker.firstExposureTime = currentTime;
                }
                // An id already present only has its count raised, for example {a:1} becomes
                // {a:2}, and its start time is left unchanged.
                Integer currentCount = (Integer) adExposureReferenceCount.get(adInstanceId);
                if (currentCount != null) {
                    adExposureReferenceCount.put(adInstanceId, currentCount + 1);
                } else {
                    // At most 100 distinct ids are tracked; a new id beyond that limit is dropped
                    // with a warning, while ids already present can still be incremented.
                    if (((ArrayBackedMap) adExposureReferenceCount).size >= 100) {
                        measurementHost.getLog().warn.log("Too many ads visible");
                        return;
                    }
                    adExposureReferenceCount.put(adInstanceId, 1);
                    // The per-unit start time is recorded only on the first count, so the exposure
                    // is measured from the outermost begin call.
                    adExposureTracker.adUnitStartTimes.put(adInstanceId, currentTime);
                }
            }

            case 1 -> {
                int impactModels = Strings.defaultValue;
                long time = this.timestamp;
                Object key = this.arg1;
                ((EventSink) ((EventRegistry)this.arg2).sink).record(key, time);
            }

            // Ends one exposure of an ad unit, the counterpart of case 0. Durations are logged
            // only when the last reference for an id is released.
            case 2 -> {
                AdExposureTracker adExposureTracker = (AdExposureTracker) this.arg2;
                MeasurementHost measurementHost = (MeasurementHost) this.arg2;
                measurementHost.checkOnWorkerThread();
                String adInstanceId = (String) this.arg1;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(adInstanceId);
                Map adExposureReferenceCount = adExposureTracker.adUnitCounts;
                Integer currentCount = (Integer) adExposureReferenceCount.get(adInstanceId);
                // An id with no count means the end call had no matching begin, so it is logged
                // and ignored.
                if (currentCount == null) {
                    measurementHost.getLog().error.log("Call to endAdUnitExposure for unknown ad unit id", adInstanceId);
                    return;
                }
                SessionInfo currentSession = ((AppMeasurementHost) this.arg2).getSessionTracker().getCurrentSession(false);
                // With count 2, the first end call stores 1 and logs nothing; the second one
                // reaches 0 and triggers logging.
                int newCount = currentCount - 1;
                if (newCount == 0) {
                    long currentTime = this.timestamp;
                    adExposureReferenceCount.remove(adInstanceId);
                    Map firstExposureTime = adExposureTracker.adUnitStartTimes;
                    Long startExposureTime = (Long) firstExposureTime.get(adInstanceId);
                    if (startExposureTime == null) {
                        measurementHost.getLog().error.log("First ad unit exposure time was never set");
                    } else {
                        // For example, a start at 1000 and an end at 4000 log a unit exposure of
                        // 3000.
                        long exposureDuration = currentTime - startExposureTime;
                        firstExposureTime.remove(adInstanceId);
                        adExposureTracker.logAdUnitExposure(adInstanceId, exposureDuration, currentSession);
                    }
                    // When the last visible unit ends, the whole span since the first exposure is
                    // logged as a single ad exposure.
                    if (adExposureReferenceCount.isEmpty()) {
                        long firstExposureTime2 = adExposureTracker.firstExposureTime;
                        // A value of 0 marks the overall start as unset, which is why it is
                        // written back to 0 once it has been logged.
                        if (firstExposureTime2 == 0L) {
                            measurementHost.getLog().error.log("First ad exposure time was never set");
                            return;
                        }

                        long totalExposureTime = currentTime - firstExposureTime2;
                        adExposureTracker.logAdExposure(totalExposureTime, currentSession);
                        adExposureTracker.firstExposureTime = 0L;
                    }
                } else {
                    adExposureReferenceCount.put(adInstanceId, newCount);
                }
            }

            // The fetch time is recorded before the null check, so failed fetches are stamped as
            // well.
            case 3 -> {
                long time = this.timestamp;
                UploadHelper metadata = (UploadHelper) this.arg2;
                metadata.recordTimestamp("sgtm_fetch", time);
                BatchRetrievalResult packageData = (BatchRetrievalResult) this.arg1;
                if (packageData == null) {
                    metadata.incrementCounter("failed_fetches", 1);
                    return;
                }
                List reward = packageData.batches;
                // An empty batch list leaves the fetched_batches counter untouched; otherwise the
                // counter grows by the number of batches.
                if (!reward.isEmpty()) {
                    metadata.incrementCounter("fetched_batches", reward.size());
                }
            }

            // Here arg1 is cast both as the session store and as the measurement host, and arg2
            // holds the session to apply.
            case 4 -> {
                long time = this.timestamp;
                SessionInfo timeConstraint = (SessionInfo) this.arg2;
                SessionStore cache = (SessionStore) this.arg1;
                cache.updateSession(timeConstraint, false, time);
                // The pending session is cleared only after the update, and the service client is
                // then told of the change with null.
                cache.pendingSession = null;
                ((AppMeasurementHost)this.arg1).getServiceClient().onSessionChanged(null);
            }

            // Maps a timeline timestamp onto a segment index and a position within that segment,
            // then seeks the player there.
            case 5 -> {
                long inputTimestamp = this.timestamp;
                Object clip1 = this.arg2;
                ExoPlayerFrameProducer producer = (ExoPlayerFrameProducer) clip1;
                Object lock = producer.lock;
                Pair seekTarget;
                found: {
                    // The segment list is read only under the producer's lock, while the player
                    // calls below run after the lock is released.
                    synchronized (lock) {
                        // The seek time is relative to the start of the first segment.
                        Duration seekTime = Duration.ofMillis(inputTimestamp).plus(((TimedClip) producer.segments.get(0)).baseDuration);
                        for (int i = 0; i < producer.segments.size(); i++) {
                            TimedClip segment = (TimedClip) producer.segments.get(i);
                            ClipEffect effect = (ClipEffect) segment.content;
                            Duration segmentEnd = segment.baseDuration.plus(segment.extraDuration);
                            // The first segment whose start and end pass both checks against the
                            // seek time wins, and the remaining segments are skipped.
                            if (AssetDetailTypes.isAtOrBefore(segment.baseDuration, seekTime)) {
                                if (AssetDetailTypes.isAfter(segmentEnd, seekTime)) {
                                    // With a segment starting at 5000 ms and a speed of 1.5, a
                                    // seek time of 7000 ms gives an offset of 2000 ms, times 1.5,
                                    // so the target is position 3000.
                                    seekTarget = Pair.create(i, (long) (seekTime.minus(segment.baseDuration).toMillis() * effect.speed));
                                    break found;
                                }
                            }
                        }

                        // No segment contains the seek time: log it and fall back to the last segment.
                        TimedClip lastSegment = (TimedClip) Preconditions.getLast(producer.segments);
                        ClassLogger logger = ExoPlayerFrameProducer.LOGGER;
                        MediaEngineLogger errorLogger = new MediaEngineLogger(logger, LogLevel.ERROR);
                        errorLogger.attach();
                        errorLogger.log("Could not find a segment corresponding to seek time=%s, segments: %s", seekTime,
                                producer.segments.stream().map(new CaseFunction5(19)).collect(ImmutableList.toImmutableList()));
                        // The fallback targets one millisecond before the end of the last segment,
                        // scaled by that segment's speed.
                        seekTarget = Pair.create(producer.segments.size() - 1,
                                (long) (lastSegment.extraDuration.minusMillis(1L).toMillis() * ((ClipEffect) lastSegment.content).speed));
                    }
                }

                ExoPlayer exoPlayer = producer.player;
                // If the player already sits at exactly this index and position, no seek is issued
                // and completion is reported at once.
                if (exoPlayer.getCurrentMediaItemIndex() == ((Integer) seekTarget.first).intValue() && exoPlayer.getCurrentPosition() == ((Long) seekTarget.second).longValue()) {
                    producer.callbacks.onSeekCompleted();
                } else {
                    producer.selectSegment((Integer) seekTarget.first);
                    if (producer.settings.notifyOnSeek) {
                        // An extra task with id 10 is posted only when the settings ask for a seek
                        // notification.
                        producer.postTask(new RenderTask(clip1, this.arg1, 10, null));
                    }

                    ((PlayerControl) exoPlayer).seekTo(((Integer) seekTarget.first).intValue(), ((Long) seekTarget.second).longValue(), false);
                }

                ((PlayerControl) exoPlayer).setPlayWhenReady(true);
                // Whichever branch ran, playback is resumed and a task with id 12 is posted on the
                // callbacks.
                producer.postTask(new GlTask(producer.callbacks, 12));
            }

            case 6 -> {
                long inputTimestamp = this.timestamp;
                Object batchedMessage = this.arg1;
                ((SequenceSink)this.arg2).accept((ProtoMessage)batchedMessage, inputTimestamp);
            }
            case 7 -> {
                // Packs the same arguments into a task-9 runnable, which calls
                // config.setAdditionalPrefetchDurationMs; the delegate is called directly here
                // only when checkPlayerThread returns true.
                DispatchRunnable11 prefetchTimeUpdateRunnable = new DispatchRunnable11(this.arg2, this.arg1, this.timestamp, 9);
                AppConfig2 config = (AppConfig2) this.arg2;
                if (config.checkPlayerThread("setAdditionalPrefetchDurationMs", prefetchTimeUpdateRunnable)) {
                    config.delegate.setAdditionalPrefetchDurationMs((String) this.arg1, this.timestamp);
                }

            }

            case 8 -> {
                Object listener = this.arg1;
                long currentPlaybackTimeMs = this.timestamp;
                ((AppConfig2) this.arg2).seekTo(currentPlaybackTimeMs, (SeekSource) listener);
            }

            // This is the task that case 7 builds; it re-enters the config with the same id and
            // duration.
            case 9 -> {
                long durationBehindMs = this.timestamp;
                String currentReadableTime = (String) this.arg1;
                ((AppConfig2) this.arg2).setAdditionalPrefetchDurationMs(currentReadableTime, durationBehindMs);
            }

            // Cases 10 to 12 forward the timestamp and the seek source to the matching delegate
            // callback: seek started, seek completed, or seek requested.
            case 10 -> {
                MainThreadPlaybackListener playbackListener = (MainThreadPlaybackListener) this.arg2;

                Object duration = this.arg1;
                playbackListener.delegate.onSeekStarted(this.timestamp, (SeekSource) duration);
            }

            case 11 -> {
                MainThreadPlaybackListener playbackListener = (MainThreadPlaybackListener) this.arg2;

                Object duration = this.arg1;
                playbackListener.delegate.onSeekCompleted(this.timestamp, (SeekSource) duration);
            }

            case 12 -> {
                MainThreadPlaybackListener playbackListener = (MainThreadPlaybackListener) this.arg2;

                Object duration = this.arg1;
                playbackListener.delegate.onSeekRequested(this.timestamp, (SeekSource) duration);
            }

            case 13 -> {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.arg2;
                // The listener must be present and the holder not released before the loaded keys
                // are passed on with a false flag.
                Preconditions.checkNotNull(mediaViewHolder.listener);
                mediaViewHolder.checkNotReleased();
                mediaViewHolder.listener.onKeysLoaded(false, (byte[]) this.arg1, this.timestamp);
            }

            // Notifies every DRM entry that handles this session id of the keys' expiry time.
            case 14 -> {
                Iterator sessionCallbacksIter = ((DrmSessionManager2) ((CastSessionCallbacks) this.arg2).delegate).entries.iterator();

                while (sessionCallbacksIter.hasNext()) {
                    DrmSessionEntry enforcer = (DrmSessionEntry) sessionCallbacksIter.next();
                    byte[] sessionId = (byte[]) this.arg1;
                    if (enforcer.handlesSession(sessionId)) {
                        long expirationTimeMillis = this.timestamp;
                        DebugLogger logger = enforcer.logger;
                        String expirationDeltaString;
                        // An expiry of 0 logs "never"; otherwise the milliseconds remaining are
                        // logged, for example expiry at now plus 10000 logs 10000, and a past
                        // expiry gives a negative value.
                        if (expirationTimeMillis == 0L) {
                            expirationDeltaString = "never";
                        } else {
                            Clock4 clock = enforcer.clock;
                            long expirationDeltaMs = expirationTimeMillis - System.currentTimeMillis();
                            expirationDeltaString = Long.toString(expirationDeltaMs);
                        }

                        logger.logValue("dkrt", expirationDeltaString);
                        Iterator observerIter = enforcer.sessions.iterator();

                        while (observerIter.hasNext()) {
                            SessionObserver observer = (SessionObserver) observerIter.next();
                            // Only the first observer that matches is considered; its pending
                            // event is dispatched only if it has an active request, and the loop
                            // stops either way.
                            if (observer.matches(sessionId)) {
                                if (observer.activeRequest != null) {
                                    observer.dispatcher.dispatch(observer.pendingEvent);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            case 15 -> {
                DefaultOfflineVideosStore store = (DefaultOfflineVideosStore) this.arg2;
                // When the store's config is not enabled, the timestamp update is skipped
                // entirely.
                if (store.config.isEnabled()) {
                    long newDownloadStateTimestampMs = this.timestamp;
                    String playlistId = (String) this.arg1;
                    ((DefaultOfflinePlaylistsStore)store.playlistsStoreProvider.get()).updateDownloadStateTimestamp(playlistId, newDownloadStateTimestampMs);
                }

            }

            case 16 -> {
                Object controller = this.arg2;
                Object videoId = this.arg1;
                long downloadStateTimestampMs = this.timestamp;
                // A single consumer carrying the video id and timestamp is applied to every
                // listener of the controller.
                TimestampConsumer logger = new TimestampConsumer((String) videoId, downloadStateTimestampMs, 2);
                (((SabrPrefetchController) controller).listeners).forEach(logger);
            }

            // Any task id outside 0 to 19 lands here; the arrow cases do not fall through, so its
            // position in the switch does not matter.
            default -> {
                long durationBehindMs = this.timestamp;
                Object currentPlaybackData = this.arg1;
                ((ReelPagerController) this.arg2).updatePlaybackState((ReelPlaybackState) currentPlaybackData, durationBehindMs);
            }

            case 17 -> {
                CueRangeManager edit = (CueRangeManager) this.arg1;
                boolean cueRange = edit.isActive();
                CueRange controller = (CueRange) this.arg2;
                long time = this.timestamp;
                // Updates the cue range using the manager's current active state, with the time
                // from this task.
                controller.update(cueRange, false, false, time);
            }

            case 18 -> {
                ReelWatchFragment controller = (ReelWatchFragment) this.arg2;
                if (controller.loadTracker != null) {
                    controller.loadTracker.markTimestamp(this.timestamp);
                }

                // When this experiment flag is on and the fragment has no view, the load time is
                // still marked but the watch request is not started.
                if (controller.experiments.getBoolean(119, 45715945L, false) && controller.getView() == null) {
                    return;
                }

                Object watchRequest = this.arg1;
                controller.startWatch(controller.watchContainer, (WatchRequest) watchRequest, this.timestamp);
            }

            case 19 -> {
                ReelWatchFragment controller = (ReelWatchFragment) this.arg2;
                if (controller.loadTracker != null) {
                    controller.loadTracker.markTimestamp(this.timestamp);
                }

                Object watchRequest = this.arg1;
                // Does the same as case 18 without the view check, so the watch request always
                // starts.
                controller.startWatch(controller.watchContainer, (WatchRequest) watchRequest, this.timestamp);
            }
        }
    }

    /**
     * The leading object goes to arg2 and the trailing object to arg1.
     */
    public DispatchRunnable11(Object arg2, long timestamp, Object arg1, int taskId) {
        this.taskId = taskId;
        this.arg2 = arg2;
        this.timestamp = timestamp;
        this.arg1 = arg1;
    }

    /**
     * The first object goes to arg2 and the second to arg1; case 7 relies on this order to rebuild
     * a task-9 runnable with identical fields.
     */
    public DispatchRunnable11(Object arg2, Object arg1, long timestamp, int taskId) {
        this.taskId = taskId;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.timestamp = timestamp;
    }

    /**
     * The tracker goes to arg2 and the ad id to arg1, which is the layout that cases 0 and 2 read.
     */
    public DispatchRunnable11(AdExposureTracker adExposureTracker, String str, long timestampMillis, int i) {
        this.taskId = i;
        this.arg1 = str;
        this.timestamp = timestampMillis;
        this.arg2 = adExposureTracker;
    }

    /**
     * The session goes to arg2 and the store to arg1, as case 4 expects.
     */
    public DispatchRunnable11(SessionStore sessionStore, SessionInfo sessionInfo, long timestampMillis, int i) {
        this.taskId = i;
        this.arg2 = sessionInfo;
        this.timestamp = timestampMillis;
        this.arg1 = sessionStore;
    }
}
