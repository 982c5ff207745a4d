package app.landadex.extension.music.patches.lyrics;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.derive.SectionDetector;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.MetadataCleaner;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.model.TrackVersion;
import app.landadex.extension.music.patches.lyrics.requests.LyricsProvider;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.patches.lyrics.storage.LyricsCache;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the playing track, its playback position and its lyrics. The track and the playback
 * state come from the app's media session (see
 * {@link app.landadex.extension.music.patches.lyrics.session.LockScreenLyrics}); on a track change
 * the enabled providers are asked in order on a worker thread and the listeners hear each state
 * change on the main thread.
 */
public final class LyricsManager {

    public enum State {
        IDLE,
        LOADING,
        LOADED,
        NOT_FOUND
    }

    /** Hears the manager's changes, on the main thread. */
    public interface Listener {
        void onLyricsChanged(State state, Lyrics lyrics);

        default void onTrackTransition(boolean inTransition) {
        }

        default void onPlaybackStateChanged(boolean playing) {
        }

        default void onTemporaryOffsetChanged(int offsetMs) {
        }
    }

    /**
     * One provider's answer, as weighed for display.
     *
     * @param matchScore how well the found song matches the track
     * @param penalty    deducted from the composite score
     * @param highMatch  whether the match is trusted enough to display
     * @param blind      whether the provider matches without a searchable song list
     */
    public record ProviderFetch(Lyrics lyrics, int matchScore, int penalty, boolean highMatch, boolean blind) {
    }

    /** A valid candidate with its composite score and sync rank. */
    public record ScoredCandidate(int score, int rank, Lyrics lyrics) {
    }

    /** Match score from which a searched result is displayed: the same title plus artist or duration. */
    private static final int HIGH_MATCH_SCORE = 3;
    /** Trailing bracketed part of a title that names its version: "Song (Live)". */
    private static final Pattern VERSION_SUFFIX = Pattern.compile("^(.*\\S)\\s*[(\\[（【]([^)\\]）】]+)[)\\]）】]\\s*$");

    private static final LyricsManager INSTANCE = new LyricsManager();

