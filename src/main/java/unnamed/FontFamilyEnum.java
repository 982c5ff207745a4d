package unnamed;
import com.google.protobuf.Internal;

// The font family a text element is drawn in, as the text style proto stores it (see
// FontFamilyMapper and TextStyleWriter). Numbers not shown by the code are placeholders.
public enum FontFamilyEnum implements Internal.EnumLite {
    FONT_FAMILY_UNSPECIFIED(0),
    FONT_FAMILY_CLASSIC(1),
    FONT_FAMILY_LIGHT(2),
    FONT_FAMILY_HEAVY(3),
    FONT_FAMILY_MARKER(4),
    FONT_FAMILY_BRUSH(5),
    FONT_FAMILY_TYPEWRITER(6),
    FONT_FAMILY_YOUTUBE_SANS(7),
    FONT_FAMILY_HANDWRITING(8),
    FONT_FAMILY_MEME(9),
    FONT_FAMILY_FUN(10),
    FONT_FAMILY_CLASSY(11),
    FONT_FAMILY_SCRIPT(12),
    FONT_FAMILY_PRINTER(13),
    FONT_FAMILY_NARROW(14),
    FONT_FAMILY_COZY(15),
    FONT_FAMILY_JOURNAL(16),
    FONT_FAMILY_CHISEL(17),
    FONT_FAMILY_CLASSIC_INTER_TIGHT(18),
    FONT_FAMILY_LIGHT_INTER_TIGHT(19),
    UNRECOGNIZED(-1);

    public final int number;

    FontFamilyEnum(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumUtil.unrecognizedNumber();
        }
        return this.number;
    }
}
