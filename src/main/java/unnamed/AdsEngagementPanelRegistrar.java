/*
 * Tracks which engagement panel API is currently registered and passes registration changes on to
 * a set of rendering adapters. The constructor stores its injected collaborators and then
 * registers this object with an integrator obtained from providerC. After that, onRegistered and
 * onUnregistered keep the single engagementPanelApi field in step with what they are given, and
 * walk the listeners set. The field and the set are the only mutable state. The reel-ad show and
 * hide callbacks do nothing.
 */
package unnamed;

import java.util.Objects;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class AdsEngagementPanelRegistrar implements ReelAdsListener, EngagementPanelListener {
    public final Provider dependencyG;
    public final Provider dependencyA;
    public final AdsClientEventLogger taskRunner;
    public final Executor executor;
    public final Provider dependencyB;
    public final Provider dependencyC;
    public final Provider dependencyH;
    public final CachedEntityStore eventLogger;
    public final Clock5 mainThreadHelper;
    public final Clock5 clock;
    public final AdFeatureFlags logger;
    public final PlaybackModalityManager visibilityTracker;
    public final AdsStateHolder adsStateHolder;
    public final Provider dependencyK;
    public final Provider dependencyL;
    public final Provider dependencyN;
    public final InteractionTracker surfaceHelper;
    public final Provider dependencyO;
    public final Provider dependencyP;
    public final Provider dependencyQ;
    public final ExperimentFlags lifecycleHelper;
    /**
     * Each element is cast to BelowPlayerImmersiveRenderingAdapter in both callbacks, so any other
     * element type would throw ClassCastException during iteration. It is a HashSet, so listeners
     * are visited in no fixed order.
     */
    public final Set listeners;
    public final NoopCallbacks noopCallback;
    public final NoopFilters noopFilter;
    /**
     * Null until onRegistered runs, and set back to null by every onUnregistered call, whatever
     * API that call names.
     */
    public AdsEngagementPanelApi engagementPanelApi;

    public AdsEngagementPanelRegistrar(Provider providerA, Provider providerB, Provider providerC, Executor executor, AdsClientEventLogger taskRunner, Provider providerG, Provider providerH, Clock5 mainThreadHelper, CachedEntityStore eventLogger, Clock5 clock, AdsStateHolder adsStateHolder, AdFeatureFlags logger,
            PlaybackModalityManager visibilityTracker, Provider providerK, Provider providerL, Provider providerN, Provider providerO, InteractionTracker surfaceHelper, Provider providerP, Provider providerQ, Provider providerR, ExperimentFlags lifecycleHelper, Provider providerS) {
        // The collections and all stored dependencies are assigned before
        // integrator.register(this) at the end of the constructor, so the object is fully built
        // before it is handed to the integrator.
        this.listeners = new HashSet();
        this.noopCallback = NoopCallbacks.INSTANCE;
        this.noopFilter = NoopFilters.INSTANCE;
        this.dependencyA = providerA;
        this.executor = executor;
        this.taskRunner = taskRunner;
        this.dependencyB = providerG;
        this.dependencyC = providerH;
        this.mainThreadHelper = mainThreadHelper;
        this.eventLogger = eventLogger;
        this.clock = clock;
        this.logger = logger;
        this.visibilityTracker = visibilityTracker;
        this.adsStateHolder = adsStateHolder;
        this.dependencyG = providerK;
        this.dependencyH = providerL;
        this.dependencyK = providerN;
        this.dependencyL = providerO;
        this.surfaceHelper = surfaceHelper;
        this.dependencyN = providerP;
        this.dependencyO = providerQ;
        this.dependencyP = providerR;
        this.lifecycleHelper = lifecycleHelper;
        this.dependencyQ = providerS;
        // The integrator and the feature flags are read from their providers only here and are not
        // kept in fields.
        AdsEngagementPanelIntegrator integrator = (AdsEngagementPanelIntegrator) providerC.get();
        AdFeatureFlags flags = (AdFeatureFlags) providerB.get();
        // Registration is the last step, so no field is still unset when this object escapes the
        // constructor.
        integrator.register(this);
    }

    @Override
    public final void onRegistered(AdsEngagementPanelApi api) {
        AdsEngagementPanelApi current = engagementPanelApi;
        // A warning is logged only when a different non-null API is already held; the new one
        // replaces it anyway. Example: A is held and B arrives, so a warning is logged and the
        // field becomes B. Registering A twice is silent.
        if (current != null && !Objects.equals(current, api)) {
            AdFeatureFlags.logWarning(null, "Received mismatching registration request for adsEngagementPanelApi");
        }
        engagementPanelApi = api;
        Set currentListeners = listeners;
        // Every listener is told about the newly registered API, including when the same API is
        // registered again.
        for (BelowPlayerImmersiveRenderingAdapter listener : (Set<BelowPlayerImmersiveRenderingAdapter>) currentListeners) {
            listener.onEngagementPanelApiRegistered(api);
        }
    }

    @Override
    public final void onReelAdsShown() {}

    @Override
    public final void onReelAdsHidden() {}

    @Override
    public final void onUnregistered(AdsEngagementPanelApi api) {
        AdsEngagementPanelApi current = engagementPanelApi;
        // This uses the same mismatch rule as registration, but the held API is cleared even on a
        // mismatch.
        if (current != null && !Objects.equals(current, api)) {
            AdFeatureFlags.logWarning(null, "Received mismatching unregistration request for adsEngagementPanelApi");
        }
        engagementPanelApi = null;
        Set currentListeners = listeners;
        for (BelowPlayerImmersiveRenderingAdapter listener : (Set<BelowPlayerImmersiveRenderingAdapter>) currentListeners) {
            AdsEngagementPanelApi listenerPanelApi = listener.adsEngagementPanelApi;
            // Each listener's own held API is compared separately, so one listener can log a
            // mismatch while others do not.
            if (listenerPanelApi != null && !Objects.equals(listenerPanelApi, api)) {
                AdFeatureFlags renderingHelper = listener.renderingHelper;
                AdFeatureFlags.logWarning(null, "[BelowPlayerImmersiveRenderingAdapter#onEngagementPanelApiUnregistered]Received mismatching unregistration request for adsEngagementPanelApi");
            }
            // A listener drops its reference only when its renderingState equals 4; in any other
            // state it keeps its API even after unregistration.
            if (listener.renderingState == 4) {
                listener.adsEngagementPanelApi = null;
            }
        }
    }
}
