/*
 * Supplies protobuf-lite enum verifiers that decide whether a raw integer is an acceptable value
 * for a particular enum field. All of them are instances of this one class: each static constant
 * is built with its own selector from 0 to 20, and isInRange switches on that selector to pick a
 * rule. Most rules map the number onto a constant of a local enum and accept it only when one was
 * found. One rule tests a fixed range inline, and the rest hand the number to a helper and test
 * its result against 0 or null. The selector is the only state and never changes after
 * construction.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class EnumRangeChecker implements Internal.EnumVerifier {
    /**
     * The argument given to each constructor is the selector that isInRange switches on, so
     * editing a number here silently changes which rule a verifier applies. The constants down to
     * extraNumberVerifier are public; those from textDecorationTypeVerifier on are visible only
     * inside the package.
     */
    public static final Internal.EnumVerifier styleOptionVerifier = new EnumRangeChecker(20);
    public static final Internal.EnumVerifier locationStyleVerifier = new EnumRangeChecker(19);
    public static final Internal.EnumVerifier categoryNumberVerifier = new EnumRangeChecker(18);
    public static final Internal.EnumVerifier animationNumberVerifier = new EnumRangeChecker(17);
    public static final Internal.EnumVerifier dayOfWeekStyleVerifier = new EnumRangeChecker(16);
    public static final Internal.EnumVerifier styleVariantVerifier = new EnumRangeChecker(15);
    public static final Internal.EnumVerifier secondaryStyleNumberVerifier = new EnumRangeChecker(14);
    public static final Internal.EnumVerifier effectNumberVerifier = new EnumRangeChecker(13);
    public static final Internal.EnumVerifier sourceTypeVerifier = new EnumRangeChecker(12);
    public static final Internal.EnumVerifier layoutNumberVerifier = new EnumRangeChecker(11);
    public static final Internal.EnumVerifier extraNumberVerifier = new EnumRangeChecker(10);
    static final Internal.EnumVerifier textDecorationTypeVerifier = new EnumRangeChecker(9);
    static final Internal.EnumVerifier textDecorationStyleVerifier = new EnumRangeChecker(8);
    static final Internal.EnumVerifier textDecorationModeVerifier = new EnumRangeChecker(7);
    static final Internal.EnumVerifier textContentModeVerifier = new EnumRangeChecker(6);
    static final Internal.EnumVerifier backgroundCornerTypeVerifier = new EnumRangeChecker(5);
    /**
     * Selector 4 runs the same ProtoUtils.styleNumber test as selector 14, so this verifier and
     * secondaryStyleNumberVerifier accept exactly the same numbers.
     */
    static final Internal.EnumVerifier styleNumberVerifier = new EnumRangeChecker(4);
    static final Internal.EnumVerifier paraTextAlignVerifier = new EnumRangeChecker(3);
    static final Internal.EnumVerifier strokeJoinVerifier = new EnumRangeChecker(2);
    static final Internal.EnumVerifier fontStyleWidthVerifier = new EnumRangeChecker(1);
    static final Internal.EnumVerifier paintStyleVerifier = new EnumRangeChecker(0);
    /**
     * Picks the rule in isInRange. It is final and the only field, so a verifier always gives the
     * same answer for the same number.
     */
    private final int caseId;

    /**
     * Private, so the constants above are the only instances. A selector outside 0 to 19 falls to
     * the default branch, which is how styleOptionVerifier, built with 20, gets its rule.
     */
    private EnumRangeChecker(int i) {
        this.caseId = i;
    }

    /**
     * Answers whether one enum number is recognised under this instance's rule. For the
     * enum-backed selectors, negative numbers and numbers past the highest listed constant match
     * no inner case and return false.
     */
    @Override
    public final boolean isInRange(int number) {
        // Holds the match for selector 0 only. Each other enum-backed case declares its own local,
        // and a number that hits no inner case leaves that local null, which becomes false.
        PaintStyle paintStyle = null;
        switch (this.caseId) {
            case 0:
                switch (number) {
                    case 0:
                        paintStyle = PaintStyle.PAINT_STYLE_UNSPECIFIED;
                        break;
                    case 1:
                        paintStyle = PaintStyle.PAINT_STYLE_FILL;
                        break;
                    case 2:
                        paintStyle = PaintStyle.PAINT_STYLE_STROKE;
                        break;
                    case 3:
                        paintStyle = PaintStyle.PAINT_STYLE_STROKE_FILL;
                        break;
                }
                // Example: 3 selects PAINT_STYLE_STROKE_FILL and returns true, while 4 or -1
                // matches no case, stays null and returns false, so the accepted set is 0 to 3.
                return paintStyle != null;
            case 1:
                FontStyleWidth fontStyleWidth = null;
                switch (number) {
                    case 0:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_UNSPECIFIED;
                        break;
                    case 1:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_NORMAL;
                        break;
                    case 2:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_EXPANDED;
                        break;
                    case 3:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_ULTRA_CONDENSED;
                        break;
                    case 4:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_EXTRA_CONDENSED;
                        break;
                    case 5:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_CONDENSED;
                        break;
                    case 6:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_SEMI_CONDENSED;
                        break;
                    case 7:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_SEMI_EXPANDED;
                        break;
                    case 8:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_EXTRA_EXPANDED;
                        break;
                    case 9:
                        fontStyleWidth = FontStyleWidth.FONT_STYLE_WIDTH_ULTRA_EXPANDED;
                        break;
                }
                // Accepts 0 to 9. The mapping follows the declared wire numbers, not width order:
                // 2 is EXPANDED while 3 is ULTRA_CONDENSED, so the check goes by number alone.
                return fontStyleWidth != null;
            case 2:
                StrokeJoin strokeJoin = null;
                switch (number) {
                    case 0:
                        strokeJoin = StrokeJoin.PAINT_STYLE_STROKE_JOIN_UNSPECIFIED;
                        break;
                    case 1:
                        strokeJoin = StrokeJoin.PAINT_STYLE_STROKE_JOIN_MITER;
                        break;
                    case 2:
                        strokeJoin = StrokeJoin.PAINT_STYLE_STROKE_JOIN_ROUND;
                        break;
                    case 3:
                        strokeJoin = StrokeJoin.PAINT_STYLE_STROKE_JOIN_BEVEL;
                        break;
                }
                // Accepts 0 to 3, one number per StrokeJoin constant, including 0 for the
                // unspecified value.
                return strokeJoin != null;
            case 3:
                ParaTextAlign paraTextAlign = null;
                switch (number) {
                    case 0:
                        paraTextAlign = ParaTextAlign.PARA_STYLE_TEXT_ALIGN_UNSPECIFIED;
                        break;
                    case 1:
                        paraTextAlign = ParaTextAlign.PARA_STYLE_TEXT_ALIGN_LEFT;
                        break;
                    case 2:
                        paraTextAlign = ParaTextAlign.PARA_STYLE_TEXT_ALIGN_RIGHT;
                        break;
                    case 3:
                        paraTextAlign = ParaTextAlign.PARA_STYLE_TEXT_ALIGN_CENTER;
                        break;
                }
                // Accepts 0 to 3; 0, the unspecified alignment, counts as valid like the other
                // three.
                return paraTextAlign != null;
            case 4:
                // Valid exactly when ProtoUtils.styleNumber yields a nonzero result for this
                // number; the same call backs selector 14.
                return ProtoUtils.styleNumber(number) != 0;
            case 5:
                BackgroundCornerType cornerType = null;
                switch (number) {
                    case 0:
                        cornerType = BackgroundCornerType.BACKGROUND_CORNER_TYPE_UNSPECIFIED;
                        break;
                    case 1:
                        cornerType = BackgroundCornerType.BACKGROUND_CORNER_TYPE_ALL_CORNERS_ROUNDED;
                        break;
                    case 2:
                        cornerType = BackgroundCornerType.BACKGROUND_CORNER_TYPE_SHARP_INNER_CORNERS;
                        break;
                }
                // Accepts only 0, 1 and 2; for example, 3 falls through every case and returns
                // false.
                return cornerType != null;
            case 6:
                TextContentMode textContentMode = null;
                switch (number) {
                    case 0:
                        textContentMode = TextContentMode.TEXT_CONTENT_MODE_UNSPECIFIED;
                        break;
                    case 1:
                        textContentMode = TextContentMode.TEXT_CONTENT_MODE_NORMAL;
                        break;
                    case 2:
                        textContentMode = TextContentMode.TEXT_CONTENT_MODE_HIGHLIGHT_REVEAL;
                        break;
                    case 3:
                        textContentMode = TextContentMode.TEXT_CONTENT_MODE_LETTER_REVEAL;
                        break;
                    case 4:
                        textContentMode = TextContentMode.TEXT_CONTENT_MODE_PHRASE_BACKGROUND_REVEAL;
                        break;
                }
                // Accepts 0 to 4, with the unspecified mode at 0 counted as valid.
                return textContentMode != null;
            case 7:
                TextDecorationMode decorationMode = null;
                switch (number) {
                    case 0:
                        decorationMode = TextDecorationMode.TEXT_DECORATION_MODE_UNSPECIFIED;
                        break;
                    case 1:
                        decorationMode = TextDecorationMode.TEXT_DECORATION_MODE_THROUGH;
                        break;
                    case 2:
                        decorationMode = TextDecorationMode.TEXT_DECORATION_MODE_GAPS;
                        break;
                }
                // Accepts 0 to 2; any other number, such as 3, leaves the local null.
                return decorationMode != null;
            case 8:
                TextDecorationStyle decorationStyle = null;
                switch (number) {
                    case 0:
                        decorationStyle = TextDecorationStyle.TEXT_DECORATION_STYLE_UNSPECIFIED;
                        break;
                    case 1:
                        decorationStyle = TextDecorationStyle.TEXT_DECORATION_STYLE_SOLID;
                        break;
                    case 2:
                        decorationStyle = TextDecorationStyle.TEXT_DECORATION_STYLE_DOUBLE;
                        break;
                    case 3:
                        decorationStyle = TextDecorationStyle.TEXT_DECORATION_STYLE_DOTTED;
                        break;
                    case 4:
                        decorationStyle = TextDecorationStyle.TEXT_DECORATION_STYLE_DASHED;
                        break;
                    case 5:
                        decorationStyle = TextDecorationStyle.TEXT_DECORATION_STYLE_WAVY;
                        break;
                }
                // Accepts 0 to 5, the widest enum-backed range after selector 1.
                return decorationStyle != null;
            case 9:
                TextDecorationType decorationType = null;
                switch (number) {
                    case 0:
                        decorationType = TextDecorationType.TEXT_DECORATION_TYPE_UNSPECIFIED;
                        break;
                    case 1:
                        decorationType = TextDecorationType.TEXT_DECORATION_TYPE_NO_DECORATION;
                        break;
                    case 2:
                        decorationType = TextDecorationType.TEXT_DECORATION_TYPE_UNDERLINE;
                        break;
                    case 3:
                        decorationType = TextDecorationType.TEXT_DECORATION_TYPE_OVERLINE;
                        break;
                    case 4:
                        decorationType = TextDecorationType.TEXT_DECORATION_TYPE_LINE_THROUGH;
                        break;
                }
                // Accepts 0 to 4; both 0 (unspecified) and 1 (no decoration) count as valid.
                return decorationType != null;
            case 10:
                // This is the only selector that consults ExtraProtoUtils; a nonzero result means
                // the number is recognised.
                return ExtraProtoUtils.extraNumber(number) != 0;
            case 11:
                // Valid when ProtoUtils.layoutNumber returns nonzero for the number.
                return ProtoUtils.layoutNumber(number) != 0;
            case 12:
                // Only the numbers 1 to 18 are valid.
                switch (number) {
                    // Unlike the enum-backed cases, 0 is rejected here: 0 and 19 both reach
                    // default and return false, while 1 and 18 return true.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        return true;
                    default:
                        return false;
                }
            case 13:
                // Accepted when ProtoUtils.effectNumber gives nonzero.
                return ProtoUtils.effectNumber(number) != 0;
            case 14:
                // Same rule as selector 4, so both verifiers agree on every number.
                return ProtoUtils.styleNumber(number) != 0;
            case 15:
                // Delegates to StyleVariant.forNumber; a null result means the number has no
                // constant and is rejected.
                return StyleVariant.forNumber(number) != null;
            case 16:
                DayOfWeekStyle dayOfWeekStyle = null;
                switch (number) {
                    case 0:
                        dayOfWeekStyle = DayOfWeekStyle.DAY_OF_WEEK_STYLE_UNSPECIFIED;
                        break;
                    case 1:
                        dayOfWeekStyle = DayOfWeekStyle.DAY_OF_WEEK_NORMAL;
                        break;
                    case 2:
                        dayOfWeekStyle = DayOfWeekStyle.DAY_OF_WEEK_LIGHT;
                        break;
                }
                // Accepts 0 to 2, the same shape as selector 19.
                return dayOfWeekStyle != null;
            case 17:
                // Accepted when ProtoUtils.animationNumber returns nonzero.
                return ProtoUtils.animationNumber(number) != 0;
            case 18:
                // Accepted when ProtoUtils.categoryNumber returns nonzero.
                return ProtoUtils.categoryNumber(number) != 0;
            case 19:
                LocationStyle locationStyle = null;
                switch (number) {
                    case 0:
                        locationStyle = LocationStyle.LOCATION_STYLE_UNSPECIFIED;
                        break;
                    case 1:
                        locationStyle = LocationStyle.LOCATION_NORMAL;
                        break;
                    case 2:
                        locationStyle = LocationStyle.LOCATION_LIGHT;
                        break;
                }
                // Accepts 0 to 2; 3 or above yields false.
                return locationStyle != null;
            // Reached by selector 20, which only styleOptionVerifier uses, since the private
            // constructor is never called with anything above 20. The answer is whether
            // StyleOption.forNumber returns non-null.
            default:
                return StyleOption.forNumber(number) != null;
        }
    }
}
