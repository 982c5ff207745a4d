/*
 * Logs a notification interaction on each broadcast, injecting its dependencies on first receipt.
 * Behind an experiment flag it schedules the logging as a one-time background task carrying the
 * intent extras. When the flag is off, or scheduling fails, it runs the task directly.
 */
package com.google.android.libraries.youtube.notification;

import android.content.Context;
import android.content.Intent;

import unnamed.BackgroundTaskController;
import unnamed.BackgroundTaskScheduler;
import unnamed.ErrorReportConfig;
import unnamed.ExperimentFlags;
import unnamed.LogCategory2;
import unnamed.ProtoUtils;
import unnamed.Severity;
import unnamed.InjectedBroadcastReceiver;
import unnamed.NotificationInteractionBroadcastReceiverInjector;

public class NotificationInteractionBroadcastReceiver extends InjectedBroadcastReceiver {
    public BackgroundTaskController eventLogger;
    public ExperimentFlags experimentFlags;
    public BackgroundTaskScheduler interactionLogger;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The check is repeated under injectionLock so that concurrent deliveries inject only
        // once.
        if (!this.injected) {
            synchronized (this.injectionLock) {
                if (!this.injected) {
                    ((NotificationInteractionBroadcastReceiverInjector) ProtoUtils.getGeneratedComponent(context)).inject(this);
                    this.injected = true;
                }
            }
        }
        if (this.experimentFlags.getBooleanFlagSafe(5, 45352806, false)) {
            try {
                this.interactionLogger.scheduleOneTimeTask("notification_interaction", 0, 1, 1, false, intent.getExtras(), null, false);
            } catch (RuntimeException e) {
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.notification, "Notification interaction extras exceed the size limit", e);
                this.eventLogger.runTask("notification_interaction", intent.getExtras());
            }
        } else {
            this.eventLogger.runTask("notification_interaction", intent.getExtras());
        }
    }
}
