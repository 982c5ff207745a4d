/*
 * Displays any text upper-cased using the locale read from the context's resource configuration
 * when the object is built; focus changes leave the text alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    private final Locale locale;

    public AllCapsTransformation(Context context) {
        // The locale is captured once, so a later configuration change does not affect this
        // instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        CharSequence result;
        // A null source maps to null instead of throwing.
        if (source != null) {
            Locale loc = locale;
            result = source.toString().toUpperCase(loc);
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence source, boolean focused, int inputLength, Rect previous) {
        // no-op
    }
}
