/*
 * Builds the view hierarchy of a bottom sheet for a BaseBottomSheetDialogFragment host and manages
 * the callbacks that follow the sheet's BottomSheetBehavior. createHeaderView stacks a corner
 * strip and the host's header, title and footer views into one vertical layout, detaching each
 * from any old parent first. When none of the three exist it adds a progress spinner instead, and
 * it clips the whole layout to a rounded outline. attachSheetListeners registers a
 * SheetLayoutListener and a SheetSlideCallback on the dialog's behavior after removing any pair
 * left by an earlier attach, and detachSheetListeners removes both. createHeaderView may set
 * host.rootLayout, which attachSheetListeners checks, so the layout should be built before
 * attaching.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Builds the layout of a bottom sheet and attaches the listeners that follow the sheet's
 * behavior.
 */
public final class BottomSheetController {
  /**
   * Source of the views, flags, resources, dialog and container that every method here reads;
   * createHeaderView also writes its rootLayout.
   */
  public final BaseBottomSheetDialogFragment host;
  public boolean enabled;
  public boolean hideHeader;
  /**
   * Peek height handed to SheetLayoutListener; zero or less makes the first attach replace it with
   * computeMaxSheetHeight, and that value is then kept for later attaches.
   */
  public int peekHeight;
  /**
   * Both callbacks are kept so the next attach or a detach can unregister exactly the instances
   * that were added; detach sets both to null.
   */
  public SheetSlideCallback sheetCallback;
  public SheetLayoutListener anchorListener;

  public BottomSheetController(BaseBottomSheetDialogFragment host) {
    this.host = host;
    this.enabled = true;
  }

