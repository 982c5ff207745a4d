/*
 * Theme and typeface helpers. One returns a styled resource id only when a theme attribute
 * switches the feature on, and the other applies a font from an application-wide typeface provider
 * to a TextView.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class ResourceUtils3 {
    /**
     * Each thread reuses one TypedValue in getThemedResourceId, so attribute lookups do not
     * allocate every time.
     */
    private static final ThreadLocal typedValueCache = new ThreadLocal();

    public static final int getThemedResourceId(Resources.Theme theme, TypedArray typedArray, int i) {
        // Calling getClass() on each argument throws NullPointerException early if the theme or
        // the array is null.
        theme.getClass();
        typedArray.getClass();
        // An unset index yields 0, which skips the theme lookup and makes the method return 0.
        int resourceId = typedArray.getResourceId(i, 0);
        if (resourceId != 0) {
            ThreadLocal threadLocal = typedValueCache;
            TypedValue typedValue = (TypedValue) threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            // The resource is only used when this theme attribute resolves to a non-zero value
            if (theme.resolveAttribute(2130971078, typedValue, true) && typedValue.data != 0) {
                return resourceId;
            }
        }
        return 0;
    }

    public static final void applyFont(TextView textView, int i) {
        // Font id 0 means no font, and in edit mode the provider lookup is skipped as well.
        if (i != 0 && !textView.isInEditMode()) {
            Context context = textView.getContext();
            context.getClass();
            TypefaceProvider typefaceProvider = null;
            try {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    typefaceProvider = ErrorCodes.fromContext(applicationContext).getTypefaceProvider();
                }
            } catch (RuntimeException e) {
                // Failing to reach the typeface provider only skips the custom font
                if (!(e instanceof IllegalStateException) && !(e instanceof ClassCastException)
                        && !(e instanceof IllegalArgumentException) && !(e instanceof NullPointerException)) {
                    // Runtime exceptions of any other type still propagate to the caller.
                    throw e;
                }
            }
            if (typefaceProvider != null) {
                Typeface typeface = typefaceProvider.loadTypeface(context, i);
                if (typeface != null) {
                    // Style 0 is Typeface.NORMAL. A null typeface leaves the view's current font
                    // in place.
                    textView.setTypeface(typeface, 0);
                }
            }
        }
    }
}
