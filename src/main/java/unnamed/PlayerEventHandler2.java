/*
 * Forwards media lifecycle callbacks to one PlayerController2, driving its tracker, renderer and
 * session. Attaching registers the controller's session id with the tracker and sends renderer
 * output to the session; detaching runs release, which undoes both, deactivates the controller and
 * closes the session. State changes refresh the tracker entry, surface changes go to the
 * controller, and info events are ignored.
 */
package unnamed;

import android.view.Surface;

final class PlayerEventHandler2 implements MediaEventListener {

    final PlayerController2 controller;

    public PlayerEventHandler2(PlayerController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onDetach() {
        release();
    }

    @Override
    public final void onAttach() {
        PlayerController2 handler = controller;
        EventTracker tracker = handler.tracker;
        String sessionId = handler.sessionId;
        tracker.track(sessionId);
        handler.renderer.setOutput(handler.session);
    }

    @Override
    public final void onInfo(String code, String data) {
    }

    @Override
    public final void release() {
        PlayerController2 handler = controller;

        handler.tracker.untrack(handler.sessionId);
        // Output is cleared before the session is closed below, so the renderer is detached from
        // the sink first.
        handler.renderer.setOutput(null);
        handler.setActive(false);

        EventSink2 sink = handler.session;
        // The session may be null; closing is then skipped, while the untracking and deactivation
        // above still happen.
        if (sink != null) {
            sink.close();
        }
    }

    @Override
    public final void onStateChanged(boolean isPlayWhenReady, String reason) {
        PlayerController2 handler = controller;
        handler.tracker.updateState(handler.sessionId);
    }

    @Override
    public final void onSurfaceChanged(Surface surface, int width, int height) {
        controller.onSurfaceChanged();
    }
}
