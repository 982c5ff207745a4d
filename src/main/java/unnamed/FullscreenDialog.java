/*
 * Dialog that draws edge to edge on API 29 and newer, making the navigation bar transparent and
 * setting system UI flags on its content view. When built with a TasteBuilderFragment, it
 * registers a DialogBackCallback so the first back press logs through that fragment before the
 * dialog's usual back handling.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import androidx.activity.OnBackPressedCallback;

public final class FullscreenDialog extends AppCompatDialog {
    public final TasteBuilderFragment fragment;
    OnBackPressedCallback backCallback;

    public FullscreenDialog(Context context, int themeResId, TasteBuilderFragment fragment) {
        super(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            Window window = this.getWindow();
            if (window != null) {
                Context context = this.getContext();
                window.setNavigationBarColor(context.getColor(android.R.color.transparent));
            }
        }

        FullscreenDialog dialogInstance = this;
        // The callback starts enabled only when a fragment exists, so a dialog without one keeps
        // plain back behavior.
        OnBackPressedCallback callback = new DialogBackCallback(this, this.fragment != null);
        this.backCallback = callback;
        // The dialog is passed as lifecycle owner, tying the callback's registration to the
        // dialog's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(dialogInstance, callback);
        return;
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        if (Build.VERSION.SDK_INT >= 29) {
            // The flags are set only on API 29 and newer, matching the navigation bar change in
            // onCreate.
            view.setSystemUiVisibility(1792);
        }
    }
}
