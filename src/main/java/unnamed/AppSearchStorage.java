/*
 * Sets up an Icing-backed search store in an "appsearch" directory under the app's files dir and
 * reports how long startup took. The constructor picks a native log level from the Icing logging
 * tag, builds the AppSearchCore with a stats holder, writes the elapsed time into that stats
 * builder and hands a StartupStats to the listener on the constructing thread. Only after that
 * does it queue follow-up work on the given executor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.icing.IcingSearchEngineImpl;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppSearchStorage {
    public static volatile AppSearchStorage instance;
    public final AppSearchCore impl;

    static {
        SearchStatsConverter.ensureInstance();
        Executors.newCachedThreadPool();
    }

    public AppSearchStorage(Context context, Executor executor, EventListener listener) throws ErrorCodeException4 {
        SearchStatsConverter.ensureInstance();
        File icingDir = new File(context.getFilesDir(), "appsearch");
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the latency; timing
        // starts here so it covers log setup and core construction.
        long startTimeMillis = SystemClock.elapsedRealtime();

        BottomSheetConfig mInitializeStatsBuilder = new BottomSheetConfig();
        int callStatsBuilder = AppSearchCore.logLevel;
        String tag = IcingSearchEngineImpl.nativeGetLoggingTag();
        if (tag == null) {
            Log.e("IcingSearchEngineImpl", "Received null logging tag from native.");
            Log.e("AppSearchImpl", "Received null logging tag from Icing");
        } else {
            boolean debug = RiveBuildFlags.isEngBuild;
            // Checked from WARN (5) to ERROR (6), since a tag loggable at WARN is also loggable at
            // ERROR: WARN gives level 4, only ERROR gives 5, neither gives 6; a null tag leaves
            // the level unchanged.
            if (Log.isLoggable(tag, 5)) {
                LogConfig.setLevel(4);
            } else if (Log.isLoggable(tag, 6)) {
                LogConfig.setLevel(5);
            } else {
                LogConfig.setLevel(6);
            }
        }

        SearchStatsConverter converter = new SearchStatsConverter(0);
        ServiceHelper loggerBuilder = new ServiceHelper((byte[]) null, (byte[]) null, (byte[]) null);
        ShiftingIntArray optIcingSearchEngine = new ShiftingIntArray();
        optIcingSearchEngine.intData = mInitializeStatsBuilder;
        optIcingSearchEngine.entries = loggerBuilder;
        AnimationHolder mInitializeStats = new AnimationHolder(optIcingSearchEngine);
        impl = new AppSearchCore(icingDir, converter, mInitializeStats);

        long endTimeMillis = SystemClock.elapsedRealtime();
        long totalLatencyMillis = endTimeMillis - startTimeMillis;
        mInitializeStatsBuilder.reset();
        mInitializeStatsBuilder.totalLatencyMillis = (int) totalLatencyMillis;
        mInitializeStatsBuilder.resetStatusCode = true;
        StartupStats stats = new StartupStats(mInitializeStatsBuilder);
        listener.handleUpdate(stats);

        // Submitted after the listener call returns, so this work cannot start before the core
        // exists and the stats are reported.
        executor.execute(new DispatchRunnable13(this, 10, null));
    }
}
