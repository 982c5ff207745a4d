/*
 * A settings preference row that paints its bound item view with a fixed background color when its
 * public selected flag is set, and otherwise binds just as the base Preference does.
 */
package com.google.android.apps.youtube.music.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;

public final class SelectablePreference extends Preference {
    /**
     * Read only while a row is bound, so changing it has no visible effect until the row is bound
     * again.
     */
    public boolean selected;

    public SelectablePreference(Context context) {
        super(context);
    }

    public SelectablePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectablePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SelectablePreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        if (selected) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getColor(2131103694));
        }
    }
}
