/*
 * Holds the parent, an ActivityBindingsComponent and two ViewModelProvider2 providers created with
 * indexes 0 and 1. Only the second is wrapped in SingleCheck, so it caches after its first get.
 * The first is not cached here.
 */
package unnamed;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import dagger.hilt.internal.GeneratedComponent;

public final class ScopedBindings implements GeneratedComponent {
    public final AppComponent parent;
    public final ActivityBindingsComponent editorModule;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ScopedBindings(AppComponent parent, ActivityBindingsComponent editorModule) {
        this.parent = parent;
        this.editorModule = editorModule;
        this.firstProvider = new ViewModelProvider2(parent, 0);
        this.secondProvider = SingleCheck.provider(new ViewModelProvider2(parent, 1));
    }
}
