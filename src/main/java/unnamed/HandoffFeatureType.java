/*
 * Pairs each handoff feature type with its protobuf wire number as a lite enum. The constructor
 * stores each constant's number, getNumber returns it, and forNumber maps a number back to its
 * constant.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers as the switch in EnumRangeVerifier gives them.
public enum HandoffFeatureType implements Internal.EnumLite {
    HANDOFF_FEATURE_TYPE_UNKNOWN(0),
    HANDOFF_FEATURE_TYPE_YTV_LR_PURCHASE(1),
    HANDOFF_FEATURE_TYPE_YTC_LR_PURCHASE(2),
    HANDOFF_FEATURE_TYPE_ALC_TWO_FACTOR_LOCATION(3),
    HANDOFF_FEATURE_TYPE_CALL_TO_ACTION(4),
    HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT(5),
    HANDOFF_FEATURE_TYPE_OTT_TWOFACTOR_LOCATION(6),
    HANDOFF_FEATURE_TYPE_YTV_LR_FAMILY_SHARING(7),
    HANDOFF_FEATURE_TYPE_YTV_LR_REFER_FRIENDS(8),
    HANDOFF_FEATURE_TYPE_LR_COMMENTS(9),
    HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT(10),
    HANDOFF_FEATURE_TYPE_LR_SEARCH(11),
    HANDOFF_FEATURE_TYPE_LR_LIVE_CHAT(12),
    HANDOFF_FEATURE_TYPE_YTV_LR_AUTOCONNECT(13),
    HANDOFF_FEATURE_TYPE_WATCH_PARTY(14),
    HANDOFF_FEATURE_TYPE_CONTENT_RECOMMENDATION_NOTIFICATION(15),
    HANDOFF_FEATURE_TYPE_LR_SIGN_IN(16),
    /**
     * There is no constant for number 17, so forNumber(17) returns null.
     */
    HANDOFF_FEATURE_TYPE_ANTI_SCRAPING_PHONE_VERIFICATION(18),
    HANDOFF_FEATURE_TYPE_NITRATE_LR_MUSIC_VIA_MAIN(19),
    HANDOFF_FEATURE_TYPE_NITRATE_LR_MUSIC_VIA_MUSIC(20),
    HANDOFF_FEATURE_TYPE_YT_HOME_LOCATION(21),
    HANDOFF_FEATURE_TYPE_LR_MOBILE_KEY(22),
    HANDOFF_FEATURE_TYPE_LR_GPAY_MOBILE_KEY(23);

    public final int number;

    HandoffFeatureType(int number) {
        this.number = number;
    }

    /**
     * Checks the constants in declaration order and returns the first whose number matches. For
     * example, forNumber(19) returns HANDOFF_FEATURE_TYPE_NITRATE_LR_MUSIC_VIA_MAIN, the
     * nineteenth constant checked.
     */
    public static HandoffFeatureType forNumber(int number) {
        for (HandoffFeatureType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Negative numbers, 17 and anything above 23 reach this line, so callers must handle a
        // null result.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
