/*
 * Schedules the user-initiated data transfer job service through JobScheduler under the fixed job
 * id 10, and reports whether such a job is in place. User-initiated jobs need API level 34, so
 * older platforms return false without scheduling anything.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService;

public final class OfflineTransferJobUtil
{
    private static final GoogleLogger LOG;

    static {
        LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/backgroundtask/OfflineUserInitiatedDataTransferJobUtil");
    }

    public static boolean scheduleDataTransferJob(final Context context, final boolean b) {
        if (Build.VERSION.SDK_INT >= 34) {
            final JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
            // When b is set, a job with id 10 that is already pending counts as success and is
            // left untouched. When b is not set, the job is enqueued again.
            if (b && jobScheduler.getPendingJob(10) != null) {
                return true;
            }
            // Network type 1 is JobInfo.NETWORK_TYPE_ANY, so any connection satisfies the job.
            final JobInfo.Builder setRequiredNetworkType = new JobInfo.Builder(10, new ComponentName(context, OfflineUserInitiatedDataTransferJobService.class)).setUserInitiated(true).setRequiredNetworkType(1);
            // Failed runs back off from 30000 ms using policy 1, which is
            // JobInfo.BACKOFF_POLICY_EXPONENTIAL.
            final JobInfo.Builder setRequiresCharging = setRequiredNetworkType.setBackoffCriteria(30000L, 1).setRequiresCharging(false);
            final PersistableBundle persistableBundle = new PersistableBundle();
            // This enqueue overload takes a work item, so an empty extras bundle is attached to
            // one.
            final JobWorkItem.Builder builder = new JobWorkItem.Builder();
            builder.setExtras(persistableBundle);
            final JobWorkItem build = builder.build();
            final JobInfo build2 = setRequiresCharging.build();
            final int id = build2.getId();
            final int enqueue = jobScheduler.enqueue(build2, build);
            // 1 is JobScheduler.RESULT_SUCCESS. Any other result is logged with the job id and
            // returns false.
            if (enqueue != 1) {
                ((GoogleLogger.Api)((GoogleLogger.Api)OfflineTransferJobUtil.LOG.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/offline/backgroundtask/OfflineUserInitiatedDataTransferJobUtil", "scheduleUserInitiatedDataTransferJobService", 82, "OfflineUserInitiatedDataTransferJobUtil.java")).log("[Offline][UIDT] Failed to schedule job service, job id: %d" + "result code: %d", id, enqueue);
                return false;
            }
            return true;
        }
        return false;
    }
}
