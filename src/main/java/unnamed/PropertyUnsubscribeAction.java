package unnamed;

import app.rive.v1.core.CommandQueue;
import app.rive.v1.runtime.kotlin.core.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A function that unsubscribes from a property in a {@link CommandQueue}.
 */
public final class PropertyUnsubscribeAction implements Function0 {
    /**
     * Holds everything needed to send the unsubscribe later.
     */
    public final CommandQueue queue;
    public final long propertyHandle;
    public final String path;
    public final ViewModel.PropertyDataType dataType;

    /**
     * Construct a new {@link PropertyUnsubscribeAction}.
     *
     * @param queue          the underlying {@link CommandQueue}
     * @param propertyHandle the handle the property belongs to
     * @param path           the path to the property
     * @param dataType       the data type of the property
     */
    public PropertyUnsubscribeAction(CommandQueue queue, long propertyHandle, String path, ViewModel.PropertyDataType dataType) {
        this.queue = queue;
        this.propertyHandle = propertyHandle;
        this.path = path;
        this.dataType = dataType;
    }

    @Override
    public final Object invoke() {
        // queue.a() is read when invoke runs, not when the action is built. The data type is sent
        // as its integer value.
        queue.p.cppUnsubscribeFromProperty(
                queue.a(),
                propertyHandle,
                path,
                dataType.getValue()
        );
        return Unit.INSTANCE;
    }
}
