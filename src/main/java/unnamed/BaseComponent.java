package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members. Every method comes from the listed interfaces, so each concrete subclass
 * must implement all of them.
 */
public abstract class BaseComponent implements ViewProvider, BackupAgentInjector, WazeReceiverListener, OfflinePackageReplacedListener, WidgetProviderInjector, PendingIntentReceiverInjector, FlipWidgetProviderCallback, FreeformWidgetInjector, NowPlayingWidgetInjector, GnpComponent, NotificationReceiverInjector, SsoProvider, OptionalViewProvider, RiveAnimationEntryPoint, UploadServiceInjector, CastOptionsListener, OfflineServiceInjector, DownloadReceiverInjector, MediaSessionInjector, PlaybackServiceInjector, PlayerReceiverInjector, CastReceiverInjector, RemoteControlInjector, GlideModuleRegistrar, RiveHostComponents, CreationServiceInjector, AccountEntryPoint, AccountManagerEntryPoint, TraceEntryPoint, WorkerEntryPoint, WorkerFactoryEntryPoint, SyncEntryPoint, TracingEntryPoint, StartupEntryPoint, auvk, auvu, auwm, GeneratedComponent {
}
