/*
 * Volatile status fields for flag configuration, shared through Flags2.status so readers on any
 * thread see the latest writes; the executor starts as Flags2's direct executor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.io.File;
import java.util.concurrent.Executor;

public final class FlagsStatus {
    public volatile boolean loaded;
    public volatile boolean enabled;
    public volatile File file;
    public volatile Throwable error;
    public volatile int attempts;
    public volatile Function2 errorReporter;
    public volatile int mode;
    public volatile boolean hasOverrides;
    public volatile boolean frozen;
    private volatile Executor executor = Flags2.executor;
}
