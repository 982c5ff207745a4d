package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Format and offline audio quality sets shared across settings.
 */
public final class QualityConstants {
    public static final List qualityOptions;
    public static final ConfigSet audioOnlyAndSdQualities;
    public static final ConfigSet offlineAudioQualities;

    static {
        audioOnlyAndSdQualities = ConfigSet.of(FormatType.AUDIO_ONLY, FormatType.SD);
        FormatType audioOnly = FormatType.AUDIO_ONLY;
        FormatType sd = FormatType.SD;
        FormatType hd = FormatType.HD;
        // Ordered from audio only up to HD. The list is fixed-size, so add and remove throw.
        qualityOptions = Arrays.asList(new FormatType[]{audioOnly, sd, hd});
        offlineAudioQualities = ConfigSet.of(OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_LOW, OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_MEDIUM, OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_HIGH);
    }
}
