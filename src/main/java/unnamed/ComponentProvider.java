/*
 * Builds one kind of object per instance, chosen by the caseId given at construction; get()
 * switches on it and assembles the object from the app, scope and module providers.
 * ComponentRegistry2 creates one instance for each caseId from 0 to 15 and passes itself as
 * module. get() reads the registry's provider fields at call time, so it must not run before the
 * registry constructor has assigned them. Each get() call constructs a new object, and any reuse
 * comes from how the registry wraps the provider.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

final class ComponentProvider implements DependencyProvider {
   private final AppComponent app;
   private final AppComponent2 moduleState;
   private final ActivityBindings scope;
   /**
    * The owning registry; cases that need other registry-built objects, such as MediaUtil2,
    * FadeOutController2 or PanelController, reach them through its provider fields.
    */
   private final ComponentRegistry2 module;
   /**
    * Picks the branch in get(). The registry uses 0 to 15, and since 15 has no case of its own it
    * lands in default.
    */
   private final int caseId;

   public ComponentProvider(AppComponent app, AppComponent2 moduleState, ActivityBindings scope, ComponentRegistry2 module, int caseId) {
      this.app = app;
      this.moduleState = moduleState;
      this.scope = scope;
      this.module = module;
      this.caseId = caseId;
   }

   @Override
   public final Object get() {
      Object result;
      switch (this.caseId) {
         // LayoutHelper from the scope context and the app executor; the registry exposes it as
         // layoutHelperProvider.
         case 0: {
            Context context = (Context)this.scope.contextProvider.get();
            Executor executor = (Executor)this.app.executor.get();
            result = new LayoutHelper(context, executor);
            break;
         }
         // ChannelPanel built from the activity, layout helper, media util and fade controller
         // with flag 1. Case 10 builds the same type through another constructor with flag 0.
         case 1: {
            ActivityBindings scope = this.scope;
            ComponentRegistry2 module = this.module;
            Activity activity = scope.getActivity();
            LayoutHelper layoutHelper = (LayoutHelper)module.layoutHelperProvider.get();
            MediaUtil2 mediaUtil = (MediaUtil2)module.mediaUtilProvider.get();
            FadeOutController2 fadeOutController = (FadeOutController2)module.fadeOutProvider.get();
            LayersInteractionLoggerProvider interactionLogger = (LayersInteractionLoggerProvider)scope.assetProvider.get();
            StickerEditListener activityHolder = module.activityHolder;
            result = new ChannelPanel(activity, activityHolder, layoutHelper, mediaUtil, fadeOutController, interactionLogger, 1);
            break;
         }
         // Only closeConfirmationHost goes into the MediaUtil2. The registry stores this case
         // unwrapped, so every mediaUtilProvider.get() in cases 1, 4, 5, 9, 13, 14 and the default
         // constructs a separate MediaUtil2.
         case 2: {
            AppComponent app = this.app;
            CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost)app.closeConfirmationHost.get();
            Executor backgroundExecutor = (Executor)app.backgroundExecutor.get();
            ImageLoader imageLoader = (ImageLoader)app.imageLoader.get();
            result = new MediaUtil2(closeConfirmationHost);
            break;
         }
         // FadeOutController2 from the scope context and the app main handler.
         case 3: {
            Context context = (Context)this.scope.contextProvider.get();
            Handler handler = (Handler)this.app.mainHandler.get();
            result = new FadeOutController2(context, handler);
            break;
         }
         // The InputPanelController receives provider objects, not resolved values, plus two
         // nulls, so its inputs are looked up only when it uses them. createItemRepository builds
         // a new ItemRepository here.
         case 4: {
            ComponentRegistry2 module = this.module;
            Object themeResources = LocationSearchController.themeResourceMap;
            InputPanelController inputPanelController = new InputPanelController(module.app.playerProvider, module.scope.lastProvider, module.app.moduleBindings.navigationProvider, null, null);
            ActivityBindings scope = this.scope;
            AppComponent app = this.app;
            Activity activity = scope.getActivity();
            CachedEntityStore settings = (CachedEntityStore)app.settingsHolder.get();
            ItemRepository itemRepository = module.createItemRepository();
            MediaUtil2 mediaUtil = (MediaUtil2)module.mediaUtilProvider.get();
            FadeOutController2 fadeOutController = (FadeOutController2)module.fadeOutProvider.get();
            ModuleBindings moduleBindings = app.moduleBindings;
            NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper)moduleBindings.networkCacheHelper.get();
            RequestCache requestCache = (RequestCache)moduleBindings.requestCache.get();
            LayersInteractionLoggerProvider interactionLogger = (LayersInteractionLoggerProvider)scope.assetProvider.get();
            StickerEditListener activityHolder = module.activityHolder;
            result = new LocationSearchController(inputPanelController, activity, activityHolder, settings, itemRepository, mediaUtil, fadeOutController, networkCacheHelper, requestCache, interactionLogger);
            break;
         }
         // This SessionHolder2 gets two unresolved providers, the module's context provider and
         // adLayoutProvider (case 6). The host activity comes from dataSourceProvider and must be
         // a FragmentActivity, or the cast throws ClassCastException.
         case 5: {
            ComponentRegistry2 module = this.module;
            Object labelResIds = ChannelMentionPanel.labelResIds;
            SessionHolder2 sessionHolder = new SessionHolder2(module.scope.contextProvider, module.adLayoutProvider);
            ActivityBindings scope = this.scope;
            FragmentActivity hostActivity = (FragmentActivity)scope.dataSourceProvider.get();
            AppComponent app = this.app;
            ImageLoader imageLoader = (ImageLoader)app.imageLoader.get();
            module.createItemRepository();
            MediaUtil2 mediaUtil = (MediaUtil2)module.mediaUtilProvider.get();
            FadeOutController2 fadeOutController = (FadeOutController2)module.fadeOutProvider.get();
            LayersInteractionLoggerProvider interactionLogger = (LayersInteractionLoggerProvider)scope.assetProvider.get();
            NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper)app.moduleBindings.networkCacheHelper.get();
            result = new ChannelMentionPanel(sessionHolder, hostActivity);
            break;
         }
         // Every argument is a provider handed over unresolved, so nothing is built here. Each one
         // must also implement Provider4, or the cast throws ClassCastException. Two of them are
         // the registry's unwrapped case 7 and case 8 providers.
         case 6: {
            ActivityBindings scope = this.scope;
            ComponentRegistry2 module = this.module;
            AppComponent app = this.app;
            DependencyProvider contextProvider = scope.contextProvider;
            DependencyProvider adapterFactoryProvider = module.adapterFactoryProvider;
            DependencyProvider bannerProvider = scope.bannerProvider;
            DependencyProvider listenerRegistry = scope.listenerRegistry;
            DependencyProvider sessionProvider = app.sessionProvider;
            DependencyProvider storageProvider = app.storageProvider;
            DependencyProvider snackbarProvider = app.snackbarProvider;
            DependencyProvider mainHandler = app.mainHandler;
            DependencyProvider featureFlagsProvider = module.featureFlagsProvider;
            result = new AdLayoutBuilder((Provider4) contextProvider, (Provider4) adapterFactoryProvider, (Provider4) bannerProvider, (Provider4) listenerRegistry, (Provider4) sessionProvider, (Provider4) storageProvider, (Provider4) snackbarProvider, (Provider4) mainHandler, (Provider4) featureFlagsProvider, (byte[]) null, (byte[]) null);
            break;
         }
         // AdapterFactory gets the page-scope provider itself, so it is resolved later, along with
         // the resolved flag store.
         case 7: {
            ActivityBindings scope = this.scope;
            AppComponent app = this.app;
            DependencyProvider pageScope = scope.pageScope;
            FlagBufferStore flagSource = (FlagBufferStore)app.flagSource.get();
            result = new AdapterFactory(pageScope, flagSource);
            break;
         }
         // AppComponent.ensureSuggestInit() runs before the ExperimentFlags is built, and the
         // flags are named by the fixed string passed as the third argument.
         case 8: {
            AppComponent app = this.app;
            ConfigSource4 configSource = (ConfigSource4)app.configSource.get();
            CachedEntityStore settings = (CachedEntityStore)app.settingsHolder.get();
            AppComponent.ensureSuggestInit();
            result = new ExperimentFlags(configSource, settings, "SuggestClient");
            break;
         }
         // The SessionHolder2 is built from the host activity and a new ItemRepository through a
         // different constructor than case 5. moduleState.ensureInitialized() runs just before it
         // is built.
         case 9: {
            ActivityBindings scope = this.scope;
            FragmentActivity hostActivity = (FragmentActivity)scope.dataSourceProvider.get();
            ComponentRegistry2 module = this.module;
            ItemRepository itemRepository = module.createItemRepository();
            MediaUtil2 mediaUtil = (MediaUtil2)module.mediaUtilProvider.get();
            AppComponent app = this.app;
            ImageLoader imageLoader = (ImageLoader)app.imageLoader.get();
            Handler handler = (Handler)app.mainHandler.get();
            int defaultPosition = StickerDefaults.defaultPosition;
            AppComponent moduleApp = module.app;
            ResultSource3 accountSource = (ResultSource3)moduleApp.accountSource.get();
            Clock5 clock = (Clock5)moduleApp.clock.get();
            FragmentActivity moduleHostActivity = (FragmentActivity)module.scope.dataSourceProvider.get();
            Task2 task = (Task2)moduleApp.moduleBindings.task.get();
            Handler moduleHandler = (Handler)moduleApp.mainHandler.get();
            CommandRouter2 commandRouter = (CommandRouter2)scope.listenerRegistry.get();
            TransferManager transferManager = (TransferManager)scope.broadcastProvider.get();
            this.moduleState.ensureInitialized();
            result = new SessionHolder2((Object) hostActivity, (Object) itemRepository, (short[]) null);
            break;
         }
         // Reaches PanelController through case 11, which in turn pulls SessionController2 from
         // case 12, so resolving this case walks that whole chain.
         case 10: {
            ComponentRegistry2 module = this.module;
            PanelController panelController = (PanelController)module.panelControllerProvider.get();
            Executor uiExecutor = (Executor)this.app.uiExecutor.get();
            FadeOutController2 fadeOutController = (FadeOutController2)module.fadeOutProvider.get();
            LayersInteractionLoggerProvider interactionLogger = (LayersInteractionLoggerProvider)this.scope.assetProvider.get();
            StickerEditListener activityHolder = module.activityHolder;
            result = new ChannelPanel(panelController, activityHolder, uiExecutor, fadeOutController, interactionLogger, 0);
            break;
         }
         // PanelController needs the registry's sessionControllerProvider (case 12), so resolving
         // it also resolves that controller.
         case 11: {
            Context context = (Context)this.scope.contextProvider.get();
            AppComponent app = this.app;
            ImageLoader imageLoader = (ImageLoader)app.imageLoader.get();
            Executor executor = (Executor)app.executor.get();
            SessionController2 sessionController = (SessionController2)this.module.sessionControllerProvider.get();
            result = new PanelController(context, imageLoader, executor, sessionController);
            break;
         }
         // SessionController2 needs only app-level objects, the executor and
         // closeConfirmationHost, and no registry providers.
         case 12: {
            AppComponent app = this.app;
            Executor executor = (Executor)app.executor.get();
            CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost)app.closeConfirmationHost.get();
            result = new SessionController2(executor, closeConfirmationHost);
            break;
         }
         // InfoPanel with flag 1; the registry exposes it as infoPanelProvider. The default branch
         // builds the same panel with flag 0.
         case 13: {
            ActivityBindings scope = this.scope;
            ComponentRegistry2 module = this.module;
            Activity activity = scope.getActivity();
            MediaUtil2 mediaUtil = (MediaUtil2)module.mediaUtilProvider.get();
            NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper)this.app.moduleBindings.networkCacheHelper.get();
            StickerEditListener activityHolder = module.activityHolder;
            result = new InfoPanel(activity, mediaUtil, activityHolder, networkCacheHelper, 1);
            break;
         }
         // PanelView is built from the activity, media util, activity holder, interaction logger
         // and fade controller.
         case 14: {
            ActivityBindings scope = this.scope;
            ComponentRegistry2 module = this.module;
            Activity activity = scope.getActivity();
            PanelController panelController = (PanelController)module.panelControllerProvider.get();
            MediaUtil2 mediaUtil = (MediaUtil2)module.mediaUtilProvider.get();
            Executor executor = (Executor)this.app.executor.get();
            LayersInteractionLoggerProvider interactionLogger = (LayersInteractionLoggerProvider)scope.assetProvider.get();
            FadeOutController2 fadeOutController = (FadeOutController2)module.fadeOutProvider.get();
            Object panelDefaults = PanelView.panelDefaults;
            StickerEditListener activityHolder = module.activityHolder;
            result = new PanelView(activity, mediaUtil, activityHolder, interactionLogger, fadeOutController);
            break;
         }
         // Reached by caseId 15, which the registry stores as fallbackInfoPanelProvider, and by
         // any other unknown id.
         default: {
            ActivityBindings scope = this.scope;
            ComponentRegistry2 module = this.module;
            Activity activity = scope.getActivity();
            MediaUtil2 mediaUtil = (MediaUtil2)module.mediaUtilProvider.get();
            NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper)this.app.moduleBindings.networkCacheHelper.get();
            StickerEditListener activityHolder = module.activityHolder;
            result = new InfoPanel(activity, mediaUtil, activityHolder, networkCacheHelper, 0);
         }
      }

      return result;
   }
}
