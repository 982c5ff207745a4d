/*
 * Function1 whose behavior depends on kind, and each constructor fills the fields with the types
 * that kind casts them to. Kind 0 takes a timestamp from a ThrottledDispatcher, records it, sets
 * the BooleanRef and passes it to next. Any other kind ignores its Throwable and releases the
 * CacheKey and SessionController2 through the Releaser.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;

public final class ThrottledEmitter implements Function1 {

  public ThrottledEmitter(Releaser target, CacheKey source, SessionController2 next, int kind) {
    this.kind = kind;
    this.target = target;
    this.source = source;
    this.next = next;
  }

  public ThrottledEmitter(ThrottledDispatcher source, BooleanRef target, Function1 next, int kind) {
    this.kind = kind;
    this.source = source;
    this.target = target;
    this.next = next;
  }

  private final int kind;
  public final Object target, source, next;

  @Override
  public final Object invoke(Object item) {
    switch (kind) {
      case 0:
        Long timestamp = (Long) item;
        long timestampNs = timestamp.longValue();
        float maxFps = Float.valueOf(0.0f).floatValue();
        ThrottledDispatcher throttle = (ThrottledDispatcher) source;
        if (maxFps > 0.0f) {
          // When maxFps is positive, a timestamp is dropped if it comes within the interval minus
          // a slack of the lesser of 2 ms and a tenth of the interval. For example, 60 fps gives
          // 16,666,666 ns and a slack of 1,666,666 ns.
          long intervalNs = (long) (1.0E9d / (double) maxFps);
          long timer = Math.min(2000000L, intervalNs / 10L);
          Long lastUpdateTime = throttle.lastValue;
          if (lastUpdateTime != null && timestampNs - lastUpdateTime.longValue() < intervalNs - timer) {
            return Unit.INSTANCE;
          }
        }
        // Only accepted timestamps are recorded, so the next check compares against the last one
        // forwarded.
        throttle.lastValue = timestamp;
        ((BooleanRef) target).element = true;
        ((Function1) next).invoke(timestamp);
        return Unit.INSTANCE;
      default:
        Throwable error = (Throwable) item;
        ((Releaser) target).release((CacheKey) source, (SessionController2) next);
        return Unit.INSTANCE;
    }
  }
}
