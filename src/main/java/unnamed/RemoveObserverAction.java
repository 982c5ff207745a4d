package unnamed;

public final class RemoveObserverAction implements CloseDispatcher {
    public final bep lifecycle;

    public RemoveObserverAction(final bep lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void dispatch(final Object observer) {
        ((ber) observer).getClass();
        this.lifecycle.c((ber) observer);
    }
}
