/*
 * Handles age-verification commands in two phases. prepare reads the AgeVerificationEndpoint and,
 * when the flag read at construction is off, stores the endpoint's nested follow-up command. It
 * then looks up the account from the account stream and starts an AuthTokenTask on the executor.
 * Later, onActivityResult for request code 2300 routes the stored command with radio transition
 * marked ineligible, then clears it. The pending command is the only state shared between the two
 * phases, so a result that arrives without an earlier prepare routes nothing.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.accounts.Account;
import android.content.Intent;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AgeVerificationCommandResolver extends CommandHandler3 implements ActivityResultFilter {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/AgeVerificationEndpointResolver");
    public final CommandRouter2 commandExecutor;
    private final FragmentActivity activity;
    private final AccountHelper accountProvider;
    private final Executor executor;
    public final EventLogger eventLogger;
    private final ResultSource3 accountState;
    /**
     * Set by prepare only when ageVerificationEnabled is false, and cleared on every 2300 result.
     * A null value means there is nothing to route.
     */
    private CommandProto pendingCommand;
    public final boolean ageVerificationEnabled;

    public AgeVerificationCommandResolver(CommandRouter2 commandRouter2, FragmentActivity hostActivity, AccountHelper accountHelper,
                                          Executor executor, EventLogger eventLogger, ResultSource3 moefAccountStream, ExperimentFlags flagsHelper) {
        this.commandExecutor = commandRouter2;
        this.activity = hostActivity;
        this.accountProvider = accountHelper;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.accountState = moefAccountStream;
        // The flag is read once here, so later flag changes do not affect this instance.
        this.ageVerificationEnabled = flagsHelper.getBooleanFlag(45856292L, false);
    }

    @Override
    public final void prepare(CommandProto endpoint) {
        ResultSource3 moefAccountStream = this.accountState;
        // Does nothing when the account stream is unavailable or the command is null.
        if (moefAccountStream.isAvailable() && endpoint != null) {
            GeneratedMessageLite.GeneratedExtension hasExtension = ExtensionAccess.checkIsLite(AgeVerificationEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, hasExtension);
            if (ExtensionAccess.hasField(endpoint, hasExtension)) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AgeVerificationEndpoint.extension);
                ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
                Object fVar = ExtensionAccess.getField(endpoint, extension);
                AgeVerificationEndpoint endpointCommand = (AgeVerificationEndpoint) (fVar == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fVar));
                if (!ageVerificationEnabled) {
                    CommandProto cmdProto = endpointCommand.command;
                    // A missing nested command is replaced by the default instance, so
                    // pendingCommand is never null once this branch runs.
                    if (cmdProto == null) cmdProto = CommandProto.DEFAULT_INSTANCE;
                    this.pendingCommand = cmdProto;
                }
                try {
                    // If no account matches, no task is started. An exception from the lookup,
                    // task creation or submission is logged at severe level and swallowed, so
                    // prepare does not throw from this block.
                    Account account = accountProvider.findAccount(moefAccountStream.getEmpty());
                    if (account != null) {
                        final AuthTokenTask request = new AuthTokenTask(
                                this.activity, account, endpointCommand.verificationData,
                                new SwitchingConsumer2(this, endpointCommand, 2, null));
                        executor.execute(request);
                    }
                } catch (Exception e) {
                    SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "AgeVerificationEndpointResolver"), "Error verifying age",
                            "com/google/android/apps/youtube/music/command/AgeVerificationEndpointResolver", "resolve", 'b',
                            "AgeVerificationEndpointResolver.java", e);
                }
            }
        }
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // For this request code the result is reported as handled even when nothing was pending.
        // Any other code returns false and leaves pendingCommand untouched.
        if (requestCode == 2300) {
            CommandProto endpoint = this.pendingCommand;
            if (endpoint != null) {
                // The extras map holds a single entry that sets eligible_for_radio_transition to
                // false for the routed command.
                commandExecutor.route(endpoint, MapFactory.of("eligible_for_radio_transition", Boolean.FALSE));
            }
            this.pendingCommand = null;
            return true;
        }
        return false;
    }
}
