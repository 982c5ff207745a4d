/*
 * Converts a SourceColorTransfer value into a ColorTransfer with an eight-way switch on the source
 * ordinal. It throws for any position past the table.
 */
package unnamed;

final class ColorTransferConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        ColorTransfer result;
        // Input of another type fails this cast. Example: ordinal 3 gives ST2084 and ordinal 7,
        // the last mapped position, gives SRGB.
        switch (((SourceColorTransfer) obj).ordinal()) {
            case 0:
                result = ColorTransfer.MDE_COLOR_TRANSFER_UNSPECIFIED;
                break;
            case 1:
                result = ColorTransfer.MDE_COLOR_TRANSFER_LINEAR;
                break;
            case 2:
                result = ColorTransfer.MDE_COLOR_TRANSFER_SDR;
                break;
            case 3:
                result = ColorTransfer.MDE_COLOR_TRANSFER_ST2084;
                break;
            case 4:
                result = ColorTransfer.MDE_COLOR_TRANSFER_HLG;
                break;
            case 5:
                result = ColorTransfer.MDE_COLOR_TRANSFER_GAMMA22;
                break;
            case 6:
                result = ColorTransfer.MDE_COLOR_TRANSFER_SMPTE240M;
                break;
            case 7:
                result = ColorTransfer.MDE_COLOR_TRANSFER_SRGB;
                break;
            default:
                // Only reached for ordinals 8 and above, and the message includes the constant's
                // toString.
                throw new IllegalArgumentException("unknown enum value: ".concat(((SourceColorTransfer) obj).toString()));
        }
        return result;
    }

    public ColorTransferConverter() {
        super(0);
    }
}
