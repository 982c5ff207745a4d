/*
 * Maps wire integers 0 to 2 to enum constants and back under protobuf's EnumLite contract;
 * UNRECOGNIZED marks values outside that range.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum AutomixMode implements Internal.EnumLite {
   AUTOMIX_MODE_UNKNOWN(0),
   AUTOMIX_MODE_DEFAULT_OFF(1),
   AUTOMIX_MODE_DEFAULT_ON(2),
   UNRECOGNIZED(-1);

   private final int number;

   private AutomixMode(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED reports ProtoEnumUtil.unrecognizedNumber() instead of its stored -1.
      return this == UNRECOGNIZED ? ProtoEnumUtil.unrecognizedNumber() : this.number;
   }

   public static AutomixMode forNumber(int value) {
      switch(value) {
      case 0:
         return AUTOMIX_MODE_UNKNOWN;
      case 1:
         return AUTOMIX_MODE_DEFAULT_OFF;
      case 2:
         return AUTOMIX_MODE_DEFAULT_ON;
      default:
         // Unknown values such as 3 yield null, never UNRECOGNIZED.
         return null;
      }
   }

   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
