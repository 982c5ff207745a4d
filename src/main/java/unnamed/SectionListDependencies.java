/*
 * Holder of ten untyped fields, filled in three unrelated ways. The Scheduler constructor creates
 * five BehaviorProcessors and aliases the other five fields to them, the Provider constructor
 * stores injected providers, and the last constructor stores services by position.
 * createController reads the fields as Providers, while getElementsClient and getFeedsClient read
 * them as Flowables, so each method suits only instances built the matching way.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;

import java.util.concurrent.Executor;

public final class SectionListDependencies {
    public final Object contextProvider;
    public final Object optionalProvider;
    public final Object experimentsProvider;
    public final Object homeProvider;
    public final Object elementsProvider;
    public final Object mutationProvider;
    public final Object feedProvider;
    public final Object mainProvider;
    public final Object nestedProvider;
    public final Object rendererProvider;

    public SectionListDependencies(Scheduler scheduler) {
        this.mainProvider = BehaviorProcessor.create();
        this.elementsProvider = BehaviorProcessor.create();
        this.mutationProvider = BehaviorProcessor.create();
        this.contextProvider = BehaviorProcessor.create();
        this.optionalProvider = BehaviorProcessor.create();
        ((Flowable) this.elementsProvider).Q().M(scheduler).U();
        // Only five processors exist: experimentsProvider, homeProvider, nestedProvider,
        // rendererProvider and feedProvider alias mainProvider, elementsProvider,
        // mutationProvider, contextProvider and optionalProvider.
        this.experimentsProvider = this.mainProvider;
        this.homeProvider = this.elementsProvider;
        this.nestedProvider = this.mutationProvider;
        this.rendererProvider = this.contextProvider;
        this.feedProvider = this.optionalProvider;
    }

    /**
     * Calls get() once on each of eight providers and passes the values, with interactionLogger
     * and a trailing null, to RenderNextInteractionLogger. Each value is null-checked right after
     * it is fetched, so a null stops the method before later providers are asked; the values from
     * experimentsProvider and elementsProvider are not checked and may be null. The casts need
     * fields that hold javax.inject.Provider, as the Provider constructor stores.
     */
    public final RenderNextInteractionLogger createController(InteractionLogger2 interactionLogger) {
        Context context = (Context) ((Provider) this.contextProvider).get();
        context.getClass();
        Optional optional = (Optional) ((Provider) this.optionalProvider).get();
        optional.getClass();
        interactionLogger.getClass();
        ExperimentFlags featureFlagAccessor = (ExperimentFlags) ((Provider) this.homeProvider).get();
        featureFlagAccessor.getClass();
        FlagBufferStore experimentFlags = (FlagBufferStore) ((Provider) this.mutationProvider).get();
        experimentFlags.getClass();
        ExperimentFlags featureFlagAccessor2 = (ExperimentFlags) ((Provider) this.feedProvider).get();
        featureFlagAccessor2.getClass();
        ExperimentFlags featureFlagAccessor3 = (ExperimentFlags) ((Provider) this.experimentsProvider).get();
        ExperimentFlags featureFlagAccessor4 = (ExperimentFlags) ((Provider) this.elementsProvider).get();
        SectionListDependencies sectionListDependencies = (SectionListDependencies) ((Provider) this.nestedProvider).get();
        sectionListDependencies.getClass();
        return new RenderNextInteractionLogger(context, optional, featureFlagAccessor, experimentFlags, featureFlagAccessor2, featureFlagAccessor3, featureFlagAccessor4,
                sectionListDependencies, interactionLogger, null);
    }

    /**
     * Needs elementsProvider to be a Flowable, as the Scheduler constructor makes it.
     */
    public final Flowable getElementsClient() {
        return ((Flowable) this.elementsProvider).Q();
    }

    public final Flowable getFeedsClient() {
        // contextProvider must be a Flowable. distinctUntilChanged drops consecutive repeats, so
        // A, A, B, A emits A, B, A.
        return ((Flowable) this.contextProvider).distinctUntilChanged().O();
    }

    /**
     * Every provider except homeProvider must be non-null, and extraProvider is only null-checked.
     */
    public SectionListDependencies(Provider contextProvider, Provider optionalProvider, Provider homeProvider, Provider mutationProvider, Provider feedProvider, Provider experimentsProvider, Provider elementsProvider, Provider mainProvider, Provider nestedProvider, Provider rendererProvider, Provider extraProvider) {
        contextProvider.getClass();
        this.contextProvider = contextProvider;
        optionalProvider.getClass();
        this.optionalProvider = optionalProvider;
        this.homeProvider = homeProvider;
        mutationProvider.getClass();
        this.mutationProvider = mutationProvider;
        feedProvider.getClass();
        this.feedProvider = feedProvider;
        experimentsProvider.getClass();
        this.experimentsProvider = experimentsProvider;
        elementsProvider.getClass();
        this.elementsProvider = elementsProvider;
        mainProvider.getClass();
        this.mainProvider = mainProvider;
        nestedProvider.getClass();
        this.nestedProvider = nestedProvider;
        rendererProvider.getClass();
        this.rendererProvider = rendererProvider;
        extraProvider.getClass();
    }

    /**
     * Fields are filled by position, not by name: eventBus lands in mutationProvider, errorHelper
     * in elementsProvider, and so on. The first six arguments must be non-null; the last four may
     * be null.
     */
    public SectionListDependencies(EventBus eventBus, ElementLogger2 errorHelper, CachedEntityStore entityStore, ExperimentFlags bootstrapStore, Executor mainExecutor, ExperimentFlags sectionListRendererProvider, PlaybackService streamingContinuationFactoryProvider, ExperimentFlags savedStateProvider, Executor mediaSurfaceControl, ExperimentFlags clientInfoProvider) {
        eventBus.getClass();
        errorHelper.getClass();
        entityStore.getClass();
        bootstrapStore.getClass();
        mainExecutor.getClass();
        sectionListRendererProvider.getClass();
        this.mutationProvider = eventBus;
        this.elementsProvider = errorHelper;
        this.rendererProvider = entityStore;
        this.contextProvider = bootstrapStore;
        this.feedProvider = mainExecutor;
        this.optionalProvider = sectionListRendererProvider;
        this.homeProvider = streamingContinuationFactoryProvider;
        this.mainProvider = savedStateProvider;
        this.experimentsProvider = mediaSurfaceControl;
        this.nestedProvider = clientInfoProvider;
    }
}
