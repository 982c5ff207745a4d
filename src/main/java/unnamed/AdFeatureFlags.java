package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.Uri;
import android.os.health.HealthStats;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import java.io.File;
import java.util.Map;

/**
 * Static helpers that the build gathered into one class: the ad stack's error and warning
 * reporting (a slot, optionally a layout, and a message), and small view and context helpers.
 * The ad reports only log; the first argument names the slot or context the message concerns and
 * may be null. The ad classes also get an instance injected (see createFlags).
 */
public final class AdFeatureFlags {
    private static final String TAG = "Ads";

    /**
     * The injected instance: the ad classes hold it and only check it for null, as the reports go
     * through the static helpers below.
     */
    public AdFeatureFlags() {
    }

    /** Provides the injected instance; the optional ad flags config is not read by any helper. */
    public static AdFeatureFlags createFlags(com.google.common.base.Optional config) {
        return new AdFeatureFlags();
    }

    private static String describe(Object slot, Object layout, String message) {
        StringBuilder text = new StringBuilder();
        if (slot != null) {
            text.append("[slot ").append(slot).append("] ");
        }
        if (layout != null) {
            text.append("[layout ").append(layout).append("] ");
        }
        return text.append(message).toString();
    }

    public static void logError(Object slot, String message) {
        Log.e(TAG, describe(slot, null, message));
    }

    public static void logError(Object slot, Object layout, String message) {
        Log.e(TAG, describe(slot, layout, message));
    }

    public static void logWarning(Object slot, String message) {
        Log.w(TAG, describe(slot, null, message));
    }

    public static void logInfo(Object slot, String message) {
        Log.i(TAG, describe(slot, null, message));
    }

    public static void logDebug(Object slot, String message) {
        Log.d(TAG, describe(slot, null, message));
    }

    /** True when the layout direction of these resources is right to left. */
    public static boolean isRtl(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when the context is (or wraps) an activity that is finishing or destroyed. */
    public static boolean isContextDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity.isFinishing() || activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }

    public static Uri parseUri(String uri) {
        return Uri.parse(uri);
    }

    /** Converts a length in dp to pixels. */
    public static float toPixels(float dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** Converts a length in dp to whole pixels, rounded to the nearest. */
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(toPixels(dp, metrics));
    }

    public static ImmutableList toList(File[] files) {
        return ImmutableList.copyOf(files);
    }

    /** Closes a resource that a try-with-resources block opened; a null resource is skipped. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource != null) {
            resource.close();
        }
    }

    /** A health stats measurement, or 0 when the stats do not hold it. */
    public static long getStatValue(HealthStats stats, int key) {
        return stats.hasMeasurement(key) ? stats.getMeasurement(key) : 0L;
    }

    /** The key that names a health stats entry: the name under presence bit 2. */
    public static StatsKey toStatsKey(String name) {
        GeneratedMessageLite.Builder keyBuilder = StatsKey.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(keyBuilder);
        StatsKey key = (StatsKey) BuilderAccess.instance(keyBuilder);
        key.bitField0 |= 2;
        key.name = name;
        return (StatsKey) keyBuilder.build();
    }

    /** The map an optional binding holds, or an empty map when it is absent. */
    public static Map optionalMap(com.google.common.base.Optional optional) {
        return optional.isPresent() ? (Map) optional.get() : ImmutableMap.of();
    }

    // Ad client flags read from the hot config store. The ads client config message they come
    // from is not in the recovered tree, so each flag answers its default: off, and 0 for the
    // durations. PLACEHOLDER: the served values are unknown; only the defaults are known. The
    // store (a CachedEntityStore or ConfigSource4 at the callers) is not read, so it is taken as
    // Object.

    public static boolean isSkipAdLayoutEnabled(Object store) {
        return false;
    }

    public static boolean isAdOverlayEnabled(Object store) {
        return false;
    }

    public static boolean isRenderingEventsEnabled(Object store) {
        return false;
    }

    public static boolean isPostRollEnabled(Object store) {
        return false;
    }

    public static boolean isTimeRangeEnabled(Object store) {
        return false;
    }

    public static boolean shouldWarnMissingField(Object store) {
        return false;
    }

    public static boolean isCisaEnabled(Object store) {
        return false;
    }

    public static boolean isCisaActive(Object store) {
        return false;
    }

    public static boolean isFlagEnabled(Object store) {
        return false;
    }

    public static boolean isForecastingEnabled(Object store) {
        return false;
    }

    public static boolean isCuepointCheckEnabled(Object store) {
        return false;
    }

    public static boolean shouldLogDetail(Object store) {
        return false;
    }

    public static boolean isLayoutExitDisabled(Object store) {
        return false;
    }

    public static boolean isPlayerAdEnabled(Object store) {
        return false;
    }

    public static boolean isPanelFilterEnabled(Object store) {
        return false;
    }

    public static boolean isFullscreenAllowed(Object store) {
        return false;
    }

    public static boolean isLiveAllowed(Object store) {
        return false;
    }

    public static boolean isLayoutEnterDedupEnabled(Object store) {
        return false;
    }

    public static boolean isCueSignalEnabled(Object store) {
        return false;
    }

    public static boolean isSessionEnabled(Object store) {
        return false;
    }

    public static boolean isBelowPlayerBytesEnabled(Object store) {
        return false;
    }

    public static boolean isFeatureEnabled(Object store) {
        return false;
    }

    public static boolean isAsyncScheduleEnabled(Object store) {
        return false;
    }

    public static boolean isExtraSlotsEnabled(Object store) {
        return false;
    }

    public static boolean isCueWindowEnabled(Object store) {
        return false;
    }

    public static boolean supportsCacheMissTrigger(Object store) {
        return false;
    }

    public static long getTimeRangeMs(Object store) {
        return 0L;
    }

    public static long getMaxDurationMs(Object store) {
        return 0L;
    }

    public static boolean isSlotEnabled(Object store) {
        return false;
    }

    public static boolean isPrimaryExperimentEnabled(Object store) {
        return false;
    }

    public static boolean isSecondaryExperimentEnabled(Object store) {
        return false;
    }

    public static boolean isPrerollEnabled(Object store) {
        return false;
    }

    public static boolean isMidrollEnabled(Object store) {
        return false;
    }

    public static boolean isPlayerModeFilterEnabled(Object store) {
        return false;
    }

    public static boolean isReelsEnabled(Object store) {
        return false;
    }

    public static boolean isLayoutFilterEnabled(Object store) {
        return false;
    }

    public static boolean isEnabled(Object store) {
        return false;
    }

    public static boolean isAutoSkipEnabled(Object store) {
        return false;
    }
}
