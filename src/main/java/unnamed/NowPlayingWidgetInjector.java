/*
 * Implemented by the generated component; NowPlayingWidgetProviderBase calls inject once per
 * provider.
 */
package unnamed;

import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;

public interface NowPlayingWidgetInjector {
    void inject(NowPlayingWidgetProvider nowPlayingWidgetProvider);
}
