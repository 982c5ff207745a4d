/*
 * Provides protobuf enum verifiers as twenty-one instances of one class, each fixed to a case id
 * when the class initializes. isInRange branches on that id to decide whether an integer is
 * accepted; most branches ask a helper that returns 0 for rejected numbers, while others look the
 * number up with a forNumber call or an inline switch and reject on null. Message field tables
 * hand these instances to the runtime in their info arrays, as CueRangeSetState does with RANGE_0.
 */
package unnamed;
import com.google.protobuf.Internal;

// Enum verifiers sharing one class; caseId selects the value set a number is checked against.
final class RangeCheck implements Internal.EnumVerifier {
    /**
     * Since the constructor is private, these are the only instances; RANGE_n always carries case
     * id n, from 0 to 20.
     */
    static final Internal.EnumVerifier RANGE_20;
    static final Internal.EnumVerifier RANGE_19;
    static final Internal.EnumVerifier RANGE_18;
    static final Internal.EnumVerifier RANGE_17;
    static final Internal.EnumVerifier RANGE_16;
    static final Internal.EnumVerifier RANGE_15;
    static final Internal.EnumVerifier RANGE_14;
    static final Internal.EnumVerifier RANGE_13;
    static final Internal.EnumVerifier RANGE_12;
    static final Internal.EnumVerifier RANGE_11;
    static final Internal.EnumVerifier RANGE_10;
    static final Internal.EnumVerifier RANGE_9;
    static final Internal.EnumVerifier RANGE_8;
    static final Internal.EnumVerifier RANGE_7;
    static final Internal.EnumVerifier RANGE_6;
    static final Internal.EnumVerifier RANGE_5;
    static final Internal.EnumVerifier RANGE_4;
    static final Internal.EnumVerifier RANGE_3;
    static final Internal.EnumVerifier RANGE_2;
    static final Internal.EnumVerifier RANGE_1;
    static final Internal.EnumVerifier RANGE_0;
    /**
     * Set once in the constructor and never changed, so a verifier's accepted set is fixed for its
     * lifetime.
     */
    private final int caseId;

    static {
        RANGE_20 = new RangeCheck(20);
        RANGE_19 = new RangeCheck(19);
        RANGE_18 = new RangeCheck(18);
        RANGE_17 = new RangeCheck(17);
        RANGE_16 = new RangeCheck(16);
        RANGE_15 = new RangeCheck(15);
        RANGE_14 = new RangeCheck(14);
        RANGE_13 = new RangeCheck(13);
        RANGE_12 = new RangeCheck(12);
        RANGE_11 = new RangeCheck(11);
        RANGE_10 = new RangeCheck(10);
        RANGE_9 = new RangeCheck(9);
        RANGE_8 = new RangeCheck(8);
        RANGE_7 = new RangeCheck(7);
        RANGE_6 = new RangeCheck(6);
        RANGE_5 = new RangeCheck(5);
        RANGE_4 = new RangeCheck(4);
        RANGE_3 = new RangeCheck(3);
        RANGE_2 = new RangeCheck(2);
        RANGE_1 = new RangeCheck(1);
        RANGE_0 = new RangeCheck(0);
    }

    private RangeCheck(int i) {
        this.caseId = i;
    }

