/*
 * Handles touches on the Shorts editor player in a fixed order of precedence. An active overlay
 * takes the touch first, and only a release dismisses it. Next, while a player animation has a
 * non-identity transform, the base listener gets the event. Otherwise the effects controller, then
 * the view itself, may consume it. If neither does, down and move events pan a cropped video
 * inside its container.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerVideoView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

import java.util.Optional;

final class ShortsPlayerTouchListener extends GestureTouchListener2 {

    final ShortsPlayerComponents host;

    /**
     * Read only to learn whether playback is running when a touch arrives.
     */
    private final PlaybackFacade editorState;

    /**
     * Reused on each touch; it is cleared before every getTransformation call.
     */
    private final Transformation transformation;

    /**
     * Passed to the effects controller as the anchor; it is separate from the view given to
     * onTouch.
     */
    private final View view;

    public ShortsPlayerTouchListener(ShortsPlayerComponents shortsPlayerComponents, View view, PlaybackFacade editorState, ShortsEditorController controller) {
        super(shortsPlayerComponents.context, controller);
        this.transformation = new Transformation();
        this.host = shortsPlayerComponents;
        this.view = view;
        this.editorState = editorState;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ShortsPlayerComponents host = this.host;
        PlaybackController7 playbackController = host.playbackController;
        PlayerOverlay overlay = playbackController.overlay;
        if(overlay != null && overlay.isActive()) {
            // Action 1 is MotionEvent.ACTION_UP; other actions while the overlay is active are
            // swallowed without effect.
            if(event.getAction() == 1) {
                playbackController.dismissOverlay();
            }
        }
        else {
            if(host.editorModel.isPlayerAnimationEnabled()) {
                ShortsPlayerView playerView = host.shortsPlayerView;
                Animation animation = playerView.getAnimation();
                if(animation != null) {
                    this.transformation.clear();
                    animation.getTransformation(playerView.getDrawingTime(), this.transformation);
                    // While the player is being animated, let the base listener handle the touch.
                    if(!this.transformation.getMatrix().isIdentity()) {
                        return super.onTouch(view, event);
                    }
                }
            }

            ShortsVideoEffectsPresenter timelinePanel = host.timelinePanel;
            View anchorView = this.view;
            boolean notPlaying = !this.editorState.asPlaybackController().isPlaying();
            Optional handled = timelinePanel.state.effectsController;
            PlayerTouchEvent touchEvent = new PlayerTouchEvent(view, event, anchorView, notPlaying);
            // handled starts as the optional controller; when the controller is present it becomes
            // the Optional of its handleTouch result, and a null result becomes empty.
            if(true == handled.isPresent()) {
                Object controller = handled.get();
                handled = Optional.ofNullable(((MediaEngineEffectsController) controller).handleTouch(touchEvent.view, touchEvent.motionEvent, touchEvent.anchorView, touchEvent.notPlaying));
            }

            // view.onTouchEvent runs only when the effects controller did not report true; an
            // empty Optional counts as false.
            if(!(Boolean) handled.orElse(Boolean.FALSE) && !view.onTouchEvent(event)) {
                ShortsPlayerView playerView = host.shortsPlayerView;
                // Before layout is ready the base listener sees the event and the touch is still
                // consumed.
                if(!playerView.isLayoutReady()) {
                    super.onTouch(view, event);
                    return true;
                }

                switch(event.getAction()) {
                    // ACTION_DOWN records the raw start point from which later moves measure their
                    // deltas.
                    case 0: {
                        playerView.pivotX = event.getRawX();
                        playerView.pivotY = event.getRawY();
                        break;
                    }
                    case 2: {
                        // Pan the cropped video along the axis in which it overflows the container.
                        float deltaX = event.getRawX() - playerView.pivotX;
                        float deltaY = event.getRawY() - playerView.pivotY;
                        if(playerView.isLayoutReady()) {
                            ShortsPlayerViewConfig config = playerView.videoMetadata;
                            float containerAspectRatio;
                            if(config != null) {
                                containerAspectRatio = config.containerAspectRatio;
                            }
                            else {
                                // Without a config the container is treated as square.
                                containerAspectRatio = 1.0f;
                            }
                            // Example: video ratio 1.78 against container 1.0 means horizontal
                            // overflow; a player 1080 wide holding a video 1920 wide gives
                            // minOffset -840, so the offset is kept between -840 and 0.
                            if(playerView.videoAspectRatio > containerAspectRatio && Math.abs(deltaX) > 0f) {
                                int width = playerView.getWidth();
                                ShortsPlayerVideoView videoView = playerView.videoView;
                                int minOffset = width - videoView.getWidth();
                                playerView.applyOffsetX(ProtoHelpers.clampFloat(videoView.getTranslationX() + deltaX, minOffset, 0f));
                            }
                            else if(playerView.videoAspectRatio < containerAspectRatio && Math.abs(deltaY) > 0f) {
                                int height = playerView.getHeight();
                                ShortsPlayerVideoView videoView = playerView.videoView;
                                int minOffset = height - videoView.getHeight();
                                playerView.applyOffsetY(ProtoHelpers.clampFloat(videoView.getTranslationY() + deltaY, minOffset, 0f));
                            }
                        }

                        // The pivot is reset after each move, so deltas are per event and do not
                        // add up from the initial down.
                        playerView.pivotX = event.getRawX();
                        playerView.pivotY = event.getRawY();
                        break;
                    }
                }
            }
        }

        // Every path except the animated-player branch reports the touch as consumed.
        return true;
    }
}
