package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Supplies a typeface: the one already loaded, or one loaded for a context. */
public interface TypefaceSource {
    /** The typeface loaded so far, or null. */
    Typeface getLoadedTypeface();

    /** Loads the typeface, waiting for it when synchronous. */
    Typeface loadTypeface(Context context, boolean synchronous);

    Typeface getTypeface(Context context);
}
