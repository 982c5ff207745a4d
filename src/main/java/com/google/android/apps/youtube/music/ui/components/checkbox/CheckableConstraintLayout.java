/*
 * ConstraintLayout that holds a checked flag and exposes it as the android state_checked drawable
 * state, so state-list drawables on it can react. setChecked and toggle update the flag and
 * refresh the drawable state only when the value actually changes.
 */
package com.google.android.apps.youtube.music.ui.components.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckableConstraintLayout extends ConstraintLayout implements Checkable {
    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public CheckableConstraintLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    protected final int[] onCreateDrawableState(int num) {
        // Asks for one extra slot so that mergeDrawableStates has room to append state_checked.
        int[] tempDrawableStateArray = super.onCreateDrawableState(num + 1);
        if (checked) {
            mergeDrawableStates(tempDrawableStateArray, CHECKED_STATE_SET);
        }
        // Throws NullPointerException if the superclass returned null.
        tempDrawableStateArray.getClass();
        return tempDrawableStateArray;
    }

    @Override
    public final void setChecked(boolean shouldCheck) {
        // Equal values return early, which avoids a needless drawable state refresh.
        if (checked != shouldCheck) {
            checked = shouldCheck;
            refreshDrawableState();
        }

    }

    @Override
    public final void toggle() {
        setChecked(!checked);

    }

    public CheckableConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CheckableConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
