/*
 * Maps video quality levels to protobuf enum numbers and back. Each constant carries a fixed
 * number, read through getNumber or the public number field, and fromNumber reverses the mapping
 * with an explicit switch rather than a search, so a new constant also needs a matching case
 * there.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum QualityOrdinal implements EnumLite {
   QUALITY_ORDINAL_UNKNOWN(0),
   /**
    * Numbers are not contiguous; each saver level sits just below its full level (124 below 144,
    * 220 below 240), so comparing numbers orders the levels.
    */
   QUALITY_ORDINAL_144P_SAVER(124),
   QUALITY_ORDINAL_144P(144),
   QUALITY_ORDINAL_240P_SAVER(220),
   QUALITY_ORDINAL_240P(240),
   QUALITY_ORDINAL_360P_SAVER(340),
   QUALITY_ORDINAL_360P(360),
   QUALITY_ORDINAL_406P(406),
   QUALITY_ORDINAL_480P(480),
   QUALITY_ORDINAL_608P_SAVER(588),
   QUALITY_ORDINAL_608P(608),
   QUALITY_ORDINAL_720P(720),
   QUALITY_ORDINAL_720P_ENHANCED(740),
   QUALITY_ORDINAL_1080P(1080),
   QUALITY_ORDINAL_1080P_ENHANCED(1100),
   QUALITY_ORDINAL_1440P(1440),
   QUALITY_ORDINAL_2160P(2160),
   QUALITY_ORDINAL_HIGHRES(9999);

   public final int number;

   private QualityOrdinal(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      // Prints the number, so QUALITY_ORDINAL_HIGHRES shows as 9999.
      return Integer.toString(this.number);
   }

   /**
    * Matches the number exactly; for example 740 gives QUALITY_ORDINAL_720P_ENHANCED, while 700 or
    * any negative value falls to the default case.
    */
   public static QualityOrdinal fromNumber(int number) {
      QualityOrdinal quality;
      switch(number) {
         case 0:
            quality = QUALITY_ORDINAL_UNKNOWN;
            break;
         case 124:
            quality = QUALITY_ORDINAL_144P_SAVER;
            break;
         case 144:
            quality = QUALITY_ORDINAL_144P;
            break;
         case 220:
            quality = QUALITY_ORDINAL_240P_SAVER;
            break;
         case 240:
            quality = QUALITY_ORDINAL_240P;
            break;
         case 340:
            quality = QUALITY_ORDINAL_360P_SAVER;
            break;
         case 360:
            quality = QUALITY_ORDINAL_360P;
            break;
         case 406:
            quality = QUALITY_ORDINAL_406P;
            break;
         case 480:
            quality = QUALITY_ORDINAL_480P;
            break;
         case 588:
            quality = QUALITY_ORDINAL_608P_SAVER;
            break;
         case 608:
            quality = QUALITY_ORDINAL_608P;
            break;
         case 720:
            quality = QUALITY_ORDINAL_720P;
            break;
         case 740:
            quality = QUALITY_ORDINAL_720P_ENHANCED;
            break;
         case 1080:
            quality = QUALITY_ORDINAL_1080P;
            break;
         case 1100:
            quality = QUALITY_ORDINAL_1080P_ENHANCED;
            break;
         case 1440:
            quality = QUALITY_ORDINAL_1440P;
            break;
         case 2160:
            quality = QUALITY_ORDINAL_2160P;
            break;
         case 9999:
            quality = QUALITY_ORDINAL_HIGHRES;
            break;
         // Unknown numbers yield null rather than an exception or QUALITY_ORDINAL_UNKNOWN, so
         // callers must check the result.
         default:
            quality = null;
      }

      return quality;
   }
}
