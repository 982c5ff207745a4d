package unnamed;

import java.time.Duration;

/** One step of a bloom animation: a fade from startAlpha to endAlpha over duration. */
public final class BloomKeyframe {
    public final float startAlpha;
    public final float endAlpha;
    public final Duration duration;

    private BloomKeyframe(float startAlpha, float endAlpha, Duration duration) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.duration = duration;
    }

    public static BloomKeyframe of(float startAlpha, float endAlpha, Duration duration) {
        return new BloomKeyframe(startAlpha, endAlpha, duration);
    }
}
