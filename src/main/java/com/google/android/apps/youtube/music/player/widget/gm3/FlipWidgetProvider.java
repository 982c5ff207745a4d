/*
 * Plugs the Flip widget into FlipWidgetReceiver by supplying the YTM_FLIP impression type and the
 * FLIP style label as widget key.
 */
package com.google.android.apps.youtube.music.player.widget.gm3;

import unnamed.FlipWidgetReceiver;
import unnamed.ImpressionContext;
import unnamed.PlayerViewStyle;

public class FlipWidgetProvider extends FlipWidgetReceiver {
    @Override
    public final ImpressionContext getWidgetType() {
        return ImpressionContext.YTM_FLIP;
    }

    @Override
    public final String getWidgetKey() {
        return PlayerViewStyle.FLIP.label;
    }
}
