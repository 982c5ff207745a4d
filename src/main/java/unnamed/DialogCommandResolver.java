/*
 * Shows a dialog described by a command's DialogEndpoint extension. execute requires the extension
 * and reads its options. Only when bit 1 of the options' bitField is set does it take the nested
 * dialog data and pass it to DialogLauncher, together with the dialog delegate, the endpoint tag
 * from the extras map and the logging helper. Missing options or dialog data fall back to default
 * instances, so the bit test is the only gate on showing the dialog.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class DialogCommandResolver extends CommandHandler3 {

    private final Context context;
    private final CommandRouter2 dialogDelegate;
    private final LoggingHelper logger;

    public DialogCommandResolver(Context context, CommandRouter2 dialogDelegate, LoggingHelper loggingHelper) {
        // The context and router are null-checked via getClass(); the logging helper is stored
        // without a check.
        context.getClass();
        this.context = context;
        dialogDelegate.getClass();
        this.dialogDelegate = dialogDelegate;
        this.logger = loggingHelper;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(DialogEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        // Throws IllegalArgumentException when the command lacks the DialogEndpoint extension.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
        GeneratedMessageLite.GeneratedExtension optionsExtension = ExtensionAccess.checkIsLite(DialogEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(command, optionsExtension);
        Object fVar = ExtensionAccess.getField(command, optionsExtension);
        DialogOptions options = ((DialogEndpoint) (fVar == null ? optionsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(optionsExtension, fVar))).options;
        // When bit 1 is clear, execute returns without showing anything.
        if (((options == null ? DialogOptions.DEFAULT_INSTANCE : options).bitField & 1) != 0) {
            Context context = this.context;
            GeneratedMessageLite.GeneratedExtension dialogExtension = ExtensionAccess.checkIsLite(DialogEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(command, dialogExtension);
            fVar = ExtensionAccess.getField(command, dialogExtension);
            DialogOptions options1 = ((DialogEndpoint) (fVar == null ? dialogExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(dialogExtension, fVar))).options;
            DialogData dialogData = (options1 == null ? DialogOptions.DEFAULT_INSTANCE : options1).dialog;
            if (dialogData == null) dialogData = DialogData.DEFAULT_INSTANCE;
            // The endpoint tag is read from the extras map by key and passed along with the dialog
            // data, delegate and logging helper.
            DialogLauncher.show(context, dialogData, dialogDelegate, null, AndroidUtils.getValue(map, "com.google.android.libraries.youtube.innertube.endpoint.tag"), this.logger);
        }
    }
}
