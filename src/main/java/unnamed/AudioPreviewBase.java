package unnamed;

import com.google.android.apps.youtube.music.audiopreview.AudioPreviewPlayerActivity;

/**
 * Holds a reference to AudioPreviewPlayerActivity.
 */
public class AudioPreviewBase {
  /**
   * Subclasses share this field; nothing shown here assigns it.
   */
  public AudioPreviewPlayerActivity activity;
}
