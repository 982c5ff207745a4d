/*
 * Creates WorkManager workers, but only when the requested worker name matches
 * BackgroundTaskWorker.d; any other name returns null so another factory can handle it. Before
 * that check, every request's name and tags go to the WorkTagMapper, so workers this factory
 * declines are still classified. A created worker receives the controller, clock and executor
 * providers. It also receives the config helper, but only when a flag is on and that helper's
 * AtomicBoolean is still false.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker;

import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;

public final class BackgroundTaskWorkerFactory extends WorkerFactoryBase {
    private final Provider taskControllerProvider;
    private final Provider clockProvider;
    private final Provider executorProvider;
    private final WorkTagMapper tagMapper;
    private final FlagBufferStore flagStore;
    private final Provider workerConfigProvider;

    public BackgroundTaskWorkerFactory(
        Provider controllerProvider,
        Provider clockProvider,
        Provider executorProvider,
        WorkTagMapper tagMapper,
        FlagBufferStore flagStore,
        Provider workerConfigProvider
    ) {
        // Throws NullPointerException at construction when the controller provider is null; the
        // other arguments are not checked here.
        controllerProvider.getClass();
        this.taskControllerProvider = controllerProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.tagMapper = tagMapper;
        this.flagStore = flagStore;
        this.workerConfigProvider = workerConfigProvider;
    }

    @Override
    public final WorkerBase createWorker(
        Context context,
        String workerName,
        WorkerParameters params
    ) {
        this.tagMapper.mapTags(workerName, params.getTags());
        if (!Preconditions.isMatchingTag(workerName, BackgroundTaskWorker.d)) {
            return null;
        }
        FlagBufferStore flags = this.flagStore;
        int flagId = FeatureFlags6.baseValue;
        ServiceHelper configHelper = null;
        if (flags.getBoolean(1073815723)) {
            ServiceHelper helper = (ServiceHelper) this.workerConfigProvider.get();
            // A helper whose AtomicBoolean is already set is not passed on, and the worker gets
            // null in its place.
            if (!((AtomicBoolean) helper.tertiary).get()) {
                configHelper = helper;
            }
        }
        return new BackgroundTaskWorker(
            context,
            params,
            this.taskControllerProvider,
            this.clockProvider,
            this.executorProvider,
            configHelper
        );
    }
}
