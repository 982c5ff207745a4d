/*
 * Restyles an AdLayoutBuilder's alert dialog when it is shown. Outside the light theme it recolors
 * the negative button and gives the positive button a color list that changes when the button is
 * disabled. The UiConfig then decides whether the button labels keep their case and whether a
 * custom window background is applied.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.Button;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AdLayoutBuilder dialogHolder;
    public final boolean lightTheme;
    public final Context context;
    public final UiConfig settings;

    public DialogShowListener(AdLayoutBuilder dialogHolder, boolean lightTheme, Context context,
            UiConfig settings) {
        this.dialogHolder = dialogHolder;
        this.lightTheme = lightTheme;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CompatAlertDialog dialog = (CompatAlertDialog) this.dialogHolder.dialog;
        // -2 and -1 are the DialogInterface negative and positive button constants.
        Button dismissBtn = dialog.getButton(-2);
        Button actionBtn = dialog.getButton(-1);
        if (!this.lightTheme) {
            Context ctx = this.context;
            int attrColor = CommonUtils3.getColorAttr(ctx, 2130970964);
            dismissBtn.setTextColor(attrColor);

            // State lists are matched in order: the first entry matches a disabled button, and the
            // empty second entry catches everything else, so enabled buttons get enabledColor.
            int[][] stateSet = new int[2][];
            stateSet[0] = new int[] { -android.R.attr.state_enabled };
            stateSet[1] = new int[0];

            int disabledColor = CommonUtils3.getColorAttr(ctx, 2130971053);
            int enabledColor = CommonUtils3.getColorAttr(ctx, 2130970964);
            int[] colors = new int[2];
            colors[0] = disabledColor;
            colors[1] = enabledColor;

            ColorStateList colorStateList = new ColorStateList(stateSet, colors);
            actionBtn.setTextColor(colorStateList);
        }
        UiConfig settings = this.settings;
        if (settings.isSupported()) {
            dismissBtn.setAllCaps(false);
            actionBtn.setAllCaps(false);
        }
        if (((FeatureFlags) settings.state).hasPresentOption()) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                Drawable bgDrawable = dialog.getContext().getDrawable(2131230917);
                // getClass throws NullPointerException if no drawable was loaded, instead of
                // passing null on to the window.
                bgDrawable.getClass();
                dialogWindow.setBackgroundDrawable(bgDrawable);
            }
        }
    }
}
