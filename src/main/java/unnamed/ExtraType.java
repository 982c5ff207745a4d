/*
 * Maps the wire numbers 0 to 23 to named kinds of extra values and back, for lite protobuf
 * messages that store the kind as an int. getNumber gives a constant's number, and forNumber turns
 * a number read from the wire back into a constant. toString prints the number rather than the
 * constant name.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ExtraType implements Internal.EnumLite {
    /**
     * Zero is the value an unset proto3 enum field reads as, so it maps to the unspecified
     * constant.
     */
    EXTRA_TYPE_UNSPECIFIED(0),
    EXTRA_TYPE_BOOLEAN(1),
    EXTRA_TYPE_STRING(2),
    EXTRA_TYPE_PARCELABLE(3),
    EXTRA_TYPE_SERIALIZABLE(4),
    EXTRA_TYPE_ARRAY_LIST(5),
    EXTRA_TYPE_URI(6),
    EXTRA_TYPE_BYTE_ARRAY(7),
    EXTRA_TYPE_LONG(8),
    EXTRA_TYPE_INTEGER(9),
    EXTRA_TYPE_STRING_ARRAY(10),
    EXTRA_TYPE_BUNDLE(11),
    EXTRA_TYPE_BYTE(12),
    EXTRA_TYPE_CHAR(13),
    EXTRA_TYPE_CHAR_ARRAY(14),
    EXTRA_TYPE_CHAR_SEQUENCE(15),
    EXTRA_TYPE_CHAR_SEQUENCE_ARRAY(16),
    EXTRA_TYPE_FLOAT(17),
    EXTRA_TYPE_FLOAT_ARRAY(18),
    EXTRA_TYPE_PARCELABLE_ARRAY(19),
    EXTRA_TYPE_SHORT(20),
    EXTRA_TYPE_SHORT_ARRAY(21),
    EXTRA_TYPE_SIZE(22),
    EXTRA_TYPE_SIZE_F(23);

    /**
     * The numbers follow declaration order, so getNumber() and ordinal() agree for every constant.
     */
    private final int value;

    private ExtraType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // EXTRA_TYPE_STRING prints as "2", so logs show numbers; use name() to get the constant
        // name.
        return Integer.toString(this.value);
    }

    /**
     * Any number outside 0 to 23, such as 24 or -1, hits the default branch and returns null, so
     * callers must handle null.
     */
    public static ExtraType forNumber(int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return EXTRA_TYPE_UNSPECIFIED;
            }
            case 1: {
                return EXTRA_TYPE_BOOLEAN;
            }
            case 2: {
                return EXTRA_TYPE_STRING;
            }
            case 3: {
                return EXTRA_TYPE_PARCELABLE;
            }
            case 4: {
                return EXTRA_TYPE_SERIALIZABLE;
            }
            case 5: {
                return EXTRA_TYPE_ARRAY_LIST;
            }
            case 6: {
                return EXTRA_TYPE_URI;
            }
            case 7: {
                return EXTRA_TYPE_BYTE_ARRAY;
            }
            case 8: {
                return EXTRA_TYPE_LONG;
            }
            case 9: {
                return EXTRA_TYPE_INTEGER;
            }
            case 10: {
                return EXTRA_TYPE_STRING_ARRAY;
            }
            case 11: {
                return EXTRA_TYPE_BUNDLE;
            }
            case 12: {
                return EXTRA_TYPE_BYTE;
            }
            case 13: {
                return EXTRA_TYPE_CHAR;
            }
            case 14: {
                return EXTRA_TYPE_CHAR_ARRAY;
            }
            case 15: {
                return EXTRA_TYPE_CHAR_SEQUENCE;
            }
            case 16: {
                return EXTRA_TYPE_CHAR_SEQUENCE_ARRAY;
            }
            case 17: {
                return EXTRA_TYPE_FLOAT;
            }
            case 18: {
                return EXTRA_TYPE_FLOAT_ARRAY;
            }
            case 19: {
                return EXTRA_TYPE_PARCELABLE_ARRAY;
            }
            case 20: {
                return EXTRA_TYPE_SHORT;
            }
            case 21: {
                return EXTRA_TYPE_SHORT_ARRAY;
            }
            case 22: {
                return EXTRA_TYPE_SIZE;
            }
            // Case 23 has no body and drops out of the switch to the return below, so 23 yields
            // EXTRA_TYPE_SIZE_F.
            case 23:
        }
        return EXTRA_TYPE_SIZE_F;
    }
}
