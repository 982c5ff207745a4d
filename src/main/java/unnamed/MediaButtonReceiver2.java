/*
 * Handles broadcasts registered by MediaRouteController and asks it to refresh the player layout.
 * A media-button broadcast carrying a key event does this only for a released stop key; any other
 * delivered broadcast does it directly.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.Objects;

final class MediaButtonReceiver2 extends BroadcastReceiver {
    final MediaRouteController owner;

    public MediaButtonReceiver2(MediaRouteController mediaRouteController) {
        super();
        this.owner = mediaRouteController;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON") &&
                intent.hasExtra("android.intent.extra.KEY_EVENT")) {
            final KeyEvent e = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (e != null && e.getAction() == KeyEvent.ACTION_UP && e.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STOP) {
                owner.refreshPlayer();
            }
            // Returning here stops other media keys from reaching the refresh call below.
            return;
        }
        owner.refreshPlayer();
    }
}
