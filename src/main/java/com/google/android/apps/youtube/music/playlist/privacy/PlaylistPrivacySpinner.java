/*
 * Shows every PlaylistPrivacy value in a dropdown with a fixed initial choice and reports the
 * current choice back as a sort order. Each constructor calls super and then applies the same
 * background drawable. bindPrivacyOptions installs the adapter and preselects an entry.
 * getSelectedPrivacy reads the current item, so it needs bindPrivacyOptions to have run first:
 * without an adapter there is no selected item to cast.
 */
package com.google.android.apps.youtube.music.playlist.privacy;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.youtube.music.R;

import unnamed.SpanSizeProvider;
import unnamed.PlaylistPrivacy;
import unnamed.PrivacyDropdownAdapter;
import unnamed.PrivacyOption;

public class PlaylistPrivacySpinner
        extends AppCompatSpinner {

    /**
     * Every constructor sets the background after super, so the spinner looks the same whichever
     * constructor the inflater or a caller uses.
     */
    public PlaylistPrivacySpinner(Context context) {
        super(context);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistPrivacySpinner(Context context, int mode) {
        super(context, mode);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    /**
     * Any other event type returns without reaching the base spinner, so it carries none of the
     * data the base class would add.
     */
    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        // Only accessibility focus events are populated.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            super.onInitializeAccessibilityEvent(event);
        }
    }

    /**
     * Any earlier adapter is replaced. The selection is set by enum ordinal, which matches the
     * list position only while the adapter keeps the order of values().
     */
    public final void bindPrivacyOptions(SpanSizeProvider iconProvider) {
        setAdapter(new PrivacyDropdownAdapter(getContext(), getPopupContext(), PlaylistPrivacy.values(), iconProvider));
        setSelection(PlaylistPrivacy.fromValue(2).ordinal());
    }

    public final int getSelectedPrivacy() {
        return ((PrivacyOption) getSelectedItem()).getSortOrder();
    }
}
