/*
 * Immutable holder of the collaborators and settings passed in at construction: a view, adapters,
 * event sources, loggers, a scheduler, executors, lazy factories, flag objects, a long and two
 * booleans. The constructor null-checks fourteen arguments, stores every argument by reference,
 * and sets five private fields that have no parameter to null. equals, hashCode and toString each
 * walk every field in declaration order, and equals compares objects through Kotlin's
 * Intrinsics.areEqual. Adding or moving a field means updating all four members together, and the
 * 961 multipliers in hashCode must follow any change to the always-null slots.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import java.util.Queue;
import java.util.concurrent.Executor;
import dagger.Lazy;

public final class SectionListControllerConfig {
    /**
     * Nullable parent-linked node. The constructor does not check it, and equals and hashCode
     * treat null as a value.
     */
    public final SectionNode transientState;
    public final View view;
    public final PresenterAdapter presenterAdapter;
    /**
     * May be null, as may previousLoadingStatusAdapter; hashCode maps null to 0 for both.
     */
    public final MutableItemList loadingStatusAdapter;
    public final MutableItemList previousLoadingStatusAdapter;
    // Always null in this configuration.
    private final LoadingScreenContentAdapter loadingScreenContentAdapter;
    /**
     * Required, like eventBus, uiControllerFactory, errorHelper and interactionLogger: a null
     * throws NullPointerException in the constructor.
     */
    public final Dispatcher3 service;
    public final EventBus eventBus;
    public final ComponentFactory uiControllerFactory;
    public final ElementLogger2 errorHelper;
    public final InteractionLogger2 interactionLogger;
    /**
     * Not null-checked, so it may be null.
     */
    public final ResponseListener continuationScreenLogger;
    /**
     * Fields from here through responsiveFeed are required, except the delay, which is a
     * primitive, and bgScheduler, which may be null.
     */
    public final Lifecycle sectionListRefresher;
    public final IntCallback refreshUiController;
    public final CachedEntityStore hotConfigSupplier;
    public final Flowable sectionListContinuationEventFlowable;
    public final Flowable sectionListConnectivityEventFlowable;
    /**
     * equals compares the full long, while hashCode keeps only its low 32 bits.
     */
    public final long networkTriggeredContinuationDelayMs;
    public final Scheduler bgScheduler;
    /**
     * Stored by reference, so later changes to the queue are seen through this config and may
     * change its hashCode.
     */
    public final Queue visualElementContainers;
    public final SectionPresenter responsiveFeed;
    /**
     * A dagger Lazy kept unresolved: this class never calls get() on it or on the Provider below,
     * and either may be null.
     */
    public final Lazy blocksContainer;
    public final Provider elementsServices;
    // Always null in this configuration.
    private final ExperimentFlags watchUiClientGlobalConfig;
    /**
     * The fields from rxLifecycle through bootstrapStore are not null-checked and may be null.
     */
    public final ValueHolder7 rxLifecycle;
    public final ExperimentFlags elementsClientExperimentFlags;
    public final ExperimentFlags feedsSystemClient;
    // Always null in this configuration.
    private final ExperimentFlags creatorClientConfig;
    public final ExperimentFlags homeClient;
    public final PlaybackService responsiveContainersControllerFactory;
    public final ExperimentFlags bootstrapStore;
    /**
     * A nullable Lazy kept unresolved, next to a plain flag that equals compares with ==.
     */
    public final Lazy sectionListMutationOperationsProcessorImplFactory;
    public final boolean enableLazySectionListMutationOperationsProcessor;
    // Always null in this configuration.
    private final AdSlotCoordinator experimentEventLogger;
    /**
     * Both executors and batchContinuationController may be null.
     */
    public final Executor backgroundExecutor;
    public final Executor uiExecutor;
    public final Provider batchContinuationController;
    // Always null in this configuration.
    private final UiHelpers sectionListMutationRegistry;
    public final boolean enableReattachingUnresolvedContinuations;

    /**
     * There is no parameter for the five always-null fields, and all null checks run before the
     * first assignment.
     */
    public SectionListControllerConfig(SectionNode transientState, View view, PresenterAdapter presenterAdapter,
            MutableItemList loadingStatusAdapter, MutableItemList previousLoadingStatusAdapter, Dispatcher3 service,
            EventBus eventBus, ComponentFactory uiControllerFactory, ElementLogger2 errorHelper,
            InteractionLogger2 interactionLogger, ResponseListener continuationScreenLogger,
            Lifecycle sectionListRefresher, IntCallback refreshUiController, CachedEntityStore hotConfigSupplier,
            Flowable sectionListContinuationEventFlowable, Flowable sectionListConnectivityEventFlowable,
            long networkTriggeredContinuationDelayMs, Scheduler bgScheduler, Queue visualElementContainers,
            SectionPresenter responsiveFeed, Lazy blocksContainer, Provider elementsServices, ValueHolder7 rxLifecycle,
            ExperimentFlags elementsClientExperimentFlags, ExperimentFlags feedsSystemClient,
            ExperimentFlags homeClient, PlaybackService responsiveContainersControllerFactory,
            ExperimentFlags bootstrapStore, Lazy sectionListMutationOperationsProcessorImplFactory,
            boolean enableLazySectionListMutationOperationsProcessor, Executor backgroundExecutor,
            Executor uiExecutor, Provider batchContinuationController, boolean enableReattachingUnresolvedContinuations) {
        // getClass() serves as a null check: each of the fourteen arguments checked here must be
        // non-null, and a null throws NullPointerException.
        view.getClass();
        presenterAdapter.getClass();
        service.getClass();
        eventBus.getClass();
        uiControllerFactory.getClass();
        errorHelper.getClass();
        interactionLogger.getClass();
        sectionListRefresher.getClass();
        refreshUiController.getClass();
        hotConfigSupplier.getClass();
        sectionListContinuationEventFlowable.getClass();
        sectionListConnectivityEventFlowable.getClass();
        visualElementContainers.getClass();
        responsiveFeed.getClass();
        // Fields are assigned in declaration order, and transientState and the other unchecked
        // arguments may be stored as null.
        this.transientState = transientState;
        this.view = view;
        this.presenterAdapter = presenterAdapter;
        this.loadingStatusAdapter = loadingStatusAdapter;
        this.previousLoadingStatusAdapter = previousLoadingStatusAdapter;
        // Fixed to null, so any two configs always agree on this field and the other four like it.
        this.loadingScreenContentAdapter = null;
        this.service = service;
        this.eventBus = eventBus;
        this.uiControllerFactory = uiControllerFactory;
        this.errorHelper = errorHelper;
        this.interactionLogger = interactionLogger;
        this.continuationScreenLogger = continuationScreenLogger;
        this.sectionListRefresher = sectionListRefresher;
        this.refreshUiController = refreshUiController;
        this.hotConfigSupplier = hotConfigSupplier;
        this.sectionListContinuationEventFlowable = sectionListContinuationEventFlowable;
        this.sectionListConnectivityEventFlowable = sectionListConnectivityEventFlowable;
        this.networkTriggeredContinuationDelayMs = networkTriggeredContinuationDelayMs;
        this.bgScheduler = bgScheduler;
        this.visualElementContainers = visualElementContainers;
        this.responsiveFeed = responsiveFeed;
        this.blocksContainer = blocksContainer;
        this.elementsServices = elementsServices;
        this.watchUiClientGlobalConfig = null;
        this.rxLifecycle = rxLifecycle;
        this.elementsClientExperimentFlags = elementsClientExperimentFlags;
        this.feedsSystemClient = feedsSystemClient;
        this.creatorClientConfig = null;
        this.homeClient = homeClient;
        this.responsiveContainersControllerFactory = responsiveContainersControllerFactory;
        this.bootstrapStore = bootstrapStore;
        this.sectionListMutationOperationsProcessorImplFactory = sectionListMutationOperationsProcessorImplFactory;
        this.enableLazySectionListMutationOperationsProcessor = enableLazySectionListMutationOperationsProcessor;
        this.experimentEventLogger = null;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.batchContinuationController = batchContinuationController;
        this.sectionListMutationRegistry = null;
        this.enableReattachingUnresolvedContinuations = enableReattachingUnresolvedContinuations;
    }

    /**
     * Returns true for the same instance and false for any other type; otherwise every field must
     * match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof admits only other SectionListControllerConfig
        // instances, which keeps equals symmetric.
        if (!(obj instanceof SectionListControllerConfig)) {
            return false;
        }
        SectionListControllerConfig other = (SectionListControllerConfig) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value. The long and both booleans use ==, and the five always-null fields always match.
        // The && chain stops at the first mismatch.
        return Intrinsics.areEqual(this.transientState, other.transientState)
                && Intrinsics.areEqual(this.view, other.view)
                && Intrinsics.areEqual(this.presenterAdapter, other.presenterAdapter)
                && Intrinsics.areEqual(this.loadingStatusAdapter, other.loadingStatusAdapter)
                && Intrinsics.areEqual(this.previousLoadingStatusAdapter, other.previousLoadingStatusAdapter)
                && Intrinsics.areEqual(this.loadingScreenContentAdapter, other.loadingScreenContentAdapter)
                && Intrinsics.areEqual(this.service, other.service)
                && Intrinsics.areEqual(this.eventBus, other.eventBus)
                && Intrinsics.areEqual(this.uiControllerFactory, other.uiControllerFactory)
                && Intrinsics.areEqual(this.errorHelper, other.errorHelper)
                && Intrinsics.areEqual(this.interactionLogger, other.interactionLogger)
                && Intrinsics.areEqual(this.continuationScreenLogger, other.continuationScreenLogger)
                && Intrinsics.areEqual(this.sectionListRefresher, other.sectionListRefresher)
                && Intrinsics.areEqual(this.refreshUiController, other.refreshUiController)
                && Intrinsics.areEqual(this.hotConfigSupplier, other.hotConfigSupplier)
                && Intrinsics.areEqual(this.sectionListContinuationEventFlowable, other.sectionListContinuationEventFlowable)
                && Intrinsics.areEqual(this.sectionListConnectivityEventFlowable, other.sectionListConnectivityEventFlowable)
                && this.networkTriggeredContinuationDelayMs == other.networkTriggeredContinuationDelayMs
                && Intrinsics.areEqual(this.bgScheduler, other.bgScheduler)
                && Intrinsics.areEqual(this.visualElementContainers, other.visualElementContainers)
                && Intrinsics.areEqual(this.responsiveFeed, other.responsiveFeed)
                && Intrinsics.areEqual(this.blocksContainer, other.blocksContainer)
                && Intrinsics.areEqual(this.elementsServices, other.elementsServices)
                && Intrinsics.areEqual(this.watchUiClientGlobalConfig, other.watchUiClientGlobalConfig)
                && Intrinsics.areEqual(this.rxLifecycle, other.rxLifecycle)
                && Intrinsics.areEqual(this.elementsClientExperimentFlags, other.elementsClientExperimentFlags)
                && Intrinsics.areEqual(this.feedsSystemClient, other.feedsSystemClient)
                && Intrinsics.areEqual(this.creatorClientConfig, other.creatorClientConfig)
                && Intrinsics.areEqual(this.homeClient, other.homeClient)
                && Intrinsics.areEqual(this.responsiveContainersControllerFactory, other.responsiveContainersControllerFactory)
                && Intrinsics.areEqual(this.bootstrapStore, other.bootstrapStore)
                && Intrinsics.areEqual(this.sectionListMutationOperationsProcessorImplFactory, other.sectionListMutationOperationsProcessorImplFactory)
                && this.enableLazySectionListMutationOperationsProcessor == other.enableLazySectionListMutationOperationsProcessor
                && Intrinsics.areEqual(this.experimentEventLogger, other.experimentEventLogger)
                && Intrinsics.areEqual(this.backgroundExecutor, other.backgroundExecutor)
                && Intrinsics.areEqual(this.uiExecutor, other.uiExecutor)
                && Intrinsics.areEqual(this.batchContinuationController, other.batchContinuationController)
                && Intrinsics.areEqual(this.sectionListMutationRegistry, other.sectionListMutationRegistry)
                && this.enableReattachingUnresolvedContinuations == other.enableReattachingUnresolvedContinuations;
    }

    /**
     * Folds the fields in declaration order as result * 31 + hash, starting from transientState.
     * Required fields are hashed without null checks because the constructor already rejected
     * null; the rest map null to 0. Every field that equals compares also feeds in here, so equal
     * configs hash alike.
     */
    @Override
    public final int hashCode() {
        // The always-null fields contribute 0, which leaves the extra factors of 31 (961 = 31 * 31).
        int result = (transientState == null ? 0 : transientState.hashCode()) * 31 + view.hashCode();
        result = result * 31 + presenterAdapter.hashCode();
        result = result * 31 + (loadingStatusAdapter == null ? 0 : loadingStatusAdapter.hashCode());
        result = result * 31 + (previousLoadingStatusAdapter == null ? 0 : previousLoadingStatusAdapter.hashCode());
        // 961 steps over loadingScreenContentAdapter, which sits between
        // previousLoadingStatusAdapter and service.
        result = result * 961 + service.hashCode();
        result = result * 31 + eventBus.hashCode();
        result = result * 31 + uiControllerFactory.hashCode();
        result = result * 31 + errorHelper.hashCode();
        result = result * 31 + interactionLogger.hashCode();
        result = result * 31 + (continuationScreenLogger == null ? 0 : continuationScreenLogger.hashCode());
        result = result * 31 + sectionListRefresher.hashCode();
        result = result * 31 + refreshUiController.hashCode();
        result = result * 31 + hotConfigSupplier.hashCode();
        result = result * 31 + sectionListContinuationEventFlowable.hashCode();
        result = result * 31 + sectionListConnectivityEventFlowable.hashCode();
        // The cast keeps the low 32 bits: 5000 adds 5000, and 4294967297 (2^32 + 1) adds 1, the
        // same as 1 would.
        result = result * 31 + (int) networkTriggeredContinuationDelayMs;
        result = result * 31 + (bgScheduler == null ? 0 : bgScheduler.hashCode());
        // The Queue's own hashCode is used, so a queue whose hash follows its contents makes this
        // hash follow them too.
        result = result * 31 + visualElementContainers.hashCode();
        result = result * 31 + responsiveFeed.hashCode();
        result = result * 31 + (blocksContainer == null ? 0 : blocksContainer.hashCode());
        result = result * 31 + (elementsServices == null ? 0 : elementsServices.hashCode());
        // 961 steps over watchUiClientGlobalConfig, between elementsServices and rxLifecycle.
        result = result * 961 + (rxLifecycle == null ? 0 : rxLifecycle.hashCode());
        result = result * 31 + (elementsClientExperimentFlags == null ? 0 : elementsClientExperimentFlags.hashCode());
        result = result * 31 + (feedsSystemClient == null ? 0 : feedsSystemClient.hashCode());
        // 961 steps over creatorClientConfig, between feedsSystemClient and homeClient.
        result = result * 961 + (homeClient == null ? 0 : homeClient.hashCode());
        result = result * 31 + (responsiveContainersControllerFactory == null ? 0 : responsiveContainersControllerFactory.hashCode());
        result = result * 31 + (bootstrapStore == null ? 0 : bootstrapStore.hashCode());
        result = result * 31 + (sectionListMutationOperationsProcessorImplFactory == null ? 0 : sectionListMutationOperationsProcessorImplFactory.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(enableLazySectionListMutationOperationsProcessor);
        // 961 steps over experimentEventLogger, between the lazy-processor flag and
        // backgroundExecutor.
        result = result * 961 + (backgroundExecutor == null ? 0 : backgroundExecutor.hashCode());
        result = result * 31 + (uiExecutor == null ? 0 : uiExecutor.hashCode());
        result = result * 31 + (batchContinuationController == null ? 0 : batchContinuationController.hashCode());
        // The last 961 steps over sectionListMutationRegistry before the final flag is added.
        return result * 961 + Boolean.hashCode(enableReattachingUnresolvedContinuations);
    }

    /**
     * Prints ClassName(field=value, ...) in declaration order; the five always-null fields are
     * written as literal null text, not read from their fields.
     */
    @Override
    public final String toString() {
        return "SectionListControllerConfig(transientState=" + transientState + ", view=" + view + ", presenterAdapter="
                + presenterAdapter + ", loadingStatusAdapter=" + loadingStatusAdapter
                + ", previousLoadingStatusAdapter=" + previousLoadingStatusAdapter
                + ", loadingScreenContentAdapter=null, service=" + service + ", eventBus=" + eventBus
                + ", uiControllerFactory=" + uiControllerFactory + ", errorHelper=" + errorHelper
                + ", interactionLogger=" + interactionLogger + ", continuationScreenLogger=" + continuationScreenLogger
                + ", sectionListRefresher=" + sectionListRefresher + ", refreshUiController=" + refreshUiController
                + ", hotConfigSupplier=" + hotConfigSupplier + ", sectionListContinuationEventFlowable="
                + sectionListContinuationEventFlowable + ", sectionListConnectivityEventFlowable="
                + sectionListConnectivityEventFlowable + ", networkTriggeredContinuationDelayMs="
                + networkTriggeredContinuationDelayMs + ", bgScheduler=" + bgScheduler + ", visualElementContainers="
                + visualElementContainers + ", responsiveFeed=" + responsiveFeed + ", blocksContainer=" + blocksContainer
                + ", elementsServices=" + elementsServices + ", watchUiClientGlobalConfig=null, rxLifecycle="
                + rxLifecycle + ", elementsClientExperimentFlags=" + elementsClientExperimentFlags
                + ", feedsSystemClient=" + feedsSystemClient + ", creatorClientConfig=null, homeClient=" + homeClient
                + ", responsiveContainersControllerFactory=" + responsiveContainersControllerFactory
                + ", bootstrapStore=" + bootstrapStore + ", sectionListMutationOperationsProcessorImplFactory="
                + sectionListMutationOperationsProcessorImplFactory
                + ", enableLazySectionListMutationOperationsProcessor=" + enableLazySectionListMutationOperationsProcessor
                + ", experimentEventLogger=null, backgroundExecutor=" + backgroundExecutor + ", uiExecutor=" + uiExecutor
                + ", batchContinuationController=" + batchContinuationController
                + ", sectionListMutationRegistry=null, enableReattachingUnresolvedContinuations="
                + enableReattachingUnresolvedContinuations + ")";
    }
}
