package unnamed;

/**
 * A page load the loading spinner reacts to: its reload state, how long the spinner waits before
 * showing, and whether it is centered. Made through builder().
 */
public abstract class LoadingEvent {

    public static LoadingEventBuilder builder() {
        return new LoadingEventBuilder();
    }

    public abstract ReloadState loadingEvent();

    public abstract long spinnerDelayMs();

    public abstract boolean shouldCenterSpinner();
}
