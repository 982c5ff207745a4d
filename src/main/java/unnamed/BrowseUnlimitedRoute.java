/*
 * Navigation key wrapping a browse model. Equality, hash code and text all come from that model,
 * so two routes holding equal models count as the same route.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class BrowseUnlimitedRoute implements BrowseModelRoute {
    private final BrowseModel model;

    public BrowseUnlimitedRoute() {
        // The no-argument form wraps a newly built default model.
        this(new BrowseModel());
    }

    public BrowseUnlimitedRoute(BrowseModel model) {
        this.model = model;
    }

    @Override
    public BrowseModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrowseUnlimitedRoute)) return false;
        BrowseUnlimitedRoute other = (BrowseUnlimitedRoute) o;
        return Intrinsics.areEqual(this.model, other.model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public String toString() {
        return "BrowseUnlimitedRoute(model=" + model + ")";
    }
}
