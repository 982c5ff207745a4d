package unnamed;

/**
 * A mutable cell for a value that a lambda or a suspended coroutine frame writes and the code
 * around it reads later (a captured local). Callers only make kind 0, the plain object cell.
 */
public final class JobHolder {
    public Object value;

    public JobHolder(int kind) {
    }
}
