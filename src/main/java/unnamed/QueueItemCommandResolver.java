/*
 * Handles an insert-items command in two independent steps. First, its nested commands, if any,
 * are routed through the CommandMapping from queueSupplier. Then, when args carry a Long under
 * local_queue_item_uid, the queue manager resolves the command asynchronously, and a
 * QueueItemCallback for that uid runs on the manager's background executor. Without args or that
 * key, only the first step happens.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class QueueItemCommandResolver extends CommandHandler3

	{
	/**
	 * Cast to QueueOperationsManager; it supplies the endpoint resolver and the background
	 * executor for the uid step.
	 */
	private final Provider playerSupplier;
    private final Provider queueSupplier;

    public QueueItemCommandResolver(
    		Provider playerSupplier, 
    		Provider queueSupplier) { 
        this.playerSupplier = playerSupplier;
        this.queueSupplier = queueSupplier;
        }
    
    @Override
    public final void execute(CommandProto command, Map args) {
    	GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
    	ExtensionAccess.verifyExtensionContainingType(command, info);
        // Throws IllegalArgumentException when the extension is absent, so neither step runs.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, info));
        info = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(command, info);
        Object value = ExtensionAccess.getField(command, info);
        InsertItemsMessage insertItemCommand = (InsertItemsMessage) (value == null ? info.getDefaultValue() : ExtensionAccess.fromFieldSetType(info, value));
        // An empty nested list skips routing, and the queue supplier is then not consulted.
        if (insertItemCommand.commands.size() > 0) {
        	((CommandMapping) this.queueSupplier.get()).routeAll(insertItemCommand.commands, args);
        }
        // The instanceof check also rejects a missing key or a value of another type, such as an
        // Integer uid.
        if (args != null && args.get("local_queue_item_uid") instanceof Long) {
            Long l = (Long) args.get("local_queue_item_uid");
            if (l != null) {
                QueueOperationsManager queueManager = (QueueOperationsManager) this.playerSupplier.get();
                long uid = l;
                GeneratedMessageLite.GeneratedExtension insertInfo = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
                ExtensionAccess.verifyExtensionContainingType(command, insertInfo);
                // Resolves the insert and then updates the local queue item with this uid.
                if (ExtensionAccess.hasField(command, insertInfo)) {
                    Futures.addCallback(queueManager.endpointResolver.resolveAsync(command, MoreExecutors.directExecutor()), RunnableWrapper.wrap(new QueueItemCallback(queueManager, uid, 1)), queueManager.backgroundExecutor);
                }
            }
        }
    }

	
}
