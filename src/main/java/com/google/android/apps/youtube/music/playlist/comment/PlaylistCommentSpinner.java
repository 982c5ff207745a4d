/*
 * An AppCompatSpinner that applies the quantum spinner background in each of its six constructors
 * and limits which accessibility events it fills in.
 */
package com.google.android.apps.youtube.music.playlist.comment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.youtube.music.R;

public class PlaylistCommentSpinner extends AppCompatSpinner {
    public PlaylistCommentSpinner(Context context) {
        super(context);
        // Set after super so it replaces any background given by a style or attributes; every
        // other constructor repeats the same call.
        setBackgroundResource(R.drawable.quantum_spinner_background);
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // 32768 is AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED; only that type gets the
        // superclass initialization, and every other event type is returned without the spinner's
        // state filled in.
        if (accessibilityEvent.getEventType() == 32768) {
            super.onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }

    public PlaylistCommentSpinner(Context context, int i) {
        super(context, i);
        setBackgroundResource(R.drawable.quantum_spinner_background);
    }

    public PlaylistCommentSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundResource(R.drawable.quantum_spinner_background);
    }

    public PlaylistCommentSpinner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setBackgroundResource(R.drawable.quantum_spinner_background);
    }

    public PlaylistCommentSpinner(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        setBackgroundResource(R.drawable.quantum_spinner_background);
    }

    public PlaylistCommentSpinner(Context context, AttributeSet attributeSet, int i, int i2, Resources.Theme theme) {
        super(context, attributeSet, i, i2, theme);
        setBackgroundResource(R.drawable.quantum_spinner_background);
    }
}
