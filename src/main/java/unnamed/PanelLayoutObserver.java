/*
 * Lifecycle observer that releases a `PanelHeightController` attachment when its owner is
 * destroyed. It ignores every other lifecycle event.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import androidx.lifecycle.DefaultLifecycleObserver;

final class PanelLayoutObserver implements DefaultLifecycleObserver {
    final View view;
    final PanelHeightController owner;

    public PanelLayoutObserver(PanelHeightController owner, View view) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Undoes `attach`: disposes the stream subscriptions, removes the layout and panel
        // listeners, then stops any running animation.
        PanelHeightController owner = this.owner;
        owner.disposables.clear();
        this.view.removeOnLayoutChangeListener(owner);
        owner.panelController.listenerHub.removePanelListener(owner);
        owner.stopAnimation();
    }
}
