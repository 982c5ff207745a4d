package unnamed;

import android.view.ViewGroup;

/** Edits a view's layout params in place; returns whether the view should take them back. */
public interface ItemDecoration {
    boolean apply(ViewGroup.LayoutParams layoutParams);
}
