/*
 * Prepares a background browse fetch from a command that carries the command-wrapper extension.
 * prepare rejects a command without that extension and decodes the wrapper. When the wrapper's
 * item command has bit 1 set, it converts the item's detail payload into a resolved command and
 * sends a request built from a filter for it. Nothing is sent when the bit is clear or the
 * conversion yields null.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BackgroundFetchBrowseCommandHandler extends CommandHandler3 {
    private final ServiceHelper messageSender;
    private final BrowseRequestHandler2 urlResolver;

    public BackgroundFetchBrowseCommandHandler(ServiceHelper messageSender, BrowseRequestHandler2 urlResolver) {
        super();
        // getClass() on each argument throws NullPointerException for a null dependency at
        // construction time rather than at first use.
        messageSender.getClass();
        urlResolver.getClass();
        this.messageSender = messageSender;
        this.urlResolver = urlResolver;
    }

    @Override
    public final void prepare(CommandProto command) {
        Object browseEndpoint;
        command.getClass();
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(CommandWrapper.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
        if (!ExtensionAccess.hasField(command, checkIsLite)) {
            // Unlike Preconditions.checkArgument, this failure names the missing extension in its
            // message.
            throw new IllegalArgumentException("Command is missing BackgroundFetchBrowseCommand extension");
        }
        GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(CommandWrapper.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkIsLite2);
        Object stored = ExtensionAccess.getField(command, checkIsLite2);
        // A null stored value means the extension is read as its default instance.
        if (stored == null) {
            browseEndpoint = checkIsLite2.getDefaultValue();
        } else {
            browseEndpoint = ExtensionAccess.fromFieldSetType(checkIsLite2, stored);
        }
        browseEndpoint.getClass();
        CommandWrapper commandWrapper = (CommandWrapper) browseEndpoint;
        // Payload case 3 holds the item command; otherwise its default instance is used.
        if (((commandWrapper.payloadCase == 3 ? (ItemCommand) commandWrapper.payload : ItemCommand.DEFAULT_INSTANCE).b & 1) != 0) {
            DetailPayloadMessage detailPayloadMessage = (commandWrapper.c == 3 ? (ItemCommand) commandWrapper.d : ItemCommand.DEFAULT_INSTANCE).detailPayload;
            // A null detail payload is replaced by the default instance, so fromProto never
            // receives null.
            ResolvedCommand continuationData = ErrorCodes.fromProto(detailPayloadMessage == null ? DetailPayloadMessage.DEFAULT_INSTANCE : detailPayloadMessage);
            // A null conversion result means no request is sent.
            if (continuationData != null) {
                this.messageSender.sendRequest(null, urlResolver.createFilter(continuationData), Transformer3.IDENTITY);
            }
        }
    }
}
