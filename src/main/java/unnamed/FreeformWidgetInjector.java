/*
 * Implemented by the generated component; FreeformWidgetProviderBase calls inject once per
 * provider.
 */
package unnamed;

import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;

public interface FreeformWidgetInjector {
    void inject(FreeformMusicWidgetProvider freeformMusicWidgetProvider);
}
