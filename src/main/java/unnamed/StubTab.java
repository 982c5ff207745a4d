/*
 * View holder whose bind, unbind and active-check methods each throw NullPointerException through
 * throw null; its constructor passes null for all three superclass arguments.
 */
package unnamed;

public final class StubTab extends PageViewHolder {
    @Override
    protected final void onBind(ReelEntry item) {
        throw null;
    }

    @Override
    protected final void onUnbind() {
        throw null;
    }

    @Override
    public final boolean isActive() {
        throw null;
    }

    protected StubTab() {
        super(null, null, null);
    }
}
