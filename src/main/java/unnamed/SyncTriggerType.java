/*
 * Lists the reasons a timeline sync can be triggered, each with a stored integer code. In this
 * list the code matches the declaration order.
 */
package unnamed;

public enum SyncTriggerType {
   UNKNOWN(0),
   TIMELINE_UPDATE(1),
   SEEK(2),
   SKIP(3),
   TIMELINE_QUEUE_REMAINING_SEGMENTS_AFTER_PLAYBACK_START(4),
   UPDATE_ON_AUDIO_ROUTE(5),
   INITIAL_LOAD(6),
   RESUME_INTERRUPTED_PLAYBACK(7),
   QUEUE_SEGMENTS(8),
   REMOVE_QUEUED_SEGMENTS(9),
   PLAYER_SETTING_QUEUE_FLUSH(10),
   REPOSITION_CHILD_PLAYBACK(11);

   public final int value;

   private SyncTriggerType(int value) {
      this.value = value;
   }
}
