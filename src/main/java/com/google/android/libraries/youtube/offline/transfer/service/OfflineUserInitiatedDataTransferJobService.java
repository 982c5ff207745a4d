/*
 * Runs offline transfers as a user-initiated data transfer job. onStartJob attaches the offline
 * notification under id 17. When job state tracking is on, it also marks the job ACTIVE and starts
 * the transfer controller. onStopJob and onDestroy undo this but leave a RESCHEDULING state in
 * place, and onStopJob asks for a reschedule while the transfer is incomplete.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.app.Notification;
import android.app.job.JobParameters;

import unnamed.DispatchRunnable;
import unnamed.ForegroundNotificationHandler;
import unnamed.ConfigReader;
import unnamed.MediaComponentWrapper;
import javax.inject.Provider;
import unnamed.StatusHolder;
import unnamed.ForegroundServiceNotifier;
import unnamed.Watchdog;
import unnamed.InjectedJobService;
import unnamed.TransferJobState;
import unnamed.DownloadEvent;
import javax.inject.Provider;

public class OfflineUserInitiatedDataTransferJobService extends InjectedJobService {
    public Provider completionNotifier;
    public ConfigReader downloadState;
    public StatusHolder jobState;
    public ForegroundServiceNotifier notificationManager;
    public Provider notificationProvider;
    public Watchdog transferController;

    @Override
    public final boolean onStartJob(JobParameters params) {
        Notification notification = ((ForegroundNotificationHandler) this.notificationProvider.get()).getNotification();
        setNotification(params, 17, notification, 1);
        this.notificationManager.postNotification(null, 17, notification);
        ConfigReader optionalSyncUtil = this.downloadState;
        if (optionalSyncUtil.isJobStateTrackingEnabled()) {
            this.jobState.setState(TransferJobState.ACTIVE);
            this.transferController.start(new DispatchRunnable(this, params, 5));
        }
        // Returning true tells the scheduler that the job keeps running after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        ConfigReader optionalSyncUtil = this.downloadState;
        if (optionalSyncUtil.isDownloadFinishedNotificationEnabled()) {
            ((MediaComponentWrapper) this.completionNotifier.get()).submitRequest(DownloadEvent.DOWNLOAD_FINISHED);
        }
        if (optionalSyncUtil.isJobStateTrackingEnabled()) {
            if (this.jobState.getState() != TransferJobState.RESCHEDULING) {
                this.jobState.setState(TransferJobState.INACTIVE);
            }
            this.transferController.stop();
        }
        // The return value asks the scheduler to reschedule. For example, a job stopped
        // mid-transfer has isTransferComplete false, so true is returned and the job runs again
        // later.
        return !optionalSyncUtil.isTransferComplete();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This ends tracking also when the service is destroyed. After an onStopJob, the state
        // reset and stop run a second time.
        if (this.downloadState.isJobStateTrackingEnabled()) {
            if (this.jobState.getState() != TransferJobState.RESCHEDULING) {
                this.jobState.setState(TransferJobState.INACTIVE);
            }
            this.transferController.stop();
        }
    }
}
