/*
 * Supplies, depending on caseId, either a file path under a root directory or a future that runs a
 * traced task under a ten-second timeout. The two constructors fill the four slots with different
 * types. The path branch casts context to ExecutorHolder, so it needs the first constructor. The
 * future branch casts it to FlagBufferStore and ex to an executor, so it needs the second.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.base.Supplier;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PhenotypeFileLoader implements Supplier {
    public final boolean useContext;
    private final int caseId;
    public final Object context;
    public final Object name;
    public final Object ex;

    public PhenotypeFileLoader(boolean useCache, ExecutorHolder cacheDir, String key, String packageName, int caseId) {
        this.caseId = caseId;
        this.useContext = useCache;
        this.context = cacheDir;
        this.name = key;
        this.ex = packageName;
    }

    public PhenotypeFileLoader(ExperimentFlags flags, ConfigSource source, boolean useContext, ScheduledExecutorService executor, int caseId) {
        this.caseId = caseId;
        this.context = flags;
        this.name = source;
        this.useContext = useContext;
        this.ex = executor;
    }

    @Override
    public final Object get() {
        Object result;
        String prefix;
        // A non-zero caseId builds the path. With name "a" and ex "b" the result is
        // root/phenotype/shared/a/b.pb, joined with File.separator; an empty name drops the "a"
        // segment.
        if (this.caseId != 0) {
            Context context;
            Object callable;
            Object config = this.context;
            // useContext decides whether the holder's context goes through ContextAdapter.adapt
            // before the root directory is computed.
            if (this.useContext) {
                context = ContextAdapter.adapt(((ExecutorHolder) config).context);
            } else {
                context = ((ExecutorHolder) config).context;
            }
            Object packageName = this.name;
            prefix = PhenotypePaths.rootDir(context);
            String separator = File.separator;
            if (((String) packageName).isEmpty()) {
                callable = "";
            } else {
                String gcsPath = String.valueOf(packageName);
                String suffix = String.valueOf(separator);
                callable = gcsPath.concat(suffix);
            }
            return prefix + separator + "phenotype" + separator + "shared" + separator + callable + ((String) this.ex) + ".pb";
        }
        int flagsBase = FeatureFlags6.baseValue;
        Object config = this.context;
        // A disabled flag and a false useContext both return the completed null future, and no
        // task is started.
        if (!((FlagBufferStore) config).getBoolean(1073840072)) {
            return CompletedFuture.NULL;
        }
        if (!this.useContext) {
            result = CompletedFuture.NULL;
        } else {
            Object executor = this.ex;
            Object packageName = this.name;
            Callable2 callable = new Callable2(packageName, 4);
            long traceStart = TraceTiming.baseTime;
            Clock2 trace = ClockFactory.create(false);
            TracedCallable tracedCallable = new TracedCallable(trace, callable, 1);
            // The task is started on the executor before the timeout is attached, and that same
            // executor also schedules the ten-second timeout.
            ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
            ((Executor) executor).execute(task);
            return CommonUtils.withTimeout(task, 10L, TimeUnit.SECONDS, (ScheduledExecutorService) executor);
        }
        return result;
    }
}
