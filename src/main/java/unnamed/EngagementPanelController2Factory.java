/*
 * Holds eight providers and turns each createController call into a new
 * EngagementPanelController2. Five providers are read at call time, and three are wrapped with
 * DoubleCheck.lazy, which resolves each one on first use and then caches it for that controller.
 * The four call arguments follow them.
 */
package unnamed;

import android.content.Context;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Makes an {@link EngagementPanelController2} for a panel. Only providers are held; each
 * controller resolves its dependencies when it is made, and its three lazy inputs stay lazy.
 */
public final class EngagementPanelController2Factory {
    private final Provider contextProvider;
    private final Provider templateRendererProvider;
    private final Provider elementsRendererProvider;
    private final Provider presenterProvider;
    private final Provider clientHandleProvider;
    private final Provider clientManagerProvider;
    /**
     * Both this provider and flagsProvider yield ExperimentFlags. Swapping them still compiles but
     * passes each value in the other's place.
     */
    private final Provider experimentsProvider;
    private final Provider flagsProvider;

    public EngagementPanelController2Factory(Provider contextProvider, Provider templateRendererProvider, Provider elementsRendererProvider, Provider presenterProvider, Provider clientHandleProvider, Provider clientManagerProvider, Provider experimentsProvider, Provider flagsProvider) {
        this.contextProvider = contextProvider;
        this.templateRendererProvider = templateRendererProvider;
        this.elementsRendererProvider = elementsRendererProvider;
        this.presenterProvider = presenterProvider;
        this.clientHandleProvider = clientHandleProvider;
        this.clientManagerProvider = clientManagerProvider;
        this.experimentsProvider = experimentsProvider;
        this.flagsProvider = flagsProvider;
    }

    /**
     * The argument order must match the controller constructor: the context, the two renderers
     * cast to ElementPresenter and SelectionBinder, the three lazies, the two ExperimentFlags,
     * then the per-panel arguments. A provider yielding the wrong type fails here with a
     * ClassCastException.
     */
    public final EngagementPanelController2 createController(LayersInteractionLogger viewModel, SessionState renderOptions, DetailContainer detailContainer, String panelId) {
        return new EngagementPanelController2((Context) contextProvider.get(), (ElementPresenter) templateRendererProvider.get(), (SelectionBinder) elementsRendererProvider.get(), DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(clientHandleProvider), DoubleCheck.lazy(clientManagerProvider), (ExperimentFlags) experimentsProvider.get(), (ExperimentFlags) flagsProvider.get(), viewModel, renderOptions, detailContainer, panelId);
    }
}
