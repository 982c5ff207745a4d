/*
 * Resolves font names from three families to Typefaces; other names are reported to
 * FontDiagnostics and yield null. A name becomes a weight and italic flag from a packed-value
 * table, or else from FontWeight.find and an Italic substring check. Sans names load a per-weight
 * FontType unless the legacy flag is on. Marquee, isPressStart2P and legacy Sans names go through
 * the lazily obtained FontFactory with family codes 4, 3 and 2. getFontKind prefetches some
 * families but always returns 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.app.AppCompatActivity;
import dagger.Lazy;

public final class YouTubeFontProvider implements ElementsContext {
  private final Lazy provider;
  private final Context context;
  private final ExperimentFlags flags;

  public YouTubeFontProvider(Lazy provider, Context context, ExperimentFlags flags) {
    this.provider = provider;
    this.context = context;
    this.flags = flags;
  }

  /**
   * Accepts both the spaced and unspaced spelling as a prefix, so suffixed variant names match
   * too.
   */
  private static boolean isPressStart2P(String name) {
    return name.startsWith("Press Start 2P") || name.startsWith("PressStart2P");
  }

  private static boolean isYouTubeSans(String name) {
    return name.startsWith("YouTubeSans") || name.startsWith("YTSans");
  }

  /**
   * When true, Sans names use the factory's family code 2 instead of per-weight FontType loading.
   */
  private final boolean isLegacyEnabled() {
    return this.flags.getBooleanFlagSafe(0xa3, 45794508L, false);
  }

  private static boolean hasLowBit(int v) {
    return (v & 1) != 0;
  }

  /**
   * Style index is 1 for weights of 600 and up, plus 2 when italic, matching the Typeface NORMAL,
   * BOLD, ITALIC and BOLD_ITALIC values; e.g. 700 italic gives 3, 500 upright gives 0.
   */
  private final Typeface createTypeface(Context ctx, int fontType, int weight, boolean italic) {
    int styleIdx;
    if (weight >= 0x258) {
      styleIdx = italic ? 3 : 1;
    } else {
      styleIdx = italic ? 2 : 0;
    }
    // The Lazy provider defers creating the FontFactory until the first factory-backed load.
    return ((FontFactory) this.provider.get()).create(ctx, fontType, weight, styleIdx);
  }

  /**
   * Non-legacy weights must equal a FontWeight value exactly; any other weight, such as 650, falls
   * back to BOLD. The legacy path builds its style index from italic alone.
   */
  private final Typeface createYouTubeSansTypeface(Context ctx, int weight, boolean italic) {
    if (!isLegacyEnabled()) {
      FontWeight[] values = FontWeight.ALL;
      FontWeight match = null;
      int len = values.length;
      for (int i = 0; i < len; i++) {
        FontWeight fw = values[i];
        if (weight == fw.weight) {
          match = fw;
          break;
        }
      }
      if (match == null) {
        match = FontWeight.BOLD;
      }
      switch (match.ordinal()) {
        case 0: return FontType.YOUTUBE_SANS_LIGHT.load(ctx, 0);
        case 1: return FontType.YOUTUBE_SANS_REGULAR.load(ctx, 0);
        case 2: return FontType.YOUTUBE_SANS_MEDIUM.load(ctx, 0);
        case 3: return FontType.YOUTUBE_SANS_SEMIBOLD.load(ctx, 0);
        case 4: return FontType.YOUTUBE_SANS_BOLD.load(ctx, 0);
        case 5: return FontType.YOUTUBE_SANS_EXTRABOLD.load(ctx, 0);
        case 6: return FontType.YOUTUBE_SANS_BLACK.load(ctx, 0);
        // Reached only for an ordinal above 6.
        default: throw new RuntimeException(null, null);
      }
    } else {
      int styleIdx = italic ? 2 : 0;
      return ((FontFactory) this.provider.get()).create(ctx, 2, weight, styleIdx);
    }
  }

  @Override
  public final Typeface loadTypeface(Context ctx, String name) {
    int weightCode;
    boolean italic;
    // Packed value: weight shifted left by one, low bit set for italic.
    int packed = -1;
    if (isYouTubeSans(name)) {
      // Prefix for the FontWeight.find fallback, matching the spelling the name used.
      String prefix = name.startsWith("YouTubeSans") ? "YouTubeSans" : "YTSans";
      switch (name) {
        case "YouTubeSans-Medium":
        case "YTSans-Medium": packed = 0x3e8; break;
        case "YTSans-ExtraBoldItalic":
        case "YouTubeSans-ExtraBoldItalic":
        // E.g. 0x641 is 1601; shifted right it gives weight 800, and the low bit marks italic.
        case "YTSans-ExtraBold-Italic": packed = 0x641; break;
        case "YTSans":
        case "YouTubeSans":
        case "YouTubeSans-Regular":
        // Bare family names map to weight 400, upright.
        case "YTSans-Regular": packed = 0x320; break;
        case "YTSans-Black":
        case "YouTubeSans-Black": packed = 0x708; break;
        case "YTSans-Light":
        case "YouTubeSans-Light": packed = 0x258; break;
        case "YTSans-SemiBold":
        case "YouTubeSans-SemiBold": packed = 0x4b0; break;
        case "YouTubeSans-Bold":
        case "YTSans-Bold": packed = 0x578; break;
        case "YTSans-BlackItalic":
        case "YouTubeSans-BlackItalic": packed = 0x709; break;
        case "YouTubeSans-MediumItalic":
        case "YTSans-MediumItalic": packed = 0x3e9; break;
        case "YTSans-ExtraBold":
        case "YouTubeSans-ExtraBold": packed = 0x640; break;
        case "YouTubeSans-SemiBoldItalic":
        case "YTSans-SemiBoldItalic": packed = 0x4b1; break;
        case "YTSans-BoldItalic":
        case "YouTubeSans-BoldItalic": packed = 0x579; break;
        case "YTSans-LightItalic":
        case "YouTubeSans-LightItalic": packed = 0x259; break;
        case "YTSans-Italic":
        case "YouTubeSans-Italic": packed = 0x321; break;
      }
      if (packed != -1) {
        weightCode = packed >>> 1;
        italic = hasLowBit(packed);
      } else {
        // Names outside the table fall back to FontWeight.find, then to weight 700 when it finds
        // nothing.
        FontWeight family = FontWeight.find(name, prefix);
        weightCode = family != null ? family.weight : 0x2bc;
        italic = name.contains("Italic");
      }
      return createYouTubeSansTypeface(ctx, weightCode, italic);
    } else if (name.startsWith("YouTubeMarquee")) {
      switch (name) {
        case "YouTubeMarquee-SemiBold": packed = 0x4b0; break;
        case "YouTubeMarquee-BoldItalic":
        case "YouTubeMarquee-Bold-Italic": packed = 0x579; break;
        case "YouTubeMarquee-BlackItalic":
        case "YouTubeMarquee-Black-Italic": packed = 0x709; break;
        case "YouTubeMarquee-ExtraBold": packed = 0x640; break;
        // Unlike the Sans family, the bare Marquee name maps to weight 700 (0x578).
        case "YouTubeMarquee":
        case "YouTubeMarquee-Bold": packed = 0x578; break;
        case "YouTubeMarquee-SemiBoldItalic":
        case "YouTubeMarquee-SemiBold-Italic": packed = 0x4b1; break;
        case "YouTubeMarquee-RegularItalic":
        case "YouTubeMarquee-Italic":
        case "YouTubeMarquee-Regular-Italic": packed = 0x321; break;
        case "YouTubeMarquee-ExtraBoldItalic":
        case "YouTubeMarquee-ExtraBold-Italic": packed = 0x641; break;
        case "YouTubeMarquee-LightItalic":
        case "YouTubeMarquee-Light-Italic": packed = 0x259; break;
        case "YouTubeMarquee-MediumItalic":
        case "YouTubeMarquee-Medium-Italic": packed = 0x3e9; break;
        case "YouTubeMarquee-Regular": packed = 0x320; break;
        case "YouTubeMarquee-Black": packed = 0x708; break;
        case "YouTubeMarquee-Light": packed = 0x258; break;
        case "YouTubeMarquee-Medium": packed = 0x3e8; break;
      }
      if (packed != -1) {
        weightCode = packed >>> 1;
        italic = hasLowBit(packed);
      } else {
        FontWeight family = FontWeight.find(name, "YouTubeMarquee");
        weightCode = family != null ? family.weight : 0x2bc;
        italic = name.contains("Italic");
      }
      // Marquee fonts always go through the factory with family code 4, whatever the legacy flag
      // says.
      return createTypeface(ctx, 4, weightCode, italic);
    } else if (isPressStart2P(name)) {
      String prefix = name.startsWith("PressStart2P") ? "PressStart2P" : "Press Start 2P";
      FontWeight family = FontWeight.find(name, prefix);
      // This family has no table: without a FontWeight match, names containing Bold get 700 and
      // all others 400.
      weightCode = family != null ? family.weight : (name.contains("Bold") ? 0x2bc : 0x190);
      italic = name.contains("Italic");
      return createTypeface(ctx, 3, weightCode, italic);
    } else {
      // Unrecognized names yield null, so callers must handle a missing Typeface.
      FontDiagnostics.report(ctx);
      return null;
    }
  }

  /**
   * Passes a null extra, which the five-argument overload never reads.
   */
  @Override
  public final Typeface getTypefaceForWeight(Context ctx, String name, int weight, boolean italic) {
    return loadTypeface(ctx, name, weight, italic, null);
  }

  /**
   * Uses the caller's weight and italic as given and skips name parsing, but routes by the same
   * prefixes.
   */
  @Override
  public final Typeface loadTypeface(Context ctx, String name, int weight, boolean italic, String extra) {
    if (!isYouTubeSans(name)) {
      if (name.startsWith("YouTubeMarquee")) {
        return createTypeface(ctx, 4, weight, italic);
      }
      if (isPressStart2P(name)) {
        return createTypeface(ctx, 3, weight, italic);
      }
      FontDiagnostics.report(ctx);
      return null;
    }
    return createYouTubeSansTypeface(ctx, weight, italic);
  }

  /**
   * Only legacy Sans (2) and Marquee (4) names trigger a prefetch; isPressStart2P names and
   * non-legacy Sans do not, and every name returns 1.
   */
  @Override
  public final int getFontKind(String name) {
    int fontType;
    if (isYouTubeSans(name) && isLegacyEnabled()) {
      fontType = 2;
    } else {
      fontType = name.startsWith("YouTubeMarquee") ? 4 : 0;
    }
    if (fontType != 0) {
      ((FontFactory) this.provider.get()).prefetch(this.context, fontType);
    }
    return 1;
  }
}
