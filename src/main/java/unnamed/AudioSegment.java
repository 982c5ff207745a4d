/*
 * Timeline segment that plays audio from an AudioMetadataSource. It adds playback rate, volume, a
 * start offset into the source and a looping flag to the timing and effects inherited from
 * Segment2. copy and clone both go through the private copy constructor, which runs the Segment2
 * copy constructor and then copies the five audio fields.
 */
package unnamed;

import java.time.Duration;

import java.util.Locale;

public final class AudioSegment extends Segment2 {
    public static final Duration DEFAULT_START_TIME = Duration.ZERO;
    public float playbackRate = 1.0f;
    public AudioMetadataSource source;
    public double volume = 1.0d;
    /**
     * Offset into the source where playback begins; it starts as DEFAULT_START_TIME, which is
     * Duration.ZERO.
     */
    public Duration sourceStartTime = DEFAULT_START_TIME;
    public boolean enableLooping = false;

    public AudioSegment(AudioMetadataSource audioMetadataSource) {
        this.source = audioMetadataSource;
    }

    private AudioSegment(AudioSegment audioSegment) {
        super(audioSegment);
        // The source reference is shared with the original, not duplicated.
        this.source = audioSegment.source;
        this.sourceStartTime = audioSegment.sourceStartTime;
        this.volume = audioSegment.volume;
        this.enableLooping = audioSegment.enableLooping;
        this.playbackRate = audioSegment.playbackRate;
    }

    @Override
    public final Segment2 copy() {
        AudioSegment audioSegment = new AudioSegment(this);
        return audioSegment;
    }

    @Override
    public final Object clone() {
        AudioSegment audioSegment = new AudioSegment(this);
        return audioSegment;
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "AudioSegment{%s, sourceUri: %s, sourceStartTime: %s, volume: %s, enableLooping: %b, playbackRate: %s, automation: %s}", new Object[]{super.toString(), this.source.getUri(), this.sourceStartTime, Double.valueOf(this.volume), Boolean.valueOf(this.enableLooping), Float.valueOf(this.playbackRate), null});
        return format;
    }
}
