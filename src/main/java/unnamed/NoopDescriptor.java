/*
 * Stateless descriptor that ignores every argument. It returns version 0, the default style and
 * layout objects, and ViewState.DEFAULT_INSTANCE for any position or options, and its reset does
 * nothing.
 */
package unnamed;

final class NoopDescriptor implements ElementsDescriptor {
    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final ListenerSource getStyle() {
        return ListenerSource.DEFAULT;
    }

    @Override
    public final ProbeFactory getLayout() {
        return ProbeFactory.DEFAULT;
    }

    @Override
    public final ViewState getItem(int position) {
        return ViewState.DEFAULT_INSTANCE;
    }

    @Override
    public final ViewState getItemWithOptions(int position, Listener3 options) {
        return ViewState.DEFAULT_INSTANCE;
    }

    @Override
    public final void reset() {
        // no-op
    }

    public NoopDescriptor() {
    }
}
