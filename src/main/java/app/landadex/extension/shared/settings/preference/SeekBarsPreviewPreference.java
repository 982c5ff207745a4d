package app.landadex.extension.shared.settings.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.IntegerSetting;
import app.landadex.extension.shared.ui.Dim;

/**
 * A preview followed by one slider per integer setting. Moving a slider saves its setting and
 * updates the preview with the current values.
 */
@SuppressWarnings({"deprecation", "unused"})
public abstract class SeekBarsPreviewPreference extends Preference {

    public SeekBarsPreviewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each slider saves its own setting; this row stores nothing.
        setPersistent(false);
    }

    /**
     * The settings, one slider each, in the order of {@link #getTitleKeys()}.
     */
    public abstract IntegerSetting[] getSettings();

    /**
     * String keys of the slider titles.
     */
    public abstract String[] getTitleKeys();

    /**
     * The preview, showing {@code settingValues} (one value per setting, in order).
     */
    public abstract View createPreview(Context context, int[] settingValues);

    /**
     * Shows the values in {@code settingValues}, which changed since the last call.
     */
    public abstract void updatePreview(View preview, int[] settingValues);

    @Override
    protected View onCreateView(ViewGroup parent) {
        Context context = getContext();
        IntegerSetting[] settings = getSettings();
        String[] titles = getTitleKeys();
        // The same array is passed to the preview on each update, so a preview may keep it.
        int[] values = new int[settings.length];
        for (int i = 0; i < settings.length; i++) {
            values[i] = SeekBarPreference.clampToRange(settings[i]);
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(Dim.dp16, Dim.dp12, Dim.dp16, Dim.dp12);

        View preview = createPreview(context, values);
        layout.addView(preview, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        updatePreview(preview, values);

        for (int i = 0; i < settings.length; i++) {
            addSlider(layout, settings[i], StringRef.str(titles[i]), values, i, preview);
        }
        return layout;
    }

    private void addSlider(LinearLayout layout, IntegerSetting setting, String title,
                           int[] values, int index, View preview) {
        Context context = layout.getContext();
        int[] range = SeekBarPreference.rangeOf(setting);
        int min = range[0];

        TextView titleView = new TextView(context);
        titleView.setPadding(0, Dim.dp8, 0, 0);
        layout.addView(titleView);

        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(range[1] - min);
        seekBar.setProgress(values[index] - min);
        titleView.setText(title + ": " + values[index]);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                values[index] = progress + min;
                titleView.setText(title + ": " + values[index]);
                updatePreview(preview, values);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Saved once the finger lifts, not on every step.
                setting.save(values[index]);
            }
        });
        layout.addView(seekBar);
    }
}
