/*
 * Captures the arguments of one dispatchEvent call, so MainThreadPlaybackListener can run it later
 * on the main thread.
 */
package unnamed;

public final class DispatchRunnable26 implements Runnable {
   public final MainThreadPlaybackListener owner;
   public final long durationMs;
   public final PlayerConfig6 config;
   public final boolean shouldResume;
   public final long positionMs;
   public final long timestamp;
   public final TransitionMode metadata;

   public DispatchRunnable26(MainThreadPlaybackListener owner, long positionMs, long durationMs, PlayerConfig6 config, boolean shouldResume, long timestamp, TransitionMode metadata) {
      this.owner = owner;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.config = config;
      this.shouldResume = shouldResume;
      this.timestamp = timestamp;
      this.metadata = metadata;
   }

   public final void run() {
      // The owner's delegate is read when the task runs, not when it is built. The captured values
      // are passed in the same order as the listener method's parameters.
      this.owner.delegate.dispatchEvent(this.positionMs, this.durationMs, this.config, this.shouldResume, this.timestamp, this.metadata);
   }
}
