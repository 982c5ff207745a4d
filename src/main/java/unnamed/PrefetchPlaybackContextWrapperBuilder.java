/*
 * Collects the two PrefetchPlaybackContextWrapper values and checks that both were supplied before
 * it builds.
 */
package unnamed;

public final class PrefetchPlaybackContextWrapperBuilder {
   public int prefetchReason;
   private int playbackBeginsInSeconds;
   private byte initializedFlags;

   /**
    * prefetchReason counts as missing while it is 0. playbackBeginsInSeconds counts as missing
    * while initializedFlags is 0, since 0 seconds is a legal value. A new builder fails with
    * "Missing required properties: prefetchReason playbackBeginsInSeconds".
    */
   public final PrefetchPlaybackContextWrapper build() {
      if (this.initializedFlags == 1 && this.prefetchReason != 0) {
         return new PrefetchPlaybackContextWrapper(this.prefetchReason, this.playbackBeginsInSeconds);
      }
      final StringBuilder sb = new StringBuilder();
      if (this.prefetchReason == 0) {
         sb.append(" prefetchReason");
      }
      if (this.initializedFlags == 0) {
         sb.append(" playbackBeginsInSeconds");
      }
      final String value = String.valueOf(sb);
      throw new IllegalStateException(value.length() != 0 ? "Missing required properties:".concat(value) : new String("Missing required properties:"));
   }

   public final void setPlaybackBeginsInSeconds(final int playbackBeginsInSeconds) {
      this.playbackBeginsInSeconds = playbackBeginsInSeconds;
      this.initializedFlags = 1;
   }
}
