/*
 * Volatile holder for a heartbeat timestamp; -1 means none yet.
 */
package unnamed;

public final class HeartbeatTimestamp {
   public volatile long timestamp;

   public HeartbeatTimestamp() {
      super();
      this.timestamp = -1L;
   }
}
