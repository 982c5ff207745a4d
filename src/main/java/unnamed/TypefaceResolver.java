package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Resolves a font id to a Typeface, or null when it has none.
 */
public interface TypefaceResolver {
    Typeface resolve(Context context, int i);
}
