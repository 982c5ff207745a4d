package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Gives the typeface for a typography style resource, or null when the caller should keep its
 * current font.
 */
public interface TypefaceProvider {
    Typeface loadTypeface(Context context, int styleResId);
}