  public final ViewGroup createHeaderView(Context context) {
    ReversedDrawingLinearLayout sheetLayout = new ReversedDrawingLinearLayout(context);
    sheetLayout.setOrientation(LinearLayout.VERTICAL);
    sheetLayout.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    // This one dimension sets the strip height, the strip's negative bottom margin, the header's
    // top margin, the title's top offset, the spinner padding and the outline radius, so changing
    // it moves all of them together.
    int overlapSize = context.getResources().getDimensionPixelSize(R.dimen.sheet_corner_radius);

    View cornerView = null;
    LinearLayout.LayoutParams layoutParams = null;
    boolean useDragIndicator =
        host.flags != null && host.flags.getBooleanFlagSafe(200, 45875839L, false);
    boolean useSheetIndicator =
        host.flags != null && host.flags.getBooleanFlagSafe(96, 45701236L, false);
    // Either flag turns the strip into a centered, clickable indicator image; with both flags off
    // it becomes a plain full-width view that only carries the corner background.
    if (useSheetIndicator || useDragIndicator) {
      cornerView = new AppCompatImageView(sheetLayout.getContext());
      ((AppCompatImageView) cornerView).setImageResource(R.drawable.sheet_corner_background);
      if (useDragIndicator) {
        int indicatorColor =
            CommonUtils3.getColorAttr(sheetLayout.getContext(), R.attr.itemChipBackground);
        // Tint the first layer of the indicator drawable, if it has the expected shape
        Drawable indicatorDrawable = ((AppCompatImageView) cornerView).getDrawable();
        // mutate() gives this view its own drawable state so the tint does not reach other users
        // of the resource; the tint is applied only when the drawable is a LayerDrawable whose
        // first layer is a GradientDrawable, otherwise the resource colours stay.
        Drawable mutatedDrawable = indicatorDrawable != null ? indicatorDrawable.mutate() : null;
        LayerDrawable layerDrawable =
            mutatedDrawable instanceof LayerDrawable ? (LayerDrawable) mutatedDrawable : null;
        Drawable firstLayer = layerDrawable != null ? layerDrawable.getDrawable(0) : null;
        GradientDrawable fillDrawable =
            firstLayer instanceof GradientDrawable ? (GradientDrawable) firstLayer : null;
        if (fillDrawable != null) {
          fillDrawable.setColor(indicatorColor);
        }
        // Only the drag-indicator variant gets a click listener; with the sheet indicator alone
        // the view is clickable but acts only through the accessibility action below.
        cornerView.setOnClickListener(new SwitchClickListener(this, 19));
      }
      cornerView.setClickable(true);
      cornerView.setContentDescription(host.getResources().getString(R.string.drag_indicator_desc));
      // Exposes the strip to accessibility services as a click action labelled with the close text
      // and handled by SheetAccessibilityCommand.
      ViewCompatHelper.setAccessibilityAction(cornerView,
          AccessibilityActionCompat.ACTION_CLICK,
          host.getResources().getString(R.string.close_button_desc),
          new SheetAccessibilityCommand(this, 0));
      layoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, overlapSize);
      layoutParams.gravity = Gravity.CENTER;
      if (useDragIndicator) {
        Rect trueIcon = new Rect();
        cornerView.addOnLayoutChangeListener(new MultiLayoutListener2(trueIcon, sheetLayout, 5));
      }
    } else {
      layoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, overlapSize);
      cornerView = new View(sheetLayout.getContext());
      cornerView.setBackgroundResource(R.drawable.sheet_corner_background);
    }
    // A bottom margin of minus the strip height makes the next child start at the strip's top, so
    // the following content overlaps the strip completely; adding at index 0 keeps the strip
    // first.
    layoutParams.setMargins(0, 0, 0, -overlapSize);
    sheetLayout.addView(cornerView, 0, layoutParams);

    View header = host.headerView;
    if (header != null) {
      // A view that still has a parent cannot be added to another, so header and title are
      // detached first, which also lets this method run again with the same views.
      PromptStickerEditLayer.removeFromParent(header);
      sheetLayout.addView(header);
      LinearLayout.LayoutParams overlayParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // The top margin places the header below the strip, and the negative bottom margin pulls the
      // title up over the header by getDefaultSheetTheme(); the title's top padding adds that
      // amount back.
      overlayParams.setMargins(0, overlapSize, 0, -host.getDefaultSheetTheme());
      header.setLayoutParams(overlayParams);
    }

    View titleView = host.titleView;
    if (titleView != null) {
      PromptStickerEditLayer.removeFromParent(titleView);
      sheetLayout.addView(titleView);
      // Weight 1 lets the title take any height left over in the vertical layout.
      LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
      int halfPadding = sheetLayout.getContext().getResources().getDimensionPixelSize(
          R.dimen.half_padding);
      // With getDefaultSheetTheme() at 24 and halfPadding at 8, a title under a header gets 32 top
      // and 8 bottom padding.
      if (host.headerView != null) {
        titleView.setPadding(
            0, host.getDefaultSheetTheme() + halfPadding,
            0, halfPadding);
      } else {
        // Without a header the title must clear the strip itself: with overlapSize 16 and
        // halfPadding 8 it is offset 24 at the top and 8 at the bottom, as padding for a
        // RecyclerView and as margins for any other view.
        int paddingOffset = overlapSize + halfPadding;
        if (titleView instanceof RecyclerView) {
          titleView.setPadding(
              0, paddingOffset,
              0, halfPadding);
        } else {
          titleLayoutParams.setMargins(
              0, paddingOffset,
              0, halfPadding);
        }
      }
      titleView.setLayoutParams(titleLayoutParams);
    }

    if (host.footerView != null) {
      RelativeLayout footerWrapper = new RelativeLayout(context);
      FrameLayout.LayoutParams footerWrapperParams = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      footerWrapperParams.gravity = Gravity.BOTTOM;
      footerWrapper.setLayoutParams(footerWrapperParams);

      RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      // The footer goes into a RelativeLayout wrapper with the action bar background colour,
      // detached from its old parent first for the same reason as the header.
      View view = host.footerView;
      if (view != null) {
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
          viewGroup.removeView(view);
        }
        view.setLayoutParams(footerParams);
        footerWrapper.addView(view);
      }

      int footerBg = CommonUtils3.getColorAttr(context, R.attr.actionBarBackground);
      footerWrapper.setBackgroundColor(footerBg);
      // The wrapper is added to the vertical LinearLayout, so these params replace the FrameLayout
      // ones set above.
      footerWrapper.setLayoutParams(new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      sheetLayout.addView(footerWrapper);
    }

    // With no header, title or footer, a centered spinner fills the sheet; storing it in
    // host.rootLayout lets attachSheetListeners proceed without a title.
    if (host.footerView == null && host.headerView == null && host.titleView == null) {
      RelativeLayout.LayoutParams progressSpinnerLayoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      progressSpinnerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      RelativeLayout progressWrapper = new RelativeLayout(context);
      ProgressBar progressBar = new ProgressBar(context);
      progressWrapper.addView(progressBar, progressSpinnerLayoutParams);
      // The shift doubles the strip height for the top padding: overlapSize 16 gives 32 above the
      // spinner and 16 below.
      progressWrapper.setPadding(0, overlapSize << 1, 0, overlapSize);
      host.rootLayout = progressWrapper;
      sheetLayout.addView(progressWrapper);
    }

    // Passing overlapSize to RoundedOutlineProvider and clipping children to the outline keeps all
    // content inside the same rounding as the strip.
    sheetLayout.setOutlineProvider(new RoundedOutlineProvider(overlapSize));
    sheetLayout.setClipToOutline(true);
    sheetLayout.setBackgroundColor(CommonUtils3.getColorAttr(context, R.attr.actionBarBackground));
    int halfPad = context.getResources().getDimensionPixelSize(R.dimen.padding);
    // The side and bottom margins apply only when the layout's params are MarginLayoutParams,
    // which the FrameLayout params set at the start are.
    CommonUtils3.updateLayoutParamsIfPresent(sheetLayout, new MarginParams(
        halfPad, 0, halfPad, halfPad), ViewGroup.MarginLayoutParams.class);
    return sheetLayout;
  }

  /**
   * Does nothing unless a title view or the spinner from createHeaderView exists; a second call
   * replaces the callbacks of the first rather than adding to them.
   */
  public final void attachSheetListeners(Activity activity) {
    if (host.titleView == null && host.rootLayout == null) {
      return;
    }
    int sixtyPercentOfHeight = BaseBottomSheetDialogFragment.computeSixtyPercentHeight(
        activity);
    int heightFromMeasurement = BaseBottomSheetDialogFragment.computeMaxSheetHeight(
        activity);
    // Without a coordinator parent no layout listener is attached, but the slide callback below is
    // still registered.
    View bottomSheetParent = BaseBottomSheetDialogFragment.findCoordinatorParent(
        host.containerLayout);
    if (bottomSheetParent != null) {
      Dialog dialog = host.dialog;
      if (true == dialog instanceof BehaviorSheetDialog) {
        BehaviorSheetDialog bottomSheetDialog = (BehaviorSheetDialog) dialog;
        peekHeight = peekHeight > 0 ? peekHeight : heightFromMeasurement;
        BottomSheetBehavior<View> sheetBehavior = (BottomSheetBehavior<View>) bottomSheetDialog.getBehavior();

        // The old listener is removed from the behavior and view it stores itself, so repeated
        // attaches never stack listeners.
        SheetLayoutListener oldListener = anchorListener;
        if (oldListener != null) {
          oldListener.behavior.removeBottomSheetCallback(oldListener);
          oldListener.sheetView.removeOnLayoutChangeListener(oldListener);
        }
        // The same listener is registered as a sheet callback and as a layout listener on the
        // parent, so it sees both state changes and size changes.
        SheetLayoutListener listener = new SheetLayoutListener(
            this, bottomSheetParent, sheetBehavior, sixtyPercentOfHeight, peekHeight);
        this.anchorListener = listener;
        sheetBehavior.addBottomSheetCallback(listener);
        bottomSheetParent.addOnLayoutChangeListener(listener);
      }
      bottomSheetParent.requestLayout();
    }

    // The slide callback is handled apart from the coordinator parent; after the old one is
    // removed, a new one is created only when the container exists.
    Dialog dialog = host.dialog;
    if (!(true == dialog instanceof BehaviorSheetDialog)) {
      dialog = null;
    }
    if (dialog != null) {
      BehaviorSheetDialog bottomSheetDialog = (BehaviorSheetDialog) dialog;
      BottomSheetBehavior<View> sheetBehavior = (BottomSheetBehavior<View>) bottomSheetDialog.getBehavior();

      SheetSlideCallback slideCallback = sheetCallback;
      if (slideCallback != null) {
        sheetBehavior.removeBottomSheetCallback(slideCallback);
      }
      ViewGroup container = host.containerLayout;
      if (container != null) {
        this.sheetCallback = new SheetSlideCallback(container);
        sheetBehavior.addBottomSheetCallback(this.sheetCallback);
      }
    }
  }

  /**
   * Can run repeatedly or before any attach; the slide callback is unregistered only while the
   * dialog still has a behavior, yet both fields are cleared in every case.
   */
  public final void detachSheetListeners() {
    Dialog dialog = host.dialog;
    if (true != dialog instanceof BehaviorSheetDialog) {
      dialog = null;
    }
    if (dialog != null) {
      BottomSheetBehavior<View> sheetBehavior = (BottomSheetBehavior<View>) ((BehaviorSheetDialog) dialog).getBehavior();
      if (sheetBehavior != null) {
        SheetSlideCallback slideCallback = sheetCallback;
        if (slideCallback != null) {
          sheetBehavior.removeBottomSheetCallback(slideCallback);
        }
      }
    }
    sheetCallback = null;
    SheetLayoutListener listener = anchorListener;
    if (listener != null) {
      listener.behavior.removeBottomSheetCallback(listener);
      listener.sheetView.removeOnLayoutChangeListener(listener);
    }
    anchorListener = null;
  }

  /**
   * Returns false whenever the fragment's activity reports a smallest width below 600; otherwise,
   * including when no activity is attached, it is true only if peekHeightEnabled is set and
   * hideHeader is not. With width 720, peekHeightEnabled true and hideHeader false, the result is
   * true.
   */
  public final boolean isExpandedLayout() {
    boolean expanded = host.peekHeightEnabled && !hideHeader;
    FragmentActivity activity = host.getActivity();
    return (activity != null && DisplayUtils.getSmallestWidth(activity) < 600)
        ? false : expanded;
  }

}
