/*
 * Completes the account-mismatch branch of SignInCommand.execute once the account list arrives.
 * onResponse flattens the entries of every group into one list and re-reads the config from the
 * original command. It signs in through the first entry whose details are present and whose
 * secondary text equals the config label. With no match it dispatches the config's target command
 * when bit 64 is set, or hands back to SignInCommand.startSignInFlow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class SignInResponseCallback
        implements ResponseCallback4 {
    public final SignInCommand signInHandler;
    public final CommandProto originalRequest;
    public final Map arguments;
    
    public SignInResponseCallback(SignInCommand signInHandler, CommandProto originalRequest, Map arguments) {
        this.signInHandler = signInHandler;
        this.originalRequest = originalRequest;
        this.arguments = arguments;
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a ServiceHelper whose secondary field is a list of
        // ReelConfigAccessor groups; otherwise the casts throw ClassCastException.
        ServiceHelper serviceHelper = (ServiceHelper)response;
        List accounts = new ArrayList();
        Iterator iterator = ((List) serviceHelper.secondary).iterator();
        while (iterator.hasNext()) { 
            ReelConfigAccessor reelConfigAccessor = (ReelConfigAccessor)iterator.next();
            accounts.addAll(reelConfigAccessor.getEntries());
        }
        CommandProto request = this.originalRequest;
        GeneratedMessageLite.GeneratedExtension cfg = ExtensionAccess.checkIsLite(ExperimentConfigProto.experimentConfigExtension);
        ExtensionAccess.verifyExtensionContainingType(request, cfg);
        Object ecfg = ExtensionAccess.getField(request, cfg);
        // An unset extension becomes the default config, whose label is then compared with each
        // entry.
        ecfg = (ecfg == null) ? cfg.getDefaultValue() : ExtensionAccess.fromFieldSetType(cfg, ecfg);
        ProgressListener2 progressListener = (ProgressListener2)AndroidUtils.getValueOfType(this.arguments, "sign_in_callback", ProgressListener2.class);
        iterator = accounts.iterator();
        while (iterator.hasNext()) {
            AccountListItem accountListItem = (AccountListItem)iterator.next();
            // Only the first matching entry is used, because the method returns after handling
            // one; later entries with the same text are never reached.
            if (accountListItem.hasDetails() && ((ExperimentConfig2)ecfg).label.equals(accountListItem.getSecondaryText())) {
                ExperimentConfig2 accountInfo = accountListItem.accountInfo;
                // An entry with no config of its own, or whose config lacks bit 256, signs in by
                // entry: a present detail is dispatched as a command, otherwise the controller
                // signs in with the entry.
                if (accountInfo == null || (accountInfo.presenceBits & 256) == 0) {
                    if (accountListItem.detail != null) {
                        this.signInHandler.endpointCallback.dispatch(accountListItem.getClientInfo());
                    } else {
                        DefaultSignInController commandRouter = this.signInHandler.commandRouter;
                        CommandProto sourceRef = null;
                        if ((((ExperimentConfig2)ecfg).presenceBits & 2) != 0) {
                            sourceRef = ((ExperimentConfig2)ecfg).sourceRef;
                            if (sourceRef == null) {
                                sourceRef = CommandProto.DEFAULT_INSTANCE;
                            }
                        }
                        commandRouter.signIn(accountListItem, sourceRef, progressListener);
                    }
                } else {
                    // An entry config with bit 256 starts the redirect lookup first; sign-in then
                    // uses the entry's header and payload but the source command from the
                    // request's config.
                    this.signInHandler.handleRedirect(accountInfo);
                    DefaultSignInController commandRouter = this.signInHandler.commandRouter;
                    AccountHeader header = accountInfo.header;
                    if (header == null) {
                        header = AccountHeader.DEFAULT_INSTANCE;
                    }
                    AccountPayload payload = accountInfo.payload;
                    if (payload == null) {
                        payload = AccountPayload.DEFAULT_INSTANCE;
                    }
                    CommandProto sourceRef = null;
                    // The source is passed only when the request's config has bit 2; otherwise it
                    // stays null.
                    if ((((ExperimentConfig2)ecfg).presenceBits & 2) != 0) {
                        sourceRef = ((ExperimentConfig2)ecfg).sourceRef;
                        if (sourceRef == null) {
                            sourceRef = CommandProto.DEFAULT_INSTANCE;
                        }
                    }
                    commandRouter.signInWithIdentity(header, payload, sourceRef, progressListener);
                }
                return;
            }
        }
        // No entry matched, which includes an empty list: bit 64 sends the config's target
        // command, otherwise the regular sign-in flow runs with the original command and
        // arguments.
        if ((((ExperimentConfig2)ecfg).presenceBits & 64) != 0) {
            CommandRouter2 commandRouter = this.signInHandler.endpointCallback;
            CommandProto targetRef = ((ExperimentConfig2)ecfg).targetRef;
            commandRouter.dispatch(targetRef == null ? CommandProto.DEFAULT_INSTANCE : targetRef);
        } else {
            SignInCommand signInCommand = this.signInHandler;
            CommandProto command = this.originalRequest;
            Map extensionRegistry = this.arguments;
            signInCommand.startSignInFlow(command, extensionRegistry, progressListener);
        }
    }
}
