package unnamed;

import com.google.protobuf.Internal;

/**
 * One class serves 21 enum checks; caseId picks the lookup isInRange runs. Message info tables
 * refer to the shared instances, as ExpiryTypeProto does with TYPE_0.
 */
public final class EnumRangeVerifier4 implements Internal.EnumVerifier {
   /**
    * Each constant's name matches its caseId, and that number selects the branch below;
    * renumbering any constant changes which enum it checks.
    */
   public static final Internal.EnumVerifier TYPE_20 = new EnumRangeVerifier4(20);
   static final Internal.EnumVerifier TYPE_19 = new EnumRangeVerifier4(19);
   static final Internal.EnumVerifier TYPE_18 = new EnumRangeVerifier4(18);
   static final Internal.EnumVerifier TYPE_17 = new EnumRangeVerifier4(17);
   static final Internal.EnumVerifier TYPE_16 = new EnumRangeVerifier4(16);
   static final Internal.EnumVerifier TYPE_15 = new EnumRangeVerifier4(15);
   static final Internal.EnumVerifier TYPE_14 = new EnumRangeVerifier4(14);
   static final Internal.EnumVerifier TYPE_13 = new EnumRangeVerifier4(13);
   static final Internal.EnumVerifier TYPE_12 = new EnumRangeVerifier4(12);
   static final Internal.EnumVerifier TYPE_11 = new EnumRangeVerifier4(11);
   static final Internal.EnumVerifier TYPE_10 = new EnumRangeVerifier4(10);
   static final Internal.EnumVerifier TYPE_9 = new EnumRangeVerifier4(9);
   static final Internal.EnumVerifier TYPE_8 = new EnumRangeVerifier4(8);
   static final Internal.EnumVerifier TYPE_7 = new EnumRangeVerifier4(7);
   static final Internal.EnumVerifier TYPE_6 = new EnumRangeVerifier4(6);
   static final Internal.EnumVerifier TYPE_5 = new EnumRangeVerifier4(5);
   static final Internal.EnumVerifier TYPE_4 = new EnumRangeVerifier4(4);
   static final Internal.EnumVerifier TYPE_3 = new EnumRangeVerifier4(3);
   static final Internal.EnumVerifier TYPE_2 = new EnumRangeVerifier4(2);
   static final Internal.EnumVerifier TYPE_1 = new EnumRangeVerifier4(1);
   static final Internal.EnumVerifier TYPE_0 = new EnumRangeVerifier4(0);
   // Selects which enum lookup isInRange checks against.
   private final int caseId;

   private EnumRangeVerifier4(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final boolean isInRange(int number) {
      // A number passes when its lookup returns non-null or a non-zero value; a zero result counts
      // as unknown.
      switch (this.caseId) {
         case 0:
            if (EnumNumberHelpers.mapInt9(number) != 0) {
               return true;
            }
            break;
         case 1:
            if (MusicPlaybackState.forNumber(number) != null) {
               return true;
            }
            break;
         case 2:
            if (ExpiryKind.forNumber(number) != null) {
               return true;
            }
            break;
         case 3:
            if (EnumNumberHelpers.mapInt5(number) != 0) {
               return true;
            }
            break;
         case 4:
            if (EnumNumberHelpers.remapIndex10(number) != 0) {
               return true;
            }
            break;
         case 5:
            if (EnumNumberHelpers.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 6:
            if (EnumNumberHelpers.mapInt17(number) != 0) {
               return true;
            }
            break;
         // Several cases share one lookup, such as mapInt3 for 5, 7, 8, 12, 17, 18 and default, so
         // they accept the same numbers.
         case 7:
            if (EnumNumberHelpers.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 8:
            if (EnumNumberHelpers.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 9:
            if (EnumNumberHelpers.mapInt15(number) != 0) {
               return true;
            }
            break;
         case 10:
            if (EnumNumberHelpers.mapInt1(number) != 0) {
               return true;
            }
            break;
         case 11:
            if (EnumNumberHelpers.mapInt1(number) != 0) {
               return true;
            }
            break;
         case 12:
            if (EnumNumberHelpers.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 13:
            if (EnumNumberHelpers.mapInt15(number) != 0) {
               return true;
            }
            break;
         case 14:
            if (SwipeableRowButtonBackgroundStyle.forNumber(number) != null) {
               return true;
            }
            break;
         case 15:
            if (EnumNumberHelpers.mapInt13(number) != 0) {
               return true;
            }
            break;
         case 16:
            if (EnumNumberHelpers.mapInt13(number) != 0) {
               return true;
            }
            break;
         case 17:
            if (EnumNumberHelpers.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 18:
            if (EnumNumberHelpers.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 19:
            if (EnumNumberHelpers.mapInt13(number) != 0) {
               return true;
            }
            break;
         // caseId 20, or any other number without its own case, is checked with mapInt3.
         default:
            if (EnumNumberHelpers.mapInt3(number) != 0) {
               return true;
            }
      }

      // Reached only when the selected lookup rejects the number; cases break here rather than
      // fall through.
      return false;
   }
}
