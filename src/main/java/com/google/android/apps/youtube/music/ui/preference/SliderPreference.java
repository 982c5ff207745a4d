/*
 * Shows an integer setting with a Material slider whose minimum, maximum and step are set from
 * outside and may be null. Until all three are set, setValue stores values unchanged and binding
 * leaves the slider alone. Once they are set, binding reconfigures the slider around the current
 * value. During a drag the sibling summary text is rewritten live. On release the rounded value
 * goes to the change listener, and setValue snaps it to the step grid before storing it.
 */
package com.google.android.apps.youtube.music.ui.preference;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.preference.Preference;

import com.google.android.material.slider.Slider;

import java.util.List;

import androidx.preference.PreferenceViewHolder;
import unnamed.SliderSummaryFormatter;
import kotlin.math.MathKt;

public final class SliderPreference extends Preference implements Slider.OnChangeListener, Slider.OnSliderTouchListener {
    public int value;
    public Integer minValue;
    public Integer maxValue;
    public Integer stepSize;
    /**
     * Holds whatever onGetDefaultValue last read, so other code can reach the declared default.
     */
    public Object defaultValue;
    /**
     * When set, formats values for both the live summary during drags and the summary set by
     * setValue.
     */
    public SliderSummaryFormatter summaryFormatter;

    public SliderPreference(Context context, AttributeSet attrs, byte[] ignored) {
        super(context, attrs, 0, 0);
        setLayoutResource(2131624960);
    }

    public SliderPreference(Context context, AttributeSet attrs) {
        this(context, attrs, null);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View view = holder.findViewById(2131430417);
        Slider slider;
        if (view instanceof Slider) {
            slider = (Slider) view;
        } else {
            slider = null;
        }

        Integer min = this.minValue;
        Integer max = this.maxValue;
        Integer step = this.stepSize;
        if (slider != null && min != null && max != null && step != null) {
            // Listeners are detached so that reconfiguring the slider does not report changes
            slider.clearOnChangeListeners();
            slider.clearOnSliderTouchListeners();
            int from = min;
            int to = max;
            float lowerBound = slider.getValueFrom();
            float upperBound = slider.getValueTo();
            float currentValue = slider.getValue();
            // Clamps the stored value into the new range before it is given to the slider.
            float clampedValue = RangesKt.coerceIn(this.value, from, to);
            // A step size of 0 makes the slider continuous, so the intermediate bounds and value
            // are not checked against a step grid.
            slider.setStepSize(0.0F);
            // Widen the range first so every intermediate value is accepted, then narrow it
            float newFrom = from;
            // The temporary lower bound is the smallest of the old bound, the new bound, the value
            // and the slider's current value; the upper bound is found the same way.
            float[] lowerCandidates = new float[]{clampedValue, newFrom, currentValue};
            for (int index = 0; index < 3; index++) {
                lowerBound = Math.min(lowerBound, lowerCandidates[index]);
            }

            slider.setValueFrom(lowerBound);
            float newTo = to;
            float[] upperCandidates = new float[]{clampedValue, newTo, currentValue};
            for (int index = 0; index < 3; index++) {
                upperBound = Math.max(upperBound, upperCandidates[index]);
            }

            slider.setValueTo(upperBound);
            // Example: an old range of 0..10 holding 8 and a new range of 20..30 with value 25
            // widen to 0..30, set 25, then narrow to 20..30, so the value is never outside the
            // slider's bounds.
            slider.setValue(clampedValue);
            slider.setValueFrom(newFrom);
            slider.setValueTo(newTo);
            // The real step size is applied only after the value and bounds are final.
            slider.setStepSize(step.floatValue());
            slider.addOnChangeListener(this);
            slider.addOnSliderTouchListener(this);
        }
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray array, int index) {
        // Keeps the read default as well as returning it, as an Integer with 0 when missing.
        return this.defaultValue = array.getInt(index, 0);
    }

    /**
     * Only user changes are handled: the rounded value is formatted into the summary view found in
     * the slider's parent, without storing anything.
     */
    public final void onValueChange(Slider source, float newValue, boolean fromUser) {
        Slider slider = (Slider) source;
        if (fromUser) {
            int rounded = MathKt.roundToInt(newValue);
            SliderSummaryFormatter formatter = this.summaryFormatter;
            if (formatter != null) {
                ViewParent parent = slider.getParent();
                TextView summary = null;
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }

                if (group != null) {
                    summary = (TextView) group.findViewById(android.R.id.summary);
                }

                if (summary != null) {
                    summary.setText(formatter.format(rounded));
                }
            }
        }
    }

    public final void setValue(int newValue) {
        Integer min = this.minValue;
        Integer max = this.maxValue;
        Integer step = this.stepSize;
        if (min != null && max != null && step != null) {
            // Snaps to the grid from min: with min 0, max 100 and step 10, 47 becomes 50; with max
            // 95, a 95 rounds to 100 and the outer coerceIn brings it back to 95.
            long clamped = RangesKt.coerceIn(newValue, min.intValue(), max.intValue());
            long minLong = min.intValue();
            int result = (int) RangesKt.coerceIn(min.intValue() + Math.round((clamped - minLong) / (double) step.intValue()) * step.intValue(), min.intValue(), max.intValue());
            // The summary and notifyChanged run only when the snapped value differs from the
            // stored one.
            if (result != this.value) {
                this.value = result;
                SliderSummaryFormatter formatter = this.summaryFormatter;
                if (formatter != null) {
                    setSummary(formatter.format(result));
                }

                notifyChanged();
            }
        } else {
            // Without a full range the value is kept as given, with no summary update or
            // notification.
            this.value = newValue;
        }

    }

    @Override
    public final void onStartTrackingTouch(Slider source) {
    }

    /**
     * The value the user let go at is offered to the change listener and kept only if it accepts.
     */
    @Override
    public final void onStopTrackingTouch(Slider source) {
        int newValue = MathKt.roundToInt(source.getValue());
        if (callChangeListener(Integer.valueOf(newValue))) {
            setValue(newValue);
        }
    }
}
