/*
 * Reports the mini-player and expanded state, exposes the WatchWhileLayout, and sets mini-player
 * visibility.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public interface WatchPageController {
    boolean isMiniPlayerShowing();

    boolean isExpanded();

    WatchWhileLayout getLayout();

    void setMiniPlayerVisible(boolean visible);
}
