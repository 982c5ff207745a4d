/*
 * Handles a command that carries an AdBreakResponse extension by showing a non-cancelable progress
 * dialog and requesting a payment client token. ResponseCallback3 then dismisses the dialog and
 * either reports the error through dialogHost or passes the token to adManager.requestAdLoad. The
 * router, manager and dialog host are public so that callback and ResultDispatcher2 can reach them
 * through this handler.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AdPingHandler implements CommandResolver2 {
    private final FragmentActivity activity;
    public final CommandRouter2 adSlotRegistry;
    public final AdBreakManager adManager;
    private final PaymentClientTokenController eventLogger;
    private final ExperimentFlags flags;
    public final ElementLogger2 dialogHost;
    /**
     * One dialog per handler, shown in execute and dismissed by ResponseCallback3 on both
     * outcomes.
     */
    public final DismissibleDialogFragment progressDialog;

    public AdPingHandler(FragmentActivity activity, CommandRouter2 adSlotRegistry, AdBreakManager adManager, PaymentClientTokenController eventLogger, ExperimentFlags flags, ElementLogger2 dialogHost) {
        this.activity = activity;
        this.adSlotRegistry = adSlotRegistry;
        this.adManager = adManager;
        this.eventLogger = eventLogger;
        this.flags = flags;
        this.dialogHost = dialogHost;
        this.progressDialog = new DismissibleDialogFragment();
    }

    @Override
    public final void prepare(CommandProto command) {
        // Always throws NullPointerException; the work happens in execute.
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        // When the flag is off or the extension is absent, execute does nothing and shows no
        // dialog.
        if (this.flags.getBooleanFlagFromProvider(14, 45634041L)) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AdBreakResponse.sharedExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                extension = ExtensionAccess.checkIsLite(AdBreakResponse.sharedExtension);
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                Object value = ExtensionAccess.getField(command, extension);
                // A stored null falls back to the extension's default; otherwise the stored value
                // is converted to the message type.
                if (value == null) {
                    value = extension.getDefaultValue();
                } else {
                    value = ExtensionAccess.fromFieldSetType(extension, value);
                }

                AdBreakResponse adBreakResponse = (AdBreakResponse) value;
                DismissibleDialogFragment dialog = this.progressDialog;
                dialog.setCancelable(false);
                dialog.show(this.activity.getSupportFragmentManager(), DismissibleDialogFragment.TAG);
                this.eventLogger.checkPaymentsAvailable(new ResponseCallback3(this, command, adBreakResponse));
            }
        }

    }
}
