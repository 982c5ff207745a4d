/*
 * Window-insets listener that fits a PopupController's action mode bar to the system insets and
 * then lets the view apply them as usual. While the bar is shown, the listener works out how much
 * of each side the content root handles itself. It sets the bar's left and right margins to the
 * rest of the inset of type mask 2, passes the remaining content insets into the bar, and may drop
 * the top inset. When the top inset changes, the insets are rebuilt with an SDK-specific builder
 * before ViewCompat applies them.
 */
package unnamed;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.graphics.Insets;
import androidx.core.view.ViewCompat;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.lang.reflect.Method;

final class InsetsApplier implements OnApplyWindowInsetsListener {
    final PopupController delegate;

    public InsetsApplier(PopupController popupInstance) {
        this.delegate = popupInstance;
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        // Two copies of the top inset are kept; the second may be set to 0 below, and a difference
        // between the two is what triggers rebuilding the insets.
        int originalTopInset = insets.getTopInset();

        int resolvedTopInset = insets.getTopInset();

        PopupController popupController = this.delegate;
        // Decides whether setLayoutParams is called. It is cleared once margin params are found
        // and set again only when a margin actually changes, so an unchanged bar avoids a
        // relayout.
        boolean consumed = true;

        if (popupController.actionModeView != null && popupController.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) popupController.actionModeView.getLayoutParams();
            consumed = false;

            if (popupController.actionModeView.isShown()) {
                // Both rects are allocated on first use and reused on every later call.
                if (popupController.insetsRect == null) {
                    popupController.insetsRect = new Rect();
                    popupController.localInsetsRect = new Rect();
                }

                Rect rect = popupController.insetsRect;
                Rect drawBounds = popupController.localInsetsRect;
                rect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());

                androidx.core.graphics.Insets resolvedInsets = insets.getInsets(2);
                View contentView = popupController.contentRoot;
                int sdkVersion = Build.VERSION.SDK_INT;

                // On API 29 and up, computeSystemWindowInsets rewrites rect to the insets left
                // over for the content root and fills drawBounds with the part the content root
                // handles locally.
                if (sdkVersion >= 29) {
                    Insets originalInsets = Insets.of(rect);
                    WindowInsets originalWindowInsets = new WindowInsets.Builder().setSystemWindowInsets(originalInsets).build();
                    WindowInsets processedWindowInsets = contentView.computeSystemWindowInsets(originalWindowInsets, drawBounds);
                    Insets processedInsets = processedWindowInsets.getSystemWindowInsets();
                    rect.set(processedInsets.left, processedInsets.top, processedInsets.right, processedInsets.bottom);
                } else {
                    // Older platforms only expose this computation through the hidden View method.
                    if (!ViewReflection.computeMethodFetched) {
                        // The flag is set before the lookup, so a missing method is looked up only
                        // once and later calls go straight to the null check.
                        ViewReflection.computeMethodFetched = true;
                        try {
                            ViewReflection.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!ViewReflection.computeFitSystemWindowsMethod.isAccessible()) {
                                ViewReflection.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                        }
                    }
                    Method computeMethod = ViewReflection.computeFitSystemWindowsMethod;
                    // If the method is absent or the call throws, rect keeps the raw insets and
                    // drawBounds keeps whatever the previous call left in it, which is all zeros
                    // on first use.
                    if (computeMethod != null) {
                        try {
                            computeMethod.invoke(contentView, rect, drawBounds);
                        } catch (Exception e) {
                        }
                    }
                }

                int drawnLeft = drawBounds.left;
                int drawnTop = drawBounds.top;
                int drawnRight = drawBounds.right;
                int drawnBottom = drawBounds.bottom;

                int leftDiff = resolvedInsets.left - drawnLeft;
                int topDiff = resolvedInsets.top - drawnTop;
                int rightDiff = resolvedInsets.right - drawnRight;
                int bottomDiff = resolvedInsets.bottom - drawnBottom;

                // Each margin is the target inset minus what the content already handles, clamped
                // at 0. A target left of 48 with 0 drawn gives a margin of 48, 48 drawn gives 0,
                // and 60 drawn also gives 0 rather than -12.
                androidx.core.graphics.Insets finalInsets = androidx.core.graphics.Insets.of(Math.max(0, leftDiff), Math.max(0, topDiff), Math.max(0, rightDiff), Math.max(0, bottomDiff));
                if (marginParams.leftMargin != finalInsets.left || marginParams.rightMargin != finalInsets.right) {
                    consumed = true;
                    marginParams.leftMargin = finalInsets.left;
                    marginParams.rightMargin = finalInsets.right;
                }

                // The bar receives the remaining insets minus its new side margins, with the top
                // unchanged; for example, a rect.left of 48 with a margin of 48 hands it 0 on the
                // left. The values go into its k, l and m fields, and then n() is called.
                int contentLeft = (rect.left - finalInsets.left);
                int contentTop = rect.top;
                int contentRight = (rect.right - finalInsets.right);

                ActionBarContextView contentHost = popupController.actionModeView;
                contentHost.k = contentLeft;
                contentHost.l = contentTop;
                contentHost.m = contentRight;
                contentHost.n();

                // Unless keepTopInset is set, a positive top inset is replaced by 0 in the insets
                // passed on.
                if (!popupController.keepTopInset && rect.top > 0) {
                    resolvedTopInset = 0;
                }
            }

            if (consumed) {
                popupController.actionModeView.setLayoutParams(marginParams);
            }
        }

        if (originalTopInset != resolvedTopInset) {
            int insetLeft = insets.getLeftInset();
            int insetRight = insets.getRightInset();
            int insetBottom = insets.getBottomInset();

            RectLayoutBuilder insetsBuilder;

            // The builder is chosen by the running SDK level, newest first, and is seeded with the
            // incoming insets. onCombined then supplies the left, right and bottom insets
            // unchanged together with the resolved top.
            if (Build.VERSION.SDK_INT >= 36) {
                insetsBuilder = new InsetsBuilderApi36(insets);
            } else if (Build.VERSION.SDK_INT >= 35) {
                insetsBuilder = new InsetsBuilderApi35(insets);
            } else if (Build.VERSION.SDK_INT >= 34) {
                insetsBuilder = new InsetsBuilderApi34(insets);
            } else if (Build.VERSION.SDK_INT >= 31) {
                insetsBuilder = new InsetsBuilderApi31(insets);
            } else if (Build.VERSION.SDK_INT >= 30) {
                insetsBuilder = new InsetsBuilderApi30(insets);
            } else if (Build.VERSION.SDK_INT >= 29) {
                insetsBuilder = new InsetsBuilderApi29(insets);
            } else {
                insetsBuilder = new InsetsBuilderBase(insets);
            }

            insetsBuilder.onCombined(androidx.core.graphics.Insets.of(insetLeft, resolvedTopInset, insetRight, insetBottom));
            insets = insetsBuilder.getSource();
        }

        // Hands the insets, rebuilt or not, to the view's default handling and returns that
        // result.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
