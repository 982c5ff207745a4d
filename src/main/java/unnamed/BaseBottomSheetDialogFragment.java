/*
 * Abstract bottom-sheet dialog fragment that builds its view from the optional header, title,
 * footer and content that subclasses supply, and builds a BottomSheetDialog whose maximum width
 * depends on screen width. A BottomSheetController delegate supplies the header view, inset
 * handling and listener detachment; onCreate creates one if none was assigned. Its host fragment
 * is the one whose dialog is resized when the configuration changes. Registered
 * SheetActionCallback objects are notified on creation (onStop), cancel (onStart) and destroy
 * (onReset). They survive recreation by passing through a SeenIdSet view model, which
 * onSaveInstanceState fills and onCreate drains, while the sheet settings travel in the
 * instance-state bundle.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

   /**
    * Restoring through the SeenIdSet hash set drops duplicate entries and does not keep their
    * order.
    */
   private final List<SheetActionCallback> callbacks = new ArrayList<>();
   /**
    * Set only on onCreateDialog's delegate path and cleared in onDestroyView; while it is null,
    * setCancelableOnTouchOutside does nothing.
    */
   public Dialog dialog;
   /**
    * Holds the frame built in onCreateView; runWhenLaidOut dismisses the sheet instead of posting
    * when this is null.
    */
   public ViewGroup containerLayout;
   protected RelativeLayout rootLayout;
   public View headerView;
   public View titleView;
   public View footerView;
   public BottomSheetController delegate;
   public ExperimentFlags flags;
   public boolean peekHeightEnabled = false;
   public boolean shouldSkipCollapsed = false;
   /**
    * Its ordinal picks which orientation change dismisses the sheet in onConfigurationChanged; the
    * unknown default never dismisses.
    */
   public DismissBottomSheetOnRotateMode sheetMode = DismissBottomSheetOnRotateMode.DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN;
   /**
    * Saved as its value minus one; when onCreate restores it and the mapping yields 0, the current
    * value is kept.
    */
   public int sheetTheme = 1;
   /**
    * A value of 0 or less means no custom width, so applyFormWidth uses the default rule.
    */
   public int largeFormWidthDp;

   /**
    * onCreateView unwraps each of these getters with orElse(null), and it casts the content value
    * to ContainerViewHelper.
    */
   protected abstract Optional getContentOptional();

   protected abstract Optional getFooterOptional();

   protected abstract Optional getHeaderOptional();

   protected abstract Optional getTitleOptional();

   /**
    * Returns screen height minus the top inset. It starts from a dimension resource and switches
    * to the root insets' top value when that value is positive. Example: a 2400 px screen with a
    * 96 px inset gives 2304. Root insets are null before the decor view is attached, and the
    * resource value is used then.
    */
   public static final int computeMaxSheetHeight(Activity activity) {
      int screenHeight = DisplayUtils.getScreenHeightPx(activity);
      int statusBarHeight = activity.getResources().getDimensionPixelSize(2131165479);
      View decor = activity.getWindow().getDecorView();
      WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decor);
      if (rootInsets != null) {
         int topInset = rootInsets.getInsets(519).top;
         if (topInset > 0) {
            statusBarHeight = topInset;
         }
      }

      return screenHeight - statusBarHeight;
   }

   /**
    * The product is truncated, so a 2400 px screen gives 1440.
    */
   public static final int computeSixtyPercentHeight(Activity activity) {
      return (int)((double)DisplayUtils.getScreenHeightPx(activity) * 0.6D);
   }

   /**
    * Returns the view's grandparent only when it is a CoordinatorLayout, and null otherwise,
    * including for a null view or a parent that is not a View.
    */
   public static View findCoordinatorParent(View view) {
      if (view != null) {
         ViewParent parent = view.getParent();
         if (parent instanceof View) {
            ViewParent grandParent = ((View)parent).getParent();
            if (grandParent instanceof CoordinatorLayout) {
               grandParent = ((View)parent).getParent();
               return (View)grandParent;
            }
         }
      }

      return null;
   }

   protected int getDefaultSheetTheme() {
      return 0;
   }

   /**
    * Subclasses can wrap the activity here; onCreateView builds every view it creates from this
    * context.
    */
   protected Context toContext(Activity activity) {
      return activity;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Makes the host view's parent transparent, so the sheet container shows no background of
      // its own.
      if (this.delegate != null) {
         View hostView = this.delegate.host.getView();
         if (hostView != null && hostView.getParent() instanceof View) {
            ViewParent parent = hostView.getParent();
            ((View)parent).setBackgroundResource(android.R.color.transparent);
         }
      }

      // Runs only with the flag on and a view present. It marks the parent not important for
      // accessibility (2 is IMPORTANT_FOR_ACCESSIBILITY_NO) and gives the root a pane title. When
      // accessibility is enabled, it also routes the dismiss action to DismissClickListener.
      if (this.flags != null && this.flags.getBooleanFlagSafe(96, 45701236L, false) && this.getView() != null) {
         View rootView = this.requireView();
         ViewParent parent = rootView.getParent();
         if (parent instanceof View) {
            ((View)parent).setImportantForAccessibility(2);
         }

         ViewCompat.setAccessibilityPaneTitle(rootView, this.getString(2132017573));
         FragmentActivity activity = this.getActivity();
         if (activity != null && AccessibilityUtils2.isAccessibilityEnabled(activity)) {
            ViewCompat.replaceAccessibilityAction(rootView, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_DISMISS, null, new DismissClickListener(this, 1));
         }
      }

   }

   @Override
   public void onCancel(DialogInterface dialog) {
      // On cancel, each registered callback's onStart runs in list order.
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         ((SheetActionCallback)iterator.next()).onStart();
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      ExperimentFlags currentFlags = this.flags;
      // Rotation handling is skipped entirely when this flag reads true.
      if (currentFlags == null || !currentFlags.getBooleanFlagSafe(76, 45650321L, false)) {
         // Ordinal 1 dismisses in portrait, 2 in landscape, 3 on any rotation.
         boolean shouldDismiss;
         switch(this.sheetMode.ordinal()) {
         case 1:
            shouldDismiss = newConfig.orientation == 1;
            break;
         case 2:
            shouldDismiss = newConfig.orientation == 2;
            break;
         case 3:
            shouldDismiss = true;
            break;
         default:
            shouldDismiss = false;
         }

         if (shouldDismiss) {
            this.dismiss();
         } else if (this.delegate != null) {
            BaseBottomSheetDialogFragment host = this.delegate.host;
            FragmentActivity hostActivity = host.requireActivity();
            Dialog hostDialog = host.dialog;
            if (hostDialog instanceof BottomSheetDialog) {
               host.applyFormWidth(((BottomSheetDialog)hostDialog).getBehavior(), hostActivity);
            }
         }

      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Restores the fields written by onSaveInstanceState; getInt falls back to 0 for a missing
      // key.
      if (savedInstanceState != null) {
         this.peekHeightEnabled = savedInstanceState.getBoolean("BaseBottomSheetDialogFragment.peekHeightEnabled");
         this.shouldSkipCollapsed = savedInstanceState.getBoolean("BaseBottomSheetDialogFragment.shouldSkipCollapsed");
         this.largeFormWidthDp = savedInstanceState.getInt("BaseBottomSheetDialogFragment.largeFormWidthDp");
         int restoredTheme = SharedHelpers.sheetThemeForOrdinal(savedInstanceState.getInt("BaseBottomSheetDialogFragment.sheetTheme", 0));
         if (restoredTheme != 0) {
            this.sheetTheme = restoredTheme;
         }

         // Moves the stashed callbacks back into the list and clears the set, so the next save
         // starts from an empty set.
         SeenIdSet seenIdSet = (SeenIdSet) (new ViewModelProvider(this)).get(SeenIdSet.class);
         HashSet savedCallbacks = seenIdSet.ids;
         this.callbacks.addAll(savedCallbacks);
         savedCallbacks.clear();
      }

      // Binds a controller to this fragment when none was assigned beforehand, so the delegate
      // paths in onCreateView and onCreateDialog run.
      if (this.delegate == null) {
         this.delegate = new BottomSheetController(this);
      }

      // Each callback's onStop runs on every creation, including after a restore; LoggingCallback
      // logs its interaction at this point.
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         ((SheetActionCallback)iterator.next()).onStop();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The header gets a freshly generated id; the footer and title keep the ids they already
      // have.
      this.headerView = (View) this.getHeaderOptional().orElse(null);
      if (this.headerView != null) {
         this.headerView.setId(View.generateViewId());
      }

      this.footerView = (View) this.getFooterOptional().orElse(null);
      this.titleView = (View) this.getTitleOptional().orElse(null);
      Context context = this.toContext(this.requireActivity());
      FrameLayout frameLayout = new FrameLayout(context);
      // With a delegate, the frame receives window insets through ContextualCallback and gets the
      // controller's header view as its first child.
      if (this.delegate != null) {
         BottomSheetController controller = this.delegate;
         ContextualCallback callback = new ContextualCallback(controller, 8);
         ViewCompat.setOnApplyWindowInsetsListener(frameLayout, callback);
         frameLayout.addView(this.delegate.createHeaderView(context));
      }

      Optional contentOptional = this.getContentOptional();
      ImageEventConsumer imageEventConsumer = new ImageEventConsumer(frameLayout, 12);
      // When content is present, its ContainerViewHelper is initialised with the view held by an
      // ImageEventConsumer built around the frame.
      if (contentOptional.isPresent()) {
         Object helper = contentOptional.get();
         Object consumerView = imageEventConsumer.value;
         ((ContainerViewHelper)helper).initViewContext((View)consumerView);
      }

      // The frame is both returned and stored, so runWhenLaidOut has a view to post to.
      this.containerLayout = frameLayout;
      return (View)frameLayout;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Runs after superclass teardown; LoggingCallback resets its logger here.
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         ((SheetActionCallback)iterator.next()).onReset();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detaches the controller's listeners and drops the view and dialog references, so none
      // outlives the view. After this, runWhenLaidOut dismisses instead of posting.
      if (this.delegate != null) {
         this.delegate.detachSheetListeners();
      }

      this.rootLayout = null;
      this.dialog = null;
      this.containerLayout = null;
   }

   @Override
   public void onPause() {
      super.onPause();
      Dialog shownDialog = this.getDialog();
      Window window;
      // Hides the soft keyboard when a view in the dialog window has focus, so the keyboard does
      // not stay up after the sheet pauses.
      if (shownDialog != null) {
         window = shownDialog.getWindow();
         if (window != null) {
            View currentFocusedView = window.getCurrentFocus();
            if (currentFocusedView != null) {
               InputMethodManager imm = (InputMethodManager)this.requireContext().getSystemService("input_method");
               if (imm != null) {
                  imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
               }
            }
         }
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBoolean("BaseBottomSheetDialogFragment.peekHeightEnabled", this.peekHeightEnabled);
      outState.putBoolean("BaseBottomSheetDialogFragment.shouldSkipCollapsed", this.shouldSkipCollapsed);
      outState.putInt("BaseBottomSheetDialogFragment.largeFormWidthDp", this.largeFormWidthDp);
      String key = "BaseBottomSheetDialogFragment.sheetTheme";
      int theme = this.sheetTheme;
      // The theme is saved minus one (1 becomes 0), which is the form onCreate passes to
      // sheetThemeForOrdinal.
      int savedIndex = theme - 1;
      if (theme == 0) {
         throw null;
      }

      outState.putInt(key, savedIndex);
      // The fragment-scoped view model survives configuration recreation, which lets onCreate add
      // these callbacks back.
      SeenIdSet seenIdSet = (SeenIdSet) (new ViewModelProvider(this)).get(SeenIdSet.class);
      seenIdSet.ids.addAll(callbacks);
   }

   /**
    * Does not check for duplicates, so a callback added twice is notified twice.
    */
   public final void addCallback(SheetActionCallback cb) {
      this.callbacks.add(cb);
   }

   final void applyFormWidth(BottomSheetBehavior behavior, Activity activity) {
      int screenWidthDp = DisplayUtils.getScreenWidthDp(activity);
      // The default rule applies below 600 dp or without a custom width. It caps the width at a
      // dimension resource from 600 dp up, and sets -1, the behavior's no-limit value, below that.
      // This only happens with a delegate. Example: a custom width of 720 on a 900 dp screen gives
      // min(720, 900) = 720 dp, converted to pixels; on a 500 dp screen the result is -1.
      if (this.largeFormWidthDp <= 0 || screenWidthDp < 600) {
         if (this.delegate != null) {
            behavior.setMaxWidth(screenWidthDp >= 600 ? activity.getResources().getDimensionPixelSize(2131165447) : -1);
         }

      } else {
         int widthDp = this.largeFormWidthDp;
         behavior.setMaxWidth(DisplayUtils.dpToPx(activity.getResources().getDisplayMetrics(), Math.min(widthDp, screenWidthDp)));
      }
   }

   public final void runWhenLaidOut() {
      ViewGroup layout = this.containerLayout;
      // With no container (the view was never created or is already destroyed) the sheet is
      // dismissed allowing state loss, since a plain dismiss can throw after state is saved.
      // Otherwise DeferredAction2 is posted to run on a later main-thread turn.
      if (layout == null) {
         this.dismissAllowingStateLoss();
      } else {
         layout.post((Runnable)(new DeferredAction2(this, 2)));
      }

   }

   public final void setCancelableOnTouchOutside(boolean cancel) {
      Dialog currentDialog = this.dialog;
      if (currentDialog != null) {
         currentDialog.setCanceledOnTouchOutside(cancel);
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      FragmentActivity suwActivity = this.requireActivity();
      // Without a delegate, the superclass dialog is used and the dialog field stays null.
      if (this.delegate == null) {
         return super.onCreateDialog(savedInstanceState);
      } else {
         FragmentActivity hostActivity = this.delegate.host.requireActivity();
         int navigationBarColor = hostActivity.getWindow().getNavigationBarColor();
         BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(hostActivity, 2132084640);
         Window window = bottomSheetDialog.getWindow();
         // Below API 29, the sheet window copies the host activity's navigation bar color.
         if (window != null && Build.VERSION.SDK_INT < 29) {
            window.setNavigationBarColor(navigationBarColor);
         }

         this.dialog = bottomSheetDialog;
         bottomSheetDialog.setOnShowListener(new ClickHandler4(this, suwActivity, 5, null));
         BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.getBehavior();
         // Skip-collapsed and the width cap are applied to the behavior before the dialog is
         // returned.
         bottomSheetBehavior.setSkipCollapsed(this.shouldSkipCollapsed);
         applyFormWidth(bottomSheetBehavior, suwActivity);
         return bottomSheetDialog;
      }
   }
}
