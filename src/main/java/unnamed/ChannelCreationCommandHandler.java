/*
 * Opens channel creation from a command that carries the channel creation extension. prepare
 * validates the extension and obtains a controller from the provider. It does nothing while the
 * controller reports a creation in progress or already finds a creation fragment. Otherwise an
 * experiment flag picks one of two paths: an asynchronous create-channel request whose outcome
 * goes to two result callbacks, or a creation fragment added through a fragment transaction and
 * followed by an interaction log entry. Both paths pass the command's payload bytes and an origin
 * number.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ExtensionAccess;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class ChannelCreationCommandHandler extends CommandHandler3 {
    private final Provider controllerProvider;

    public ChannelCreationCommandHandler(Provider provider) {
        this.controllerProvider = provider;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ChannelCreationCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, descriptor);
        Preconditions.checkArgument(ExtensionAccess.hasField(command, descriptor));

        // The controller is fetched from the provider on every call, and its state decides whether
        // anything happens.
        ChannelController controller = (ChannelController) this.controllerProvider.get();
        command.getClass();
        GeneratedMessageLite.GeneratedExtension ext2 = ExtensionAccess.checkIsLite(ChannelCreationCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, ext2);
        Preconditions.checkArgument(ExtensionAccess.hasField(command, ext2));

        // Returning here while a creation is underway or the fragment already exists keeps a
        // repeated command from starting a second flow.
        if (controller.isCreating) return;
        if (controller.findFragment() != null) return;

        GeneratedMessageLite.GeneratedExtension ext3 = ExtensionAccess.checkIsLite(ChannelCreationCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, ext3);
        Object obj = ExtensionAccess.getField(command, ext3);
        ChannelCreationCommand creationCommand = (ChannelCreationCommand)
                (obj == null ? ext3.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext3, obj));

        ExperimentFlags experimentFlags = controller.experimentFlags;
        // The flag's default is false, which selects the fragment path.
        boolean isEnabled = experimentFlags.getBooleanFlagSafe(36, 45708317L, false);

        if (isEnabled) {
            FragmentActivity activity = controller.activity;
            ListenableRequest request = controller.channelRequests;
            byte[] nameBytes = creationCommand.payload.toByteArray();
            int nameOrigin = Checks.toNumber(creationCommand.origin);
            // An origin number of 0 is replaced by 1, so origin 0 yields 1 while origin 3 stays 3.
            int originValue = (nameOrigin == 0) ? 1 : nameOrigin;
            // ResultCallback14 gets the controller, and ResultCallback7 gets the controller plus
            // the decoded creation command and the original command.
            FutureCallbacks.addCallback(activity,
                    request.createChannel(nameBytes, originValue, controller.flagConfig.isEnabled(4, 45428282L), controller.screenContext),
                    new ResultCallback14(controller, 13),
                    new ResultCallback7(controller, creationCommand, command, 6));
        } else {
            byte[] nameBytes = creationCommand.payload.toByteArray();
            int nameOrigin = Checks.toNumber(creationCommand.origin);
            // Same origin rule as the request path: 0 becomes 1.
            int originValue = (nameOrigin == 0) ? 1 : nameOrigin;
            InteractionLogger2 logger = controller.interactionLogger;
            controller.fragment = ChannelCreationFragment.newInstance(nameBytes, originValue, null, logger);
            FragmentManager fragmentManager = controller.activity.getSupportFragmentManager();
            PendingTransaction fragmentTransaction = new PendingTransaction(fragmentManager);
            String tag = "channel_creation_fragment";
            fragmentTransaction.addFragment(0, controller.fragment, tag, 1);
            fragmentTransaction.commit(false, true);
            // Logs the interaction against the original command after the transaction commit has
            // been issued.
            logger.logInteraction(StringResources.create(124448), command, null);
        }
    }
}
