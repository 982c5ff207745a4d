package unnamed;

/**
 * Wraps an activity and forwards every owner interface call straight to it, so callers can treat
 * it as the activity.
 */
public final class ActivityComponentAdapter implements auwx, bes, bgb, SavedStateRegistryOwner, bel, qs {
    public final ce activity;

    public ActivityComponentAdapter(ce activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity's support fragment manager.
     */
    public final dc getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @Override
    public final auww componentManager() {
        ce activity = this.activity;
        // Component access works only if the activity itself implements auwx. Otherwise it throws
        // IllegalStateException.
        if (activity instanceof auwx) {
            return ((auwx) activity).componentManager();
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object generatedComponent() {
        ce activity = this.activity;
        if (activity instanceof auwx) {
            return ((auwx) activity).generatedComponent();
        }
        throw new IllegalStateException();
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return activity.getDefaultViewModelCreationExtras();
    }

    @Override
    public final bfx getDefaultViewModelProviderFactory() {
        return activity.getDefaultViewModelProviderFactory();
    }

    @Override
    public final bep getLifecycle() {
        return activity.getLifecycle();
    }

    @Override
    public final qr getOnBackPressedDispatcher() {
        return activity.getOnBackPressedDispatcher();
    }

    @Override
    public final dfw getSavedStateRegistry() {
        return activity.getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return activity.getViewModelStore();
    }
}
