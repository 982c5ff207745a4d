/*
 * A Consumer6 whose isEnabled always returns false. Its accept casts the argument to PendingAction
 * when kind is nonzero or to StubThree when kind is zero, then throws instead of returning.
 */
package unnamed;

public final class PlaceholderListener implements Consumer6 {
    private final int kind;

    public PlaceholderListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind != 0) {
            PendingAction pendingEvent = (PendingAction) obj;
            throw null;
        }
        StubThree stubThree = (StubThree) obj;
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
