/*
 * Stores an app component and three modules, and builds a brand-new FragmentHelper from them, plus
 * a reference to this factory, on every get() call. Nothing is cached, so each call yields a
 * separate helper.
 */
package unnamed;

public final class FragmentHelperFactory implements ComponentSource, ComponentMarker {
    private final FragmentHelperFactory self = this;
    private final AppComponent appComponent;
    private final ActivityModule moduleHolder;
    private final FragmentModule fragmentModule;
    private final ViewModule viewModule;

    @Override
    public final FragmentHelper get() {
        // The self argument is the alias set by the field initializer, so it is the same object as
        // this.
        return new FragmentHelper(appComponent, moduleHolder, fragmentModule, viewModule, this.self);
    }

    public FragmentHelperFactory(AppComponent appComponent,
                        ActivityModule moduleHolder,
                        FragmentModule fragmentModule,
                        ViewModule viewModule) {
        this.appComponent = appComponent;
        this.moduleHolder = moduleHolder;
        this.fragmentModule = fragmentModule;
        this.viewModule = viewModule;
    }
}
