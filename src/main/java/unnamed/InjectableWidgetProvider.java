/*
 * Widget provider that injects its dependencies on the first received broadcast. It uses
 * double-checked locking on a volatile flag, so concurrent receives inject only once before the
 * update handling runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.youtube.music.player.widget.MusicWidgetProvider;

public abstract class InjectableWidgetProvider extends BaseWidgetProvider {
    private volatile boolean injected = false;
    private final Object injectLock = new Object();

    @Override
    public final void injectDependencies(Context context) {
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    ((WidgetProviderInjector) ProtoUtils.getGeneratedComponent(context)).injectWidgetProvider((MusicWidgetProvider) this);
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        injectDependencies(context);
        super.onReceive(context, intent);
    }
}
