/*
 * Abstract type that only gathers many injector and entry-point interfaces into one type. It
 * declares no members of its own, so a concrete subclass has to implement every inherited method.
 * One such object can be handed to any code expecting one of these interfaces.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * GeneratedComponent is Hilt's marker interface and adds no methods.
 */
public abstract class BaseComponent implements ViewProvider, BackupAgentInjector, WazeReceiverListener, OfflinePackageReplacedListener, WidgetProviderInjector, PendingIntentReceiverInjector, FlipWidgetProviderCallback, FreeformWidgetInjector, NowPlayingWidgetInjector, GnpComponent, NotificationReceiverInjector, SsoProvider, OptionalViewProvider, RiveAnimationEntryPoint, UploadServiceInjector, CastOptionsListener, OfflineServiceInjector, DownloadReceiverInjector, MediaSessionInjector, PlaybackServiceInjector, PlayerReceiverInjector, CastReceiverInjector, RemoteControlInjector, GlideModuleRegistrar, RiveHostComponents, CreationServiceInjector, AccountEntryPoint, AccountManagerEntryPoint, TraceEntryPoint, WorkerEntryPoint, WorkerFactoryEntryPoint, SyncEntryPoint, TracingEntryPoint, StartupEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
