/*
 * Supplies an empty Space view whose bind and setAdapter do nothing, used where an item has no
 * registered presenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Space;

import java.util.Objects;

public final class EmptySpacePresenter implements Presenter {
    private final Space view;

    public EmptySpacePresenter(Context context) {
        // requireNonNull makes a null context fail here rather than inside Space.
        view = new Space(Objects.requireNonNull(context));
    }

    @Override
    public final View getView2() {
        return view;
    }

    @Override
    public final void setAdapter(BinderRegistry adapter) {}

    @Override
    public final void bind(ItemBundle bundle, Object item) {}
}
