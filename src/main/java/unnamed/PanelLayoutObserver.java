package unnamed;

import android.view.View;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Only onDestroy acts. It undoes what PanelHeightController.attach registered (stream disposables,
 * layout listener, panel listener) and stops any animation.
 */
final class PanelLayoutObserver implements DefaultLifecycleObserver {
    final View view;
    final PanelHeightController owner;

    public PanelLayoutObserver(PanelHeightController owner, View view) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onCreate(BackgroundExecutor lifecycleOwner) {
    }

    @Override
    public final void onStart(BackgroundExecutor lifecycleOwner) {
    }

    @Override
    public final void onResume(BackgroundExecutor lifecycleOwner) {
    }

    @Override
    public final void onPause(BackgroundExecutor lifecycleOwner) {
    }

    @Override
    public final void onStop(BackgroundExecutor lifecycleOwner) {
    }

    @Override
    public final void onDestroy(BackgroundExecutor lifecycleOwner) {
        PanelHeightController owner = this.owner;
        owner.disposables.clear();
        this.view.removeOnLayoutChangeListener(owner);
        owner.panelController.listenerHub.removePanelListener(owner);
        owner.stopAnimation();
    }
}
