package app.landadex.extension.music.patches.downloads;

import java.util.List;

/**
 * A user-defined playlist of downloaded tracks, stored as JSON in the offline playlists folder.
 *
 * @param id         the file name without the json extension.
 * @param name       the user-given name.
 * @param trackPaths the absolute paths of the member tracks, in their saved order.
 */
record OfflinePlaylist(String id, String name, List<String> trackPaths) {
}
