package unnamed;

/**
 * Forwards b() to owner.navigateBack(); it is registered by PreferenceCompatActivity.initToolbar.
 */
final class BackPressCallback5 extends qn {
    final PreferenceCompatActivity owner;

    public BackPressCallback5(PreferenceCompatActivity settingsActivity) {
        super(true);
        this.owner = settingsActivity;
    }

    @Override
    public final void b() {
        this.owner.navigateBack();
    }
}
