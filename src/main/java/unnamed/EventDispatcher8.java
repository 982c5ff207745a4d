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

/**
 * Routes events and updates to the logging sink in one of three ways: at once, on an executor, or
 * held until dispatch starts. Its add methods forward to EventListenerDefaults, as in
 * EventListenerAdapter.
 */
public final class EventDispatcher8 implements EventListener3 {
  private final Clock5 clock;
  /**
   * Each value pairs an event with a pair of its wall time and monotonic time, as captured in
   * processEvent.
   */
  public final ConcurrentHashMap pendingEvents;
  public final ActionLoggerInstance sink;
  public final Executor executor;
  public final Executor backgroundExecutor;
  public final PlayerFlags2 experiments;
  private final AtomicBoolean dispatchStarted = new AtomicBoolean(false);
  private final Provider loggerProvider;
  /**
   * Names of non-repeatable updates already applied. The set only grows and is never cleared here.
   */
  private final HashSet seenKeys = new HashSet();

  public EventDispatcher8(
      ActionLoggerInstance sink,
      Clock5 clock,
      PlayerFlags2 experiments,
      ScheduledExecutorService executor,
      Provider loggerProvider) {
    // The sink must be non-null; the other arguments are not checked.
    Preconditions.checkNotNull(sink);
    this.sink = sink;
    this.clock = clock;
    this.experiments = experiments;
    this.executor = executor;
    this.loggerProvider = loggerProvider;
    // Chosen once at construction; a later change of the flag neither creates nor drops it.
    backgroundExecutor = experiments.isSerialExecutorEnabled()
        ? MoreExecutors.newSequentialExecutor(executor)
        : null;
    pendingEvents = new ConcurrentHashMap();
  }

