package unnamed;

final class BackPressCallback12 extends BackPressHandler {
    final HostActivity activity;

    public BackPressCallback12(HostActivity activity) {
        super(true);
        this.activity = activity;
    }

    // Finishes the activity unless it handles the back press itself.
    @Override
    public final void handleBack() {
        HostActivity activity = this.activity;
        // The activity is finished only when handleBackPress returns false; a true result leaves
        // it open.
        if (!activity.handleBackPress(activity.context)) {
            activity.finish();
        }
    }
}
