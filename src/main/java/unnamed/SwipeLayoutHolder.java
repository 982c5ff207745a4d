/*
 * PresenterViewHolder that puts a presenter's content view at index 0 of an inflated SwipeLayout,
 * and shows the theme's selectable-item ripple only when the layout is clickable and has a click
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

public final class SwipeLayoutHolder implements PresenterViewHolder {
    public final SwipeLayout swipeLayout;
    private final int rippleResId;

    public SwipeLayoutHolder(Context context) {
        // Fails with a NullPointerException on a null context before inflating.
        context.getClass();
        swipeLayout = (SwipeLayout) View.inflate(context, R.layout.swipe_layout, null);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Resolves selectableItemBackground once, storing its resource id for createView.
        theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        rippleResId = typedValue.resourceId;
    }

    @Override
    public final View getView() {
        return swipeLayout;
    }

    @Override
    public final View createView(PresentContext params) {
        SwipeLayout layout = swipeLayout;
        // The ripple needs both a listener and clickability; otherwise the background is cleared.
        if (layout.hasOnClickListeners() && layout.isClickable()) {
            layout.setBackgroundResource(rippleResId);
        } else {
            layout.setBackground(null);
        }
        return layout;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        swipeLayout.setClickable(enabled);
    }

    @Override
    public final void setView(View view) {
        view.getClass();
        SwipeLayout layout = swipeLayout;
        // Replaces whatever view sits at index 0 and leaves the swipe layout's other children in
        // place.
        layout.removeViewAt(0);
        layout.addView(view, 0);
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        SwipeLayout layout = swipeLayout;
        if (layout != null) {
            layout.setOnClickListener(listener);
        }
    }
}
