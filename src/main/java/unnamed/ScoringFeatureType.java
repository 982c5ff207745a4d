/*
 * Lists scoring feature kinds with their wire numbers. forNumber maps 0 and 1 back to their
 * constants and returns null for any other number, such as 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum ScoringFeatureType implements EnumLite {
    SCORING_FEATURE_TYPE_UNKNOWN(0),
    SCORABLE_PROPERTY_RANKING(1);

    public final int value;

    ScoringFeatureType(int i) {
        this.value = i;
    }

    public static ScoringFeatureType forNumber(int i) {
        if (i == 0) {
            return SCORING_FEATURE_TYPE_UNKNOWN;
        }
        if (i != 1) {
            return null;
        }
        return SCORABLE_PROPERTY_RANKING;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
