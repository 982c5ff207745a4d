/*
 * Callbacks keyed by session UUID for incoming session messages and session close.
 */
package unnamed;

import java.util.UUID;

public interface SessionListener {

    void onMessage(UUID sessionId, SessionMessage message);

    void onClose(UUID sessionId);

}
