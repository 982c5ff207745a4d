/*
 * Function whose apply behavior is chosen by variant, pairing a source object with a long delay.
 * Variant 0 turns an AdOpportunity into a media-time-range ping trigger that starts at the delay.
 * Variant 1 returns a rebuilt SlotDescriptor with source mapped to delay in its items. Any other
 * variant schedules the Runnable on a PlatypusExecutor after the delay in nanoseconds. andThen and
 * compose use the interface defaults for every variant.
 */
package unnamed;


import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TimedTriggerFunction implements Function {

    private final int variant;
    public final Object source;
    public final long delay;

    @Override
    public final Function andThen(Function function) {
        switch (this.variant) {
            default:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 0:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object t) {
        switch (this.variant) {
            case 0:
                Object helper = ((AdLayoutBuilder) this.source).helper;

                AdOpportunity bundle = (AdOpportunity) t;

                TriggerType type = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
                String id = ((AdIdGenerator) helper).generateKeyFor(type);

                // The opportunity must carry a PayloadKey component, whose identifier the ping is
                // tied to.
                String identifier = ((PayloadModel) bundle.getComponent(PayloadKey.class)).identifier;
                long delay = this.delay;

                // The range runs from the delay to Long.MAX_VALUE - 1. Example: a delay of 5000
                // gives 5000 up to Long.MAX_VALUE - 1.
                TimeRange2 range2 = new TimeRange2(delay, Long.MAX_VALUE - 1);

                return new PingTrigger(
                        id, type, false, identifier, range2, true, false);
            case 1:
                GeneratedMessageLite.Builder builder = ((SlotDescriptor) t).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                SlotDescriptor instance = (SlotDescriptor) BuilderAccess.instance(builder);
                ExtrasMap items = instance.items;

                // When the items map is not mutable, put runs on the result of copy() assigned to
                // the builder's instance.
                if (!items.mutable) {
                    instance.items = items.copy();
                }
                instance.items.put(this.source, this.delay);

                return (SlotDescriptor) builder.build();
            default:
                Runnable runnable = (Runnable) t;
                PlatypusExecutor executor = (PlatypusExecutor) this.source;

                // The delay is read as nanoseconds, so callers must pass it in that unit.
                return executor.scheduleDelayed(this.delay, TimeUnit.NANOSECONDS, runnable);
        }
    }

    public TimedTriggerFunction(Object source, long delay, int variant) {
        this.variant = variant;
        this.source = source;
        this.delay = delay;
    }

    @Override
    public final Function compose(Function function) {
        switch (this.variant) {
            default:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 0:
                return Function.super.compose(function);
        }
    }
}
