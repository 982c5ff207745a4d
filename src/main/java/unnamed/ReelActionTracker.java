/*
 * Tracks timing and the active action for a reel. It measures elapsed time from a start instant
 * using the injected clock, resolves a page index from config, and lazily obtains the active
 * action from the config's action source when the flags allow. setActiveAction attaches each newly
 * set action back to this tracker, and finishActiveAction finishes whatever getActiveAction
 * yields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

public final class ReelActionTracker {
   public final ReelConfig config;
   public final ReelFlags flags;
   public final Clock5 clock;
   public boolean hasStarted;
   public final ReelEventLogger eventLogger;
   public Instant startTime;
   private final SessionInfo sessionInfo;
   public ReelAction activeAction;
   public String playerState;

   public ReelActionTracker(ReelConfig config, ReelFlags flags, Clock5 clock, ReelEventLogger eventLogger, SessionInfo sessionInfo) {
      super();
      this.config = config;
      this.flags = flags;
      this.clock = clock;
      this.eventLogger = eventLogger;
      this.sessionInfo = sessionInfo;
      this.playerState = "NONE";
   }

   public final int resolveIndex(ReelPages pages) {
      ReelConfig config = this.config;
      int fixedIndex = config.fixedIndex;
      // A fixedIndex of -1 means there is no fixed position, so the index is looked up from
      // pageKey; for example, a fixedIndex of 2 returns 2 without consulting pages.
      return fixedIndex == -1 ? pages.indexOf(config.pageKey) : fixedIndex;
   }

   public final long nowMillis() {
      return this.clock.getInstant().toEpochMilli();
   }

   public final long elapsedMillis() {
      Instant start = this.startTime;
      // Returns -1 while startTime is unset, so callers can tell "not started" apart from zero
      // elapsed time.
      return start != null ? Duration.between(start, this.clock.getInstant()).toMillis() : -1L;
   }

   public final SessionData getSessionData() {
      SessionInfo info = this.sessionInfo;
      return info != null ? info.sessionData : null;
   }

   public final void finishActiveAction() {
      ReelAction action = this.getActiveAction();
      if (action != null) {
         action.finish();
      }

   }

   public final ReelAction getActiveAction() {
      boolean enabled = this.flags.isActiveActionEnabled();
      ReelAction action = null;
      if (enabled) {
         ReelConfig config = this.config;
         // The source is asked only when no action is cached; a source whose own flag is off
         // yields an empty Optional, so nothing is delivered.
         if (this.activeAction == null) {
            ActionSource source = config.actionSource;
            if (source != null) {
               Optional pending;
               if (source.flags.isActiveActionEnabled()) {
                  pending = (Optional)source.actionProvider.get();
               } else {
                  pending = Optional.empty();
               }

               TrackerCallback callback = new TrackerCallback((Object)this, 7, (byte[][])null);
               FunctionHolder holder = new FunctionHolder(callback, 1);
               if (true == pending.isPresent()) {
                  Object value = pending.get();
                  ((Function1)holder.function).invoke(value);
               }
            }
         }

         // The result is whatever activeAction holds after any delivered value has gone to the
         // callback bound to this tracker.
         action = this.activeAction;
      }

      return action;
   }

   public final void setActiveAction(ReelAction action) {
      // Setting the same action again does nothing, so attach runs once per distinct assignment;
      // setting null clears the field without calling attach.
      if (!Intrinsics.areEqual(this.activeAction, action)) {
         this.activeAction = action;
         if (action != null) {
            action.attach(this);
         }

      }
   }
}
