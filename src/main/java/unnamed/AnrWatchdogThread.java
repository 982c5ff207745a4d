/*
 * Runs a loop on its own thread that posts a ping task to the main thread, sleeps for the
 * interval, then checks whether ticked was cleared in the meantime. If it was, any open report in
 * the shared state is closed. If not, the stall is counted into an AnrAnnotations report that
 * grows by one interval per sample and carries the main stack, SDK level and screen size; the
 * report is stored back into the shared state and recorded. An interrupt during the sleep ends the
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AnrWatchdogThread extends Thread {
  private final Runnable pingTask = new TaskRunnable5(this, 16);

  /**
   * Set true before every post; still being true after the sleep is treated as a stall.
   */
  public volatile boolean ticked = true;

  final AnrWatchdogState config;

  public AnrWatchdogThread(AnrWatchdogState config) {
    super("ANRGuard-Thread");
    this.config = config;
  }

  @Override
  public final void run() {
    Handler mainHandler = (Handler) config.mainHandler;
    Thread mainThread = mainHandler.getLooper().getThread();

    while (!interrupted()) {
      ticked = true;
      mainHandler.post(pingTask);

      // Read once per loop before sleeping, so a tracker set during the sleep is only used from
      // the next loop.
      NetworkStateTracker tracker = (NetworkStateTracker) ((AtomicReference) config.lastListener).get();
      try {
        long intervalMs = config.intervalMs;
        Thread.sleep(intervalMs);
        if (tracker != null) {
          // Refreshed after the sleep so the online and offline checks below see its current
          // state.
          tracker.refresh();
        }

        // With a debugger attached, the report is closed without the updateState(128, 0) signal
        // that the responsive case sends.
        if (Debug.isDebuggerConnected()) {
          // Don't report ANRs while a debugger is attached.
          ((FieldDescriptorBuilder) config.state).close();
          continue;
        }

        // The ping ran on the main thread in time: no ANR, close any open report.
        if (!ticked) {
          Object enterMainThreadState = ((FieldDescriptorBuilder) config.state).annotations;
          // Only an open report is closed and signalled; with none, the loop simply goes on.
          if (enterMainThreadState != null) {
            ((FieldDescriptorBuilder) config.state).close();
            ((PowerStateTracker)
                    ((TimedBackoff) config.context).delayPolicy)
                .updateState(128, 0, null);
          }
          continue;
        }

        boolean firstSample = false;
        FieldDescriptorBuilder trackerState = (FieldDescriptorBuilder) config.state;
        GeneratedMessageLite.Builder builder;
        Object existing = trackerState.annotations;
        // An open report is continued from a copy; otherwise a new one is started one interval in
        // the past, since the stall began before this sample.
        if (existing != null) {
          builder = ((ProtoMessage) existing).toBuilder();
        } else {
          builder = AnrAnnotations.DEFAULT_INSTANCE.newBuilderForType();
          TimedBackoff timedBackoff = (TimedBackoff) ((FieldDescriptorBuilder) config.state).fields;
          // Example: an epoch time of 10000 ms with intervalMs 250 gives startTimeMs 9750.
          long timeMs = ((Clock5) timedBackoff.clock).getInstant().toEpochMilli() - intervalMs;
          BuilderAccess.copyOnWrite(builder);
          AnrAnnotations ann = ((AnrAnnotations) BuilderAccess.instance(builder));
          ann.bitField0 |= 8;
          ann.startTimeMs = timeMs;
          firstSample = true;
        }
        // Add this sample's time to the report's sample time.
        int newSampleTime = ((AnrAnnotations) BuilderAccess.instance(builder)).durationMs + (int) (long) intervalMs;
        BuilderAccess.copyOnWrite(builder);
        AnrAnnotations anrAnn = (AnrAnnotations) BuilderAccess.instance(builder);
        anrAnn.bitField0 |= 2;
        anrAnn.durationMs = newSampleTime;
        // Count the sample time into the online time if there is no tracker or it reports online.
        if (tracker == null || tracker.isOnline()) {
          BuilderAccess.copyOnWrite(builder);
          AnrAnnotations anrAnn2 = (AnrAnnotations) BuilderAccess.instance(builder);
          anrAnn2.bitField0 |= 16;
          anrAnn2.onlineDurationMs = ((AnrAnnotations) BuilderAccess.instance(builder)).onlineDurationMs + (int) (long) intervalMs;
        }

        // With no tracker both the online and offline totals grow, so together they can exceed
        // durationMs.
        if (tracker == null || tracker.isOffline()) {
          BuilderAccess.copyOnWrite(builder);
          AnrAnnotations anrAnn3 = (AnrAnnotations) BuilderAccess.instance(builder);
          anrAnn3.bitField0 |= 32;
          anrAnn3.offlineDurationMs = ((AnrAnnotations) BuilderAccess.instance(builder)).offlineDurationMs + (int) (long) intervalMs;
        }

        // Record the main thread's current stack, the SDK level and the screen size.
        String stackTraceText =
            NetworkStateTracker.access$6800(mainThread.getStackTrace());
        BuilderAccess.copyOnWrite(builder);
        AnrAnnotations anrAnn4 = (AnrAnnotations) BuilderAccess.instance(builder);
        anrAnn4.bitField0 |= 4;
        anrAnn4.mainThreadStack = stackTraceText;
        int sdkInt = Build.VERSION.SDK_INT;
        BuilderAccess.copyOnWrite(builder);
        AnrAnnotations anrAnn5 = (AnrAnnotations) BuilderAccess.instance(builder);
        anrAnn5.bitField0 |= 64;
        anrAnn5.sdkInt = sdkInt;

        TimedBackoff fields = ((TimedBackoff) trackerState.fields);
        int javaScreenCharacteristics = DeviceChecks.screenSize((Context) fields.context);
        BuilderAccess.copyOnWrite(builder);
        AnrAnnotations anrAnn6 = (AnrAnnotations) BuilderAccess.instance(builder);
        anrAnn6.bitField0 |= 128;
        anrAnn6.screenSize = javaScreenCharacteristics;
        // The built report replaces the stored one, so the next loop continues from it.
        AnrAnnotations anrAnnotations = (AnrAnnotations) builder.build();
        ((FieldDescriptorBuilder) config.state).annotations = anrAnnotations;

        String.valueOf(((FieldDescriptorBuilder) config.state).annotations);
        AnrAnnotations updatedAnnotations = (AnrAnnotations) ((FieldDescriptorBuilder) config.state).annotations;
        // Recorded on every stalled sample, not only the first.
        AssetDetailTypes.recordAnr(fields, updatedAnnotations);
        if (firstSample) {
          // Signal that a new report was started.
          ((PowerStateTracker) ((TimedBackoff) config.context).delayPolicy).updateState(128, 1, null);
        }
      } catch (InterruptedException e) {
        // Interrupted while sleeping; stop guarding.
        return;
      }
    }
  }
}
