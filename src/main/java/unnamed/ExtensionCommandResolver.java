/*
 * Checks in prepare that a command carries the text extension, throwing IllegalArgumentException
 * if not. It then forwards the command, with the context given at construction, to the delegate.
 * An unsuitable command therefore fails before the delegate ever sees it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class ExtensionCommandResolver extends CommandHandler3 {
    private final PlaybackEventListener2 delegate;
    private final CommandContext context;

    public ExtensionCommandResolver(PlaybackEventListener2 delegate, CommandContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void prepare(CommandProto commandProto) {
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(StringIntTextMessage.textExtension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkedExtension);
        if (!ExtensionAccess.hasField(commandProto, checkedExtension)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.delegate.executeWithContext(commandProto, this.context);
    }
}
