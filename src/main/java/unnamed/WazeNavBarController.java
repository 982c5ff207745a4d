/*
 * Keeps a navigation bar view in step with the player and the status bar. setVisible switches the
 * view between VISIBLE and GONE, and updateVisibility reads that state, sets the bar's top padding
 * and the status bar handling, and then publishes the visibility to a processor. Both methods do
 * nothing while navBarView is null.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;

public final class WazeNavBarController {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/waze/MusicWazeNavBarController");
    public final Context context;
    private final StatusBarColorController statusBarColorController;
    public NavBarLayout navBarView;
    public final Observable navBarPresenter;
    private final BehaviorProcessor playQueue;
    public final CompositeDisposable listeners = new CompositeDisposable();
    public final ValueHolder7 valueHolder;
    public final SideloadedPlaylistHelper sideloadedPlaylistHelper;

    public WazeNavBarController(Context context, Observable navBarPresenter, BehaviorProcessor playQueue, StatusBarColorController statusBarColorController, ValueHolder7 valueHolder, SideloadedPlaylistHelper sideloadedPlaylistHelper) {
        this.context = context;
        this.navBarPresenter = navBarPresenter;
        this.playQueue = playQueue;
        this.statusBarColorController = statusBarColorController;
        this.valueHolder = valueHolder;
        this.sideloadedPlaylistHelper = sideloadedPlaylistHelper;
    }

    public final void updateVisibility() {
        boolean z;
        NavBarLayout navBar = this.navBarView;
        if (navBar != null) {
            if (navBar.getVisibility() == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // The first child gets top padding from the helper's primary value, or 0 when the
                // dismiss state contains FULLSCREEN.
                this.navBarView.getChildAt(0).setPadding(0, this.valueHolder.getDismissState().contains(PlayerDockState.FULLSCREEN) ? 0 : this.sideloadedPlaylistHelper.getPrimaryValue(), 0, 0);
                // While the bar shows, the status bar controller is disabled and the window's
                // status bar color is set directly, which requires the context to be an Activity.
                // When the bar is hidden, the controller is enabled again.
                this.statusBarColorController.setEnabled(false);
                ((Activity) this.context).getWindow().setStatusBarColor(this.context.getColor(2131101974));
            } else {
                this.statusBarColorController.setEnabled(true);
            }
            // Every call emits the current visibility, even when it has not changed, so
            // subscribers get the latest value.
            this.playQueue.onNext(z);
        }
    }

    public final void setVisible(boolean z) {
        NavBarLayout navBar = this.navBarView;
        if (navBar != null) {
            // true sets VISIBLE (0) and false sets GONE (8).
            navBar.setVisibility(true != z ? 8 : 0);
        }
    }
}
