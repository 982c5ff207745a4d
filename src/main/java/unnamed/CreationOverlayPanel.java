/*
 * Panel presenter for the creation editor's overlay, tied to a fragment's lifecycle. On start it
 * registers itself as an effect listener with the effects presenter, and on stop it unregisters.
 * When the view is bound, it wires the cancel button, hands the title view and sticker tray to the
 * fade-out controller, and subscribes the button to the muted-state stream. Panel callbacks mostly
 * ask the fade-out controller to post an update. A new panel entry also dispatches the sticker to
 * a loader, and for asset-backed stickers it starts a background task on a file named after the
 * asset.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;

import java.io.File;
import java.util.concurrent.Executor;
import android.support.v7.widget.RecyclerView;

public final class CreationOverlayPanel extends LifecycleAwarePresenter implements OverlayListener2, CreationEditorPlugin {
    public final Fragment activity;
    final CompositeDisposable disposables;
    public int state;
    public boolean visible;
    private final OverlayController controller;
    private final FadeOutController2 presenter;
    private final ShortsVideoEffectsPresenter manager;
    private final StickerClickHandler renderer;
    private final TaskScheduler scheduler;

    public CreationOverlayPanel(Fragment activity, FadeOutController2 presenter, OverlayController controller, StickerClickHandler renderer, ShortsVideoEffectsPresenter manager, TaskScheduler scheduler) {
        super(activity, true);
        this.visible = false;
        // The panel starts with state 1 and not visible. The visible value is only read in
        // onBindView, where it is copied to the presenter's anchored field.
        this.state = 1;
        this.activity = activity;
        this.presenter = presenter;
        this.controller = controller;
        this.renderer = renderer;
        this.manager = manager;
        this.scheduler = scheduler;
        this.disposables = new CompositeDisposable();
        Optional.empty();
    }

    public final void onOverlayUpdate(InsetsAnimationState overlay) {
    }

    @Override
    protected final void onDispose() {
        // Disposes every subscription added in onBindView. A disposed CompositeDisposable disposes
        // anything added to it later, so binding again after this gets no live subscriptions.
        this.disposables.dispose();
    }

    @Override
    protected final void onStop() {
        this.manager.removeEffectListener(this);
    }

    @Override
    protected final void onStart() {
        this.manager.addEffectListener(this);
    }

    @Override
    protected final void onBindView(View rootView) {
        View findViewById = rootView.findViewById(R.id.cancel_button);
        // Without a cancel button, nothing is wired up: the title view, the presenter fields and
        // the subscription are all skipped.
        if (findViewById != null) {
            findViewById.setVisibility(0);
            findViewById.setOnClickListener(new ClickHandler5(this, 19));
            View findViewById2 = rootView.findViewById(R.id.title_text);
            findViewById2.setVisibility(0);
            FadeOutController2 presenter = this.presenter;
            Fragment activity = this.activity;
            Optional of = Optional.of(rootView.findViewById(R.id.sticker_trays));
            boolean z = this.visible;
            // These presenter fields are assigned before hideRunnable and before
            // controller.refresh(). That way, any work the refresh or the runnable starts sees the
            // current fragment, title view and tray.
            presenter.fragment = activity;
            presenter.textView = (TextView) findViewById2;
            presenter.anchorView = of;
            presenter.anchored = z;
            presenter.hideRunnable = new DelayedLayoutTask(presenter, 6);
            this.controller.refresh();
            // The cancel button follows the enabled state emitted by the effects presenter.
            this.disposables.add(this.manager.mutedState.changes().observeOn(this.scheduler).subscribe(new OverlayActionHandler(findViewById, 1)));
        }
    }

    /**
     * Only a gain of focus triggers an update. Losing focus, and the touch-mode flag, are ignored.
     */
    public final void onFocusChanged(boolean hasFocus, boolean isInTouchMode) {
        if (hasFocus) {
            this.presenter.postUpdate();
        }
    }

    /**
     * Posts an update first, so it happens even for specs that return early. The entry is cast to
     * TextStickerEffect, so other EffectsSource types throw ClassCastException.
     */
    public final void onPanelEntry(EffectsSource entry) {
        this.presenter.postUpdate();
        InsetsAnimationState stickerSpec = ((TextStickerEffect) entry).stickerSpec;
        String id;
        StickerLoader target;
        // Handles two spec kinds. Kind 105 uses an empty id and the secondary loader. Kind 106
        // uses the payload's asset id and the primary loader. Any other kind returns before
        // anything is dispatched.
        if (stickerSpec.c == 105) {
            id = "";
            target = this.renderer.secondaryLoader;
        } else if (stickerSpec.c == 106) {
            id = ((StickerPayload) stickerSpec.d).assetId;
            target = this.renderer.primaryLoader;
        } else {
            return;
        }
        StickerClickHandler r = this.renderer;
        // Dispatch to the chosen loader runs on the renderer's handler, not on the calling thread.
        r.handler.post(new DispatchRunnable19(r, target, entry, 0));
        // Only an asset-backed sticker (kind 106 with a non-empty asset id) starts a task. It runs
        // on the renderer's executor against filesDir/CACHE_DIRECTORY/<assetId>, and ErrorHandler3
        // is attached to the future along with the id.
        if (!id.isEmpty()) {
            Context context = r.context;
            Executor executor = r.executor;
            File filesDir = context.getFilesDir();
            File childDir = new File(filesDir, Constants3.CACHE_DIRECTORY);
            File file = new File(childDir, id);
            FutureCallbacks.addCallback(AsyncTasks.submit(new CacheWriteTask(file, id, 14), executor), new ErrorHandler3(id, 15));
        }
    }

    public final void onPanelEvent(PanelEvent e) {
    }

    public final void onPanelState(PanelState state) {
    }

    public final void onPanelEntryRemoved(EffectsSource entry) {
        this.presenter.postUpdate();
    }

    public final void onDismissed() {
        this.presenter.postUpdate();
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }
}
