/*
 * Holds state for an ANR watchdog thread, with every field typed Object and each constructor
 * storing different kinds of value in them. The first constructor stores the watchdog thread, a
 * TimedBackoff, an AtomicReference, a main-looper Handler and a FieldDescriptorBuilder, which are
 * the types AnrWatchdogThread casts them back to. The second stores a string, read-only lists, a
 * payload and a sorted list, so objects built that way don't fit that thread's casts.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AnrWatchdogState {
  public final Object watchdog;
  public final Object context;
  public final long intervalMs;
  public final Object lastListener;
  public final Object mainHandler;
  public final Object state;

  public AnrWatchdogState(TimedBackoff timedBackoff, FieldDescriptorBuilder anrState) {
    // Created before the other fields are assigned, so the thread's constructor sees them unset.
    this.watchdog = new AnrWatchdogThread(this);
    this.context = timedBackoff;
    this.intervalMs = ((ConfigValues) timedBackoff.timeout).readScaledPacked(334, 250, 250);
    // Starts empty; AnrWatchdogThread reads a NetworkStateTracker from it on each loop and skips
    // the refresh while it is null.
    this.lastListener = new AtomicReference();
    this.mainHandler =
        new Handler(
            ((Context) timedBackoff.context)
                .getMainLooper());
    this.state = anrState;
  }

  public AnrWatchdogState(
      String context, long intervalMs, List watchdog, List lastListener, ItemPayload mainHandler, List state) {
    this.context = context;
    this.intervalMs = intervalMs;
    // unmodifiableList wraps the caller's list instead of copying it, so later changes to that
    // list still show through.
    this.watchdog = java.util.Collections.unmodifiableList(watchdog);
    this.lastListener = java.util.Collections.unmodifiableList(lastListener);
    this.mainHandler = mainHandler;
    this.state =
        ListUtils.sorted(new SwitchComparator(5), state);
  }
}
