/*
 * Pairs a decoded source object with the CommandQueue and ArtboardFactory that produced it, and
 * routes closing through a CloseableResource labelled with the source. DEFAULT_OWNER is one
 * ResourceHandleLoader shared by all instances.
 */
package unnamed;

import app.rive.v1.core.CommandQueue.RenderContextFactory;
import app.rive.v1.core.CommandQueue;

public class ResourceHandle implements AutoCloseable {
    public static final ResourceHandleLoader DEFAULT_OWNER = new ResourceHandleLoader();
    public final Object source;
    public final CommandQueue commandQueue;
    public final ArtboardFactory factory;
    public final CloseableResource cleaner;

    static {
        RenderContextFactory queueCompanion = CommandQueue.a_2;
    }

    public ResourceHandle(Object source, CommandQueue commandQueue, ArtboardFactory factory) {
        this.source = source;
        this.commandQueue = commandQueue;
        this.factory = factory;

        // source must not be null, because toString is called on it here.
        this.cleaner = new CloseableResource(source.toString(), new CloseAction(this, 14));
    }

    @Override
    public final void close() {
        this.cleaner.close();
    }
}
