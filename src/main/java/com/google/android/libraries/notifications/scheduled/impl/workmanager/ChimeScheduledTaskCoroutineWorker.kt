/*
 * Runs a scheduled notification task as a WorkManager coroutine worker. doWork first fetches the
 * component, then switches to the component's background context and runs the scheduled task entry
 * point there. The value that the entry point returns passes through withContext and use to become
 * the worker result.
 */
package com.google.android.libraries.notifications.scheduled.impl.workmanager

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.CloseableScope
import androidx.work.ListenableWorker.Result.Failure as DefaultResult
import unnamed.GnpComponentProvider
import unnamed.Logger3
import androidx.work.ListenableWorker.Result
import unnamed.SharedHelpers

class ChimeScheduledTaskCoroutineWorker(val context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val gnpComponent = try {
            GnpComponentProvider.getComponent(context)
        } catch (e: IllegalStateException) {
            SharedHelpers.logErrorWithThrowable(logger.atError(), "Failed to get GnpComponent for ChimeScheduledTaskCoroutineWorker", e)
            // A null falls through the elvis operator to a Failure result, so a component lookup
            // that throws ends this run as failed instead of throwing out of doWork.
            null
        } ?: return DefaultResult()

        // The scope stays open while the task runs on the component's context.
        return CloseableScope(1).use {
            withContext(gnpComponent.backgroundContext()) {
                val taskEntryPointProvider = gnpComponent.scheduledTaskEntryPointProvider()
                // The task also receives the main-thread executor from ContextCompat, although the
                // call itself runs on the background context.
                taskEntryPointProvider.getScheduledTaskEntryPoint().runScheduledTask(ContextCompat.getMainExecutor(context))
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the logger as a plain static field to Java callers.
         */
        @JvmField
        val logger = Logger3.forTag("GnpSdk")
    }
}
