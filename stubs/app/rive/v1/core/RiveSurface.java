// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A surface a command queue draws into. It holds a reference on its queue; closing it cancels its
 * pending draw, releases it (b) and drops that reference.
 */
public class RiveSurface implements AutoCloseable {
    /** The native surface. */
    public final long a;
    /** Width and height in pixels. */
    public final int b;
    public final int c;
    /** The queue that owns the surface. */
    public final CommandQueue d;
    public final RenderTarget e;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public RiveSurface(CommandQueue queue, long surface, long renderTarget, int width, int height) {
        this.d = queue;
        this.a = surface;
        this.e = new RenderTarget(renderTarget);
        this.b = width;
        this.c = height;
        queue.q();
    }

    /** Throws if the surface was closed. */
    public final void a() {
        if (closed.get()) {
            throw new IllegalStateException();
        }
    }

    /** Releases the surface; subclasses free what they made for it, then call this. */
    public void b() {
    }

    @Override
    public void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        d.p.cppCancelDraw(d.a(), a);
        b();
        d.i("RiveSurface", "Surface closed");
    }

    /** The render target the surface draws to. */
    public static final class RenderTarget {
        private final long pointer;

        RenderTarget(long pointer) {
            this.pointer = pointer;
        }

        public long a() {
            return pointer;
        }
    }
}
