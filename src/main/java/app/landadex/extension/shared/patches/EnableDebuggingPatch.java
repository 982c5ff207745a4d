package app.landadex.extension.shared.patches;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedSettings;

/**
 * With debugging on, logs each server flag the first time the app reads it, and each change of its
 * value. The values themselves are handed back unchanged.
 */
@SuppressWarnings("unused")
public final class EnableDebuggingPatch {
    private static final Map<Long, Object> loggedFlags = new ConcurrentHashMap<>();

    private EnableDebuggingPatch() {
    }

    private static void log(String type, long key, Object value) {
        if (!SharedSettings.ENABLE_DEBUGGING.get()) return;
        final Object previous = loggedFlags.put(key, value);
        if (!value.equals(previous)) {
            Logger.printDebug(() -> type + " flag " + key + ": " + value);
        }
    }

    /** Injection point. */
    public static boolean isBooleanFeatureFlagEnabled(boolean value, long key) {
        log("boolean", key, value);
        return value;
    }

    /** Injection point. */
    public static double isDoubleFeatureFlagEnabled(double value, long key, double defaultValue) {
        log("double", key, value);
        return value;
    }

    /** Injection point. */
    public static long isLongFeatureFlagEnabled(long value, long key, long defaultValue) {
        log("long", key, value);
        return value;
    }
}
