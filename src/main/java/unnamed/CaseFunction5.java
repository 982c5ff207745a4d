/*
 * A single Function class whose behaviour is picked by an integer case id fixed at construction.
 * apply switches on that id to run one of twenty small extractors, mostly casts, field reads or
 * stream conversions over layers, segments, effects, controls and timed clips. Any id outside 0 to
 * 19 falls to the default case, which reads a Segment2's id. andThen and compose ignore the id and
 * use the interface's default composition.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Effect;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.function.Function;

public final class CaseFunction5 implements Function {
    /**
     * Chooses the branch taken in apply. It can't change after construction.
     */
    private final int caseId;

    public CaseFunction5(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Function andThen(Function after) {
        // Every branch, default included, calls the same interface default, so the composed
        // function doesn't depend on caseId.
        return switch (caseId) {
            case 0 -> Function.super.andThen(after);
            case 1 -> Function.super.andThen(after);
            case 3 -> Function.super.andThen(after);
            case 2 -> Function.super.andThen(after);
            case 4 -> Function.super.andThen(after);
            case 5 -> Function.super.andThen(after);
            case 6 -> Function.super.andThen(after);
            case 7 -> Function.super.andThen(after);
            case 8 -> Function.super.andThen(after);
            case 9 -> Function.super.andThen(after);
            case 10 -> Function.super.andThen(after);
            case 11 -> Function.super.andThen(after);
            case 12 -> Function.super.andThen(after);
            case 13 -> Function.super.andThen(after);
            case 14 -> Function.super.andThen(after);
            case 15 -> Function.super.andThen(after);
            case 16 -> Function.super.andThen(after);
            case 17 -> Function.super.andThen(after);
            case 18 -> Function.super.andThen(after);
            case 19 -> Function.super.andThen(after);
            default -> Function.super.andThen(after);
        };
    }

    @Override
    public final Object apply(Object input) {
        return switch (caseId) {
            // Every case casts its input. An input of the wrong type throws ClassCastException.
            case 0 -> ((LayerEntry) input).layer;
            // Cases 1 and 3 return the Segment2 input cast to GraphicalSegment, so a non-graphical
            // segment throws ClassCastException.
            case 1 -> {
                Segment2 segment2 = (Segment2) input;
                Duration duration = GraphHost.MIN_FRAME_DURATION;
                yield (GraphicalSegment) segment2;
            }
            case 2 -> ((PlaybackTimingControl) input).getBufferDuration();
            case 3 -> {
                Segment2 segment = (Segment2) input;
                Duration duration = CompositionRenderer.MIN_DURATION;
                yield (GraphicalSegment) segment;
            }
            case 4 -> ((GraphicalSegment) input).id;
            case 5 -> ((Transition4) input).uuid;
            case 6 -> ((Instruction) input).getOpcode();
            case 7 -> ((EffectEvent) input).descriptor.entries.stream();
            case 8 -> ((EffectEvent) input).descriptor;
            // Case 9 calls get on the Optional, so an empty Optional throws
            // NoSuchElementException.
            case 9 -> (XenoEffect) ((Optional) input).get();
            // Case 10 turns the Optional into a stream of zero or one element.
            case 10 -> ((Optional) input).stream();
            case 11 -> ((Effect2) input).getTypeName();
            // Cases 12 and 15 both stream the values of the effect's b map.
            case 12 -> (((Effect) input).b.values()).stream();
            case 13 -> {
                XenoEffect xenoEffect = (XenoEffect) input;
                // Cases 13 and 14 both give a stream of the xenoEffect field, which is empty when
                // that field is null.
                yield Stream.ofNullable(xenoEffect.xenoEffect);
            }
            case 14 -> {
                XenoEffect xenoEffect = (XenoEffect) input;
                yield Stream.ofNullable(xenoEffect.xenoEffect);
            }
            case 15 -> (((Effect) input).b.values()).stream();
            case 16 -> ((Control) input).d;
            case 17 -> {
                Control control = (Control) input;
                // Case 17 gives a stream of the control's b field, which is empty when it is null.
                yield Stream.ofNullable(control.b);
            }
            case 18 -> {
                EffectNode effectNode = ((TimedClip) input).content;
                // Case 18 requires the clip's content to be a ClipEffect.
                yield ((ClipEffect) effectNode).speed;
            }
            case 19 -> {
                TimedClip timedClip = (TimedClip) input;
                Duration start = timedClip.baseDuration;
                // Case 19 gives the clip's start and end as two Durations. For example, base 2 s
                // and extra 3 s give [2 s, 5 s].
                yield ImmutableList.of(start, start.plus(timedClip.extraDuration));
            }
            // Reached for any other caseId, including negative ones.
            default -> ((Segment2) input).id;
        };
    }

    public final Function compose(Function before) {
        // Behaves like andThen: every case uses the interface default.
        return switch (caseId) {
            case 0 -> Function.super.compose(before);
            case 1 -> Function.super.compose(before);
            case 2 -> Function.super.compose(before);
            case 3 -> Function.super.compose(before);
            case 4 -> Function.super.compose(before);
            case 5 -> Function.super.compose(before);
            case 6 -> Function.super.compose(before);
            case 7 -> Function.super.compose(before);
            case 8 -> Function.super.compose(before);
            case 9 -> Function.super.compose(before);
            case 10 -> Function.super.compose(before);
            case 11 -> Function.super.compose(before);
            case 12 -> Function.super.compose(before);
            case 13 -> Function.super.compose(before);
            case 14 -> Function.super.compose(before);
            case 15 -> Function.super.compose(before);
            case 16 -> Function.super.compose(before);
            case 17 -> Function.super.compose(before);
            case 18 -> Function.super.compose(before);
            case 19 -> Function.super.compose(before);
            default -> Function.super.compose(before);
        };
    }
}
