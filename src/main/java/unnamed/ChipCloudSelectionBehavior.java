/*
 * Lists chip cloud selection modes with wire numbers 0 to 5. Declaration order differs from
 * numeric order, so code should use getNumber and forNumber, not ordinal.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum ChipCloudSelectionBehavior implements EnumLite {
   CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN(0),
   CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT(1),
   CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT_ALWAYS_SELECTED(4),
   CHIP_CLOUD_SELECTION_BEHAVIOR_MULTI_SELECT(2),
   CHIP_CLOUD_SELECTION_BEHAVIOR_MULTI_SELECT_DESELECT_END(3),
   CHIP_CLOUD_SELECTION_BEHAVIOR_REMOVE_ON_SELECT(5);

   private final int value;

   private ChipCloudSelectionBehavior(int value) {
      this.value = value;
   }

   /**
    * Maps a wire number to its constant; for example, 4 yields SINGLE_SELECT_ALWAYS_SELECTED. Any
    * number outside 0 to 5 returns null, which callers must handle.
    */
   public static ChipCloudSelectionBehavior forNumber(int number) {
      switch(number) {
         case 0:
            return CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
         case 1:
            return CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT;
         case 2:
            return CHIP_CLOUD_SELECTION_BEHAVIOR_MULTI_SELECT;
         case 3:
            return CHIP_CLOUD_SELECTION_BEHAVIOR_MULTI_SELECT_DESELECT_END;
         case 4:
            return CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT_ALWAYS_SELECTED;
         case 5:
            return CHIP_CLOUD_SELECTION_BEHAVIOR_REMOVE_ON_SELECT;
         default:
            return null;
      }
   }

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Prints the numeric value, so MULTI_SELECT_DESELECT_END prints as "3".
    */
   @Override
   public final String toString() {
      return Integer.toString(this.value);
   }
}
