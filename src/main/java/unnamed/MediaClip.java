/*
 * Clip with an audio metadata source, a start offset into that source, a looping flag and a
 * playback rate, on top of the volume from ScalableClip. New clips start at offset zero, not
 * looping, at rate 1.0. copy and clone both build a new clip through the copy constructor.
 */
package unnamed;

import java.time.Duration;

import java.util.Locale;

public final class MediaClip extends ScalableClip {
    public AudioMetadataSource source;

    public Duration sourceStartTime;
    public boolean enableLooping;
    public float playbackRate;

    private MediaClip(MediaClip clip) {
        super(clip);
        sourceStartTime = Duration.ZERO;
        playbackRate = 1.0f;
        // The source reference is shared with the original clip, not duplicated.
        source = clip.source;
        sourceStartTime = clip.sourceStartTime;
        enableLooping = clip.enableLooping;
        playbackRate = clip.playbackRate;
    }

    private MediaClip() {
        sourceStartTime = Duration.ZERO;
        playbackRate = 1.0f;
    }

    public MediaClip(AudioMetadataSource audioMetadataSource) {
        sourceStartTime = Duration.ZERO;
        playbackRate = 1.0f;
        this.source = audioMetadataSource;
    }

    @Override
    public final EffectNode copy() {
        return new MediaClip(this);
    }

    @Override
    public final String toString() {
        // Needs a non-null source, since getUri is called on it. Locale.ENGLISH fixes the decimal
        // point, e.g. volume 0.5 prints 0.500000, and automation always prints null.
        return String.format(
                Locale.ENGLISH,
                "{sourceUri: %s, sourceStartTime: %s, volume: %f, enableLooping: %b, playbackRate: %f, automation: %s}",
                source.getUri(),
                sourceStartTime,
                volume,
                enableLooping,
                playbackRate,
                null
        );
    }

    @Override
    public final Object clone() {
        return new MediaClip(this);
    }
}
