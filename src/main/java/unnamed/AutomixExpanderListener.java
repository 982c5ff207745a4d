/*
 * Handles the response to an automix expansion request for a MusicPlaybackQueue. Failures are
 * logged; otherwise list 1 of the queue is replaced with the freshly parsed items.
 * PlaybackQueueListener.onSuccess parses the result first and then calls onQueueResponse, which
 * updates player state, local chips, the artist snapshot, list 1 and continuations, in that order.
 */
package unnamed;

import java.util.Optional;

import java.util.List;

final class AutomixExpanderListener extends PlaybackQueueListener {
    final MusicPlaybackQueue queue2;
    /**
     * Copied into queue.filterNextBatch just before insertFiltered runs.
     */
    private final boolean autoplay;

    public AutomixExpanderListener(MusicPlaybackQueue musicPlaybackQueue, boolean z) {
        super(musicPlaybackQueue, Optional.empty());
        this.queue2 = musicPlaybackQueue;
        this.autoplay = z;
    }

    @Override
    public final void onFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(MusicPlaybackQueue.LOGGER.atSevere(), "AutomixExpansions error",
                "com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue$AutomixExpanderListener",
                "onFailure", '\u07b6', "MusicPlaybackQueue.java", th);
        // After logging, the base handler signals needsMoreItems false.
        super.onFailure(th);
    }

    @Override
    public final void onQueueResponse(WatchNextResult WatchNextResult, Icon3 Icon3, ErrorDetails2 ErrorDetails2) {
        this.queue2.continuationPending = true;
        this.queue2.playerState.updateFrom(WatchNextResult);
        CommandProto CommandProto = WatchNextResult.header;
        // A missing header counts as not a video type.
        boolean isVideoType = CommandProto != null ? ResponseParsing.isVideoType(CommandProto) : false;
        this.queue2.applyLocalChips(ResponseParsing.findFirstPlaylistId(WatchNextParsing.getSectionList(WatchNextResult.response)), isVideoType);
        Optional artist = ResponseParsing.findFirstArtist(WatchNextParsing.getSectionList(WatchNextResult.response));
        if (artist.isPresent()) {
            // Only a found artist overwrites localChipsSnapshot; an empty result keeps the
            // previous snapshot.
            this.queue2.localChipsSnapshot = artist;
        }
        MusicPlaybackQueue musicPlaybackQueue = this.queue2;
        // Removes everything in list 1 from index 0 before inserting, so the new items replace the
        // old ones rather than extend them.
        musicPlaybackQueue.removeItems(1, 0, musicPlaybackQueue.getSize(1));
        this.queue2.filterNextBatch = this.autoplay;
        MusicPlaybackQueue musicPlaybackQueue2 = this.queue2;
        musicPlaybackQueue2.insertFiltered(1, 0, (List) ErrorDetails2.items);
        this.queue2.updateContinuations(Icon3, ContinuationType.NEXT_RADIO);
    }
}
