/*
 * Closed-to-contributions event: closed comes from the segment's allowEmbed; sendNotification is
 * true on success, false on failure.
 */
package unnamed;

public class ClosedToContributionsAction {
    public final boolean closed;
    public final boolean sendNotification;

    public ClosedToContributionsAction(String playlistId, boolean closed, boolean sendNotification) {
        this.closed = closed;
        this.sendNotification = sendNotification;
    }
}
