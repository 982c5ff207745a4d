/*
 * Search state wrapping the exception that ended a search. It is equal to another only when the
 * exceptions are equal, which for exceptions that do not override equals means the same instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SearchErrorState extends SearchState {
    private final Exception exception;

    public SearchErrorState(Exception exception) {
        super(null);
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((SearchErrorState) other).exception);
    }

    public final int hashCode() {
        // The exception must be non-null; a null one makes hashCode throw NullPointerException.
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
