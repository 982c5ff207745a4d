package app.landadex.extension.music.patches.lyrics;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.requests.LyricsProvider;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.patches.lyrics.storage.LyricsCache;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Read-ahead of the NEXT track's lyrics into the cache so the follow-on song can be
 * served from cache. Single-flight single-threaded executor so only
 * the latest upcoming track is warmed.
 */
final class LyricsPrefetcher {

    /**
     * A single daemon thread runs jobs one at a time and never keeps the process alive.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "LyricsPrefetch");
        t.setDaemon(true);
        t.setPriority(Thread.MIN_PRIORITY); // best-effort
        return t;
    });

    /**
     * Both fields are volatile, so the worker's superseded checks see a newer predecessor without
     * taking the lock.
     */
    private static volatile String prefetchingFor; // key the in-flight job is warming next for
    private static volatile Future<?> running;

    private LyricsPrefetcher() {
    }

    /**
     * Warms the track that follows {@code currentVideoId} in the session queue. No-op when lyrics
     * are disabled, there's no network, or already warming for this predecessor. Cancels any older
     * job — only the latest upcoming track is worth fetching.
     */
    public static void prefetchSuccessorOf(String currentVideoId) {
        if (currentVideoId == null || currentVideoId.isEmpty()) return;
        if (!Settings.LYRICS_ENABLED.get() || !Utils.isNetworkConnected()) return;

        final Future<?> previous;
        // The check and the set happen under the class lock, so two callers for the same id cannot
        // both submit a job.
        synchronized (LyricsPrefetcher.class) {
            if (currentVideoId.equals(prefetchingFor)) return; // already warming for this one
            prefetchingFor = currentVideoId;
            previous = running;
        }
        // cancel(true) interrupts a running job, which stops at its next superseded check or on
        // InterruptedException.
        if (previous != null) previous.cancel(true);

        // With one thread, the new job may wait until the cancelled one returns.
        Future<?> job = executor.submit(() -> runPrefetch(currentVideoId));
        synchronized (LyricsPrefetcher.class) {
            // The job may be superseded by a newer predecessor right after submission
            if (currentVideoId.equals(prefetchingFor)) running = job;
        }
    }

    private static void runPrefetch(String currentVideoId) {
        try {
            prefetch(currentVideoId);
        } catch (Exception e) {
            Logger.printException(() -> "runPrefetch failure", e);
        } finally {
            synchronized (LyricsPrefetcher.class) {
                // Only the job that is still current clears the state. A superseded job leaves the
                // newer job's key in place.
                if (currentVideoId.equals(prefetchingFor)) {
                    prefetchingFor = null;
                    running = null;
                }
            }
        }
    }

    private static void prefetch(String currentVideoId) {
        if (superseded(currentVideoId)) return; // newer predecessor arrived before we started
        // This one-element array receives the next video id from nextTrackOf.
        final String[] nextId = new String[1];
        TrackInfo next = SessionQueue.nextTrackOf(currentVideoId, nextId);
        // The check is repeated because the queue lookup may run long enough for a newer
        // predecessor to arrive.
        if (superseded(currentVideoId) || next == null) return;
        // Nothing to warm when the next entry is the current video itself.
        if (nextId[0] != null && nextId[0].equals(currentVideoId)) return;

        List<LyricsProvider> searchable = LyricsProviders.searchableProviders(
                LyricsProviders.providersInOrder(Settings.LYRICS_SOURCE.get()));
        if (searchable.isEmpty()) return;
        // The network is skipped when every searchable provider already has a cache entry for the
        // next track.
        if (allKnown(next, searchable)) return;
        fetchIntoCache(currentVideoId, next, searchable);
    }

    private static void fetchIntoCache(String currentVideoId, TrackInfo next, List<LyricsProvider> searchable) {
        for (LyricsProvider provider : searchable) {
            if (superseded(currentVideoId)) return;
            // No speculative caching in custom match mode.
            if (LyricsRequests.isCustomMatchMode()) break;
            try {
                final LyricsProvider.FetchResult result = provider.fetchBySearch(next);
                if (result == null || result.lyrics() == null
                        || result.lyrics() == Lyrics.NOT_FOUND) continue;
                // Only valid lyrics are written to the cache.
                Lyrics valid = result.lyrics();
                if (!LyricsMatch.isValidLyrics(valid, next)) continue;
                // The entry is stored under the bucket derived from the result's provider name,
                // not under the loop provider's name.
                LyricsCache.put(next, LyricsMatch.cacheSourceFor(valid), result.lyrics(),
                        null);
                Logger.printDebug(() -> "Lyrics prefetched: " + next + " via " + provider.name());
                // Word-sync: keep warming down the order until a word-synced result is cached.
                if (Settings.LYRICS_WORD_SYNC.get()
                        && LyricsRequests.syncRank(result.lyrics()) != 2) continue;
                return;
            } catch (InterruptedException ie) {
                // The interrupt flag is restored so the cancellation stays visible, and the loop
                // ends.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ex) {
                // this provider failed, try the next one
                Logger.printDebug(() -> "Lyrics prefetch failed: " + provider.name(), ex);
            }
        }
    }

    /** True when every provider already has a cache entry for this song. */
    private static boolean allKnown(TrackInfo next, List<LyricsProvider> searchable) {
        for (LyricsProvider provider : searchable) {
            if (LyricsCache.get(next, provider.name(), null) == null) return false;
        }
        return true;
    }

    /** True when a newer predecessor arrived or this job was interrupted. */
    private static boolean superseded(String forId) {
        // Either condition ends the job only at a check point. An in-flight request stops early
        // only if it responds to interruption.
        return !forId.equals(prefetchingFor) || Thread.currentThread().isInterrupted();
    }

}
