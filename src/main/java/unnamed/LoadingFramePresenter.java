/*
 * Shows a LoadingFrameLayout supplied by an optional provider. attach registers the provider with
 * the LoadingFrameRegistry and release unregisters it, and bind shows and hides it and calls the
 * frame when a model arrives. The frame is fetched from the provider lazily and cached; with no
 * provider there is no frame and getView throws.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Optional;

public final class LoadingFramePresenter extends BasePresenter {
    public final LoadingFrameRegistry loadingCallback;
    /**
     * Empty when no loading frame is available; every provider call is then skipped.
     */
    final Optional loadingFrameProvider;
    private LoadingFrameLayout loadingFrame;

    public LoadingFramePresenter(Optional loadingFrameProvider, LoadingFrameRegistry loadingCallback) {
        this.loadingFrameProvider = loadingFrameProvider;
        this.loadingFrame = null;
        this.loadingCallback = loadingCallback;
    }

    /**
     * Because the Optional is final, an absent provider leaves the frame null for good; a present
     * one is asked for its view once, and that view is cached.
     */
    private final void ensureLoadingFrame() {
        if (this.loadingFrame == null) {
            Optional lf = this.loadingFrameProvider;
            if (lf.isPresent()) {
                this.loadingFrame = (LoadingFrameLayout) ((LoadingFrameProvider) lf.get()).getView();
            }
        }
    }

    @Override
    public final void onContentHidden() {

    }

    @Override
    public final void release() {
        // The consumer only carries this presenter as its payload; the unregister reaches the same
        // registry through it.
        SwitchConsumer11 switchConsumer11 = new SwitchConsumer11(this, 9);
        Optional lf = this.loadingFrameProvider;
        if (true == lf.isPresent())
            ((LoadingFramePresenter) switchConsumer11.payload).loadingCallback.unregister((LoadingFrameProvider) lf.get());
    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void resume() {

    }

    @Override
    public final void onLayoutChanged() {

    }

    @Override
    public final boolean handleTap(String trackingParams, int contentId, Runnable onTap) {
        return false;
    }

    @Override
    public final void bind(Object aswTemplateModel, boolean wantSpinner, SectionNode listener) {
        LoadingModel model = (LoadingModel) aswTemplateModel;
        super.bind(model, wantSpinner, listener);
        // The frame is resolved before the checks below; a null model binds without touching the
        // provider.
        ensureLoadingFrame();
        LoadingFrameLayout frame = this.loadingFrame;
        if (model != null) {
            Optional lf = this.loadingFrameProvider;
            // Runs only with both a provider and a resolved frame; onShow is followed at once by
            // onHide before the frame call.
            if (lf.isPresent() && frame != null) {
                ((LoadingFrameProvider) lf.get()).onShow();
                ((LoadingFrameProvider) lf.get()).onHide();
                frame.a();
            }
        }
    }

    /**
     * getClass() throws NullPointerException when no provider supplied a frame.
     */
    @Override
    public final View getView() {
        ensureLoadingFrame();
        LoadingFrameLayout frame = this.loadingFrame;
        frame.getClass();
        return frame;
    }

    @Override
    public final com.google.common.base.Optional getHeader() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final com.google.common.base.Optional getFooter() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final void onContinuation(ContinuationData continuationData) {

    }

    @Override
    public final void onStop() {

    }

    /**
     * Mirror of release: registers the provider with the registry when one is present.
     */
    @Override
    public final void attach() {
        SwitchConsumer11 switchConsumer11 = new SwitchConsumer11(this, 8);
        Optional lf = this.loadingFrameProvider;
        if (true == lf.isPresent())
            ((LoadingFramePresenter) switchConsumer11.payload).loadingCallback.register((LoadingFrameProvider) lf.get());
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final boolean consumesBackPress() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }
}
