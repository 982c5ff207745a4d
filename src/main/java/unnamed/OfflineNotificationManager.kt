package unnamed

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.disposables.CompositeDisposable
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import java.time.Duration
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.Objects
import java.util.Optional
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.guava.await
import kotlin.jvm.optionals.getOrNull

class OfflineNotificationManager(private val context: Context,
                                 private val clock: Clock5,
                                 private val connectivityChecker: NetworkStateMonitor,
                                 private val contextProvider: Clock3,
                                 val notificationManager: ForegroundServiceNotifier,
                                 private val imageLoader: ImageLoader,
                                 private val preferences: ConfigReader,
                                 private val connectionInfo: OfflineStateManager,
                                 val transferRepository: EntityProvider,
                                 private val offlineSettings: AutoOfflinePreferences,
                                 val experimentFlags: ExperimentFlags,
                                 val progressHelper: PlayabilityResolver,
                                 val mediaHelper: PlaylistDataLoader,
                                 private val scope: CoroutineScope,
                                 private val cacheWorker: BackgroundTaskScheduler,
                                 private val dispatcher: ResultSource3) : ForegroundNotificationHandler {
    val jobsByPlaylist: ConcurrentHashMap<String, Job> = ConcurrentHashMap()
    val activeNotificationIds: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()
    private val smartDownloadIds: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()
    private val notificationCache: ConcurrentHashMap<String, NotificationBuilder> = ConcurrentHashMap()
    private var lastUpdate: Instant = Instant.EPOCH
    private val notificationStream: Subject<Notification> = PublishSubject.create<Notification>().toSerialized()
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun handleStart(transfer: OfflineTransfer) {
        handleTransfer(transfer, TrackUpdateHandler(this, 1), ContainerUpdateHandler(this, 1))
    }
    override fun handleEnd(transfer: OfflineTransfer) {
        handleTransfer(transfer, TrackUpdateHandler(this, 0), ContainerUpdateHandler(this, 0))
    }

    private fun handleTransfer(transfer: OfflineTransfer,
                               trackListener: TrackProgressListener,
                               containerListener: ContainerProgressListener) {
        val prefs = transfer.preferences
        when (prefs.getIntOrDefault("transfer_type", 0)) {
            4 -> {
                val playlistId = prefs.getString("playlist_id")
                val (key, job) = if (playlistId.isNullOrEmpty()) {
                    CacheKeys.toKey(prefs).let { it to scope.launch(block = MultiCaseSuspendLambda(this, it, trackListener, null, 5) as suspend CoroutineScope.() -> Unit) }
                } else {
                    playlistId to if (jobsByPlaylist.keys.contains(playlistId)) null else {
                        scope.launch { transferRepository.observePlaylist(playlistId, containerListener) }
                    }
                }
                job?.let { newJob ->
                    jobsByPlaylist.put(key, newJob)?.cancel(null)
                    newJob.invokeOnCompletion { jobsByPlaylist.remove(key, newJob) }
                }
            }
        }
    }

    override fun release() = Unit

    override fun reset() {
        notificationManager.cancelAll()
        notificationCache.clear()
        for (key in jobsByPlaylist.keys) {
            cancelJob(key)
        }
        disposables.clear()
        activeNotificationIds.clear()
        smartDownloadIds.clear()
    }

    private fun buildNotification(useOfflineTitle: Boolean, shouldShow: Boolean): Notification {
        val state: ProgressNotificationState
        if (!connectivityChecker.isConnected) {
            state = ProgressNotificationState(Objects.requireNonNull<String>(context.getString(R.string.notification_paused_disconnected)), false, true)
        } else if (useOfflineTitle) {
            state = ProgressNotificationState(offlineTitle, false, true)
        } else {
            state = ProgressNotificationState(context.getString(if (shouldShow) R.string.notification_smart_downloads_cleaning_up else R.string.notification_smart_downloads_in_progress), true, false)
        }
        val builder = getOrCreateBuilder("ytm_smart_downloads")
        builder.setContentTitle(state.status)
        builder.setSmallIcon(R.drawable.ic_notify_smart_downloads)
        builder.setProgress(0, 0, true)
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, state.ongoing)
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, state.autoCancel)
        val command = CommandBuilder.createEndpointWithFlag("FEmusic_offline")
        builder.contentIntent = PendingIntentHelper.getActivity(context, 402159720, createNavigateIntent(command), 201326592)

        if (state.ongoing) {
            builder.timeout = NOTIFICATION_TIMEOUT!!.toMillis()
        }

        return builder.build()
    }

    private fun createNavigateIntent(command: CommandProto): Intent {
        val intent = Intent("com.google.android.youtube.music.action.navigate")
                .setClassName(context, if (AndroidUtils.isWear(context)) "com.google.android.apps.youtube.music.wear.compose.activity.main.InternalWearMainActivityCompose" else "com.google.android.apps.youtube.music.activities.InternalMusicActivity")
                .addFlags(67108864)
        StreamingUtils.putNavigationEndpointWithParams(intent, command, null)
        return intent
    }

    private fun createDownloadIntent(key: String, isAlbum: Boolean): Intent {
        val command = MusicRendererUtils.buildOfflineBrowseEndpoint(key, isAlbum)
        return createNavigateIntent(command)
    }

    private fun createVideoIntent(eligibility: EligibilityInfo): Intent {
        val command = CommandBuilder.createEndpointWithFlag(if (!MusicVideoTypes.isPodcastEpisode(eligibility.getMusicVideoType())) "FEmusic_offline_songs" else "FEoffline_nma_tracks")
        return createNavigateIntent(command)
    }

    private val offlineTitle: String
        get() = if (preferences.isNetworkRestrictionEnabled && connectionInfo.isCarrierAllowed) context.getString(R.string.notification_paused_wait) else context.getString(R.string.notification_paused_offline)

    private fun dismissNotification(key: String) {
        notificationManager.cancelNotification(key, 8)
        removeNotificationState(key)
        disposables.clear()
    }

    private fun cancelJob(key: String) {
        val job = jobsByPlaylist.remove(key)
        job?.cancel(null)
    }

    private fun removeNotificationState(key: String) {
        notificationCache.remove(key)
        activeNotificationIds.remove(key)
        cancelJob(key)
    }

    private fun showNotification(notification: Notification) {
        val disposables = this.disposables
        if (disposables.size() <= 0) {
            val filter = MiscFunction(11)
            val mapped = notificationStream.map(FunctionAdapter(filter, 7))
            val mediaLambda = MediaLambda(this, 10)
            disposables.add(mapped.subscribe(ConsumerAdapter(mediaLambda, 7)))
        }
        notificationStream.onNext(notification)
    }

    private fun postNotification(key: String, notificationId: Int, notification: Notification, isReplacing: Boolean) {
        if (isReplacing) {
            notificationManager.postNotification(key, notificationId, notification)
            notificationCache.remove(key)
            activeNotificationIds.remove(key)
        } else {
            notificationManager.startForeground(key, notificationId, notification)
        }
    }

    override fun getNotification(): Notification {
        val builder = getOrCreateBuilder("fallback")
        builder.setContentTitle(context.getString(R.string.notification_downloads_fallback))
        builder.setSmallIcon(R.drawable.ic_notify_download)
        builder.setProgress(0, 0, false)
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, false)
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false)
        return builder.build()
    }

    fun createThumbnail(bitmap: Bitmap): Bitmap {
        val height = bitmap.height
        val width = bitmap.width
        val aspectRatio = context.resources.getFraction(R.fraction.sq_khz_asset_aspect_ratio, 1, 1)
        var minDimension = min(height, width)
        if (aspectRatio > 0.0f) {
            minDimension = min(minDimension, (width.toFloat() / aspectRatio).toInt())
        }

        val size = max(1, minDimension)
        val targetSize = DisplayUtils.dpToPx(context.resources.displayMetrics, 64f)
        val matrix = Matrix()
        val scale = targetSize.toFloat() / size.toFloat()
        matrix.setScale(scale, scale, 0.0f, 0.0f)
        val cropX = max(0, (width - size) / 2)
        val cropY = max(0, (height - size) / 2)
        return Bitmap.createBitmap(bitmap, cropX, cropY, size, size, matrix, false)
    }

    fun getOrCreateBuilder(key: String): NotificationBuilder {
        val cache = notificationCache
        var builder = cache[key]
        if (builder == null) {
            builder = NotificationBuilder(contextProvider.context as Context, null)
            builder.channelId = "OfflineNotifications"
            builder.setWhen(clock.instant.toEpochMilli())
            builder.visibility = 1
            builder.tag = "OfflineNotificationsGroup"
            val cacheLimit = experimentFlags.getLongFlag(4, 45798294L, 0L)
            if (cacheLimit != -1L && (cacheLimit == 0L || cache.mappingCount() < cacheLimit)) {
                cache.put(key, builder)
            }
        }
        return builder
    }

    suspend fun shouldShowNotification(): Boolean {
        val account = cacheWorker.fetchAccountAsync(dispatcher.getEmpty()).await() as AccountId
        val entryPoint = EntryPointLookup.get(context, OfflineModelProvider::class.java, account)
        val flag: Boolean = entryPoint.getIosFactory().create().await() as Boolean
        return flag && !offlineSettings.isAutoOfflineEnabled
    }

    suspend fun updateNotification(key: String, thumbnailUri: Uri?, notificationId: Int, isReplacing: Boolean, builder: NotificationBuilder) {
        val newThumb = thumbnailUri != null && !activeNotificationIds.contains(key)
        if (newThumb) {
            val result = suspendCancellableCoroutine<Notification?> { continuation ->
                imageLoader.prefetchUri(thumbnailUri, VideoArtworkCallback(this, key, builder, continuation))
            }
            if (result != null) {
                postNotification(key, notificationId, result, isReplacing)
            }
        }
        if (activeNotificationIds.contains(key) && isReplacing) {
            activeNotificationIds.remove(key)
        }
        if (!newThumb || !experimentFlags.getBooleanFlagSafe(60, 45825124L, false)) {
            val notification = builder.build()
            postNotification(key, notificationId, notification, isReplacing)
        }
    }

    suspend fun handleDownloadStarted(track: ContainerTracksModel?, status: MusicContainerDownloadStatusModel) {
        if (track != null && status.finished) {
            val entity = track.entity.getOrNull() as Entity2?
            if (entity != null) {
                val metadata = track.downloadMetadataEntity.getOrNull() as Entity2?
                if (metadata != null) {
                    val key = LocalEntityKeys.parseEntityId(entity.getKey())
                    val isSmartDownload = offlineSettings.isAutoOfflineEnabled && PlaylistDataLoader.getSmartDownloadMetadata(metadata).isPresent
                    if (!isSmartDownload) {
                        val intent = createDownloadIntent(key, entity is AlbumEntry)
                        val isError = status.error
                        val title = track.title
                        val icon = if (isError) R.drawable.ic_notify_download_error else R.drawable.ic_notify_download_done
                        val titleText = TextUtils2.nullToEmpty(title)
                        val statusText = context.getString(if (isError) R.string.notification_download_failed else R.string.notification_download_done)
                        val builder = getOrCreateBuilder(key)
                        builder.setContentTitle(titleText)
                        builder.setContentText(statusText)
                        builder.setSubText(null)
                        builder.setSmallIcon(icon)
                        builder.setProgress(0, 0, false)
                        builder.setFlag(Notification.FLAG_ONGOING_EVENT, false)
                        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        builder.contentIntent = PendingIntentHelper.getActivity(context, key.hashCode(), intent, 1140850688)
                        updateNotification(key, getTrackArtUri(track), 8, true, builder)
                    } else if (smartDownloadIds.remove(key) && smartDownloadIds.isEmpty()) {
                        dismissNotification("ytm_smart_downloads")
                    }
                }
            }
        }
    }

    suspend fun handleDownloadProgress(containerId: ContainerTracksModel?, playlistStatus: MusicContainerDownloadStatusModel?) {
        if (containerId != null && playlistStatus != null && !playlistStatus.finished) {
            val entityOpt = containerId.entity
            if (entityOpt.isPresent) {
                val metaOpt = containerId.downloadMetadataEntity
                if (metaOpt.isPresent) {
                    val entity = entityOpt.get()
                    val metadata = metaOpt.get() as Entity2
                    val key = LocalEntityKeys.parseEntityId((entity as Entity2).getKey())
                    val isSmart = offlineSettings.isAutoOfflineEnabled && PlaylistDataLoader.getSmartDownloadMetadata(metadata).isPresent
                    if (!isSmart) {
                        val totalItems = playlistStatus.numTotalTransfers
                        val completed = playlistStatus.numCompletedTransfers
                        val percent = playlistStatus.percentComplete
                        val secondary = containerId.title
                        val intent = createDownloadIntent(key, entity is AlbumEntry)
                        val isPendingWifi = playlistStatus.isPendingWifi
                        val state: ProgressNotificationState
                        if (!connectivityChecker.isConnected) {
                            state = ProgressNotificationState(
                                Objects.requireNonNull<String>(context.getString(R.string.notification_paused_disconnected)),
                                false, true
                            )
                        } else if (isPendingWifi) {
                            state = ProgressNotificationState(offlineTitle, false, true)
                        } else {
                            val progressText = context.resources.getQuantityString(
                                R.plurals.action_playlist_download_progress, totalItems, completed, totalItems
                            )
                            state = ProgressNotificationState(progressText, true, false)
                        }
                        val subText = context.getString(R.string.notification_download_progress, percent)
                        val titleText = TextUtils2.nullToEmpty(secondary)
                        val builder = getOrCreateBuilder(key)
                        builder.setContentTitle(titleText)
                        builder.setSubText(subText)
                        builder.setContentText(state.status)
                        builder.setSmallIcon(R.drawable.ic_notify_download)
                        builder.setProgress(100, percent, false)
                        builder.setFlag(Notification.FLAG_ONGOING_EVENT, state.ongoing)
                        builder.setFlag(Notification.FLAG_AUTO_CANCEL, state.autoCancel)
                        builder.contentIntent = PendingIntentHelper.getActivity(context, key.hashCode(), intent, 201326592)
                        if (state.ongoing) {
                            builder.timeout = NOTIFICATION_TIMEOUT!!.toMillis()
                        }
                        val thumbUri = getTrackArtUri(containerId)
                        updateNotification(key, thumbUri, 8, false, builder)
                    } else {
                        val shouldShow = shouldShowNotification()
                        smartDownloadIds.add(key)
                        showNotification(buildNotification(playlistStatus.isPendingWifi, shouldShow))
                    }
                }
            }
        }
    }

    suspend fun handleVideoProgress(model: OfflinePlaybackModel) {
        if (!model.backingModel().isEmpty) {
            val item = model.downloadMetadata().getOrNull() as? ItemEntry
            if (item != null && item.isSmartDownload()) {
                val key = LocalEntityKeys.parseEntityId(item.getEntityId())
                if (smartDownloadIds.remove(key) && smartDownloadIds.isEmpty()) {
                    dismissNotification("ytm_smart_downloads")
                }
                return
            }
            val helper = progressHelper
            var errorNotification = helper.isErrorState(model)
            if (helper.isPlayableNow(model)) {
                // playable, fall through to show notification below
            } else if (!errorNotification) {
                return
            } else {
                errorNotification = true
            }
            val icon = if (errorNotification) R.drawable.ic_notify_download_error else R.drawable.ic_notify_download_done
            val statusText = if (errorNotification) helper.getStatusText(model) else context.getString(R.string.notification_song_download_done)
            val eligibility = model.backingModel().getOrNull() as? EligibilityInfo
            if (eligibility != null) {
                val videoKey = LocalEntityKeys.parseEntityId(eligibility.getKey())
                val builder = getOrCreateBuilder(videoKey)
                builder.setContentText(statusText)
                builder.setContentTitle(eligibility.getTitle())
                builder.setSubText(null)
                builder.setSmallIcon(icon)
                builder.setProgress(0, 0, false)
                builder.setFlag(Notification.FLAG_ONGOING_EVENT, false)
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                builder.contentIntent = PendingIntentHelper.getActivity(context, videoKey.hashCode(), createVideoIntent(eligibility), 1140850688)
                updateNotification(videoKey, getVideoArtUri(eligibility), 7, true, builder)
            }
        }
    }

    suspend fun handleVideoTransferState(model: OfflinePlaybackModel) {
        val eligibility = model.backingModel().getOrNull() as? EligibilityInfo
        if (eligibility != null) {
            val item = model.downloadMetadata().getOrNull() as? ItemEntry
            if (item != null) {
                val key = LocalEntityKeys.parseEntityId(eligibility.getKey())
                if (item.isSmartDownload()) {
                    smartDownloadIds.add(key)
                    val shouldShow = shouldShowNotification()
                    val isPendingWifi = progressHelper.resolvePlayability(model) == OfflineStatus.TRANSFER_PENDING_WIFI
                    showNotification(buildNotification(isPendingWifi, shouldShow))
                    return
                }
                val streamGroup = model.offlineVideoStreams().getOrNull() as StreamGroup?
                val state: ProgressNotificationState
                if (!connectivityChecker.isConnected) {
                    state = ProgressNotificationState(
                        Objects.requireNonNull<String>(context.getString(R.string.notification_paused_disconnected)),
                        false, true
                    )
                } else if (progressHelper.resolvePlayability(model) == OfflineStatus.TRANSFER_PENDING_WIFI) {
                    state = ProgressNotificationState(offlineTitle, false, true)
                } else {
                    if (streamGroup == null) {
                        return
                    }
                    val streamProgress = streamGroup.getStreamsProgressModels()
                    var totalBytes: Long = 0
                    for (progress in streamProgress) {
                        totalBytes += progress.getTotalBytes()
                    }
                    var downloadedBytes: Long = 0
                    for (progress in streamProgress) {
                        downloadedBytes += progress.getDownloadedBytes()
                    }
                    val downloadedText = TextUtils2.formatFileSizeMb(context.resources, downloadedBytes)
                    val totalText = TextUtils2.formatFileSizeMb(context.resources, totalBytes)
                    state = ProgressNotificationState("$downloadedText / $totalText", true, false)
                }
                val progress = PlayabilityResolver.percentDownloaded(model.offlineVideoStreams() as Optional<StreamGroup>)
                val builder = getOrCreateBuilder(key)
                builder.setContentTitle(eligibility.getTitle())
                builder.setSubText(context.getString(R.string.notification_download_progress, progress))
                builder.setContentText(state.status)
                builder.setSmallIcon(R.drawable.ic_notify_download)
                builder.setProgress(100, progress, false)
                builder.setFlag(Notification.FLAG_ONGOING_EVENT, state.ongoing)
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, state.autoCancel)
                builder.contentIntent = PendingIntentHelper.getActivity(context, key.hashCode(), createVideoIntent(eligibility), 201326592)
                if (state.ongoing) {
                    builder.timeout = NOTIFICATION_TIMEOUT!!.toMillis()
                }
                updateNotification(key, getVideoArtUri(eligibility), 7, false, builder)
            }
        }
    }

    override fun handleError(transfer: OfflineTransfer) {
        val prefs = transfer.preferences
        if (prefs.getIntOrDefault("transfer_type", 0) == 4) {
            val playlistId = prefs.getString("playlist_id")
            if (!playlistId.isNullOrEmpty()) {
                dismissNotification(playlistId)
            } else {
                val key = CacheKeys.toKey(prefs)
                notificationManager.cancelNotification(key, 7)
                removeNotificationState(key)
            }
        }
    }

    override fun handlePause(transfer: OfflineTransfer) {
        val now = clock.instant
        val restartDelay = maxOf(RETRY_DELAY, DurationUtils.fromMillisLong(experimentFlags.getLongFlag(3, 45797004L, 250L)))
        if (Duration.between(lastUpdate, now).compareTo(restartDelay) < 0) return
        if (notificationManager.foregroundActive && transfer.state != TransferState.TRANSFER_STATE_TRANSFERRING) return

        lastUpdate = now
        handleTransfer(transfer, TrackUpdateHandler(this, 2), ContainerUpdateHandler(this, 2))
    }

    override fun removeKey(key: String) {
        notificationCache[key]?.setWhen(clock.instant.toEpochMilli())
    }

    companion object {
        private val RETRY_DELAY: Duration = DurationUtils.fromMillis(250)
        private val NOTIFICATION_TIMEOUT: Duration = DurationUtils.fromSeconds(5)

        private fun getTrackArtUri(track: ContainerTracksModel): Uri? {
            val thumbnail = ThumbnailSelector(track.thumbnailDetails).selectSize(480)
            return thumbnail?.getUri()
        }

        private fun getVideoArtUri(eligibility: EligibilityInfo): Uri? {
            val thumbnail = ThumbnailSelector(eligibility.getThumbnailDetails()).selectSize(240)
            return thumbnail?.getUri()
        }
    }
}
