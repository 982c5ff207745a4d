/*
 * Event posted when a move-video-after action succeeds, given the response.
 */
package unnamed;

public class MoveVideoAfterAction {
    public MoveVideoAfterAction(String playlistId, String description, String thumbnailUrl, CompositeRequestMessage request) {}
}
