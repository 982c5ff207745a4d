package com.google.android.libraries.youtube.common.backgroundtask.workmanager;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import unnamed.ServiceHelper;
import unnamed.TaskCallable2;

/**
 * The worker that WorkManager runs for every scheduled background task: it runs the tasks named
 * by its tags through the task controller (TaskCallable2 case 5) on the background executor.
 */
public final class BackgroundTaskWorker extends ListenableWorker {
    /** WorkManager tags every request with its worker's class name; this tag names no task. */
    public static final String d = BackgroundTaskWorker.class.getName();

    public final Provider taskController;
    public final Provider experimentFlags;
    private final Provider executor;
    public final ServiceHelper serviceHelper;

    public BackgroundTaskWorker(Context context, WorkerParameters params, Provider taskController, Provider experimentFlags, Provider executor, ServiceHelper serviceHelper) {
        super(context, params);
        this.taskController = taskController;
        this.experimentFlags = experimentFlags;
        this.executor = executor;
        this.serviceHelper = serviceHelper;
    }

    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        ListenableFutureTask task = ListenableFutureTask.create(new TaskCallable2(this, 5));
        ((Executor) this.executor.get()).execute(task);
        return task;
    }
}
