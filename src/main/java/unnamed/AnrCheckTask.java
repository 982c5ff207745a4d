/*
 * Runs one ANR check and always schedules the next one on the watchdog's scheduler. It compares
 * how long the latest ping sample has been outstanding with the watchdog interval. Within the
 * interval it closes any open report, sending it first when the journal's count allows. With a
 * debugger attached it drops the pending report. Otherwise it starts or updates an AnrAnnotations
 * report with the main thread stack, optional other-thread dumps, durations and a session summary,
 * then records it. The open report lives in the journal's currentBuilder between runs, and
 * lastTime carries the expected check time from a calm run into a later stall.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AnrCheckTask implements Runnable {
  /**
   * Shared watchdog state; run() passes it unchanged to the task it schedules next.
   */
  public final Worker2 guard;

  public AnrCheckTask(Worker2 guard) {
    this.guard = guard;
  }

  @Override
  public final void run() {
    Worker2 watchdog = guard;
    TimedBackoff timed = watchdog.backoff;

    // nowMs is a reading of the clock's duration and is compared only with sample.timeMs and
    // lastTime; the report start time below uses the clock's epoch instant instead.
    long nowMs = ((Clock5) timed.clock).getDuration().toMillis();
    PingSample sample = (PingSample) watchdog.sampleRef.get();
    int sampleCounter = sample.state;
    // elapsedMs is how long the latest sample has been outstanding; a value exactly equal to the
    // interval still counts as responsive.
    long elapsedMs = nowMs - sample.timeMs;
    long nextDelayMs = watchdog.intervalMs;

    if (elapsedMs <= nextDelayMs) {
      // Not an ANR: send and close any open report, then wait for the rest of the interval.
      AnrJournalUploader reporter = watchdog.journal;
      // A null builder means no report is open, so nothing is sent or cleared and no state change
      // is signalled.
      if (reporter.currentBuilder != null) {
        // count limits how many reports are sent: each sent report is marked reported=true and
        // uses one unit, while with count at zero the report is still cleared but not logged.
        if (reporter.count > 0) {
          BuilderAccess.copyOnWrite(reporter.currentBuilder);
          AnrAnnotations sent = (AnrAnnotations) BuilderAccess.instance(reporter.currentBuilder);
          sent.bitField0 |= 1;
          sent.reported = true;
          reporter.count--;
          AbstractEventLogger logger = (AbstractEventLogger) reporter.clientProvider.get();
          // legacyEnabled picks the delivery path: the legacy path creates an action, stamps it
          // with its dispatcher handle's creation time and registers it as a listener on that
          // handle; the other path wraps the built report in a ClientErrorEvent and logs it
          // directly.
          if (logger.legacyEnabled) {
            PendingAction action = logger.createEvent(reporter.currentBuilder.build(), EventKind.ANR_DETECTION);
            DelayedEventBinding policy = action.policy;
            DelayedEventHandle handle = policy.dispatcher;
            long handleTime = handle.getCreatedTime();
            action.startTime = handleTime;
            handle.addListener(action);
          } else {
            ClientErrorEventBuilder clientEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder currentBuilder = reporter.currentBuilder;
            BuilderAccess.copyOnWrite(clientEventBuilder);
            ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(clientEventBuilder);
            AnrAnnotations built = (AnrAnnotations) currentBuilder.build();
            built.getClass();
            errorEvent.d = built;
            errorEvent.b = 161;
            logger.logEvent((ClientErrorEvent) clientEventBuilder.build());
          }
        }

        // The report is dropped after any sending, and updateState(128, 0) is the counterpart of
        // the updateState(128, 1) sent when a report starts.
        reporter.clearPending();

        PowerStateTracker powerTracker = (PowerStateTracker) (watchdog.backoff.delayPolicy);
        powerTracker.updateState(128, 0, null);
      }
      // Check again just after the current deadline.
      nextDelayMs = nextDelayMs - elapsedMs;
      // Aims the next check 50 ms past the point where the sample would reach the interval:
      // intervalMs 1000 and elapsedMs 400 give 1000 - 400 + 50 = 650 ms.
      nextDelayMs = nextDelayMs + 50;
      // lastTime keeps the expected time of that next check, nowMs + 650 in the example, for the
      // session summary of a later stall.
      reporter.lastTime = nextDelayMs + nowMs;
    } else if (Debug.isDebuggerConnected()) {
      // Don't report ANRs while a debugger is attached.
      AnrJournalUploader reporter = watchdog.journal;
      // Only clears the report; unlike the calm branch it sends nothing and signals no state
      // change, and the next check still waits the full intervalMs.
      reporter.clearPending();
    } else {
      Handler handler = watchdog.handler;
      Looper looper = handler.getLooper();
      Thread mainThread = looper.getThread();
      boolean firstWindowCapture = false;
      AnrJournalUploader reporter = watchdog.journal;

      ConfigValues configValues = (ConfigValues) watchdog.backoff.timeout;
      // sampled decides whether a full thread dump is taken; the two limits bound how many other
      // threads are listed and how many of those get stack text.
      boolean enableStackInfo = configValues.sampled;
      int bottomLimit = configValues.readInt(349);
      int windowLimit = configValues.readInt(354);

      // Start the report if we don't have any pending report.
      if (reporter.currentBuilder == null) {
        // Marks that this check opened the report, so updateState(128, 1) is sent once further
        // down.
        firstWindowCapture = true;
        GeneratedMessageLite.Builder clearcutBuilder = AnrAnnotations.DEFAULT_INSTANCE.newBuilderForType();
        TimedBackoff config = reporter.config;
        long instantMs = ((Clock5) config.clock).getInstant().toEpochMilli();
        // Back-dates the start to when the stall began: an epoch instant of 10000 ms with
        // elapsedMs 3000 gives startTimeMs 7000.
        long reportTimeMs = instantMs - elapsedMs;
        BuilderAccess.copyOnWrite(clearcutBuilder);
        AnrAnnotations started = (AnrAnnotations) BuilderAccess.instance(clearcutBuilder);
        started.bitField0 |= 8;
        started.startTimeMs = reportTimeMs;

        int sdkInt = Build.VERSION.SDK_INT;
        BuilderAccess.copyOnWrite(clearcutBuilder);
        AnrAnnotations withSdk = (AnrAnnotations) BuilderAccess.instance(clearcutBuilder);
        withSdk.bitField0 |= 0x40;
        withSdk.sdkInt = sdkInt;

        Context systemContext = (Context) config.context;
        int largestScreenSize = DeviceChecks.screenSize(systemContext);
        BuilderAccess.copyOnWrite(clearcutBuilder);
        AnrAnnotations withScreen = (AnrAnnotations) BuilderAccess.instance(clearcutBuilder);
        withScreen.bitField0 |= 0x80;
        withScreen.screenSize = largestScreenSize;

        reporter.currentBuilder = clearcutBuilder;

        if (enableStackInfo) {
          // One snapshot of all threads feeds both the main stack and the other-thread list; if
          // the main thread is missing from it, its stack is read from the thread directly.
          Map all = Thread.getAllStackTraces();
          StackTraceElement[] stackTrace = (StackTraceElement[]) all.get(mainThread);
          StackTraceElement[] whiteListedStack;
          if (stackTrace != null) {
            whiteListedStack = stackTrace;
          } else {
            whiteListedStack = mainThread.getStackTrace();
          }

          String stackTraceString =
              NetworkStateTracker.access$6800(whiteListedStack);

          // Main thread stack goes into the text field and into the structured thread dump.
          GeneratedMessageLite.Builder mainBuilder = reporter.currentBuilder;
          BuilderAccess.copyOnWrite(mainBuilder);
          AnrAnnotations withStack = (AnrAnnotations) BuilderAccess.instance(mainBuilder);
          withStack.bitField0 |= 4;
          withStack.mainThreadStack = stackTraceString;

          // Kept so the finished thread dumps can be attached to the report after the loop.
          GeneratedMessageLite.Builder currentBuilderCopy = reporter.currentBuilder;
          String mainStack = mainThread.getName();
          GeneratedMessageLite.Builder featuresEscher = ThreadDump.DEFAULT_INSTANCE.newBuilderForType();
          ProtoMessage threadStackDefault = ThreadStack.DEFAULT_INSTANCE;
          GeneratedMessageLite.Builder mainThreadStructured = threadStackDefault.newBuilderForType();
          BuilderAccess.copyOnWrite(mainThreadStructured);
          ThreadStack threadWithStack = (ThreadStack) BuilderAccess.instance(mainThreadStructured);
          // getClass() throws NullPointerException for a null name before it is stored; the later
          // getClass() calls check their values the same way.
          mainStack.getClass();
          threadWithStack.bitField0 |= 2;
          threadWithStack.threadName = mainStack;
          BuilderAccess.copyOnWrite(mainThreadStructured);
          ThreadStack threadWithText = (ThreadStack) BuilderAccess.instance(mainThreadStructured);
          threadWithText.bitField0 |= 1;
          threadWithText.stack = stackTraceString;

          BuilderAccess.copyOnWrite(featuresEscher);
          ThreadDump dump = (ThreadDump) BuilderAccess.instance(featuresEscher);
          ThreadStack built = (ThreadStack) mainThreadStructured.build();
          built.getClass();
          dump.mainThread = built;
          dump.bitField0 |= 1;

          // Add other threads; stacks only for the first bottomLimit of them (0 means no limit).
          Iterator allIter = all.entrySet().iterator();
          int windowIdx = 0;
          while ((windowLimit == 0 || windowIdx < windowLimit) && allIter.hasNext()) {
            Map.Entry entry = (Map.Entry) allIter.next();
            Thread otherThread = (Thread) entry.getKey();
            // Skipping the main thread leaves windowIdx unchanged, so it never uses up either
            // limit.
            if (otherThread == mainThread) {
              // Main thread was captured separately.
              continue;
            }
            GeneratedMessageLite.Builder otherBuilder = threadStackDefault.newBuilderForType();
            String otherName = otherThread.getName();
            BuilderAccess.copyOnWrite(otherBuilder);
            ThreadStack otherInfo = (ThreadStack) BuilderAccess.instance(otherBuilder);
            otherName.getClass();
            otherInfo.bitField0 |= 2;
            otherInfo.threadName = otherName;
            int nextIdx = windowIdx + 1;
            // Example: windowLimit 3 and bottomLimit 1 list three other threads, only the first
            // with stack text; bottomLimit 0 gives every listed thread its stack text.
            if (windowIdx < bottomLimit || bottomLimit == 0) {
              String textContent =
                  NetworkStateTracker.access$6800(((StackTraceElement[]) entry.getValue()));
              BuilderAccess.copyOnWrite(otherBuilder);
              ThreadStack otherTyped = (ThreadStack) BuilderAccess.instance(otherBuilder);
              otherTyped.bitField0 |= 1;
              otherTyped.stack = textContent;
            }
            featuresEscher.addOtherThread(otherBuilder);
            windowIdx = nextIdx;
          }

          // The single ThreadDump is wrapped in AnrThreadDumps and set on the report; this happens
          // only when the report is created, so later checks keep the first dump.
          GeneratedMessageLite.Builder escher = AnrThreadDumps.DEFAULT_INSTANCE.newBuilderForType();
          escher.addThreadDump((ThreadDump) featuresEscher.build());
          BuilderAccess.copyOnWrite(currentBuilderCopy);
          AnrAnnotations edges = (AnrAnnotations) BuilderAccess.instance(currentBuilderCopy);
          AnrThreadDumps dirsMap = (AnrThreadDumps) escher.build();
          dirsMap.getClass();
          edges.threadDumps = dirsMap;
          edges.bitField0 |= 8192;
        } else {
          // Without sampling only the main thread stack is stored, read straight from the thread.
          GeneratedMessageLite.Builder anrBuilder = reporter.currentBuilder;
          StackTraceElement[] stackTrace = mainThread.getStackTrace();
          String stackTraceString = NetworkStateTracker.access$6800(stackTrace);
          BuilderAccess.copyOnWrite(anrBuilder);
          AnrAnnotations featureBuilder = (AnrAnnotations) BuilderAccess.instance(anrBuilder);
          featureBuilder.bitField0 |= 4;
          featureBuilder.mainThreadStack = stackTraceString;
        }
      }

      // Set this sample's time as the report's sample time.
      GeneratedMessageLite.Builder builder = reporter.currentBuilder;
      // Casting elapsedMs to an int will overflow if elapsedMs > 2147483647
      int intSampleTimeMs = (int) Math.min(elapsedMs, 2147483647L);
      BuilderAccess.copyOnWrite(builder);
      AnrAnnotations revision = (AnrAnnotations) BuilderAccess.instance(builder);
      revision.bitField0 |= 2;
      // durationMs is overwritten rather than added to on each check, so it holds the current
      // stall length.
      revision.durationMs = intSampleTimeMs;

      // A sample state of 2 also copies the clamped stall length into onlineDurationMs.
      if (sampleCounter == 2) {
        int intWaitTimeMs = (int) Math.min(elapsedMs, 2147483647L);
        BuilderAccess.copyOnWrite(builder);
        AnrAnnotations waitRevision = (AnrAnnotations) BuilderAccess.instance(builder);
        waitRevision.bitField0 |= 16;
        waitRevision.onlineDurationMs = intWaitTimeMs;
      }

      // Signal that a new report was started.
      if (firstWindowCapture) {
        PowerStateTracker powerTracker = (PowerStateTracker) watchdog.backoff.delayPolicy;
        powerTracker.updateState(128, 1, null);
      }
      // Record the last check time and the time since it, once per report.
      builder = reporter.currentBuilder;
      // A lastTime of zero means no calm check has set it yet, so no summary is written.
      if (builder != null && reporter.lastTime != 0) {
        SessionSummary current = ((AnrAnnotations) BuilderAccess.instance(builder)).sessionSummary;
        if (current == null) {
          current = SessionSummary.DEFAULT_INSTANCE;
        }
        // Bit 16 of sessionCount is set below together with maxTime, so this block runs at most
        // once per report.
        if ((current.sessionCount & 16) == 0) {
          SessionSummary r = ((AnrAnnotations) BuilderAccess.instance(builder)).sessionSummary;
          if (r == null) {
            r = SessionSummary.DEFAULT_INSTANCE;
          }
          // Starts from the existing summary, or the default, so fields already in it are kept.
          GeneratedMessageLite.Builder r2 = r.toBuilder();
          long lastTime = reporter.lastTime;

          BuilderAccess.copyOnWrite(r2);
          SessionSummary reporter1 = (SessionSummary) BuilderAccess.instance(r2);
          reporter1.sessionCount |= 2;
          reporter1.endTime = lastTime;
          // maxTime is how far this check ran past the expected check time: lastTime 5650 and
          // nowMs 9000 give 3350.
          long maxTime = nowMs - reporter.lastTime;
          BuilderAccess.copyOnWrite(r2);
          SessionSummary withMaxTime = (SessionSummary) BuilderAccess.instance(r2);
          withMaxTime.sessionCount |= 16;
          withMaxTime.maxTime = maxTime;

          BuilderAccess.copyOnWrite(builder);
          AnrAnnotations featureBuilder = (AnrAnnotations) BuilderAccess.instance(builder);
          SessionSummary sessionSummary = (SessionSummary) r2.build();
          sessionSummary.getClass();
          featureBuilder.sessionSummary = sessionSummary;
          featureBuilder.bitField0 |= 32768;
        }
      }

      builder = reporter.currentBuilder;
      if (builder != null) {
        // The report is rebuilt and recorded on every stalled check, so the recorded copy follows
        // the growing duration.
        AnrAnnotations pair = (AnrAnnotations) builder.build();
        int i6 = TimingConstants.ZERO;
        TimedBackoff config2 = reporter.config;
        AssetDetailTypes.recordAnr(config2, pair);
      }
      // While stalled, checks repeat every idleDelayMs instead of aiming at the interval deadline.
      nextDelayMs = watchdog.idleDelayMs;
    }
    // Reached on every path, including the debugger case, so a new check is always queued.
    watchdog.scheduler.schedule(
        new AnrCheckTask(this.guard), nextDelayMs, TimeUnit.MILLISECONDS);
  }
}
