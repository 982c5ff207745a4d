package app.landadex.extension.music.patches.lyrics.requests;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;

/**
 * Lyrics from Genius. Nothing in the extension shows this service's request or answer format, so
 * the provider keeps to the {@link LyricsProvider} interface and finds no lyrics.
 */
public final class GeniusProvider implements LyricsProvider {

    @Override
    public String name() {
        return "Genius";
    }

    /** No lyrics found: the service's answer format is not known here. */
    @Override
    public FetchResult fetch(TrackInfo track) {
        return null;
    }

    /**
     * The song's page record (its {@code description} and {@code credits}) for the story view, or
     * null when none is found. As for the lyrics, nothing of the service's answer is known here,
     * so no record is found.
     */
    @Nullable
    public static JSONObject storyRecord(TrackInfo track) {
        return null;
    }
}
