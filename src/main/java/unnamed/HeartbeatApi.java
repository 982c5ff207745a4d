/*
 * Heartbeat contract: one-time configuration, a session id, and Observer updates.
 */
package unnamed;

import java.util.Observer;

public interface HeartbeatApi extends Observer {
   void configure();

   String getSessionId();
}
