/*
 * Converts decoded PCM chunks in 8-, 16-, 24- or 32-bit integer or float samples, mono or stereo,
 * at any positive rate, into 16-bit little-endian stereo at 48 kHz. 16-bit stereo input already at
 * 48 kHz is copied through as it is. Any other input is read into float channels, resampled by
 * linear interpolation and written with triangular dither. The resampling phase, the last input
 * frame and the dither state persist between calls, so consecutive chunks of one stream join
 * without a gap. Both public methods are synchronized because they share this state.
 */
package app.landadex.extension.music.patches.sonos;

import android.media.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts decoded PCM to 16-bit stereo at 48 kHz.
 */
final class PcmConverter {

    static final int OUTPUT_CHANNELS = 2;
    static final int OUTPUT_SAMPLE_RATE = 48_000;
    static final int OUTPUT_BITS_PER_SAMPLE = 16;
    /**
     * 2 channels × 16 bits / 8 = 4 bytes per frame.
     */
    static final int OUTPUT_BYTES_PER_FRAME = OUTPUT_CHANNELS * OUTPUT_BITS_PER_SAMPLE / 8;
    /**
     * 48,000 frames × 4 bytes = 192,000 bytes per second.
     */
    static final int OUTPUT_BYTES_PER_SECOND = OUTPUT_SAMPLE_RATE * OUTPUT_BYTES_PER_FRAME;

    private static final float PCM_8BIT_SCALE = 128f;
    /**
     * 8-bit samples are unsigned. Subtracting 128 maps 0..255 to -128..127, and dividing by 128
     * gives -1.0..0.992.
     */
    private static final float PCM_8BIT_OFFSET = 128f;
    private static final float PCM_16BIT_SCALE = 32768f;
    private static final float PCM_24BIT_SCALE = 8_388_608f;
    private static final float PCM_32BIT_SCALE = 2_147_483_648f;

    private int sampleRate;
    /** Resampling phase; carries across chunk boundaries. */
    private double position;
    /**
     * Last input frame of the previous chunk. It is the left end of the interpolation when the
     * carried position is between -1 and 0.
     */
    private float previousLeft;
    private float previousRight;

    /** xorshift state for the TPDF dither. */
    private long ditherState = 0x0123456789ABCDEFL;

    public PcmConverter() {
    }

    /** Restarts the resampling phase with the next converted chunk. */
    public synchronized void reset() {
        sampleRate = 0;
    }

    /**
     * Converts one decoded chunk. Returns null when the format can't be converted locally, and an
     * empty array for a chunk that holds no whole frame.
     */
    public synchronized byte[] convert(ByteBuffer buffer, int encoding, int channels, int sampleRate) {
        int bytesPerSample = bytesPerSample(encoding);
        // Only mono and stereo are accepted. Null tells the caller to convert elsewhere.
        if (bytesPerSample == 0 || channels < 1 || channels > OUTPUT_CHANNELS || sampleRate <= 0) {
            return null;
        }

        // Sets the byte order on the caller's buffer. The reads below advance its position.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Trailing bytes short of a whole frame stay unread. For example, 1001 bytes of 16-bit
        // stereo give 250 frames and leave 1 byte.
        int frames = buffer.remaining() / (bytesPerSample * channels);
        if (frames == 0) {
            return new byte[0]; // no whole frame
        }

        // Already 16-bit stereo at the target rate: pass the bytes through untouched.
        if (encoding == AudioFormat.ENCODING_PCM_16BIT
                && channels == OUTPUT_CHANNELS && sampleRate == OUTPUT_SAMPLE_RATE) {
            byte[] samples = new byte[frames * OUTPUT_BYTES_PER_FRAME];
            buffer.get(samples);
            return samples;
        }

        // A change of input rate drops the carried phase and the previous frame, so the new stream
        // starts at its own first frame.
        if (sampleRate != this.sampleRate) {
            this.sampleRate = sampleRate;
            position = 0;
            previousLeft = 0;
            previousRight = 0;
        }

        float[] left = new float[frames];
        float[] right = new float[frames];
        for (int frame = 0; frame < frames; frame++) {
            left[frame] = readSample(buffer, encoding);
            // Mono input is copied to both channels.
            right[frame] = channels == OUTPUT_CHANNELS ? readSample(buffer, encoding) : left[frame];
        }

        // Input frames advanced per output frame. For example, 44,100 / 48,000 = 0.91875.
        double step = sampleRate / (double) OUTPUT_SAMPLE_RATE;
        // Room for floor((frames − position) / step) + 1 output frames. For example, 441 frames at
        // position 0 give 481 frames, of which the loop fills 479.
        var out = ByteBuffer
                .allocate((((int) ((frames - position) / step)) + 1) * OUTPUT_BYTES_PER_FRAME)
                .order(ByteOrder.LITTLE_ENDIAN);
        // Each output frame reads index + 1, so the loop stops before position reaches the last
        // input frame.
        while (position < frames - 1 && out.remaining() >= OUTPUT_BYTES_PER_FRAME) {
            int index = (int) Math.floor(position);
            float fraction = (float) (position - index);
            // A negative index comes from the phase carried over (at least -1). The segment then
            // runs from the previous chunk's last frame to frame 0.
            float baseLeft = index < 0 ? previousLeft : left[index];
            float baseRight = index < 0 ? previousRight : right[index];
            out.putShort(toPcm16(baseLeft + (left[index + 1] - baseLeft) * fraction));
            out.putShort(toPcm16(baseRight + (right[index + 1] - baseRight) * fraction));
            position += step;
        }
        // At this point position is at least frames − 1, so after the subtraction it is at least
        // -1. For example, 440.71875 − 441 = -0.28125, which the next chunk reads as index -1 with
        // fraction 0.71875.
        position -= frames;
        previousLeft = left[frames - 1];
        previousRight = right[frames - 1];

        // Trims the output to the bytes actually written.
        byte[] samples = new byte[out.position()];
        System.arraycopy(out.array(), 0, samples, 0, samples.length);
        return samples;
    }

