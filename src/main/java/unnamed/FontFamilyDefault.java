package unnamed;

/**
 * A font family mapper whose default family is FONT_FAMILY_UNSPECIFIED; TextStyleWriter uses it.
 */
final class FontFamilyDefault extends FontFamilyMapper {
    @Override
    public final FontFamilyEnum defaultFontFamily() {
        return FontFamilyEnum.FONT_FAMILY_UNSPECIFIED;
    }

    public FontFamilyDefault() {}
}
