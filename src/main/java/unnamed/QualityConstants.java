/*
 * Holds three fixed lists: audio-only, SD and HD options; audio-only and SD alone; and low, medium
 * and high offline audio quality. qualityOptions comes from Arrays.asList, so it allows set but
 * throws on add or remove. The other two lists are fully immutable.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.List;

public final class QualityConstants {
    public static final List qualityOptions;
    public static final ImmutableList audioOnlyAndSdQualities;
    public static final ImmutableList offlineAudioQualities;

    static {
        audioOnlyAndSdQualities = ImmutableList.of(FormatType.AUDIO_ONLY, FormatType.SD);
        FormatType audioOnly = FormatType.AUDIO_ONLY;
        FormatType sd = FormatType.SD;
        FormatType hd = FormatType.HD;
        qualityOptions = Arrays.asList(new FormatType[]{audioOnly, sd, hd});
        offlineAudioQualities = ImmutableList.of(OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_LOW, OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_MEDIUM, OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_HIGH);
    }
}
