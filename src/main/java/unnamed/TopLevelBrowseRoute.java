/*
 * Navigation key for a top-level browse page that carries a BrowseModel and always uses the
 * CATALOG search scope. The mask constructor follows Kotlin's default-argument pattern: when bit 0
 * is set, the model passed in is replaced by one built with BrowseModel's no-argument constructor.
 * The no-argument constructor passes null with mask 3, so it always gets such a fresh model.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TopLevelBrowseRoute implements BrowseModelRoute, ScopedRoute {
    private final BrowseModel model;
    private final SearchScope searchScope;

    public TopLevelBrowseRoute(BrowseModel model, int mask) {
        // Bit 0 of the mask means the model argument was omitted.
        if ((mask & 1) != 0) {
            model = new BrowseModel();
        }

        // The scope is CATALOG whatever the mask, which keeps it non-null for hashCode.
        SearchScope searchScope = SearchScope.CATALOG;

        this.model = model;
        this.searchScope = searchScope;
    }

    @Override public final SearchScope getSearchScope() {
        return this.searchScope;
    }

    @Override public final BrowseModel getModel() {
        return this.model;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopLevelBrowseRoute)) {
            return false;
        }
        TopLevelBrowseRoute browseRoute = (TopLevelBrowseRoute) other;
        BrowseModel model = browseRoute.model;
        BrowseModel thisModel = this.model;
        // The model uses null-safe equality; the scope is compared by reference.
        if ((Intrinsics.areEqual(thisModel, model))
                && browseRoute.searchScope == this.searchScope) {
            return true;
        }

        return false;
    }

    @Override public final int hashCode() {
        // The hash is model * 31 + scope, and the model must be non-null here. Example: model hash
        // 7 and scope hash 2 give 219.
        int result = this.model.hashCode() * 31;
        int scopeResult = this.searchScope.hashCode();
        int finalResult = result + scopeResult;
        return finalResult;
    }

    @Override public final String toString() {
        BrowseModel model = this.model;
        SearchScope searchScope = this.searchScope;
        return "TopLevelBrowseRoute(model=" + model
                + ", searchScope=" + searchScope + ")";
    }

    public TopLevelBrowseRoute() {
        this(null, 3);
    }
}
