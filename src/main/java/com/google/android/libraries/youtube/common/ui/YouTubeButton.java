package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's button view, which presenters find in their layouts and set text, drawables, colour,
 * visibility and click handling on.
 */
public class YouTubeButton extends Button {

    public YouTubeButton(Context context) {
        super(context);
    }

    public YouTubeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
