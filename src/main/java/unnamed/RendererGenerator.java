/*
 * Contract for generators that turn a model into a protobuf-lite renderer message, either
 * synchronously or as a future, and that report the model and renderer classes they handle.
 */
package unnamed;

import java.util.Map;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public interface RendererGenerator {
    MessageLite createRenderer(Object model, Map context);

    ListenableFuture createFuture(Object model, Map context);

    Class getModelClass();

    Class getRendererClass();
}
