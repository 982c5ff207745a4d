/*
 * Ties a completion callback to panel animation. register stores the callback and listens on the
 * controller's panel animator until an action with code 0 or 3 arrives. release then runs the
 * callback once and stops listening. closeWith instead discards any pending callback, dismisses
 * every panel and runs the caller's callback at once.
 */
package unnamed;

public final class SessionHandleImpl implements ActionListener, SessionHandle {
    private final EngagementPanelController lifecycle;
    private Callback11 pendingCallback;
    private final IntPair3 pair;

    public SessionHandleImpl(IntPair3 intPair3, EngagementPanelController engagementPanelController) {
        this.pair = intPair3;
        this.lifecycle = engagementPanelController;
    }

    @Override // unnamed.SessionHandle
    public final IntPair3 getPair() {
        return this.pair;
    }

    @Override // unnamed.SessionHandle
    public final void closeWith(Callback11 callback) {
        // A pending callback is dropped without being run, so only the callback passed here fires.
        if (this.pendingCallback != null) {
            this.lifecycle.getPanelAnimator().removeListener(this);
            this.pendingCallback = null;
        }
        this.lifecycle.dismissAllPanels(false);
        callback.onFinished();
    }

    @Override // unnamed.SessionHandle
    public final void release() {
        Callback11 callback = this.pendingCallback;
        if (callback != null) {
            this.lifecycle.getPanelAnimator().removeListener(this);
            callback.onFinished();
        }
        // Clearing afterwards makes a second release do nothing.
        this.pendingCallback = null;
    }

    @Override // unnamed.SessionHandle
    public final void register(Callback11 callback) {
        this.pendingCallback = callback;
        this.lifecycle.getPanelAnimator().addListener(this);
    }

    @Override // unnamed.ActionListener
    public final void onAction(int i, ViewVisibilityController2 viewVisibilityController2) {
        // Any other action code keeps the callback waiting.
        if (i == 0 || i == 3) {
            release();
        }
    }
}
