/*
 * Tracks which video id is current, using a five-entry LRU cache of player responses; currentId
 * changes only to an id that is cached, or one put with selection requested.
 */
package unnamed;

import android.util.LruCache;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

public final class PlaybackState2 {

    public static final ChronoUnit UNIT = ChronoUnit.SECONDS;
    public final ExperimentFlags experiments;
    public final EventDispatcher dispatcher;
    public String currentId;
    public Optional firstSeen = Optional.empty();
    public Optional lastSeen = Optional.empty();
    public Instant startTime = Instant.MIN;
    public Optional lastError = Optional.empty();
    public final LruCache itemCache;

    public PlaybackState2(ExperimentFlags experiments, EventDispatcher dispatcher) {
        this.experiments = experiments;
        this.dispatcher = dispatcher;
        // Values are wrapped in Optional, so a null response is stored as Optional.empty and still
        // counts as cached for selectIfCached.
        this.itemCache = new LruCache(5);
    }

    public final void selectIfCached(String videoId) {
        if (videoId != null && this.itemCache.get(videoId) != null) {
            this.currentId = videoId;
        }
    }

    public final void put(String videoId, PlayerResponse playerResponse, boolean selectAsCurrent) {
        if (videoId != null) {
            this.itemCache.put(videoId, Optional.ofNullable(playerResponse));
            if (selectAsCurrent) {
                this.currentId = videoId;
            }
        }
    }


}
