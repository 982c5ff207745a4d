/*
 * Shows header, body and footer views in a PopupWindow beside an anchor view. The content is
 * either a plain vertical LinearLayout or, when the custom-layout flag is on, a
 * PopupContainerLayout, which mainstage mode also wraps in a framed FrameLayout. The constructor
 * reads experiment flags once into fixed fields, and every flag counts as false when
 * experimentFlags is null. show() builds the window lazily and reuses it afterwards, then
 * positions, shows and dims it, registers it with the owner and notifies listeners. update()
 * stores new content and either swaps it into the existing sheet or dismisses and reshows the
 * plain popup; shouldUseContextualSheet is a static check that callers can make first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public final class ContextualSheetPopup implements ContextualSheetApi {
   private final Context context;
   private final ContainerViewHelper host;
   private final View anchorView;
   View bodyView;
   View headerView;
   private View footerView;
   public final ServiceRegistry owner;
   private final boolean inputMethodMode;
   private final OffscreenFlags options;
   private final boolean useElevation;
   private final boolean useCustomLayout;
   public final List listeners;
   /**
    * Created only when useCustomLayout is true and null otherwise; the sizing and dimming code in
    * show() checks for that null.
    */
   PopupContainerLayout sheetView;
   public PopupWindow popupWindow;
   public PopupWindow.OnDismissListener dismissListener;
   /**
    * Filled from the frame drawable's padding only in the custom-layout branch and subtracted from
    * the popup location in mainstage mode; in every other case it keeps its initial zero values.
    */
   private final Rect padding;

   public ContextualSheetPopup(Context context, ContainerViewHelper host, View anchorView, View bodyView, View headerView, View footerView, ServiceRegistry owner, ExperimentFlags experimentFlags, boolean inputMethodMode) {
      super();
      this.context = context;
      this.host = host;
      // When the owner already holds a sheet, the anchor argument is replaced by that sheet's
      // getView(), so a sheet opened over another one is anchored where the earlier one is.
      ContextualSheetApi lastItem = owner.getLastItem();
      if (lastItem != null) {
         anchorView = lastItem.getView();
      }

      this.anchorView = anchorView;
      this.bodyView = bodyView;
      this.headerView = headerView;
      this.footerView = footerView;
      this.owner = owner;
      this.inputMethodMode = inputMethodMode;
      boolean offscreenFix;
      // The three flags read here feed OffscreenFlags, which later drives sheet.clipToScreen,
      // sheet.hasAnchor, the framed mainstage layout and the arguments passed to
      // computePopupPosition.
      if (experimentFlags != null) {
         offscreenFix = experimentFlags.getBooleanFlagSafe(93, 45696719L, false);
      } else {
         offscreenFix = false;
      }

      boolean offscreenFixV2;
      if (experimentFlags != null) {
         offscreenFixV2 = experimentFlags.getBooleanFlagSafe(103, 45716804L, false);
      } else {
         offscreenFixV2 = false;
      }

      boolean mainstageSheets = false;
      if (experimentFlags != null) {
         mainstageSheets = experimentFlags.getBooleanFlagSafe(128, 45748489L, false);
      }

      this.options = new OffscreenFlags(offscreenFix, offscreenFixV2, mainstageSheets);
      boolean elevationFlag;
      if (experimentFlags != null) {
         elevationFlag = experimentFlags.getBooleanFlagSafe(6, 45386416L, false);
      } else {
         elevationFlag = false;
      }

      boolean customLayoutFlag = false;
      if (experimentFlags != null) {
         customLayoutFlag = experimentFlags.getBooleanFlagSafe(7, 45386417L, false);
      }

      this.listeners = new ArrayList();
      // Elevation is turned on by its own flag or by mainstage mode, but show() sets the elevation
      // dimension only when mainstage is off.
      this.useElevation = elevationFlag || this.options.enableMainstageContextualSheets;
      this.useCustomLayout = customLayoutFlag;
      this.padding = new Rect();
   }

   @Override
   public final View getView() {
      return this.anchorView;
   }

   @Override
   public final void addListener(SheetActionCallback listener) {
      this.listeners.add(listener);
   }

   @Override
   public final void dismiss() {
      // Closes the window only if it is open; the PopupWindow object is kept, so the next show()
      // reuses it instead of rebuilding it.
      PopupWindow popup = this.popupWindow;
      if (popup != null && popup.isShowing()) {
         popup.dismiss();
      }

   }

   @Override
   public final void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
      this.dismissListener = dismissListener;
   }

   @Override
   public final void show() {
      Context context = this.context;
      PopupWindow popup = this.popupWindow;
      // The window and its content are built only on the first call; later calls skip to
      // positioning and showing the existing window.
      if (popup == null) {
         popup = new PopupWindow(context);
         if (this.useCustomLayout) {
            Drawable frameBackground = context.getDrawable(2131232001);
            Rect padding = this.padding;
            frameBackground.getPadding(padding);
            PopupContainerLayout sheet = new PopupContainerLayout(context);
            this.sheetView = sheet;
            View anchor = this.anchorView;
            LinearLayout content = this.buildContentLayout();
            OffscreenFlags options = this.options;
            // The sheet receives the anchor as its contentView together with the offscreen flags.
            // Its screen quadrant is computed once here from the anchor, and positionAdjusted is
            // reset.
            sheet.contentView = anchor;
            sheet.popupWindow = popup;
            sheet.clipToScreen = options.enableOffscreenFix;
            sheet.hasAnchor = options.enableOffscreenFixV2;
            sheet.margins = padding;
            sheet.hasPadding = options.enableMainstageContextualSheets;
            Context sheetContext = sheet.context;
            sheet.position = UiHelpers.getScreenQuadrant(sheetContext, anchor);
            sheet.positionAdjusted = false;
            int framed = 0;
            int margin;
            // framed is 1 exactly when mainstage mode is on. It selects the mainstage margin,
            // drops the horizontal padding to zero, and delays setting the popup content until the
            // frame wraps the sheet.
            if (sheet.hasPadding) {
               margin = sheetContext.getResources().getDimensionPixelSize(2131167940);
               framed = 1;
            } else {
               margin = sheetContext.getResources().getDimensionPixelSize(2131165908);
            }

            sheet.anchorGravity = margin;
            sheet.anchorOffsetX = sheetContext.getResources().getDimensionPixelSize(2131165913);
            sheet.anchorOffsetY = sheetContext.getResources().getDimensionPixelSize(2131165905);
            int containerPadding = sheetContext.getResources().getDimensionPixelSize(2131165911);
            sheet.verticalPadding = containerPadding;
            int horizontalPadding;
            if (1 == framed) {
               horizontalPadding = 0;
            } else {
               horizontalPadding = containerPadding;
            }

            sheet.horizontalPadding = horizontalPadding;
            sheet.minWidth = sheetContext.getResources().getDimensionPixelSize(2131165910);
            sheet.maxWidth = sheetContext.getResources().getDimensionPixelSize(2131165909);
            sheet.setContentView(content);
            if (framed == 0) {
               popup.setContentView(sheet);
            }

            ContainerViewHelper host = this.host;
            if (host != null) {
               host.initViewContext(this.sheetView);
            }

            // In mainstage mode the sheet sits inside a FrameLayout that carries the frame
            // drawable and a click listener. The popup itself gets zero elevation and a
            // transparent background, so the frame and sheet drawables are what the user sees.
            if (options.enableMainstageContextualSheets) {
               popup.setElevation(0.0F);
               FrameLayout frame = new FrameLayout(context);
               frame.setBackground(frameBackground);
               frame.setOnClickListener(new SheetClickListener(this, 17));
               FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, -2);
               this.sheetView.setBackground(DrawableResources.get(context, 2131231890));
               frame.addView(this.sheetView, frameParams);
               popup.setContentView(frame);
               popup.setBackgroundDrawable(new ColorDrawable(0));
            }
         } else {
            // On the plain path the content layout becomes the popup content directly, with the
            // same minimum-width dimension the custom sheet uses.
            popup.setContentView(this.buildContentLayout());
            popup.getContentView().setMinimumWidth(context.getResources().getDimensionPixelSize(2131165910));
         }

         // Focusable lets the window receive key events and outside touches; turning clipping off
         // stops showAtLocation coordinates from being clamped to the screen.
         popup.setFocusable(true);
         popup.setClippingEnabled(false);
         if (this.useElevation && !this.options.enableMainstageContextualSheets) {
            popup.setElevation((float)context.getResources().getDimensionPixelSize(2131165907));
         }

         Drawable popupBackground;
         // Mainstage mode always gets a transparent window background, and every other mode uses
         // the regular sheet drawable.
         if (this.options.enableMainstageContextualSheets) {
            popupBackground = new ColorDrawable(0);
         } else {
            popupBackground = DrawableResources.get(context, 2131231094);
         }

         popup.setBackgroundDrawable(popupBackground);
         this.popupWindow = popup;
      }

      if (popup != null) {
         // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the soft keyboard is not brought up along with
         // the sheet.
         if (this.inputMethodMode) {
            popup.setInputMethodMode(2);
         }

         PopupContainerLayout sheet = this.sheetView;
         Point location = new Point(0, 0);
         // Positioning is computed only on API 29 and later; on older versions the popup is shown
         // at (0, 0).
         if (Build.VERSION.SDK_INT >= 29) {
            OffscreenFlags options = this.options;
            boolean mainstage = options.enableMainstageContextualSheets;
            int margin;
            if (mainstage) {
               margin = context.getResources().getDimensionPixelSize(2131167940);
            } else {
               margin = context.getResources().getDimensionPixelSize(2131165908);
            }

            int offsetX = context.getResources().getDimensionPixelSize(2131165913);
            int offsetY = context.getResources().getDimensionPixelSize(2131165905);
            int containerPadding = context.getResources().getDimensionPixelSize(2131165911);
            int horizontalPadding;
            if (true == mainstage) {
               horizontalPadding = 0;
            } else {
               horizontalPadding = containerPadding;
            }

            Size size;
            // The size passed to computePopupPosition is the measured content plus padding on both
            // sides. For example, a 200x120 measurement with 16 px horizontal and 12 px vertical
            // padding gives 232x144. A view that has not been built counts as 0x0.
            if (this.useCustomLayout) {
               PopupContainerLayout measured = this.sheetView;
               if (measured != null) {
                  measured.measure(0, 0);
                  size = new Size(measured.getMeasuredWidth() + (horizontalPadding << 1), measured.getMeasuredHeight() + (containerPadding << 1));
               } else {
                  size = new Size(0, 0);
               }
            } else {
               int maxWidth = context.getResources().getDimensionPixelSize(2131165909);
               PopupWindow current = this.popupWindow;
               if (current != null && current.getContentView() != null) {
                  // The plain content is capped at the maximum-width dimension through AT_MOST,
                  // while its height is measured unspecified.
                  current.getContentView().measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), 0);
                  size = new Size(current.getContentView().getMeasuredWidth() + (horizontalPadding << 1), current.getContentView().getMeasuredHeight() + (containerPadding << 1));
               } else {
                  size = new Size(0, 0);
               }
            }

            int quadrant;
            // The custom sheet reuses the quadrant it stored when it was built, and measures first
            // unless positionAdjusted is already set. The plain path recomputes the quadrant from
            // the anchor on every call.
            if (this.useCustomLayout && sheet != null) {
               if (!sheet.positionAdjusted) {
                  sheet.measure(0, 0);
               }

               quadrant = sheet.position;
            } else {
               quadrant = UiHelpers.getScreenQuadrant(context, this.anchorView);
            }

            location = UiHelpers.computePopupPosition(context, this.anchorView, quadrant, size.getWidth(), size.getHeight(), margin, offsetX, offsetY, options.enableOffscreenFix, options.enableOffscreenFixV2);
            // In mainstage mode the frame drawable's padding surrounds the sheet, so shifting the
            // location left and up by that padding keeps the sheet itself at the computed point;
            // for example, padding 8 left and 6 top moves (300, 500) to (292, 494).
            if (mainstage) {
               Rect padding = this.padding;
               location.offset(-padding.left, -padding.top);
            }
         }

         // Gravity 0 means no gravity, so the window is placed at exactly the given x and y.
         popup.showAtLocation(this.anchorView, 0, location.x, location.y);
         // The root view is taken from the sheet or content view, and only once that view has a
         // parent, which means the popup window is attached; mainstage mode skips the dim
         // entirely.
         if (!this.options.enableMainstageContextualSheets && this.isShowing()) {
            PopupContainerLayout shownSheet = this.sheetView;
            PopupWindow shownPopup = this.popupWindow;
            View rootView = null;
            if (this.useCustomLayout) {
               if (shownSheet != null && shownSheet.getParent() != null) {
                  rootView = shownSheet.getRootView();
               }
            } else if (shownPopup != null && shownPopup.getContentView() != null && shownPopup.getContentView().getParent() != null) {
               rootView = shownPopup.getContentView().getRootView();
            }

            // Dim the content behind the sheet.
            if (rootView != null) {
               WindowManager windowManager = (WindowManager)this.context.getSystemService("window");
               if (windowManager != null) {
                  WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)rootView.getLayoutParams();
                  // Bit 2 is FLAG_DIM_BEHIND, and a dimAmount of 0.1 keeps the dim faint;
                  // updateViewLayout applies the changed params to the live window.
                  layoutParams.flags |= 2;
                  layoutParams.dimAmount = 0.1F;
                  windowManager.updateViewLayout(rootView, layoutParams);
               }
            }
         }

         // Registration and callbacks happen only when the popup actually came up, so a show that
         // did not take effect leaves the owner and listeners untouched.
         PopupWindow shown = this.popupWindow;
         if (shown != null && shown.isShowing()) {
            ServiceRegistry owner = this.owner;
            if (owner != null) {
               owner.addItem(this);
            }

            // Listeners get onStop on every successful show, including the reshows triggered by
            // update().
            for (Object listener : this.listeners) {
               ((SheetActionCallback)listener).onStop();
            }

            // A new dismiss listener is installed on each successful show and replaces the
            // previous one on the window.
            shown.setOnDismissListener(new SheetDismissListener(this, 3));
         }
      }

   }

   /**
    * The content is stored first, so a show() that runs before the window exists still picks up
    * the new views.
    */
   @Override
   public final void update(View bodyView, View headerView, View footerView) {
      this.bodyView = bodyView;
      this.headerView = headerView;
      this.footerView = footerView;
      // The custom sheet swaps its content in place. The plain popup is instead dismissed, given a
      // rebuilt layout and shown again, which also repeats registration and the listener
      // callbacks; without a window, only the fields change.
      if (this.useCustomLayout) {
         PopupContainerLayout sheet = this.sheetView;
         if (sheet != null) {
            LinearLayout content = this.buildContentLayout();
            sheet.setContentView(content);
         }
      } else {
         PopupWindow popup = this.popupWindow;
         if (popup != null) {
            this.dismiss();
            LinearLayout content = this.buildContentLayout();
            popup.setContentView(content);
            Context context = this.context;
            popup.getContentView().setMinimumWidth(context.getResources().getDimensionPixelSize(2131165910));
            this.show();
         }
      }

   }

   @Override
   public final boolean isShowing() {
      PopupWindow popup = this.popupWindow;
      return popup != null && popup.isShowing();
   }

   /**
    * Builds a fresh vertical layout from the current three views on each call; show() and update()
    * install the result as the sheet or popup content.
    */
   private final LinearLayout buildContentLayout() {
      Context context = this.context;
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(1);
      layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      View header = this.headerView;
      View body = this.bodyView;
      View footer = this.footerView;
      if (header == null && body == null && footer == null) {
         // Nothing to show yet: fill the sheet with a centered progress indicator.
         int height = context.getResources().getDimensionPixelSize(2131165912);
         LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(-1, height);
         RelativeLayout loadingLayout = new RelativeLayout(context);
         ProgressBar progressBar = new ProgressBar(context);
         RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
         progressParams.addRule(13);
         loadingLayout.addView(progressBar, progressParams);
         layout.addView(loadingLayout, loadingParams);
      } else {
         if (header != null) {
            layout.addView(header, new LinearLayout.LayoutParams(-1, -2));
         }

         if (body != null) {
            // Only the body has weight 1, so any extra or missing height in the vertical layout
            // goes to the body, while the header and footer keep their wrapped heights.
            layout.addView(body, new LinearLayout.LayoutParams(-1, -2, 1.0F));
         }

         if (footer != null) {
            layout.addView(footer, new LinearLayout.LayoutParams(-1, -2));
         }
      }

      return layout;
   }

   /**
    * Returns false whenever experimentFlags is null or the master flag is off.
    */
   public static final boolean shouldUseContextualSheet(Context context, ExperimentFlags experimentFlags, int position) {
      boolean result = false;
      if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(5, 45386415L, false)) {
         // Position 3 never uses the sheet and position 4 always does; the rest need a large enough screen.
         int index = position - 1;
         if (index != 2) {
            if (index != 3) {
               DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
               // A zero value from the long flag, which is also its default, makes the minimum
               // short side fall back to 528 dp.
               int minScreenDp = (int)experimentFlags.getLongFlag(0, 45386419L, 0L);
               if (minScreenDp == 0) {
                  minScreenDp = 528;
               }

               // The screen's shorter side must be strictly larger than the threshold. For
               // example, if dpToPx returns 1056, a 1080 px short side passes, while a 1056 px
               // short side returns false.
               if (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) <= DisplayUtils.dpToPx(displayMetrics, minScreenDp)) {
                  return result;
               }
            }

            result = true;
         }
      }

      return result;
   }
}
