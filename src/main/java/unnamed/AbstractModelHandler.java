/*
 * Base class for event sources that turn incoming data into wrapped models. A subclass supplies
 * toModel, and onEvent passes each non-null result through the ModelWrapperFactory to the
 * consumer. The first instance built in the process also sets the global debug flag and hands a
 * setup task to the given executor; later instances skip that step.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractModelHandler implements ModelEventSource {
    private final ModelWrapperFactory renderer;
    /**
     * Static, so the setup runs for one constructor call per class loader even when instances are
     * built concurrently.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    public AbstractModelHandler(Executor executor, boolean isDebug,
                                ModelWrapperFactory renderer) {
        // One-time, process-wide setup for the first instance.
        if (initialized.compareAndSet(false, true)) {
            Global.debugEnabled = isDebug;
            SettableFuture initFuture = ElementsLibrary.initFuture;
            executor.execute(new TaskFactory4(4));
        }
        this.renderer = renderer;
    }

    @Override
    public final EventFilter getFilter() {
        return new TargetPredicate(this, 1);
    }

    public final WrappedModel convertModel(ProtoItem model) {
        return this.renderer.wrap(model);
    }

    @Override
    public final void clear() {
    }

    protected abstract ProtoItem toModel(Object n);

    @Override
    public final void onEvent(Object data, EventConsumer consumer) {
        ProtoItem protoItem = this.toModel(data);
        // A null from toModel drops the data and leaves the consumer uncalled.
        if (protoItem != null) {
            consumer.accept(this.renderer.wrap(protoItem));
        }

    }
}
