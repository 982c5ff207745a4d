/*
 * Pairs each font family with its proto number for Internal.EnumLite, with UNRECOGNIZED held at
 * -1; forNumber scans values() linearly.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum FontFamily2 implements Internal.EnumLite {
    FONT_FAMILY_UNSPECIFIED(0),
    YOUTUBE_SANS(1),
    CLASSIC_INTER_TIGHT(2),
    SCRIPT(3),
    LIGHT_INTER_TIGHT(4),
    JOURNAL(5),
    CHISEL(6),
    HEAVY(7),
    HANDWRITING(8),
    TYPEWRITER(9),
    MEME(10),
    FUN(11),
    LIGHT(12),
    CLASSY(13),
    MARKER(14),
    PRINTER(15),
    NARROW(16),
    COZY(17),
    UNRECOGNIZED(-1);

    public final int number;

    FontFamily2(int number) {
        this.number = number;
    }

    public static FontFamily2 forNumber(int number) {
        for (FontFamily2 constant : values()) {
            // Skipping UNRECOGNIZED makes forNumber(-1) return null, so no number ever maps to
            // that constant here.
            if (constant.number == number && constant != UNRECOGNIZED) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        // For UNRECOGNIZED this returns -1.
        return this.number;
    }
}
