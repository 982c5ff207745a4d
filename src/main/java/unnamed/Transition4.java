/*
 * Base transition holding a uuid, a duration, an enabled flag and optional incoming and outgoing
 * segments. Subclasses supply copy, and clone delegates to it. computeDuration places the
 * transition on the timeline from the segments' start times, play durations and overlap.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;
import com.google.common.base.Preconditions;

/**
 * Defines how segments transition between each other. A transition is attached to an incoming
 * segment, an outgoing segment, or both.
 */
public abstract class Transition4 implements Cloneable, Serializable {
  /**
   * Copies share the uuid, because only the no-arg constructor generates a new one.
   */
  public final UUID uuid;

  public Duration duration = Duration.ZERO;

  public boolean enabled = true;

  // Incoming segment to this transition; may be null.
  public Segment2 incomingSegment;

  // Outgoing segment to this transition; may be null.
  public Segment2 outgoingSegment;

  protected Transition4() {
    uuid = UUID.randomUUID();
  }

  /**
   * Segments are copied via Segment2.copy rather than shared, so changing a copy's segments leaves
   * the source's segments alone.
   */
  protected Transition4(Transition4 source) {
    this.uuid = source.uuid;
    this.duration = source.duration;
    this.enabled = source.enabled;
    if (source.incomingSegment != null) {
      incomingSegment = source.incomingSegment.copy();
    }
    if (source.outgoingSegment != null) {
      outgoingSegment = source.outgoingSegment.copy();
    }
  }

  public abstract Transition4 copy();

  /**
   * Computes the time on the timeline at which this transition is placed, based on the incoming
   * and outgoing segments and their overlap.
   */
  public final Duration computeDuration() {
    // At least one segment must be set, or IllegalArgumentException is thrown.
    Preconditions.checkArgument(incomingSegment != null || outgoingSegment != null);

    if (incomingSegment != null) {
      if (outgoingSegment != null) {
        // The incoming segment's end minus the outgoing start gives range, the overlap between the
        // two segments.
        Duration t1 = incomingSegment.startTime.plus(incomingSegment.getPlayDuration());
        Segment2 outgoingSegment = this.outgoingSegment;
        outgoingSegment.getClass();
        Duration t2 = outgoingSegment.startTime;
        Duration range = t1.minus(t2);
        // When the overlap exceeds the duration, the result moves back by half the excess; for
        // example, an end at 10 s, a start at 8 s and a 1 s duration give a delta of 1 s and 7.5
        // s.
        if (range.compareTo(duration) > 0) {
          Duration delta = range.minus(duration);
          Segment2 outgoingSegment2 = this.outgoingSegment;
          outgoingSegment2.getClass();
          t2 = outgoingSegment2.startTime.minus(delta.dividedBy(2));
        } else if (!range.isZero()) {
          Segment2 outgoingSegment3 = this.outgoingSegment;
          outgoingSegment3.getClass();
          t2 = outgoingSegment3.startTime;
        } else {
          // When the segments just meet, the transition is centred on the cut; for example, a
          // start at 8 s with a 1 s duration gives 7.5 s.
          Segment2 outgoingSegment4 = this.outgoingSegment;
          outgoingSegment4.getClass();
          t2 = outgoingSegment4.startTime.minus(duration.dividedBy(2));
        }
        return t2;
      } else {
        // With only an incoming segment, the transition ends where that segment ends.
        return incomingSegment.startTime.plus(incomingSegment.getPlayDuration()).minus(duration);
      }
    } else {
      Segment2 outgoingSegment5 = this.outgoingSegment;
      outgoingSegment5.getClass();
      return outgoingSegment5.startTime;
    }
  }

  public final boolean usesSkottie() {
    // True when either attached segment is an AudioSegment.
    return incomingSegment instanceof AudioSegment || outgoingSegment instanceof AudioSegment;
  }

  @Override
  public Object clone() {
    return copy();
  }

  @Override
  public String toString() {
    return String.format(
        Locale.US,
        "Transition{duration=%s, enabled=%b, incomingSegment=%s, outgoingSegment=%s}",
        duration,
        enabled,
        Optional.ofNullable(incomingSegment)
            .map(s -> s.id)
            .map(UUID::toString)
            .orElse("null"),
        Optional.ofNullable(outgoingSegment)
            .map(s -> s.id)
            .map(UUID::toString)
            .orElse("null"));
  }
}
