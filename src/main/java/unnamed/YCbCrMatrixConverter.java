/*
 * Converts a SourceYCbCrMatrix into a YCbCrMatrix by the source constant's ordinal, with five
 * positions mapped.
 */
package unnamed;

final class YCbCrMatrixConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        YCbCrMatrix result;
        // Input of another type fails this cast. Example: ordinal 2 gives BT601 and ordinal 4
        // gives SMPTE240M.
        switch (((SourceYCbCrMatrix) obj).ordinal()) {
            case 0:
                result = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_UNSPECIFIED;
                break;
            case 1:
                result = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_BT709;
                break;
            case 2:
                result = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_BT601;
                break;
            case 3:
                result = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_BT2020;
                break;
            case 4:
                result = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_SMPTE240M;
                break;
            default:
                // Ordinals of 5 or more end here, and the message names the source constant.
                throw new IllegalArgumentException("unknown enum value: ".concat(((SourceYCbCrMatrix) obj).toString()));
        }
        return result;
    }

    public YCbCrMatrixConverter() {
        super(0);
    }
}
