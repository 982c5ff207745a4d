package app.landadex.extension.music.patches.lyrics.requests;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;

/**
 * Lyrics from the video's captions. Nothing in the extension shows how the captions are fetched
 * or what they look like, so the provider keeps to the {@link LyricsProvider} interface and finds
 * no lyrics.
 */
public final class CaptionsFetcher {

    private CaptionsFetcher() {
    }

    public static final class CaptionsProvider implements LyricsProvider {

        @Override
        public String name() {
            return "Captions";
        }

        /** No lyrics found: the captions' format is not known here. */
        @Override
        public FetchResult fetch(TrackInfo track) {
            return null;
        }
    }
}
