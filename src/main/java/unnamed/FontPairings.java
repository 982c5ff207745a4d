/*
 * Holds fixed pairings between font families and their tight counterparts, both as enum-keyed maps
 * and as copies keyed by constant name. It also offers a lookup that picks a ResolvedTheme by
 * color from one of two maps. The static initializer builds all four maps once. The name-keyed
 * maps are derived from the enum maps, so they must be built after them.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class FontPairings {

    public static final ImmutableMap FONT_TO_TIGHT;
    public static final ImmutableMap TIGHT_TO_FONT;
    public static final ImmutableMap TIGHT_TO_FONT_REVERSED;
    public static final ImmutableMap FONT_TO_TIGHT_REVERSED;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(FontFamily2.YOUTUBE_SANS, FontFamily2.CLASSIC_INTER_TIGHT);
        builder.put(FontFamily2.LIGHT, FontFamily2.LIGHT_INTER_TIGHT);
        builder.put(FontFamily2.HEAVY, FontFamily2.MARKER);
        builder.put(FontFamily2.HANDWRITING, FontFamily2.SCRIPT);
        builder.put(FontFamily2.TYPEWRITER, FontFamily2.PRINTER);
        builder.put(FontFamily2.MEME, FontFamily2.NARROW);
        builder.put(FontFamily2.FUN, FontFamily2.COZY);
        builder.put(FontFamily2.CLASSY, FontFamily2.JOURNAL);
        FONT_TO_TIGHT = builder.buildOrThrow();
        // This is not a strict inverse of FONT_TO_TIGHT: CHISEL also maps to the font that
        // CLASSIC_INTER_TIGHT maps to, so two keys share a value.
        ImmutableMap.Builder reverseBuilder = ImmutableMap.builderWithExpectedSize(4);
        reverseBuilder.put(FontFamily2.CLASSIC_INTER_TIGHT, FontFamily2.YOUTUBE_SANS);
        reverseBuilder.put(FontFamily2.LIGHT_INTER_TIGHT, FontFamily2.LIGHT);
        reverseBuilder.put(FontFamily2.MARKER, FontFamily2.HEAVY);
        reverseBuilder.put(FontFamily2.SCRIPT, FontFamily2.HANDWRITING);
        reverseBuilder.put(FontFamily2.PRINTER, FontFamily2.TYPEWRITER);
        reverseBuilder.put(FontFamily2.NARROW, FontFamily2.MEME);
        reverseBuilder.put(FontFamily2.COZY, FontFamily2.FUN);
        reverseBuilder.put(FontFamily2.JOURNAL, FontFamily2.CLASSY);
        reverseBuilder.put(FontFamily2.CHISEL, FontFamily2.YOUTUBE_SANS);
        TIGHT_TO_FONT = reverseBuilder.buildOrThrow();
        // invertMap keeps the direction and only swaps enums for names, so this map holds pairs
        // such as "LIGHT" to "LIGHT_INTER_TIGHT".
        TIGHT_TO_FONT_REVERSED = invertMap(FONT_TO_TIGHT);
        FONT_TO_TIGHT_REVERSED = invertMap(TIGHT_TO_FONT);
    }

    /**
     * A zero color returns null without any lookup; otherwise z chooses the primary map (true) or
     * the secondary one (false).
     */
    public static final ResolvedTheme resolveTheme(int i, SessionHolder2 holder, boolean z) {
        if (z) {
            if (i != 0) {
                // OR-ing with 0xFF000000 sets the top byte, so 0x00112233 and 0x80112233 both look
                // up the key 0xFF112233.
                return (ResolvedTheme) ((Map) holder.primary).get(i | 0xFF000000);
            }
        } else if (i != 0) {
            return (ResolvedTheme) ((Map) holder.secondary).get(i | 0xFF000000);
        }
        return null;
    }

    /** Maps the enum entries of the given font map to their constant names. */
    private static final ImmutableMap invertMap(Map map) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        Iterator iterator = ((ImmutableSet) ((ImmutableMap) map).entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.put(((FontFamily2) entry.getKey()).name(), ((FontFamily2) entry.getValue()).name());
        }
        return builder.buildOrThrow();
    }
}
