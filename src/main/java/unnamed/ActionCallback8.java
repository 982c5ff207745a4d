/*
 * Handles a dismiss by caseId: case 0 hides the target LiveChatPollView with animation and cleared
 * choices, and any other value removes the SwipeableContainerPresenter's poll through its
 * listener.
 */
package unnamed;

public final class ActionCallback8 implements ActionCallback9 {
    private final int caseId;

    public final Object target;

    public ActionCallback8(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (caseId) {
            case 0:
                LiveChatPollView pollView = (LiveChatPollView) target;
                pollView.hide(true, true, false);
                return;
            default:
                SwipeableContainerPresenter poll = (SwipeableContainerPresenter) target;
                String l = poll.sessionId;
                // Removal is skipped unless both the session id and the listener are set.
                if (l != null) {
                  LiveChatPollManager listener = poll.listener;
                  if (listener != null) {
                    listener.removePoll(l);
                  }
                }
                return;
        }
    }
}
