package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/**
 * Converts one model to a renderer message synchronously. The two Class getters name the pairing
 * it serves.
 */
public interface RendererGenerator {
    MessageLite createRenderer(Object model, RequestContext context);

    ListenableFuture createFuture(Object model, RequestContext context);

    Class getModelClass();

    Class getRendererClass();
}
