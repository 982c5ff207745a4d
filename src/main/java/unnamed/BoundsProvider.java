/*
 * Declares one callback that takes any object and an Android Rect, returning nothing.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider {
    void fill(Object object, Rect rect);
}
