/*
 * Creates a Session per call, combining six app-level services with the eight per-session
 * arguments. classId decides how owner is read. With 0 it is a SwitchingProvider4, using its
 * singletonComponent, and any other value treats it as a SwitchProvider, using its component. Both
 * branches then build the Session identically.
 */
package unnamed;
import java.util.concurrent.Executor;

final class SessionCreator implements SessionFactory {
  /**
   * Must agree with owner's runtime type, or the cast in create throws ClassCastException.
   */
  private final int classId;
  final Object owner;

  public SessionCreator(Object obj, int i) {
    this.classId = i;
    this.owner = obj;
  }

  /**
   * The six services are resolved from the owner's component on every call, and the eight
   * arguments pass through unchanged in the order received.
   */
  @Override
  public final Session create(DownloadCoordinator downloadCoordinator, Identity identity, byte[] assetData, OnesieRequest onesieRequest, ResponseListener responseListener, ActionLoggerInstance metricsTracker, boolean useOnesie, int priority) {
    AppComponent appComponent;
    AppComponent appComponent2;

    switch (this.classId) {
      case 0:
        SwitchingProvider4 switchingProvider4 = (SwitchingProvider4) this.owner;
        appComponent = switchingProvider4.singletonComponent;
        return new Session((RequestFactory6) appComponent.requestFactory.get(), (Executor) appComponent.taskExecutor.get(), (AsyncScope) appComponent.asyncScope.get(), (ConfigSource4) appComponent.configSource.get(), (CachedEntityStore) appComponent.settingsHolder.get(), (FlagSet) appComponent.flagHolder.get(), downloadCoordinator, identity, assetData, onesieRequest, responseListener, metricsTracker, useOnesie, priority);

      default:
        SwitchProvider switchProvider = (SwitchProvider) this.owner;
        appComponent2 = switchProvider.component;
        return new Session((RequestFactory6) appComponent2.requestFactory.get(), (Executor) appComponent2.taskExecutor.get(), (AsyncScope) appComponent2.asyncScope.get(), (ConfigSource4) appComponent2.configSource.get(), (CachedEntityStore) appComponent2.settingsHolder.get(), (FlagSet) appComponent2.flagHolder.get(), downloadCoordinator, identity, assetData, onesieRequest, responseListener, metricsTracker, useOnesie, priority);
    }
  }
}
