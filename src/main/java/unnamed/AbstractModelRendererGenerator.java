/*
 * Base for generators that turn one model type into one renderer message type. A subclass passes
 * both classes to the constructor and implements createRenderer, and the async path only wraps
 * that synchronous result.
 */
package unnamed;

import java.util.Map;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public abstract class AbstractModelRendererGenerator implements RendererGenerator {
    private final Class rendererClass;
    private final Class modelClass;

    protected AbstractModelRendererGenerator(Class modelClass, Class rendererClass) {
        this.modelClass = modelClass;
        this.rendererClass = rendererClass;
    }

    @Override
    public final Class getRendererClass() {
        return rendererClass;
    }

    /**
     * createRenderer runs on the calling thread, so an exception from it is thrown here rather
     * than stored in the returned future.
     */
    @Override
    public ListenableFuture createFuture(Object model, Map context) {
        return Futures.immediateFuture(createRenderer(model, context));
    }

    @Override
    public final Class getModelClass() {
        return modelClass;
    }
}
