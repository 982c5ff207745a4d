package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The route selector: the control categories a route must offer to be shown or used. The bundle
 * holds the categories under "controlCategories"; the list is read from it on first use.
 */
public final class RouteModel {

    static final String KEY_CONTROL_CATEGORIES = "controlCategories";

    /** The selector with no categories. */
    public static final RouteModel EMPTY = new RouteModel(new Bundle(), null);

    public final Bundle bundle;
    public List<String> categories;

    public RouteModel(Bundle bundle, List<String> categories) {
        this.bundle = bundle;
        this.categories = categories;
    }

    /** Reads the categories from the bundle when they were not given. */
    public final void ensureCategories() {
        if (this.categories == null) {
            ArrayList<String> list = this.bundle.getStringArrayList(KEY_CONTROL_CATEGORIES);
            this.categories = list;
            if (list == null || list.isEmpty()) {
                this.categories = Collections.emptyList();
            }
        }
    }

    public final List<String> getCategories() {
        ensureCategories();
        return new ArrayList<>(this.categories);
    }

    /** True when the selector names no category, so it matches no route but the default one. */
    public final boolean isDefaultRoute() {
        ensureCategories();
        return this.categories.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RouteModel)) {
            return false;
        }
        RouteModel other = (RouteModel) o;
        ensureCategories();
        other.ensureCategories();
        return this.categories.equals(other.categories);
    }

    @Override
    public int hashCode() {
        ensureCategories();
        return this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "RouteModel{ controlCategories=" + getCategories() + " }";
    }
}
