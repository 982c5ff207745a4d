/*
 * Maps offline audio quality levels to and from their protobuf numbers 0 to 3 as a lite enum.
 * forNumber returns null for any other number, and toString prints the number, not the constant
 * name.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum OfflineAudioQuality implements Internal.EnumLite {
   OFFLINE_AUDIO_QUALITY_UNKNOWN(0),
   OFFLINE_AUDIO_QUALITY_LOW(1),
   OFFLINE_AUDIO_QUALITY_MEDIUM(2),
   OFFLINE_AUDIO_QUALITY_HIGH(3);
   public final int number;

   private OfflineAudioQuality(int number) {
      this.number = number;
   }

   /**
    * An unknown number such as 4 or -1 returns null instead of throwing, so callers must handle
    * null.
    */
   public static OfflineAudioQuality forNumber(int value) {
      OfflineAudioQuality quality = null;
      switch(value) {
         case 0:
            quality = OFFLINE_AUDIO_QUALITY_UNKNOWN;
            break;
         case 1:
            quality = OFFLINE_AUDIO_QUALITY_LOW;
            break;
         case 2:
            quality = OFFLINE_AUDIO_QUALITY_MEDIUM;
            break;
         case 3:
            quality = OFFLINE_AUDIO_QUALITY_HIGH;
      }

      return quality;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
