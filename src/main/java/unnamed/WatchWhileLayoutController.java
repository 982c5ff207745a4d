/*
 * Adds nothing to PlayerSheetController; it only passes the watch-while layout and experiment
 * flags to the base constructor.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class WatchWhileLayoutController extends PlayerSheetController {

    public WatchWhileLayoutController(WatchWhileLayout watchWhileLayout, ExperimentFlags experimentFlags) {
        super(watchWhileLayout, experimentFlags);
    }
}
