/*
 * Mapping function that TriggerManager.scheduleTrigger passes to computeIfAbsent. It ignores the
 * map key and submits a TaskRunnable11 for the stored trigger to the manager's scheduler, to run
 * after the stored number of milliseconds. The ScheduledFuture it returns becomes the map value
 * for that trigger id.
 */
package unnamed;


import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class ScheduleTriggerFunction implements Function {
    public final TriggerManager triggerManager;
    public final FieldMessage trigger;
    public final int delayMillis;

    public ScheduleTriggerFunction(TriggerManager triggerManager, FieldMessage configMessage, int i) {
        this.triggerManager = triggerManager;
        this.trigger = configMessage;
        this.delayMillis = i;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        // The returned future is stored under the trigger id, where cancelPending later finds and
        // cancels it.
        return this.triggerManager.scheduler.schedule(new TaskRunnable11(this.triggerManager, this.trigger, 3), (long) this.delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