  private void processEvent(ActionLoggerInstance sink, NamedRecord3 event) {
    // Names for which ahby.bI is true are dropped before any time is read or any state changes.
    if (Strings.isNullOrEmpty(event.name)) {
      return;
    }

    // Both times are taken here, before any scheduling, so sendEvent corrects against the moment
    // of processing, not the moment of sending.
    long wallTimeMillis = clock.getInstant().toEpochMilli();
    long monotonicTime = clock.getMillis();
    if (experiments.isDeferredDispatchEnabled()) {
      // Until dispatch has started, events are held back; an allowlisted event starts dispatch.
      if (!dispatchStarted.compareAndSet(false, isAllowlisted(event.name))) {
        Executor target = executor;
        // backgroundExecutor exists only if this flag was on at construction. If the flag turns on
        // later, the null check falls back to the main executor.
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
        // The map is keyed by name, so a later held event with the same name replaces the earlier
        // one and only the latest is kept.
        pendingEvents.put(
            event.name,
            Pair.create(event, Pair.create(wallTimeMillis, monotonicTime)));
        // The allowlisted event is stored before the runnable is scheduled, so it is already in
        // pendingEvents when that task runs.
        if (isAllowlisted(event.name)) {
          executor.execute(
              RunnableWrapper.wrap(new DispatchRunnable29(this, 2)));
        }
      }
    } else {
      // Without deferred dispatch, two flags choose between the executor and a synchronous send on
      // the caller's thread.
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
    // This is an exact string match against the flag's list. If the list is empty, nothing is
    // allowlisted, and dispatch starts only through markDispatchStarted.
    return experiments.experimentFlags.getList(0, 45618271L).values.contains(key);
  }

  @Override
  public final void addListenerAD() {
    EventListenerDefaults.addListenerAD(this);
  }

  @Override
  public final void addListenerAE() {
    EventListenerDefaults.addListenerAE(this);
  }

  @Override
  public final void addPlayerListenerAF() {
    EventListenerDefaults.addPlayerListenerAF(this);
  }

  @Override
  public final void addPlayerListenerAG() {
    EventListenerDefaults.addPlayerListenerAG(this);
  }

  @Override
  public final void addListenerAH() {
    EventListenerDefaults.addListenerAH(this);
  }

  @Override
  public final void addListenerAI() {
    EventListenerDefaults.addListenerAI(this);
  }

  @Override
  public final void addListenerAJ() {
    EventListenerDefaults.addListenerAJ(this);
  }

  @Override
  public final void addListenerAK() {
    EventListenerDefaults.addListenerAK(this);
  }

  @Override
  public final void addListenerAL() {
    EventListenerDefaults.addListenerAL(this);
  }

  @Override
  public final void addListenerAM() {
    EventListenerDefaults.addListenerAM(this);
  }

  @Override
  public final void addListenerAN() {
    EventListenerDefaults.addListenerAN(this);
  }

  @Override
  public final void addListenerAO() {
    EventListenerDefaults.addListenerAO(this);
  }

  @Override
  public final void addListenerAP() {
    EventListenerDefaults.addListenerAP(this);
  }

  @Override
  public final void addListenerAQ() {
    EventListenerDefaults.addListenerAQ(this);
  }

  @Override
  public final void addPlayerListenerAR() {
    EventListenerDefaults.addPlayerListenerAR(this);
  }

  @Override
  public final void addListenerAS() {
    EventListenerDefaults.addListenerAS(this);
  }

  @Override
  public final void addListenerAT() {
    EventListenerDefaults.addListenerAT(this);
  }

  @Override
  public final void addListenerAU() {
    EventListenerDefaults.addListenerAU(this);
  }

  @Override
  public final void addListenerAV() {
    EventListenerDefaults.addListenerAV(this);
  }

  @Override
  public final void addListenerAW() {
    EventListenerDefaults.addListenerAW(this);
  }

  @Override
  public final void addListenerAX() {
    EventListenerDefaults.addListenerAX(this);
  }

  @Override
  public final void addListenerAY() {
    EventListenerDefaults.addListenerAY(this);
  }

  @Override
  public final void addListenerAZ() {
    EventListenerDefaults.addListenerAZ(this);
  }

  @Override
  public final void addListenerBA2() {
    EventListenerDefaults.addListenerBA2(this);
  }

  @Override
  public final void addListenerBB2(String value) {
    EventListenerDefaults.addListenerBB2(this, value);
  }

  @Override
  public final void addListenerBC2() {
    EventListenerDefaults.addListenerBC2(this);
  }

  @Override
  public final void addListenerAC2() {
    EventListenerDefaults.addListenerAC2(this);
  }

  @Override
  public final void addListenerBD() {
    EventListenerDefaults.addListenerBD(this);
  }

  @Override
  public final void addListenerBE() {
    EventListenerDefaults.addListenerBE(this);
  }

  @Override
  public final void addListenerBF() {
    EventListenerDefaults.addListenerBF(this);
  }

  @Override
  public final void addListenerBG() {
    EventListenerDefaults.addListenerBG(this);
  }

  @Override
  public final void addListenerBH() {
    EventListenerDefaults.addListenerBH(this);
  }

  @Override
  public final void addListenerBI() {
    EventListenerDefaults.addListenerBI(this);
  }

  @Override
  public final void addListenerBJ() {
    EventListenerDefaults.addListenerBJ(this);
  }

  @Override
  public final void addListenerBK() {
    EventListenerDefaults.addListenerBK(this);
  }

  @Override
  public final void addListenerBL() {
    EventListenerDefaults.addListenerBL(this);
  }

  @Override
  public final void addListenerBM() {
    EventListenerDefaults.addListenerBM(this);
  }

  @Override
  public final void addListenerBN() {
    EventListenerDefaults.addListenerBN(this);
  }

  @Override
  public final void addListenerBO() {
    EventListenerDefaults.addListenerBO(this);
  }

  @Override
  public final void addListenerBP() {
    EventListenerDefaults.addListenerBP(this);
  }

  @Override
  public final void addListenerBQ() {
    EventListenerDefaults.addListenerBQ(this);
  }

  @Override
  public final void addRecordListener(NamedRecord3 record) {
    EventListenerDefaults.addRecordListener(this, record);
  }

  @Override
  public final void dispatchEvent(EventRecord event) {
    processEvent(sink, event);
  }

  @Override
  public final void dispatchUpdate(UpdateRecord update) {
    // Track selection uses the update name before the update is logged.
    if (experiments.isTrackSelectionEnabled()) {
      ((MediaComponentWrapper) loggerProvider.get()).selectTrackByKey(update.name);
    }
    ActionLoggerInstance sink = this.sink;
    // processEvent runs first, so the timestamps are captured before the update is applied.
    processEvent(sink, update);
    // Repeatable updates are applied every time, and their names never enter seenKeys. Other
    // updates apply only the first time their name is seen by this dispatcher.
    if (update.isRepeatable() || seenKeys.add(update.name)) {
      update.applyTo(sink);
    }
  }

  /**
   * This only sets the flag and does nothing when deferred dispatch is off. It does not send
   * events already held in pendingEvents.
   */
  public final void markDispatchStarted() {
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
    if (event.hasMonotonicTime()) {
      // The wall time is shifted back by how long ago the event occurred: wall 10,000, monotonic
      // 5,000 and event time 4,200 give 9,200. This holds only if the event's monotonic time uses
      // the same base as clock.elapsedRealtime().
      adjustedTime = wallTimeMillis - (monotonicTime - event.monotonicTime());
    } else {
      adjustedTime = wallTimeMillis;
    }

    // EventRecord instances are never forced direct; other record types are forced direct only
    // when the flag is on.
    boolean forceDirect = !(event instanceof EventRecord)
        && experiments.experimentFlags.getBooleanFlagFromProvider(98, 45407621L);
    sink.logEvent(event.name, adjustedTime, forceDirect);
  }

  @Override
  public final void addListenerBD2() {
    EventListenerDefaults.addListenerBD2(this);
  }

  @Override
  public final void addListenerBE2() {
    EventListenerDefaults.addListenerBE2(this);
  }

  @Override
  public final void addListenerBF2() {
    EventListenerDefaults.addListenerBF2(this);
  }

  @Override
  public final void addListenerBG2() {
    EventListenerDefaults.addListenerBG2(this);
  }

  @Override
  public final void addListenerBH2() {
    EventListenerDefaults.addListenerBH2(this);
  }

  @Override
  public final void addListenerBI2() {
    EventListenerDefaults.addListenerBI2(this);
  }

  @Override
  public final void addListenerBJ2() {
    EventListenerDefaults.addListenerBJ2(this);
  }

  @Override
  public final void addListenerBK2() {
    EventListenerDefaults.addListenerBK2(this);
  }

  @Override
  public final void addListenerBL2() {
    EventListenerDefaults.addListenerBL2(this);
  }

  @Override
  public final void addListenerBM2() {
    EventListenerDefaults.addListenerBM2(this);
  }

  @Override
  public final void addListenerBN2() {
    EventListenerDefaults.addListenerBN2(this);
  }

  @Override
  public final void addListenerBO2() {
    EventListenerDefaults.addListenerBO2(this);
  }

  @Override
  public final void addListenerBP2() {
    EventListenerDefaults.addListenerBP2(this);
  }

  @Override
  public final void addListenerBQ2() {
    EventListenerDefaults.addListenerBQ2(this);
  }

  @Override
  public final void addListenerBR2() {
    EventListenerDefaults.addListenerBR2(this);
  }

  @Override
  public final void addListenerBS2() {
    EventListenerDefaults.addListenerBS2(this);
  }

  @Override
  public final void addListenerBT2(boolean first, boolean second) {
    EventListenerDefaults.addListenerBT2(this, first, second);
  }

  @Override
  public final void addTimedListenersBU(long startMillis, long endMillis) {
    EventListenerDefaults.addTimedListenersBU(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBV() {
    EventListenerDefaults.addListenerBV(this);
  }

  @Override
  public final void addTimedListenersBW(long startMillis, long endMillis) {
    EventListenerDefaults.addTimedListenersBW(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBX() {
    EventListenerDefaults.addListenerBX(this);
  }

  @Override
  public final void addListenerBY() {
    EventListenerDefaults.addListenerBY(this);
  }

  @Override
  public final void addListenerBZ() {
    EventListenerDefaults.addListenerBZ(this);
  }

  @Override
  public final void addListenerBA() {
    EventListenerDefaults.addListenerBA(this);
  }

  @Override
  public final void addListenerBB(int index, boolean flag) {
    EventListenerDefaults.addListenerBB(this, index, flag);
  }

  @Override
  public final void addListenerBC() {
    EventListenerDefaults.addListenerBC(this);
  }

  @Override
  public final void addTimedListeners(long startMillis, long endMillis) {
    EventListenerDefaults.addTimedListeners(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerAE2() {
    EventListenerDefaults.addListenerAE2(this);
  }

  @Override
  public final void addListenerAF2() {
    EventListenerDefaults.addListenerAF2(this);
  }

  @Override
  public final void addListenerAG2() {
    EventListenerDefaults.addListenerAG2(this);
  }

  @Override
  public final void addListenerAH2() {
    EventListenerDefaults.addListenerAH2(this);
  }

  @Override
  public final void addListenerAI2(int index, boolean flag) {
    EventListenerDefaults.addListenerAI2(this, index, flag);
  }

  @Override
  public final void addListenerAJ2() {
    EventListenerDefaults.addListenerAJ2(this);
  }

  @Override
  public final void addListenerAK2() {
    EventListenerDefaults.addListenerAK2(this);
  }

  @Override
  public final void addListenerAL2() {
    EventListenerDefaults.addListenerAL2(this);
  }

  @Override
  public final void addListenerAM2(EventInfo value) {
    EventListenerDefaults.addListenerAM2(this, value);
  }

  @Override
  public final void addListenerAN2(EventDetails value) {
    EventListenerDefaults.addListenerAN2(this, value);
  }

  @Override
  public final void addListenerAO2() {
    EventListenerDefaults.addListenerAO2(this);
  }

  @Override
  public final void addListenerAP2() {
    EventListenerDefaults.addListenerAP2(this);
  }

  @Override
  public final void addListenerAQ2() {
    EventListenerDefaults.addListenerAQ2(this);
  }

  @Override
  public final void addListenerAR2() {
    EventListenerDefaults.addListenerAR2(this);
  }

  @Override
  public final void addListenerAS2() {
    EventListenerDefaults.addListenerAS2(this);
  }

  @Override
  public final void addListenerAT2() {
    EventListenerDefaults.addListenerAT2(this);
  }

  @Override
  public final void addListenerAU2() {
    EventListenerDefaults.addListenerAU2(this);
  }

  @Override
  public final void addListenerAV2() {
    EventListenerDefaults.addListenerAV2(this);
  }

  @Override
  public final void addListenerAW2() {
    EventListenerDefaults.addListenerAW2(this);
  }

  @Override
  public final void addListenerAX2() {
    EventListenerDefaults.addListenerAX2(this);
  }

  @Override
  public final void addListenerAY2(boolean first, boolean second) {
    EventListenerDefaults.addListenerAY2(this, first, second);
  }

  @Override
  public final void addTimedListenerAZ(long timeMillis) {
    EventListenerDefaults.addTimedListenerAZ(this, timeMillis);
  }

  @Override
  public final void addListenerAB(boolean flag) {
    EventListenerDefaults.addListenerAB(this, flag);
  }

  @Override
  public final void addListenerAC() {
    EventListenerDefaults.addListenerAC(this);
  }
}
