/*
 * Decides where a seek lands from the latest playback and scrub positions. resolveSeek records
 * both positions and then keeps the playback position when they are close, otherwise the scrub
 * target. Leaving state 3 plays a haptic tick.
 */
package unnamed;

public final class HapticScrubStateMachine extends ScrubStateMachine {
   private long playbackPosition;
   private long scrubPosition;
   private final HapticsController haptics;

   public HapticScrubStateMachine(HapticsController haptics) {
      super();
      this.haptics = haptics;
      this.active = true;
   }

   public final long resolveSeek(long playbackPosition, long scrubPosition) {
      this.updatePositions(2, playbackPosition, scrubPosition);
      // For example, playback 60000 and scrub 63000 differ by 3000, which is within the 5000
      // limit, so the seek returns 60000 and the small drag is ignored.
      return this.isNearEnd() ? playbackPosition : scrubPosition;
   }

   public final void updatePositions(int phase, long playbackPosition, long scrubPosition) {
      this.playbackPosition = playbackPosition;
      this.scrubPosition = scrubPosition;
      this.reportPosition(phase, scrubPosition);
      if (phase == 1) {
         this.reportPosition(2, scrubPosition);
      }
   }

   // True when the scrub target is within five seconds of the playback position.
   @Override
   public final boolean isNearEnd() {
      return Math.abs(this.scrubPosition - this.playbackPosition) <= 5000L;
   }

   @Override
   public final void onStateTransition(int newState) {
      if (newState == 0) {
         throw null;
      }
      if (this.state == 3 && newState != 3) {
         this.haptics.playTick();
      }
   }
}
