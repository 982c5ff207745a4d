/*
 * Turns the player's queue into lists of sequence items for a playback sequencer, using video
 * items for playable entries and a shared placeholder for the rest. The player is resolved lazily
 * and cast to PlaybackQueueManager on every use, so location, current item and queue contents are
 * read fresh at each call. buildSequenceItems first waits on awaitDelay for an optional crossfade
 * duration, then builds either a two-entry fallback pair or one entry per playlist item.
 * loadItemAt builds the same kind of list and swaps one entry for a copy that carries the
 * navigation request's start position, play-when-ready flag and start parameters.
 */
package unnamed

import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withTimeoutOrNull
import dagger.Lazy
import com.google.common.flogger.GoogleLogger

class QueueSequencerDataProvider(
    private val player: Lazy<*>,
    private val preferences: AccountPreferences,
    private val repeatMode: SelectionState,
    private val configuration: RequestHelper,
    private val listeners: MusicPlaybackQueue,
    private val switchHandler: IpcClient,
    private val placeholderItem: EmptySequenceItem2,
    val experiments: ExperimentFlags,
    private val tokenProvider: RandomTokenGenerator,
    private val settings: PlayerSettings
) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sequencer: PlaybackPrefsStore

    companion object {
        private val logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/sequence/QueueSequencerDataProvider")
        /**
         * Returns a new list of the same size; an index outside the list leaves every entry
         * unchanged, e.g. index 1 on [a, b, c] gives [a, item, c].
         */
        fun replaceItemAt(
            index: Int,
            item: SequenceItem,
            items: List<SequenceItem>
        ): List<SequenceItem> {
            return items.mapIndexed { i, current ->
                if (i == index) item else current
            }
        }

        /**
         * Logs a severe message for each unplayable descriptor, so a queue with several bad
         * entries logs once per entry.
         */
        private fun isInvalidItem(descriptor: PlaybackStartDescriptor): Boolean {
            if (!DefaultVideoPlaybackItem.isPlayableDescriptor(descriptor)) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/player/sequence/QueueSequencerDataProvider", "shouldUseNoopSequenceItem\$<anonymous>", 353, "QueueSequencerDataProvider.kt").log("Error, try to populate the playback sequence with an invalid video item.")
                return true
            }
            return false
        }
    }

    /**
     * The crossfade is attached only when a duration arrived, and the location is read from the
     * player at call time rather than passed in.
     */
    private fun createSequenceItem(
        descriptor: PlaybackStartDescriptor,
        time: Long,
        duration: Duration?
    ): VideoSequenceItem {
        val settingsBuilder = PlaybackStartParameters.newBuilder()
        if (duration != null) {
            settingsBuilder.setQueuedVideoSource(CrossfadeTransition(duration))
        }
        val builder = DefaultVideoPlaybackItem.createBuilder()
        builder.setPlaybackStartDescriptor(descriptor)
        builder.setPlaybackStartParameters(settingsBuilder.build())
        builder.setSupportsPlaybackQueue(shouldRefreshSequence())
        val item = builder.buildPlaybackItem()
        val location = (player.get() as PlaybackQueueManager).getLocation()
        return VideoSequenceItem(item, time, location)
    }

    /**
     * The request's start parameters, or DEFAULT, replace the item's own; the result also takes
     * its time from the given state, not from the item.
     */
    private fun withPlaybackOverrides(
        item: SequenceItem,
        params: NavigationRequest,
        state: StateItem,
        duration: Duration?
    ): SequenceItem {
        if (item !is VideoPlaybackItem) return item
        var parameters = params.startParameters ?: PlaybackStartParameters.DEFAULT
        if (duration != null) {
            val parametersBuilder = PlaybackStartParameters.toBuilder(parameters)
            parametersBuilder.setQueuedVideoSource(CrossfadeTransition(duration))
            parameters = parametersBuilder.build()
        }
        // An item without a start descriptor comes back as is, discarding the crossfade parameters
        // built above.
        val descriptor = item.getStartDescriptor() ?: return item
        val descriptorBuilder = descriptor.toBuilder()
        val map = params.getExtras()
        // The extra is cast to Long, so it must be stored as a Long.
        val startTime = map?.get("avSwitchPlaybackStartTime")
        if (startTime != null) {
            descriptorBuilder.startPositionMs = startTime as Long
        }
        val previousDescriptor = params.startDescriptor
        if (previousDescriptor != null) {
            descriptorBuilder.setPlayWhenReady(previousDescriptor.getPlayWhenReady())
        }
        val builder = DefaultVideoPlaybackItem.createBuilder()
        builder.setSupportsPlaybackQueue(shouldRefreshSequence())
        builder.setPlaybackStartDescriptor(descriptorBuilder.build())
        builder.setPlaybackStartParameters(parameters)
        val item2 = builder.buildPlaybackItem()
        val location = (player.get() as PlaybackQueueManager).getLocation()
        return VideoSequenceItem(item2, state.getTime(), location)
    }

    /**
     * Returns null when the block does not finish within the timeout; with a non-positive timeout
     * withTimeoutOrNull returns null at once, so no crossfade is applied.
     */
    private suspend fun awaitDelay(): Duration? {
        val duration = TimeUtils.durationOf(100L)
        // Rounds the timeout to whole milliseconds, saturating at Long.MAX_VALUE.
        val timeoutMillis = when {
            duration <= Duration.ZERO -> 0L
            // Any positive duration up to one millisecond becomes 1, so a sub-millisecond wait is
            // not cut to zero.
            duration <= ChronoUnit.MILLIS.duration -> 1L
            duration.seconds >= 9223372036854775L ->
                if (duration.seconds == 9223372036854775L && duration.nano < 807000000) duration.toMillis() else Long.MAX_VALUE
            else -> duration.toMillis()
        }
        return withTimeoutOrNull(timeoutMillis, DispatchContinuation(this, null, 0))
    }

    /**
     * Falls back to the player's current item when no state is given and returns an empty list
     * only when both are null.
     */
    private fun buildFallbackItems(
        state: StateItem?,
        duration: Duration?
    ): List<SequenceItem> {
        val returnItem = state ?: (player.get() as PlaybackQueueManager).getCurrentItem() as StateItem?
            ?: return emptyList()
        val descriptor = returnItem.getDescriptor()

        // A playable descriptor yields the item plus a copy with a fresh token; otherwise two
        // placeholders, so a non-empty result always has two entries.
        if (descriptor != null && !isInvalidItem(descriptor)) {
            val sequenceItem = createSequenceItem(descriptor, returnItem.getTime(), duration)
            val token = tokenProvider.generateToken()
            return listOf(
                sequenceItem,
                sequenceItem.copy(token = token)
            )
        }
        return listOf(placeholderItem, placeholderItem)
    }

    /**
     * Returns the player's current index when the experiment flag is on or the queue is not used,
     * and 0 otherwise.
     */
    fun getItemCount(useQueue: Boolean): Int {
        return if (experiments.getBooleanFlagSafe(13, 45627362L, false) || !useQueue) {
            (player.get() as PlaybackQueueManager).getCurrentIndex()
        } else {
            0
        }
    }

    fun buildRepeatConfig(): PrefetchPolicy {
        val builder = PrefetchPolicy.builder()
        // Account switching for the route is allowed only while the repeat mode is LOOP_ALL.
        builder.setCanSwitchAccountsForRoute(repeatMode.value == LoopMode.LOOP_ALL)
        return builder.buildPrefetchPolicy()
    }

    suspend fun buildSequenceItems(
        useFallback: Boolean,
        state: StateItem?
    ): List<SequenceItem> {
        val duration = awaitDelay()
        val location = (player.get() as PlaybackQueueManager).getLocation()

        // The fallback pair is used only when the experiment flag is off and the caller asks for
        // it.
        if (!experiments.getBooleanFlagSafe(13, 45627362L, false) && useFallback) {
            return buildFallbackItems(state, duration)
        }

        val list = ArrayList<SequenceItem>()
        // Non-local entries get no start parameters, so they carry no crossfade, and they are
        // tagged REMOTE instead of asking the player.
        if (location != PlaybackLocation.LOCAL) {
            for (playlistItem in CollectionUtils.toIterable(getPlaylistItems())) {
                val descriptor = playlistItem.getDescriptor()
                val sequenceItem = if ((descriptor != null) && !isInvalidItem(descriptor)) {
                    val builder = DefaultVideoPlaybackItem.createBuilder()
                    builder.setPlaybackStartDescriptor(descriptor)
                    builder.setSupportsPlaybackQueue(shouldRefreshSequence())
                    val playbackItem = builder.buildPlaybackItem()
                    VideoSequenceItem(playbackItem, playlistItem.getTime(), PlaybackLocation.REMOTE)
                } else {
                    placeholderItem
                }
                list.add(sequenceItem)
            }
        } else {
            for (playlistItem in CollectionUtils.toIterable(getPlaylistItems())) {
                val descriptor = playlistItem.getDescriptor()
                val sequenceItem = if ((descriptor != null) && !isInvalidItem(descriptor)) {
                    createSequenceItem(descriptor, playlistItem.getTime(), duration)
                } else {
                    placeholderItem
                }
                list.add(sequenceItem)
            }
        }
        return list
    }

    /**
     * index must be valid for getPlaylistItems(), or the lookup throws IndexOutOfBoundsException.
     */
    suspend fun loadItemAt(
        index: Int,
        params: NavigationRequest,
        useFallback: Boolean
    ): List<SequenceItem> {
        val state = getPlaylistItems()[index]
        val duration = awaitDelay()

        if ((player.get() as PlaybackQueueManager).getLocation() == PlaybackLocation.LOCAL) {
            val map = params.getExtras()
            val targetMode = map?.get("avSwitchTargetMode") as? RecordSource
            // The mode switch runs only for local playback of a jump or insert that carries a
            // target mode, and only for JamVideoItem entries or video-typed descriptors.
            if (targetMode != null && (params.navigationType == NavigationType.JUMP || params.navigationType == NavigationType.INSERT)) {
                val descriptor = state.getDescriptor()
                val isVideo = MusicVideoTypes.isVideo(MusicVideoUtils.getMusicVideoType(descriptor?.videoDetails))
                if (state is JamVideoItem || isVideo) {
                    switchHandler.setPreference(targetMode)
                    val queue = listeners
                    // Section 0 items are passed to a consumer built with 20 and section 1 items
                    // to one built with 1, both with the same target mode.
                    QueueUtils.getSectionItems(queue, 0).stream().forEach(DispatchingConsumer6(targetMode, 20))
                    QueueUtils.getSectionItems(queue, 1).stream().forEach(SwitchingConsumer8(targetMode, 1))
                }
            }
        }

        // In the fallback case the override goes at position 0 of the two-entry pair; otherwise
        // the full list is rebuilt, waiting on awaitDelay a second time, and the override goes at
        // index, which assumes the queue did not change between the two reads.
        return if (useFallback) {
            val list = buildFallbackItems(state, duration)
            replaceItemAt(0, withPlaybackOverrides(list[0], params, state, duration), list)
        } else {
            val list = buildSequenceItems(false, null)
            replaceItemAt(index, withPlaybackOverrides(list[index], params, state, duration), list)
        }
    }

    fun getPlaylistItems(): List<StateItem> {
        // Display items are used when not looping all and autoplay is on (the preference defaults
        // to true); otherwise the items of section 0.
        return if (repeatMode.value != LoopMode.LOOP_ALL && preferences.getBoolean("autoplay_enabled", true)) {
            (player.get() as PlaybackQueueManager).getDisplayItems()
        } else {
            (player.get() as PlaybackQueueManager).getSectionItems(0)
        }
    }

    fun shouldRefreshSequence(): Boolean {
        // Either source being true marks new items as supporting the playback queue.
        return configuration.isTrue() || settings.isSubtitleBoldEnabled()
    }
}
