/*
 * Outline provider that gives a view a rounded-rectangle outline spanning its current width and
 * height, with a corner radius fixed at construction.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    final int cornerRadius;

    public RoundedOutlineProvider(int i) {
        super();
        this.cornerRadius = i;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        view.getClass();
        outline.getClass();
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
    }
}
