/*
 * Shows header, body and footer views in a PopupWindow whose content is an AnchoredPopupLayout;
 * that layout computes the placement, and this class sizes and positions the window from it. The
 * options and experiment flags are read once in the constructor into fixed style fields. show()
 * builds the window only on its first call. It then places the window, records where the window
 * and the anchor ended up, attaches a global-layout listener and an attach-state listener to the
 * anchor, dims the background, registers with the owner and notifies listeners. dismiss() removes
 * those anchor listeners and resets the sheet's placement before closing the window, and update()
 * resets the placement and swaps the content in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextualSheetV2 implements ContextualSheetApi {
   private final Context context;
   private final ExperimentFlags experimentFlags;
   private final ContextualSheetOptions options;
   private final View anchorView;
   private View headerView;
   private View bodyView;
   private View footerView;
   private final ContainerViewHelper host;
   public final ServiceRegistry owner;
   /**
    * Being a set, it keeps one entry when the same callback is added twice, and its copy-on-write
    * iteration stays valid if a callback changes the set during onStop.
    */
   public final CopyOnWriteArraySet listeners;
   public AnchoredPopupLayout sheetView;
   public PopupWindow popupWindow;
   public PopupWindow.OnDismissListener dismissListener;
   /**
    * isAlternateStyle comes from surfaceStyle 2 and, together with useFullWidth, picks one of four
    * container backgrounds in show(). useFullWidth also drops the anchor margin, the side padding
    * and the dim.
    */
   private final boolean isAlternateStyle;
   private final boolean hasCustomBackground;
   private final boolean useFullWidth;
   /**
    * Integer.MIN_VALUE in these position and size fields marks values that no show() has recorded
    * yet.
    */
   public int locationX;
   public int locationY;
   public int popupWidth;
   public int popupHeight;
   public final int[] screenLocation;
   public int anchorScreenX;
   public int anchorScreenY;
   public int anchorWidth;
   public int anchorHeight;
   /**
    * Both listeners are attached to the anchor on each show and removed in removeListeners().
    */
   private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   private final AttachStateListener2 attachListener;

   public ContextualSheetV2(Context context, ContainerViewHelper host, View anchorView, View headerView, View bodyView, View footerView, ServiceRegistry owner, ExperimentFlags experimentFlags, ContextualSheetOptions options) {
      super();
      this.context = context;
      this.host = host;
      this.owner = owner;
      this.experimentFlags = experimentFlags;
      this.options = options;
      // When the owner already holds a sheet, the anchor argument is replaced by that sheet's
      // getView().
      ContextualSheetApi lastItem = owner.getLastItem();
      if (lastItem != null) {
         this.anchorView = lastItem.getView();
      } else {
         this.anchorView = anchorView;
      }

      this.headerView = headerView;
      this.bodyView = bodyView;
      this.footerView = footerView;
      this.listeners = new CopyOnWriteArraySet();
      this.isAlternateStyle = options.surfaceStyle == 2;
      boolean customBackground;
      if (experimentFlags != null) {
         customBackground = experimentFlags.getBooleanFlagSafe(128, 45748489L, false);
      } else {
         customBackground = false;
      }

      // The second flag is read only when the first one is off, so hasCustomBackground is the OR
      // of the two flags, while useFullWidth repeats the first flag alone.
      if (!customBackground) {
         if (experimentFlags != null) {
            customBackground = experimentFlags.getBooleanFlagSafe(6, 45386416L, false);
         }
      }

      this.hasCustomBackground = customBackground;
      boolean fullWidth;
      if (experimentFlags != null) {
         fullWidth = experimentFlags.getBooleanFlagSafe(128, 45748489L, false);
      } else {
         fullWidth = false;
      }

      this.useFullWidth = fullWidth;
      this.locationX = Integer.MIN_VALUE;
      this.locationY = Integer.MIN_VALUE;
      this.popupWidth = Integer.MIN_VALUE;
      this.popupHeight = Integer.MIN_VALUE;
      this.screenLocation = new int[2];
      this.anchorScreenX = Integer.MIN_VALUE;
      this.anchorScreenY = Integer.MIN_VALUE;
      this.anchorWidth = Integer.MIN_VALUE;
      this.anchorHeight = Integer.MIN_VALUE;
      this.layoutListener = new LayoutSyncListener(anchorView, this, 3);
      this.attachListener = new AttachStateListener2(this, 9);
   }

   /**
    * True only when header, body and footer are all null; the result is passed to setContent as
    * its last argument.
    */
   private final boolean hasNoContent() {
      View body = this.bodyView;
      boolean empty;
      if (body == null && this.headerView == null && this.footerView == null) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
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
      // The anchor listeners are removed and the placement is reset even when the window is not
      // showing, so a repeated call just repeats this cleanup.
      this.removeListeners();
      AnchoredPopupLayout sheet = this.sheetView;
      if (sheet != null) {
         sheet.resetPlacement();
      }

      PopupWindow popup = this.popupWindow;
      if (popup != null) {
         if (true != popup.isShowing()) {
            popup = null;
         }

         if (popup != null) {
            popup.dismiss();
         }
      }

   }

   @Override
   public final void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
      this.dismissListener = dismissListener;
   }

   @Override
   public final void show() {
      // Does nothing while the window is already showing, so a second show() does not attach the
      // anchor listeners twice.
      if (!this.isShowing()) {
         PopupWindow popup = this.popupWindow;
         // The window and sheet are built only once; after a dismiss, show() reuses them and only
         // recomputes the placement.
         if (popup == null) {
            Context context = this.context;
            popup = new PopupWindow(context);
            boolean fullWidth = this.useFullWidth;
            boolean customBackground = this.hasCustomBackground;
            View anchor = this.anchorView;
            boolean alternateStyle = this.isAlternateStyle;
            ContextualSheetOptions options = this.options;
            int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
            // Position 8 pins the sheet to the start side of the layout direction.
            SheetSide forcedSide;
            if (options.position - 1 != 7) {
               forcedSide = null;
            } else if (layoutDirection == 1) {
               forcedSide = SheetSide.RIGHT;
            } else {
               forcedSide = SheetSide.LEFT;
            }

            SheetPlacementListener placementListener = new SheetPlacementListener(this, 4);
            AnchoredPopupLayout sheet = new AnchoredPopupLayout(context);
            sheet.anchorView = anchor;
            sheet.forcedPlacement = forcedSide;
            sheet.anchorPlacement = UiHelpers.getViewAnchor(anchor);
            sheet.placementListener = placementListener;
            // When full width is on, anchorMargin is left at the starting value of
            // AnchoredPopupLayout.
            if (!fullWidth) {
               sheet.anchorMargin = context.getResources().getDimensionPixelSize(2131165908);
            }

            DimensionSpec minWidthSpec = options.minWidth;
            int containerPadding = context.getResources().getDimensionPixelSize(2131165911);
            int minWidth = 0;
            int horizontalPadding;
            if (true == fullWidth) {
               horizontalPadding = 0;
            } else {
               horizontalPadding = containerPadding;
            }

            // When the minWidth spec is missing, or resolveMeasurement returns null for it, the
            // default minimum-width dimension is used.
            if (minWidthSpec != null) {
               Integer resolvedWidth = ElementsUtil2.resolveMeasurement(context, minWidthSpec);
               if (resolvedWidth != null) {
                  minWidth = resolvedWidth;
               } else {
                  minWidth = context.getResources().getDimensionPixelSize(2131165910);
               }
            } else {
               minWidth = context.getResources().getDimensionPixelSize(2131165910);
            }

            LinearLayout container = sheet.contentContainer;
            container.setOrientation(1);
            container.setGravity(1);
            container.setPadding(horizontalPadding, containerPadding, horizontalPadding, containerPadding);
            // The minimum covers the content plus both side paddings. For example, minWidth 280
            // with padding 16 gives 312, while full width, with padding 0, keeps 280.
            container.setMinimumWidth((horizontalPadding << 1) + minWidth);
            container.setClipToOutline(true);
            container.setClickable(true);
            // Four backgrounds come from the two style flags: alternate or regular, each in a
            // full-width and a normal variant.
            int backgroundId;
            if (alternateStyle) {
               if (fullWidth) {
                  backgroundId = 2131231891;
               } else {
                  backgroundId = 2131231095;
               }
            } else if (fullWidth) {
               backgroundId = 2131231890;
            } else {
               backgroundId = 2131231094;
            }

            Drawable containerBackground = DrawableResources.get(context, backgroundId);
            container.setBackground(containerBackground);
            // The frame drawable's padding is copied into the sheet's four inset fields; if the
            // drawable is missing, show() fails here with IllegalStateException.
            if (customBackground) {
               Drawable frameBackground = context.getDrawable(2131232001);
               if (frameBackground == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               Rect insets = new Rect();
               frameBackground.getPadding(insets);
               sheet.setBackground(frameBackground);
               sheet.insetLeft = insets.left;
               sheet.insetTop = insets.top;
               sheet.insetRight = insets.right;
               sheet.insetBottom = insets.bottom;
            }

            sheet.addView(container, new FrameLayout.LayoutParams(-1, -2));
            // With clipping turned off, the container and its children can draw outside the
            // sheet's padding and bounds.
            sheet.setClipToPadding(false);
            sheet.setClipChildren(false);
            sheet.setOnClickListener(new SheetClickListener(this, 18));
            sheet.setContent(this.bodyView, this.headerView, this.footerView, this.hasNoContent());
            this.sheetView = sheet;
            ContainerViewHelper host = this.host;
            if (host != null) {
               // The host receives the inner container, not the outer sheet.
               host.initViewContext(container);
            }

            popup.setFocusable(true);
            popup.setClippingEnabled(false);
            // The window itself is transparent and flat; the visible background and the frame
            // belong to the container and the sheet.
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setElevation(0.0F);
            popup.setContentView(sheet);
            this.popupWindow = popup;
         }

         if (popup != null) {
            // Mode 2 is INPUT_METHOD_NOT_NEEDED, requested through the options.
            if (this.options.inputMethodNotNeeded) {
               popup.setInputMethodMode(2);
            }

            AnchoredPopupLayout sheet = this.sheetView;
            if (sheet != null) {
               // The placement is asked of the sheet on every show, and the window is sized
               // explicitly to the computed size before it appears at the computed point.
               PlacementResult placement = sheet.computePlacement();
               Size size = placement.size;
               popup.setWidth(size.getWidth());
               popup.setHeight(size.getHeight());
               View anchor = this.anchorView;
               Point location = placement.location;
               popup.showAtLocation(anchor, 0, location.x, location.y);
               // The shown position and size, and the anchor's on-screen location and size,
               // replace the MIN_VALUE markers in the public fields.
               this.locationX = location.x;
               this.locationY = location.y;
               this.popupWidth = size.getWidth();
               this.popupHeight = size.getHeight();
               int[] anchorLocation = this.screenLocation;
               anchor.getLocationOnScreen(anchorLocation);
               this.anchorScreenX = anchorLocation[0];
               this.anchorScreenY = anchorLocation[1];
               this.anchorWidth = anchor.getWidth();
               this.anchorHeight = anchor.getHeight();
               ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.layoutListener;
               anchor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
               anchor.addOnAttachStateChangeListener(this.attachListener);
               // Full-width sheets skip the dim.
               if (!this.useFullWidth && this.isShowing()) {
                  AnchoredPopupLayout shownSheet = this.sheetView;
                  View rootView;
                  if (shownSheet != null) {
                     rootView = shownSheet.getRootView();
                  } else {
                     rootView = null;
                  }

                  // Dim the content behind the sheet.
                  if (rootView != null) {
                     Object service = this.context.getSystemService("window");
                     WindowManager windowManager;
                     if (service instanceof WindowManager) {
                        windowManager = (WindowManager)service;
                     } else {
                        windowManager = null;
                     }

                     if (windowManager != null) {
                        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                        WindowManager.LayoutParams windowParams;
                        // Only real window layout params are changed; for any other kind of layout
                        // params the dim is skipped.
                        if (layoutParams instanceof WindowManager.LayoutParams) {
                           windowParams = (WindowManager.LayoutParams)layoutParams;
                        } else {
                           windowParams = null;
                        }

                        if (windowParams != null) {
                           windowParams.flags |= 2;
                           windowParams.dimAmount = 0.1F;

                           // updateViewLayout throws IllegalArgumentException when the view is not
                           // attached to the window manager. That case is logged with priority 6,
                           // and the sheet stays shown without the dim.
                           try {
                              windowManager.updateViewLayout(rootView, windowParams);
                           } catch (IllegalArgumentException exception) {
                              LogUtil2.log("ContextualSheetV2", 6, "Error setting contextual sheet scrim", exception);
                           }
                        }
                     }
                  }
               }

               // Registration, the onStop callbacks and the dismiss listener follow only a show
               // that actually took effect.
               PopupWindow shown = this.popupWindow;
               if (shown != null) {
                  if (true != shown.isShowing()) {
                     shown = null;
                  }

                  if (shown != null) {
                     this.owner.addItem(this);
                     Iterator iterator = this.listeners.iterator();

                     while(iterator.hasNext()) {
                        ((SheetActionCallback)iterator.next()).onStop();
                     }

                     shown.setOnDismissListener(new SheetDismissListener(this, 4));
                  }
               }
            }
         }

      }
   }

   /**
    * Resets the sheet's placement and sets the new content in place without reshowing. Before the
    * first show() only the fields change, and show() picks them up.
    */
   @Override
   public final void update(View headerView, View bodyView, View footerView) {
      AnchoredPopupLayout sheet = this.sheetView;
      if (sheet != null) {
         sheet.resetPlacement();
      }

      this.headerView = headerView;
      this.bodyView = bodyView;
      this.footerView = footerView;
      boolean empty = this.hasNoContent();
      AnchoredPopupLayout currentSheet = this.sheetView;
      if (currentSheet != null) {
         currentSheet.setContent(bodyView, headerView, footerView, empty);
      }

   }

   @Override
   public final boolean isShowing() {
      PopupWindow popup = this.popupWindow;
      if (popup != null) {
         boolean showing = popup.isShowing();
         if (showing) {
            return true;
         }
      }

      return false;
   }

   /**
    * Called from dismiss(), and it undoes the listener attachment that show() performs.
    */
   public final void removeListeners() {
      View anchor = this.anchorView;
      anchor.removeOnAttachStateChangeListener(this.attachListener);
      // A dead ViewTreeObserver throws when listeners are removed from it, so the layout listener
      // is removed only while the observer is alive; the attach listener needs no such check.
      if (anchor.getViewTreeObserver().isAlive()) {
         anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
      }

   }
}
