/*
 * Event posted when a set-playlist-privacy action succeeds, given the response.
 */
package unnamed;

public class PlaylistPrivacyAction {
    public PlaylistPrivacyAction(String playlistId, CompositeRequestMessage request) {}
}
