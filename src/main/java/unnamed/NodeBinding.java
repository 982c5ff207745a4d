package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One reference to a processor shared through a BindingOwner. close() gives the reference back
 * once; retain() hands out another reference to the same processor.
 */
public final class NodeBinding implements AutoCloseable {
    /** The owner while this reference is held, null once it was closed. */
    public final AtomicReference ownerRef;
    private final AutoCloseable processor;

    public NodeBinding(BindingOwner owner) {
        this.ownerRef = new AtomicReference(owner);
        this.processor = owner.processor;
    }

    public static NodeBinding of(AutoCloseable processor) {
        return new NodeBinding(new BindingOwner(processor));
    }

    public final AutoCloseable get() {
        return processor;
    }

    public final boolean isReleased() {
        return ownerRef.get() == null;
    }

    public final NodeBinding retain() {
        BindingOwner owner = (BindingOwner) ownerRef.get();
        if (owner == null) {
            throw new IllegalStateException("NodeBinding already released");
        }
        owner.retain();
        return new NodeBinding(owner);
    }

    @Override
    public final void close() throws Exception {
        BindingOwner owner = (BindingOwner) ownerRef.getAndSet(null);
        if (owner != null) {
            owner.release();
        }
    }
}
