/*
 * Plugs the freeform widget into its provider base by supplying the YTM_FREEFORM impression type
 * and the FREE_FORM style label as widget key.
 */
package com.google.android.apps.youtube.music.player.widget.gm3;

import unnamed.FreeformWidgetProviderBase;
import unnamed.ImpressionContext;
import unnamed.PlayerViewStyle;

public class FreeformMusicWidgetProvider extends FreeformWidgetProviderBase {
    @Override
    public final ImpressionContext getWidgetType() {
        return ImpressionContext.YTM_FREEFORM;
    }

    @Override
    public final String getWidgetKey() {
        return PlayerViewStyle.FREE_FORM.label;
    }
}
