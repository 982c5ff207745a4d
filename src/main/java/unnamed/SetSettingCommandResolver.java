/*
 * Handles a set-setting command asynchronously. execute loads a session object through
 * innertubeClient and transforms it with the command on the supplied executor. It then hands the
 * outcome to SetSettingCallback, which receives this resolver, the command and the tracking
 * parameters.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SetSettingCommandResolver implements CommandResolver2 {

  public static final GoogleLogger tag = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/services/setting/SetSettingCommandResolver");
  private final SessionHolder2 innertubeClient;
  public final Provider settingsProvider;
  public final ElementLogger2 settingStore;
  private final Executor executor;
  private final ResultSource3 accountSource;

  public SetSettingCommandResolver(SessionHolder2 innertubeClient,
      Provider settingsProvider,
      ElementLogger2 settingStore, Executor executor,
      ResultSource3 accountSource) {
    this.innertubeClient = innertubeClient;
    this.settingsProvider = settingsProvider;
    this.settingStore = settingStore;
    this.executor = executor;
    this.accountSource = accountSource;
  }

  @Override
  public final void prepare(CommandProto command) {}

  @Override
  public final boolean isAsync() {
    return true;
  }

  @Override
  public final void execute(CommandProto command, Map trackingParams) {
    // The load uses the identity from accountSource.getEmpty(). The callback runs on the direct
    // executor, that is, on whatever thread completes the transformed future.
    FutureWrapper.wrap(this.innertubeClient.loadAsync(accountSource.getEmpty()))
        .transform(new EffectFutureCallbacks(command, 15), executor)
        .addCallback(new SetSettingCallback(
            this, command, trackingParams), MoreExecutors.directExecutor());
  }
}
