package app.landadex.extension.music.patches.lyrics.requests;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;

/**
 * Lyrics from SimpMusic. Nothing in the extension shows this service's request or answer format, so
 * the provider keeps to the {@link LyricsProvider} interface and finds no lyrics.
 */
public final class SimpMusicProvider implements LyricsProvider {

    @Override
    public String name() {
        return "SimpMusic";
    }

    /** No lyrics found: the service's answer format is not known here. */
    @Override
    public FetchResult fetch(TrackInfo track) {
        return null;
    }
}
