/*
 * Builds a dialog fragment around a subclass-supplied content view, either set directly over a
 * window background drawable or wrapped in a full-width BottomSheetLayout inside a transparent,
 * dimmed, edge-to-edge window. In the wrapped case the window content view is padded from system
 * insets by PaddingInsetsListener, and onConfigurationChanged requests insets again so that
 * padding is recomputed. onStart registers this fragment as an ActionCallback with the visibility
 * logger and onStop removes it, so a callback through onAction dismisses the sheet only while it
 * is started; when impressions are logged, start creates an interaction and stop flushes the
 * logger.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BaseBottomSheetDialog extends DialogFragment implements ActionCallback {
   protected BaseBottomSheetDialog() {
   }

   /**
    * Gives the view a NonClickableDelegate, so accessibility services are offered a click action
    * while the node itself reports not clickable.
    */
   protected static final void setAccessibilityDelegate(View v) {
      ViewCompat.setAccessibilityDelegate(v, new NonClickableDelegate());
   }

   private static View findContentView(Window window) {
      return window.getDecorView().findViewById(android.R.id.content);
   }

   protected abstract View createContentView();

   @Override
   public final void onAction() {
      this.dismiss();
   }

   protected Drawable createBackgroundDrawable(Context context) {
      // getClass() throws NullPointerException when getDrawable returns null, so a missing
      // drawable fails here instead of inside setBackgroundDrawable.
      Drawable drawable = context.getDrawable(2131232014);
      drawable.getClass();
      return drawable;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      dialog.setTitle("");
      View content = this.createContentView();
      if (!this.useCustomLayout()) {
         dialog.setContentView(content);
         Window w = dialog.getWindow();
         if (w != null) {
            Drawable drawable = this.createBackgroundDrawable(this.requireContext());
            w.setBackgroundDrawable(drawable);
         }
      } else {
         // Custom layout path: the sheet fills the width and wraps its height, centred in a window
         // that is stretched to full screen below.
         BottomSheetLayout sheetLayout = new BottomSheetLayout(this.requireContext());
         dialog.setContentView(sheetLayout);
         sheetLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 17));
         sheetLayout.addView(content, new FrameLayout.LayoutParams(-1, -2, 17));
         if (this.shouldLogImpressions()) {
            Drawable drawable = this.createBackgroundDrawable(this.requireContext());
            sheetLayout.setBackground(drawable);
            // A clickable content view consumes taps on the sheet, so they do not reach the outer
            // content view whose click listener may dismiss.
            content.setClickable(true);
            setAccessibilityDelegate(content);
         }

         Window win = dialog.getWindow();
         if (win != null) {
            // A transparent window background leaves the sheet layout as the only painted surface,
            // with 0.6 dimming behind the whole window.
            ColorDrawable d = new ColorDrawable(0);
            win.setBackgroundDrawable(d);
            win.setLayout(-1, -1);
            win.setDimAmount(0.6F);
            // With decor fitting off the window draws under the system bars, which is why the
            // insets listener below adds the padding itself.
            WindowUtil.setDecorFitsSystemWindows(win, false);
            View inner = findContentView(win);
            if (inner != null) {
               int val = this.requireContext().getResources().getDimensionPixelSize(2131168101);
               PaddingInsetsListener insetsListener = new PaddingInsetsListener(val);
               ViewInsetsUtil.setWindowInsetsListener(inner, insetsListener);
               setAccessibilityDelegate(inner);
               // When cancelable, taps on the area around the sheet go to a
               // DispatchingClickListener built from this fragment with kind 11; otherwise both
               // those taps and outside touches are ignored.
               if (this.cancelable) {
                  DispatchingClickListener listener = new DispatchingClickListener(this, 11);
                  inner.setOnClickListener(listener);
               } else {
                  inner.setClickable(false);
                  dialog.setCanceledOnTouchOutside(false);
               }
            }
         }
      }

      return dialog;
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      Dialog dialog = this.dialog;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            View contentView = findContentView(window);
            if (contentView != null) {
               // Re-running the insets pass lets PaddingInsetsListener apply bar sizes that change
               // with orientation or configuration.
               contentView.requestApplyInsets();
            }
         }
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // The empty label must match the one used in onStop, or the removal will not pair with this
      // registration.
      this.getVisibilityLogger().addListener(this, "");
      if (this.shouldLogImpressions()) {
         this.getLogger().createInteraction(VisualElementTypes.forId(222112), this.getClientContext(), null);
      }

   }

   @Override
   public void onStop() {
      super.onStop();
      this.getVisibilityLogger().removeListener(this, "");
      if (this.shouldLogImpressions()) {
         LayersInteractionLogger loggerBlock = this.getLogger();
         loggerBlock.flush();
      }

   }

   protected abstract DownloadController getVisibilityLogger();

   protected abstract LayersInteractionLogger getLogger();

   protected abstract InnertubeContext getClientContext();

   protected abstract boolean useCustomLayout();

   protected abstract boolean shouldLogImpressions();
}
