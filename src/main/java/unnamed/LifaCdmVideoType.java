/*
 * Maps wire numbers 0 to 4 to video kinds and back, as a protobuf-lite enum.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum LifaCdmVideoType implements EnumLite {
    UNKNOWN(0),
    LIFA_CONTENT_VIDEO(1),
    LIFA_AD_VIDEO(2),
    CDM_CONTENT_VIDEO(3),
    CDM_DAI_AD_VIDEO(4),
    UNRECOGNIZED(-1),;

    private final int value;

    private LifaCdmVideoType(int value) {
        this.value = value;
    }

    public static LifaCdmVideoType forNumber(int value) {
        switch (value) {
            case 0: {
                return UNKNOWN;
            }
            case 1: {
                return LIFA_CONTENT_VIDEO;
            }
            case 2: {
                return LIFA_AD_VIDEO;
            }
            case 3: {
                return CDM_CONTENT_VIDEO;
            }
            case 4: {
                return CDM_DAI_AD_VIDEO;
            }
        }
        // Numbers outside 0 to 4, including -1, return null rather than UNRECOGNIZED.
        return null;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so the helper decides what it reports.
        if (this == UNRECOGNIZED) return ProtoEnumUtil.unrecognizedNumber();
        return value;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints -1 even though getNumber defers to the
        // helper.
        return Integer.toString(value);
    }
}
