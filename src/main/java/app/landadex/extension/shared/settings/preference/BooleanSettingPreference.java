package app.landadex.extension.shared.settings.preference;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;

/**
 * Switch for a boolean setting. The preference key is the setting's key, so the switch saves the
 * value that {@link app.landadex.extension.shared.settings.BooleanSetting#get()} reads.
 */
@SuppressWarnings({"deprecation", "unused"})
public class BooleanSettingPreference extends SwitchPreference {
    public BooleanSettingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BooleanSettingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BooleanSettingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BooleanSettingPreference(Context context) {
        super(context);
    }

    /**
     * Shows the stored value each time the row is bound, since code may save the setting while
     * the screen is open.
     */
    @Override
    protected void onBindView(View view) {
        boolean stored = getPersistedBoolean(isChecked());
        if (stored != isChecked()) {
            // setChecked rebinds the row, which then finds both values equal.
            setChecked(stored);
        }
        super.onBindView(view);
    }
}
