/*
 * Routes incoming events and updates to an action-logging sink, choosing by experiment flags
 * whether each is sent inline, on an executor, or held in pendingEvents. dispatchEvent and
 * dispatchUpdate feed processEvent, which drops nameless events, reads wall and monotonic times,
 * and picks a path; the inline and executor paths end in sendEvent, which moves the wall time back
 * by the event's own monotonic age before logging. In deferred mode dispatchStarted, set by an
 * allowlisted event or by markDispatchStarted, separates holding from direct sending. The other
 * listener methods only forward themselves to GlUtil.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import android.util.Pair;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class EventDispatcher8 implements EventListener3 {
  private final Clock5 clock;
  /**
   * Events held while deferred dispatch has not started, keyed by event name, so a later event
   * with the same name replaces the earlier one; each value is Pair(event, Pair(wallTimeMillis,
   * monotonicTime)).
   */
  public final ConcurrentHashMap pendingEvents;
  public final ActionLoggerInstance sink;
  public final Executor executor;
  /**
   * Sequential executor over the scheduled executor, created only when the serial-executor flag is
   * on at construction; otherwise null, which processEvent checks before using it.
   */
  public final Executor backgroundExecutor;
  public final PlayerFlags2 experiments;
  /**
   * False until an allowlisted event or markDispatchStarted flips it; consulted only when deferred
   * dispatch is enabled.
   */
  private final AtomicBoolean dispatchStarted = new AtomicBoolean(false);
  private final Provider loggerProvider;
  /**
   * Names of non-repeatable updates already applied, so each such name is applied to the sink at
   * most once for this dispatcher's lifetime.
   */
  private final HashSet seenKeys = new HashSet();

  public EventDispatcher8(
      ActionLoggerInstance sink,
      Clock5 clock,
      PlayerFlags2 experiments,
      ScheduledExecutorService executor,
      Provider loggerProvider) {
    Preconditions.checkNotNull(sink);
    this.sink = sink;
    this.clock = clock;
    this.experiments = experiments;
    this.executor = executor;
    this.loggerProvider = loggerProvider;
    // A sequential executor runs its tasks one at a time in submission order while still using the
    // shared pool's threads.
    backgroundExecutor = experiments.isSerialExecutorEnabled()
        ? MoreExecutors.newSequentialExecutor(executor)
        : null;
    pendingEvents = new ConcurrentHashMap();
  }

  private void processEvent(ActionLoggerInstance sink, NamedRecord3 event) {
    // Events with a null or empty name are dropped before any timestamp is taken or flag read.
    if (Strings.isNullOrEmpty(event.name)) {
      return;
    }

    // Both times are read here, before any executor hop, so a task that runs later still logs the
    // moment the event arrived.
    long wallTimeMillis = clock.getInstant().toEpochMilli();
    long monotonicTime = clock.getMillis();
    if (experiments.isDeferredDispatchEnabled()) {
      // Until dispatch has started, events are held back; an allowlisted event starts dispatch.
      if (!dispatchStarted.compareAndSet(false, isAllowlisted(event.name))) {
        // The serial background executor is used only when its flag is on now and it was created
        // at construction; otherwise the plain executor runs the task.
        Executor target = executor;
        if (experiments.isSerialExecutorEnabled()) {
          Executor background = backgroundExecutor;
          if (background != null) {
            target = background;
          }
        }
        target.execute(
            RunnableWrapper.wrap(
                new DispatchTask8(this, sink, event, wallTimeMillis, monotonicTime, 1)));
      } else {
        // Held even when allowlisted; for the allowlisted event that flips dispatchStarted, a
        // DispatchRunnable29 task with case 2 is then queued on the plain executor, never the
        // serial one.
        pendingEvents.put(
            event.name,
            Pair.create(event, Pair.create(wallTimeMillis, monotonicTime)));
        if (isAllowlisted(event.name)) {
          executor.execute(
              RunnableWrapper.wrap(new DispatchRunnable29(this, 2)));
        }
      }
    } else {
      // Without deferral the event goes to the executor only when the first flag is on and the
      // second is off; otherwise it is sent on the calling thread.
      boolean useExecutor =
          experiments.flagSource.getBooleanFlagFromProvider(18, 45373068L)
              && !experiments.defaultedFlags.getBooleanFlagSafe(27, 45381277L, false);
      if (useExecutor) {
        executor.execute(
            RunnableWrapper.wrap(
                new DispatchTask8(this, sink, event, wallTimeMillis, monotonicTime, 0)));
      } else {
        sendEvent(sink, event, wallTimeMillis, monotonicTime);
      }
    }
  }

  private boolean isAllowlisted(String key) {
    // Membership is an exact string match against a flag-supplied list fetched on each call, so a
    // held event can read the list twice.
    return experiments.experimentFlags.getList(0, 45618271L).values.contains(key);
  }

  @Override
  public final void addListenerAD() {
    // Like every add* method here, forwards to the GlUtil static of the same name with this
    // dispatcher as first argument.
    GlUtil.addListenerAD(this);
  }

  @Override
  public final void addListenerAE() {
    GlUtil.addListenerAE(this);
  }

  @Override
  public final void addPlayerListenerAF() {
    GlUtil.addPlayerListenerAF(this);
  }

  @Override
  public final void addPlayerListenerAG() {
    GlUtil.addPlayerListenerAG(this);
  }

  @Override
  public final void addListenerAH() {
    GlUtil.addListenerAH(this);
  }

  @Override
  public final void addListenerAI() {
    GlUtil.addListenerAI(this);
  }

  @Override
  public final void addListenerAJ() {
    GlUtil.addListenerAJ(this);
  }

  @Override
  public final void addListenerAK() {
    GlUtil.addListenerAK(this);
  }

  @Override
  public final void addListenerAL() {
    GlUtil.addListenerAL(this);
  }

  @Override
  public final void addListenerAM() {
    GlUtil.addListenerAM(this);
  }

  @Override
  public final void addListenerAN() {
    GlUtil.addListenerAN(this);
  }

  @Override
  public final void addListenerAO() {
    GlUtil.addListenerAO(this);
  }

  @Override
  public final void addListenerAP() {
    GlUtil.addListenerAP(this);
  }

  @Override
  public final void addListenerAQ() {
    GlUtil.addListenerAQ(this);
  }

  @Override
  public final void addPlayerListenerAR() {
    GlUtil.addPlayerListenerAR(this);
  }

  @Override
  public final void addListenerAS() {
    GlUtil.addListenerAS(this);
  }

  @Override
  public final void addListenerAT() {
    GlUtil.addListenerAT(this);
  }

  @Override
  public final void addListenerAU() {
    GlUtil.addListenerAU(this);
  }

  @Override
  public final void addListenerAV() {
    GlUtil.addListenerAV(this);
  }

  @Override
  public final void addListenerAW() {
    GlUtil.addListenerAW(this);
  }

  @Override
  public final void addListenerAX() {
    GlUtil.addListenerAX(this);
  }

  @Override
  public final void addListenerAY() {
    GlUtil.addListenerAY(this);
  }

  @Override
  public final void addListenerAZ() {
    GlUtil.addListenerAZ(this);
  }

  @Override
  public final void addListenerBA2() {
    GlUtil.addListenerBA2(this);
  }

  @Override
  public final void addListenerBB2(String value) {
    GlUtil.addListenerBB2(this, value);
  }

  @Override
  public final void addListenerBC2() {
    GlUtil.addListenerBC2(this);
  }

  @Override
  public final void addListenerAC2() {
    GlUtil.addListenerAC2(this);
  }

  @Override
  public final void addListenerBD() {
    GlUtil.addListenerBD(this);
  }

  @Override
  public final void addListenerBE() {
    GlUtil.addListenerBE(this);
  }

  @Override
  public final void addListenerBF() {
    GlUtil.addListenerBF(this);
  }

  @Override
  public final void addListenerBG() {
    GlUtil.addListenerBG(this);
  }

  @Override
  public final void addListenerBH() {
    GlUtil.addListenerBH(this);
  }

  @Override
  public final void addListenerBI() {
    GlUtil.addListenerBI(this);
  }

  @Override
  public final void addListenerBJ() {
    GlUtil.addListenerBJ(this);
  }

  @Override
  public final void addListenerBK() {
    GlUtil.addListenerBK(this);
  }

  @Override
  public final void addListenerBL() {
    GlUtil.addListenerBL(this);
  }

  @Override
  public final void addListenerBM() {
    GlUtil.addListenerBM(this);
  }

  @Override
  public final void addListenerBN() {
    GlUtil.addListenerBN(this);
  }

  @Override
  public final void addListenerBO() {
    GlUtil.addListenerBO(this);
  }

  @Override
  public final void addListenerBP() {
    GlUtil.addListenerBP(this);
  }

  @Override
  public final void addListenerBQ() {
    GlUtil.addListenerBQ(this);
  }

  @Override
  public final void addRecordListener(NamedRecord3 record) {
    // Records go to GlUtil rather than processEvent, so they skip the name check and timestamping.
    GlUtil.addRecordListener(this, record);
  }

  @Override
  public final void dispatchEvent(EventRecord event) {
    // Events pass only through processEvent; unlike updates they are never applied to the sink or
    // tracked in seenKeys.
    processEvent(sink, event);
  }

  @Override
  public final void dispatchUpdate(UpdateRecord update) {
    // Track selection by the update's name runs before logging, and only while its flag is on.
    if (experiments.isTrackSelectionEnabled()) {
      ((MediaComponentWrapper) loggerProvider.get()).selectTrackByKey(update.name);
    }
    ActionLoggerInstance sink = this.sink;
    processEvent(sink, update);
    // A repeatable update is applied every time and, by short-circuit, never added to seenKeys; a
    // non-repeatable one applies only the first time its name appears, so two updates named x
    // apply once. This runs even when processEvent dropped an empty-named update.
    if (update.isRepeatable() || seenKeys.add(update.name)) {
      update.applyTo(sink);
    }
  }

  public final void markDispatchStarted() {
    // Has no effect unless deferred dispatch is enabled; it does not drain pendingEvents, it only
    // makes later events skip holding.
    if (experiments.isDeferredDispatchEnabled()) {
      dispatchStarted.set(true);
    }
  }

  public final void sendEvent(
      ActionLoggerInstance sink,
      NamedRecord3 event,
      long wallTimeMillis,
      long monotonicTime) {
    long adjustedTime;
    // The wall time is moved back by how long before capture the event occurred: wall 1,000,000,
    // captured monotonic 5,000 and event monotonic 4,200 give 999,200.
    if (event.hasMonotonicTime()) {
      adjustedTime = wallTimeMillis - (monotonicTime - event.monotonicTime());
    } else {
      adjustedTime = wallTimeMillis;
    }

    // The third logEvent argument is true only for events that are not EventRecord instances and
    // only while a flag is on.
    boolean forceDirect = !(event instanceof EventRecord)
        && experiments.experimentFlags.getBooleanFlagFromProvider(98, 45407621L);
    sink.logEvent(event.name, adjustedTime, forceDirect);
  }

  @Override
  public final void addListenerBD2() {
    GlUtil.addListenerBD2(this);
  }

  @Override
  public final void addListenerBE2() {
    GlUtil.addListenerBE2(this);
  }

  @Override
  public final void addListenerBF2() {
    GlUtil.addListenerBF2(this);
  }

  @Override
  public final void addListenerBG2() {
    GlUtil.addListenerBG2(this);
  }

  @Override
  public final void addListenerBH2() {
    GlUtil.addListenerBH2(this);
  }

  @Override
  public final void addListenerBI2() {
    GlUtil.addListenerBI2(this);
  }

  @Override
  public final void addListenerBJ2() {
    GlUtil.addListenerBJ2(this);
  }

  @Override
  public final void addListenerBK2() {
    GlUtil.addListenerBK2(this);
  }

  @Override
  public final void addListenerBL2() {
    GlUtil.addListenerBL2(this);
  }

  @Override
  public final void addListenerBM2() {
    GlUtil.addListenerBM2(this);
  }

  @Override
  public final void addListenerBN2() {
    GlUtil.addListenerBN2(this);
  }

  @Override
  public final void addListenerBO2() {
    GlUtil.addListenerBO2(this);
  }

  @Override
  public final void addListenerBP2() {
    GlUtil.addListenerBP2(this);
  }

  @Override
  public final void addListenerBQ2() {
    GlUtil.addListenerBQ2(this);
  }

  @Override
  public final void addListenerBR2() {
    GlUtil.addListenerBR2(this);
  }

  @Override
  public final void addListenerBS2() {
    GlUtil.addListenerBS2(this);
  }

  @Override
  public final void addListenerBT2(boolean first, boolean second) {
    GlUtil.addListenerBT2(this, first, second);
  }

  @Override
  public final void addTimedListenersBU(long startMillis, long endMillis) {
    // Start and end times are passed through as given; no ordering between them is checked here.
    GlUtil.addTimedListenersBU(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBV() {
    GlUtil.addListenerBV(this);
  }

  @Override
  public final void addTimedListenersBW(long startMillis, long endMillis) {
    GlUtil.addTimedListenersBW(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBX() {
    GlUtil.addListenerBX(this);
  }

  @Override
  public final void addListenerBY() {
    GlUtil.addListenerBY(this);
  }

  @Override
  public final void addListenerBZ() {
    GlUtil.addListenerBZ(this);
  }

  @Override
  public final void addListenerBA() {
    GlUtil.addListenerBA(this);
  }

  @Override
  public final void addListenerBB(int index, boolean flag) {
    // The index and flag go to GlUtil unchanged, with no range check.
    GlUtil.addListenerBB(this, index, flag);
  }

  @Override
  public final void addListenerBC() {
    GlUtil.addListenerBC(this);
  }

  @Override
  public final void addTimedListeners(long startMillis, long endMillis) {
    GlUtil.addTimedListeners(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerAE2() {
    GlUtil.addListenerAE2(this);
  }

  @Override
  public final void addListenerAF2() {
    GlUtil.addListenerAF2(this);
  }

  @Override
  public final void addListenerAG2() {
    GlUtil.addListenerAG2(this);
  }

  @Override
  public final void addListenerAH2() {
    GlUtil.addListenerAH2(this);
  }

  @Override
  public final void addListenerAI2(int index, boolean flag) {
    GlUtil.addListenerAI2(this, index, flag);
  }

  @Override
  public final void addListenerAJ2() {
    GlUtil.addListenerAJ2(this);
  }

  @Override
  public final void addListenerAK2() {
    GlUtil.addListenerAK2(this);
  }

  @Override
  public final void addListenerAL2() {
    GlUtil.addListenerAL2(this);
  }

  @Override
  public final void addListenerAM2(EventInfo value) {
    GlUtil.addListenerAM2(this, value);
  }

  @Override
  public final void addListenerAN2(EventDetails value) {
    GlUtil.addListenerAN2(this, value);
  }

  @Override
  public final void addListenerAO2() {
    GlUtil.addListenerAO2(this);
  }

  @Override
  public final void addListenerAP2() {
    GlUtil.addListenerAP2(this);
  }

  @Override
  public final void addListenerAQ2() {
    GlUtil.addListenerAQ2(this);
  }

  @Override
  public final void addListenerAR2() {
    GlUtil.addListenerAR2(this);
  }

  @Override
  public final void addListenerAS2() {
    GlUtil.addListenerAS2(this);
  }

  @Override
  public final void addListenerAT2() {
    GlUtil.addListenerAT2(this);
  }

  @Override
  public final void addListenerAU2() {
    GlUtil.addListenerAU2(this);
  }

  @Override
  public final void addListenerAV2() {
    GlUtil.addListenerAV2(this);
  }

  @Override
  public final void addListenerAW2() {
    GlUtil.addListenerAW2(this);
  }

  @Override
  public final void addListenerAX2() {
    GlUtil.addListenerAX2(this);
  }

  @Override
  public final void addListenerAY2(boolean first, boolean second) {
    GlUtil.addListenerAY2(this, first, second);
  }

  @Override
  public final void addTimedListenerAZ(long timeMillis) {
    GlUtil.addTimedListenerAZ(this, timeMillis);
  }

  @Override
  public final void addListenerAB(boolean flag) {
    GlUtil.addListenerAB(this, flag);
  }

  @Override
  public final void addListenerAC() {
    // Among the listener methods only dispatchEvent and dispatchUpdate call processEvent directly;
    // this one, like the rest, just forwards.
    GlUtil.addListenerAC(this);
  }
}
