package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter extends ddm
{
    final Function1 handler;
    
    public ObserverAdapter(final Function1 handler) {
        this.handler = handler;
    }
    
    /**
     * Forwards each connection to handler. The handler's return value is discarded.
     */
    @Override
    public final void a(final dgf connection) {
        this.handler.invoke(connection);
    }
}
