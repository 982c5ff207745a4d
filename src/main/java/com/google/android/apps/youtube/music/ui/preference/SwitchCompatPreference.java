/*
 * Switch preference that gets its dependencies from the context's component when constructed and
 * prefixes its key through CheckedTextViewHelper. initialize must run bindSwitchPreference first,
 * because building the helper reads component.delegate. On bind, the title may wrap to three lines
 * and the row gets an accessibility delegate built from this preference.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.SwitchPreferenceCompat;

import java.util.Objects;

import unnamed.CheckedTextViewHelper;
import androidx.core.view.ViewCompat;
import javax.inject.Provider;
import androidx.preference.PreferenceViewHolder;
import unnamed.NetworkCacheHelper;
import unnamed.SwitchAccessibilityDelegate;
import unnamed.SwitchPreferenceBinder;
import unnamed.AccountPreferences;
import unnamed.AndroidUtils;
import javax.inject.Provider;

public class SwitchCompatPreference extends SwitchPreferenceCompat {

    /**
     * Null while the superclass constructor runs, so any key set then is kept unprefixed.
     */
    private CheckedTextViewHelper textFormatter;
    /**
     * Filled by bindSwitchPreference in initialize; its delegate supplies the AccountPreferences
     * for the key helper.
     */
    public NetworkCacheHelper component;

    public SwitchCompatPreference(Context context) {
        super(context);
        initialize(context, null);
    }

    public SwitchCompatPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SwitchCompatPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    public SwitchCompatPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        ((SwitchPreferenceBinder) AndroidUtils.getComponentOf(getContext(), SwitchPreferenceBinder.class))
                .bindSwitchPreference(this);

        textFormatter = new CheckedTextViewHelper(
                Objects.requireNonNull((AccountPreferences) ((Provider) component.delegate).get()),
                Objects.requireNonNull(context),
                attrs);
        // Sets the key read during superclass construction again now that the helper exists, so it
        // gets the prefix; each later setKey call prefixes its argument as well.
        setKey(getKey());
    }

    @Override
    public final void setKey(String key) {
        CheckedTextViewHelper formatter = this.textFormatter;
        if (formatter != null) {
            super.setKey(formatter.withPrefix(key));
        } else {
            super.setKey(key);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        if (title != null) {
            // Long titles wrap to at most three lines instead of one.
            title.setSingleLine(false);
            title.setMaxLines(3);
        }
        // A new accessibility delegate built from this preference replaces any previous one on
        // every bind.
        ViewCompat.setAccessibilityDelegate(holder.itemView, new SwitchAccessibilityDelegate(this));
    }

}
