package app.landadex.extension.music.patches.scrobbling;

import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.os.SystemClock;

import app.landadex.extension.shared.Logger;

/**
 * Follows what the app plays, from its media session, and decides when a track counts as
 * listened to: when it is longer than 30 seconds and has played for half its length or four
 * minutes, whichever comes first.
 * <p>
 * Not available: the scrobbling service needs an API key and account session of the app's own,
 * and none is configured in the extension (see LastFM), so listens and loves are only logged.
 */
public final class ScrobbleManager {
    private static final long MIN_TRACK_LENGTH_MS = 30_000;
    private static final long MAX_LISTEN_NEEDED_MS = 240_000;

    private static final ScrobbleManager INSTANCE = new ScrobbleManager();

    private String title;
    private String artist;
    private long durationMs;

    /** Time the current track has played, not counting the running stretch. */
    private long playedMs;
    /** When the running stretch of playing began, or -1 while not playing. */
    private long playingSince = -1;
    private boolean scrobbled;

    private ScrobbleManager() {
    }

    public static ScrobbleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The media session's metadata changed. A new title or artist starts a new track.
     */
    public synchronized void onSetMetadata(MediaMetadata metadata) {
        if (metadata == null) return;
        final String newTitle = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        final String newArtist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        final long newDuration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        if (newTitle != null && newTitle.equals(title) && newArtist != null && newArtist.equals(artist)) {
            // The same track: the length may have become known.
            if (newDuration > 0) durationMs = newDuration;
            return;
        }
        final boolean playing = playingSince >= 0;
        checkListened(SystemClock.elapsedRealtime());
        title = newTitle;
        artist = newArtist;
        durationMs = newDuration;
        playedMs = 0;
        playingSince = playing ? SystemClock.elapsedRealtime() : -1;
        scrobbled = false;
    }

    /**
     * The media session's playback state changed.
     */
    public synchronized void onSetPlaybackState(PlaybackState state) {
        if (state == null) return;
        final long now = SystemClock.elapsedRealtime();
        if (state.getState() == PlaybackState.STATE_PLAYING) {
            if (playingSince < 0) playingSince = now;
        } else if (playingSince >= 0) {
            playedMs += now - playingSince;
            playingSince = -1;
        }
        checkListened(now);
    }

    /**
     * The user liked a track.
     */
    public void onLikeClicked(String videoId, String songName) {
        Logger.printDebug(() -> "Scrobbling service not available, love not sent: " + songName + " (" + videoId + ")");
    }

    private void checkListened(long now) {
        if (scrobbled || title == null || durationMs <= MIN_TRACK_LENGTH_MS) return;
        final long played = playedMs + (playingSince >= 0 ? now - playingSince : 0);
        if (played >= Math.min(durationMs / 2, MAX_LISTEN_NEEDED_MS)) {
            scrobbled = true;
            final String track = artist + " - " + title;
            Logger.printDebug(() -> "Scrobbling service not available, listen not sent: " + track);
        }
    }
}
