/*
 * Shows an integer setting as a seek bar whose positions map to values as minValue + progress *
 * step, with the range read from styled attributes at construction. onBindViewHolder keeps the bar
 * and a text view, and every change goes through updateDisplay. It positions the bar, sets an
 * accessibility state description through summaryBinding, and writes how much storage the value
 * needs next to how much is available. A drag only refreshes that display. Releasing the bar
 * offers the value to the change listener, and setValue then stores and persists it.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.Preference;

import unnamed.AutoOfflinePreferences;
import unnamed.CacheEntry2;
import unnamed.FormatType;
import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceViewHolder;
import unnamed.OfflineSettings2;
import unnamed.OfflineSettingsHelper;
import unnamed.StyleableAttrs2;
import unnamed.TextUtils2;

public final class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
    /**
     * When set from the styled attributes, onDependencyChanged passes the negated disable flag on
     * to R.
     */
    private boolean reverseDependency;
    /**
     * Stored value, changed only by setValue.
     */
    public int value;
    public SeekBar seekBar;
    /**
     * Number of steps in the range, used as the seek bar's max.
     */
    public int max;
    public OfflineSettingsHelper host;
    /**
     * When non-null, its owner and helper supply the value, percentage and text for the
     * accessibility state description.
     */
    public CacheEntry2 summaryBinding;
    private TextView valueText;
    private int minValue;
    private int step;
    /**
     * Lets the first setValue persist its value even when it equals the field's starting value of
     * 0.
     */
    private boolean initialized;

    public SeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    public SeekBarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarPreference(Context context) {
        this(context, null);
    }

    public SeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Maps a value to a bar position by integer division: with minValue 10 and step 5, a value of
     * 25 gives progress 3, and an off-step 27 also gives 3.
     */
    private void updateDisplay(int newValue) {
        SeekBar seekBar = this.seekBar;
        if (seekBar != null) {
            seekBar.setProgress((newValue - this.minValue) / this.step);
            CacheEntry2 binding = this.summaryBinding;
            if (binding != null) {
                // The description is built from the owner's stored value and its bar, not from
                // newValue.
                SeekBarPreference owner = (SeekBarPreference) binding.owner;
                Integer ownerValue = owner.value;
                SeekBar ownerSeekBar = owner.seekBar;
                // Progress as a percentage of the bar
                int percent = ownerSeekBar != null && owner.max != 0
                        ? ownerSeekBar.getProgress() * 100 / owner.max
                        : 0;
                Object[] args = new Object[]{ownerValue, percent};
                String description = ((OfflineSettingsHelper) binding.helper).context.getString(2132019683, args);
                ViewCompat.setStateDescription(seekBar, description);
            }
        }

        TextView valueText = this.valueText;
        OfflineSettingsHelper host = this.host;
        if (valueText != null && host != null) {
            boolean highlightWarning = this.X();
            OfflineSettings2 settings = host.networkStatus;
            Context context = host.context;
            Resources resources = context.getResources();
            // The storage needed is computed for the audio-only format at the current audio
            // quality for newValue items.
            long requiredMb = AutoOfflinePreferences.computeLimit(FormatType.AUDIO_ONLY, settings.getAudioQuality(), newValue);
            // Turns bytes into MiB by dividing by 2^20, dropping any remainder.
            long availableMb = host.eventLogger.getStorageUsage() / 1048576L;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The plural form is chosen by newValue, which is also the first format argument.
            builder.append(resources.getQuantityString(2131886147, newValue, Integer.valueOf(newValue),
                    TextUtils2.formatFileSizeMb(resources, requiredMb)));
            // The warning line is added only when available space is below the need; when X()
            // holds, the red span covers the whole text, first line included.
            if (availableMb < requiredMb) {
                String warning = context.getString(2132019229, TextUtils2.formatFileSizeMb(resources, availableMb));
                builder.append("\n");
                builder.append(warning);
                if (highlightWarning) {
                    builder.setSpan(new ForegroundColorSpan(resources.getColor(android.R.color.holo_red_dark)), 0,
                            builder.length(), 17);
                }
            }

            valueText.setText(new SpannedString(builder));
        }

    }

    /**
     * Index 7 is the minimum (default 0), 6 the maximum (default 1) and 10 the step (default 1);
     * the finally block recycles the array even if a read throws.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs2.SEEK_BAR_PREFERENCE, defStyleAttr, defStyleRes);

        try {
            this.setRange(array.getInt(7, 0), array.getInt(6, 1), array.getInt(10, 1));
            this.reverseDependency = array.getBoolean(5, false);
        } finally {
            array.recycle();
        }

    }

    @Override
    public final void onDependencyChanged(Preference dependency, boolean disableDependent) {
        super.onDependencyChanged(dependency, disableDependent);
        // The inverted flag goes to R only when reverseDependency is set; otherwise the superclass
        // handling is all that runs.
        if (this.reverseDependency) {
            R(!disableDependent);
        }

    }

    @Override
    protected final void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // Falls back to 0 when nothing is persisted or the default is not an Integer; setValue
        // then persists it because initialized is still false.
        int initialValue = 0;
        if (restoreValue) {
            initialValue = this.getPersistedInt(0);
        } else {
            Integer integer;
            if (defaultValue instanceof Integer) {
                integer = (Integer) defaultValue;
            } else {
                integer = null;
            }

            if (integer != null) {
                initialValue = integer;
            }
        }

        this.setValue(initialValue);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Views of an unexpected type are treated as absent, so every later use checks for null.
        View seekBarView = holder.findViewById(2131430233);
        SeekBar bar;
        if (seekBarView instanceof SeekBar) {
            bar = (SeekBar) seekBarView;
        } else {
            bar = null;
        }

        this.seekBar = bar;
        View textView = holder.findViewById(2131430588);
        this.valueText = textView instanceof TextView ? (TextView) textView : null;
        if (bar != null) {
            bar.setOnSeekBarChangeListener(this);
            // Each bind may hand over a new bar, so the listener and step count are set again;
            // setRange only reaches a bar that is already bound.
            bar.setMax(this.max);
        }

        // Puts the new bar at the stored value and rebuilds its text.
        this.updateDisplay(this.value);
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray array, int index) {
        return array.getInteger(index, 0);
    }

    /**
     * Inverse of the mapping in updateDisplay: with minValue 10 and step 5, progress 3 gives 25.
     */
    public final int progressToValue(int progress) {
        return progress * this.step + this.minValue;
    }

    public final void setRange(int minValue, int maxValue, int step) {
        this.minValue = minValue;
        this.step = step;
        // Integer division drops a partial last step: 10 to 42 by 5 gives 6 steps, so the top
        // reachable value is 40.
        int steps = this.max = (maxValue - minValue) / step;
        SeekBar bar = this.seekBar;
        if (bar != null) {
            bar.setMax(steps);
        }

    }

    /**
     * Persists and notifies only on a real change, apart from the first call, which always
     * persists; the display is refreshed every time.
     */
    public final void setValue(int newValue) {
        boolean changed = newValue != this.value;

        if (changed || !this.initialized) {
            this.value = newValue;
            this.initialized = true;
            this.persistInt(newValue);
            if (changed) {
                this.notifyChanged();
            }
        }

        this.updateDisplay(newValue);
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // setProgress in updateDisplay reports fromUser false, so it does not re-enter here. A
        // drag updates the text live but is not stored until touch ends.
        if (fromUser) {
            this.updateDisplay(this.progressToValue(progress));
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        int newValue = this.progressToValue(bar.getProgress());
        // A rejected value sends the display, and so the bar, back to the stored value.
        if (this.callChangeListener(Integer.valueOf(newValue))) {
            this.setValue(newValue);
        } else {
            this.updateDisplay(this.value);
        }

    }
}
