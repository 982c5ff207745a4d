/*
 * Publishes the command nested in a persist-launch command, then schedules work with it once the
 * account is known. prepare emits the nested command as a MusicLibraryCommandEvent on a
 * BehaviorProcessor, so current and later subscribers see the latest one. It then fetches the
 * account for the empty identity asynchronously and maps it through a mapper holding this
 * resolver. Finally it registers a callback built around the nested command. Without a nested
 * command, only a severe log is written.
 */
package unnamed;

import android.content.Context;
import io.reactivex.processors.BehaviorProcessor;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class MusicLibraryPersistLaunchNavigationCommandResolver extends CommandHandler3 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicLibraryPersistLaunchNavigationCommandResolver");
    private final BehaviorProcessor commandEvents;
    public final Context context;
    private final FragmentActivity fragmentActivity;
    private final BackgroundTaskScheduler taskScheduler;
    private final ResultSource3 ids;

    public MusicLibraryPersistLaunchNavigationCommandResolver(Context context, BackgroundTaskScheduler taskScheduler, FragmentActivity fragmentActivity, ResultSource3 ids, BehaviorProcessor commandEvents) {
        this.context = context;
        this.fragmentActivity = fragmentActivity;
        this.taskScheduler = taskScheduler;
        this.ids = ids;
        this.commandEvents = commandEvents;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension handle;
        Object extData;
        Object value;
        handle = ExtensionAccess.checkIsLite(PersistLaunchCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);

        // A command lacking the extension throws IllegalArgumentException.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, handle));

        handle = ExtensionAccess.checkIsLite(PersistLaunchCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        extData = ExtensionAccess.getField(command, handle);
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }

        PersistLaunchCommand persistLaunchCommand = (PersistLaunchCommand) value;

        if ((persistLaunchCommand.bitField & 1) != 0) {
            CommandProto persistLaunchCommand2 = persistLaunchCommand.command;
            // An unset nested command becomes the CommandProto default instance, so the event
            // never wraps null.
            if (persistLaunchCommand2 == null) {
                persistLaunchCommand2 = CommandProto.DEFAULT_INSTANCE;
            }
            // The event is emitted before the account lookup starts, so subscribers do not wait
            // for it.
            this.commandEvents.onNext(new MusicLibraryCommandEvent(persistLaunchCommand2));

            // The account future is transformed with the fragment activity and a mapper holding
            // this resolver, and the registered callback carries the nested command.
            FutureCallbacks.addCallback(FutureCallbacks.transform(this.fragmentActivity, this.taskScheduler.fetchAccountAsync(this.ids.getEmpty()), new ContextualMapper(this, 4)), new DispatchingConsumer4(persistLaunchCommand2, 6));
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere().with(LogTags.TAG, "MusicLibraryPLNCR")).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPersistLaunchNavigationCommandResolver", "resolve", 76, "MusicLibraryPersistLaunchNavigationCommandResolver.java")).log("Received MusicLibraryPersistLaunchNavigationCommand with no command");
        }
    }
}
