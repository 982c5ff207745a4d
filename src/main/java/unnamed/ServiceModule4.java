/*
 * Factory holding one Provider for each dependency a PlaybackSession3 needs. The constructor
 * stores the providers, rejecting null for most of them. Each create call asks every provider for
 * an instance, checks each result and the three caller arguments for null, and throws
 * NullPointerException at the first null. It then builds a new session. The renderer provider is
 * handed over unresolved, so the session can obtain renderers itself.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class ServiceModule4 {
    private final Provider contextProvider;
    private final Provider playbackEventHandlerProvider;
    private final Provider liveChatReplayHandlerProvider;
    private final Provider topicSubscriptionListenerProvider;
    private final Provider eventBusProvider;
    private final Provider playbackServiceProvider;
    private final Provider playbackContextProvider;
    private final Provider playbackConfigProvider;
    /**
     * Stored without a null check in the constructor. A null provider fails only when create calls
     * get on it.
     */
    private final Provider elementLoggerProvider;
    private final Provider handlerProvider;
    private final Provider sessionControllerProvider;
    private final Provider chatBridgeProvider;
    private final Provider pollManagerProvider;
    private final Provider delayedActionSchedulerProvider;
    private final Provider animationHostProvider;
    private final Provider widgetManagerProvider;
    /**
     * Stored without a null check, so a null provider fails only inside create.
     */
    private final Provider modelRendererProvider;
    private final Provider accountWriterProvider;
    private final Provider featureFlagProvider;
    private final Provider objectHolderProvider;
    private final Provider delayedCommandHandlerProvider;
    private final Provider conditionalCommandHandlerProvider;
    private final Provider liveChatUiProvider;
    /**
     * Passed to the session as a Provider rather than resolved in create.
     */
    private final Provider rendererProvider;
    private final Provider primaryRendererProvider;
    private final Provider secondaryRendererProvider;
    private final Provider taskSchedulerProvider;
    private final Provider eventCounterStoreProvider;
    private final Provider musicRendererUtilsProvider;
    /**
     * Stored without a null check, so a null provider fails only inside create.
     */
    private final Provider adBreakBinderProvider;
    private final Provider adSlotCoordinatorProvider;
    /**
     * One of two ScheduledExecutorService providers. The other is backgroundSchedulerProvider, so
     * swapping them would still compile.
     */
    private final Provider schedulerProvider;
    private final Provider clockProvider;
    private final Provider executorProvider;
    private final Provider scheduledTaskRunnerProvider;
    private final Provider latencyLoggerFactoryProvider;
    private final Provider clientErrorListenerProvider;
    private final Provider backgroundSchedulerProvider;
    private final Provider commandRouterProvider;
    /**
     * Stored without a null check, so a null provider fails only inside create.
     */
    private final Provider frequencyCapControllerProvider;
    /**
     * Shares the ExperimentFlags type with featureFlagProvider. Only the position in the session
     * constructor call tells the two apart.
     */
    private final Provider secondaryFeatureFlagProvider;

    /**
     * Each check comes before its assignment, so a null throws before later fields are set. The
     * exceptions carry no message, so only the stack trace shows which provider was null.
     */
    public ServiceModule4(Provider contextProvider, Provider playbackEventHandlerProvider, Provider liveChatReplayHandlerProvider, Provider topicSubscriptionListenerProvider, Provider eventBusProvider, Provider playbackServiceProvider, Provider playbackContextProvider, Provider playbackConfigProvider, Provider elementLoggerProvider, Provider handlerProvider, Provider sessionControllerProvider, Provider chatBridgeProvider, Provider pollManagerProvider, Provider delayedActionSchedulerProvider, Provider animationHostProvider, Provider widgetManagerProvider, Provider modelRendererProvider, Provider accountWriterProvider, Provider featureFlagProvider, Provider objectHolderProvider, Provider delayedCommandHandlerProvider, Provider conditionalCommandHandlerProvider, Provider liveChatUiProvider, Provider rendererProvider, Provider primaryRendererProvider, Provider secondaryRendererProvider, Provider taskSchedulerProvider, Provider eventCounterStoreProvider, Provider musicRendererUtilsProvider, Provider adBreakBinderProvider, Provider adSlotCoordinatorProvider, Provider schedulerProvider, Provider clockProvider, Provider executorProvider, Provider scheduledTaskRunnerProvider, Provider latencyLoggerFactoryProvider, Provider clientErrorListenerProvider, Provider backgroundSchedulerProvider, Provider commandRouterProvider, Provider frequencyCapControllerProvider, Provider secondaryFeatureFlagProvider) {

        if (contextProvider == null) {
            throw new NullPointerException();
        }
        this.contextProvider = contextProvider;
        if (playbackEventHandlerProvider == null) {
            throw new NullPointerException();
        }
        this.playbackEventHandlerProvider = playbackEventHandlerProvider;
        if (liveChatReplayHandlerProvider == null) {
            throw new NullPointerException();
        }
        this.liveChatReplayHandlerProvider = liveChatReplayHandlerProvider;
        if (topicSubscriptionListenerProvider == null) {
            throw new NullPointerException();
        }
        this.topicSubscriptionListenerProvider = topicSubscriptionListenerProvider;
        if (eventBusProvider == null) {
            throw new NullPointerException();
        }
        this.eventBusProvider = eventBusProvider;
        if (playbackServiceProvider == null) {
            throw new NullPointerException();
        }
        this.playbackServiceProvider = playbackServiceProvider;
        if (playbackContextProvider == null) {
            throw new NullPointerException();
        }
        this.playbackContextProvider = playbackContextProvider;
        if (playbackConfigProvider == null) {
            throw new NullPointerException();
        }
        this.playbackConfigProvider = playbackConfigProvider;
        // No check here, unlike its neighbours.
        this.elementLoggerProvider = elementLoggerProvider;
        if (handlerProvider == null) {
            throw new NullPointerException();
        }
        this.handlerProvider = handlerProvider;
        if (sessionControllerProvider == null) {
            throw new NullPointerException();
        }
        this.sessionControllerProvider = sessionControllerProvider;
        if (chatBridgeProvider == null) {
            throw new NullPointerException();
        }
        this.chatBridgeProvider = chatBridgeProvider;
        if (pollManagerProvider == null) {
            throw new NullPointerException();
        }
        this.pollManagerProvider = pollManagerProvider;
        if (delayedActionSchedulerProvider == null) {
            throw new NullPointerException();
        }
        this.delayedActionSchedulerProvider = delayedActionSchedulerProvider;
        if (animationHostProvider == null) {
            throw new NullPointerException();
        }
        this.animationHostProvider = animationHostProvider;
        if (widgetManagerProvider == null) {
            throw new NullPointerException();
        }
        this.widgetManagerProvider = widgetManagerProvider;
        // No check here, unlike its neighbours.
        this.modelRendererProvider = modelRendererProvider;
        if (accountWriterProvider == null) {
            throw new NullPointerException();
        }
        this.accountWriterProvider = accountWriterProvider;
        if (featureFlagProvider == null) {
            throw new NullPointerException();
        }
        this.featureFlagProvider = featureFlagProvider;
        if (objectHolderProvider == null) {
            throw new NullPointerException();
        }
        this.objectHolderProvider = objectHolderProvider;
        if (delayedCommandHandlerProvider == null) {
            throw new NullPointerException();
        }
        this.delayedCommandHandlerProvider = delayedCommandHandlerProvider;
        if (conditionalCommandHandlerProvider == null) {
            throw new NullPointerException();
        }
        this.conditionalCommandHandlerProvider = conditionalCommandHandlerProvider;
        if (liveChatUiProvider == null) {
            throw new NullPointerException();
        }
        this.liveChatUiProvider = liveChatUiProvider;
        if (rendererProvider == null) {
            throw new NullPointerException();
        }
        this.rendererProvider = rendererProvider;
        if (primaryRendererProvider == null) {
            throw new NullPointerException();
        }
        this.primaryRendererProvider = primaryRendererProvider;
        if (secondaryRendererProvider == null) {
            throw new NullPointerException();
        }
        this.secondaryRendererProvider = secondaryRendererProvider;
        if (taskSchedulerProvider == null) {
            throw new NullPointerException();
        }
        this.taskSchedulerProvider = taskSchedulerProvider;
        if (eventCounterStoreProvider == null) {
            throw new NullPointerException();
        }
        this.eventCounterStoreProvider = eventCounterStoreProvider;
        if (musicRendererUtilsProvider == null) {
            throw new NullPointerException();
        }
        this.musicRendererUtilsProvider = musicRendererUtilsProvider;
        // No check here, unlike its neighbours.
        this.adBreakBinderProvider = adBreakBinderProvider;
        if (adSlotCoordinatorProvider == null) {
            throw new NullPointerException();
        }
        this.adSlotCoordinatorProvider = adSlotCoordinatorProvider;
        if (schedulerProvider == null) {
            throw new NullPointerException();
        }
        this.schedulerProvider = schedulerProvider;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (scheduledTaskRunnerProvider == null) {
            throw new NullPointerException();
        }
        this.scheduledTaskRunnerProvider = scheduledTaskRunnerProvider;
        if (latencyLoggerFactoryProvider == null) {
            throw new NullPointerException();
        }
        this.latencyLoggerFactoryProvider = latencyLoggerFactoryProvider;
        if (clientErrorListenerProvider == null) {
            throw new NullPointerException();
        }
        this.clientErrorListenerProvider = clientErrorListenerProvider;
        if (backgroundSchedulerProvider == null) {
            throw new NullPointerException();
        }
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        if (commandRouterProvider == null) {
            throw new NullPointerException();
        }
        this.commandRouterProvider = commandRouterProvider;
        // No check here, unlike its neighbours.
        this.frequencyCapControllerProvider = frequencyCapControllerProvider;
        if (secondaryFeatureFlagProvider == null) {
            throw new NullPointerException();
        }
        this.secondaryFeatureFlagProvider = secondaryFeatureFlagProvider;
    }

    /**
     * Calls get on the providers in a fixed order on every call, so whether instances are shared
     * or new depends on each provider. The first null aborts the build, and instances already
     * obtained are dropped. A null argument is detected only after most providers have been
     * resolved.
     */
    public final PlaybackSession3 create(PendingCounter commandScopeManager, LayersInteractionLogger clientVeLogger, LayersInteractionLoggerProvider clientVeLoggerProvider) {
        Provider provider = this.contextProvider;
        Object obj = PlaybackSession3.logger;
        Context context = (Context) provider.get();
        if (context == null) {
            throw new NullPointerException();
        }
        PlaybackEventHandler playbackEventHandler = (PlaybackEventHandler) this.playbackEventHandlerProvider.get();
        if (playbackEventHandler == null) {
            throw new NullPointerException();
        }
        LiveChatReplayHandler liveChatReplayHandler = (LiveChatReplayHandler) this.liveChatReplayHandlerProvider.get();
        if (liveChatReplayHandler == null) {
            throw new NullPointerException();
        }
        TopicSubscriptionListener topicSubscriptionListener = (TopicSubscriptionListener) this.topicSubscriptionListenerProvider.get();
        if (topicSubscriptionListener == null) {
            throw new NullPointerException();
        }
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        if (eventBus == null) {
            throw new NullPointerException();
        }
        PlaybackService playbackService = (PlaybackService) this.playbackServiceProvider.get();
        if (playbackService == null) {
            throw new NullPointerException();
        }
        PlaybackContext playbackContext = (PlaybackContext) this.playbackContextProvider.get();
        if (playbackContext == null) {
            throw new NullPointerException();
        }
        PlaybackConfig playbackConfig = (PlaybackConfig) this.playbackConfigProvider.get();
        if (playbackConfig == null) {
            throw new NullPointerException();
        }
        // The result is checked here even though the constructor accepted a null provider.
        ElementLogger2 elementLogger = (ElementLogger2) this.elementLoggerProvider.get();
        if (elementLogger == null) {
            throw new NullPointerException();
        }
        Handler handler = (Handler) this.handlerProvider.get();
        if (handler == null) {
            throw new NullPointerException();
        }
        SessionController2 sessionController = (SessionController2) this.sessionControllerProvider.get();
        if (sessionController == null) {
            throw new NullPointerException();
        }
        ChatBridge chatBridge = (ChatBridge) this.chatBridgeProvider.get();
        if (chatBridge == null) {
            throw new NullPointerException();
        }
        LiveChatPollManager pollManager = (LiveChatPollManager) this.pollManagerProvider.get();
        if (pollManager == null) {
            throw new NullPointerException();
        }
        // The same scheduler instance also drives delayed renders for the poll view, since
        // PlayerGeometryController and the session reach it through providers.
        DelayedActionScheduler delayedActionScheduler = (DelayedActionScheduler) this.delayedActionSchedulerProvider.get();
        if (delayedActionScheduler == null) {
            throw new NullPointerException();
        }
        LiveChatAnimationHost animationHost = (LiveChatAnimationHost) this.animationHostProvider.get();
        if (animationHost == null) {
            throw new NullPointerException();
        }
        InteractivityWidgetManager widgetManager = (InteractivityWidgetManager) this.widgetManagerProvider.get();
        if (widgetManager == null) {
            throw new NullPointerException();
        }
        // The result is checked here, although its provider was never null-checked.
        ModelRenderer modelRenderer = (ModelRenderer) this.modelRendererProvider.get();
        if (modelRenderer == null) {
            throw new NullPointerException();
        }
        AccountWriter accountWriter = (AccountWriter) this.accountWriterProvider.get();
        if (accountWriter == null) {
            throw new NullPointerException();
        }
        ExperimentFlags featureFlags = (ExperimentFlags) this.featureFlagProvider.get();
        if (featureFlags == null) {
            throw new NullPointerException();
        }
        ObjectHolder3 objectHolder = (ObjectHolder3) this.objectHolderProvider.get();
        if (objectHolder == null) {
            throw new NullPointerException();
        }
        DelayedCommandHandler delayedCommandHandler = (DelayedCommandHandler) this.delayedCommandHandlerProvider.get();
        if (delayedCommandHandler == null) {
            throw new NullPointerException();
        }
        ConditionalCommandHandler conditionalCommandHandler = (ConditionalCommandHandler) this.conditionalCommandHandlerProvider.get();
        if (conditionalCommandHandler == null) {
            throw new NullPointerException();
        }
        LiveChatUi liveChatUi = (LiveChatUi) this.liveChatUiProvider.get();
        if (liveChatUi == null) {
            throw new NullPointerException();
        }
        RendererProvider primaryRenderer = (RendererProvider) this.primaryRendererProvider.get();
        if (primaryRenderer == null) {
            throw new NullPointerException();
        }
        // Passed on as a provider, not resolved here
        Provider renderers = this.rendererProvider;
        RendererProvider secondaryRenderer = (RendererProvider) this.secondaryRendererProvider.get();
        if (secondaryRenderer == null) {
            throw new NullPointerException();
        }
        TaskScheduler2 taskScheduler = (TaskScheduler2) this.taskSchedulerProvider.get();
        if (taskScheduler == null) {
            throw new NullPointerException();
        }
        EventCounterStore eventCounterStore = (EventCounterStore) this.eventCounterStoreProvider.get();
        if (eventCounterStore == null) {
            throw new NullPointerException();
        }
        MusicRendererUtils musicRendererUtils = (MusicRendererUtils) this.musicRendererUtilsProvider.get();
        if (musicRendererUtils == null) {
            throw new NullPointerException();
        }
        // The result is checked here, although its provider was never null-checked.
        AdBreakBinder adBreakBinder = (AdBreakBinder) this.adBreakBinderProvider.get();
        if (adBreakBinder == null) {
            throw new NullPointerException();
        }
        AdSlotCoordinator adSlotCoordinator = (AdSlotCoordinator) this.adSlotCoordinatorProvider.get();
        if (adSlotCoordinator == null) {
            throw new NullPointerException();
        }
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.schedulerProvider.get();
        if (scheduler == null) {
            throw new NullPointerException();
        }
        Clock5 clock = (Clock5) this.clockProvider.get();
        if (clock == null) {
            throw new NullPointerException();
        }
        // Caller-supplied arguments are checked only at this point, after many provider lookups
        // have already run.
        if (commandScopeManager == null) {
            throw new NullPointerException();
        }
        if (clientVeLogger == null) {
            throw new NullPointerException();
        }
        if (clientVeLoggerProvider == null) {
            throw new NullPointerException();
        }
        Executor executor = (Executor) this.executorProvider.get();
        if (executor == null) {
            throw new NullPointerException();
        }
        ScheduledTaskRunner scheduledTaskRunner = (ScheduledTaskRunner) this.scheduledTaskRunnerProvider.get();
        if (scheduledTaskRunner == null) {
            throw new NullPointerException();
        }
        LatencyActionLoggerFactory latencyLoggerFactory = (LatencyActionLoggerFactory) this.latencyLoggerFactoryProvider.get();
        if (latencyLoggerFactory == null) {
            throw new NullPointerException();
        }
        ClientErrorListener clientErrorListener = (ClientErrorListener) this.clientErrorListenerProvider.get();
        if (clientErrorListener == null) {
            throw new NullPointerException();
        }
        // A separate provider from schedulerProvider, even though both yield the same type.
        ScheduledExecutorService backgroundScheduler = (ScheduledExecutorService) this.backgroundSchedulerProvider.get();
        if (backgroundScheduler == null) {
            throw new NullPointerException();
        }
        CommandRouter2 commandRouter = (CommandRouter2) this.commandRouterProvider.get();
        if (commandRouter == null) {
            throw new NullPointerException();
        }
        // The result is checked here, although its provider was never null-checked.
        FrequencyCapController frequencyCapController = (FrequencyCapController) this.frequencyCapControllerProvider.get();
        if (frequencyCapController == null) {
            throw new NullPointerException();
        }
        ExperimentFlags secondaryFeatureFlags = (ExperimentFlags) this.secondaryFeatureFlagProvider.get();
        if (secondaryFeatureFlags == null) {
            throw new NullPointerException();
        }
        // The argument order must match PlaybackSession3's constructor. Several parameters share a
        // type (two ScheduledExecutorService, two RendererProvider, two ExperimentFlags), so a
        // swap would still compile.
        return new PlaybackSession3(playbackEventHandler, liveChatReplayHandler, topicSubscriptionListener, eventBus, playbackService, playbackContext, playbackConfig, elementLogger, handler, sessionController, chatBridge, pollManager, delayedActionScheduler, animationHost, widgetManager, modelRenderer, accountWriter, featureFlags, objectHolder, delayedCommandHandler, conditionalCommandHandler, liveChatUi, renderers, primaryRenderer, secondaryRenderer, taskScheduler, eventCounterStore, adBreakBinder, adSlotCoordinator, scheduler, clock, commandScopeManager, clientVeLogger, clientVeLoggerProvider, executor, scheduledTaskRunner, latencyLoggerFactory, clientErrorListener, commandRouter, frequencyCapController, secondaryFeatureFlags);
    }
}
