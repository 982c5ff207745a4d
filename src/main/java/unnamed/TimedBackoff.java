package unnamed;

import android.content.Context;

import java.time.Duration;

import java.util.Random;
import io.grpc.Deadline;
import java.util.concurrent.ScheduledExecutorService;

// Holds scheduling dependencies or timing settings, depending on the constructor used.
public final class TimedBackoff {
    public final Object context;
    public final Object clock;
    public final long startTimeMillis;
    public final Object executor;
    public final Object delayPolicy;
    public final Object timeout;

    /**
     * Field names fit this constructor; the start time is read from the clock once, here.
     */
    public TimedBackoff(Context context, Clock5 clock, ScheduledExecutorService executor, PowerStateTracker delayPolicy, ConfigValues processor) {
        this.context = context;
        this.clock = clock;
        this.startTimeMillis = clock.getInstant().toEpochMilli();
        this.executor = executor;
        this.delayPolicy = delayPolicy;
        this.timeout = processor;
    }

    /**
     * This constructor puts other types in the same fields: timeout holds duration, clock
     * minInterval, delayPolicy maxInterval, context the deadline, executor the Random. Cast
     * according to the constructor used.
     */
    public TimedBackoff(Duration duration, Duration minInterval, Duration maxInterval, long totalDuration, Deadline totalDeadline, Random random) {
        this.timeout = duration;
        this.clock = minInterval;
        this.delayPolicy = maxInterval;
        this.startTimeMillis = totalDuration;
        this.context = totalDeadline;
        this.executor = random;
    }
}
