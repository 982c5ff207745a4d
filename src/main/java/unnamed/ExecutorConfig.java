/*
 * Holds the executor choice and three bitmasks read from a flag store, and answers per-context,
 * per-client and per-index bit queries against them. The flag-store constructor picks its default
 * executor from a boolean flag and keeps an override executor. create reads the same keys but
 * always uses a direct executor and no override. getExecutor returns the override only when one
 * exists and the caller's flag set is non-empty; otherwise it returns the default.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.EnumSet;
import java.util.concurrent.Executor;

public final class ExecutorConfig {
    private final int flags;
    private final long contextBits;
    private final long experimentBits;
    private final Executor overrideExecutor;
    public final boolean enabled;
    public final Executor defaultExecutor;


    /**
     * Leaves the override null, so getExecutor on an instance built here always returns
     * defaultExecutor.
     */
    public ExecutorConfig(boolean enabled, int flags, long contextBits, long experimentBits, Executor defaultExecutor) {
        this.enabled = enabled;
        this.flags = flags;
        this.contextBits = contextBits;
        this.experimentBits = experimentBits;
        this.defaultExecutor = defaultExecutor;
        this.overrideExecutor = null;
    }

    public ExecutorConfig(FlagBufferStore experimentFlags, Executor overrideExecutor, Executor enabledExecutor, Executor disabledExecutor) {
        int bits = FeatureFlags6.baseValue;
        this.flags = experimentFlags.getInt(1074004714);
        this.contextBits = experimentFlags.getLong(1077942784);
        this.experimentBits = experimentFlags.getLong(1077944768);
        this.enabled = experimentFlags.getBoolean(1073815424);
        // A boolean flag selects between the two supplied executors; the third executor becomes
        // the override.
        this.defaultExecutor = experimentFlags.getBoolean(1073815739) ? enabledExecutor : disabledExecutor;
        this.overrideExecutor = overrideExecutor;
    }

    /**
     * Reads the same four keys as the flag-store constructor, but callbacks run on the calling
     * thread through the direct executor and no override is set.
     */
    public static ExecutorConfig create(FlagBufferStore flags) {
        int bits = FeatureFlags6.baseValue;
        ExecutorConfig executorConfig = new ExecutorConfig(
                flags.getBoolean(1073815424),
                flags.getInt(1074004714),
                flags.getLong(1077942784),
                flags.getLong(1077944768),
                MoreExecutors.directExecutor());
        return executorConfig;
    }

    public final Executor getExecutor(EnumSet flags) {
        Executor executor = this.overrideExecutor;
        // Example: override present and flags {DISK_IO} gives the override; an empty set or a null
        // override gives defaultExecutor.
        Executor executor2 = executor == null || flags.isEmpty() ? this.defaultExecutor : executor;
        return executor2;
    }

    public final boolean isContextEnabled(RequestContextType contextType) {
        // The context's value is the bit position; value 3 tests mask 0b1000. Java uses only the
        // low six bits of a long shift count, so 64 tests bit 0 again.
        return (this.contextBits & (1L << (int)contextType.value)) != 0L;
    }

    public final boolean isClientEnabled(RequestContextType contextType) {
        return (this.experimentBits & (1L << (int)contextType.value)) != 0L;
    }

    public final boolean isFlagSet(int flagIndex) {
        // flagIndex is one-based: index 1 tests bit 0. Example: flags 0b101 with index 3 tests
        // 0b100 and returns true.
        int bit = 1 << (flagIndex - 1);
        return (this.flags & bit) != 0;
    }
}
