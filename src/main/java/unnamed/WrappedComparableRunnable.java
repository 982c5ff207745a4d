/*
 * Runnable that executes a wrapped form of the given runnable but compares, equates and hashes by
 * the original. This lets it sit in sorted or hashed collections ordered like its source.
 */
package unnamed;

public final class WrappedComparableRunnable implements Runnable, Comparable {
    private final Runnable original;
    private final Runnable wrapped;

    public WrappedComparableRunnable(Runnable runnable) {
        this.original = runnable;
        this.wrapped = RunnableWrapper.wrap(runnable);
    }

    @Override
    public final int compareTo(Object obj) {
        // The original must implement Comparable, or this cast throws ClassCastException.
        return ((Comparable) this.original).compareTo(((WrappedComparableRunnable) obj).original);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof WrappedComparableRunnable)) {
            return false;
        }
        return this.original.equals(((WrappedComparableRunnable) obj).original);
    }

    @Override
    public final int hashCode() {
        return this.original.hashCode();
    }

    @Override
    public final void run() {
        this.wrapped.run();
    }
}
