/*
 * Shows the current synced lyric line in the miniplayer's title, and puts the track's title back
 * when lyrics stop. onMiniPlayerViewCreated keeps the title TextView in a weak reference, creates
 * one ticker around tick and registers a single LyricsManager listener. That listener's callbacks
 * store the loaded lyrics and call tick. tick reads this shared static state and either writes the
 * line or restores the title. It keeps the ticker going only while playback runs.
 */
package app.landadex.extension.music.patches.lyrics.session;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.music.patches.lyrics.LyricsPresentation;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

import java.lang.ref.WeakReference;

/**
 * Shows the current lyric line in the miniplayer's title while synced lyrics play, and the
 * track's title again once they stop.
 */
public final class MiniplayerLyrics {

    /** The miniplayer's title view, as the miniplayer presenter finds it. */
    private static final int MINI_TITLE_ID = 2131429304;

    /**
     * Weak, so a miniplayer that has been torn down is not held in memory; once it is cleared,
     * tick returns at once.
     */
    private static WeakReference<TextView> titleView = new WeakReference<>(null);
    @Nullable
    private static LyricsTicker ticker;
    @Nullable
    private static Lyrics currentLyrics;
    @Nullable
    private static CharSequence shownLine;
    /**
     * Set on the first view creation, so the listener is added only once; a re-created miniplayer
     * only replaces titleView and reuses the same ticker.
     */
    private static boolean listening;

    private MiniplayerLyrics() {
    }

    /**
     * Injection point: the miniplayer's views were created.
     */
    public static void onMiniPlayerViewCreated(View miniPlayer) {
        try {
            View title = miniPlayer.findViewById(MINI_TITLE_ID);
            if (!(title instanceof TextView)) return;
            titleView = new WeakReference<>((TextView) title);
            if (ticker == null) ticker = new LyricsTicker(MiniplayerLyrics::tick);
            if (!listening) {
                listening = true;
                LyricsManager.getInstance().addListener(new LyricsManager.Listener() {
                    @Override
                    public void onLyricsChanged(LyricsManager.State state, Lyrics lyrics) {
                        // Every state other than LOADED clears the lyrics, which sends tick down
                        // the restore branch.
                        currentLyrics = state == LyricsManager.State.LOADED ? lyrics : null;
                        tick();
                    }

                    @Override
                    public void onPlaybackStateChanged(boolean playing) {
                        tick();
                    }
                });
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onMiniPlayerViewCreated failure", ex);
        }
    }

    private static void tick() {
        TextView view = titleView.get();
        LyricsTicker t = ticker;
        if (view == null || t == null) return;
        LyricsManager manager = LyricsManager.getInstance();
        TrackInfo track = manager.getCurrentTrack();
        Lyrics lyrics = currentLyrics;
        if (!Settings.LYRICS_ENABLED.get() || track == null || lyrics == null
                || !lyrics.synced() || lyrics.isEmpty()) {
            // Gives the title back once lyrics stop.
            if (shownLine != null && shownLine.equals(view.getText().toString())) {
                // The title is restored only when the view still shows the line written here. A
                // title the app set in the meantime is left alone. The raw title is preferred,
                // then the track title, else an empty string when there is no track.
                String raw = manager.getCurrentRawTitle();
                view.setText(raw != null ? raw : track != null ? track.title() : "");
            }
            shownLine = null;
            t.stop();
            return;
        }
        // The duration is turned into milliseconds to match the position, e.g. 215 s becomes
        // 215000 ms.
        String line = LyricsPresentation.miniLine(lyrics, track.durationSeconds() * 1000L,
                manager.getPositionMs(), track.title(), track.artist());
        // contentEquals avoids resetting the same text on every tick. A null line leaves the
        // view's text as it is, but shownLine becomes null.
        if (line != null && !line.contentEquals(view.getText())) view.setText(line);
        shownLine = line;
        // The ticker is scheduled again only while playing; when paused, the last line stays shown
        // and the ticker stops.
        if (manager.isPlaying()) t.schedule();
        else t.stop();
    }
}
