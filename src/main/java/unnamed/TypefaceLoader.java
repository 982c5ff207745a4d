/*
 * Supplies a typeface for a typography style resource, but only when an optional experiment flag
 * is on. loadTypeface first checks the flag, then maps the style id to a TypographyTokenData
 * through a fixed table. For a known id it gets a factory from a dagger Lazy, preloads fonts and
 * asks the factory for a typeface built from the entry's marquee weight. Every other path returns
 * null, and the Lazy is resolved only on the path that needs the factory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Optional;
import dagger.Lazy;

public final class TypefaceLoader implements TypefaceProvider {
    /**
     * This is resolved inside loadTypeface only after the flag and table checks pass. An instance
     * that never reaches that point never calls get.
     */
    private final Lazy factoryProvider;
    /**
     * This may be empty, but it must not be null, because loadTypeface calls orElse on it without
     * a check.
     */
    private final Optional experimentFlags;

    public TypefaceLoader(Lazy factoryProvider, Optional experimentFlags) {
        // Fails at construction with a NullPointerException when no Lazy is given, not later
        // during a lookup.
        factoryProvider.getClass();
        this.factoryProvider = factoryProvider;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public final Typeface loadTypeface(Context context, int styleResId) {
        Optional flagsOptional = this.experimentFlags;
        // Turning an empty Optional into null lets the single check below handle both the missing
        // case and the flag-off case.
        ExperimentFlags experimentFlags = (ExperimentFlags) flagsOptional.orElse(null);
        Typeface typeface = null;
        // A missing flags object, or a false result from the call with a false default argument,
        // returns null before the table or the factory is touched.
        if (experimentFlags == null || !experimentFlags.getBooleanFlagSafe(191, 45857745L, false)) {
            return null;
        }
        // Maps a typography style resource to its token data.
        TypographyTokenData tokenData;
        // Entries come in groups of four that share a font size. Within a group, the tall variants
        // get the larger line height (18 gives 22 or 26) and the heavy variants get the larger
        // fontWeight (700 or 900). Only marqueeWeight is read from the chosen entry in this
        // method.
        if (styleResId == 2132084309) {
            tokenData = new TypographyTokenData(2130971433, 18, 22, false, false, 700, 600,
                    "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084312) {
            tokenData = new TypographyTokenData(2130971436, 18, 26, false, true, 700, 600,
                    "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084310) {
            tokenData = new TypographyTokenData(2130971434, 18, 22, true, false, 900, 600,
                    "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084311) {
            tokenData = new TypographyTokenData(2130971435, 18, 26, true, true, 900, 600,
                    "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084305) {
            tokenData = new TypographyTokenData(2130971429, 20, 24, false, false, 700, 600,
                    "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084308) {
            tokenData = new TypographyTokenData(2130971432, 20, 28, false, true, 700, 600,
                    "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084306) {
            tokenData = new TypographyTokenData(2130971430, 20, 24, true, false, 900, 600,
                    "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084307) {
            tokenData = new TypographyTokenData(2130971431, 20, 28, true, true, 900, 600,
                    "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084301) {
            tokenData = new TypographyTokenData(2130971425, 24, 30, false, false, 700, 600,
                    "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084304) {
            tokenData = new TypographyTokenData(2130971428, 24, 32, false, true, 700, 600,
                    "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084302) {
            tokenData = new TypographyTokenData(2130971426, 24, 30, true, false, 900, 600,
                    "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084303) {
            tokenData = new TypographyTokenData(2130971427, 24, 32, true, true, 900, 600,
                    "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084297) {
            tokenData = new TypographyTokenData(2130971421, 32, 38, false, false, 700, 600,
                    "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084300) {
            tokenData = new TypographyTokenData(2130971424, 32, 44, false, true, 700, 600,
                    "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084298) {
            tokenData = new TypographyTokenData(2130971422, 32, 38, true, false, 900, 600,
                    "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084299) {
            tokenData = new TypographyTokenData(2130971423, 32, 44, true, true, 900, 600,
                    "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084293) {
            // From this entry on, the non-heavy variants carry marqueeWeight 400 and a width of
            // 100 in their variation settings. The heavy variants keep 600 and a width of 25.
            tokenData = new TypographyTokenData(2130971417, 24, 30, false, false, 300, 400,
                    "'opsz' 24, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084296) {
            tokenData = new TypographyTokenData(2130971420, 24, 32, false, true, 300, 400,
                    "'opsz' 24, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084294) {
            tokenData = new TypographyTokenData(2130971418, 24, 30, true, false, 700, 600,
                    "'opsz' 24, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084295) {
            tokenData = new TypographyTokenData(2130971419, 24, 32, true, true, 700, 600,
                    "'opsz' 24, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084289) {
            tokenData = new TypographyTokenData(2130971413, 32, 38, false, false, 300, 400,
                    "'ROND' 0, 'opsz' 32, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084292) {
            tokenData = new TypographyTokenData(2130971416, 32, 44, false, true, 300, 400,
                    "'ROND' 0, 'opsz' 32, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084290) {
            tokenData = new TypographyTokenData(2130971414, 32, 38, true, false, 700, 600,
                    "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084291) {
            tokenData = new TypographyTokenData(2130971415, 32, 44, true, true, 700, 600,
                    "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084285) {
            tokenData = new TypographyTokenData(2130971409, 40, 48, false, false, 300, 400,
                    "'ROND' 0, 'opsz' 40, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084288) {
            tokenData = new TypographyTokenData(2130971412, 40, 54, false, true, 300, 400,
                    "'ROND' 0, 'opsz' 40, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084286) {
            tokenData = new TypographyTokenData(2130971410, 40, 48, true, false, 700, 600,
                    "'ROND' 0, 'opsz' 40, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084287) {
            tokenData = new TypographyTokenData(2130971411, 40, 54, true, true, 700, 600,
                    "'ROND' 0, 'opsz' 40, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084281) {
            tokenData = new TypographyTokenData(2130971405, 56, 68, false, false, 300, 400,
                    "'ROND' 0, 'opsz' 56, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084284) {
            tokenData = new TypographyTokenData(2130971408, 56, 78, false, true, 300, 400,
                    "'ROND' 0, 'opsz' 56, 'wdth' 100, 'wght' 400");
        } else if (styleResId == 2132084282) {
            tokenData = new TypographyTokenData(2130971406, 56, 68, true, false, 700, 600,
                    "'ROND' 0, 'opsz' 56, 'wdth' 25, 'wght' 600");
        } else if (styleResId == 2132084283) {
            tokenData = new TypographyTokenData(2130971407, 56, 78, true, true, 700, 600,
                    "'ROND' 0, 'opsz' 56, 'wdth' 25, 'wght' 600");
        } else {
            // An unknown id leaves tokenData null. The method then returns null and never resolves
            // the factory.
            tokenData = null;
        }
        if (tokenData != null) {
            // For a dagger Lazy, the first get creates the instance and later calls return the
            // same one.
            Object obj = this.factoryProvider.get();
            // Throws a NullPointerException here if the provider yields null, before the cast and
            // any factory call.
            obj.getClass();
            TypefaceFactory factory = (TypefaceFactory) obj;
            // On each lookup that gets this far, this runs before getTypeface and with the same
            // second argument.
            factory.preloadFonts(context, 4);
            // For example, the entry at 2132084309 has marqueeWeight 600, so the last argument is
            // 1. The entry at 2132084293 has 400, so it is 0.
            int weight = tokenData.marqueeWeight;
            // Heavy marquee weights use the bold style.
            typeface = factory.getTypeface(context, 4, weight, weight >= 600 ? 1 : 0);
        }
        return typeface;
    }
}
