/*
 * Groups the dependencies that a project state factory needs into final fields: an Android
 * Context, primary and fallback ProjectDirSupplier storage, an ExperimentFlags2, an
 * ExperimentFlags and a ClientErrorListener. It also holds a shared logger. ProjectStateHolder
 * keeps one instance.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

public final class ProjectStateFactoryDeps {
    public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/projectstate/ProjectStateFactory");
    public final Context context;
    public final ProjectDirSupplier storage;
    public final ProjectDirSupplier fallbackStorage;
    public final ExperimentFlags2 clock;
    public final ClientErrorListener settings;
    public final ExperimentFlags executor;

    /**
     * The argument order differs from the field order: clock, executor and settings come before
     * fallbackStorage.
     */
    public ProjectStateFactoryDeps(Context context, ProjectDirSupplier storage, ExperimentFlags2 clock,
                                   ExperimentFlags executor, ClientErrorListener settings,
                                   ProjectDirSupplier fallbackStorage) {
        super();
        this.context = context;
        this.storage = storage;
        this.clock = clock;
        this.executor = executor;
        this.settings = settings;
        this.fallbackStorage = fallbackStorage;
    }
}
