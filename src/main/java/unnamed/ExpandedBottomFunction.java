/*
 * Adapter that lets a five-way combineLatest pick one offset for the current panel state: it
 * unboxes the bounds and the expanded, mini player and wrap content offsets and passes them to
 * PanelSizeController.selectByState, using the bounds bottom as the hidden offset. For example,
 * HIDDEN with a bounds bottom of 1920 yields 1920, while FULL_BLEED yields 0.
 */
package unnamed;

import io.reactivex.functions.Function5;
import android.graphics.Rect;

public final class ExpandedBottomFunction implements Function5 {

    @Override
    public final Object apply(Object bounds, Object expanded, Object miniPlayer, Object wrapContent, Object state) {
        Rect size = (Rect) bounds;
        int expandedOffset = (Integer) expanded;
        int miniPlayerOffset = (Integer) miniPlayer;
        int wrapContentOffset = (Integer) wrapContent;
        PanelState5 panelState = (PanelState5) state;
        return PanelSizeController.selectByState(size.bottom, expandedOffset, miniPlayerOffset, wrapContentOffset, panelState);
    }
}
