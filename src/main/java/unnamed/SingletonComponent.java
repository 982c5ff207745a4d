package unnamed;

/**
 * One of the shards the application-wide graph is split into: providers read through
 * AppComponent.singletonComponent.
 */
public final class SingletonComponent {
  // The graph this shard belongs to.
  public final AppComponent appComponent;

  // No factory case was found for the providers below; they stay declared and unassigned.
  public DependencyProvider accountSourceProvider;
  public DependencyProvider clientSettingsHolderProvider;
  public DependencyProvider contentUpdateServiceProvider;
  public DependencyProvider dialogServiceProvider;
  public DependencyProvider downloadSettingsProvider;
  public DependencyProvider eagerSingletonProvider;
  public DependencyProvider editorProvider;
  public DependencyProvider errorHandlerProvider;
  public DependencyProvider executorProvider;
  public DependencyProvider experimentFlagsProvider;
  public DependencyProvider experimentsHelperProvider;
  public DependencyProvider innertubeServiceProvider;
  public DependencyProvider mediaBrowserStateProvider;
  public DependencyProvider playbackEventProvider;
  public DependencyProvider playbackLoggerProvider;
  public DependencyProvider playbackMonitorProvider;
  public DependencyProvider playbackNotifierProvider;
  public DependencyProvider playbackQueueProvider;
  public DependencyProvider playbackSourceProvider;
  public DependencyProvider playerControllerProvider;
  public DependencyProvider queueManagerProvider;
  public DependencyProvider queueServiceProvider;
  public DependencyProvider scheduledExecutorProvider;
  public DependencyProvider sharedPreferencesProvider;
  public DependencyProvider watchLoggerProvider;

  public SingletonComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
