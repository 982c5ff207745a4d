/*
 * Maps each PredictorType constant to its integer number and back, where the numbers are sparse
 * (0, 1, 3, 5).
 */
package unnamed;

import com.google.protobuf.Internal;

public enum PredictorType implements Internal.EnumLite {
    PREDICTOR_TYPE_UNKNOWN(0),
    PREDICTOR_TYPE_NEAREST_RANK(1),
    PREDICTOR_TYPE_POLYNOMIAL(3),
    PREDICTOR_TYPE_TFLITE(5),;

    private PredictorType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Gives null for any number not listed, such as 2 or 4, so a caller must check the result
     * before use.
     */
    public static PredictorType fromNumber(int value) {
        switch(value) {
        case 0: return PREDICTOR_TYPE_UNKNOWN;
        case 1: return PREDICTOR_TYPE_NEAREST_RANK;
        case 3: return PREDICTOR_TYPE_POLYNOMIAL;
        case 5: return PREDICTOR_TYPE_TFLITE;
        default:
            return null;
        }
    }

    /**
     * Prints the number rather than the name, so PREDICTOR_TYPE_TFLITE shows as "5".
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    public final int number;
}
