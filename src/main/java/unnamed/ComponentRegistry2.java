/*
 * Wires the sixteen ComponentProvider branches of one module into named provider fields, passing
 * itself so each branch can reach sibling providers, activityHolder and createItemRepository. Most
 * providers are wrapped through ScopedProvider.ensureScoped. mediaUtilProvider,
 * adapterFactoryProvider, featureFlagsProvider and adLayoutProvider stay bare, so each get() on
 * them builds a new object. Fields are read only when a provider's get() runs, so the assignment
 * order below is free, but nothing may be resolved before the constructor returns.
 */
package unnamed;

public final class ComponentRegistry2 {
   final DependencyProvider adLayoutProvider;
   final DependencyProvider channelMentionProvider;
   public final DependencyProvider channelPanelProvider;
   final DependencyProvider fadeOutProvider;
   final DependencyProvider featureFlagsProvider;
   public final DependencyProvider fallbackInfoPanelProvider;
   public final DependencyProvider infoPanelProvider;
   public final ActivityBindings scope;
   public final AppComponent app;
   private final AppComponent2 moduleState;
   public final StickerEditListener activityHolder;
   public final DependencyProvider layoutHelperProvider;
   final DependencyProvider locationSearchProvider;
   final DependencyProvider mediaUtilProvider;
   public final DependencyProvider panelControllerProvider;
   public final DependencyProvider panelProvider;
   public final DependencyProvider panelViewProvider;
   final DependencyProvider adapterFactoryProvider;
   private final ComponentRegistry2 self = this;
   public final DependencyProvider sessionControllerProvider;
   public final DependencyProvider sessionHolderProvider;

    /**
     * `this` is handed to each ComponentProvider before the later fields are set. That is safe
     * only because ComponentProvider reads those fields lazily, and a get() during construction
     * would see nulls.
     */
    public ComponentRegistry2(AppComponent app, AppComponent2 moduleState, ActivityBindings scope, StickerEditListener activityHolder) {
      this.app = app;
      this.moduleState = moduleState;
      this.scope = scope;
      this.activityHolder = activityHolder;
      DependencyProvider provider = new ComponentProvider(app, moduleState, scope, this, 0);
      provider = ScopedProvider.ensureScoped(provider);
      this.layoutHelperProvider = provider;
      // Left unwrapped, so each lookup from the panel and search cases builds its own MediaUtil2.
      this.mediaUtilProvider = new ComponentProvider(app, moduleState, scope, this, 2);
      provider = new ComponentProvider(app, moduleState, scope, this, 3);
      provider = ScopedProvider.ensureScoped(provider);
      this.fadeOutProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 1);
      provider = ScopedProvider.ensureScoped(provider);
      this.channelPanelProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 4);
      provider = ScopedProvider.ensureScoped(provider);
      this.locationSearchProvider = provider;
      // Cases 7, 8 and 6 stay unwrapped; case 6 only receives the other two as providers, so none
      // of them is resolved when the AdLayoutBuilder is built.
      this.adapterFactoryProvider = new ComponentProvider(app, moduleState, scope, this, 7);
      this.featureFlagsProvider = new ComponentProvider(app, moduleState, scope, this, 8);
      this.adLayoutProvider = new ComponentProvider(app, moduleState, scope, this, 6);
      provider = new ComponentProvider(app, moduleState, scope, this, 5);
      provider = ScopedProvider.ensureScoped(provider);
      this.channelMentionProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 9);
      provider = ScopedProvider.ensureScoped(provider);
      this.sessionHolderProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 12);
      provider = ScopedProvider.ensureScoped(provider);
      this.sessionControllerProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 11);
      provider = ScopedProvider.ensureScoped(provider);
      this.panelControllerProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 10);
      provider = ScopedProvider.ensureScoped(provider);
      this.panelProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 13);
      provider = ScopedProvider.ensureScoped(provider);
      this.infoPanelProvider = provider;
      provider = new ComponentProvider(app, moduleState, scope, this, 14);
      provider = ScopedProvider.ensureScoped(provider);
      this.panelViewProvider = provider;
      // caseId 15 has no named case and reaches ComponentProvider's default branch, which builds
      // an InfoPanel with flag 0.
      provider = new ComponentProvider(app, moduleState, scope, this, 15);
      provider = ScopedProvider.ensureScoped(provider);
      this.fallbackInfoPanelProvider = provider;
   }

    /**
     * Builds a new ItemRepository on every call from the module task; ComponentProvider cases 4, 5
     * and 9 call it.
     */
    final ItemRepository createItemRepository() {
      AppComponent app = this.app;
      Task2 task = (Task2)app.moduleBindings.task.get();
      return new ItemRepository(task);
   }
}
