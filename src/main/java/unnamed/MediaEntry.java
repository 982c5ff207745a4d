/*
 * Immutable holder for a media id, a title and a PlaylistEditResponseModel, all set once in the
 * constructor.
 */
package unnamed;

public final class MediaEntry {
    public final PlaylistEditResponseModel browseNode;
    public final String mediaId;
    public final String title;

    public MediaEntry(String mediaId, String title, PlaylistEditResponseModel browseNode) {
        this.mediaId = mediaId;
        this.title = title;
        this.browseNode = browseNode;
    }
}
