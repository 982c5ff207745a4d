/*
 * A Function that turns a TimedClip into an animation. It builds a converter scaled by a fixed
 * size and factor, marks duration and bounds on it, and builds the animation at a start offset
 * derived from a delay and the clip.
 */
package unnamed;

import android.util.Size;

import java.time.Duration;

import java.util.function.Function;

public final class ScaleAndTrim implements Function {
    public final Size size;

    public final float scale;

    public final Duration delay;

    public ScaleAndTrim(Size size, float scale, Duration delay) {
        this.size = size;
        this.scale = scale;
        this.delay = delay;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        TimedClip timedClip = (TimedClip) obj;
        ClassLogger pairLog = SegmentPair.log;
        // The hash of the clip's uuid is the converter's second argument, so clips with equal
        // uuids pass the same value.
        MotionBuilder builder = RenderCommandUtils.createSkiaConverter(timedClip, timedClip.uuid.hashCode(), new ScaleProvider(this.size, this.scale, 1));
        builder.hasDuration = true;
        builder.hasBounds = true;
        Duration duration = timedClip.baseDuration;
        // The offset is the delay minus the clip's base duration: a 5 s delay and a 2 s base give
        // 3 s, and a base longer than the delay gives a negative Duration.
        return builder.buildAnimation(this.delay.minus(duration));
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
