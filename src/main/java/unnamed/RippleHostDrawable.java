/*
 * Shows a pressed ripple by borrowing a RippleView from a RecyclingContainer child of the parent
 * view. A press binds a view, installs the RippleDrawable as its background, and forwards the
 * hotspot and pressed state; draw paints that view shifted to this drawable's bounds. On release
 * the ripple state is cleared and resetRunnable is posted 500 ms later. Hiding the drawable
 * cancels that and returns the view to the container.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class RippleHostDrawable extends Drawable {
   private final ViewGroup parentView;
   public final RecyclingContainer hostView;
   private final Runnable resetRunnable;
   private final RippleDrawable rippleDrawable;
   public boolean pressed = false;
   private float hotspotX;
   private float hotspotY;
   public RippleView activeRipple;

   /**
    * Reuses the first RecyclingContainer among the parent's children and adds a new one only if
    * none exists, so drawables sharing a parent share one pool.
    */
   public RippleHostDrawable(ViewGroup parent, RippleDrawable d) {
      super();
      this.parentView = parent;
      this.rippleDrawable = d;
      RecyclingContainer container = null;

      for (int i = 0; i < parent.getChildCount(); i++) {
         View child = parent.getChildAt(i);
         if (child instanceof RecyclingContainer) {
            container = (RecyclingContainer)child;
            break;
         }
      }

      if (container == null) {
         container = new RecyclingContainer(parent.getContext());
         parent.addView(container);
      }

      this.hostView = container;
      this.resetRunnable = new DispatchRunnable15(this, 19);
   }

   /**
    * Removes any resetRunnable still pending on the parent.
    */
   private void cancelReset() {
      this.parentView.removeCallbacks(this.resetRunnable);
   }

   @Override
   public final void draw(Canvas canvas) {
      // drawEnabled is true only for the duration of this call. The translation lands the view,
      // which is laid out at (0, 0), on this drawable's bounds.
      RippleView ripple = this.activeRipple;
      if (ripple != null) {
         Rect bounds = this.getBounds();
         canvas.save();
         canvas.translate(bounds.left, bounds.top);
         ripple.drawEnabled = true;
         ripple.draw(canvas);
         ripple.drawEnabled = false;
         canvas.restore();
      }
   }

   @Override
   public final void setAlpha(int alpha) {
      // Alpha and the color filter go to the wrapped RippleDrawable.
      this.rippleDrawable.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.rippleDrawable.setColorFilter(colorFilter);
   }

   @Override
   public final int getOpacity() {
      return -3;
   }

   @Override
   public final void setHotspot(float x, float y) {
      // The hotspot is always stored so the next press can apply it, but it is forwarded right
      // away only while a ripple is bound.
      this.hotspotX = x;
      this.hotspotY = y;
      if (this.activeRipple != null) {
         this.rippleDrawable.setHotspot(x, y);
      }

   }

   @Override
   public final void setBounds(Rect bounds) {
      super.setBounds(bounds);
      RippleView ripple = this.activeRipple;
      if (ripple != null) {
         // The ripple view is laid out at the origin with the bounds' size, and draw supplies the
         // offset.
         ripple.layout(0, 0, bounds.width(), bounds.height());
      }

   }

   @Override
   public final void setBounds(int left, int top, int right, int bottom) {
      super.setBounds(left, top, right, bottom);
      RippleView ripple = this.activeRipple;
      if (ripple != null) {
         ripple.layout(0, 0, right - left, bottom - top);
      }

   }

   @Override
   public final boolean setVisible(boolean visible, boolean restart) {
      boolean changed = super.setVisible(visible, restart);
      // Hiding cancels the pending reset and hands the view back through release; showing again
      // does nothing until the next press.
      if (!visible) {
         this.cancelReset();
         if (this.activeRipple != null) {
            this.hostView.release(this);
            this.activeRipple = null;
         }
      }

      return changed;
   }

   @Override
   public final boolean setState(int[] stateSet) {
      boolean stateChanged = super.setState(stateSet);
      boolean wasPressed = false;

      // Looks for the state id this code treats as pressed; all other states are ignored.
      for (int state : stateSet) {
         if (state == 16842919) {
            wasPressed = true;
            break;
         }
      }

      // Only press transitions do work, so repeated calls with the same pressed value return just
      // the result of super.
      if (this.pressed != wasPressed) {
         this.pressed = wasPressed;
         if (wasPressed) {
            this.cancelReset();
            if (this.activeRipple == null) {
               RecyclingContainer container = this.hostView;
               // Lookup order is a view already bound to this drawable, then the head of the
               // recycled list, then the pool below.
               RippleView view = (RippleView)container.viewsByKey.get(this);
               if (view == null) {
                  if (!container.recycledViews.isEmpty()) {
                     view = (RippleView)container.recycledViews.remove(0);
                  }

                  if (view == null) {
                     // Reuse views round-robin once the pool is full, detaching the previous owner
                     if (container.count > container.activeViews.size() - 1) {
                        view = new RippleView(container.getContext());
                        container.addView(view);
                        container.activeViews.add(view);
                     } else {
                        view = (RippleView)container.activeViews.get(container.count);
                        WeakReference ref = (WeakReference)container.keysByView.get(view);
                        Object boundKey = ref != null ? ref.get() : null;
                        if (boundKey != null) {
                           container.viewsByKey.remove(boundKey);
                           view.reset();
                        }

                        container.keysByView.remove(view);
                     }

                     if (container.count < 4) {
                        ++container.count;
                     } else {
                        container.count = 0;
                     }
                  }

                  // The binding goes both ways, with the view pointing back to this drawable only
                  // through a WeakReference.
                  container.viewsByKey.put(this, view);
                  container.keysByView.put(view, new WeakReference<>(this));
               }

               // Background and listener are set and the view is laid out at the bounds' size
               // before the hotspot and state are applied, so the ripple starts from the last
               // stored hotspot.
               this.activeRipple = view;
               Rect bounds = this.getBounds();
               DispatchRunnable15 setInvalidateListener = new DispatchRunnable15(this, 20);
               RippleDrawable d = this.rippleDrawable;
               int w = bounds.width();
               int h = bounds.height();
               float hx = this.hotspotX;
               float hy = this.hotspotY;
               view.backgroundDrawable = d;
               view.invalidateListener = setInvalidateListener;
               view.setBackground(d);
               view.layout(0, 0, w, h);
               d.setHotspot(hx, hy);
               int[] states = new int[]{16842919, 16842910};
               d.setState(states);
            } else {
               // When a ripple is already bound, only the pressed state set is re-sent.
               RippleDrawable d = this.activeRipple.backgroundDrawable;
               if (d != null) {
                  int[] states = new int[]{16842919, 16842910};
                  d.setState(states);
               }
            }

            stateChanged = true;
         } else {
            RippleView ripple = this.activeRipple;
            if (ripple != null) {
               RippleDrawable d = ripple.backgroundDrawable;
               if (d != null) {
                  // An empty state set clears the ripple. The reset is removed and re-posted, so
                  // only one is pending and it runs 500 ms after the latest release.
                  int[] states = new int[0];
                  d.setState(states);
               }

               ViewGroup parent = this.parentView;
               Runnable reset = this.resetRunnable;
               parent.removeCallbacks(reset);
               parent.postDelayed(reset, 500L);
            }

            // Both kinds of transition report a state change.
            stateChanged = true;
         }
      }

      return stateChanged;
   }
}
