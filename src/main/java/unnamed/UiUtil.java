/*
 * Static helpers for Android views: window and display-cutout insets, themed and tinted drawables,
 * soft keyboard and toast calls, activity and fragment-manager state checks, view ancestry, and an
 * RxJava stream of window insets for a view.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import androidx.core.graphics.Insets;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

import io.reactivex.ObservableTransformer;

import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public final class UiUtil
{
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/ui/UiUtil");
    public static RenderScriptCompat uiDelegate;

    /**
     * resolveRefs is true, so a reference to another float resource yields the target's value.
     */
    public static float getFloatResource(Resources res, int id) {
        TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        return value.getFloat();
    }

    /**
     * Each side is the larger of the system inset and the cutout inset, and the cutout counts as
     * zero when it has no bounding rects; e.g. system top 63 and cutout top 80 give top 80, while
     * system bottom 126 beats cutout bottom 0.
     */
    public static Rect getClampedInsets(InsetsSnapshot insetsSnapshot) {
        CutoutInsets cutoutInsets = insetsSnapshot.cutout;
        int displayCutoutLeft = 0;
        int displayCutoutTop = 0;
        int displayCutoutRight = 0;
        int displayCutoutBottom = 0;
        if (!cutoutInsets.boundingRects.isEmpty()) {
            displayCutoutLeft = cutoutInsets.getBoundingLeft();
            displayCutoutTop = cutoutInsets.getBoundingTop();
            displayCutoutRight = cutoutInsets.safeInsets.right;
            displayCutoutBottom = cutoutInsets.safeInsets.bottom;
        }

        Rect systemInsets = insetsSnapshot.systemInsets;
        return new Rect(
            Math.max(systemInsets.left, displayCutoutLeft),
            Math.max(systemInsets.top, displayCutoutTop),
            Math.max(systemInsets.right, displayCutoutRight),
            Math.max(systemInsets.bottom, displayCutoutBottom)
        );
    }

    /**
     * The Rect only carries the four inset sizes, not coordinates.
     */
    public static Rect toRect(Insets insets) {
        return new Rect(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * An id of 1 selects one theme attribute and any other id the other; the TypedArray is
     * recycled after reading, and the result is null when the theme leaves the attribute unset.
     */
    public static Drawable getThemedDrawable(Context context, int id) {
        int arg = id != 1 ? 2130970370 : 2130970371;
        TypedArray arr = context.obtainStyledAttributes(new int[]{arg});
        Drawable drawable = arr.getDrawable(0);
        arr.recycle();
        return drawable;
    }

    /**
     * Inflating a ViewStub replaces it in the hierarchy, so later calls no longer find a stub
     * under id1 and fall through to looking up id2.
     */
    public static View findViewOrInflate(View root, int id1, int id2) {
        View found = root.findViewById(id1);
        return found instanceof ViewStub ? ((ViewStub) found).inflate() : root.findViewById(id2);
    }

    /**
     * Returns empty insets and an empty rect list when the view has no root window insets, as
     * before attachment, or no cutout.
     */
    public static CutoutInsets getDisplayCutoutInsets(View view) {
        DisplayCutout cutout;
        WindowInsets windowInsets = view.getRootWindowInsets();
        cutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
        return cutout == null ? new CutoutInsets(new Rect(), ImmutableList.copyOf(ImmutableList.of())) :
            new CutoutInsets(
                new Rect(
                    cutout.getSafeInsetLeft(),
                    cutout.getSafeInsetTop(),
                    cutout.getSafeInsetRight(),
                    cutout.getSafeInsetBottom()
                ),
                ImmutableList.copyOf(cutout.getBoundingRects())
            );
    }

    public static Observable observeAttachState(View view, ObservableTransformer transformer) {
        LifecycleEmitter havingView = new LifecycleEmitter(view, 2);
        Observable observable = new LifecycleObservable(havingView);
        Function2 key = ObservableDefaults.identityFunction;
        return observable.compose(transformer);
    }

    /**
     * Falls back to the decor view when nothing has focus, since any view in the window supplies
     * the window token needed to hide the keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        View v = activity.getCurrentFocus();
        if (v == null)
            v = activity.getWindow().getDecorView();
        if (v != null)
            hideSoftInput(v);
    }

    public static void hideSoftInput(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    /**
     * A collapsed selection at the text length puts the caret after the last character.
     */
    public static void moveCursorToEnd(EditText editText) {
        Editable editable = editText.getText();
        Selection.setSelection(editable, editable.length());
    }

    /**
     * A DualLayerDrawable already built for this tintAttr is set as is. Without a themed tint the
     * user background is used alone, and without a user background the tint is used alone. An
     * existing DualLayerDrawable is unwrapped to its base first so layers are not nested. Apart
     * from the reuse case, backgrounds go through AndroidUtils.setBackgroundKeepPadding.
     */
    public static void setBackgroundWithTint(View view, Drawable userBackground, int tintAttr) {
        if ((userBackground instanceof DualLayerDrawable) && ((DualLayerDrawable) userBackground).inset == tintAttr) {
            view.setBackground(userBackground);
            return;
        }

        Drawable tint = getThemedDrawable(view.getContext(), tintAttr);

        if (tint == null) {
            AndroidUtils.setBackgroundKeepPadding(view, userBackground);
            return;
        }

        if (userBackground == null) {
            AndroidUtils.setBackgroundKeepPadding(view, tint);
            return;
        }

        if (userBackground instanceof DualLayerDrawable)
            userBackground = ((DualLayerDrawable) userBackground).base;

        Drawable dual = new DualLayerDrawable(userBackground, tint, tintAttr);
        AndroidUtils.setBackgroundKeepPadding(view, dual);
    }

    /**
     * Flag 1 is InputMethodManager.SHOW_IMPLICIT; a null view does nothing.
     */
    public static void showSoftInput2(View view) {
        if (view != null)
            ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
    }

    /**
     * Uses the application context, so the toast does not hold on to the passed context; a null
     * context shows nothing.
     */
    public static void showToast(Context context, int text, int duration) {
        if (context != null)
            Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    /**
     * Same as showToast, but takes text instead of a string resource id.
     */
    public static void showToastText(Context context, CharSequence text, int duration) {
        if (context != null)
            Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    /**
     * Null gives false; a non-null context must be an Activity to pass checkArgument, and it
     * counts as alive only while neither destroyed nor finishing.
     */
    public static boolean isActivityAlive(Context context) {
        boolean isAlive = false;
        if (context != null) {
            Preconditions.checkArgument(context instanceof Activity);
            Activity activity = (Activity) context;
            isAlive = !activity.isDestroyed() && !activity.isFinishing();
        }
        return isAlive;
    }

    /**
     * Returns true when the first argument is the second or one of its View ancestors, walking up
     * from the second and stopping at the first non-View parent. If the first argument is not a
     * ViewParent, only identity counts. E.g. isDescendantOf(scrollView, buttonInsideIt) is true.
     */
    public static boolean isDescendantOf(View child, View parent) {
        if (child instanceof ViewParent) {
            ViewParent childParent = (ViewParent) child;
            while (parent != null) {
                if (parent == childParent) {
                    return true;
                }
                if (!(parent.getParent() instanceof View))
                    break;
                parent = (View) parent.getParent();
            }
        } else if (parent == child) {
            return true;
        }

        return false;
    }

    /**
     * Requires a live context that is a FragmentActivity, since it is cast before its fragment
     * manager is checked.
     */
    public static boolean isActivityFragmentTransactionAllowed(Context context) {
        return !isActivityAlive(context) ?
            false :
            isFragmentTransactionAllowed(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Transactions are refused once state is saved or the manager is destroyed, and each refusal
     * logs a warning.
     */
    public static boolean isFragmentTransactionAllowed(FragmentManager fragmentManager) {
        fragmentManager.getClass();
        boolean allowed = !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed();
        if (!allowed) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite(
                "com/google/android/libraries/youtube/common/ui/UiUtil",
                "isFragmentTransactionAllowed",
                623,
                "UiUtil.java"
            )).log("Fragment transaction is not allowed.");
        }
        return allowed;
    }

    /**
     * Returns false when WindowInsets2.get gives null for the root view.
     */
    public static boolean isDarkThemeRoot(View view) {
        View root = view.getRootView();
        int defaultValue = InsetsCompatConstants.defaultValue;
        Optional visibility = WindowInsets2.get(root);
        return visibility != null && visibility.isVisible();
    }

    /**
     * mutate keeps the color filter off other drawables sharing the same loaded state; SRC_IN
     * recolors every drawn pixel to the attribute color while keeping its alpha.
     */
    public static Drawable getTintedDrawable(Context context, int id) {
        Drawable drawable = context.getDrawable(id);
        int color = CommonUtils3.getColorAttr(context, 2130971054);
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static void setTextOrHide(TextView textView, CharSequence text) {
        textView.setText(text);
        // 8 is View.GONE and 0 is View.VISIBLE, so null or empty text hides the view.
        int visibility = TextUtils.isEmpty(text) ? 8 : 0;
        textView.setVisibility(visibility);
    }

    /**
     * The initial state uses real system window insets only on API 29 and above when the view is
     * attached. The cutout part always starts empty, and in every other case all rects are empty
     * and the flag is false.
     */
    public static Observable computeInsetsFlow(final View view, final boolean flag) {
        WindowInsetsState state;
        if (Build.VERSION.SDK_INT >= 29 && view.getRootWindowInsets() != null) {
            Rect systemInsets;
            if (Build.VERSION.SDK_INT >= 29) {
                WindowInsets windowInsets = view.getRootWindowInsets();
                windowInsets.getClass();
                systemInsets = WindowInsetsUtil.copyRect(windowInsets.getSystemWindowInsets());
            } else {
                systemInsets = new Rect();
            }
            state = new WindowInsetsState(
                new InsetsSnapshot(
                    systemInsets,
                    new CutoutInsets(new Rect(), ImmutableList.copyOf(ImmutableList.of())),
                    WindowInsetsUtil.getViewInsets(view),
                    WindowInsetsUtil.getViewPadding(view),
                    isDarkThemeRoot(view)
                )
            );
        } else {
            state = new WindowInsetsState(
                new InsetsSnapshot(
                    new Rect(),
                    new CutoutInsets(new Rect(), ImmutableList.copyOf(ImmutableList.of())),
                    new Rect(),
                    new Rect(),
                    false
                )
            );
        }
        // A serialized BehaviorProcessor seeded with that state replays the latest value to each
        // new subscriber and accepts emissions from several threads.
        FlowableProcessor queue = BehaviorProcessor.createDefault(state).toSerialized();
        Observable mapped = queue.mapWith(new InsetsConsumer(flag, queue, view));
        // viewTask is passed both inside the error handler and as a separate callback.
        TaskDispatcher4 viewTask = new TaskDispatcher4(view, 3);
        return mapped
            .withCallbacks(FutureTransformer.defaultConsumer, new ErrorHandler(viewTask), viewTask, FutureTransformer.defaultAction)
            .ignore()
            .asAsync()
            .build();
    }
}
