package app.landadex.extension.shared.patches;

import android.graphics.Typeface;

import java.io.File;
import java.util.Locale;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedSettings;

/**
 * Replaces the app's sans serif font with the font file that {@link SharedSettings#CUSTOM_FONT}
 * names. Serif and monospace families keep the system's fonts. With no font set, or a file that
 * can't be read, every method gives what the system gives.
 */
@SuppressWarnings("unused")
public final class CustomFontPatch {
    private static String loadedPath;
    private static Typeface loadedTypeface;

    private CustomFontPatch() {
    }

    /**
     * The custom font, or null when none is set or it can't be loaded. The font is loaded once per
     * path.
     */
    private static synchronized Typeface getCustomTypeface() {
        final String path = SharedSettings.CUSTOM_FONT.get().trim();
        if (path.isEmpty()) {
            return null;
        }
        if (!path.equals(loadedPath)) {
            loadedPath = path;
            loadedTypeface = null;
            try {
                File file = new File(path);
                if (file.isFile()) {
                    loadedTypeface = Typeface.createFromFile(file);
                } else {
                    Logger.printDebug(() -> "Custom font file not found: " + path);
                }
            } catch (RuntimeException ex) {
                Logger.printException(() -> "Could not load custom font: " + path, ex);
            }
        }
        return loadedTypeface;
    }

    private static boolean keepsSystemFont(String familyName) {
        if (familyName == null) {
            return false;
        }
        final String name = familyName.toLowerCase(Locale.ROOT);
        return name.startsWith("serif") || name.contains("monospace") || name.equals("cursive")
                || name.equals("casual");
    }

    /**
     * The typeface for a font family name and style ({@link Typeface#NORMAL}, BOLD, ITALIC or
     * BOLD_ITALIC): the custom font in that style, or the system's family.
     */
    public static Typeface createTypeface(String familyName, int style) {
        if (!keepsSystemFont(familyName)) {
            Typeface custom = getCustomTypeface();
            if (custom != null) {
                return Typeface.create(custom, style);
            }
        }
        return Typeface.create(familyName, style);
    }

    /** The app's regular text font. */
    public static Typeface getDefaultTypeface() {
        Typeface custom = getCustomTypeface();
        return custom != null ? custom : Typeface.DEFAULT;
    }

    /** The app's bold text font. */
    public static Typeface getDefaultBoldTypeface() {
        Typeface custom = getCustomTypeface();
        return custom != null ? Typeface.create(custom, Typeface.BOLD) : Typeface.DEFAULT_BOLD;
    }

    /** The font for the sans serif family. */
    public static Typeface getSansSerifTypeface() {
        Typeface custom = getCustomTypeface();
        return custom != null ? custom : Typeface.SANS_SERIF;
    }
}
