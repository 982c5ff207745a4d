/*
 * Starts a billing flow for a command carrying a BillingFlowCommand extension, gated by flag
 * 18/45866119. The account id comes from the player state's current identity; without one the flow
 * completes at once through completeWithDialog, otherwise a lazily created billing controller
 * receives an AdLoadingCallback that routes connection outcomes back here. completeWithDialog is
 * shared with AdLoadingCallback.onFailed and ResultDispatcher2 case 0.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AdPlaybackHandler implements CommandResolver2 {
    /**
     * Resolved only when an account id is present; dagger's Lazy creates the controller on the
     * first get and returns that same instance afterwards.
     */
    private final Lazy requestFactory;
    private final ResultSource3 playerState;
    public final AdBreakManager adManager;
    public final CommandRouter2 adEventBus;
    private final ExperimentFlags flags;
    private final ElementLogger2 eventLogger;
    public final Executor executor;

    public AdPlaybackHandler(Lazy requestFactory, ResultSource3 playerState, AdBreakManager adManager, CommandRouter2 adEventBus, ExperimentFlags flags, ElementLogger2 eventLogger, Executor executor) {
        this.requestFactory = requestFactory;
        this.playerState = playerState;
        this.adManager = adManager;
        this.adEventBus = adEventBus;
        this.flags = flags;
        this.eventLogger = eventLogger;
        this.executor = executor;
    }

    @Override
    public final void prepare(CommandProto command) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        // Same flag id and number that FlagsBase.isExperimentEnabledC reads; when it is off, or
        // the extension is absent, nothing happens.
        if (this.flags.getBooleanFlagFromProvider(18, 45866119L)) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(BillingFlowCommand.sharedExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(BillingFlowCommand.sharedExtension);
                ExtensionAccess.verifyExtensionContainingType(command, extension2);
                Object value = ExtensionAccess.getField(command, extension2);
                // Missing statusInfo and commandSet fall back to default instances, so commandSet
                // is never null below.
                StatusInfo statusInfo = ((BillingFlowCommand) (value == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value))).statusInfo;
                if (statusInfo == null) {
                    statusInfo = StatusInfo.DEFAULT_INSTANCE;
                }

                CommandSet commandSet = statusInfo.commandSet;
                if (commandSet == null) {
                    commandSet = CommandSet.DEFAULT_INSTANCE;
                }

                AccountIdentity identity = this.playerState.getEmpty();
                String accountId;
                // Only AccountIdentity2 carries an id; any other identity, including null, counts
                // as no account.
                if (identity instanceof AccountIdentity2) {
                    accountId = ((AccountIdentity2) identity).id;
                } else {
                    accountId = null;
                }

                if (CoreHelpers.isNullOrEmpty(accountId)) {
                    this.completeWithDialog(commandSet);
                } else {
                    BillingSessionController billingController = (BillingSessionController) this.requestFactory.get();
                    AdLoadingCallback loadingCallback = new AdLoadingCallback(this, command, statusInfo, commandSet);
                    billingController.startBillingFlow(accountId, loadingCallback);
                }
            }
        }

    }

    /**
     * Shows the toast unless bit 4 of the command set's field b is set, then always dispatches the
     * secondary command, so with b = 4 no toast appears but the command still runs.
     */
    public final void completeWithDialog(CommandSet commandSet) {
        if ((commandSet.b & 4) == 0) {
            this.eventLogger.showToast(2132019056);
        }

        ElementsUtils.dispatchSecondaryCommand(this.adEventBus, commandSet);
    }
}
