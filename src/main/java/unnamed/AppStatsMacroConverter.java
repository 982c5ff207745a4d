/*
 * Fills ad URL macros from live app state. resolveMacro looks the macro name up in
 * AdMacros.macroIds and switches on its code to produce a string: the network type, the time since
 * the last recorded user interaction, the stream volume as a percentage, a client prefix, or the
 * current epoch time in milliseconds. Unknown names and codes without a case give null.
 * Dependencies are fixed at construction, and the presence tracker is kept only when the client
 * config enables it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import com.google.common.flogger.GoogleLogger;

/**
 * Converts macros that rely on app state.
 */
public final class AppStatsMacroConverter implements MacroConverter {

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/libraries/youtube/ads/macros/AppStatsMacrosConverter");
    /**
     * Built once as "a." followed by the config id; for example, id 7 yields "a.7".
     */
    private final String adPrefix;

    private final Clock5 timeSource;
    /**
     * Null when clientConfig.presenceEnabled is false, which sends macro code 25 down the warning
     * path.
     */
    private final InteractionTracker presenceTracker;
    private final NetworkStateMonitor durationProvider;
    private final ValueHolder7 contextHolder;

    /**
     * Creates a new AppStatsMacroConverter.
     */
    public AppStatsMacroConverter(
            ClientConfig2 clientConfig,
            Clock5 timeSource,
            InteractionTracker userPresenceTracker,
            NetworkStateMonitor durationProvider,
            ValueHolder7 contextReference) {
        adPrefix = "a." + clientConfig.id;
        this.timeSource = timeSource;
        presenceTracker = clientConfig.presenceEnabled ? userPresenceTracker : null;
        this.durationProvider = durationProvider;
        this.contextHolder = contextReference;
    }

    @Override
    public String resolveMacro(Uri url, String macro) {
        // Names missing from the lookup table return null right away, so the switch only sees
        // known codes.
        Integer macroCode = (Integer) AdMacros.macroIds.get(macro);
        if (macroCode == null) {
            return null;
        }
        String replacement = null;
        switch (macroCode) {
            case 12:
                // A null monitor gives "0" rather than failing.
                if (durationProvider != null) {
                    replacement = String.valueOf(durationProvider.getNetworkType());
                } else {
                    replacement = "0";
                }
                break;
            case 25:
                // Without a tracker the macro still resolves, to "-1", after a warning is logged.
                if (presenceTracker == null) {
                    ((GoogleLogger.Api)
                            logger
                                    .atWarning()
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/ads/macros/AppStatsMacrosConverter",
                                            "convertMacro",
                                            59,
                                            "AppStatsMacrosConverter.java"))
                            .log("userPresenceTracker is not supported and should not expect receiving LACT macro");
                    replacement = "-1";
                    break;
                }

                long now = presenceTracker.clock.getMillis();
                long lastTimestamp = presenceTracker.lastTimestamp;
                // A stored timestamp of -1 means none is recorded and yields "-1". Otherwise, for
                // example, now 15000 and last 12000 give "3000".
                long elapsed = lastTimestamp != -1 ? now - lastTimestamp : -1;
                replacement = String.valueOf(elapsed);
                break;
            case 33:
                AudioManager audioManager =
                        (AudioManager) ((Context) contextHolder.value).getSystemService("audio");
                float maxVolume = audioManager.getStreamMaxVolume(3);
                // maxVolume is a float, so this is float division. Example: current 7 of max 15
                // gives 46.67, which rounds to "47".
                float percentage = audioManager.getStreamVolume(3) / maxVolume * 100.0f;
                int volume = Math.round(percentage);
                replacement = Integer.toString(volume);
                break;
            case 31:
                replacement = adPrefix;
                break;
            case 34:
                // Read from the injected clock rather than the system clock, so it follows
                // whatever source timeSource provides.
                long instant = timeSource.getInstant().toEpochMilli();
                replacement = Long.toString(instant);
                break;
            default:
                // Not a macro we should handle
                break;
        }
        return replacement;
    }

    @Override
    public String getConverterName() {
        return "sak";
    }
}
