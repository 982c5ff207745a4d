package unnamed;

/**
 * Cancelable that forwards cancel() to scope.s, passing null.
 */
public final class JobCanceller implements Cancelable {
    public final axak scope;

    public JobCanceller(axak scope) {
        this.scope = scope;
    }

    @Override
    public final void cancel() {
        this.scope.s(null);
    }
}
