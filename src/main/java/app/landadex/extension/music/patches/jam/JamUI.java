package app.landadex.extension.music.patches.jam;

/**
 * Queue additions during a group listening session.
 */
@SuppressWarnings("unused")
public final class JamUI {
    private JamUI() {
    }

    /**
     * Injection point: a serialized add to queue command. While a session runs the track goes
     * into the session's queue: the queue it plays from, which is the app's local lane 0.
     *
     * @return true when the command was handled, false to let the app enqueue it.
     */
    public static boolean offer(YouTubeMusicBridge.QueueAccess queue, byte[] command) {
        if (!JamMirror.active()) {
            return false;
        }
        queue.patch_jamEnqueue(command);
        JamPlayback.refreshNow();
        return true;
    }
}
