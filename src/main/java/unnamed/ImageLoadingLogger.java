/*
 * Records image-loading latency events, but only when a flag-gated sample admits them: both
 * logging methods do nothing unless isSamplingEnabled returns true. logImageEvent stores the key
 * on the registry's logger under type 269. logImageError looks up the logger for that key and
 * ticks it with a label. For labels in IMAGE_LOG_KEYS it then also stores the key again through
 * logImageEvent.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.Optional;
import javax.inject.Provider;

public final class ImageLoadingLogger {
    public static final int DEFAULT_SAMPLE = 0;
    private static final ImmutableSet IMAGE_LOG_KEYS = ImmutableSet.of("img_lf", "img_lc", "img_lerr");
    public final Provider loggerProvider;
    private final ExperimentFlags experimentFlags;
    private final Provider samplingProvider;

    public ImageLoadingLogger(Provider loggerProvider, Provider samplingProvider, ExperimentFlags experimentFlags) {
        this.loggerProvider = loggerProvider;
        this.samplingProvider = samplingProvider;
        this.experimentFlags = experimentFlags;
    }

    public final void logImageEvent(String key) {
        if (isSamplingEnabled()) {
            ((LatencyActionLoggerFactory) loggerProvider.get()).getLogger().putString(269, key);
        }
    }

    // Ticks the image's logger; terminal labels also finish it
    public final void logImageError(String key, String label) {
        if (isSamplingEnabled()) {
            // The lookup uses the same type 269 that logImageEvent writes with. An absent Optional
            // skips the tick but not the terminal-label step below.
            Optional optional = ((LatencyActionLoggerFactory) loggerProvider.get()).getLogger().getString(269, key);
            MutationConsumer mutation = new MutationConsumer(label, 11);
            if (true == optional.isPresent()) {
                Object logger = optional.get();
                String legacyLabel = (String) mutation.target;
                ((ActionLoggerInstance) logger).setLegacyLabel(legacyLabel);
            }
            if (IMAGE_LOG_KEYS.contains(label)) {
                logImageEvent(key);
            }
        }
    }

    public final boolean isSamplingEnabled() {
        boolean isSamplingEnabled = false;

        ExperimentFlags flags = experimentFlags;
        if (flags.getBooleanFlagSafe(50, 45425859L, false)) {
            float samplePercent = (float) flags.getDoubleFlag(0, 45425862L, 0.0);
            // Only a fraction in (0, 1] reaches the sampler: 0.25 is passed on, while the default
            // 0.0 or a value such as 1.5 leaves sampling off.
            if (samplePercent > 0.0f && samplePercent <= 1.0f) {
                isSamplingEnabled = ((ExperimentFlagSet) samplingProvider.get()).shouldSample(samplePercent, ExperimentFlag.IMAGE_LOADING_SAMPLING);
            }
        }

        return isSamplingEnabled;
    }
}
