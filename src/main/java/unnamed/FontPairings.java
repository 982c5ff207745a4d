package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class FontPairings {

    /**
     * The eight families in FONT_TO_TIGHT map one-to-one onto their partners.
     */
    public static final agrn FONT_TO_TIGHT;
    public static final agrn TIGHT_TO_FONT;
    public static final agrn TIGHT_TO_FONT_REVERSED;
    public static final agrn FONT_TO_TIGHT_REVERSED;

    static {
        agrl builder = new agrl(4);
        builder.e(FontFamily2.YOUTUBE_SANS, FontFamily2.CLASSIC_INTER_TIGHT);
        builder.e(FontFamily2.LIGHT, FontFamily2.LIGHT_INTER_TIGHT);
        builder.e(FontFamily2.HEAVY, FontFamily2.MARKER);
        builder.e(FontFamily2.HANDWRITING, FontFamily2.SCRIPT);
        builder.e(FontFamily2.TYPEWRITER, FontFamily2.PRINTER);
        builder.e(FontFamily2.MEME, FontFamily2.NARROW);
        builder.e(FontFamily2.FUN, FontFamily2.COZY);
        builder.e(FontFamily2.CLASSY, FontFamily2.JOURNAL);
        FONT_TO_TIGHT = builder.d(true);
        agrl reverseBuilder = new agrl(4);
        reverseBuilder.e(FontFamily2.CLASSIC_INTER_TIGHT, FontFamily2.YOUTUBE_SANS);
        reverseBuilder.e(FontFamily2.LIGHT_INTER_TIGHT, FontFamily2.LIGHT);
        reverseBuilder.e(FontFamily2.MARKER, FontFamily2.HEAVY);
        reverseBuilder.e(FontFamily2.SCRIPT, FontFamily2.HANDWRITING);
        reverseBuilder.e(FontFamily2.PRINTER, FontFamily2.TYPEWRITER);
        reverseBuilder.e(FontFamily2.NARROW, FontFamily2.MEME);
        reverseBuilder.e(FontFamily2.COZY, FontFamily2.FUN);
        reverseBuilder.e(FontFamily2.JOURNAL, FontFamily2.CLASSY);
        // CHISEL has no forward entry, so YOUTUBE_SANS is the value of two keys here.
        // TIGHT_TO_FONT is therefore not a strict inverse.
        reverseBuilder.e(FontFamily2.CHISEL, FontFamily2.YOUTUBE_SANS);
        TIGHT_TO_FONT = reverseBuilder.d(true);
        // invertMap keeps the key-to-value direction and only converts both sides to names. These
        // maps are name-keyed copies, not swapped maps.
        TIGHT_TO_FONT_REVERSED = invertMap(FONT_TO_TIGHT);
        FONT_TO_TIGHT_REVERSED = invertMap(TIGHT_TO_FONT);
    }

    /**
     * Returns null for i == 0. Otherwise alpha is forced opaque before lookup, e.g. 0x00112233
     * looks up 0xFF112233. z selects the primary map.
     */
    public static final ResolvedTheme resolveTheme(int i, SessionHolder2 holder, boolean z) {
        if (z) {
            if (i != 0) {
                return (ResolvedTheme) ((Map) holder.primary).get(i | 0xFF000000);
            }
        } else if (i != 0) {
            return (ResolvedTheme) ((Map) holder.secondary).get(i | 0xFF000000);
        }
        return null;
    }

    /** Maps the enum entries of the given font map to their constant names. */
    private static final agrn invertMap(Map map) {
        agrl builder = new agrl(4);
        Iterator iterator = ((agwo) ((agwr) map).entrySet()).k_3();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.e(((FontFamily2) entry.getKey()).name(), ((FontFamily2) entry.getValue()).name());
        }
        return builder.d(true);
    }
}
