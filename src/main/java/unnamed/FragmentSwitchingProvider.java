package unnamed;

/**
 * Switching provider of the fragment graph FragmentSubcomponent: each of its providers is one of
 * these, holding the app, activity and fragment graphs and the index of its binding (0 to 96).
 * The code shows no case body for any index (which binding each index builds is not in the tree),
 * so, like the unknown indices of the sibling switching providers, every index fails in get()
 * until its binding is known.
 */
final class FragmentSwitchingProvider implements DependencyProvider {

    private final AppComponent appComponent;
    private final ActivityComponent activityComponent;
    private final FragmentSubcomponent fragmentComponent;
    /**
     * Fixed at construction; selects the binding get() builds.
     */
    private final int index;

    public FragmentSwitchingProvider(AppComponent appComponent, ActivityComponent activityComponent,
            FragmentSubcomponent fragmentComponent, int index) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            default:
                throw new AssertionError(index);
        }
    }
}
