/*
 * Tracks the engagement panel's height for a target view. `attach` subscribes to the static and
 * clamped size streams on the owner, listens to the target's layout changes, and registers a
 * lifecycle observer that tears this down on destroy. It also registers as a panel listener. The
 * resize hooks are empty here, so a subclass supplies the visual effect.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.view.View;

import java.util.function.Supplier;
import io.reactivex.Flowable;

public class PanelHeightController implements View.OnLayoutChangeListener, PanelLifecycle {
    public final EngagementPanelController panelController;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Supplier heightSupplier = new ObjectFactory(19);
    public int lastHeight;
    public int lastOffset;
    public boolean hasPendingUpdate;
    private final DetachSignal owner;

    public PanelHeightController(DetachSignal owner, EngagementPanelController panelController) {
        this.panelController = panelController;
        this.owner = owner;
    }

    /**
     * A non-null panel resets the stored offset; a null panel keeps it.
     */
    @Override public final void onPanelChanged(EngagementPanel panel) {
        if (panel != null) {
            this.lastOffset = 0;
        }

    }

    protected void stopAnimation() {
    }

    protected void resizeTo(int height, View view) {
    }

    public void animateTo(int height, View view) {
    }

    /**
     * Everything added here is undone by `PanelLayoutObserver.onDestroy`, so each new registration
     * needs a matching removal there.
     */
    public final void attach(LifecycleHost lifecycle, View target) {
        EngagementPanelController controller = this.panelController;
        PanelSizeController sizeController = controller.coordinator;
        Flowable staticStream = sizeController.staticStream;
        DetachSignal owner = this.owner;
        Disposable subscription = staticStream.observeOn(owner).subscribe(new PanelHeightConsumer(this, 2));
        CompositeDisposable disposables = this.disposables;
        disposables.add(subscription);
        disposables.add(sizeController.clampedStream.observeOn(owner).subscribe(new MultiCallback(this, target, 11)));
        target.addOnLayoutChangeListener(this);
        PanelLayoutObserver observer = new PanelLayoutObserver(this, target);
        lifecycle.register(observer);
        controller.listenerHub.addPanelListener(this);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only vertical bound changes matter, and only while the animator state is nonzero. The
        // new size is `cachedHeight - lastHeight`, e.g. 900 - 300 = 600.
        if (bottom != oldBottom || top != oldTop) {
            EngagementPanelController panelController = this.panelController;
            int state = panelController.getPanelAnimator().state;
            if (state != 0) this.resizeTo(panelController.coordinator.cachedHeight - this.lastHeight, view);
        }
    }
}
