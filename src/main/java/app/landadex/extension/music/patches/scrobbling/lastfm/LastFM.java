package app.landadex.extension.music.patches.scrobbling.lastfm;

import androidx.annotation.Nullable;

/**
 * Last.fm look-ups. The service wants an API key of the app's own, and none is configured in the
 * extension (no setting holds one), so nothing is fetched.
 */
public final class LastFM {

    private LastFM() {
    }

    /**
     * The track's wiki summary, or null when there is none. Without an API key there is none.
     */
    @Nullable
    public static String fetchTrackWiki(String artist, String title) {
        return null;
    }
}
