/*
 * Represents one playable span of a timeline, tied to a track, a position and optional lower and
 * upper bounds. It also keeps its own child timelines in a TreeMap ordered by their start times.
 * setPosition clamps the new position and, for a network-aware segment in an expandable parent,
 * moves that parent and every later sibling timeline within the enclosing timeline's index.
 * createEvent gets a controller from the supplier and turns the segment's current state into a
 * TimelineEvent, or returns null when there is no controller.
 */
package unnamed;

import java.util.Optional;

import java.util.Iterator;
import java.util.TreeMap;

public final class PlaybackSegment implements TimelineItem {
   public Timeline parent;
   public final Provider5 playerSupplier;
   public final PlayerResponse track;
   public final String key;
   public long position;
   public final int trackIndex;
   public final long startTime;
   public final Optional lowerBound;
   public final Optional upperBound;
   public final TimelineInfo timelineInfo;
   public final TimelineObserver observer;
   public final String label;
   public final boolean isSeekable;
   public final Optional extraOffset;
   /**
    * Maps each child timeline's start time to that timeline. A second child with the same start
    * time replaces the first.
    */
   public final TreeMap children = new TreeMap();

   public PlaybackSegment(Timeline parent, Provider5 playerSupplier, long startTime, long position, Long lowerBound, Long upperBound, String key, PlayerResponse track, int trackIndex, TimelineInfo timelineInfo, TimelineObserver observer, String label, boolean isSeekable, Optional extraOffset) {
      this.parent = parent;
      this.playerSupplier = playerSupplier;
      this.track = track;
      this.key = key;
      // The starting position is clamped the same way setPosition clamps later changes.
      this.position = clampToTrackDuration(track, position);
      this.trackIndex = trackIndex;
      this.startTime = startTime;
      this.lowerBound = Optional.ofNullable(lowerBound);
      this.upperBound = Optional.ofNullable(upperBound);
      this.timelineInfo = timelineInfo;
      this.observer = observer;
      this.label = label;
      this.isSeekable = isSeekable;
      this.extraOffset = extraOffset;
   }

   /**
    * Caps the position at the track duration only for tracks that are not live, post-live or
    * unbounded. For example, a 60000 ms track with position 75000 gives 60000, while a live track
    * keeps 75000.
    */
   private static long clampToTrackDuration(PlayerResponse track, long position) {
      boolean unclamped = track.isLive() || track.isPostLive() || track.isUnbounded();
      return !unclamped ? Math.min(position, track.getDurationMs()) : position;
   }

   @Override
   public final Timeline getParent() {
      Timeline parent = this.parent;
      // Fails fast with a NullPointerException when no parent has been set, instead of returning
      // null.
      parent.getClass();
      return parent;
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final void setParent(Timeline parent) {
      this.parent = parent;
   }

   // An upper bound beyond the current position is ignored.
   public final long getUpperBound() {
      SwitchPredicate predicate = new SwitchPredicate(this, 8);
      Optional bound = this.upperBound;
      if (true == bound.isPresent() && (Long)bound.get() > ((PlaybackSegment)predicate.value).position) {
         bound = Optional.empty();
      }
      // An absent or dropped bound is reported as -1.
      return (Long)bound.orElse(-1L);
   }

   /**
    * Returns -1 when no lower bound was given.
    */
   public final long getLowerBound() {
      return (Long)this.lowerBound.orElse(-1L);
   }

   /**
    * Uses the segment's own current position and no crossfade transition.
    */
   final TimelineEvent createChildEvent(long time) {
      return this.createEvent(time, this.position, null);
   }

   /**
    * Finds the child timeline registered at exactly this start time and returns its head item, but
    * only when that head is a PlaybackSegment. Any other head, a missing entry or a
    * NullPointerException during the lookup yields null, and the exception is logged at error
    * level.
    */
   public final PlaybackSegment getChildNode(long time) {
      try {
         Timeline segment = (Timeline)this.children.get(time);
         if (segment != null) {
            TimelineItem head = segment.head;
            if (head instanceof PlaybackSegment) {
               return (PlaybackSegment)head;
            }
         }
      } catch (NullPointerException e) {
         ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Null key in childMap.");
      }

      return null;
   }

   public final void addChild(Timeline segment) {
      // Sets the back-reference before indexing, so that the child's parentSegment points here
      // once it is reachable through the children map.
      segment.parentSegment = this;
      Long start = segment.startTime;
      this.children.put(start, segment);
   }

   public final void setPosition(long newPosition) {
      long clamped = clampToTrackDuration(this.track, newPosition);
      long current = this.position;
      // Nothing is shifted or stored when the clamped value equals the current position.
      if (current != clamped) {
         Timeline parent = this.parent;
         if (parent != null) {
            PlaybackSegment parentNode = parent.parentSegment;
            Timeline timeline = parent.parentTimeline();
            // Only network-aware segments whose parent timeline is expandable, and which have both
            // an enclosing segment and an enclosing timeline, move their siblings.
            if (this.isDai() && parent.expandable && parentNode != null && timeline != null) {
               Long start = parent.startTime;

               // Shift this segment and every later sibling by the change in position.
               Iterator iterator = parentNode.children.tailMap(start).values().iterator();

               while(iterator.hasNext()) {
                  // With current 30000 and clamped 45000, delta is -15000, so the parent's
                  // extraDuration grows by 15000 and each later sibling's offset grows by 15000.
                  long delta = current - clamped;
                  Timeline segment = (Timeline)iterator.next();
                  // Each range is taken out of the enclosing index before it changes and put back
                  // afterwards, which keeps the index in line with the shifted values.
                  timeline.unindexRange(segment);
                  if (segment == parent) {
                     segment.extraDuration -= delta;
                  } else {
                     segment.offset -= delta;
                  }

                  timeline.indexRange(segment);
               }
            }
         }

         this.position = clamped;
      }

   }

   /**
    * True only when the track has a streaming config and that config has network-aware mode
    * enabled.
    */
   public final boolean isDai() {
      PlayerResponse track = this.track;
      boolean playable;
      if (track.getStreamingConfig() != null && track.getStreamingConfig().isNetworkAwareEnabled()) {
         playable = true;
      } else {
         playable = false;
      }

      return playable;
   }

   final TimelineEvent createEvent(long time, long position, CrossfadeTransition transition) {
      PlayerController controller = (PlayerController)this.playerSupplier.get();
      TimelineEvent event;
      if (controller != null) {
         long lowerBound = this.getLowerBound();
         long upperBound = this.getUpperBound();
         PlayerResponse track = this.track;
         boolean reachedEnd = track.isLive();
         // Live tracks never report the end. Other tracks report it once the position reaches the
         // duration, for example position 60000 on a 60000 ms track.
         if (!reachedEnd && position >= track.getDurationMs()) {
            reachedEnd = true;
         } else {
            reachedEnd = false;
         }

         event = new TimelineEvent(controller, time, position, lowerBound, upperBound, reachedEnd, transition);
      } else {
         event = null;
      }

      return event;
   }
}
