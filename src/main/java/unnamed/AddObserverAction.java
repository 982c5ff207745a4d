package unnamed;

public final class AddObserverAction implements OpenDispatcher {
    public final bep lifecycle;

    public AddObserverAction(final bep lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void dispatch2(final Object listener) {
        ((ber) listener).getClass();
        this.lifecycle.b((ber) listener);
    }
}
