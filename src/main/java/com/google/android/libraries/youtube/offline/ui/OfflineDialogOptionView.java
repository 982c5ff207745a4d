/*
 * A checkable row that keeps its inner radio button in step with its own checked state.
 */
package com.google.android.libraries.youtube.offline.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import unnamed.CheckableLinearLayout;

public class OfflineDialogOptionView extends CheckableLinearLayout {
    private RadioButton radioButton;

    public OfflineDialogOptionView(Context context) {
        super(context);
    }

    public OfflineDialogOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfflineDialogOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OfflineDialogOptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected final void onFinishInflate() {
        this.radioButton = (RadioButton) findViewById(2131429928);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the inner
        // radio button.
        this.radioButton.setImportantForAccessibility(2);
        super.onFinishInflate();
    }

    @Override
    public final void setChecked(boolean checked) {
        super.setChecked(checked);
        // setChecked can be called before onFinishInflate has found the button. The null check
        // skips mirroring in that case.
        if (this.radioButton != null) {
            this.radioButton.setChecked(checked);
        }
    }
}
