/*
 * Data-free event; posting it on the EventBus dismisses a registered, showing AddToPlaylistDialog.
 */
package unnamed;

public class AddToPlaylistDismissEvent {
    public AddToPlaylistDismissEvent() {
        super();
    }
}
