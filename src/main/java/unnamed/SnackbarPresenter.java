/*
 * Shows SnackbarData as a Material Snackbar attached to anchorView, or else to the lazily provided
 * view, and falls back to a toast when neither exists. show first drops a model whose tag equals
 * the previous one. It then builds the snackbar, wires the model's event and action listeners,
 * settles the duration, styles it, clears the model and shows it. A SnackbarShownCallback feeds
 * each shown and dismissed snackbar into the callbacks processor, so subscribers can follow the
 * latest one.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.landadex.extension.shared.patches.CustomFontPatch;
import com.google.android.material.snackbar.Snackbar;
import dagger.Lazy;

public final class SnackbarPresenter implements SnackbarController {
    @Override
    public SnackbarBuilder createBuilder() {
        return newBuilder();
    }

    public static SnackbarBuilder2 newBuilder() {
        SnackbarBuilderImpl builder = new SnackbarBuilderImpl();
        // -1 marks an unset duration. show turns it into 3500 ms when there is an action, and
        // passes 0 rather than 1 on the toast fallback.
        builder.setDurationValue(-1);
        builder.setCounterfactualFlag();
        builder.setRateLimitedFlag();
        return (builder);
    }

    public final BehaviorProcessor callbacks;
    public final Context context;
    private final Lazy viewProvider;
    /**
     * When set, it wins over the provided view and also keeps the toast fallback from being used.
     * clearAnchor resets it.
     */
    public View anchorView = null;
    public Snackbar currentSnackbar;
    /**
     * Tag of the last model accepted by show. It is assigned only there, before the toast or
     * snackbar choice, so a toast counts too.
     */
    private Object currentModel;

    public SnackbarPresenter(final Context context, final Lazy provider2) {
        this.callbacks = BehaviorProcessor.create();
        this.context = context;
        this.viewProvider = provider2;
    }

    public final void dismiss() {
        final Snackbar currentSnackbar = this.currentSnackbar;
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
    }

    public final void clearAnchor() {
        this.anchorView = null;
    }

    @Override
    public void show(SnackbarData model) {
        Object tag = model instanceof SnackbarModel ?
                ((SnackbarModel) model).tag :
                null;
        // When the same non-null tag arrives twice in a row, the second call returns at once. A
        // null tag always passes, because currentModel is then null or unequal to null. That null
        // tag also replaces the stored one, so the next tagged model is shown.
        if (this.currentModel == null || !this.currentModel.equals(tag)) {
            this.currentModel = tag;

            // Uses toast when SnackbarPresenter is not properly configured to display Snackbars.
            if ((this.viewProvider == null ||
                    (this.viewProvider.get()) == null) &&
                    this.anchorView == null) {
                UiUtil.showToastText(this.context, model.getText(),
                        model.getDuration() != -1 ?
                                1 :
                                0);
                return;
            }

            // Build and show Snackbar.
            final View view = (this.anchorView != null) ?
                    this.anchorView :
                    ((View) this.viewProvider.get());
            final Snackbar make = Snackbar.make(view, model.getText(), model.getDuration());
            // Any listener already on the snackbar is detached before being replaced.
                // The layout listener is added only when the view is already attached. The
                // attach-state listener is always added.
            make.setAnchorView(view);

            // Allow interaction with Snackbar.
            final ReelRenderer2 eventListener = model.getEventListener();
            // Attached only when the model supplies an event listener.
            if (eventListener != null) {
                make.addCallback(new SnackbarActionCallback(eventListener, model));
            }
            boolean hasAction = false;
            if (model.getActionListener() != null) {
                hasAction = true;
            }
            if (hasAction) {
                make.setAction(model.getActionText(), model.getActionListener());
                // An action with no explicit duration gets 3500 ms. With accessibility enabled the
                // duration becomes -2 (Snackbar.LENGTH_INDEFINITE), overriding both because this
                // check runs last.
                if (model.getDuration() == -1) {
                    make.setDuration(3500);
                }
                if (AccessibilityUtil.isEnabled(this.context)) {
                    make.setDuration(-2);
                }
            }
            if (model instanceof SnackbarModel) {
                int style = ((SnackbarModel) model).style;
                // Style 0 is treated as 1, and models that are not a SnackbarModel always use 1.
                this.styleSnackbar(make, hasAction, (style == 0) ?
                        1 :
                        style);
            } else {
                this.styleSnackbar(make, hasAction, 1);
            }
            this.currentSnackbar = make;

            // clear() runs only after every getter on the model has been read above.
            model.clear();
            if (this.currentSnackbar != null) {
                this.currentSnackbar.addCallback(new SnackbarShownCallback(this));
                this.currentSnackbar.show();
            }
        }
    }

    /**
     * Zeroes the snackbar's paddings and replaces its margins, background and text colors with
     * resource and theme values.
     */
    private void styleSnackbar(Snackbar snackbar, boolean hasAction, int style) {
        final View view = snackbar.getView();
        final TextView textView = view.findViewById(R.id.snackbar_text);
        final TextView textView2 = view.findViewById(R.id.snackbar_action);
        view.setPadding(0, 0, 0, 0);
        textView.setPadding(0, 0, 0, 0);

        // Handle margins for text view and action taken view.
        final Context context = this.context;
        final int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131168453);
        final int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(2131168450);
        final ViewGroup.MarginLayoutParams marginLayoutParams =
                ((LinearLayout.LayoutParams) textView.getLayoutParams());
        if (marginLayoutParams != null) {
            marginLayoutParams.setMarginStart(dimensionPixelSize);
            // The message gets no end margin when an action button follows it. The action gets the
            // second size on both sides.
            marginLayoutParams.setMarginEnd((true == hasAction) ?
                    0 :
                    dimensionPixelSize);
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams2 =
                ((LinearLayout.LayoutParams) textView2.getLayoutParams());
        if (marginLayoutParams2 != null) {
            marginLayoutParams2.setMarginStart(dimensionPixelSize2);
            marginLayoutParams2.setMarginEnd(dimensionPixelSize2);
        }

        // One TypedValue is reused. Each resolveAttribute overwrites resourceId just before it is
        // read.
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = context.getTheme();

        // Set the background.
        theme.resolveAttribute(2130970102, typedValue, true);
        // Style 3 uses its own drawable, untinted. Every other style gets the other drawable,
        // tinted with the theme color resolved above.
        final Drawable drawable = (style == 3) ?
                context.getDrawable(2131232108) :
                context.getDrawable(2131232107);
        drawable.getClass();
        if (style != 3) {
            drawable.setTint(context.getColor(typedValue.resourceId));
        }
        final int dynamicThemePrefVisibility = DynamicThemeHelper.dynamicThemePrefVisibility;
        view.setBackground(drawable);

        // Set the snackbar text.
        theme.resolveAttribute(2130970103, typedValue, true);
        textView.setTextColor(context.getColor(typedValue.resourceId));
        textView.setTypeface(CustomFontPatch.getDefaultTypeface());

        // Set the snackbar action taken button.
        theme.resolveAttribute(2130970101, typedValue, true);
        textView2.setTextColor(context.getColor(typedValue.resourceId));
        // The action label keeps its own casing instead of being shown in capitals.
        textView2.setAllCaps(false);
    }
}
