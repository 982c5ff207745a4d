/*
 * Shows caller-supplied VotingOption entries in a dropdown, starting at a position the caller
 * chooses. Each constructor sets a fixed background, and accessibility event population is
 * restricted to focus events. bindVotingOptions must run before the spinner has anything to show.
 * It can be called again to replace both the adapter and the selection.
 */
package com.google.android.apps.youtube.music.playlist.voting;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.youtube.music.R;

import unnamed.DropdownAdapter;
import unnamed.SpanSizeProvider;
import unnamed.VotingOption;

public class PlaylistVotingSpinner
        extends AppCompatSpinner {

    /**
     * Each constructor applies the background after super, so every inflation path gets the same
     * look.
     */
    public PlaylistVotingSpinner(Context context) {
        super(context);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistVotingSpinner(Context context, int mode) {
        super(context, mode);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        setBackgroundResource(R.drawable.spinner_background_holo_light);
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        // Only accessibility focus events are populated.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            super.onInitializeAccessibilityEvent(event);
        }
    }

    /**
     * The adapter is replaced on every call. selectedPosition is an index into votingOptions as
     * passed, so it should lie between 0 and votingOptions.length - 1.
     */
    public final void bindVotingOptions(VotingOption[] votingOptions, int selectedPosition, SpanSizeProvider iconProvider) {
        setAdapter(new DropdownAdapter(getContext(), a, votingOptions, iconProvider));
        setSelection(selectedPosition);
    }
}
