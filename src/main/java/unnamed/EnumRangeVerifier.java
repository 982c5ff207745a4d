/*
 * Decides whether an integer read for an enum field of a protobuf lite message names a known
 * constant of that field's enum. Each shared instance holds a fixed index from 0 to 20, and
 * isInRange switches on that index to pick one check: a forNumber lookup that gives null for
 * unknown numbers, a helper that gives 0 for unknown numbers, or an inline switch that maps each
 * known number to a constant. Message classes pass these verifiers to newMessageInfo right after
 * their enum fields, as HandoffEnumMessage does with VERIFIER_1 for its field d. The lambdas at
 * the end accept every number.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

public final class EnumRangeVerifier implements EnumVerifier {
   /**
    * Declared public, like VERIFIER_5 to VERIFIER_7, so code outside the package can reach it; the
    * other verifiers are package-private.
    */
   public static final EnumVerifier VERIFIER_0;
   static final EnumVerifier VERIFIER_1;
   static final EnumVerifier VERIFIER_10;
   static final EnumVerifier VERIFIER_11;
   static final EnumVerifier VERIFIER_12;
   static final EnumVerifier VERIFIER_13;
   static final EnumVerifier VERIFIER_14;
   static final EnumVerifier VERIFIER_15;
   static final EnumVerifier VERIFIER_16;
   static final EnumVerifier VERIFIER_17;
   static final EnumVerifier VERIFIER_18;
   static final EnumVerifier VERIFIER_19;
   static final EnumVerifier VERIFIER_2;
   static final EnumVerifier VERIFIER_20;
   static final EnumVerifier VERIFIER_3;
   static final EnumVerifier VERIFIER_4;
   public static final EnumVerifier VERIFIER_5;
   public static final EnumVerifier VERIFIER_6;
   public static final EnumVerifier VERIFIER_7;
   static final EnumVerifier VERIFIER_8;
   static final EnumVerifier VERIFIER_9;
   /**
    * Set once by the constructor and never changed, so a given instance applies the same check on
    * every call.
    */
   private final int categoryIndex;

   static {
      // The order of creation carries no dependency, because each constructor only stores its
      // index. VERIFIER_20 has no case of its own in isInRange and reaches the default branch.
      VERIFIER_20 = new EnumRangeVerifier(20);
      VERIFIER_19 = new EnumRangeVerifier(19);
      VERIFIER_18 = new EnumRangeVerifier(18);
      VERIFIER_17 = new EnumRangeVerifier(17);
      VERIFIER_16 = new EnumRangeVerifier(16);
      VERIFIER_15 = new EnumRangeVerifier(15);
      VERIFIER_14 = new EnumRangeVerifier(14);
      VERIFIER_13 = new EnumRangeVerifier(13);
      VERIFIER_12 = new EnumRangeVerifier(12);
      VERIFIER_11 = new EnumRangeVerifier(11);
      VERIFIER_10 = new EnumRangeVerifier(10);
      VERIFIER_9 = new EnumRangeVerifier(9);
      VERIFIER_8 = new EnumRangeVerifier(8);
      VERIFIER_7 = new EnumRangeVerifier(7);
      VERIFIER_6 = new EnumRangeVerifier(6);
      VERIFIER_5 = new EnumRangeVerifier(5);
      VERIFIER_4 = new EnumRangeVerifier(4);
      VERIFIER_3 = new EnumRangeVerifier(3);
      VERIFIER_2 = new EnumRangeVerifier(2);
      VERIFIER_1 = new EnumRangeVerifier(1);
      VERIFIER_0 = new EnumRangeVerifier(0);
   }

   /**
    * Private, so the 21 instances built in the static block, with indices 0 through 20, are the
    * only ones.
    */
   private EnumRangeVerifier(int categoryIndex) {
      this.categoryIndex = categoryIndex;
   }

   @Override
   public final boolean isInRange(int number) {
      int index = this.categoryIndex;
      // Stays null unless one of the inline switches below matches. Only the inline cases for
      // indices 1, 6, 12 and 13 read it.
      Enum value = null;
      // Starts false, so every path that fails to match leaves the number rejected.
      boolean inRange = false;
      // Each instance checks the numbers of one enum type, selected by its index.
      switch(index) {
      case 0:
         // The helper returns 0 for a number it does not know, and any other result counts as in
         // range. Index 4 calls the same helper, so indices 0 and 4 accept exactly the same
         // numbers.
         if (EnumNumberHelpers.mapInt14(number) != 0) {
            inRange = true;
         }
         break;
      case 1:
         // Accepts 0 through 23 except 17. So 16 and 18 give true, while 17 and 24 give false.
         switch(number) {
         case 0:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_UNKNOWN;
            break;
         case 1:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_YTV_LR_PURCHASE;
            break;
         case 2:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_YTC_LR_PURCHASE;
            break;
         case 3:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_ALC_TWO_FACTOR_LOCATION;
            break;
         case 4:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_CALL_TO_ACTION;
            break;
         case 5:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT;
            break;
         case 6:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_OTT_TWOFACTOR_LOCATION;
            break;
         case 7:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_YTV_LR_FAMILY_SHARING;
            break;
         case 8:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_YTV_LR_REFER_FRIENDS;
            break;
         case 9:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_COMMENTS;
            break;
         case 10:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT;
            break;
         case 11:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_SEARCH;
            break;
         case 12:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_LIVE_CHAT;
            break;
         case 13:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_YTV_LR_AUTOCONNECT;
            break;
         case 14:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_WATCH_PARTY;
            break;
         case 15:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_CONTENT_RECOMMENDATION_NOTIFICATION;
            break;
         case 16:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_SIGN_IN;
            break;
         case 17:
         // 17 shares the default branch, so it gets no constant and value stays null.
         default:
            break;
         case 18:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_ANTI_SCRAPING_PHONE_VERIFICATION;
            break;
         case 19:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_NITRATE_LR_MUSIC_VIA_MAIN;
            break;
         case 20:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_NITRATE_LR_MUSIC_VIA_MUSIC;
            break;
         case 21:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_YT_HOME_LOCATION;
            break;
         case 22:
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_MOBILE_KEY;
            break;
         case 23:
            // The last case needs no break because nothing follows it inside the switch.
            value = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_GPAY_MOBILE_KEY;
         }

         if (value != null) {
            inRange = true;
         }
         break;
      case 2:
         // forNumber returns null for a number that names no IconType constant, which leaves
         // inRange false.
         if (IconType.forNumber(number) != null) {
            inRange = true;
         }
         break;
      case 3:
         // Same rule as index 0: a zero result from the helper means the number is unknown.
         if (EnumNumberHelpers.mapInt9(number) != 0) {
            inRange = true;
         }
         break;
      case 4:
         if (EnumNumberHelpers.mapInt14(number) != 0) {
            inRange = true;
         }
         break;
      case 5:
         if (EnumNumberHelpers.mapInt1(number) != 0) {
            inRange = true;
         }
         break;
      case 6:
         // Accepts exactly 0 through 4. Numbers such as 5 or -1 leave value null, and the method
         // returns false.
         switch(number) {
         case 0:
            value = FormFactor.UNKNOWN_FORM_FACTOR;
            break;
         case 1:
            value = FormFactor.SMALL_FORM_FACTOR;
            break;
         case 2:
            value = FormFactor.LARGE_FORM_FACTOR;
            break;
         case 3:
            value = FormFactor.AUTOMOTIVE_FORM_FACTOR;
            break;
         case 4:
            value = FormFactor.WEARABLE_FORM_FACTOR;
         }

         if (value != null) {
            inRange = true;
         }
         break;
      case 7:
         // Same null-means-unknown rule as index 2, applied to ClientType2.
         if (ClientType2.forNumber(number) != null) {
            inRange = true;
         }
         break;
      case 8:
         if (EnumNumberHelpers.mapInt15(number) != 0) {
            inRange = true;
         }
         break;
      case 9:
         if (NumberedEnum.forNumber(number) != null) {
            inRange = true;
         }
         break;
      case 10:
         if (SearchPageType.forNumber(number) != null) {
            inRange = true;
         }
         break;
      case 11:
         if (EnumNumberHelpers.mapInt3(number) != 0) {
            inRange = true;
         }
         break;
      case 12:
         // Only 1 through 7 are accepted. 0 has no case here, so isInRange(0) returns false for
         // this index.
         switch(number) {
         case 1:
            value = WatchNextType.WATCH_WHILE;
            break;
         case 2:
            value = WatchNextType.WATCH_NEXT_TYPE_MUSIC_QUEUE_ADD_OPERATION;
            break;
         case 3:
            value = WatchNextType.WATCH_NEXT_TYPE_SKIP_VIDEO;
            break;
         case 4:
            value = WatchNextType.WATCH_NEXT_TYPE_GET_QUEUE;
            break;
         case 5:
            value = WatchNextType.WATCH_NEXT_TYPE_MUSIC_SHUFFLE;
            break;
         case 6:
            value = WatchNextType.WATCH_NEXT_TYPE_MUSIC_UNSHUFFLE;
            break;
         case 7:
            value = WatchNextType.WATCH_NEXT_TYPE_QUEUE_ONLY;
            break;
         default:
            break;
         }

         if (value != null) {
            inRange = true;
         }
         break;
      case 13:
         // Accepts 0 and each power of two from 1 up to 262144. A sum of two such numbers matches
         // no case. For example, 3 (1 + 2) returns false, so combined bit values are not accepted
         // as single numbers.
         switch(number) {
         case 0:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_UNKNOWN;
            break;
         case 1:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_AUTOMATED;
            break;
         case 2:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            break;
         case 4:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_HOVER;
            break;
         case 8:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_PINCH;
            break;
         case 16:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_INPUT_TEXT;
            break;
         case 32:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_INPUT_VOICE;
            break;
         case 64:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE;
            break;
         case 128:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SHAKE;
            break;
         case 256:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_DOUBLE_CLICK;
            break;
         case 512:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_FORCE_TOUCH;
            break;
         case 1024:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_LONG_PRESS;
            break;
         case 2048:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_DRAG_DROP;
            break;
         case 4096:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_FORWARD_SWIPE;
            break;
         case 8192:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_BACK_SWIPE;
            break;
         case 16384:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_KEY_PRESS;
            break;
         case 32768:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_ROTATE;
            break;
         case 65536:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_PAN;
            break;
         case 131072:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SCROLL_BEGAN_DRAGGING;
            break;
         case 262144:
            value = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SCROLL_DID_STOP;
            break;
         default:
            break;
         }

         if (value != null) {
            inRange = true;
         }
         break;
      case 14:
         // As with the other forNumber lookups, only a non-null constant makes the number count.
         if (LoggingFlag.forNumber(number) != null) {
            inRange = true;
         }
         break;
      case 15:
         if (EnumNumberHelpers.mapInt5(number) != 0) {
            inRange = true;
         }
         break;
      case 16:
         // Same nonzero rule as the other helper-based cases.
         if (EnumNumberHelpers.mapInt13(number) != 0) {
            inRange = true;
         }
         break;
      case 17:
         if (EnumNumberHelpers.mapInt(number) != 0) {
            inRange = true;
         }
         break;
      case 18:
         if (ItemKind.forNumber(number) != null) {
            inRange = true;
         }
         break;
      case 19:
         // A nonzero result from this helper counts as in range, like the helpers above.
         if (EnumNumberHelpers.remapIndex13(number) != 0) {
            inRange = true;
         }
         break;
      default:
         // Reached by index 20, the only constructed index without its own case. It accepts
         // whatever FallbackType.forNumber resolves to a constant.
         if (FallbackType.forNumber(number) != null) {
            inRange = true;
         }
      }

      // The only exit, so every case falls through to this return with inRange either set or still
      // false.
      return inRange;
   }

   // No reader in the files shows the enums of the fields below, so each verifier keeps every
   // number.
   // SearchContext.c.
   static final EnumVerifier RANGE_13 = number -> true;
   // SearchContext.f.
   static final EnumVerifier RANGE_11 = number -> true;
   // SearchContext.d.
   static final EnumVerifier RANGE_10 = number -> true;
   // SearchContext.g.
   static final EnumVerifier RANGE_9 = number -> true;
   // SearchContextInfo.f.
   static final EnumVerifier RANGE_12 = number -> true;
   // IntStatusMessage.c.
   static final EnumVerifier VALIDATOR_0 = number -> true;
}
