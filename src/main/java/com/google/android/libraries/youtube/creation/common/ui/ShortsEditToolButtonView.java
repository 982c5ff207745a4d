/*
 * A frame button that inflates an icon-and-label layout, fills it from XML attributes, and darkens
 * the icon while disabled. The constructor reads the tint, image, label and content description
 * only when an AttributeSet is given, so a button built in code keeps the layout's defaults.
 * setEnabled passes the state on to the label and sets or clears a multiply color filter on the
 * icon, which leaves any tint list from construction in place.
 */
package com.google.android.libraries.youtube.creation.common.ui;

import unnamed.CommonUtils3;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ColorAttrs;
import unnamed.ThemeColors;

public final class ShortsEditToolButtonView extends FrameLayout {
    private final Context context;
    public ImageView iconView;
    public TextView labelView;

    public ShortsEditToolButtonView(Context context) {
        this(context, null);
    }

    public ShortsEditToolButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.shorts_edit_tool_button, this);
        this.iconView = (ImageView) findViewById(R.id.icon);
        // getClass() throws a NullPointerException if the inflated layout has no icon view, so a
        // bad layout fails at construction instead of at first use.
        this.iconView.getClass();
        this.labelView = (TextView) findViewById(R.id.label);
        this.labelView.getClass();
        if (attrs != null) {
            TypedArray styledAttrs =
                context.getTheme().obtainStyledAttributes(attrs, ColorAttrs.editToolButton, 0, 0);
            // The tint is applied only when index 5 is present, so without it the drawable keeps
            // its own colors rather than being tinted with the -1 default.
            if (styledAttrs.hasValue(5)) {
                ImageView imageView = this.iconView;
                imageView.getClass();
                imageView.
                    setImageTintList(ColorStateList.valueOf(styledAttrs.getColor(5, -1)));
            }
            // -1 marks a missing resource id, and in that case the icon view keeps its current
            // drawable.
            int imageResId = styledAttrs.getResourceId(4, -1);
            if (imageResId != -1) {
                ImageView imageView2 = this.iconView;
                imageView2.getClass();
                imageView2.
                    setImageDrawable(context.getDrawable(imageResId));
            }
            // The label is set even when the attribute is absent, so a missing label clears any
            // text the layout had.
            String labelText = styledAttrs.getString(1);
            TextView childLabelView = this.labelView;
            childLabelView.getClass();
            childLabelView.
                setText(labelText);
            setContentDescription(styledAttrs.getString(0));
            // The TypedArray is recycled after the last read and must not be used afterwards.
            styledAttrs.recycle();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        TextView childLabelView = this.labelView;
        childLabelView.getClass();
        childLabelView.setEnabled(enabled);
        Context ctx = getContext();
        ImageView imageView = this.iconView;
        imageView.getClass();
        // With a null context the icon is left unchanged, although the label has already taken the
        // new state.
        if (ctx != null) {
            if (enabled) {
                imageView.clearColorFilter();
            } else {
                // orElse falls back to the fixed color resource when the theme lookup gives no
                // color. MULTIPLY scales each icon pixel by that color rather than replacing it.
                int disabledColor = CommonUtils3.getOptionalColor(ctx,
                    R.attr.shortDisabledEditToolColor).orElse(ctx.getResources().getColor(R.color.disabledToolColor));
                imageView.setColorFilter(new PorterDuffColorFilter(disabledColor, PorterDuff.Mode.MULTIPLY));
            }
        }
    }
}
