/*
 * Handles a handoff gate command by reading its gate config and passing the work to a task given
 * to fragmentManager through aS. The collaborators are stored as public fields so that objects
 * built around this resolver can reach them. ContentUriCopier in mode 0, for one, runs its task on
 * executor, and HandoffGateListener keeps a reference to the resolver. execute itself only parses
 * the command and builds the task.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import io.reactivex.Scheduler;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class HandoffGateCommandResolver implements CommandHandler2 {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/handoff/HandoffGateCommandResolver");
    public final ServiceComponent configStore;
    public final Context context;
    public final MediaRouteSession settings;
    public final DialDeviceFinder linkRegistry;
    public final ClickListener deviceRegistry;
    public final CommandRouter dispatcher;
    public final HandoffStateHolder handoffState;
    public final NavigationUi navigationUi;
    /**
     * ContentUriCopier in mode 0 submits its wrapped task to this executor.
     */
    public final Executor executor;
    public final Scheduler scheduler;
    public final CastConfigSource sessionRegistry;
    public final HandoffController handoffSources;
    public final Provider handoffChannel;
    /**
     * The only private collaborator; execute reaches it only through aS.
     */
    private final ValueHolder7 fragmentManager;

    public HandoffGateCommandResolver(ServiceComponent configStore,
                                       Context context,
                                       MediaRouteSession settings,
                                       DialDeviceFinder linkRegistry,
                                       ClickListener deviceRegistry,
                                       CommandRouter dispatcher,
                                       HandoffStateHolder handoffState,
                                       NavigationUi navigationUi,
                                       ValueHolder7 fragmentManager,
                                       Executor executor,
                                       Scheduler scheduler,
                                       CastConfigSource sessionRegistry,
                                       HandoffController handoffSources,
                                       Provider handoffChannel) {
        this.configStore = configStore;
        this.context = context;
        this.settings = settings;
        this.linkRegistry = linkRegistry;
        this.deviceRegistry = deviceRegistry;
        this.dispatcher = dispatcher;
        this.handoffState = handoffState;
        this.navigationUi = navigationUi;
        this.fragmentManager = fragmentManager;
        this.executor = executor;
        this.scheduler = scheduler;
        this.sessionRegistry = sessionRegistry;
        this.handoffSources = handoffSources;
        this.handoffChannel = handoffChannel;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map args) {
        GeneratedMessageLite.GeneratedExtension extension = HandoffGateCommand.extension;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
        // Rejects a command without the gate extension with IllegalArgumentException.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, checkedExtension));

        GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkedExtension2);
        Object extensionValue = ExtensionAccess.getField(command, checkedExtension2);

        // An absent stored value falls back to the extension's default value before the cast.
        HandoffGateCommand gateCommand = (HandoffGateCommand) (extensionValue == null
                ? checkedExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension2, extensionValue));
        HandoffGateConfig await = gateCommand.gateConfig_;

        // A gate command without a config uses the default config, so the task never receives a
        // null config.
        if (await == null) {
            await = HandoffGateConfig.DEFAULT_INSTANCE;
        }
        // The task receives this resolver, the config and the full command, with 7 as its type
        // code.
        this.fragmentManager.aS(new MultiTaskCallable2((Object) this, (Object) await, (Object) gateCommand, 7, (char[]) null));
    }

    @Override
    public final void prepare(CommandProto command) {
        // Throws NullPointerException on every call.
        throw null;
    }
}
