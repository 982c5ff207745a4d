/*
 * Base type holding one public, mutable CustomThumbnailCreationActivity reference for subclasses.
 */
package unnamed;

import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;

public class ActivityHolder {
    public CustomThumbnailCreationActivity activity;
}
