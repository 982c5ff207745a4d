/*
 * Immutable value holding two int padding settings for when the pivot bar is hidden;
 * ReelWatchPageConfig.builder() creates it from a TimeBarConfigBuilder. equals and hashCode depend
 * only on these two ints, while toString also prints fixed zero, null and false values for
 * properties the class does not store.
 */
package unnamed;

public final class ReelTimeBarConfig {
   private final int landscapeTimeBarPaddingPivotBarHiddenRes;
   private final int portraitTimeBarPaddingPivotBarHiddenRes;

   public ReelTimeBarConfig(int landscapeTimeBarPaddingPivotBarHiddenRes, int portraitTimeBarPaddingPivotBarHiddenRes) {
      this.landscapeTimeBarPaddingPivotBarHiddenRes = landscapeTimeBarPaddingPivotBarHiddenRes;
      this.portraitTimeBarPaddingPivotBarHiddenRes = portraitTimeBarPaddingPivotBarHiddenRes;
   }
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ReelTimeBarConfig)) {
         return false;
      } else if (this.landscapeTimeBarPaddingPivotBarHiddenRes != ((ReelTimeBarConfig)other).landscapeTimeBarPaddingPivotBarHiddenRes) {
         return false;
      } else {
         return this.portraitTimeBarPaddingPivotBarHiddenRes == ((ReelTimeBarConfig)other).portraitTimeBarPaddingPivotBarHiddenRes;
      }
   }

   public int hashCode() {
      // Mixes the two fields with fixed multipliers and XOR constants. Only the fields that equals
      // compares feed in, so equal configs always get equal hashes.
      return ((this.landscapeTimeBarPaddingPivotBarHiddenRes ^ 0x22cd8cdb) * 1000003 ^ this.portraitTimeBarPaddingPivotBarHiddenRes) * 272515929 ^ 0x4d5;
   }
   public String toString() {
      return "ReelTimeBarConfig{landscapeTimeBarPaddingPivotBarVisibleRes=0, portraitTimeBarPaddingPivotBarVisibleRes=0, landscapeTimeBarPaddingPivotBarHiddenRes=" + this.landscapeTimeBarPaddingPivotBarHiddenRes + ", portraitTimeBarPaddingPivotBarHiddenRes=" + this.portraitTimeBarPaddingPivotBarHiddenRes + ", landscapeTimeBarPaddingPivotBarVisible=" + null + ", portraitTimeBarPaddingPivotBarVisible=" + null + ", landscapeTimeBarPaddingPivotBarHidden=" + null + ", portraitTimeBarPaddingPivotBarHidden=" + null + ", customTimeBarDurationMillis=" + 0 + ", isRoundedPlayedBar=" + false + '}';
   }

   public ReelTimeBarConfig() {
      throw null;
   }
}
