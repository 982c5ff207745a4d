package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * A font family FontRegistry can hand out: it sits in the registry's slot getCacheId (0..63) and,
 * when getFontName is not empty, under that name lower-cased.
 */
public interface FontProvider {
    int getCacheId();

    String getFontName();

    /**
     * The typeface for a weight (0 or less means 400) and style bits (1 bold, 2 italic), or null to
     * let the registry fall back to the platform family.
     */
    Typeface resolveTypeface(Context context, int weight, int style);
}
