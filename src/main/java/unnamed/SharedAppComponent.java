/*
 * Keeps a reference to the AppComponent it was built with, plus a set of public DependencyProvider
 * fields. The constructor sets only appComponent. The provider fields are non-final and start as
 * null. Code that reads one gets null unless something outside this class has stored a provider
 * there first.
 */
package unnamed;

/**
 * One of the shards the application-wide graph is split into: providers read through
 * AppComponent.sharedComponent.
 */
public final class SharedAppComponent {
  // The graph this shard belongs to.
  public final AppComponent appComponent;

  // No factory case was found for the providers below; they stay declared and unassigned.
  public DependencyProvider accountIdentityProvider;
  /**
   * Each field here is public and mutable, so order matters: a write must happen before any read
   * that expects a provider. A later write silently replaces an earlier one.
   */
  public DependencyProvider commandExecutorProvider;
  public DependencyProvider componentConfigProvider;
  public DependencyProvider dataSyncerProvider;
  public DependencyProvider elementsBridgeProvider;
  public DependencyProvider elementsDebuggerProvider;
  public DependencyProvider elementsExecutorProvider;
  public DependencyProvider elementsFallbackProvider;
  public DependencyProvider elementsInterceptorProvider;
  public DependencyProvider elementsLoggerProvider;
  public DependencyProvider elementsMonitorProvider;
  public DependencyProvider elementsRegistryProvider;
  public DependencyProvider feedEditorProvider;
  public DependencyProvider feedFilterProvider;
  public DependencyProvider inboxHandlerProvider;
  public DependencyProvider interactionTrackerProvider;
  public DependencyProvider jobQueueProvider;
  public DependencyProvider keyValueStoreProvider;
  public DependencyProvider layoutSwitcherProvider;
  public DependencyProvider localeNoticeProvider;
  public DependencyProvider mediaAssetsProvider;
  public DependencyProvider menuItemFactoryProvider;
  public DependencyProvider menuRendererProvider;
  public DependencyProvider networkStatusProvider;
  public DependencyProvider offlineStoreProvider;
  public DependencyProvider playlistSyncerProvider;
  public DependencyProvider primaryElementsCacheProvider;
  public DependencyProvider resultsRendererProvider;
  public DependencyProvider searchFormatterProvider;
  public DependencyProvider searchRepositoryProvider;
  public DependencyProvider searchSuggestLoaderProvider;
  public DependencyProvider secondaryElementsCacheProvider;
  public DependencyProvider suggestionStoreProvider;
  public DependencyProvider templateElementsCacheProvider;

  /**
   * appComponent is final and set only here; the constructor does no check, so a null argument is
   * stored as is.
   */
  public SharedAppComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
