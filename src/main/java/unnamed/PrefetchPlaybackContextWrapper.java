/*
 * Holds a prefetch reason and a playback start delay in seconds, and converts them into a
 * RangeMessage6 proto. prefetchReason is stored one above the value it writes out, and 0 is
 * invalid: toProto writes n - 1 and toString prints n - 1, while toProto and equals throw for 0.
 * newBuilder supplies reason 1 and 0 seconds, and toProto leaves both of those values out of the
 * message.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PrefetchPlaybackContextWrapper {
   public final int prefetchReason;
   public final int playbackBeginsInSeconds;

   public PrefetchPlaybackContextWrapper(final int prefetchReason, final int playbackBeginsInSeconds) {
      this.prefetchReason = prefetchReason;
      this.playbackBeginsInSeconds = playbackBeginsInSeconds;
   }

   /**
    * prefetchReason is set straight on the builder's public field, because the builder has no
    * setter for it.
    */
   public static PrefetchPlaybackContextWrapperBuilder newBuilder() {
      final PrefetchPlaybackContextWrapperBuilder prefetchPlaybackContextWrapperBuilder = new PrefetchPlaybackContextWrapperBuilder();
      prefetchPlaybackContextWrapperBuilder.setPlaybackBeginsInSeconds(0);
      prefetchPlaybackContextWrapperBuilder.prefetchReason = 1;
      return prefetchPlaybackContextWrapperBuilder;
   }

   /**
    * Writes a field only when it differs from newBuilder's default. Reason 3 with 10 seconds gives
    * endMs 10, index 2, and bits 1 and 0x2 set in startMs. Reason 1 with 0 seconds gives an empty
    * message. A negative second count is dropped, the same as zero.
    */
   public final RangeMessage6 toProto() {
      final GeneratedMessageLite.Builder builder = RangeMessage6.DEFAULT_INSTANCE.newBuilderForType();
      final int playbackBeginsInSeconds = this.playbackBeginsInSeconds;
      if (playbackBeginsInSeconds > 0) {
         BuilderAccess.copyOnWrite(builder);
         final RangeMessage6 rangeMessage6 = (RangeMessage6)BuilderAccess.instance(builder);
         rangeMessage6.startMs |= 1;
         rangeMessage6.endMs = playbackBeginsInSeconds;
      }
      final int prefetchReason = this.prefetchReason;
      if (prefetchReason != 1) {
         BuilderAccess.copyOnWrite(builder);
         final RangeMessage6 rangeMessage7 = (RangeMessage6)BuilderAccess.instance(builder);
         final int prefetchReason2 = prefetchReason - 1;
         if (prefetchReason == 0) {
            throw null;
         }
         rangeMessage7.index = prefetchReason2;
         rangeMessage7.startMs |= 0x2;
      }
      return (RangeMessage6)builder.build();
   }

   @Override
   public final boolean equals(final Object o) {
      boolean b = false;
      if (o == this) {
         b = true;
      }
      else if (o instanceof PrefetchPlaybackContextWrapper) {
         final PrefetchPlaybackContextWrapper prefetchPlaybackContextWrapper = (PrefetchPlaybackContextWrapper)o;
         final int prefetchReason = this.prefetchReason;
         final int prefetchReason2 = prefetchPlaybackContextWrapper.prefetchReason;
         // Only this side's reason is checked for 0; the other object's reason is compared as it
         // is.
         if (prefetchReason == 0) {
            throw null;
         }
         if (prefetchReason == prefetchReason2 && this.playbackBeginsInSeconds == prefetchPlaybackContextWrapper.playbackBeginsInSeconds) {
            b = true;
         }
      }
      return b;
   }

   @Override
   public final int hashCode() {
      final int prefetchReason = this.prefetchReason;
      SharedHelpers.requireNonZeroAlt(prefetchReason);
      // Hashes as 1000003 XOR the reason, times 1000003, XOR the seconds, wrapping on overflow.
      // For example, reason 1 with 0 seconds gives 1000002 * 1000003.
      return (prefetchReason ^ 0xF4243) * 1000003 ^ this.playbackBeginsInSeconds;
   }

   @Override
   public final String toString() {
      final int prefetchReason = this.prefetchReason;
      String s;
      // Reason 0 prints "null" and other reasons print one less. Reason 1 with 5 seconds gives
      // "PrefetchPlaybackContextWrapper{prefetchReason=0, playbackBeginsInSeconds=5}".
      if (prefetchReason != 0) {
         s = Integer.toString(prefetchReason - 1);
      }
      else {
         s = "null";
      }
      final int playbackBeginsInSeconds = this.playbackBeginsInSeconds;
      final String value = String.valueOf(s);
      // The 76 only presizes the buffer; longer text simply grows it.
      final StringBuilder sb = new StringBuilder(value.length() + 76);
      sb.append("PrefetchPlaybackContextWrapper{prefetchReason=");
      sb.append(value);
      sb.append(", playbackBeginsInSeconds=");
      sb.append(playbackBeginsInSeconds);
      sb.append("}");
      return sb.toString();
   }

   public PrefetchPlaybackContextWrapper() {
      throw null;
   }
}
