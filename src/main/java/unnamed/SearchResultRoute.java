/*
 * Navigation key for a search result page, holding a MusicModel and an optional search scope, with
 * value equality on both. SearchNavigationHandler reads the model from it and passes it to
 * SearchNavigationPreparer.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultRoute implements NavigationKey {
    public final MusicModel model;
    public final SearchScope searchScope;

    public SearchResultRoute(MusicModel model, SearchScope searchScope) {
        this.model = model;
        this.searchScope = searchScope;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResultRoute)) {
            return false;
        }
        SearchResultRoute searchResultRoute = (SearchResultRoute) other;
        MusicModel model = this.model;
        MusicModel otherModel = searchResultRoute.model;
        // The model uses null-safe equality; the scope is compared by reference.
        if ((Intrinsics.areEqual(model, otherModel))
                && searchResultRoute.searchScope == this.searchScope) {
            return true;
        }

        return false;
    }

    @Override public final int hashCode() {
        MusicModel model = this.model;
        // The hash is model * 31 + scope. The model must be non-null here, and a null scope adds
        // 0. Example: model hash 10 and scope hash 4 give 314.
        int result = model.hashCode() * 31;
        SearchScope scope = this.searchScope;
        int value = scope == null ? 0 : scope.hashCode();
        int finalResult = result + value;
        return finalResult;
    }

    @Override public final String toString() {
        MusicModel model = this.model;
        SearchScope searchScope = this.searchScope;
        return "SearchResultRoute(model=" + model
                + ", searchScope=" + searchScope + ")";
    }
}
