/*
 * Routes up to two commands held in a command's link extension, first then second, each with the
 * caller's items map.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class SequenceCommandResolver extends CommandHandler3 {
    private final CommandRouter router;

    public SequenceCommandResolver(CommandRouter router) {
        this.router = router;
    }

    @Override
    public final void execute(CommandProto command, Map items) {
        GeneratedMessageLite.GeneratedExtension handle;
        Object extData;
        Object value;

        boolean hasExtension = false;
        // A null command, or one without the extension, fails the argument check below with
        // IllegalArgumentException.
        if (command != null) {
            handle = ExtensionAccess.checkIsLite(SimpleLinkHolder.simpleLinkExtension);
            ExtensionAccess.verifyExtensionContainingType(command, handle);
            if (ExtensionAccess.hasField(command, handle)) {
                hasExtension = true;
            }
        }
        Preconditions.checkArgument(hasExtension);

        handle = ExtensionAccess.checkIsLite(SimpleLinkHolder.simpleLinkExtension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        extData = ExtensionAccess.getField(command, handle);
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }
        SimpleLinkCommands simpleLinkCommands = (SimpleLinkCommands) value;

        // Each command is routed only when its own presence bit is set: 0x1 for first, 0x2 for
        // second. When both are set, first is routed before second. A field flagged present but
        // unset routes the default command.
        if ((simpleLinkCommands.bitField & 0x1) != 0) {
            CommandProto first = simpleLinkCommands.first;
            if (first == null) {
                first = CommandProto.DEFAULT_INSTANCE;
            }
            router.route(first, items);
        }
        if ((simpleLinkCommands.bitField & 0x2) != 0) {
            CommandProto second = simpleLinkCommands.second;
            if (second == null) {
                second = CommandProto.DEFAULT_INSTANCE;
            }
            router.route(second, items);
        }
    }
}
