/*
 * Builds the forms a string is compared in: NFKC normalization with root-locale lower-casing, plus
 * Simplified and Traditional Chinese conversions. The conversions use two ICU transliterators that
 * are created on first use and kept in static fields. variants puts the normalized text through
 * both conversions, keeps first-seen order and drops duplicates. When a transliterator can't be
 * created, its conversion returns the input unchanged, so callers still get the normalized text.
 */
package app.landadex.extension.music.patches.lyrics.utils;

import android.icu.text.Transliterator;

import app.landadex.extension.shared.Logger;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Conversion between Simplified and Traditional Chinese (ICU's transliterators) and the
 * normalized forms text is compared in.
 */
public final class CharactersConverter {

    /**
     * Both fields stay null until first use. If creation fails the field stays null, so the next
     * call tries again.
     */
    private static Transliterator toSimplified;
    private static Transliterator toTraditional;

    private CharactersConverter() {
    }

    /** Compatibility-normalized (full-width to half-width and so on) and lower case. */
    public static String normalize(String text) {
        // Null becomes the empty string, and variants treats that as having no variants.
        if (text == null) return "";
        return Normalizer.normalize(text, Normalizer.Form.NFKC).toLowerCase(Locale.ROOT);
    }

    public static String toSimplified(String text) {
        Transliterator t = transliterator(true);
        return t == null ? text : t.transliterate(text);
    }

    public static String toTraditional(String text) {
        Transliterator t = transliterator(false);
        return t == null ? text : t.transliterate(text);
    }

    /** The normalized text with its Simplified and Traditional forms, without repeats. */
    public static List<String> variants(String text) {
        // LinkedHashSet keeps the normalized text first. When both conversions return it
        // unchanged, the list holds just one entry.
        Set<String> out = new LinkedHashSet<>();
        String normalized = normalize(text);
        if (!normalized.isEmpty()) {
            out.add(normalized);
            out.add(toSimplified(normalized));
            out.add(toTraditional(normalized));
        }
        return new ArrayList<>(out);
    }

    /**
     * Synchronized so two threads don't both create the same transliterator. getInstance throws a
     * RuntimeException when the ID is unavailable, and that is logged and turned into null.
     */
    private static synchronized Transliterator transliterator(boolean simplified) {
        try {
            if (simplified) {
                if (toSimplified == null) toSimplified = Transliterator.getInstance("Hant-Hans");
                return toSimplified;
            }
            if (toTraditional == null) toTraditional = Transliterator.getInstance("Hans-Hant");
            return toTraditional;
        } catch (RuntimeException e) {
            Logger.printDebug(() -> "Han transliterator unavailable", e);
            return null;
        }
    }
}
