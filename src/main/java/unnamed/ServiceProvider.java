/*
 * A Provider that returns one fixed kind of object chosen by the case index passed at
 * construction. Indexes 0 to 5 share a single no-op factory instance; others build a config object
 * in mode 2, create new sinks or holders, or return shared constants. Any index not listed,
 * including negatives, gets an empty immutable list, the same as index 19.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ThreadLocalRandom;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    private final int caseIndex;

    public ServiceProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            // Indexes 0 to 5 all return the same singleton, so callers of these six get the same
            // object.
            case 0: return NoOpSlotAdapterFactory.INSTANCE;
            case 1: return NoOpSlotAdapterFactory.INSTANCE;
            case 2: return NoOpSlotAdapterFactory.INSTANCE;
            case 3: return NoOpSlotAdapterFactory.INSTANCE;
            case 4: return NoOpSlotAdapterFactory.INSTANCE;
            case 5: return NoOpSlotAdapterFactory.INSTANCE;
            // Indexes 6, 7, 8 and 15 create a new object on every get, each constructed with null.
            case 6: return new ListenerFanOut(null);
            case 7: return new ListenerHolder(null);
            case 8: return new EventSink(null);
            case 9: {
                PoolConfigBuilder poolConfigBuilder = PoolConfig.builder();
                // Mode 2 is set on the builder before build, and the same value is used for
                // indexes 12, 13 and 14.
                poolConfigBuilder.mode = 2;
                return poolConfigBuilder.build();
            }
            case 10: {
                TimeUnit unit = TimeUnit.MINUTES;
                TimeUnit unit1 = TimeUnit.SECONDS;
                EmptyCodecs codecs = EmptyCodecs.EMPTY;
                // The policy is built with 2, a length of 320000 and the empty codecs.
                return new RetryPolicy(2, 320000L, codecs);
            }
            case 11: return RequestConfig.builder().build();
            case 12: {
                SchedulerConfigBuilder schedulerConfigBuilder = SchedulerConfig.builder();
                schedulerConfigBuilder.mode = 2;
                return schedulerConfigBuilder.build();
            }
            case 13: {
                SegmentConfigBuilder segmentConfigBuilder = SegmentBuilderFactory.builder();
                segmentConfigBuilder.mode = 2;
                return segmentConfigBuilder.build();
            }
            case 14: {
                StreamConfigBuilder streamConfigBuilder = StreamConfig.builder();
                streamConfigBuilder.mode = 2;
                return streamConfigBuilder.build();
            }
            case 15: return new StreamSink(null);
            case 16: return TimerConfig.builder().build();
            // ThreadLocalRandom.current returns the instance for the calling thread, so the result
            // differs by the thread that calls get.
            case 17: return ThreadLocalRandom.current();
            case 18: return DefaultHolder.DEFAULT_INSTANCE;
            case 19: return ImmutableList.of();
            default: return ImmutableList.of();
        }
    }
}
