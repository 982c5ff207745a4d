/*
 * Callback through which a FlipWidgetProvider instance is passed to an implementer.
 */
package unnamed;

import com.google.android.apps.youtube.music.player.widget.gm3.FlipWidgetProvider;

public interface FlipWidgetProviderCallback {
    void attachFlipWidgetProvider(FlipWidgetProvider provider);
}
