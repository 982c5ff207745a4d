/*
 * Bundles the views and collaborators of a Shorts editor player. The constructor finds the player
 * and overlay views in a root view by resource id and takes the video view from the player view.
 * The hover and touch listener fields start unset and are assigned after construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

public final class ShortsPlayerComponents {
  public final ExperimentFlags2 editorModel;
  public final ShortsPlayerView shortsPlayerView;
  public final View videoView;
  public final View overlayView;
  public final PlaybackFacade editorState;
  public final Context context;
  public final ShortsVideoEffectsPresenter timelinePanel;
  public final PlaybackController7 playbackController;
  /**
   * Not assigned by the constructor; ShortsPlayerStateListener checks it for null before use.
   */
  PlayerHoverHelper stateListener;
  View.OnTouchListener touchListener;
  
  public ShortsPlayerComponents(ExperimentFlags2 editorModel, PlaybackFacade editorState, Context context, ShortsVideoEffectsPresenter timelinePanel, View rootView, PlaybackController7 playbackController) {
    this.editorModel = editorModel;
    // findViewById returns null when the root has no view with this id, and the next line would
    // then throw NullPointerException; a view of another type makes this cast throw
    // ClassCastException.
    this.shortsPlayerView = (ShortsPlayerView) rootView.findViewById(2131430332);
    this.videoView = shortsPlayerView.videoView;
    this.overlayView = rootView.findViewById(2131430901);
    this.editorState = editorState;
    this.context = context;
    this.timelinePanel = timelinePanel;
    this.playbackController = playbackController;
  }
}
