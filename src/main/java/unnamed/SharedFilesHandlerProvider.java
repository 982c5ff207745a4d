/*
 * Builds a new DownloadEnvironmentImpl from five injected providers on every get call. Each
 * provider is read once per call, and its result is cast to what the constructor expects: a
 * Context, a MediaPlayerBridge store, AndroidUtils, an Optional dependency and an Executor.
 */
package unnamed;

import com.google.common.base.Optional;
import android.content.Context;

import java.util.concurrent.Executor;

public final class SharedFilesHandlerProvider implements SingletonProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider storeProvider;
  private final DependencyProvider serviceProvider;
  private final DependencyProvider futureProvider;
  private final DependencyProvider executorProvider;

  public SharedFilesHandlerProvider(
      DependencyProvider contextProvider,
      DependencyProvider storeProvider,
      DependencyProvider serviceProvider,
      DependencyProvider futureProvider,
      DependencyProvider executorProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.futureProvider = futureProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DownloadEnvironmentImpl get() {
    // contextProvider must be a ContextProvider, and the other providers must return objects of
    // the cast types, or get throws ClassCastException.
    Context context = ((ContextProvider) this.contextProvider).get();
    MediaPlayerBridge store = (MediaPlayerBridge) this.storeProvider.get();
    AndroidUtils androidUtils = (AndroidUtils) this.serviceProvider.get();
    Optional optionalDependency = (Optional) this.futureProvider.get();
    Executor executor = (Executor) this.executorProvider.get();
    // No instance is cached here, so repeated calls create separate environments.
    return new DownloadEnvironmentImpl(context, store, androidUtils, optionalDependency, executor);
  }
}
