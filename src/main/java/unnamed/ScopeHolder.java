/*
 * Groups an AppComponent, a Litho Component, the activity bindings and a MusicActivityComponent,
 * all fixed by the constructor. scopeHandle and fragment are public and mutable, and stay null
 * until something assigns them.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.facebook.litho.Component;

public final class ScopeHolder {
    public final AppComponent appComponent;
    public final Component component3;
    public final ActivityBindingsComponent activityBindings;
    public final MusicActivityComponent musicActivityComponent;
    public ScopeHandle scopeHandle;
    public Fragment fragment;

    public ScopeHolder(AppComponent appComponent, Component component3, ActivityBindingsComponent activityBindings, MusicActivityComponent musicActivityComponent) {
        this.appComponent = appComponent;
        this.component3 = component3;
        this.activityBindings = activityBindings;
        this.musicActivityComponent = musicActivityComponent;
    }
}
