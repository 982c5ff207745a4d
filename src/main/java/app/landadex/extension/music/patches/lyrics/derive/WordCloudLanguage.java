package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.music.patches.lyrics.romanizers.StopwordsIsoStore;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.BaseSettings;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;

/**
 * Detects the language of the lyrics / user notes purely on-device —
 * a script scan (unambiguous scripts: kana, Hangul, Thai…), a shared-Han disambiguation for CJK, and
 * the bundled per-language stopword lists as a scoring pass for text where the script can't
 * decide. Never sends text to a server. Falls back to the user's app language when nothing decides.
 */
public final class WordCloudLanguage {

    private WordCloudLanguage() {
    }

    /**
     * Returns a language code for the text, or the app-language fallback when detection
     * is inconclusive.
     */
    public static String detect(Collection<String> texts) {
        // With no texts, detection is skipped and the app language is used.
        if (texts == null || texts.isEmpty()) return fallback();
        // 1) Script scan — unambiguous scripts map straight to their language.
        String lang = byScript(texts);
        if (lang != null) return lang;
        // 2) Stopword scoring — for scripts that can't decide. A language without a stopword list
        // scores zero and falls through to the fallback below.
        lang = byStopwords(texts);
        if (lang != null) return lang;
        // 3) Nothing decided — the user's app language.
        return fallback();
    }

    /** Scans code points for a word of a script that maps to one language without ambiguity. Japanese
     * shares Han with Chinese, so a kana presence is the tie-breaker. */
    private static String byScript(Collection<String> texts) {
        boolean kana = false;
        boolean han = false;
        // The first text holding a decisive script returns at once, even if kana or Han appeared
        // in an earlier text; Hangul is checked before the others.
        for (String text : texts) {
            if (text == null) continue;
            kana |= ScriptDetector.containsKana(text);
            han |= ScriptDetector.contains(text, Character.UnicodeScript.HAN);
            if (ScriptDetector.contains(text, Character.UnicodeScript.HANGUL)) return "ko";
            if (ScriptDetector.contains(text, Character.UnicodeScript.GREEK)) return "el";
            if (ScriptDetector.contains(text, Character.UnicodeScript.HEBREW)) return "he";
            if (ScriptDetector.contains(text, Character.UnicodeScript.ARMENIAN)) return "hy";
            if (ScriptDetector.contains(text, Character.UnicodeScript.GEORGIAN)) return "ka";
            if (ScriptDetector.contains(text, Character.UnicodeScript.THAI)) return "th";
            if (ScriptDetector.contains(text, Character.UnicodeScript.LAO)) return "lo";
            if (ScriptDetector.contains(text, Character.UnicodeScript.KHMER)) return "km";
            if (ScriptDetector.contains(text, Character.UnicodeScript.MYANMAR)) return "my";
        }
        // Kana anywhere wins over Han, since Japanese text mixes both.
        if (kana) return "ja";   // kana ⇒ Japanese among Han-sharing languages
        if (han) return "zh";    // Han without kana ⇒ Chinese
        return null;
    }

    /** Scores the bundled per-language stopword lists and returns the best match, or null
     * when the store isn't ready / nothing matches. */
    private static String byStopwords(Collection<String> texts) {
        if (!StopwordsIsoStore.isReady()) return null;
        String best = null;
        int bestHits = 0;
        // Only a strictly higher count replaces the best, so a tie keeps the language listed first
        // and zero hits give null.
        for (String code : StopwordsIsoStore.languages()) {
            Set<String> stop = StopwordsIsoStore.forLanguage(code);
            int hits = 0;
            for (String text : texts) {
                if (text == null) continue;
                // Compare whole tokens, not substrings; letters and digits of any script stay part
                // of their tokens.
                for (String token : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                    if (!token.isEmpty() && stop.contains(token)) hits++;
                }
            }
            if (hits > bestHits) {
                bestHits = hits;
                best = code;
            }
        }
        return best;
    }

    /** The user's app language code, or English if it can't be read. */
    private static String fallback() {
        try {
            String lang = BaseSettings.LANDADEX_LANGUAGE.get().getLocale().getLanguage();
            // A null or empty language yields English; otherwise the code is lowercased with the
            // root locale.
            return lang == null || lang.isEmpty() ? "en" : lang.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            Logger.printDebug(() -> "Could not read the app language", e);
            return "en";
        }
    }
}
