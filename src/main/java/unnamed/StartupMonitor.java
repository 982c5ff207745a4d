/*
 * Decides how this app launch relates to the last one and forwards startup events to the resulting
 * StartupState. The constructor compares the stored version segments with the current ones to
 * choose an initial stage, stores the new segments when they differ, then builds the StartupState
 * that becomes both startupState and currentState. markPhase, onNext and getEarlyValue act on that
 * state. Lifecycle callbacks also feed it: a UI-hidden memory trim marks startup abandoned, and a
 * configuration change before the phase starts sets configChanged. The first idle of the message
 * queue schedules a cleanup two seconds later. One flag gates both the main-thread check and the
 * choice of scheduler for that cleanup.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.MessageQueue;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;

public final class StartupMonitor implements MessageQueue.IdleHandler, ComponentCallbacks2 {
  public volatile boolean wasIdle;

  public volatile boolean isForeground;
  public final StateRegistry registry;

  public final Provider powerProvider;

  private final Provider fallbackSchedulerProvider;

  public final Provider schedulerProvider;
  public final Provider probeProvider;

  public final OneShotLatch latch;
  public final FlagBufferStore flags;
  public volatile StartupState currentState;
  public final StartupState startupState;
  public final ElementsMeasurer elementsMeasurer;

  public StartupMonitor(
      DottedVersionNumber version,
      ElementsMeasurer elementsMeasurer,
      Clock5 clock,
      FlagBufferStore flags,
      Provider power,
      OneShotLatch latch,
      Provider fallbackScheduler,
      Provider scheduler,
      Context context,
      Provider probeProvider) {
    new AtomicInteger();
    new AtomicInteger(-1);

    this.powerProvider = power;
    this.fallbackSchedulerProvider = fallbackScheduler;
    this.schedulerProvider = scheduler;
    this.flags = flags;
    if (context instanceof Application) {
      Application app = (Application) context;
    }
    this.elementsMeasurer = elementsMeasurer;
    this.probeProvider = probeProvider;

    this.registry = new StateRegistry();

    LazyCacheSupplier configSupplier = new LazyCacheSupplier(elementsMeasurer, 13);

    int[] verInfo = version.segments;

    // Reads the three version segments saved by an earlier launch for comparison with the current
    // ones.
    int cached5 = this.flags.getInt(393223);
    int cached7 = this.flags.getInt(589837);
    int cached9 = this.flags.getInt(1048605);

    int v2 = 0;
    if (verInfo.length > 2) {
      v2 = verInfo[2];
    }
    // Compares the stored version segments with the current ones; the sandbox package is compared even without a stored first segment.
    int v1;
    // v1 becomes the initial stage. It is 4 with a device override. It is 2 with fewer than two
    // segments, or when the first stored segment is 0 and either the package is not the sandbox
    // one or the other two stored segments are also 0. It is 1 when all three match, and 3 on any
    // difference. Example: stored 1,2,3 and current 1.2.3 gives 1, while current 1.3 gives 3
    // because the missing third segment counts as 0.
    if (this.flags.isDeviceOverride()) {
      v1 = 4;
    } else if (verInfo.length < 2) {
      v1 = 2;
    } else if (cached5 == 0
        && ((cached7 == 0 && cached9 == 0)
            || context == null
            || !Objects.equals(context.getPackageName(), "com.google.android.youtube.sandbox"))) {
      v1 = 2;
    } else if (cached7 == verInfo[1] && cached5 == verInfo[0] && cached9 == v2) {
      v1 = 1;
    } else {
      v1 = 3;
    }

    // Any stage other than 1 rewrites the stored segments, including the override case, so a later
    // launch at the same version compares equal.
    if (v1 != 1 && verInfo.length >= 2) {
      KeyValueBuffer buffer = this.flags.openBuffer(3);
      buffer.addEntry(393223, verInfo[0]);
      buffer.addEntry(589837, verInfo[1]);
      buffer.addEntry(1048605, v2);
      buffer.flush();
    }
    // The initial stage seeds field 264 of the new state. Registering it and assigning it to
    // currentState makes the forwarding methods act on it.
    this.startupState = new StartupState((Supplier) configSupplier, clock, v1, this.flags);
    this.currentState = this.startupState;
    this.latch = latch;
    this.registry.push(this.startupState);
    // With the flag on, a callback runs on the scheduler executor once the cpuset probe's future
    // completes.
    if (this.flags.getBoolean(1073830237)) {
      ListenableFuture future = ((CpusetStateProbe) probeProvider.get()).getFuture();
      MiniContext miniContext = new MiniContext(this, 3);
      Executor executor = (Executor) schedulerProvider.get();
      future.addListener(new CallbackDispatcher(future, miniContext), executor);
    }
  }

  public final StartupState getStartupState() {
    return this.startupState;
  }

  public final void markPhase(int phase) {
    this.currentState.markPhase(phase);
  }

  /**
   * Runs the main-thread check only when the flag is set, and does nothing otherwise.
   */
  public final void checkOnMain() {
    if (this.flags.getBoolean(1073808312)) {
      AndroidUtils.checkOnMainThread();
    }
  }

  public final void updatePower() {
    PowerStateTracker power = (PowerStateTracker) this.powerProvider.get();
    // TypedFunction case 1 tests whether field 130 of the high half of a packed value equals 2.
    power.updateState(130, 0, new TypedFunction(1));
  }

  public final boolean onNext(int key, int value) {
    return this.currentState.onNext(key, value);
  }

  /**
   * Returns the early field, key 260, which is 4 bits at shift 4.
   */
  public final int getEarlyValue() {
    return this.currentState.getValue(260);
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    StartupState state = this.currentState;
    // A configuration change counts only while no phase has started; later changes leave
    // configChanged as it is.
    if (state.getPhase() == 0) {
      state.configChanged = true;
    }

  }

  @Override
  public final void onLowMemory() {
  }

  @Override
  public final void onTrimMemory(int level) {
    // Level 20 is TRIM_MEMORY_UI_HIDDEN. Leaving the UI marks startup abandoned, but StartupState
    // refuses key 88 once a phase has started, so this counts only before then.
    if (level == 20) {
      checkOnMain();
      onNext(88, 1);
    }
  }

  @Override
  public final boolean queueIdle() {
    // The same flag as checkOnMain picks the scheduler that runs the delayed cleanup.
    if (this.flags.getBoolean(1073808312)) {
      ((ScheduledExecutorService) this.schedulerProvider.get())
          .schedule(new CleanupRunnable(this, 18), 2L, TimeUnit.SECONDS);
    } else {
      ((ScheduledExecutorService)
              this.fallbackSchedulerProvider.get())
          .schedule(new CleanupRunnable(this, 18), 2L, TimeUnit.SECONDS);
    }
    // Returning false removes this idle handler from the queue, so one registration schedules one
    // cleanup.
    return false;
  }
}
