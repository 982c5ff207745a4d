package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A playlist's items as seen from a playback start: getItems lists the items that a descriptor
 * starts into, getPlaylistIds the playlists the source serves.
 */
public interface PlaylistSource {
    List getItems(PlaybackStartDescriptor descriptor);

    Collection getPlaylistIds();
}
