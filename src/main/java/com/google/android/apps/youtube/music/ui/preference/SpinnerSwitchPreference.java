/*
 * Switch preference whose widget layout holds both a checkbox and another view. On each bind it
 * hides that view with GONE and shows the checkbox with VISIBLE. A click only offers the toggled
 * state to the change listener and does not change the checked state itself.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

public class SpinnerSwitchPreference extends SwitchCompatPreference {
    private View checkBox;
    private View spinner;

    public SpinnerSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(2131624792);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        checkBox = holder.findViewById(android.R.id.checkbox);
        spinner = holder.findViewById(2131429855);
        if (spinner != null) {
            spinner.setVisibility(8);
        }

        if (checkBox != null) {
            checkBox.setVisibility(0);
        }

    }

    @Override
    protected final void onClick() {
        // mChecked is left as it is here, so the checked state changes only through code that runs
        // elsewhere.
        boolean nextValue = !this.mChecked;
        callChangeListener(nextValue);
    }
}
