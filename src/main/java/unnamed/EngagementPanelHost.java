/*
 * Contract for the view that hosts engagement panels: it attaches, detaches and lays out panel
 * views, reports fixed heights and bounds, and publishes changing bounds and per-state offsets as
 * Flowables that PanelSizeController combines.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import io.reactivex.Flowable;

public interface EngagementPanelHost {

    void attachView(View paramView);

    void detachView(View paramView);

    void layoutPanels(View paramView1, View paramView2, View paramView3);

    Rect getExpandedBounds();

    int getScreenHeight();

    int getMinHeight();

    int getMaxHeight();

    Flowable observeBoundsRect();

    Flowable observeBottomOffset();

    Flowable observeExpandedOffset();

    Flowable observeMiniPlayerOffset();

    Flowable observeWrapContentOffset();
}
