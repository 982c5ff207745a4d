/*
 * Handles a back press by asking the owner's engagement panel controller, when one is set, to
 * resume or dismiss; with no controller nothing happens.
 */
package unnamed;

public final class BackPressHandler extends BackPressCallback {

    final ShuffleModeController owner;

    public BackPressHandler(ShuffleModeController owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleBackPress() {
        Object handler = this.owner.handlerProvider;
        if (handler != null) {
            ((EngagementPanelController) handler).resumeOrDismiss();
        }
    }
}
