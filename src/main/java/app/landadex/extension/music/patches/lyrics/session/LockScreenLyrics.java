/*
 * Connects the app's media session to the lyrics manager and puts the current lyric line into the
 * media notification. When a session is created, a controller callback on the main looper forwards
 * metadata and playback-state changes to the manager, and the session's current metadata and state
 * are pushed at once so the manager starts in step. A manager listener keeps the loaded lyrics in
 * a volatile field, cleared whenever the state is not LOADED. A ticker calls tick repeatedly, and
 * each tick refreshes the notification with the line at the current position. The ticker only
 * schedules itself again while playback runs, and a change to the playing state restarts it.
 */
package app.landadex.extension.music.patches.lyrics.session;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.music.patches.lyrics.LyricsPresentation;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

import java.lang.ref.WeakReference;

/**
 * Keeps the app's media session: its metadata and playback state drive the
 * {@link LyricsManager}, and while synced lyrics play, the media notification (and so the lock
 * screen) shows the current lyric line as its title.
 */
public final class LockScreenLyrics {

    /**
     * A weak reference, so this class does not keep the session alive. It starts empty, so
     * mediaSession() returns null until a session is created.
     */
    private static WeakReference<MediaSession> session = new WeakReference<>(null);
    @Nullable
    private static MediaController.Callback callback;
    @Nullable
    private static LyricsTicker ticker;
    @Nullable
    private static volatile Lyrics currentLyrics;
    /**
     * Set once so the manager listener is added a single time, even though a new session can be
     * created more than once.
     */
    private static boolean listening;

    private LockScreenLyrics() {
    }

    /** The app's media session, or null before it is created or after it is gone. */
    @Nullable
    public static MediaSession mediaSession() {
        return session.get();
    }

    /**
     * Injection point: the app created its media session.
     */
    public static synchronized void onMediaSessionCreated(MediaSession mediaSession) {
        try {
            MediaSession previous = session.get();
            // The same session arriving twice returns early, so its callback is not registered a
            // second time.
            if (previous == mediaSession) return;
            // The callback is removed from the old session so that session's changes stop reaching
            // the manager.
            if (previous != null && callback != null) {
                previous.getController().unregisterCallback(callback);
            }
            session = new WeakReference<>(mediaSession);
            MediaController controller = mediaSession.getController();
            callback = new MediaController.Callback() {
                @Override
                public void onMetadataChanged(@Nullable MediaMetadata metadata) {
                    LyricsManager.getInstance().onMetadataChanged(metadata);
                }

                @Override
                public void onPlaybackStateChanged(@Nullable PlaybackState state) {
                    LyricsManager.getInstance().onPlaybackStateChanged(state);
                    if (state != null && state.getState() == PlaybackState.STATE_PLAYING) tick();
                }
            };
            controller.registerCallback(callback, new Handler(Looper.getMainLooper()));
            // The callback reports only later changes, so the state the session already has is
            // pushed here.
            LyricsManager.getInstance().onMetadataChanged(controller.getMetadata());
            LyricsManager.getInstance().onPlaybackStateChanged(controller.getPlaybackState());
            if (!listening) {
                listening = true;
                LyricsManager.getInstance().addListener((state, lyrics) ->
                        currentLyrics = state == LyricsManager.State.LOADED ? lyrics : null);
            }
            // One ticker is made and kept for all later sessions.
            if (ticker == null) ticker = new LyricsTicker(LockScreenLyrics::tick);
            ticker.schedule();
        } catch (Exception ex) {
            Logger.printException(() -> "onMediaSessionCreated failure", ex);
        }
    }

    /** Shows the current line while synced lyrics play, then runs again after the tick interval. */
    private static void tick() {
        MediaSession mediaSession = session.get();
        if (mediaSession == null) return;
        LyricsManager manager = LyricsManager.getInstance();
        if (Settings.LYRICS_ENABLED.get() && manager.isPlaying()) {
            TrackInfo track = manager.getCurrentTrack();
            Lyrics lyrics = currentLyrics;
            // Plain, empty or missing lyrics leave the notification unchanged.
            if (track != null && lyrics != null && lyrics.synced() && !lyrics.isEmpty()) {
                String line = LyricsPresentation.miniLine(lyrics, track.durationSeconds() * 1000L,
                        manager.getPositionMs(), track.title(), track.artist());
                LyricsNotificationRefresh.refresh(mediaSession, line, track.artist());
            }
        }
        LyricsTicker t = ticker;
        // When paused, the loop stops here; the callback restarts it when playback resumes.
        if (t != null && manager.isPlaying()) t.schedule();
    }
}
