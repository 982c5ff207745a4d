/*
 * Immutable value holder that bundles a Presenter, a duration and two Runnable callbacks, with
 * equality, hashing and text output all based on the four fields together.
 */
package unnamed;

public final class AddParameters {
    public final Presenter presenter;
    public final long duration;
    public final Runnable onStart;
    public final Runnable onEnd;

    public AddParameters(Presenter presenter, long duration, Runnable onStart, Runnable onEnd) {
        this.presenter = presenter;
        this.duration = duration;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all four fields. presenter, onStart and onEnd are compared with equals, so they
        // must be non-null on this instance; duration is compared by value.
        return (other == this) ||
                ((other instanceof AddParameters) &&
                        this.presenter.equals(((AddParameters) other).presenter) &&
                        this.duration == ((AddParameters) other).duration &&
                        this.onStart.equals(((AddParameters) other).onStart) &&
                        this.onEnd.equals(((AddParameters) other).onEnd));
    }

    @Override
    public final int hashCode() {
        int hash = this.presenter.hashCode() ^ 1000003;
        // The cast keeps only the low 32 bits of duration, so durations that differ only in their
        // high bits hash alike but still compare unequal.
        hash = (hash * 1000003 ^ (int) this.duration);
        hash = hash * 1000003 ^ this.onStart.hashCode();
        hash = hash * 1000003 ^ this.onEnd.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // String.valueOf prints null fields as "null" instead of throwing.
        String presenterStr = String.valueOf(this.presenter);
        String startStr = String.valueOf(this.onStart);
        String endStr = String.valueOf(this.onEnd);
        return "AddParameters{presenter=" + presenterStr +
                ", duration=" + this.duration +
                ", onStart=" + startStr +
                ", onEnd=" + endStr + "}";
    }

    public AddParameters() {
        throw null;
    }
}
