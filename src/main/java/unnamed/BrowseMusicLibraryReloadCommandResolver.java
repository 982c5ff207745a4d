/*
 * Resolves a library reload command in two stages. execute validates and decodes the view-mode
 * settings extension, then fetches the current library item view mode asynchronously and leaves
 * the rest to a MultiStepCallback of form 0. That callback fills the ActionMessage builder with
 * the list or grid action that matches the view mode, and routes the finished command through
 * commandRouter. logFailure writes a severe log entry with the given cause.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class BrowseMusicLibraryReloadCommandResolver extends CommandHandler3 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/BrowseMusicLibrarySectionListReloadCommandResolver");
    private final LibraryViewModeStore viewModeStore;
    /**
     * Public because MultiStepCallback reads it directly when it dispatches the rebuilt command.
     */
    public final CommandRouter2 commandRouter;
    private final Executor executor;

    public BrowseMusicLibraryReloadCommandResolver(LibraryViewModeStore store, CommandRouter2 router, Executor executor) {
        this.viewModeStore = store;
        this.commandRouter = router;
        this.executor = executor;
    }

    public static void logFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to retrieve item view mode",
                "com/google/android/apps/youtube/music/command/BrowseMusicLibrarySectionListReloadCommandResolver",
                "resolve", '>', "BrowseMusicLibrarySectionListReloadCommandResolver.java", th);
    }

    @Override
    public final void execute(CommandProto command, Map parameters) {
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ViewModeSettings.extension);
        ExtensionAccess.verifyExtensionContainingType(command, descriptor);
        Preconditions.checkArgument(ExtensionAccess.hasField(command, descriptor));

        GeneratedMessageLite.GeneratedExtension settingsExt = ExtensionAccess.checkIsLite(ViewModeSettings.extension);
        ExtensionAccess.verifyExtensionContainingType(command, settingsExt);
        Object settingsObj = ExtensionAccess.getField(command, settingsExt);
        // A missing field value decodes to the default settings.
        ViewModeSettings settings = (ViewModeSettings) (settingsObj == null ? settingsExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(settingsExt, settingsObj));

        int flags = settings.fieldBits;
        // Both bit 1 and bit 2 of the settings must be set: with flags 3 the fetch starts, while 1
        // or 2 alone do nothing.
        if ((flags & 1) != 0 && (flags & 2) != 0) {
            // A fresh builder from the default instance, so bit 1 of its message starts clear and
            // only the callback can set it.
            GeneratedMessageLite.Builder actionBuilder = ActionMessage.defaultInstance.newBuilderForType();
            LibraryViewModeStore store = viewModeStore;
            Executor exec = executor;
            ErrorHandlerDispatcher errDispatcher = new ErrorHandlerDispatcher(8);
            // Form 0 selects the library view-mode branch in MultiStepCallback.accept; this
            // constructor places the builder in firstArg, the settings in fourthArg and the
            // parameters in secondArg.
            MultiStepCallback callback = new MultiStepCallback(this, actionBuilder, settings, parameters, 0);
            // The callback runs on the injected executor once the view-mode future completes;
            // errDispatcher is passed alongside it.
            FutureCallbacks.addCallback(store.getViewMode(), exec, errDispatcher, callback, null);
        }
    }
}
