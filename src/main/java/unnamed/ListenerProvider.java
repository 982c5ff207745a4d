/*
 * Supplies the holder's listener, read on each get call, so a replaced listener is seen by later
 * calls.
 */
package unnamed;

public final class ListenerProvider implements Provider5 {
    public final ListenerHolder holder;

    public ListenerProvider(final ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.listener;
    }
}
