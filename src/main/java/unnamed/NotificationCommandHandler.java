/*
 * Handles a command that carries the accessory extension, which is required. When the onboarding
 * helper says the notification prompt should show, the command nested in the extension's response
 * is dispatched through the router.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.Map;

public final class NotificationCommandHandler extends CommandHandler3 {
    private final OnboardingHelper onboardingHelper;
    private final CommandRouter2 commandResolver;

    public NotificationCommandHandler(OnboardingHelper onboardingHelper, CommandRouter2 commandResolver) {
        commandResolver.getClass();
        this.onboardingHelper = onboardingHelper;
        this.commandResolver = commandResolver;
    }

    @Override
    public final void execute(CommandProto cmd, Map args) {
        cmd.getClass();
        GeneratedExtension extension = ContainerProtos.accessoryExtension;
        extension.getClass();
        if (!CommonUtils.hasExtension(cmd, extension)) {
            // A command without the extension is rejected with IllegalArgumentException before any
            // prompt check.
            throw new IllegalArgumentException("Failed requirement.");
        } else if (this.onboardingHelper.shouldShowPrompt()) {
            GeneratedExtension extension2 = ContainerProtos.accessoryExtension;
            extension2.getClass();
            AccessoryResponse response = (AccessoryResponse) CommonUtils.getExtension(cmd, extension2);
            // Bit 1 marks the nested command as present; a null command is replaced by the default
            // instance.
            if ((response.bitField0 & 1) != 0) {
                CommandRouter2 commandRouter2 = this.commandResolver;
                CommandProto commandProto = response.command;
                commandRouter2.dispatch(commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto);
            }
        }
    }
}
