/*
 * LinearLayoutManager that reports no support for predictive item animations, so RecyclerView
 * skips the pre-layout pass those animations need.
 */
package com.google.android.apps.youtube.music.ui.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class NonPredictiveLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public NonPredictiveLinearLayoutManager(Context context) {
        super(context);
    }
}
