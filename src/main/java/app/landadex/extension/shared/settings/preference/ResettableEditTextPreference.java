package app.landadex.extension.shared.settings.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

import app.landadex.extension.shared.StringRef;

/**
 * Text setting whose dialog also offers a reset button, which saves the default value.
 */
@SuppressWarnings({"deprecation", "unused"})
public class ResettableEditTextPreference extends EditTextPreference {
    /**
     * The default from the preference's {@code android:defaultValue}, or null for none.
     */
    private String defaultText;

    public ResettableEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ResettableEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResettableEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResettableEditTextPreference(Context context) {
        super(context);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        defaultText = a.getString(index);
        return defaultText;
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        if (defaultText == null) {
            return;
        }
        builder.setNeutralButton(StringRef.str("landadex_settings_reset"), (dialog, which) -> {
            // The reset value goes through the change listener like a typed one, which may
            // reject it.
            if (callChangeListener(defaultText)) {
                setText(defaultText);
            }
        });
    }
}
