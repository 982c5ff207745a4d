/*
 * Passes each received intent straight to the held music activity's dispatchNewIntent method.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.youtube.music.activities.MusicActivity;

public class ActivityIntentForwarder {
    public MusicActivity activity;

    public void forwardIntent(Intent intent) {
        this.activity.dispatchNewIntent(intent);
    }
}
