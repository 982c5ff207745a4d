/*
 * Presents a DetailContainer model inside a FrameLayout created on the first bind and then reused,
 * rendering it through a HybridElementPresenter that is also built once. Each bind either resumes
 * a binding carried in by a BoundTarget or disposes the old one and wraps the new model with the
 * request factory, then hands layout, viewport context and binding to the presenter. getDetails
 * passes the pending binding out and forgets it, so a later bind given that target reuses it.
 * onStateReady disposes the binding and releases the presenter; most other callbacks do nothing.
 */
package unnamed;
import com.google.common.base.Optional;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import javax.inject.Provider;

/**
 * Generic presenter for engagement panels.
 */
public final class EngagementPanelController6 extends BasePresenter {
    private final InnerTubeManager panelConfig;
    private final ExperimentFlags experimentFlags;
    private final ExperimentFlags experimentFlagsLegacy;
    private final LayersInteractionLogger viewport;
    public final ElementPresenter dataSource;
    public final Provider eventSink;
    private final DetailContainerWrapper requestFactory;
    private final ElementsLogger deviceMetrics;
    private final Context context;
    private FrameLayout contentLayout;
    private HybridElementPresenter panelController;
    private ProtoMessageWrapper pendingRequest;

    public EngagementPanelController6(ElementPresenter dataSource, Provider eventSink, DetailContainerWrapper requestFactory, ElementsLogger deviceMetrics, InnerTubeManager panelConfig, ExperimentFlags experimentFlags, ExperimentFlags experimentFlagsLegacy, LayersInteractionLogger viewport, Context context) {
        this.context = context;
        this.dataSource = dataSource;
        this.eventSink = eventSink;
        this.requestFactory = requestFactory;
        this.deviceMetrics = deviceMetrics;
        this.panelConfig = panelConfig;
        this.experimentFlags = experimentFlags;
        this.experimentFlagsLegacy = experimentFlagsLegacy;
        this.viewport = viewport;
    }

    /**
     * Disposes the pending binding and clears the field, so a second call, or a call with nothing
     * pending, does nothing; bind and onStateReady rely on this.
     */
    private final void releasePending() {
        ProtoMessageWrapper pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.dispose();
            this.pendingRequest = null;
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStateReady() {
        releasePending();
        HybridElementPresenter panelController = this.panelController;
        if (panelController != null) {
            panelController.release();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStateIdle() {
    }

    @Override
    public final void onStateCollapsed() {
    }

    @Override
    public final void setMode(ContinuationData mode) {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final SectionNode getDetails() {
        // Hands the pending binding over instead of disposing it: the field is cleared so
        // releasePending can no longer dispose what the caller now holds, and null is returned
        // when nothing is pending.
        ProtoMessageWrapper pendingRequest = this.pendingRequest;
        BoundTarget target = null;
        if (pendingRequest != null) {
            target = new BoundTarget(pendingRequest);
            this.pendingRequest = null;
        }
        return target;
    }

    @Override
    public final void onStateShown() {
    }

    @Override
    public final void onStart() {
    }

    /**
     * The visibility queries, dispatch and both state getters report nothing, whatever has been
     * bound.
     */
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isDisplayed() {
        return false;
    }

    @Override
    public final boolean dispatch(String actionKey, int flags, Runnable callback) {
        return false;
    }

    @Override
    public final Optional getSecondaryState() {
        return Optional.absent();
    }

    @Override
    public final Optional getPrimaryState() {
        return Optional.absent();
    }

    @Override
    public final View getView() {
        FrameLayout contentLayout = this.contentLayout;
        // Throws NullPointerException when called before the first bind has created the layout.
        contentLayout.getClass();
        return contentLayout;
    }

    @Override
    public final void bind(Object modelObj, boolean animate, SectionNode target) {
        DetailContainer model = (DetailContainer) modelObj;

        // Runs before super.bind, so this.data still holds the earlier model; a different non-null
        // model drops the old binding, while a null model keeps it.
        if (model != null && model != this.data) {
            releasePending();
        }
        super.bind(model, animate, target);
        FrameLayout frameLayout = this.contentLayout;
        if (frameLayout == null) {
            frameLayout = new FrameLayout(this.context);
            // The background is set only when both flags are off, using the color looked up from
            // the context or a fixed fallback when the lookup yields none.
            if (!this.experimentFlagsLegacy.getBooleanFlagSafe(201, 45685365L, false) && !this.experimentFlagsLegacy.getBooleanFlagSafe(425, 45847339L, false)) {
                frameLayout.setBackgroundColor(CommonUtils3.getOptionalColor(this.context, 2130970957).orElse(-16777216));
            }
            this.contentLayout = frameLayout;
        }
        frameLayout.getClass();
        if (model != null) {
            // Built only on the first non-null bind and sized with the display width in pixels;
            // later binds reuse it, so the flag below is read only then.
            if (this.panelController == null) {
                ServiceValueSupplier executor = new ServiceValueSupplier(this, 8);
                DetailContainerWrapper requestFactory = this.requestFactory;
                ElementsLogger deviceMetrics = this.deviceMetrics;
                int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
                int viewType = HybridElementPresenter.VIEW_TYPE_HYBRID;
                HybridPresenterBuilder baseConfig = new HybridPresenterBuilder(executor, requestFactory, deviceMetrics, widthPixels);
                baseConfig.setHandlers(new ServiceValueSupplier(this, 9), new ComponentFactory7(0));
                this.panelController = new HybridElementPresenter(baseConfig);
                if (this.experimentFlags.getBooleanFlagSafe(83, 45765715L, false)) {
                    HybridElementPresenter presenter = this.panelController;
                    if (presenter != null) {
                        // Stores panelConfig's store as the presenter's factory and, when an
                        // element presenter already exists, passes it on as that presenter's
                        // source tag.
                        KeyProvider sourceTag = presenter.presenterFactory = (KeyProvider) this.panelConfig.store;
                        ElementPresenter value = presenter.elementPresenter;
                        if (value != null) {
                            value.setSourceTag(sourceTag);
                        }
                    }
                }
            }
            PresentContext componentExports = new PresentContext();
            componentExports.add(this.viewport);
            // A BoundTarget, as returned by getDetails, supplies a binding to resume; any other
            // target, including null, disposes the current binding and wraps the model afresh.
            if (target instanceof BoundTarget) {
                this.pendingRequest = ((BoundTarget) target).binding;
            } else {
                releasePending();
                this.pendingRequest = this.requestFactory.wrap(model);
            }

            HybridElementPresenter presenter = this.panelController;
            presenter.getClass();
            presenter.present(frameLayout, componentExports, this.pendingRequest);
        }

    }
}
