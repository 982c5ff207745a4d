/*
 * Reacts to a command carrying a NamedValue2 extension by advancing stored flow state. When the
 * event qualifies, it finds the FlowLoaders registered under the event title. For each one it
 * loads that flow's entity from the current account's store, observes it on the scheduler, and
 * hands it to a FreshnessCallback in mode 0, which writes the next step. The memoized
 * EXTENSION_SUPPLIER is shared with FreshnessCallback, which uses it as the entity type when
 * saving.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FlowCommandHandler implements CommandHandler2 {

    public static final Supplier EXTENSION_SUPPLIER = CommonHelpers
            .memoize(new ProviderFactory7(14));
    private final AccountWriter dataStore;
    private final ResultSource3 accountProvider;
    private final TypographyStyler stepIndex;
    private final TaskScheduler executor;

    public FlowCommandHandler(AccountWriter datastore,
                              ResultSource3 provider, TaskScheduler DireActionWrapper1, TypographyStyler index) {
        this.dataStore = datastore;
        this.accountProvider = provider;
        this.executor = DireActionWrapper1;
        this.stepIndex = index;
    }

    @Override
    public final boolean isAsync() {
        // Reports asynchronous handling: the state writes happen in callbacks on the scheduler
        // after execute returns.
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map hnmap) {
        GeneratedMessageLite.GeneratedExtension optionalExtension = ExtensionAccess.checkIsLite(NamedValue2.extension);
        ExtensionAccess.verifyExtensionContainingType(command, optionalExtension);
        // An absent extension yields its default instance; a present one is converted from its
        // stored field form.
        Object empty = ExtensionAccess.getField(command, optionalExtension);
        if (empty == null) {
            empty = optionalExtension.getDefaultValue();
        } else {
            empty = ExtensionAccess.fromFieldSetType(optionalExtension, empty);
        }
        NamedValue2 event = (NamedValue2) empty;
        int flag = event.kind;
        // Both low bits must be set: a kind of 3 or 7 proceeds, while 1 or 2 does nothing.
        if ((flag & 1) != 0 && (flag & 2) != 0) {
            // A title with no registrations gives null and ends the command.
            List registered = stepIndex.getRegistered(event.title);
            if (registered == null) {
                return;
            }
            for (FlowLoader loadersi : (List<FlowLoader>) registered) {
                // The account store is fetched again for each loader, and each loader gets its own
                // subscription, started at once.
                EntityStore5 datastore = dataStore
                        .forAccount(accountProvider.getEmpty());
                datastore
                        .getTypeFuture(loadersi.flowTitle)
                        .observeOn(executor)
                        .subscribe(
                                new FreshnessCallback(
                                        event,
                                        loadersi,
                                        datastore,
                                        0))
                        .start();
            }
        }
    }

    @Override
    public final void prepare(CommandProto command) {
    }
}
