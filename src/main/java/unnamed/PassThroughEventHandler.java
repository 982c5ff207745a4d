package unnamed;

/**
 * Accepts every event through ALWAYS_TRUE, but clear and onEvent do nothing.
 */
public final class PassThroughEventHandler implements FilteredEventHandler {
    public PassThroughEventHandler(){}

    @Override
    public final agma getFilter() {
        return agmc.ALWAYS_TRUE;
    }
    @Override
    public final void clear() {
    }
    @Override
    public final void onEvent(Object obj, EventArgs  eventArgs) {

    }
}
