/*
 * Span2 times a named or indexed span and links spans into a tree. begin records a start in
 * microseconds, attaches the span under a parent, the root span or the current timer, and, for
 * kinds other than 32, makes it the current timer while saving the previous one. end stamps the
 * end once and restores that saved timer.
 */
package unnamed;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Optional;

public final class Span2 {
  public final AtomicReference children = new AtomicReference();
  private final String name;
  public final int index;

  public final int kind;
  Clock5 clock;
  Timestamp endTimestamp = null;
  public long threadId;
  public int depth;
  private Span2 savedTimer;
  public Span2 next;
  public long startMicros;
  public int flags;
  public int count;

  public long priority;
  public Throwable error;

  public final synchronized Timestamp getEnd() {
    return this.endTimestamp;
  }

  /**
   * Absent until end has run; otherwise end minus start micros in whole milliseconds, e.g. start
   * 1_500_000 and end 4_250_000 give 2750.
   */
  public final Optional getElapsed() {
    Timestamp end = getEnd();
    if (end == null) {
      return Optional.absent();
    }
    return Optional.of(Duration.of(end.micros - startMicros, ChronoUnit.MICROS).toMillis());
  }

  /**
   * Uses the index when no name was given, and the text "null" when the index is -1 as well.
   */
  public final String getName() {
    String str = this.name;
    if (str != null) {
      return str;
    }
    if (this.index != -1) {
      return String.valueOf(this.index);
    }
    return "null";
  }

  /**
   * Walking from the head and adding each child to the front gives the queue the reverse of the
   * list order.
   */
  public final Queue toQueue() {
    Deque d = new ArrayDeque();
    for (Span2 child = (Span2) this.children.get(); child != null; child = child.next) {
      d.addFirst(child);
    }
    return d;
  }

  // Pushes the record onto the head of the lock-free child list.
  public final synchronized void addChild(Span2 record) {
    AtomicReference atomicRef;
    // record.next is reassigned to the head read on each pass, so a retry links to the latest
    // head.
    do {
      atomicRef = this.children;
    } while (!SharedHelpers.compareAndSetValue(atomicRef, record.next = (Span2) atomicRef.get(), record));
  }

  public Span2(int index, Clock5 clock, int kind) {
    this.index = index;
    this.name = null;
    this.clock = clock;
    this.kind = kind;
  }

  public Span2(String name, Clock5 clock, int type) {
    this.index = -1;
    this.name = name;
    this.clock = clock;
    this.kind = type;
  }

  public final void begin(Span2 parent) {
    synchronized (this) {
      int currentKind = this.kind;
      // The zero check on startMicros makes a second begin do nothing once a start is recorded.
      if (StartupTracer.hasFlag(currentKind) && this.clock != null && this.startMicros==0) {
        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
        long elapsedRealtimeNanos = this.clock.getNanos();
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        this.startMicros = elapsedRealtimeNanos / 1000;
        Span2 timer = parent;
        if (parent == null) {
          timer = SpanHolder.ROOT_SPAN;
          // Kind 32 clears the current timer, hangs directly under the root span, and never
          // becomes the current timer itself.
          if (currentKind == 32) {
            StartupTracer.setCurrentTimer(null);
          } else {
            Span2 ct = StartupTracer.currentTimer();
            if (ct != null) {
              timer = ct;
            }
          }
        }
        if (timer != null) {
          timer.addChild(this);
        }
        if (currentKind != 32) {
          this.threadId = Thread.currentThread().getId();
          this.priority = Thread.currentThread().getPriority();
          this.savedTimer = StartupTracer.currentTimer();
          StartupTracer.setCurrentTimer(this);
        }
      }
    }
  }

  public final void end() {
    synchronized (this) {
      if (this.clock != null) {
        // Only the first end records a timestamp and restores the timer; later calls change
        // nothing.
        if (this.endTimestamp == null) {
          this.endTimestamp = new Timestamp(this.clock);
          if (this.kind != 32) {
            StartupTracer.setCurrentTimer(this.savedTimer);
          }
        }
      }
    }
  }

}
