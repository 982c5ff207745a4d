/*
 * Base for render contexts that create and release RiveSurface objects. close() delegates to a
 * CloseableResource named RenderContext, which is built at construction with a DispatchFunction
 * holding this instance.
 */
package unnamed;

import app.rive.v1.core.CommandQueue;
import app.rive.v1.core.RiveSurface;

public abstract class RenderContextBase implements AutoCloseable {
    private final CloseableResource renderContext = new CloseableResource("RenderContext", new DispatchFunction(this, 2));

    @Override
    public final void close() {
        this.renderContext.close();
    }

    public abstract RiveSurface createSurface(ImageReaderSurface imageReaderSurface, long j, CommandQueue commandQueue);

    public abstract long getHandle();

    protected abstract void releaseSurface();
}
