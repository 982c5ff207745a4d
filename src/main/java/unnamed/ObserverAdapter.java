package unnamed;

public final class ObserverAdapter extends ddm
{
    final awvv handler;
    
    public ObserverAdapter(final awvv handler) {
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