    @Override
    public final boolean isInRange(int i) {
        int id = this.caseId;
        boolean result = true;
        switch (id) {
            case 0:
                // Any nonzero return counts as in range; only 0 rejects. Ids 0, 5, 16 and 17 all
                // use this same check, so those four verifiers accept exactly the same numbers.
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    result = false;
                }
                return result;
            case 1:
                if (EnumNumberHelpers.mapInt14(i) == 0) {
                    result = false;
                }
                return result;
            case 2:
                // Ids 2 and 9 share this check and therefore accept the same numbers.
                if (EnumNumberHelpers.mapInt1(i) == 0) {
                    result = false;
                }
                return result;
            case 3:
                // Ids 3, 15 and 18 share this check.
                if (EnumNumberHelpers.mapInt16(i) == 0) {
                    result = false;
                }
                return result;
            case 4:
                // The only id that uses this helper; rejection is again signalled by a return of
                // 0.
                if (EnumNumberHelpers.remapIndex13(i) == 0) {
                    result = false;
                }
                return result;
            case 5:
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    result = false;
                }
                return result;
            case 6:
                // Ids 6 and 14 share this check.
                if (EnumNumberHelpers.mapInt9(i) == 0) {
                    result = false;
                }
                return result;
            case 7:
                if (EnumNumberHelpers.mapInt5(i) == 0) {
                    result = false;
                }
                return result;
            case 8:
                // Unlike the other ids, the accepted set is spelled out here: each number from 0
                // through 18 maps to a constant and passes, while anything else, such as 19 or -1,
                // falls to the default and is rejected.
                JankSpanId jankSpanId;
                switch (i) {
                    case 0:
                        jankSpanId = JankSpanId.SPAN_ID_UNKNOWN;
                        break;
                    case 1:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_COLD_HOME_START;
                        break;
                    case 2:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_HOME_PAGE_SCROLL;
                        break;
                    case 3:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_HOME_SCROLL_JANK;
                        break;
                    case 4:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_WATCH_NEXT_SCROLL_JANK;
                        break;
                    case 5:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_HOME_FRAGMENT_JANK;
                        break;
                    case 6:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_WATCH_PAGE_PORTRAIT_JANK;
                        break;
                    case 7:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_WATCH_MINIMIZE_MAXIMIZE_JANK;
                        break;
                    case 8:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_SEARCH_RESULTS_FRAGMENT_JANK;
                        break;
                    case 9:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_SEARCH_SCROLL_JANK;
                        break;
                    case 10:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_COMMON_UNKNOWN_EVENT_JANK;
                        break;
                    case 11:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_COMMON_SHORTS_SCROLL_JANK;
                        break;
                    case 12:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_COMMON_SHORTS_FRAGMENT_JANK;
                        break;
                    case 13:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_COMMON_ENGAGEMENT_PANEL_JANK;
                        break;
                    case 14:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_COMMON_SHORT_TO_SHORT_JANK;
                        break;
                    case 15:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_COMMON_GENERIC_SCROLL_JANK;
                        break;
                    case 16:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_MAIN_PAGE_TRANSITION_ANIMATION_JANK;
                        break;
                    case 17:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_CREATOR_UPLOAD_FRAGMENT_JANK;
                        break;
                    case 18:
                        jankSpanId = JankSpanId.SPAN_ID_ANDROID_CREATOR_BROWSE_FRAGMENT_JANK;
                        break;
                    default:
                        jankSpanId = null;
                        break;
                }
                // Only whether a constant was found matters; the constant itself is discarded once
                // the method returns.
                if (jankSpanId == null) {
                    result = false;
                }
                return result;
            case 9:
                if (EnumNumberHelpers.mapInt1(i) == 0) {
                    result = false;
                }
                return result;
            case 10:
                // Here rejection is signalled by forNumber returning null rather than by a 0
                // return.
                if (DownloadSyncState.forNumber(i) == null) {
                    result = false;
                }
                return result;
            case 11:
                // Ids 11 and 19 share this check.
                if (EnumNumberHelpers.mapInt13(i) == 0) {
                    result = false;
                }
                return result;
            case 12:
                // Ids 12 and 13 each use their own forNumber lookup and reject on null.
                if (ContentReloadContinuationToken.forNumber(i) == null) {
                    result = false;
                }
                return result;
            case 13:
                if (SortReloadContinuationToken.forNumber(i) == null) {
                    result = false;
                }
                return result;
            case 14:
                if (EnumNumberHelpers.mapInt9(i) == 0) {
                    result = false;
                }
                return result;
            case 15:
                if (EnumNumberHelpers.mapInt16(i) == 0) {
                    result = false;
                }
                return result;
            case 16:
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    result = false;
                }
                return result;
            case 17:
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    result = false;
                }
                return result;
            case 18:
                if (EnumNumberHelpers.mapInt16(i) == 0) {
                    result = false;
                }
                return result;
            case 19:
                if (EnumNumberHelpers.mapInt13(i) == 0) {
                    result = false;
                }
                return result;
            // Only RANGE_20 reaches this branch, since 20 is the single constructed id that no
            // case above matches.
            default:
                if (FallbackRangeEnum.forNumber(i) == null) {
                    result = false;
                }
                return result;
        }
    }
}
