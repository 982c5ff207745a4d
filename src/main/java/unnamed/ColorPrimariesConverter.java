/*
 * Each call takes one SourceColorPrimaries and returns one MdeColorPrimaries, or throws for a
 * position outside the seven listed ones. No state is kept between calls.
 */
package unnamed;

/**
 * Maps SourceColorPrimaries to MdeColorPrimaries by ordinal, so reordering or inserting source
 * constants silently changes the mapping.
 */
final class ColorPrimariesConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        MdeColorPrimaries result;
        // Input of another type fails this cast. The first declared source constant, ordinal 0,
        // gives UNSPECIFIED, and the sixth, ordinal 5, gives BT2020.
        switch (((SourceColorPrimaries) obj).ordinal()) {
            case 0:
                result = MdeColorPrimaries.MDE_COLOR_PRIMARIES_UNSPECIFIED;
                break;
            case 1:
                result = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT709;
                break;
            case 2:
                result = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT601_PAL;
                break;
            case 3:
                result = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT601_NTSC;
                break;
            case 4:
                result = MdeColorPrimaries.MDE_COLOR_PRIMARIES_DISPLAY_P3;
                break;
            case 5:
                result = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT2020;
                break;
            case 6:
                result = MdeColorPrimaries.MDE_COLOR_PRIMARIES_DCI_P3;
                break;
            default:
                // This is reached only when the source enum has more than seven constants. The
                // message carries the constant's toString so the unmapped value can be identified.
                throw new IllegalArgumentException("unknown enum value: ".concat(((SourceColorPrimaries) obj).toString()));
        }
        return result;
    }

    public ColorPrimariesConverter() {
        super(0);
    }
}
