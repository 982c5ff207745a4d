/*
 * A horizontal row holding a label and an icon, centred vertically, whose icon, text and content
 * description come from XML attributes. Each attribute is applied only when present, so missing
 * values leave the inflated layout untouched. The TypedArray is recycled in a finally block, even
 * if a drawable lookup throws.
 */
package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorAttrs;

public final class ShortsEditTooltipButtonView extends LinearLayout {
    private final TextView labelView;
    public final ImageView iconView;

    public ShortsEditTooltipButtonView(Context context) {
        this(context, null);
    }

    public ShortsEditTooltipButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.shorts_edit_tooltip_button, this);
        this.labelView = (TextView) findViewById(R.id.tooltip_label);
        this.iconView = (ImageView) findViewById(R.id.tooltip_icon);
        // 16 is Gravity.CENTER_VERTICAL, so the label and the icon share one centre line.
        setVerticalGravity(16);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray styledAttrs =
                context.getTheme().obtainStyledAttributes(attrs, ColorAttrs.BUTTON_ALT_ATTRS, 0, 0);
            try {
                // getResourceId returns -1 when index 2 is absent, and the icon view is then left
                // as inflated.
                int icon = styledAttrs.getResourceId(2, -1);
                if (icon != -1) {
                    iconView.setImageDrawable(getContext().getResources().getDrawable(icon));
                }
                String tooltipText = styledAttrs.getString(1);
                if (tooltipText != null) {
                    labelView.setText(tooltipText);
                }
                String buttonDescription = styledAttrs.getString(0);
                if (buttonDescription != null) {
                    setContentDescription(buttonDescription);
                }
            } finally {
                styledAttrs.recycle();
            }
        }
    }
}
