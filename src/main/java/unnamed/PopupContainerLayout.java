/*
 * ViewGroup that hosts one child inside a PopupWindow. It sizes the child to the space UiHelpers
 * reports around the anchor, then pushes the resulting position and size to the window.
 * setContentView replaces the child and, when there is an anchor, recomputes the screen quadrant.
 * onMeasure may change that position once if the child is too tall, and onLayout updates the
 * window only when the bounds changed. popupWindow must be set before a changed layout, and
 * margins too when hasPadding is true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class PopupContainerLayout extends ViewGroup {

   public final Context context;
   public View contentView;
   View child;
   public int anchorOffsetX;
   public int anchorOffsetY;
   public int anchorGravity;
   public int minWidth;
   public int maxWidth;
   public PopupWindow popupWindow;
   public int horizontalPadding;
   public int verticalPadding;
   public boolean hasPadding;
   public Rect margins;
   public int position;
   public boolean positionAdjusted;
   public boolean hasAnchor;
   public boolean clipToScreen;

   public final void setContentView(View view) {
      // Removes the old child, so at most one child is ever measured and laid out.
      this.removeAllViews();
      this.addView(view);
      view.setMinimumWidth(this.minWidth);
      this.child = view;
      // Resets positionAdjusted, so the next measure may switch the position again.
      if (this.hasAnchor) {
         this.position = UiHelpers.getScreenQuadrant(this.context, this.contentView);
         this.positionAdjusted = false;
      }

   }

   @Override
   protected final void onLayout(boolean changed, int l, int t, int r, int b) {
      View child = this.child;
      if (child != null) {
         int width = r - l;
         int height = b - t;
         // With padding, the child is inset by the paddings on each side; without padding, it
         // fills the bounds.
         if (this.hasPadding) {
            child.layout(this.horizontalPadding, this.verticalPadding, width - this.horizontalPadding, height - this.verticalPadding);
         } else {
            child.layout(0, 0, width, height);
         }

         if (changed) {
            // Without padding, the window size still grows by twice each padding. For example, a
            // 200x100 layout with paddings 8 and 4 updates the window at 216x108.
            if (!this.hasPadding) {
               width += this.horizontalPadding << 1;
               height += this.verticalPadding << 1;
            }

            Point pos = UiHelpers.computePopupPosition(this.context, this.contentView, this.position, width, height, this.anchorGravity, this.anchorOffsetX, this.anchorOffsetY, this.clipToScreen, this.hasAnchor);
            // With padding, the position moves up and left by the margins, and the size grows by
            // the margins on both sides.
            if (this.hasPadding) {
               pos.offset(-this.margins.left, -this.margins.top);
               width += this.margins.left + this.margins.right;
               height += this.margins.top + this.margins.bottom;
            }

            this.popupWindow.update(pos.x, pos.y, width, height, true);
         }
      }

   }

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      View child = this.child;
      if (child == null) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      } else {
         Context context = this.context;
         int currentPosition = this.position;
         Size overlaySize = UiHelpers.computeOverlaySize(context, this.contentView, currentPosition, this.anchorGravity, this.anchorOffsetX, this.anchorOffsetY, this.hasAnchor);
         // This first pass caps the width at maxWidth in AT_MOST mode (-2147483648) and leaves the
         // height unspecified (0), which measures the child's natural height.
         child.measure(MeasureSpec.makeMeasureSpec(this.maxWidth, -2147483648), 0);
         // Only on the first measure after setContentView: if the child is taller than the
         // available height minus both vertical paddings, the position becomes 8 when it was 3 or
         // 6, and 7 otherwise. The available space is then recomputed for the new position.
         if (!this.positionAdjusted) {
            int availableHeight = overlaySize.getHeight() - (this.verticalPadding << 1);
            if (child.getMeasuredHeight() > availableHeight) {
               currentPosition = this.position;
               int newPosition;
               if (currentPosition != 3 && currentPosition != 6) {
                  newPosition = 7;
               } else {
                  newPosition = 8;
               }

               this.position = newPosition;
               overlaySize = UiHelpers.computeOverlaySize(context, this.contentView, newPosition, this.anchorGravity, this.anchorOffsetX, this.anchorOffsetY, this.hasAnchor);
            }

            this.positionAdjusted = true;
         }

         // The final pass bounds the width by the smaller of the available width minus the
         // paddings and maxWidth, and the height by the available height minus the paddings.
         child.measure(MeasureSpec.makeMeasureSpec(Math.min(overlaySize.getWidth() - (this.horizontalPadding << 1), this.maxWidth), -2147483648), MeasureSpec.makeMeasureSpec(overlaySize.getHeight() - (this.verticalPadding << 1), -2147483648));
         // Only with padding does the reported size include the paddings, which matches how
         // onLayout insets the child.
         if (this.hasPadding) {
            this.setMeasuredDimension(child.getMeasuredWidth() + (this.horizontalPadding << 1), child.getMeasuredHeight() + (this.verticalPadding << 1));
         } else {
            this.setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
         }

      }
   }

   public PopupContainerLayout(Context context) {
      super(context);
      this.context = context;
      this.child = null;
   }
}
