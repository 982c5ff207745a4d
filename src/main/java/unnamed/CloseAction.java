package unnamed;

import app.rive.v1.core.CommandQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a CloseableResource runs on its first close. kind 13 deletes an ArtboardHandle's artboard on
 * its queue (under a new request id); kind 14 has a ResourceHandle's factory destroy its source.
 */
public final class CloseAction implements Function0 {
    private final Object owner;
    private final int kind;

    public CloseAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            ArtboardHandle artboard = (ArtboardHandle) this.owner;
            CommandQueue queue = artboard.commandQueue;
            queue.p.cppDeleteArtboard(queue.a(), queue.o.getAndIncrement(), artboard.handle);
        } else {
            ResourceHandle resource = (ResourceHandle) this.owner;
            resource.factory.destroy(resource.commandQueue, resource.source);
        }
        return Unit.INSTANCE;
    }
}
