package unnamed;

/**
 * One of the shards the application-wide graph is split into: providers read through
 * AppComponent.shard.
 */
public final class SingletonComponentShard {
  // The graph this shard belongs to.
  public final AppComponent appComponent;

  // Providers whose ComponentFactory2 case is known (matched by the type that the case builds and
  // the type that the users of the field expect); assigned in the constructor.
  public final DependencyProvider activityCoordinatorProvider;
  public final DependencyProvider contentViewerProvider;
  public final DependencyProvider cookieStoreProvider;
  public final DependencyProvider layoutCacheProvider;

  // No factory case was found for the providers below; they stay declared and unassigned.
  public DependencyProvider accountListProvider;
  public DependencyProvider bridgeFactoryProvider;
  public DependencyProvider bridgeRegistryProvider;
  public DependencyProvider entryCacheProvider;
  public DependencyProvider eventStreamProvider;
  public DependencyProvider fetchClientProvider;
  public DependencyProvider homeRepositoryProvider;
  public DependencyProvider introStateProvider;
  public DependencyProvider linkRouterProvider;
  public DependencyProvider localDatabaseProvider;
  public DependencyProvider messageArchiveProvider;
  public DependencyProvider messageStoreProvider;
  public DependencyProvider overlayRegistryProvider;
  public DependencyProvider pageCacheProvider;
  public DependencyProvider pageRegistryProvider;
  public DependencyProvider primaryLoaderProvider;
  public DependencyProvider processLifecycleProvider;
  public DependencyProvider searchIndexProvider;
  public DependencyProvider secondaryLoaderProvider;
  public DependencyProvider webClientProvider;
  public DependencyProvider webContentDelegateProvider;
  public DependencyProvider webSessionProvider;

  public SingletonComponentShard(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.activityCoordinatorProvider = new ComponentFactory2(appComponent, 618);
    this.contentViewerProvider = new ComponentFactory2(appComponent, 646);
    this.cookieStoreProvider = new ComponentFactory2(appComponent, 652);
    this.layoutCacheProvider = new ComponentFactory2(appComponent, 678);
  }
}
