/*
 * Keeps the single "offline_auto_offline" background task in step with auto-offline callbacks, and
 * uses an experiment flag to choose between two ways of scheduling it. With the flag on, the task
 * is cancelled and a network-constrained orchestration request is written for the current account,
 * timed at now plus the delay. With the flag off, the legacy account stream runs and a one-time
 * task is scheduled with the identity in its extras. onUpdate also stores an absolute expiry per
 * identity in expirationStore; onError reads it back to reschedule, and onComplete clears it to 0.
 * onStart, onUpdate and onError all test the same flag.
 */
package unnamed;
import io.reactivex.Scheduler;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class AutoOfflineScheduler implements AutoOfflineListener {
  public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/autooffline/MusicAutoOfflineScheduler");
  private final Clock5 clock;
  private final BackgroundTaskScheduler jobScheduler;
  /**
   * Holds the per-identity expiry in epoch milliseconds; 0 means nothing is stored, and onError
   * then does nothing.
   */
  private final ConfigStore expirationStore;
  private final ResultSource3 accountProvider;
  private final StateHolder4 taskExecutor;
  private final MusicSmartDownloadsSyncTimesLogger syncStateHolder;
  /**
   * Two flag sources: this one picks the scheduling path, while experimentFlags is read only in
   * onError's legacy branch.
   */
  private final ExperimentFlags flags;
  private final ExperimentFlags experimentFlags;
  private final Scheduler observeScheduler;

  public AutoOfflineScheduler(Clock5 clock, BackgroundTaskScheduler jobScheduler,
      ConfigStore expirationStore, ResultSource3 accountProvider,
      StateHolder4 taskExecutor, MusicSmartDownloadsSyncTimesLogger syncStateHolder,
      ExperimentFlags flags, ExperimentFlags experimentFlags,
      Scheduler observeScheduler) {
    // Only the first four dependencies are null-checked; the rest are stored as given.
    this.clock = Objects.requireNonNull(clock);
    this.expirationStore = Objects.requireNonNull(expirationStore);
    this.jobScheduler = Objects.requireNonNull(jobScheduler);
    this.accountProvider = Objects.requireNonNull(accountProvider);
    this.taskExecutor = taskExecutor;
    this.syncStateHolder = syncStateHolder;
    this.flags = flags;
    this.experimentFlags = experimentFlags;
    this.observeScheduler = observeScheduler;
  }

  @Override
  public void onStart(final String identityId) {
    // Schedules with no delay and, unlike onUpdate, stores no expiration, so a later onError
    // reschedules only if an earlier onUpdate stored one.
    if (flags.getBooleanFlagSafe(39, 45376078L, false)) {
      cancelAutoOfflineJob();
      scheduleConstrainedJob(0);
    } else {
      scheduleLegacyJob();

      // The delay here is 0 seconds; the identity travels in the bundle built by OfflineBundles.
      jobScheduler.scheduleOneTimeTask(
          "offline_auto_offline",
          0L,
          2,
          1,
          false,
          OfflineBundles.createIdentityBundle(identityId),
          OfflineBundles.backoffPolicy,
          false);
    }
  }

  @Override
  public void onProgress(String identityId, long numCompleted) {
    // The second argument is passed on unchanged as the delay in seconds.
    onUpdate(identityId, numCompleted);
  }

  @Override
  public void onUpdate(final String identityId, long expirationDelaySeconds) {
    // A null identity is ignored entirely: nothing is cancelled, scheduled or stored.
    if (identityId == null) {
      return;
    }

    if (flags.getBooleanFlagSafe(39, 45376078L, false)) {
      cancelAutoOfflineJob();
      scheduleConstrainedJob(expirationDelaySeconds);
    } else {
      scheduleLegacyJob();

      jobScheduler.scheduleOneTimeTask(
          "offline_auto_offline",
          expirationDelaySeconds,
          2,
          1,
          false,
          OfflineBundles.createIdentityBundle(identityId),
          OfflineBundles.backoffPolicy,
          false);
    }

    // The stored expiry is wall-clock epoch millis: with now at 1,000,000 ms and a 30 s delay,
    // 1,030,000 is stored.
    long expirationTimeElapsedRealtime =
        clock.getInstant().toEpochMilli()
            + TimeUnit.SECONDS.toMillis(expirationDelaySeconds);

    expirationStore.setExpiration(identityId, expirationTimeElapsedRealtime);
  }

  @Override
  public void onCancel() {
    // Cancels the task and then reruns the legacy account stream, whatever the flag says.
    cancelAutoOfflineJob();
    scheduleLegacyJob();
  }

  @Override
  public void onError(final String identityId) {
    final long expirationInstant = expirationStore.getExpirationTime(identityId);

    // Zero, which onComplete writes, and negative values both skip rescheduling.
    if (expirationInstant > 0) {
      // Reschedule only when an expiration time has been stored.
      final long expirationDelaySeconds =
          Math.max(
                  0L,
                  expirationInstant
                      - clock.getInstant().toEpochMilli())
              / 1000L;

      if (flags.getBooleanFlagSafe(39, 45376078L, false)) {
        cancelAutoOfflineJob();
        scheduleConstrainedJob(expirationDelaySeconds);
      } else {
        scheduleLegacyJob();

        long finalExpirationDelayInSeconds = expirationDelaySeconds;
        // The network argument defaults to 1; with the second flag on and no time left it becomes
        // 2, and the task runs with no delay.
        int networkType = 1;
        if (experimentFlags.getBooleanFlagSafe(66, 45858271L, false)) {
          if (expirationDelaySeconds == 0) {
            networkType = 2;
            finalExpirationDelayInSeconds = 0;
          }
        }

        // Here the bundle is built by hand under the "identityId" key instead of through
        // OfflineBundles.
        Bundle bundle = new Bundle();
        bundle.putString("identityId", identityId);
        jobScheduler.scheduleOneTimeTask(
            "offline_auto_offline",
            finalExpirationDelayInSeconds,
            networkType,
            1,
            false,
            bundle,
            OfflineBundles.backoffPolicy,
            false);
      }
    }
  }

  @Override
  public void onComplete(String identityId) {
    // Cancel any pending sync job and reset the expiration.
    syncStateHolder.scheduleNextSync(0);
    // onCancel runs before the expiry is zeroed; once 0 is stored, a later onError for this
    // identity skips rescheduling.
    onCancel();
    expirationStore.setExpiration(identityId, 0L);
  }

  private void cancelAutoOfflineJob() {
    jobScheduler.cancelTask("offline_auto_offline");
  }

  private void scheduleConstrainedJob(long expirationDelaySeconds) {
    // Throws IllegalStateException on an empty trigger key before anything is built or written.
    String key = ApiHelpers.getSmartDownloadTriggerKey();
    Preconditions.checkState(!key.isEmpty(), "key cannot be empty");
    // The trigger entity carries the key, with presence bit 1 set.
    GeneratedMessageLite.Builder builder = SmartDownloadTriggerEntity.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    SmartDownloadTriggerEntity entity = (SmartDownloadTriggerEntity) BuilderAccess.instance(builder);
    entity.b |= 1;
    entity.key = key;

    SmartDownloadTriggerEntityWrapper smartDownloadTriggerEntity =
            new SmartDownloadTriggerEntityWrapper(builder);

    OrchestrationRequestBuilder state = OrchestrationRequest.create(
            LocalEntityKeys.encodeStringWithTimestamp(148, ApiHelpers.getSmartDownloadTriggerKey()));
    // The scheduled time is in epoch seconds: now at 1,000 s plus a 30 s delay gives 1,030.
    state.setScheduledTime(clock.getInstant().plusSeconds(expirationDelaySeconds).getEpochSecond());

    // Add the network constraint, copying the constraint list first if it is immutable.
    GeneratedMessageLite.Builder requestBuilder = state.builder;
    OfflineOrchestrationActionConstraint constraint =
            OfflineOrchestrationActionConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK;
    BuilderAccess.copyOnWrite(requestBuilder);
    OrchestrationRequestProto request = (OrchestrationRequestProto) BuilderAccess.instance(requestBuilder);
    ProtobufIntList constraints = request.constraints;
    if (!constraints.isModifiable()) {
      request.constraints = MessageAccess.mutableCopy(constraints);
    }
    request.constraints.addInt(constraint.value);

    // The writer, holding the entity and the request, and the error callback are attached to the
    // stream for the current account, with observeScheduler passed into the chain.
    taskExecutor.toObservable(accountProvider.getEmpty())
            .c(new OrchestrationRequestWriter(smartDownloadTriggerEntity, state, 0))
            .k(new ErrorCallback(4))
            .s()
            .v(observeScheduler)
            .D();
  }

  private void scheduleLegacyJob() {
    // Same chain shape as the constrained path, but with the legacy transform and callback; the
    // one-time task calls in onStart, onUpdate and onError follow it.
    taskExecutor.toObservable(accountProvider.getEmpty())
            .c(new AccountTransform(4))
            .k(new MusicAutoOfflineCallback(18))
            .s()
            .v(observeScheduler)
            .D();
  }

}
