/*
 * Applies the current video's volume boost to 16-bit PCM in the media3 audio pipeline. The gain is
 * read for each buffer from the crossfade session's current video timing and converted from dB to
 * linear. Gains at or below unity copy the input unchanged. Larger gains scale every sample and
 * soften peaks with a quadratic knee that ends in hard clipping.
 */
package unnamed;
import androidx.media3.common.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

final class GainAudioProcessor extends BaseAudioProcessor {
    public GainAudioProcessor(CrossfadeSession crossfadeSession) {
        this.player = crossfadeSession;
    }

    private final CrossfadeSession player;

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining != 0) {
            MediaPlaybackSession session = this.player.currentVideo;
            VolumeStats volumeStats = null;
            if (session != null) {
                volumeStats = session.timing;
            }
            // With no current video or no timing the multiplier is 1, so the input passes through.
            float multiplier = volumeStats != null
                    ? StreamingUtils.dbToLinear(volumeStats.volumeBoostGain)
                    : 1.0f;
            ByteBuffer buffer = replaceOutputBuffer(remaining);
            // Any multiplier up to 1, including attenuation, takes this copy path, so gains below
            // unity are never applied.
            if (multiplier <= 1.0f) {
                buffer.put(inputBuffer);
            } else {
                // The knee runs from limit to 2 - limit. Example: multiplier 1.2 gives limit 0.8
                // and a knee from 0.8 to 1.2. An input of 0.75 scales to 0.9, overshoot 0.1,
                // compression 0.01/0.8 = 0.0125, output 0.8875. At 1.2 the curve reaches exactly
                // 1, so it joins the clip smoothly.
                float limit = Math.max(0.5f, 2.0f - multiplier);
                // A trailing odd byte is not read, but the position update below consumes it
                // without any output.
                while (inputBuffer.remaining() >= 2) {
                    float sample = (inputBuffer.getShort() / 32768.0f) * multiplier;
                    float magnitude = Math.abs(sample);
                    if (magnitude <= limit) {
                        // Within linear range, pass through
                    } else if (magnitude >= 2.0f - limit) {
                        sample = Math.copySign(1.0f, sample);
                    } else {
                        // Soft knee compression curve
                        float overshoot = magnitude - limit;
                        float compressed = overshoot * overshoot / (4.0f * (1.0f - limit));
                        sample = Math.copySign(magnitude - compressed, sample);
                    }
                    // A sample of 1.0 maps to 32768, one past Short.MAX_VALUE, so the constraint
                    // holds it at 32767.
                    short output = (short) Util.constrainValue(
                            Math.round(sample * 32768.0f),
                            Short.MIN_VALUE,
                            Short.MAX_VALUE);
                    buffer.putShort(output);
                }
                ((Buffer) inputBuffer).position(inputBuffer.limit());
            }
            ((Buffer) buffer).flip();
        }
    }

    @Override
    protected final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputFormat) {
        // Only 16-bit input is processed
        if (inputFormat.encoding != 2) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        return inputFormat;
    }
}
