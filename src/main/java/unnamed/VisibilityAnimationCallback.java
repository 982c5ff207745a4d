package unnamed;

/**
 * Ends an animated visibility change: kind 1 finishes showing the view, kind 0 finishes hiding it.
 */
public final class VisibilityAnimationCallback implements CompletionCallback3 {
    private final ViewVisibilityController2 controller;
    private final int kind;

    public VisibilityAnimationCallback(ViewVisibilityController2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        if (this.kind != 0) {
            this.controller.show();
        } else {
            this.controller.hide();
        }
    }
}
