/*
 * Bundles two app components with fragment, activity and view bindings, all fixed at construction.
 * fragment and viewModelMarker are public, mutable fields that stay null until a caller sets them;
 * nothing here reads or checks them.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public final class ComponentHolder {
    public Fragment fragment;
    public ViewModelMarker viewModelMarker;
    public final AppComponent appComponent;
    public final AppComponent2 appComponent2;
    public final FragmentBindings fragmentBindings;
    public final ActivityBindings activityBindings;
    public final ViewBindings viewBindings;

    public ComponentHolder(AppComponent appComponent, AppComponent2 appComponent2, FragmentBindings fragmentBindings, ActivityBindings activityBindings, ViewBindings viewBindings) {
        this.appComponent = appComponent;
        this.appComponent2 = appComponent2;
        this.fragmentBindings = fragmentBindings;
        this.activityBindings = activityBindings;
        this.viewBindings = viewBindings;
    }
}
