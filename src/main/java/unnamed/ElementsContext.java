package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Font lookup for elements text: a typeface by family name, or by family with a weight and italic
 * flag, and the kind of a family. YouTubeFontProvider implements it.
 */
public interface ElementsContext {
    Typeface loadTypeface(Context context, String name);

    Typeface getTypefaceForWeight(Context context, String name, int weight, boolean italic);

    Typeface loadTypeface(Context context, String name, int weight, boolean italic, String extra);

    int getFontKind(String name);
}
