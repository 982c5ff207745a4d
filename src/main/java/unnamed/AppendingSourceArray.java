/*
 * Extends the default audio processor chain by passing no leading processors plus the given
 * silence-skipping and Sonic processors to the parent. The processor list it reports adds one gain
 * processor at the end, after every processor the parent returns.
 */
package unnamed;

import java.util.Arrays;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;

final class AppendingSourceArray extends DefaultAudioSink.DefaultAudioProcessorChain {

    private final GainAudioProcessor extraSource;

    public AppendingSourceArray(SilenceSkippingAudioProcessor allocator, SonicAudioProcessor connectionInfo, GainAudioProcessor extraSource) {
        super(new AudioProcessor[0], allocator, connectionInfo);
        this.extraSource = extraSource;
    }

    @Override
    public final AudioProcessor[] getAudioProcessors() {
        AudioProcessor[] baseSources = super.getAudioProcessors();
        int len = baseSources.length;
        GainAudioProcessor extraSource = this.extraSource;
        // Copying to length plus one keeps the parent's order and leaves the last slot free. The
        // copy keeps the source array's runtime type, so the cast on return holds.
        Object[] combined = Arrays.copyOf(baseSources, len + 1);
        combined[len] = extraSource;
        return (AudioProcessor[]) combined;
    }
}
