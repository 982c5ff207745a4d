/*
 * Plugs the now-playing widget into its provider base with the YTM_NOW_PLAYING impression type and
 * the NOW_PLAYING style label; these methods are not final, so subclasses may override them.
 */
package com.google.android.apps.youtube.music.player.widget.gm3;

import unnamed.ImpressionContext;
import unnamed.NowPlayingWidgetProviderBase;
import unnamed.PlayerViewStyle;

public class NowPlayingWidgetProvider extends NowPlayingWidgetProviderBase {
    @Override
    public ImpressionContext getWidgetType() {
        return ImpressionContext.YTM_NOW_PLAYING;
    }

    @Override
    public String getWidgetKey() {
        return PlayerViewStyle.NOW_PLAYING.label;
    }
}
