/*
 * Handles one of two click actions, chosen by `caseId` and the constructor used: a tap outside an
 * engagement-panel scrim, or toggling miniplayer playback. `onClick` first offers the view to
 * `JamPlayback.playButton` and runs the local handling only when that returns false. The
 * constructor must match the case. Case 0 expects a `ScrimTapBehavior` in `target` and an
 * `EngagementPanelController` in `controller`. Any other case expects a `Lazy` player provider and
 * a `MiniplayerPresenter`; a mismatch fails with a `ClassCastException` at click time.
 */
package unnamed;

import android.view.View;

import app.landadex.extension.music.patches.jam.JamPlayback;
import dagger.Lazy;

public final class EngagementPanelClickListener implements View.OnClickListener {
    private final int caseId;
    public final Object target;
    public final Object controller;

    public EngagementPanelClickListener(ScrimTapBehavior target, EngagementPanelController controller, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.controller = controller;
    }

    public final void patch_jamLocalClick(View view) {
        // Playback case: ENDED cancels, PLAYING requests playback, and PAUSED resumes. Any other
        // state leaves the click without effect.
        if (caseId != 0) {
            VideoState status = ((MiniplayerPresenter) this.controller).playbackState.state;
            Object playerProvider = this.target;
            if (status == VideoState.ENDED) {
                ((PlaybackService) ((Lazy) playerProvider).get()).cancelPlayback();
            } else if (status == VideoState.PLAYING) {
                ((PlaybackService) ((Lazy) playerProvider).get()).requestPlayback(false, 19);
            } else if (status == VideoState.PAUSED) {
                ((PlaybackService) ((Lazy) playerProvider).get()).play();
            }
        } else {
            Object behavior = this.target;
            Object panelController = this.controller;
            // Scrim case: POP dismisses only the top panel, while POP_STACK clears the whole
            // stack. Other behaviors, such as NOOP, do nothing.
            if (behavior == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP) {
                ((EngagementPanelController) panelController).dismissTopPanel();
            } else if (behavior == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK) {
                ((EngagementPanelController) panelController).clearAndUpdate(false);
            }
        }
    }

    public EngagementPanelClickListener(MiniplayerPresenter controller, Lazy target, int caseId) {
        this.caseId = caseId;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A true result means the click was already consumed, so the local playback or scrim logic
        // must not also run.
        if (JamPlayback.playButton(view)) {
            return;
        }
        patch_jamLocalClick(view);
    }
}
