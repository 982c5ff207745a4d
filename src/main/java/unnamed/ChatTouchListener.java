package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Touch listener for the preview view that dismisses or resumes editor panels on tap. */
public final class ChatTouchListener implements View.OnTouchListener {
    private final ViewGroup container;
    public final EngagementPanelController editor;
    public final ExperimentFlags2 streamState;

    /** Creates a new ChatTouchListener. */
    public ChatTouchListener(ViewGroup container, EngagementPanelController editor, ExperimentFlags2 streamState) {
        this.container = container;
        this.editor = editor;
        this.streamState = streamState;
    }

    /**
     * Counts as enabled only while the chat streaming panel is on top of the editor.
     */
    private final boolean isChatStreamingEnabled() {
        return editor.isTopPanel("PAshorts_editor_chat_streaming");
    }

    public final View getPreviewView() {
        View view = container.findViewById(2131427611);
        // getClass() is a null check: a missing preview view throws NullPointerException here.
        view.getClass();
        return view;
    }

    /**
     * Returning false passes a touch inside the chat effect on to other handlers. Every other
     * event is consumed, so DOWN and MOVE do nothing and only UP acts.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        /* If the touch event is inside the bounds of the current
         * chat effect, it will not be dismissed. */
        if (streamState.isFlag45838846() &&
                isChatStreamingEnabled()          &&
                isTouchInsideChatEffect(view, motionEvent)) {
            return false;
        }

        /* Handle the end of the touch stream. */
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            /* If the flag is enabled, chat streaming is active
             * and the top panel is showing, resume it.
             * Otherwise dismiss all panels. */
        	EngagementPanelController selection;
            if (streamState.isFlag45838846() &&
                    isChatStreamingEnabled()          &&
                    (selection = editor).panelStack.current().isShowing()) {
            	selection.resumeOrDismiss();
            } else {
                editor.dismissAllPanels(true);
            }
            // The touch is consumed, so the click is raised explicitly to keep click and
            // accessibility handling working.
            view.performClick();
        }

		return true;
    }

    private boolean isTouchInsideChatEffect(View v, MotionEvent event) {
      View chatEffectView = container.findViewById(2131430332);

      // A missing, hidden or zero-sized chat effect view never counts as a hit.
      if (chatEffectView == null
          || !chatEffectView.isShown()
          || chatEffectView.getWidth() <= 0
          || chatEffectView.getHeight() <= 0) {
        return false;
      }

      RectF chatEffectRect =
          new RectF(0, 0, chatEffectView.getWidth(), chatEffectView.getHeight());

      // Consider the animation transformation when its in progress.
      Animation animation = chatEffectView.getAnimation();
      if (animation != null) {
        Transformation transformation = new Transformation();
        // The in-progress animation's matrix is applied so the hit area follows a moving or
        // scaling effect rather than its laid-out bounds.
        animation.getTransformation(chatEffectView.getDrawingTime(), transformation);
        transformation.getMatrix().mapRect(chatEffectRect);
      }

      // Translate the touch point into the chat effect view's coordinates.
      int[] effectLocation = new int[2];
      v.getLocationOnScreen(effectLocation);

      int[] chatEffectLocation = new int[2];
      chatEffectView.getLocationOnScreen(chatEffectLocation);

      // Worked example: a touch at (10, 20) in v, with v on screen at (0, 100) and the effect at
      // (0, 80), tests the point (10, 40) in effect coordinates.
      return chatEffectRect.contains(
          event.getX() + effectLocation[0] - chatEffectLocation[0],
          event.getY() + effectLocation[1] - chatEffectLocation[1]);
    }

}
