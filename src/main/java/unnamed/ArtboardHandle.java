/*
 * Owns one native artboard handle tied to the CommandQueue that created it. Closing goes through a
 * CloseableResource labelled with the handle's description, and checkOwner rejects use of the
 * handle from any other queue.
 */
package unnamed;

import app.rive.v1.core.CommandQueue.RenderContextFactory;
import app.rive.v1.RiveIncompatibleResourceException;
import app.rive.v1.core.CommandQueue;

public final class ArtboardHandle implements AutoCloseable {
    public static final int DEFAULT_FLAGS;
    public final long handle;
    public final CommandQueue commandQueue;
    public final long instanceId;
    private final CloseableResource lifecycle;

    static {
        DEFAULT_FLAGS = 0;
        RenderContextFactory queueCompanion = CommandQueue.a_2;
    }

    public ArtboardHandle(long handle, CommandQueue commandQueue, long instanceId) {
        this.handle = handle;
        this.commandQueue = commandQueue;
        this.instanceId = instanceId;
        this.lifecycle = new CloseableResource(ArtboardHandle2.describe(this.handle), new CloseAction(this, 13));
        new StateHolder2(new CommandQueueCoroutine(this, null, 2));
    }

    public final void release() {
        this.lifecycle.checkNotClosed();
    }

    public final void checkOwner(CommandQueue queue) {
        // Compares by identity, so a different queue instance fails the check even if it is equal
        // by value.
        if (this.commandQueue != queue) {
            long handle = this.handle;
            throw new RiveIncompatibleResourceException("Artboard " + ArtboardHandle2.describe(handle) + " is not owned by the required RiveWorker");
        }
    }

    @Override
    public final void close() {
        // Closing is routed through the lifecycle object built in the constructor.
        this.lifecycle.close();
    }
}
