/*
 * Checks that a command carries its expected extension, then forwards the command and args
 * unchanged to a PlaybackEventListener2; checkArgument throws before forwarding when the extension
 * is absent.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingCommandResolver extends CommandHandler3

	{
	private final PlaybackEventListener2 delegate;

    public DelegatingCommandResolver(PlaybackEventListener2 delegate) {
    	this.delegate = delegate;
    }
    
    /**
     * Always reports true, marking this resolver as asynchronous to its callers.
     */
    @Override
    public final boolean isAsync() {
    	return true;
    }
    
    @Override
    public final void execute(CommandProto command, Map args) {
    	GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
    	ExtensionAccess.verifyExtensionContainingType(command, info);
        Preconditions.checkArgument(ExtensionAccess.hasField(command, info));
        delegate.onCommand(command, args);
    }
	
}
