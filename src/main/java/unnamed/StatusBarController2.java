/*
 * Decides on each call whether the host StatusBarController should refresh its status bar. It
 * compares current connectivity with the host's visible flag, and when they differ, records the
 * new state in that flag.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.libraries.youtube.slimstatusbar.SlimStatusBar;

import io.reactivex.Scheduler;
import java.util.Optional;

public final class StatusBarController2 {
    public final Scheduler featureConfig;
    public final ValueHolder7 fragment;
    public final StatusBarController host;
    public final StatusBarPresenter barPresenter;
    public final bfj eventDispatcher;
    public ViewGroup container;

    public StatusBarController2(StatusBarController statusBarController, StatusBarPresenter statusBarPresenter, bfj dispatcher, Scheduler config, ValueHolder7 hostFragment) {
        // The getClass calls fail fast with NullPointerException on a null argument.
        statusBarController.getClass();
        statusBarPresenter.getClass();
        dispatcher.getClass();
        config.getClass();
        hostFragment.getClass();
        this.host = statusBarController;
        this.barPresenter = statusBarPresenter;
        this.eventDispatcher = dispatcher;
        this.featureConfig = config;
        this.fragment = hostFragment;
    }

    public final void updateStatusBar(boolean z) {
        StatusBarController host = this.host;
        if (host.hasContainers()) {
            boolean isConnectedOrConnecting = host.connectivity.isConnectedOrConnecting();
            DownloadStatus2 writer = host.playerStateProvider.getWriter();
            String str = writer == null ? null : writer.statusText;
            boolean visible = host.visible;
            boolean z2 = false;
            // Connectivity is unchanged since the last recorded state. With z set and no
            // connection, the presenter rebuilds the bar and the method returns without calling
            // host.updateStatusBar. Without z, an offline call does nothing.
            if (isConnectedOrConnecting == visible) {
                if (z) {
                    if (!isConnectedOrConnecting) {
                        StatusBarPresenter statusBarPresenter = host.statusBarRenderer;
                        Optional optional = host.optionalFlag;
                        optional.isPresent();
                        // A missing flag counts as false.
                        boolean booleanValue = ((Boolean) optional.orElse(Boolean.FALSE)).booleanValue();
                        if (statusBarPresenter.isReady()) {
                            ViewGroup createGroup = statusBarPresenter.createGroup(booleanValue);
                            SlimStatusBar createStatusBar = statusBarPresenter.createStatusBar(booleanValue);
                            // The bar is hidden before reset when it is not attached to the group.
                            if (!StatusBarPresenter.isAttached(createGroup, createStatusBar)) {
                                statusBarPresenter.updateVisibility(false, booleanValue);
                            }
                            statusBarPresenter.reset();
                            createStatusBar.post(new SwitchRunnable2(statusBarPresenter, createStatusBar, 16, null));
                        }
                        return;
                    }
                } else if (!isConnectedOrConnecting) {
                    return;
                }
                // When online, the bar refreshes only for a signed-in account, a status text, or
                // when shouldShowStatusBar agrees.
                if (host.accountProvider.getAccount().isSignedIn() || str != null || host.shouldShowStatusBar(writer)) {
                    host.updateStatusBar(writer);
                }
            } else {
                // Connectivity changed. Going offline refreshes unless the flag is set and either
                // data stream has data. Coming online always refreshes.
                if (!isConnectedOrConnecting) {
                    Optional optional2 = host.optionalFlag;
                    optional2.isPresent();
                    if (!((Boolean) optional2.orElse(Boolean.FALSE)).booleanValue() || (!host.dataStreamA.hasData() && !host.dataStreamB.hasData())) {
                        host.updateStatusBar(writer);
                    }
                } else {
                    z2 = true;
                    host.updateStatusBar(writer);
                }
                // visible ends equal to the connectivity just read. For example, visible true and
                // now offline takes this branch and leaves it false.
                host.visible = z2;
            }
        }
    }
}
