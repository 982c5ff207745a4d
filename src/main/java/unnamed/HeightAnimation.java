/*
 * Animates the height of a ShelfPresenter's recycler view between collapsedHeight and
 * expandedHeight, reading the presenter's expanded flag on every frame to pick the direction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class HeightAnimation extends Animation {
    final ShelfPresenter presenter;

    public HeightAnimation(ShelfPresenter shelfPresenter) {
        this.presenter = shelfPresenter;
    }

    @Override
    protected final void applyTransformation(float f, Transformation transformation) {
        int i;
        ShelfPresenter shelfPresenter = this.presenter;
        // When expanded is true, the height grows from collapsedHeight to expandedHeight; when
        // false, it shrinks back. For example, collapsed 200, expanded 500, expanded true and f =
        // 0.5 give 200 + 300 * 0.5 = 350. At f = 1 the end height is set exactly, avoiding
        // truncation from the int cast.
        int i2 = shelfPresenter.expanded ? shelfPresenter.collapsedHeight : shelfPresenter.expandedHeight;
        if (shelfPresenter.expanded) {
            i = shelfPresenter.expandedHeight;
        } else {
            i = shelfPresenter.collapsedHeight;
        }
        RecyclerView recyclerView = shelfPresenter.recyclerView;
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = f != 1.0f ? (int) ((i - i2) * f) + i2 : i;
        }
        // Layout is requested on every frame, even when there are no layout params, so the new
        // height takes effect.
        recyclerView.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
