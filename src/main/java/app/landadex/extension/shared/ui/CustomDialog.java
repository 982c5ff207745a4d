package app.landadex.extension.shared.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.theme.ThemeUtils;

/**
 * Dialogs of the extension: a rounded panel in the app's colors with a title, an optional
 * message and input field, and a row of buttons as its last child.
 */
public final class CustomDialog {
    private static final float CORNER_RADIUS_DP = 28;
    private static final float BUTTON_CORNER_RADIUS_DP = 20;
    private static final float TITLE_TEXT_SIZE_SP = 18;
    private static final float MESSAGE_TEXT_SIZE_SP = 15;
    private static final float BUTTON_TEXT_SIZE_SP = 14;

    /**
     * Share of the screen's width that a dialog takes.
     */
    private static final float WIDTH_FRACTION = 0.9f;

    private CustomDialog() {
    }

    /**
     * Creates a dialog, not shown yet. A button runs its callback, then closes the dialog; the
     * neutral button closes it only if dismissDialogOnNeutralClick is set.
     *
     * @param title                       Title, or null for none.
     * @param message                     Message below the title, or null for none.
     * @param inputField                  Field placed below the message, or null for none.
     * @param okButtonText                Label of the OK button, or null for the system's "OK".
     * @param onOkClick                   Callback of the OK button, or null for no OK button.
     * @param onCancelClick               Callback of the cancel button, or null for no cancel
     *                                    button.
     * @param neutralButtonText           Label of the neutral button, or null for none.
     * @param onNeutralClick              Callback of the neutral button, or null for none.
     * @return The dialog and its main layout. The layout's last child is the row of buttons.
     */
    @NonNull
    public static Pair<Dialog, LinearLayout> create(
            @NonNull Context context,
            @Nullable CharSequence title,
            @Nullable CharSequence message,
            @Nullable EditText inputField,
            @Nullable CharSequence okButtonText,
            @Nullable Runnable onOkClick,
            @Nullable Runnable onCancelClick,
            @Nullable CharSequence neutralButtonText,
            @Nullable Runnable onNeutralClick,
            boolean dismissDialogOnNeutralClick) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(Dim.dp20, Dim.dp20, Dim.dp20, Dim.dp16);
        layout.setBackground(createRoundedBackground(CORNER_RADIUS_DP,
                ThemeUtils.getAppBackgroundColor()));

        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TITLE_TEXT_SIZE_SP);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(ThemeUtils.getDialogTextColor());
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(titleView, marginBelow(Dim.dp16));
        }

        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextSize(MESSAGE_TEXT_SIZE_SP);
            messageView.setTextColor(ThemeUtils.getDialogTextColor());
            layout.addView(messageView, marginBelow(Dim.dp16));
        }

        if (inputField != null) {
            layout.addView(inputField, marginBelow(Dim.dp16));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        if (neutralButtonText != null && onNeutralClick != null) {
            buttons.addView(createButton(context, dialog, neutralButtonText, onNeutralClick,
                    false, dismissDialogOnNeutralClick), buttonParams());
        }
        // The space pushes the cancel and OK buttons to the end of the row.
        buttons.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        if (onCancelClick != null) {
            LinearLayout.LayoutParams params = buttonParams();
            params.leftMargin = Dim.dp8;
            buttons.addView(createButton(context, dialog,
                    context.getString(android.R.string.cancel), onCancelClick,
                    false, true), params);
        }
        if (onOkClick != null) {
            LinearLayout.LayoutParams params = buttonParams();
            params.leftMargin = Dim.dp8;
            buttons.addView(createButton(context, dialog,
                    okButtonText != null ? okButtonText : context.getString(android.R.string.ok),
                    onOkClick, true, true), params);
        }
        layout.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout draws its own rounded background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = Math.round(context.getResources().getDisplayMetrics().widthPixels
                    * WIDTH_FRACTION);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new Pair<>(dialog, layout);
    }

    /**
     * @param dialog           Dialog that the button closes, or null for none.
     * @param onClick          Run on a click before the dialog closes, or null for nothing.
     * @param isOkButton       If the button is filled with the app's foreground color, as the
     *                         main action of a dialog; otherwise it is a shade of the background.
     * @param dismissDialog    If a click closes the dialog.
     */
    @NonNull
    public static Button createButton(@NonNull Context context, @Nullable Dialog dialog,
                                      @NonNull CharSequence text, @Nullable Runnable onClick,
                                      boolean isOkButton, boolean dismissDialog) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextSize(BUTTON_TEXT_SIZE_SP);
        button.setAllCaps(false);
        button.setSingleLine(true);
        button.setPadding(Dim.dp16, 0, Dim.dp16, 0);
        int background = ThemeUtils.getAppBackgroundColor();
        int foreground = ThemeUtils.getAppForegroundColor();
        if (isOkButton) {
            button.setTextColor(background);
            button.setBackground(createRoundedBackground(BUTTON_CORNER_RADIUS_DP, foreground));
        } else {
            button.setTextColor(foreground);
            button.setBackground(createRoundedBackground(BUTTON_CORNER_RADIUS_DP,
                    Utils.adjustColorBrightness(background, 0.9f, 1.2f)));
        }
        button.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
            if (dismissDialog && dialog != null) {
                dialog.dismiss();
            }
        });
        return button;
    }

    /**
     * @return A rectangle filled with the color, its corners rounded by radiusDp.
     */
    @NonNull
    public static ShapeDrawable createRoundedBackground(float radiusDp, int color) {
        ShapeDrawable drawable = new ShapeDrawable(
                new RoundRectShape(Dim.roundedCorners(radiusDp), null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }

    private static LinearLayout.LayoutParams marginBelow(int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = margin;
        return params;
    }

    private static LinearLayout.LayoutParams buttonParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Dim.dp36);
    }

    /**
     * Builds a dialog through {@link #create}, adding views above its buttons.
     */
    public static final class Builder {
        private final Context context;
        private final List<Pair<View, LinearLayout.LayoutParams>> contents = new ArrayList<>();
        @Nullable
        private CharSequence title;
        @Nullable
        private CharSequence message;
        @Nullable
        private CharSequence okButtonText;
        @Nullable
        private Runnable onOkClick;
        @Nullable
        private Runnable onCancelClick;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(@Nullable CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Adds an OK button with the given label that only closes the dialog.
         */
        public Builder setOkButton(@NonNull CharSequence text) {
            return setOkButton(text, () -> {
            });
        }

        /**
         * Adds an OK button labeled with the system's "OK".
         */
        public Builder setOkButton(@NonNull Runnable onClick) {
            return setOkButton(null, onClick);
        }

        public Builder setOkButton(@Nullable CharSequence text, @NonNull Runnable onClick) {
            this.okButtonText = text;
            this.onOkClick = onClick;
            return this;
        }

        /**
         * Adds a cancel button that only closes the dialog.
         */
        public Builder setCancelButton() {
            return setCancelButton(() -> {
            });
        }

        public Builder setCancelButton(@NonNull Runnable onClick) {
            this.onCancelClick = onClick;
            return this;
        }

        /**
         * Adds a view below the message, above the buttons. Views appear in the order added.
         */
        public Builder addContent(@NonNull View view, @NonNull LinearLayout.LayoutParams params) {
            contents.add(new Pair<>(view, params));
            return this;
        }

        public void show() {
            Pair<Dialog, LinearLayout> dialog = create(context, title, message, null,
                    okButtonText, onOkClick, onCancelClick, null, null, false);
            LinearLayout layout = dialog.second;
            for (Pair<View, LinearLayout.LayoutParams> content : contents) {
                // The buttons stay the last child.
                layout.addView(content.first, layout.getChildCount() - 1, content.second);
            }
            dialog.first.show();
        }
    }
}
