/*
 * Converts a SourceBitrateMode value into a BitrateMode with a five-way switch on the source
 * ordinal, so the mapping follows declaration order, not names.
 */
package unnamed;

final class BitrateModeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        BitrateMode result;
        // Example: a source constant declared fourth has ordinal 3 and yields
        // MDE_ANDROID_BITRATE_MODE_CBR.
        switch (((SourceBitrateMode) obj).ordinal()) {
            case 0:
                result = BitrateMode.MDE_ANDROID_BITRATE_MODE_UNKNOWN;
                break;
            case 1:
                result = BitrateMode.MDE_ANDROID_BITRATE_MODE_CQ;
                break;
            case 2:
                result = BitrateMode.MDE_ANDROID_BITRATE_MODE_VBR;
                break;
            case 3:
                result = BitrateMode.MDE_ANDROID_BITRATE_MODE_CBR;
                break;
            case 4:
                result = BitrateMode.MDE_ANDROID_BITRATE_MODE_CBR_FD;
                break;
            default:
                // Only ordinals 5 and above get here, and the exception names the source constant.
                throw new IllegalArgumentException("unknown enum value: ".concat(((SourceBitrateMode) obj).toString()));
        }
        return result;
    }

    public BitrateModeConverter() {
        super(0);
    }
}
