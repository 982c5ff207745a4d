/*
 * Scrolling behavior that lets the app bar header overlap the scrolling child instead of placing
 * the child below it.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

final class HeaderOverlapScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {
    public HeaderOverlapScrollingBehavior() {
    }

    @Override
    protected final boolean shouldHeaderOverlapScrollingChild() {
        return true;
    }
}
