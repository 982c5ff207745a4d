/*
 * Gathers a media duration, a PrefetchPlaybackContextWrapper and a fetch mode, and build turns
 * them into a RetryPolicy. build refuses to run until all three are set.
 */
package unnamed;

public final class FetchRequestBuilder {
   private long mediaDurationMs;
   private PrefetchPlaybackContextWrapper prefetchPlaybackContextWrapper;
   /**
    * Set to 1 by setMediaDurationMs, because a duration of 0 cannot be told apart from an unset
    * long.
    */
   private byte mediaDurationSet;
   /**
    * 0 means unset, and setFetchMode rejects 0, so once set it cannot return to unset.
    */
   private int fetchMode;

   /**
    * Lists every missing property in field order. For example, with only a duration set the
    * message is "Missing required properties: prefetchPlaybackContextWrapper fetchMode".
    */
   public final RetryPolicy build() {
      if (this.mediaDurationSet == 1 && this.prefetchPlaybackContextWrapper != null && this.fetchMode != 0) {
         return new RetryPolicy(this.mediaDurationMs, this.prefetchPlaybackContextWrapper, this.fetchMode);
      }
      final StringBuilder sb = new StringBuilder();
      if (this.mediaDurationSet == 0) {
         sb.append(" mediaDurationMs");
      }
      if (this.prefetchPlaybackContextWrapper == null) {
         sb.append(" prefetchPlaybackContextWrapper");
      }
      if (this.fetchMode == 0) {
         sb.append(" fetchMode");
      }
      final String value = String.valueOf(sb);
      throw new IllegalStateException(value.length() != 0 ? "Missing required properties:".concat(value) : new String("Missing required properties:"));
   }

   public final void setFetchMode(final int fetchMode) {
      if (fetchMode == 0) {
         throw new NullPointerException("Null fetchMode");
      }
      this.fetchMode = fetchMode;
   }

   public final void setMediaDurationMs(final long mediaDurationMs) {
      this.mediaDurationMs = mediaDurationMs;
      this.mediaDurationSet = 1;
   }

   public final void setPrefetchPlaybackContextWrapper(final PrefetchPlaybackContextWrapper prefetchPlaybackContextWrapper) {
      if (prefetchPlaybackContextWrapper == null) {
         throw new NullPointerException("Null prefetchPlaybackContextWrapper");
      }
      this.prefetchPlaybackContextWrapper = prefetchPlaybackContextWrapper;
   }
}
