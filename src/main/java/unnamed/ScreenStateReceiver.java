/*
 * Watches screen on and off broadcasts for a PlaybackService. Unless configuration disables it,
 * register creates the Handler once and registers for both actions at most once, tracked by the
 * registered field. When the screen turns off while the owner's state monitor is inactive and the
 * player config entry for the current title has a positive value, a delayed task is posted. Any
 * other broadcast, such as screen on, cancels every pending task on the handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final PlaybackService owner;
    private Handler handler;
    public boolean registered;

    public ScreenStateReceiver(final PlaybackService owner) {
        this.owner = owner;
    }

    public final void register() {
        if (!FeatureConfig.resolve(this.owner.logger.settings).screenReceiverDisabled) {
            // Handler() binds to the calling thread's Looper, so register must run on a thread
            // that has one.
            if (this.handler == null) {
                this.handler = new Handler();
            }
            if (!this.registered) {
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                this.owner.context.registerReceiver(this, intentFilter);
                this.registered = true;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final boolean equals = "android.intent.action.SCREEN_OFF".equals(intent.getAction());
        if (equals) {
            final PlaybackService owner = this.owner;
            final Object d = owner.playerHolder.player;
            String title;
            if (d != null) {
                title = ((PlayerSession) d).getTitle();
            } else {
                title = null;
            }
            // Without a player, the lookup is made with a null title.
            if (!owner.stateMonitor.isActive()) {
                if (owner.playerConfig.lookup(title).value > 0L) {
                    // Act three minutes after the screen went off unless it comes back on.
                    this.handler.postDelayed(new TaskRunnable2(this, 4), 180000L);
                    return;
                }
            }
        }
        else {
            this.handler.removeCallbacksAndMessages(null);
        }
    }
}
