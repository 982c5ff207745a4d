/*
 * Supplies a view outline provider whose getOutline leaves the given Outline unchanged.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class EmptyOutlineProvider extends ViewOutlineProvider {
    public EmptyOutlineProvider() {
    }

    @Override
    public final void getOutline(View view, Outline outline) {
    }
}
