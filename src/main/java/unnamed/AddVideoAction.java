/*
 * Event posted for an add-video action when the playlist edit request fails.
 */
package unnamed;

public class AddVideoAction {
    public AddVideoAction(String playlistId, String title) {}
}
