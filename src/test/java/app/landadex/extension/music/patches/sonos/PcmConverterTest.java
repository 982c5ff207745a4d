/*
 * PcmConverter.convert is fed little-endian 16-bit, 8-bit or float PCM together with its encoding,
 * channel count and rate, and the bytes it returns are read back as shorts. The tests cover
 * pass-through with a partial frame left behind, mono copied to both channels, resampling across
 * calls, scaling and clamping, and refusal, which comes back as null. Only the resampling test
 * reuses one converter across calls, so that state kept between chunks is exercised.
 */
package app.landadex.extension.music.patches.sonos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.AudioFormat;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

/** Decoded audio converted to the 16-bit stereo 48 kHz stream the speaker plays. */
public class PcmConverterTest {
    /**
     * Each int is cast to a short, so values outside the short range wrap; the flip sets the limit
     * and rewinds the buffer so the converter reads from position 0.
     */
    private static ByteBuffer pcm16(int... samples) {
        ByteBuffer buffer = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int sample : samples) buffer.putShort((short) sample);
        buffer.flip();
        return buffer;
    }

    /**
     * An odd trailing byte would be dropped by the integer division.
     */
    private static short[] shorts(byte[] bytes) {
        short[] samples = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    @Test
    public void stereoAtTheTargetRatePassesThroughLeavingAPartialFrame() {
        // Five samples at two channels make two whole frames and one lone sample.
        ByteBuffer input = pcm16(1, -2, 300, -400, 7);

        byte[] out = new PcmConverter().convert(input, AudioFormat.ENCODING_PCM_16BIT, 2, 48_000);

        assertArrayEquals(new short[] {1, -2, 300, -400}, shorts(out));
        // Only whole frames are consumed: 4 of the 5 shorts are read, and the last one (2 bytes)
        // stays in the buffer.
        assertEquals(2, input.remaining());
    }

    @Test
    public void monoIsCopiedToBothChannels() {
        // 96 mono frames at half of full scale.
        int[] mono = new int[96];
        for (int i = 0; i < mono.length; i++) mono[i] = 16384;

        short[] out = shorts(new PcmConverter().convert(pcm16(mono), AudioFormat.ENCODING_PCM_16BIT, 1, 48_000));

        // The frames but the last, each within the dither of the input level.
        assertEquals((mono.length - 1) * 2, out.length);
        for (short sample : out) assertEquals(16383, sample, 1);
    }

    @Test
    public void aLowerRateGivesMoreFramesAcrossChunks() {
        PcmConverter converter = new PcmConverter();
        int outputFrames = 0;
        // One second of 44.1 kHz mono silence in chunks of 441 frames.
        for (int chunk = 0; chunk < 100; chunk++) {
            // The same converter takes all 100 chunks, so its position between input frames
            // carries from one chunk to the next; 44,100 input frames at a ratio of 48000/44100
            // should give about 48,000 frames.
            outputFrames += converter.convert(pcm16(new int[441]), AudioFormat.ENCODING_PCM_16BIT, 1, 44_100).length
                    / PcmConverter.OUTPUT_BYTES_PER_FRAME;
        }

        assertEquals(48_000, outputFrames, 2);
    }

    @Test
    public void eightBitAndFloatSamplesAreScaledAndClamped() {
        // 8-bit PCM is unsigned, so byte 0 is the negative peak and 128 is silence.
        short[] eightBit = shorts(new PcmConverter().convert(ByteBuffer.wrap(new byte[] {0, (byte) 128, 0, (byte) 128}),
                AudioFormat.ENCODING_PCM_8BIT, 2, 48_000));
        // A value of ±2.0 is twice full scale, so it must clamp to the short range.
        ByteBuffer loud = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putFloat(2f).putFloat(-2f)
                .putFloat(2f).putFloat(-2f).flip();
        short[] clamped = shorts(new PcmConverter().convert(loud, AudioFormat.ENCODING_PCM_FLOAT, 2, 48_000));

        assertEquals(-32767, eightBit[0], 1);
        assertEquals(0, eightBit[1], 1);
        assertArrayEquals(new short[] {32767, -32768}, clamped);
    }

    @Test
    public void unconvertibleFormatsAreRefused() {
        PcmConverter converter = new PcmConverter();

        assertNull(converter.convert(pcm16(0, 0, 0), AudioFormat.ENCODING_PCM_16BIT, 3, 48_000));
        assertNull(converter.convert(pcm16(0, 0), AudioFormat.ENCODING_AC3, 2, 48_000));
        assertNull(converter.convert(pcm16(0, 0), AudioFormat.ENCODING_PCM_16BIT, 2, 0));
        // One 16-bit sample is less than one stereo frame, so the result is an empty array rather
        // than a refusal.
        assertEquals(0, converter.convert(pcm16(0), AudioFormat.ENCODING_PCM_16BIT, 2, 44_100).length);
    }
}
