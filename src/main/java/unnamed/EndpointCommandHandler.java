/*
 * Shows a dialog for an endpoint command asynchronously. execute reads the nested CommandProto
 * extension and walks down to its click tracking data, using default instances wherever a level is
 * missing. It passes that data to DialogBuilderFactory.showDialog along with a command router and
 * interaction logger fetched from their providers, the dialog options and an endpoint tag taken
 * from the parameters. The dialog also receives an ActionCallback4 built from the click tracking's
 * command listener and the parameters.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import javax.inject.Provider;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class EndpointCommandHandler extends CommandHandler3 {
    private final Context context;
    /**
     * Queried only when execute runs, so each dialog gets whatever router the provider yields at
     * that moment.
     */
    public final Provider commandRouterProvider;
    private final Provider loggerProvider;
    private final DialogOptions dialogOptions;

    public EndpointCommandHandler(Context context, Provider p1, Provider p2,
                                   DialogOptions dialogOptions) {
        this.context = context;
        this.commandRouterProvider = p1;
        this.loggerProvider = p2;
        this.dialogOptions = dialogOptions;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map parameters) {
        command.getClass();
        GeneratedMessageLite.GeneratedExtension commandExt = ExtensionAccess.checkIsLite(CommandProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, commandExt);
        boolean hasExt = ExtensionAccess.hasField(command, commandExt);

        ClickTracking clickTracking = null;
        if (hasExt) {
            GeneratedMessageLite.GeneratedExtension innerCmdExt = ExtensionAccess.checkIsLite(CommandProto.extension);
            ExtensionAccess.verifyExtensionContainingType(command, innerCmdExt);
            Object innerCmdObj = ExtensionAccess.getField(command, innerCmdExt);
            CommandProto commandProto = (CommandProto) (innerCmdObj == null
                    ? innerCmdExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(innerCmdExt, innerCmdObj));
            // A missing tracking params message falls back to the default instance, and its click
            // tracking does the same below, so a set extension always yields a non-null value.
            ClickTrackingParams trackingParams = commandProto.trackingParams;
            ClickTrackingParams resolvedParams = trackingParams == null
                    ? ClickTrackingParams.DEFAULT_INSTANCE : trackingParams;
            ClickTracking innerClickTracking = resolvedParams.clickTracking;
            clickTracking = innerClickTracking == null ? ClickTracking.DEFAULT_INSTANCE : innerClickTracking;
        }

        clickTracking.getClass();
        Context context = this.context;
        Provider accountProvider = this.commandRouterProvider;
        ListenerHolder listener = clickTracking.commandListener;

        // The tag is read from the parameter map under the endpoint tag key; the remaining literal
        // arguments are the same for every dialog this handler shows.
        DialogBuilderFactory.showDialog(context, clickTracking, (CommandRouter2) accountProvider.get(),
                (InteractionLogger2) this.loggerProvider.get(), null, true, true,
                new ActionCallback4(this, listener, parameters, 1),
                CommandParameters.getValue(parameters, "com.google.android.libraries.youtube.innertube.endpoint.tag"),
                null, null, this.dialogOptions, false);
    }
}
