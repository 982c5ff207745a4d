package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state of a playlist filter search: loading, loading more, results, no results or an error.
 */
public abstract class SearchState {
    public SearchState(DefaultConstructorMarker marker) {
    }
}
