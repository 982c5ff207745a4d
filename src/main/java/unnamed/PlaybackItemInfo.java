/*
 * Read-only accessors describing one playback item's display text, artwork, identifiers, artists
 * and availability.
 */
package unnamed;

import java.util.Optional;

import java.util.List;

public interface PlaybackItemInfo {

    FormattedText getTitle2();

    FormattedText getSubtitle2();

    RequestEnvelope2 getThumbnail();

    Region2 getIcon();

    ArtworkThumbnail getEndpoint();

    Optional getBadge();

    String getVideoId();

    String getPlaylistId();

    List getArtists();

    boolean isAvailable();
}
