package com.google.android.libraries.youtube.creation.mediapicker.greenscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The thumbnail mask of a green-screen media thumbnail: a container whose children the picker
 * clips to its rounded outline (MediaThumbnailStrip sets the outline provider).
 */
public final class GreenScreenMediaThumbnailContainer extends FrameLayout {
    public GreenScreenMediaThumbnailContainer(Context context) {
        super(context);
    }

    public GreenScreenMediaThumbnailContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GreenScreenMediaThumbnailContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
