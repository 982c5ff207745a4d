/*
 * Maps lifecycle callbacks to posts on the owner EventBus. onCreate posts primary, onStart posts
 * quaternary, onResume posts tertiary, and onPause and onStop both post secondary. tertiary and
 * quaternary are skipped when null; primary and secondary are posted as given.
 */
package unnamed;

public final class ReleasableHolder implements LifecycleCallbacks3 {
    private final EventBus owner;
    private final NamedRecord3 primary;
    private final NamedRecord3 secondary;
    private final NamedRecord3 tertiary;
    private final NamedRecord3 quaternary;

    public ReleasableHolder(EventBus owner, NamedRecord3 primary, NamedRecord3 secondary,
                            NamedRecord3 tertiary, NamedRecord3 quaternary) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public void onCreate() {
        this.owner.post(this.primary);
    }

    @Override
    public void onStart() {
        NamedRecord3 fourth = this.quaternary;
        if (fourth != null) {
            this.owner.post(fourth);
        }
    }

    @Override
    public void onResume() {
        NamedRecord3 third = this.tertiary;
        if (third != null) {
            this.owner.post(third);
        }
    }

    @Override
    public void onPause() {
        this.owner.post(this.secondary);
    }

    @Override
    public void onStop() {
        // Stop reuses the pause post, so a pause followed by a stop posts secondary twice.
        this.onPause();
    }
}
