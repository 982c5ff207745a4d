/*
 * Executes as a session command by telling the controller's supplied playback service to tear down
 * its session.
 */
package unnamed;

public final class ConsentDialogStopAction implements SessionCommand {
    public final MediaSessionPlayerController onStop;

    public ConsentDialogStopAction(MediaSessionPlayerController onStop) {
        this.onStop = onStop;
    }

    @Override
    public final void execute() {
        ((PlaybackService) this.onStop.sessionPlayerSupplier.get()).teardownSession(false, 32);
    }
}
