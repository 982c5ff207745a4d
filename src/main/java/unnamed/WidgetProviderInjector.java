package unnamed;

import com.google.android.apps.youtube.music.player.widget.MusicWidgetProvider;

/**
 * Injection hook that fills the fields of a MusicWidgetProvider instance.
 */
public interface WidgetProviderInjector {
    void injectWidgetProvider(MusicWidgetProvider musicWidgetProvider);
}
