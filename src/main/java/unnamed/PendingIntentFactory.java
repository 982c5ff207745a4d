/*
 * Builds the PendingIntents a widget attaches to its views, each tagged with the widget key given
 * at construction. Broadcast intents target PendingIntentReceiver. Play intents start from that
 * same intent but are retargeted to the activity. The launch intent opens the activity and, when
 * the key matches a known player view style, adds widget-logging extras naming the widget and the
 * tap target.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableMap;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.youtube.music.player.widget.base.PendingIntentReceiver;

import java.util.concurrent.ConcurrentHashMap;

public final class PendingIntentFactory {
    /**
     * Maps each player view style to the impression context used for widget logging. Keys that
     * match none of these styles produce no logging extras.
     */
    private static final ImmutableMap widgetTypeMap = ImmutableMap.of(PlayerViewStyle.FREE_FORM, ImpressionContext.YTM_FREEFORM, PlayerViewStyle.LEGACY, ImpressionContext.YTM_NOW_PLAYING_LEGACY, PlayerViewStyle.NOW_PLAYING, ImpressionContext.YTM_NOW_PLAYING, PlayerViewStyle.FLIP, ImpressionContext.YTM_FLIP);
    private final String widgetKey;

    public PendingIntentFactory(String str) {
        this.widgetKey = str;
    }

    /**
     * Sets the action, the widget key extra and an explicit component, so the broadcast is
     * delivered only to PendingIntentReceiver.
     */
    private final Intent createIntent(Context context, String str) {
        Intent intent = new Intent(str);
        intent.putExtra("widget_key", this.widgetKey);
        intent.setClass(context, PendingIntentReceiver.class);
        return intent;
    }

    public final PendingIntent createLaunchIntent(Context context) {
        Intent className = new Intent().setClassName(context, "com.google.android.apps.youtube.music.activities.InternalMusicActivity");
        String str = this.widgetKey;
        className.putExtra("widget_key", str);
        ImmutableMap lookup = widgetTypeMap;
        PlayerViewStyle playerViewStyle = null;
        // Performs a linear search for the style whose label equals the widget key. When nothing
        // matches, the style stays null.
        for (PlayerViewStyle playerViewStyle2 : PlayerViewStyle.values()) {
            if (playerViewStyle2.label.equals(str)) {
                playerViewStyle = playerViewStyle2;
                break;
            }
        }
        // ImmutableMap.get returns null for a null key, so an unknown widget key skips the logging
        // extras instead of failing.
        ImpressionContext impressionContext = (ImpressionContext) lookup.get(playerViewStyle);
        if (impressionContext != null) {
            ConcurrentHashMap instances = WidgetLogging.instances;
            className.getClass();
            className.putExtra("com.google.android.libraries.androidatgoogle.widget.logging.WIDGET_NAME", impressionContext.widgetName);
            className.putExtra("com.google.android.libraries.androidatgoogle.widget.logging.TAP", "YTM Album Art");
            className.putExtra("com.google.android.libraries.androidatgoogle.widget.logging.SERVICE_ID", -1);
        }
        return PendingIntentHelper.getActivity(context, 0, className, 67108864);
    }

    public final PendingIntent createBroadcast(Context context, String str) {
        return PendingIntentHelper.getBroadcast(context, 0, createIntent(context, str), 67108864, 0);
    }

    /**
     * The command is stored as a proto inside a nested Bundle, and that bundle is then attached as
     * a single extra.
     */
    public final PendingIntent createPlayIntent(Context context, CommandProto commandProto, int i) {
        Bundle bundle = new Bundle();
        ProtoParsers.put(bundle, "command_bundle_key", commandProto);
        Intent createIntent = createIntent(context, "com.google.android.youtube.music.action.play");
        // setClassName replaces the PendingIntentReceiver component set by createIntent. The
        // intent therefore starts the activity while keeping the play action and the widget key
        // extra.
        createIntent.setClassName(context, "com.google.android.apps.youtube.music.activities.InternalMusicActivity").setFlags(335544320).addCategory("android.intent.category.LAUNCHER").putExtra("intent_extra_command_bundle", bundle);
        return PendingIntentHelper.getActivity(context, i, createIntent, 67108864);
    }
}
