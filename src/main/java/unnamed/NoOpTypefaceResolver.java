/*
 * TypefaceResolver that returns null for every context and id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class NoOpTypefaceResolver implements TypefaceResolver {
    @Override
    public final Typeface resolve(Context context, int i) {
        return null;
    }
}
