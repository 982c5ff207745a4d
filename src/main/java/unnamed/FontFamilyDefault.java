package unnamed;

/**
 * The default family this mapper reports is always FONT_FAMILY_UNSPECIFIED.
 */
final class FontFamilyDefault extends FontFamilyMapper {
    @Override
    public final FontFamilyType defaultFontFamily() {
        return FontFamilyType.FONT_FAMILY_UNSPECIFIED;
    }

    public FontFamilyDefault() {}
}
