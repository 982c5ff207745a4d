/*
 * Static font family groupings and defaults for text styling. Two immutable sets list the bold and
 * tight families. Two synchronized sets start empty when the class loads, and nothing here adds to
 * them, so they are shared mutable state open to any thread.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;


import java.util.HashSet;
import java.util.Set;

public final class FontFamilies {
    public static final ImmutableSet boldFamilies;
    public static final ImmutableSet tightFamilies;
    public static final Set loadedFonts;
    public static final Set failedFonts;
    /**
     * There are two separate defaults, and the text default is one of the tight families.
     */
    public static final FontFamily2 DEFAULT_FONT = FontFamily2.YOUTUBE_SANS;
    public static final FontFamily2 DEFAULT_TEXT_FONT = FontFamily2.CLASSIC_INTER_TIGHT;

    static {
        ImmutableMap.of(FontFamily2.SCRIPT, Float.valueOf(0.5f));
        ImmutableMap.Builder weightMapBuilder = ImmutableMap.builderWithExpectedSize(4);
        FontFamily2 font = FontFamily2.SCRIPT;
        Float spacing = Float.valueOf(6.0f);
        weightMapBuilder.put(font, spacing);
        weightMapBuilder.put(FontFamily2.CLASSIC_INTER_TIGHT, spacing);
        weightMapBuilder.put(FontFamily2.LIGHT_INTER_TIGHT, spacing);
        weightMapBuilder.put(FontFamily2.JOURNAL, spacing);
        weightMapBuilder.put(FontFamily2.CHISEL, spacing);
        weightMapBuilder.buildOrThrow();
        // Collections.synchronizedSet guards only single calls, so iterating either set needs a
        // synchronized block on that set.
        loadedFonts = java.util.Collections.synchronizedSet(new HashSet());
        failedFonts = java.util.Collections.synchronizedSet(new HashSet());
        boldFamilies = ImmutableSet.of(FontFamily2.YOUTUBE_SANS, FontFamily2.HEAVY, FontFamily2.HANDWRITING, FontFamily2.TYPEWRITER, FontFamily2.MEME, FontFamily2.FUN, FontFamily2.LIGHT, FontFamily2.CLASSY);
        tightFamilies = ImmutableSet.of(FontFamily2.CLASSIC_INTER_TIGHT, FontFamily2.LIGHT_INTER_TIGHT, FontFamily2.MARKER, FontFamily2.JOURNAL, FontFamily2.CHISEL, FontFamily2.SCRIPT, FontFamily2.PRINTER, FontFamily2.NARROW, FontFamily2.COZY);
    }

    /**
     * Returns true only for HEAVY and HANDWRITING. It does not consult boldFamilies, so members of
     * that set such as MEME give false.
     */
    public static boolean isBoldFamily(FontFamily2 fontFamily) {
        return fontFamily == FontFamily2.HEAVY || fontFamily == FontFamily2.HANDWRITING;
    }
}
