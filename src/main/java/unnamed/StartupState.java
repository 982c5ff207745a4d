/*
 * Tracks startup progress as small bit fields packed into one int. Each key encodes a field's
 * shift in its low six bits and its width in the bits above them. onNext runs computeTransition
 * under the object's lock. That step accepts a write only while the target field is zero, applies
 * extra rules for the phase, early and final fields, and fills in dependent fields. It then pushes
 * the packed result to the registry in one of several flag-chosen modes. Setting the phase may
 * start a cancellable 10-second timeout. markPhase, recordSpecial and recordLabel feed timers on a
 * StartupTracer, which getSpan reads and reset clears.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function2;
import java.time.Duration;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class StartupState {

  public static final int DEFAULT_LEVEL = 0;

  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/startup/StartupState");

  public boolean configChanged;
  public final Supplier configSupplier;
  public volatile CounterSnapshot lastSnapshot;
  public volatile String appVersion;
  public volatile String buildId;
  public volatile String sessionId;
  public volatile String traceId;
  public volatile int lastKey;
  public volatile CounterSnapshot startSnapshot;
  public volatile CounterSnapshot endSnapshot;
  public volatile String name;
  public volatile String tag;
  public volatile Boolean flagOverride;
  public volatile ImmutableList extras;
  public volatile Boolean deferred;
  public volatile SpeechNetworkUtil networkUtil;
  public volatile StartupEdgeCaseData edgeCaseData;
  public final ListenerRegistry2 registry;
  public volatile boolean forced;
  public volatile String label;
  public volatile boolean paused;
  private volatile int state;
  private volatile long lastTime;
  private final ConcurrentLinkedQueue pendingStates;
  private final AtomicBoolean draining;
  public final StartupTracer tracer;
  private final FlagBufferStore flags;
  private final CompositeDisposable disposables;
  public final AtomicBoolean started;
  public final List history;
  public volatile int stage;
  public volatile int pendingStage;
  public volatile boolean foreground;

  private static final ImmutableIntSet ALLOWED_KEYS = ImmutableIntSet
      .of(106, 60, 59, 58);

  public StartupState(
      Supplier configSupplier,
      Clock5 clock,
      int initialStage,
      FlagBufferStore flags) {
    this.pendingStates = new ConcurrentLinkedQueue();
    this.draining = new AtomicBoolean(false);
    this.started = new AtomicBoolean(false);
    this.edgeCaseData = new StartupEdgeCaseData(null);
    this.lastKey = -9999;
    this.name = "";
    this.tag = "";
    this.extras = ImmutableList.of();
    this.flags = flags;
    this.configSupplier = configSupplier;
    // Field 264 holds the initial stage, field 86 is 1 and field 148 is 0. The other bits stay
    // zero, so the phase starts at 0.
    this.state = CommonUtils3.setBitField(0, 264, initialStage);
    this.state = CommonUtils3.setBitField(this.state, 86, 1);
    this.state = CommonUtils3.setBitField(this.state, 148, 0);
    int initial = this.state;
    // The registry starts with the initial state in both halves of the packed value.
    Long packed = (long) this.state << 32 | initial;
    ListenerRegistry2 base = new StateRegistry(packed);
    ListenerRegistry2 lockedRegistry = base;
    // Mode 2 pushes outside the lock (see onNext), so the registry is serialized only for that
    // mode.
    if (flags.getInt(1073896384) == 2) {
      lockedRegistry = base.serialized();
    }
    this.registry = lockedRegistry;
    Object config = configSupplier.get();
    // Stages 1 to 4 count as early for the tracer. StartupMonitor only passes values from 1 to 4.
    boolean isEarly = isEarlyStage(initialStage);
    StartupTracer newTracer = new StartupTracer(clock,
        (Duration) config, isEarly, flags);
    this.tracer = newTracer;
    this.disposables = new CompositeDisposable();
    this.configChanged = false;
    this.forced = false;
    this.paused = false;
    this.label = "";
    this.lastTime = 0L;
    this.appVersion = "";
    this.buildId = "";
    this.sessionId = "";
    this.traceId = "";
    this.history = new ArrayList();
  }

  public static boolean isEarlyStage(int stage) {
    boolean result = false;
    if (((stage==1) || (stage==2))
        || (stage==3)) {
      result = true;
    } else if (stage==4) {
      result = true;
    }
    return result;
  }

  public static boolean isLateStage(int stage) {
    boolean result = false;
    // 6, 7 and 8 are late stages. 5 and any other value are neither early nor late.
    if (stage==6) {
      result = true;
    } else if (stage==7) {
      result = true;
    } else if (stage==8) {
      result = true;
    }
    return result;
  }

  // Applies the value for the key to the packed state; returns the new and old state packed, or null if nothing changed.
  private Long computeTransition(int key, int value) {
    int flagValue = 0;
    FlagBufferStore p = this.flags;
    if (p != null && p.isSet(1074355139, 1)) {
      flagValue = 1;
    }

    // Decodes the key: the low six bits give the shift and the rest give the width. For example,
    // 204 is shift 12 width 3 (the phase that getPhase reads), 260 is shift 4 width 4, 256 is
    // shift 0 width 4, and 148 is shift 20 width 2.
    int shiftCount = key & 0x3F;
    int mask = (1 << (key >> 6)) - 1;
    int currentValue = (this.state >> shiftCount) & mask;

    boolean isEarlyStage = key == 260;
    if (flagValue == 0) {
      String progress;
      if (isEarlyStage) {
        progress = "early type";
      } else {
        progress = key == 256 ? "final type" : key == 209 ? "crash" : key == 204 ? "complete" : key == 148 ? "first interactive" : key == 88 ? "startup abandoned" : String.valueOf(key);
      }
      Object[] args = new Object[3];
      args[1] = currentValue;
      args[0] = progress;
      args[2] = value;
      // Verbose log!
      String.format(Locale.US, "#### StartupState onNext: key=%s, curValue=%d ,value=%d", args);
    }

    // Each field is write-once while zero, so a nonzero field rejects the write with null. Early
    // (260) and final (256) writes also mark tracer phases 180 and 184. Key 204 checks its own
    // phase bits, and key 88 is also refused once a phase has started.
    if (isEarlyStage) {
        if (currentValue != 0) {
          return null;
        }
        markPhase(180);
    } else if (key != 256) {
      if (key == 204) {
          if (((this.state>>12)&7) != 0) {
            return null;
          }
      } else if ((currentValue != 0) || (key == 88 && ((this.state >> 12) & 7) != 0)) {
        return null;
      }
    } else {
      if (currentValue != 0) {
        return null;
      }
      markPhase(184);
    }
    int newState = CommonUtils3.setBitField(this.state, key, value);
    // Setting the phase fills unset fields: final becomes 1, and early then copies final. Example:
    // from 256=0 and 260=0, onNext(204, 1) leaves phase 1, final 1 and early 1. If final was
    // already 3, early becomes 3.
    if (key == 204 && isSet(value)) {
      if (!isSet(newState & 0xF)) {
        // if the final/early values were already set, don't update them
        newState = CommonUtils3.setBitField(newState, 256, 1);
      }
      if (!isSet(newState >> 4 & 0xF)) {
        // if the early/final values were already set, don't update them
        newState = CommonUtils3.setBitField(newState, 260, newState & 0xF);
      }
    } else if (key == 260) {
      if (value == 2) {
        // when early set to 2, set final stage to 2 as well
        newState = CommonUtils3.setBitField(newState, 256, 2);
        // 148 => FI
        newState = CommonUtils3.setBitField(newState, 148, 1);
      } else if ((this.state >> 20 & 3) != 3) {
        // otherwise mark first interactive as 2 unless it is already 3
        newState = CommonUtils3.setBitField(newState, 148, 2);
      }
    }
    // Writing zero into a zero field leaves the state unchanged, so null is returned and the
    // caller pushes nothing.
    if (this.state == newState) {
      return null;
    }
    if (flagValue == 0) {
      recordSkipped(CommonUtils3.getIntBitField((long) newState, 260));
      recordSkipped(CommonUtils3.getIntBitField((long) newState, 256));
    }
    Long newValuePair = CommonUtils3.packLongs(newState, this.state);
    // The state is replaced while the caller still holds the lock, so the next transition compares
    // against it.
    this.state = newState;
    return newValuePair;
  }

  public static boolean isSet(int key) {
    return key != 0;
  }

  public static void recordSkipped(int value) {
  }

  private final void scheduleTimeout() {
    CompositeDisposable disposables = this.disposables;
    // Clearing first cancels any earlier timeout, so at most one is pending. When the flag is off,
    // nothing new is scheduled.
    disposables.clear();
    if (flags.getBoolean(1073820301)) {
      TimeUnit timeUnit = TimeUnit.SECONDS;
      Function2 function2 = Delays.fallbackHandler;
      // After 10 seconds on the computation scheduler, TaskDispatcher3 case 20 runs against this
      // state.
      TimeoutFuture timeoutFuture = new TimeoutFuture(10L, timeUnit, ComputationScheduler.INSTANCE);
      Function2 function22 = Delays.timeoutHandler;
      disposables.add(timeoutFuture.then(new TaskDispatcher3(this, 20)));
    }
  }

  private final void updateForcedState(int type) {
    // forced latches: once it is true, or once a phase has started, later events cannot change it.
    if (this.forced || isInPhase()) {
      return;
    }
    boolean isForced;
    if (ALLOWED_KEYS.contains(type)) {
        isForced = true;
    } else if (type == 116) {
      FlagBufferStore p = this.flags;
      // Key 116 forces only with the flag set. Writing false here is harmless because forced was
      // already false.
      isForced = p != null && p.isSet(1074814102, 32);
    } else {
      return;
    }
    this.forced = isForced;
  }

  public final int getPhase() {
    // The phase is the 3-bit field of key 204 (bits 12 to 14). It becomes nonzero once onNext(204,
    // v) succeeds with v nonzero.
    return this.state >> 12 & 7;
  }

  public final int getValue(int eventType) {
    // Uses the same decoding as computeTransition. getValue(264) returns bits 8 to 11, the initial
    // stage, and getValue(88) returns bit 24.
    return this.state >> (eventType & 0x3F) & (1 << (eventType >> 6)) - 1;
  }

  public final Span2 getSpan(int type) {
    Span2 span = null;
    StartupTracer startupTracer = this.tracer;
    // Returns null for any index the tracer rejects.
    if (startupTracer.isValidIndex(type)) {
      span = (Span2) startupTracer.timers.get(type);
    }
    return span;
  }

  public final Completable fetchCommand() {
    return query(new RoutePredicate(10)).toCommand();
  }

  public final Observable observeEvents(int outputType) {
    BitFieldExtractor mapper = new BitFieldExtractor(outputType);
    return this.registry.map(mapper).toObservable();
  }

  public final Subscription query(Transformer2 transformer) {
    return this.registry.pipe(transformer).toFuture();
  }

  public final void recordLabel(String label) {
    StartupTracer startupTracer = this.tracer;
    long micros = startupTracer.clock.getMicros();
    // Adds a dynamic timer whose start and end are the same clock reading.
    startupTracer.addDynamicTimer(label, micros, micros);
  }

  private final boolean applyLocked(int eventType, int value) {
    boolean z = false;
    synchronized (this) {
      Long newValue = computeTransition(eventType, value);
      if (newValue != null) {
        this.registry.push(newValue);
        z = true;
      } else {
        z = false;
      }
      // The timeout starts only when this call actually set the phase. That can happen once per
      // object, because key 204 is refused after that.
      if (eventType == 204 && isSet(value) && z) {
        scheduleTimeout();
      }
    }
    return z;
  }

  public final void markPhase(int stage) {
    updateForcedState(stage);
    // With the flag on, stages 238 and 243 set deferred to true, and 239 and 244 to 246 set it to
    // false. Other stages leave it unchanged; it stays null until first set.
    if (flags.getBoolean(1073830482)) {
      if (stage != 238 && stage != 243) {
        if (stage == 239 || stage == 244 || stage == 245 || stage == 246) {
          this.deferred = Boolean.FALSE;
        }
      } else {
        this.deferred = Boolean.TRUE;
      }
    }
    StartupTracer tracer = this.tracer;
    // When startTimer returns true, the same timer is stopped immediately.
    if (tracer.startTimer(stage, 32)) {
      tracer.stopTimer(stage);
    }
  }

  public final void recordSpecial(int event) {
    boolean z = false;
    FlagBufferStore p = this.flags;
    if (p != null) {
      if (p.isSet(1074814102, 32)) {
        z = true;
      }
    }
    if (z) {
      // Forced state is updated here only with the flag set. Unlike markPhase, the timer started
      // with 16 is not stopped here; stop(int) ends it.
      updateForcedState(event);
    }
    StartupTracer tracer = this.tracer;
    tracer.startTimer(event, 16);
  }

  public final void reset() {
    StartupTracer tracer = this.tracer;
    // Tracer timers are cleared only when this flag is set. The pending timeout is always dropped.
    if (tracer.config.getBoolean(1073820301)) {
      tracer.rootTimer = null;
      for (int i = 0; i < tracer.timers.length(); i++) {
        tracer.timers.set(i, null);
      }
      tracer.dynamicTimers.clear();
      StartupTracer.clearFlags(33554432);
    }
    this.disposables.clear();
  }

  public final void stop(int phase) {
    this.tracer.stopTimer(phase);
  }

  public final boolean isAbandoned() {
    // Becomes true after onNext(88, 1) succeeds, for example from StartupMonitor on a UI-hidden
    // trim before any phase.
    return getValue(88) == 1;
  }

  public final boolean isInPhase() {
    return getPhase() != 0;
  }

  public final boolean isIdle() {
    // The state counts as idle only when the stage is not 1 to 4 and no phase has begun.
    return !isEarlyStage(getValue(264)) && !isInPhase();
  }

  public final boolean onNext(int key, int value) {
    // pushNow is used only by mode 2 and unknown modes. Mode 1 decides per queued change instead.
    boolean pushNow = key == 204 && isSet(value);
    int mode = this.flags.getInt(1073896384);
    // Mode 0 takes the fully locked path. Any other mode computes under the lock but pushes
    // outside it.
    if (mode != 0) {
      Long newValue;
      synchronized (this) {
        newValue = computeTransition(key, value);
        if (newValue == null) {
          return false;
        }
        if (mode == 1) {
          // Enqueuing inside the lock keeps queue order equal to transition order.
          this.pendingStates.add(newValue);
        }
      }

      if (mode == 1) {
        // Only one thread drains the queue at a time, so changes are pushed in order.
        if (this.draining.compareAndSet(false, true)) {
          do {
            try {
              Long l;
              while ((l = (Long) this.pendingStates.poll()) != null) {
                this.registry.push(l);
                // A timeout is scheduled only for a queued value whose low half has field 204 set
                // and whose high half does not.
                if (!isSet(CommonUtils3.getHighIntBitField((long) l, 204))
                       && isSet(CommonUtils3.getIntBitField((long) l, 204))) {
                  scheduleTimeout();
                }
              }
            } finally {
              this.draining.set(false);
            }
          } while (!this.pendingStates.isEmpty() && this.draining.compareAndSet(false, true));
        }
      } else if (mode == 2) {
        // Pushes without the lock, relying on the registry the constructor serialized for mode 2.
        this.registry.push(newValue);
        if (pushNow) {
          scheduleTimeout();
        }
      } else {
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/common/startup/StartupState", "onNextWithoutLockDuringEmission", 1083, "StartupState.java")).log("StartupState: unexpected release lock mode %d", mode);
        // Unknown modes are logged, then handled the same way as mode 2.
        this.registry.push(newValue);
        if (pushNow) {
          scheduleTimeout();
        }
      }
      // true means the state changed. Rejected or no-op writes return false above.
      return true;
    }

    return applyLocked(key, value);
  }
}
