// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

/** A render context a command queue draws with. The stand-in's handle is a made-up number. */
public abstract class RenderContext implements AutoCloseable {
    private static final java.util.concurrent.atomic.AtomicLong nextHandle = new java.util.concurrent.atomic.AtomicLong(1);

    private final long handle = nextHandle.getAndIncrement();
    private volatile boolean closed;

    /** The native context. */
    public final long a() {
        return handle;
    }

    @Override
    public void close() {
        closed = true;
    }

    public abstract void cppDelete(long pointer);
}
