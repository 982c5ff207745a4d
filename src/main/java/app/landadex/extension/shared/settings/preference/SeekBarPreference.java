package app.landadex.extension.shared.settings.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.landadex.extension.shared.settings.IntegerSetting;
import app.landadex.extension.shared.ui.Dim;

/**
 * Slider for an integer setting. The preference key is the setting's key, so the value the slider
 * saves is the one {@link IntegerSetting#get()} reads.
 * <p>
 * The range comes from the {@code android:min} and {@code android:max} attributes and is
 * remembered per key, so code reading the setting can keep its value inside the same range with
 * {@link #clampToRange(IntegerSetting)}.
 */
@SuppressWarnings({"deprecation", "unused"})
public class SeekBarPreference extends Preference {
    /**
     * Range of a slider whose XML gives none.
     */
    static final int DEFAULT_MIN = 0;
    static final int DEFAULT_MAX = 100;

    /**
     * Ranges of the sliders created so far, by setting key: {min, max}.
     */
    private static final Map<String, int[]> RANGES = new ConcurrentHashMap<>();

    private final int min;
    private final int max;
    private int value;

    public SeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int[] range = readRange(context, attrs);
        min = range[0];
        max = range[1];
        registerRange();
    }

    public SeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SeekBarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public SeekBarPreference(Context context) {
        this(context, null, 0, 0);
    }

    /**
     * The setting's value, moved into the range of its slider. Values saved by an older version
     * or by hand may lie outside it. Settings with no slider seen yet use 0 to 100.
     */
    public static int clampToRange(IntegerSetting setting) {
        int[] range = rangeOf(setting);
        int stored = setting.get();
        return Math.max(range[0], Math.min(range[1], stored));
    }

    /**
     * The {min, max} range of the setting's slider.
     */
    static int[] rangeOf(IntegerSetting setting) {
        int[] range = RANGES.get(setting.key);
        return range != null ? range : new int[]{DEFAULT_MIN, DEFAULT_MAX};
    }

    private static int[] readRange(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return new int[]{DEFAULT_MIN, DEFAULT_MAX};
        }
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.max, android.R.attr.min});
        try {
            // Attributes come back sorted by id as passed: max first, then min.
            int max = array.getInt(0, DEFAULT_MAX);
            int min = array.getInt(1, DEFAULT_MIN);
            return min <= max ? new int[]{min, max} : new int[]{max, min};
        } finally {
            array.recycle();
        }
    }

    private void registerRange() {
        String key = getKey();
        if (key != null) {
            RANGES.put(key, new int[]{min, max});
        }
    }

    @Override
    public void setKey(String key) {
        super.setKey(key);
        registerRange();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, min);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        int initial = defaultValue instanceof Integer ? (Integer) defaultValue : min;
        value = clamp(restorePersistedValue ? getPersistedInt(initial) : initial);
        if (!restorePersistedValue) {
            persistInt(value);
        }
    }

    private int clamp(int newValue) {
        return Math.max(min, Math.min(max, newValue));
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(Dim.dp16, Dim.dp12, Dim.dp16, Dim.dp12);

        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        title.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        layout.addView(title);

        TextView summary = new TextView(context);
        summary.setId(android.R.id.summary);
        layout.addView(summary);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setTag("seekbar");
        row.addView(seekBar, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView valueText = new TextView(context);
        valueText.setTag("value");
        valueText.setMinWidth(Dim.dp36);
        row.addView(valueText);
        layout.addView(row);
        return layout;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        SeekBar seekBar = view.findViewWithTag("seekbar");
        TextView valueText = view.findViewWithTag("value");
        if (seekBar == null || valueText == null) {
            return;
        }
        // The value is read again each time the row is shown, since code may have saved the
        // setting meanwhile.
        value = clamp(getPersistedInt(value));
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setMax(max - min);
        seekBar.setProgress(value - min);
        seekBar.setEnabled(isEnabled());
        valueText.setText(String.valueOf(value));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                valueText.setText(String.valueOf(progress + min));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                int newValue = bar.getProgress() + min;
                if (newValue == value) {
                    return;
                }
                // A listener may reject the value; the slider then goes back to the saved one.
                if (callChangeListener(newValue)) {
                    value = newValue;
                    persistInt(newValue);
                } else {
                    bar.setProgress(value - min);
                }
            }
        });
    }
}
