/*
 * Writes event positions to the wrapped effect's "playback_position" double setting in seconds.
 * After writing, it calls onStart on each item iterated from that setting. If no such control is
 * found, the event is ignored.
 */
package unnamed;

import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Effect;

import java.util.Optional;

import java.util.Iterator;
import java.util.UUID;

public final class PlaybackPositionEffect extends XenoEffect implements ResultCallback17 {
  public static final int UNSET_OFFSET = 0;

  public PlaybackPositionEffect(Effect xenoEffect, UUID id) {
    super(xenoEffect, id);
  }

  /** Sets the "playback_position" control to the event position, converted from microseconds to seconds. */
  @Override
  public final void onEvent(EffectEvent event) {
    Optional.ofNullable(
            ((Control) this.xenoEffect.b.get(this.uniqueName("playback_position"))))
        .ifPresent(
            control -> {
                  Control.DoubleSetting doubleSetting = control.f;
                  // Example: an event at 1500000 microseconds stores 1.5.
                  double doubleValue = event.getTimeUs();
                  long nativePointer = doubleSetting.b;
                  Control.nativeGetDoubleValue(nativePointer);
                  // The division is done in double, so sub-second positions keep their fraction.
                  Control.nativeSetDoubleValue(nativePointer, doubleValue / 1000000.0);
                  Iterator it = doubleSetting.a.iterator();
                  // The listeners run after the new value is written, so they observe it.
                  while (it.hasNext()) {
                    ((LifecycleListener) it.next()).onStart();
                  }
                });
  }

}
