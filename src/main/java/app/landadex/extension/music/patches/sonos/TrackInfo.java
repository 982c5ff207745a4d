package app.landadex.extension.music.patches.sonos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A track's title, artist and album art URL.
 */
record TrackInfo(@NonNull String title, @NonNull String artist, @Nullable String albumArtUrl) {
}
