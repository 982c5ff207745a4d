/*
 * Enum of format types numbered 0 to 10 in declaration order; getNumber and forNumber convert
 * between a constant and its number for protobuf lite fields.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum FormatType implements Internal.EnumLite {
    UNKNOWN_FORMAT_TYPE(0),
    AUDIO_ONLY(1),
    LD(2),
    LD_240(3),
    SD(4),
    SD_480(5),
    HD(6),
    HD_1080(7),
    HD_1440(8),
    HD_2160(9),
    HD_4320(10);

    public final int number;

    FormatType(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order; a number below 0 or above 10 returns null, which FormattedTextSpans
     * replaces with UNKNOWN_FORMAT_TYPE.
     */
    public static FormatType forNumber(int number) {
        for (FormatType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
