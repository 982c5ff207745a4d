/*
 * Base for the now-playing widget provider. On the first broadcast it injects dependencies from
 * the generated component, guarded by a volatile flag and a lock so this happens once per
 * instance, then defers to the parent onReceive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;

public abstract class NowPlayingWidgetProviderBase
extends BaseWidgetProvider {
    private volatile boolean attached;
    private final Object lock;

    public NowPlayingWidgetProviderBase() {
        this.attached = false;
        this.lock = new Object();
    }

    /**
     * Not final here, unlike in the freeform base, so a subclass may replace this injection.
     */
    @Override
    public void injectDependencies(final Context context) {
        if (!this.attached) {
            synchronized (this.lock) {
                if (!this.attached) {
                    ((NowPlayingWidgetInjector)ProtoUtils.getGeneratedComponent(context)).inject((NowPlayingWidgetProvider)this);
                    this.attached = true;
                }
            }
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.injectDependencies(context);
        super.onReceive(context, intent);
    }
}
