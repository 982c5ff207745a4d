/*
 * Inflates its badge layout into itself at construction; after inflation it finds the badge image
 * and count text views, but only as locals.
 */
package com.google.android.libraries.youtube.creation.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MultiSelectBadgeView extends FrameLayout {
    public MultiSelectBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, 2131624585, this);
    }


    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ImageView badgeImage = this.findViewById(2131430956);
        TextView countText = this.findViewById(2131430262);
    }
}