    private static float readSample(ByteBuffer buffer, int encoding) {
        return switch (encoding) {
            case AudioFormat.ENCODING_PCM_16BIT -> buffer.getShort() / PCM_16BIT_SCALE;
            case AudioFormat.ENCODING_PCM_8BIT -> ((buffer.get() & 0xFF) - PCM_8BIT_OFFSET) / PCM_8BIT_SCALE;
            case AudioFormat.ENCODING_PCM_FLOAT -> buffer.getFloat();
            case AudioFormat.ENCODING_PCM_32BIT -> buffer.getInt() / PCM_32BIT_SCALE;
            // Packed 24-bit little-endian.
            case AudioFormat.ENCODING_PCM_24BIT_PACKED -> readPacked24(buffer) / PCM_24BIT_SCALE;
            default -> buffer.getFloat(); // unreachable: bytesPerSample() vetted the encoding
        };
    }

    private static int readPacked24(ByteBuffer buffer) {
        // The low two bytes are masked to unsigned values. The high byte keeps its sign, so the
        // result is sign-extended. For example, 00 00 80 gives -8,388,608, which becomes -1.0
        // after scaling.
        return (buffer.get() & 0xFF) | ((buffer.get() & 0xFF) << 8) | (buffer.get() << 16);
    }

    /**
     * Scales to 16 bits with TPDF dither rather than truncating.
     */
    private short toPcm16(float sample) {
        // Scaling by 32767 maps +1.0 to 32767. The difference of two uniform values adds noise
        // within ±1 step before rounding.
        int scaled = Math.round(sample * 32767f + (nextDither() - nextDither()));
        // Float input outside -1..1 is clipped to the 16-bit range.
        return (short) Math.max(-32768L, Math.min(32767L, scaled));
    }

    /** Uniform in [-0.5, 0.5); differencing two of these gives the triangular PDF TPDF wants. */
    private float nextDither() {
        long state = ditherState;
        // Xorshift with shifts 13, 7 and 17. A zero state would stay zero, so the seed must be
        // nonzero.
        state ^= state << 13;
        state ^= state >>> 7;
        state ^= state << 17;
        ditherState = state;
        // The low 24 bits divided by 2^24 give [0, 1). Subtracting 0.5 centres the range.
        return ((state & 0xFFFFFFL) / (float) (1 << 24)) - 0.5f;
    }

    private static int bytesPerSample(int encoding) {
        return switch (encoding) {
            case AudioFormat.ENCODING_PCM_FLOAT, AudioFormat.ENCODING_PCM_32BIT -> 4;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED -> 3;
            case AudioFormat.ENCODING_PCM_16BIT -> 2;
            case AudioFormat.ENCODING_PCM_8BIT -> 1;
            // Zero marks an encoding that convert() refuses.
            default -> 0;
        };
    }
}
