/*
 * Carries out a list of clear-client-data actions from a command. Each action's type decides its
 * handling. Type 1 is rewrapped as its own command and dispatched through the router from the
 * first lazy dependency. Type 2 clears preference state and may write a flag entry. Any other type
 * is skipped. Each lazy dependency is resolved only when an action of the matching type appears.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

public final class MusicClearClientDataCommandResolver extends CommandHandler3 {
    private final Lazy clientDataStore;
    private final Lazy preferencesProvider;
    private final FlagSource clientFlags;

    public MusicClearClientDataCommandResolver(
            Lazy clientDataStore,
            Lazy preferencesProvider,
            FlagSource clientFlags
    ) {
        // Null dependencies fail at construction with a NullPointerException.
        clientDataStore.getClass();
        this.clientDataStore = clientDataStore;

        preferencesProvider.getClass();
        this.preferencesProvider = preferencesProvider;

        clientFlags.getClass();
        this.clientFlags = clientFlags;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension f;
        command.getClass();

        f = ClientDataClearExtensions.EXTENSION;
        f.getClass();

        // A command without the extension is rejected with IllegalArgumentException before any
        // action runs.
        if (!Preconditions.hasExtension(command, f)) {
            throw new IllegalArgumentException("command is missing musicClearClientDataAction extension");
        }
        f = ClientDataClearExtensions.EXTENSION;
        f.getClass();

        for (ClearAction action : (Iterable<ClearAction>) ((ClientDataClearExtensions) Preconditions.getExtension(command, f)).actions) {
            if (action.type == 1) {
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.getClass();

                GeneratedMessageLite.GeneratedExtension k;
                k = ClearClientDataAction.messageExtension;
                k.getClass();

                ClearClientDataAction m = action.type == 1 ? (ClearClientDataAction) action.value : ClearClientDataAction.DEFAULT_INSTANCE;
                m.getClass();

                commandBuilder.e(k, m);
                CommandProto command2 = ProtoBuilders.build(commandBuilder);

                // This lazy dependency is resolved to a CommandRouter for each type 1 action, and
                // the wrapped command is dispatched with no params map.
                final CommandRouter router = (CommandRouter) clientDataStore.get();
                router.dispatch(command2);
            }
            if (action.type == 2) {
                Object o = preferencesProvider.get();
                o.getClass();

                final FlagSource clientFlags = this.clientFlags;
                SharedPreferences preferences = (SharedPreferences) o;
                PreferenceClearAction p = (action.type == 2) ? (PreferenceClearAction) action.value : PreferenceClearAction.DEFAULT_INSTANCE;

                boolean all = p.clearAll;
                boolean flags = p.clearFlags;
                // clearFlags and clearAll are independent, so an action may do both, either or
                // neither. When both are set, the flag entry is written before the preferences are
                // cleared.
                if (flags) {
                    KeyValueBuffer buffer = clientFlags.beginBuffer(1);
                    int baseValue = FeatureFlags6.baseValue;
                    buffer.addEntry(88621, 1L);
                    buffer.flush();
                }
                if (all) {
                    SpanUtils.clearPreferences(preferences, null, true, false);
                }
            }
        }
    }
}
