package unnamed;

/**
 * One of the shards the application-wide graph is split into: providers read through
 * AppComponent.shard.
 */
public final class SingletonComponentShard {
  // The graph this shard belongs to.
  public final AppComponent appComponent;

  // No factory case was found for the providers below; they stay declared and unassigned.
  public DependencyProvider accountListProvider;
  public DependencyProvider activityCoordinatorProvider;
  public DependencyProvider bridgeFactoryProvider;
  public DependencyProvider bridgeRegistryProvider;
  public DependencyProvider contentViewerProvider;
  public DependencyProvider cookieStoreProvider;
  public DependencyProvider entryCacheProvider;
  public DependencyProvider eventStreamProvider;
  public DependencyProvider fetchClientProvider;
  public DependencyProvider homeRepositoryProvider;
  public DependencyProvider introStateProvider;
  public DependencyProvider layoutCacheProvider;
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
  }
}
