/*
 * Clips its children to a rounded outline whose corner radius comes from a dimension resource,
 * truncated to whole pixels by the int cast.
 */
package com.google.android.libraries.youtube.creation.effects.deprecated.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.RoundedOutlineProvider;

public final class FilterThumbnailContainer extends FrameLayout {
    public FilterThumbnailContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float cornerRadius = this.getResources().getDimension(2131165528);
        // setClipToOutline below makes this outline clip the children as well as shape the shadow.
        this.setOutlineProvider(new RoundedOutlineProvider((int) cornerRadius));
        this.setClipToOutline(true);
    }
}
