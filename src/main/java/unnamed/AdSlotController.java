/*
 * Places an ElementPresenter's view inside a container in an ad wrapper view, and keeps it hidden
 * until layout completes. attachView supplies the AdExtras request and finds or inflates the
 * container. bindAdData turns ad details into a renderer, which is kept in pendingRenderer and
 * rendered whenever a request is present. onLayoutComplete sets layoutReady, which makes the
 * container and presenter visible. When pendingAdInfo is present, it is copied into a fresh
 * SessionState on the request. reset hides the container and clears the pending state and the
 * ready flag, but keeps the container and the request.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;

public final class AdSlotController {
    public final ElementPresenter adPresenter;
    /**
     * Cleared here and in reset only; when present, attachView and bindAdData write it into the
     * request's session state.
     */
    public Optional pendingAdInfo;
    /**
     * Null until attachView runs; every render and log step is skipped while it is null.
     */
    private AdExtras currentAdRequest = null;
    private final Lazy providerFactory;
    private Optional containerView;
    private Optional pendingRenderer;
    /**
     * False until onLayoutComplete; updateVisibility maps it to VISIBLE (0) or GONE (8).
     */
    private boolean layoutReady;

    public AdSlotController(ElementPresenter adPresenter, Lazy providerFactory) {
        this.providerFactory = providerFactory;
        this.adPresenter = adPresenter;
        this.pendingAdInfo = Optional.empty();
        this.containerView = Optional.empty();
        this.pendingRenderer = Optional.empty();
    }

    /**
     * Sets both the container and the presenter view to GONE (8); does nothing if no container has
     * been found yet.
     */
    private final void hideContainer() {
        if (this.containerView.isPresent()) {
            ViewGroup container = (ViewGroup)this.containerView.get();
            container.setVisibility(8);
            this.adPresenter.getView2().setVisibility(8);
        }

    }

    public final void attachView(View wrapper, AdExtras ad) {
        this.currentAdRequest = ad;
        // The existing container is kept when its grandparent is this wrapper. Otherwise the old
        // one is hidden and a container is looked up or inflated in the new wrapper.
        if (!this.containerView.isPresent() || ((ViewGroup)this.containerView.get()).getParent().getParent() != wrapper) {
            this.hideContainer();
            // The lookup may return null; ofNullable then leaves containerView empty, and the
            // presenter view is not attached anywhere.
            Optional container = Optional.ofNullable((ViewGroup)UiUtil.findViewOrInflate(wrapper, 2131428402, 2131428401));
            this.containerView = container;

            ActionConsumer4 consumer = new ActionConsumer4(this, 19);
            if (this.containerView.isPresent()) {
                View presenterView = ((AdSlotController)consumer.source).adPresenter.getView2();
                // A view that already has a parent would make addView throw IllegalStateException,
                // so the view is first removed from its previous parent.
                if (presenterView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)presenterView.getParent()).removeView(presenterView);
                }
                ((ViewGroup)this.containerView.get()).addView(presenterView);
            }
        }

        // May already render the pending renderer if the layout is ready, and the block below
        // renders it again when present.
        this.updateVisibility();
        if (this.pendingAdInfo.isPresent()) {
            AdExtras request = this.currentAdRequest;
            if (request != null) {
                // Builds a new SessionState from the default instance with only postClickEventLog
                // set. It replaces the request's session state as a whole, so other fields it held
                // are not carried over.
                SessionStateBuilder builder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                PostClickEventLog2 info = (PostClickEventLog2)this.pendingAdInfo.get();
                // copyOnWrite gives the builder its own mutable instance before the field and bits
                // are written directly.
                BuilderAccess.copyOnWrite(builder);
                SessionState instance = (SessionState)BuilderAccess.instance(builder);
                instance.postClickEventLog = info;
                instance.bits |= 1024;
                SessionState state = (SessionState)builder.build();
                request.sessionState = state;
            }
        }

        if (this.pendingRenderer.isPresent()) {
            AdExtras request = this.currentAdRequest;
            if (request != null) {
                ElementPresenter presenter = this.adPresenter;
                Object renderer = this.pendingRenderer.get();
                presenter.renderAsync(request, (TreeHolder)renderer, false, false);
            }
        }

    }

    public final void onLayoutComplete() {
        this.layoutReady = true;
        this.updateVisibility();
    }

    public final void updateVisibility() {
        if (this.containerView.isPresent()) {
            ViewGroup container = (ViewGroup)this.containerView.get();
            boolean ready = this.layoutReady;
            // Example: before onLayoutComplete, layoutReady is false, so the container and
            // presenter get 8 (GONE); afterwards both get 0 (VISIBLE).
            int visibility = ready ? 0 : 8;
            container.setVisibility(visibility);
            AdExtras request;
            // A render waiting for layout happens here once onLayoutComplete calls this method.
            if (this.layoutReady && this.pendingRenderer.isPresent()) {
                request = this.currentAdRequest;
                if (request != null) {
                    ElementPresenter presenter = this.adPresenter;
                    Object renderer = this.pendingRenderer.get();
                    presenter.renderAsync(request, (TreeHolder)renderer, false, false);
                }
            }

            View presenterView = this.adPresenter.getView2();
            boolean shown = this.layoutReady;
            int presenterVisibility = shown ? 0 : 8;
            presenterView.setVisibility(presenterVisibility);
        }

    }

    /**
     * Returns false only for null details; with details it returns true even without a request,
     * keeping the renderer for the next attachView.
     */
    public final boolean bindAdData(DetailContainer adDetails) {
        boolean success = false;
        if (adDetails != null) {
            AdExtras request;
            SessionStateBuilder builder;
            PostClickEventLog2 info;
            if (this.pendingAdInfo.isPresent()) {
                request = this.currentAdRequest;
                if (request != null) {
                    builder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                    info = (PostClickEventLog2)this.pendingAdInfo.get();
                    BuilderAccess.copyOnWrite(builder);
                    SessionState instance = (SessionState)BuilderAccess.instance(builder);
                    instance.postClickEventLog = info;
                    instance.bits |= 1024;
                    SessionState state = (SessionState)builder.build();
                    request.sessionState = state;
                }
            }

            // Each call replaces any earlier renderer; the converter comes from the Lazy, so it is
            // created on first use.
            this.pendingRenderer = Optional.of(((ModelConverter)this.providerFactory.get()).convertModel(adDetails));
            request = this.currentAdRequest;
            if (request != null) {
                this.adPresenter.renderAsync(request, (TreeHolder)this.pendingRenderer.get(), false, false);
                // The visual element is logged only when a request exists, right after the render
                // is started.
                this.currentAdRequest.visualElementLogger.log(new VisualElementWrapper(adDetails.d, null));
            }

            success = true;
        }

        return success;
    }

    public final void reset() {
        // containerView and currentAdRequest survive a reset, and layoutReady is false again, so
        // the next updateVisibility keeps everything hidden until layout completes again.
        this.hideContainer();
        this.pendingAdInfo = Optional.empty();
        this.pendingRenderer = Optional.empty();
        this.layoutReady = false;
    }
}
