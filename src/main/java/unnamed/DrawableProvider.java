/*
 * Interface pairing a Drawable getter with a release() call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();

    void release();
}
