/*
 * Horizontal row, centered vertically, inflated from a layout that holds a title, an icon and a
 * Lottie view, each found by id. When XML attributes are present, index 2 of
 * ColorAttrs.BUTTON_ATTRS can supply the icon drawable.
 */
package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ColorAttrs;

public final class ShortsEditTextToSpeechTooltipButtonView extends LinearLayout {
    private ImageView iconView;

    public ShortsEditTextToSpeechTooltipButtonView(Context context) {
        this(context, null);
    }

    public ShortsEditTextToSpeechTooltipButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(2131624931, this);
        // 16 and 0 are the framework's vertical-center gravity and horizontal orientation.
        setVerticalGravity(16);
        setOrientation(0);
        TextView titleView = (TextView) findViewById(R.id.creation_edit_text_to_speech_tooltip_button_title);
        this.iconView = (ImageView) findViewById(R.id.creation_edit_text_to_speech_tooltip_button_icon);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.creation_edit_text_to_speech_tooltip_button_vu_meter);
        if (attrs != null) {
            TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, ColorAttrs.BUTTON_ATTRS, 0, 0);
            int iconDrawableId = styledAttributes.getResourceId(2, -1);
            // The icon is set only when the attribute holds a resource (-1 means absent) and the
            // layout provided the icon view.
            if (iconDrawableId != -1 && this.iconView != null) {
                this.iconView.setImageDrawable(getContext().getResources().getDrawable(iconDrawableId));
            }
            // Recycled once the icon has been read.
            styledAttributes.recycle();
        }
    }
}
