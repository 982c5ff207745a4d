/*
 * Widget broadcast receiver that injects its dependencies from the app's generated component
 * before handing each broadcast to the parent provider's onReceive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.youtube.music.player.widget.gm3.FlipWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;

public class FlipWidgetReceiver
extends NowPlayingWidgetProvider {
    private volatile boolean attached;
    private final Object lock;

    public FlipWidgetReceiver() {
        this.attached = false;
        this.lock = new Object();
    }

    @Override
    public final void injectDependencies(final Context context) {
        // Double-checked locking on the volatile flag. Once the flag is set, broadcasts read it
        // without locking, and at most one caller ever performs the injection.
        if (!this.attached) {
            synchronized (this.lock) {
                if (!this.attached) {
                    ((FlipWidgetProviderCallback)ProtoUtils.getGeneratedComponent(context)).attachFlipWidgetProvider((FlipWidgetProvider)this);
                    this.attached = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        this.injectDependencies(context);
        super.onReceive(context, intent);
    }
}
