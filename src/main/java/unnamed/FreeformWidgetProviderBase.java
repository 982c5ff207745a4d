/*
 * Base for the freeform widget provider. On the first broadcast it injects dependencies from the
 * generated component, guarded by a volatile flag and a lock so this happens once per instance,
 * then defers to the parent onReceive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;

public abstract class FreeformWidgetProviderBase
extends BaseWidgetProvider {
    private volatile boolean attached;
    private final Object lock;

    public FreeformWidgetProviderBase() {
        this.attached = false;
        this.lock = new Object();
    }

    @Override
    public final void injectDependencies(final Context context) {
        if (!this.attached) {
            synchronized (this.lock) {
                if (!this.attached) {
                    ((FreeformWidgetInjector)ProtoUtils.getGeneratedComponent(context)).inject((FreeformMusicWidgetProvider)this);
                    this.attached = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Injection precedes super.onReceive, so injected members exist when the broadcast is
        // handled.
        this.injectDependencies(context);
        super.onReceive(context, intent);
    }
}
