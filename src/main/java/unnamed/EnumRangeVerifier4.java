package unnamed;

/**
 * One class serves 21 enum checks; caseId picks the lookup isInRange runs. Message info tables
 * refer to the shared instances, as ExpiryTypeProto does with TYPE_0.
 */
public final class EnumRangeVerifier4 implements EnumNumberVerifier {
   /**
    * Each constant's name matches its caseId, and that number selects the branch below;
    * renumbering any constant changes which enum it checks.
    */
   public static final EnumNumberVerifier TYPE_20 = new EnumRangeVerifier4(20);
   static final EnumNumberVerifier TYPE_19 = new EnumRangeVerifier4(19);
   static final EnumNumberVerifier TYPE_18 = new EnumRangeVerifier4(18);
   static final EnumNumberVerifier TYPE_17 = new EnumRangeVerifier4(17);
   static final EnumNumberVerifier TYPE_16 = new EnumRangeVerifier4(16);
   static final EnumNumberVerifier TYPE_15 = new EnumRangeVerifier4(15);
   static final EnumNumberVerifier TYPE_14 = new EnumRangeVerifier4(14);
   static final EnumNumberVerifier TYPE_13 = new EnumRangeVerifier4(13);
   static final EnumNumberVerifier TYPE_12 = new EnumRangeVerifier4(12);
   static final EnumNumberVerifier TYPE_11 = new EnumRangeVerifier4(11);
   static final EnumNumberVerifier TYPE_10 = new EnumRangeVerifier4(10);
   static final EnumNumberVerifier TYPE_9 = new EnumRangeVerifier4(9);
   static final EnumNumberVerifier TYPE_8 = new EnumRangeVerifier4(8);
   static final EnumNumberVerifier TYPE_7 = new EnumRangeVerifier4(7);
   static final EnumNumberVerifier TYPE_6 = new EnumRangeVerifier4(6);
   static final EnumNumberVerifier TYPE_5 = new EnumRangeVerifier4(5);
   static final EnumNumberVerifier TYPE_4 = new EnumRangeVerifier4(4);
   static final EnumNumberVerifier TYPE_3 = new EnumRangeVerifier4(3);
   static final EnumNumberVerifier TYPE_2 = new EnumRangeVerifier4(2);
   static final EnumNumberVerifier TYPE_1 = new EnumRangeVerifier4(1);
   static final EnumNumberVerifier TYPE_0 = new EnumRangeVerifier4(0);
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
            if (ProtoUtils.mapInt9(number) != 0) {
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
            if (ProtoUtils.mapInt5(number) != 0) {
               return true;
            }
            break;
         case 4:
            if (EnumNumberMapper.remapIndex10(number) != 0) {
               return true;
            }
            break;
         case 5:
            if (ProtoUtils.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 6:
            if (ProtoUtils.mapInt17(number) != 0) {
               return true;
            }
            break;
         // Several cases share one lookup, such as mapInt3 for 5, 7, 8, 12, 17, 18 and default, so
         // they accept the same numbers.
         case 7:
            if (ProtoUtils.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 8:
            if (ProtoUtils.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 9:
            if (ProtoUtils.mapInt15(number) != 0) {
               return true;
            }
            break;
         case 10:
            if (ProtoUtils.mapInt1(number) != 0) {
               return true;
            }
            break;
         case 11:
            if (ProtoUtils.mapInt1(number) != 0) {
               return true;
            }
            break;
         case 12:
            if (ProtoUtils.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 13:
            if (ProtoUtils.mapInt15(number) != 0) {
               return true;
            }
            break;
         case 14:
            if (SwipeableRowButtonBackgroundStyle.forNumber(number) != null) {
               return true;
            }
            break;
         case 15:
            if (ProtoUtils.mapInt13(number) != 0) {
               return true;
            }
            break;
         case 16:
            if (ProtoUtils.mapInt13(number) != 0) {
               return true;
            }
            break;
         case 17:
            if (ProtoUtils.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 18:
            if (ProtoUtils.mapInt3(number) != 0) {
               return true;
            }
            break;
         case 19:
            if (ProtoUtils.mapInt13(number) != 0) {
               return true;
            }
            break;
         // caseId 20, or any other number without its own case, is checked with mapInt3.
         default:
            if (ProtoUtils.mapInt3(number) != 0) {
               return true;
            }
      }

      // Reached only when the selected lookup rejects the number; cases break here rather than
      // fall through.
      return false;
   }
}