    public static LyricsManager getInstance() {
        return INSTANCE;
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final PlaybackClock clock = new PlaybackClock();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "LyricsFetch");
        t.setDaemon(true);
        return t;
    });

    private volatile State state = State.IDLE;
    @Nullable private volatile Lyrics lyrics;
    @Nullable private volatile TrackInfo currentTrack;
    @Nullable private volatile TrackVersion currentVersion;
    @Nullable private volatile String currentMediaId;
    @Nullable private volatile String rawTitle;
    @Nullable private volatile String rawArtist;
    @Nullable private volatile Bitmap artwork;
    private volatile long durationMs;
    @Nullable private String[] searchTerms;
    @Nullable private List<String> pendingSections;
    @Nullable private Future<?> running;
    private int generation;

    private LyricsManager() {
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        final State s = state;
        final Lyrics l = lyrics;
        Utils.runOnMainThread(() -> listener.onLyricsChanged(s, l));
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // Track and playback, from the media session.

    /** The session's metadata changed; a new media id (or title) starts a new lookup. */
    public void onMetadataChanged(@Nullable MediaMetadata metadata) {
        if (metadata == null) return;
        String mediaId = metadata.getString(MediaMetadata.METADATA_KEY_MEDIA_ID);
        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        long duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        Bitmap art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (art == null) art = metadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
        artwork = art;
        if (title == null || title.trim().isEmpty()) return;
        String key = mediaId != null ? mediaId : title + '\u0000' + artist;
        synchronized (this) {
            if (key.equals(currentMediaId)) {
                if (duration > 0) durationMs = duration;
                return;
            }
            currentMediaId = key;
            rawTitle = title;
            rawArtist = artist;
            durationMs = Math.max(0, duration);
            searchTerms = null;
            pendingSections = null;
        }
        LyricsRequests.setCustomMatchMode(false);
        clock.reset(SystemClock.uptimeMillis());
        String[] cleaned = MetadataCleaner.parseCleanTitleAndArtist(title, artist == null ? "" : artist);
        String album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
        TrackInfo track = new TrackInfo(cleaned[1], cleaned[0], album == null ? "" : album,
                (int) (Math.max(0, duration) / 1000));
        currentTrack = track;
        currentVersion = versionOf(title);
        LyricsPresentation.resetTrackCycle();
        fetch(track, key);
    }

    /** The session's playback state changed. */
    public void onPlaybackStateChanged(@Nullable PlaybackState playbackState) {
        if (playbackState == null) return;
        boolean wasPlaying = clock.isPlaying();
        long now = SystemClock.uptimeMillis();
        long position = playbackState.getPosition();
        if (playbackState.getState() == PlaybackState.STATE_PLAYING) {
            // The session reports the position at its last update time.
            position += (long) ((SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime())
                    * playbackState.getPlaybackSpeed());
        }
        clock.applyPlaybackState(playbackState.getState(), position, playbackState.getPlaybackSpeed(),
                -1, now, upperBound());
        boolean playing = clock.isPlaying();
        if (playing != wasPlaying) {
            Utils.runOnMainThread(() -> {
                for (Listener l : listeners) l.onPlaybackStateChanged(playing);
            });
        }
    }

    public long getPositionMs() {
        return clock.expectedPositionAt(-1, SystemClock.uptimeMillis(), upperBound());
    }

    public boolean isPlaying() {
        return clock.isPlaying();
    }

    @Nullable
    public TrackInfo getCurrentTrack() {
        return currentTrack;
    }

    @Nullable
    public TrackVersion getCurrentVersion() {
        return currentVersion;
    }

    @Nullable
    public String getCurrentRawTitle() {
        return rawTitle;
    }

    @Nullable
    public String getCurrentRawArtist() {
        return rawArtist;
    }

    @Nullable
    public Bitmap getCurrentArtworkBitmap() {
        return artwork;
    }

    // Search and candidates

    /** Whether any enabled provider can be searched by title and artist. */
    public boolean hasSearchProviders() {
        return !LyricsProviders.searchableProviders(
                LyricsProviders.providersInOrder(Settings.LYRICS_SOURCE.get())).isEmpty();
    }

    /** The title and artist of the user's last search for this track, or null. */
    @Nullable
    public synchronized String[] rememberedSearchTerms() {
        return searchTerms == null ? null : searchTerms.clone();
    }

    /**
     * Looks the track up again by the user's own title and artist; until the track changes, the
     * candidates are then ranked by their composite score.
     */
    public void search(String title, String artist) {
        TrackInfo track = currentTrack;
        String key = currentMediaId;
        if (track == null || key == null) return;
        synchronized (this) {
            searchTerms = new String[]{title, artist};
        }
        LyricsRequests.setCustomMatchMode(true);
        fetch(new TrackInfo(title, artist, track.album(), track.durationSeconds()), key);
    }

    /** Replaces the shown lyrics by a newer form of them (such as a re-timed version). */
    public void patchInPlace(Lyrics target, Lyrics fresh) {
        if (fresh == null || lyrics != target) return;
        publish(generation(), State.LOADED, fresh);
    }

    // AI song sections

    public synchronized boolean hasPendingSections() {
        return pendingSections != null;
    }

    /** Puts the detected song sections into the shown lyrics. */
    public void applyPendingSections() {
        final List<String> sections;
        synchronized (this) {
            sections = pendingSections;
            pendingSections = null;
        }
        Lyrics current = lyrics;
        if (sections == null || current == null) return;
        publish(generation(), State.LOADED, SectionDetector.applySections(current, sections));
    }

    /** Asks for the song sections of the shown lyrics; they wait until applied. */
    public void requestSectionDetection() {
        final Lyrics current = lyrics;
        final TrackInfo track = currentTrack;
        if (current == null || track == null || current == Lyrics.NOT_FOUND) return;
        final int gen = generation();
        SectionDetector.detect(track, current, () -> gen == generation() && lyrics == current, sections -> {
            if (sections == null || gen != generation()) return;
            synchronized (LyricsManager.this) {
                pendingSections = sections;
            }
        });
    }

    // Lookup

    private synchronized int generation() {
        return generation;
    }

    private void fetch(TrackInfo track, String mediaId) {
        final int gen;
        synchronized (this) {
            gen = ++generation;
            if (running != null) running.cancel(true);
        }
        if (!Settings.LYRICS_ENABLED.get()) {
            publish(gen, State.IDLE, null);
            return;
        }
        publish(gen, State.LOADING, null);
        Future<?> job = executor.submit(() -> runFetch(gen, track, mediaId));
        synchronized (this) {
            if (gen == generation) running = job;
        }
    }

    private void runFetch(int gen, TrackInfo track, String mediaId) {
        List<ScoredCandidate> found = new ArrayList<>();
        DisplayState display = new DisplayState(Settings.LYRICS_WORD_SYNC.get(), LyricsRequests.isCustomMatchMode());
        for (LyricsProvider provider : LyricsProviders.providersInOrder(Settings.LYRICS_SOURCE.get())) {
            if (gen != generation() || Thread.currentThread().isInterrupted()) return;
            LyricsProvider.FetchResult result;
            Lyrics cached = LyricsCache.get(track, provider.name(), mediaId);
            try {
                result = cached != null
                        ? LyricsProvider.FetchResult.of(cached, track)
                        : provider.fetch(track);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                Logger.printDebug(() -> "Lyrics provider failed: " + provider.name(), e);
                continue;
            }
            if (result == null || result.lyrics() == null || result.lyrics() == Lyrics.NOT_FOUND) continue;
            Lyrics found0 = result.lyrics();
            if (cached == null && LyricsMatch.isValidLyrics(found0, track)) {
                LyricsCache.put(track, LyricsMatch.cacheSourceFor(found0), found0, mediaId);
            }
            int score = LyricsRequests.scoreLyricsCandidate(result.title(), result.artist(),
                    (int) result.durationSec(), found0, track);
            boolean trusted = cached != null || LyricsMatch.isVideoIdMatchedLyrics(found0)
                    || score >= HIGH_MATCH_SCORE;
            ProviderFetch pf = new ProviderFetch(found0, score, 0, trusted,
                    LyricsMatch.isBlindProvider(provider));
            if (display.accept(pf, found, true)) break;
        }
        Lyrics chosen = display.bestResult != null ? display.bestResult : display.bestFallback;
        publish(gen, chosen == null ? State.NOT_FOUND : State.LOADED, chosen);
        LyricsPrefetcher.prefetchSuccessorOf(mediaId);
    }

    private void publish(int gen, State newState, @Nullable Lyrics newLyrics) {
        Utils.runOnMainThread(() -> {
            if (gen != generation()) return;
            state = newState;
            lyrics = newLyrics;
            for (Listener l : listeners) {
                l.onTrackTransition(newState == State.LOADING);
                l.onLyricsChanged(newState, newLyrics);
            }
        });
    }

    private long upperBound() {
        long d = durationMs;
        return d > 0 ? d : Long.MAX_VALUE;
    }

    @Nullable
    private static TrackVersion versionOf(String title) {
        Matcher m = VERSION_SUFFIX.matcher(title);
        return m.matches() ? new TrackVersion(m.group(1), m.group(2).trim()) : null;
    }
}
