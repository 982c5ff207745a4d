/*
 * Drives a SeekBarView's visibility and auto-hide from the controller's state. In updateAppearance
 * the bar is shown unless the hide override is on, and even then it stays shown while scrubActive
 * and shown are both true. activate and deactivate toggle the labels and shown. setHideOverride
 * flips the override and the bar's inactive flag. setMode changes the bar's state and, for any
 * state other than 2, hides the auto-hide thumb and ends any scrub. onTick highlights the time
 * labels when the scrub or playback position falls in the seek window.
 */
package unnamed;

public final class ScrubController extends ElapsedTimeController {
   private boolean shown;
   private boolean inactiveOverride;
   public final SeekBarView seekBar;
   public boolean scrubActive;

   public ScrubController(SeekBarView bar, DualTimeLabel labels) {
      super(bar, labels);
      this.seekBar = bar;
      this.scrubActive = true;
   }

   private void applyState(boolean shown, boolean animate) {
      this.shown = shown;
      this.updateAppearance(animate);
   }

   @Override
   public final void onTick() {
      SeekBarView bar = this.seekBar;
      boolean highlighted = ReelPlaybackUtils.isWithinSeekWindow(bar.isScrubbing() ? bar.getCurrentPosition() : this.timeline.positionMs, this.timeline.endMs);
      this.labels.setHighlighted(highlighted);
   }

   public final void deactivate(boolean animate) {
      this.labels.setActive(false, animate);
      this.applyState(false, animate);
   }

   public final void scheduleHide() {
      SeekBarView bar = this.seekBar;
      // Nothing is scheduled while scrubbing or in state 1. State 2 only restarts the animator,
      // and any other state also posts the hide runnable after durationMs.
      if (!bar.isScrubbing()) {
         int mode = bar.state;
         if (mode != 1) {
            if (mode != 2) {
               AutoHideAnimator animator = bar.autoHide;
               animator.restart();
               animator.host.postDelayed(animator.hideRunnable, animator.durationMs);
            } else {
               bar.autoHide.restart();
            }
         }
      }
   }

   public final void setHideOverride(boolean override) {
      if (this.inactiveOverride != override) {
         this.inactiveOverride = override;
         this.updateInactiveState();
         this.updateAppearance(false);
      }
   }

   public final void updateInactiveState() {
      // The bar's inactive flag is the inverse of the override. The bar is laid out again only
      // when isInactive actually changes, since that result also depends on clippedView.
      boolean inactive = !this.inactiveOverride;
      SeekBarView bar = this.seekBar;
      if (bar.inactive != inactive) {
         boolean wasInactive = bar.isInactive();
         bar.inactive = inactive;
         if (wasInactive != bar.isInactive()) {
            bar.requestLayout();
         }
      }
   }

   public final void updateAppearance(boolean animate) {
      boolean active = this.scrubActive;
      boolean visible = false;
      boolean shownAndActive = active && this.shown;
      if (!this.inactiveOverride || shownAndActive) {
         visible = true;
      }

      SeekBarView bar = this.seekBar;
      if (visible) {
         FadeAnimationListener fade = bar.fadeListener;
         // At fraction 1 the fade is already complete, so it is shown at once without starting an
         // animation or invalidating.
         if (fade.getFraction() == 1.0F) {
            fade.showImmediately();
         } else {
            if (animate) {
               fade.animateShow();
            } else {
               fade.showImmediately();
            }

            fade.owner.postInvalidate();
         }
      } else {
         FadeAnimationListener fade = bar.fadeListener;
         if (fade.getFraction() == 0.0F) {
            fade.hideImmediately();
         } else {
            if (animate) {
               fade.animateHide();
            } else {
               // Hiding without animation also stops any scrub in progress, because the bar
               // disappears at once.
               fade.hideImmediately();
               fade.owner.stopScrubbing();
            }

            fade.owner.postInvalidate();
         }
      }

      if (visible) {
         this.scheduleHide();
         // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so accessibility services skip
         // a hidden bar.
         bar.setImportantForAccessibility(1);
      } else {
         bar.setImportantForAccessibility(2);
      }
   }

   public final void setMode(int mode) {
      SeekBarView bar = this.seekBar;
      if (bar.state != mode) {
         bar.state = mode;
         if (mode != 2) {
            if (!bar.isScrubbing()) {
               AutoHideAnimator animator = bar.autoHide;
               SeekBarView host = animator.host;
               host.removeCallbacks(animator.hideRunnable);
               if (animator.getFraction() == 0.0F) {
                  animator.hideImmediately();
               } else {
                  animator.animateHide();
                  host.postInvalidate();
               }
            }

            bar.stopScrubbing();
         }
      }
   }

   public final void activate() {
      this.labels.setActive(true, false);
      this.applyState(true, false);
   }
}
