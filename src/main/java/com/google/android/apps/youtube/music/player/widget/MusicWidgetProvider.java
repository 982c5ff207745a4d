/*
 * Declares the legacy now-playing home-screen widget to its injectable provider base by returning
 * the YTM_NOW_PLAYING_LEGACY impression type and the LEGACY style label as key.
 */
package com.google.android.apps.youtube.music.player.widget;

import unnamed.ImpressionContext;
import unnamed.InjectableWidgetProvider;
import unnamed.PlayerViewStyle;

public class MusicWidgetProvider extends InjectableWidgetProvider {
    @Override
    public final ImpressionContext getWidgetType() {
        return ImpressionContext.YTM_NOW_PLAYING_LEGACY;
    }

    @Override
    public final String getWidgetKey() {
        return PlayerViewStyle.LEGACY.label;
    }
}
