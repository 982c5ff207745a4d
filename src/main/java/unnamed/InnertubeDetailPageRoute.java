/*
 * Route key that carries a browse model and reports the catalog search scope. Equality, hash code
 * and text come from the model alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class InnertubeDetailPageRoute implements BrowseModelRoute, ScopedRoute {
    /**
     * The fragment factory reads this field directly, as well as through getModel.
     */
    public final BrowseModel model;

    public InnertubeDetailPageRoute() {
        // Without an argument, a new default model is wrapped.
        this(new BrowseModel());
    }

    public InnertubeDetailPageRoute(BrowseModel model) {
        this.model = model;
    }

    @Override
    public SearchScope getSearchScope() {
        return SearchScope.CATALOG;
    }

    @Override
    public BrowseModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InnertubeDetailPageRoute)) return false;
        InnertubeDetailPageRoute other = (InnertubeDetailPageRoute) o;
        return Intrinsics.areEqual(model, other.model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public String toString() {
        return "InnertubeDetailPageRoute(model=" + model + ")";
    }
}
