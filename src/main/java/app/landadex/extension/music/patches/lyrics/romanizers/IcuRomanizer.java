/*
 * Romanizes lines with the platform ICU transliterator, available from Android API 29. It returns
 * the converted lines only when at least one line changed, and null when nothing changed, the API
 * level is too low or the transliterator cannot be created.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import android.icu.text.Transliterator;
import android.os.Build;

import app.landadex.extension.shared.Logger;

import java.util.ArrayList;
import java.util.List;

public final class IcuRomanizer {

    /**
     * NFD splits accented letters so that mark removal can drop the accents, turning é into e,
     * before NFC recombines and Latin-ASCII folds the rest.
     */
    private static final String RULE = "Any-Latin; NFD; [:Nonspacing Mark:] Remove; NFC; Latin-ASCII";

    private static Transliterator reader;

    private IcuRomanizer() {
    }

    public static List<String> romanize(List<String> lines) {
        if (Build.VERSION.SDK_INT < 29) return null;

        Transliterator transliterator = require();
        if (transliterator == null) return null;

        List<String> converted = new ArrayList<>(lines.size());
        boolean changed = false;
        for (String line : lines) {
            String result = transliterator.transliterate(line);
            changed |= !result.equals(line);
            converted.add(result);
        }
        return changed ? converted : null;
    }

    /**
     * Creates the transliterator once under the class lock; a failure leaves it null, so later
     * calls try again.
     */
    private static synchronized Transliterator require() {
        if (Build.VERSION.SDK_INT < 29) return null;

        if (reader == null) {
            try {
                reader = Transliterator.getInstance(RULE);
            } catch (RuntimeException ex) {
                Logger.printInfo(() -> "ICU transliterator is not available", ex);
                return null;
            }
        }
        return reader;
    }
}
