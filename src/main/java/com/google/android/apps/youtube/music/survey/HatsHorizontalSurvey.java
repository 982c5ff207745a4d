/*
 * A survey variant whose isHorizontal override makes the inherited setOptions put flexible spacers
 * between options. After the base class runs its inflation lookups, it also finds its own title
 * and subtitle text views.
 */
package com.google.android.apps.youtube.music.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HatsHorizontalSurvey extends HatsSurvey {
    public TextView titleText;
    public TextView subtitleText;

    @Override
    protected final boolean isHorizontal() {
        return true;
    }

    public HatsHorizontalSurvey(Context context) {
        super(context);
    }

    public HatsHorizontalSurvey(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HatsHorizontalSurvey(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onFinishInflate() {
        // Runs first so the base class fills its own fields before these two lookups. Each of them
        // stays null if its id is absent from the inflated layout.
        super.onFinishInflate();
        titleText = (TextView) findViewById(2131428771);
        subtitleText = (TextView) findViewById(2131428770);
    }
}
