/*
 * Event posted for each remove-video action in a successful edit; the handler fills movedVideoId
 * from the segment's customArtwork and targetVideoId from its description.
 */
package unnamed;

public class MoveVideoAction {
    public final String playlistId;
    public final String movedVideoId;
    public final String targetVideoId;
    public final CompositeRequestMessage playlistPatch;

    public MoveVideoAction(String playlistId, String movedVideoId, String targetVideoId, CompositeRequestMessage playlistPatch) {
        this.playlistId = playlistId;
        this.movedVideoId = movedVideoId;
        this.targetVideoId = targetVideoId;
        this.playlistPatch = playlistPatch;
    }
}
