/*
 * Resolves an entity command. When the EntityCommandEndpoint extension has its entity key marked
 * present, it asks the account client, bound to the current empty session, for that entity. It
 * then observes the results on the injected scheduler, keeps only EntityCommand items, and passes
 * each one to a CommandDispatcher together with the original params and command. Errors go to a
 * CallbackDispatcher2 that holds this resolver, so the public fields are there for those handlers.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ExecuteEntityCommandResolver extends CommandHandler3 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/ExecuteEntityCommandResolver");
    public final Context context;
    public final SnackbarPresenter notifier;
    private final AccountWriter client;
    private final SessionProvider sessionProvider;
    private final TaskScheduler scheduler;
    public final CommandRouter2 endpointHandler;

    public ExecuteEntityCommandResolver(Context context, SnackbarPresenter notifier, AccountWriter client, SessionProvider sessionProvider, TaskScheduler scheduler, CommandRouter2 endpointHandler) {
        this.context = context;
        this.notifier = notifier;
        this.client = client;
        this.sessionProvider = sessionProvider;
        this.scheduler = scheduler;
        this.endpointHandler = endpointHandler;
    }

    @Override
    public final void execute(CommandProto command, Map params) {
        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(EntityCommandEndpoint.messageExtension);
        ExtensionAccess.verifyExtensionContainingType(command, ext);
        Object extValue = ExtensionAccess.getField(command, ext);
        // An absent extension gives the default instance, whose bit field has no flags set.
        EntityCommandEndpoint message = (EntityCommandEndpoint) (extValue == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, extValue));
        int flags = message.bitField;
        // Without bit 1, execute does nothing and the command is ignored.
        if ((flags & 1) != 0) {
            // Load the entity, then hand matching commands to the dispatcher on the scheduler.
            this.client.get(this.sessionProvider.getEmpty()).getEntity(message.entityKey).observeOn(this.scheduler).ofType(EntityCommand.class).doOnNext(new CommandDispatcher(this, params, command, 2)).doOnError(new CallbackDispatcher2(this, 18)).subscribe();
        }
    }
}
