/*
 * Composite button view that inflates one of several layouts chosen by a style code, exposes its
 * title and icon, and reports visibility changes to a dispatcher. The constructor fixes the style,
 * with the XML attribute overriding the constructor argument, inflates the layout, and then
 * applies icon, tint, background, text, description, visual-element type and label from
 * attributes. The icon size is recorded whenever the icon changes, so setPressed can shrink the
 * large style's icon around that base size and restore it on release. setEnabled,
 * setOnClickListener and setVisibility are overridden to recolor the icon, wrap the listener and
 * notify the dispatcher.
 */
package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.util.concurrent.MoreExecutors;

import androidx.appcompat.content.res.AppCompatResources;
import unnamed.MultiActionClickListener;
import unnamed.CommonUtils3;
import unnamed.ColorAttrs;
import unnamed.CreationEventDispatcher;
import unnamed.VisualElementWrapper;
import unnamed.ElementInfo;
import unnamed.VeTypeRegistry;

public class CreationButtonView extends FrameLayout {
    public String label;
    /**
     * Receives every setVisibility call and the visibility changes reported for this view.
     */
    public final CreationEventDispatcher visibilityNotifier;
    /**
     * Style code: 1 selects the large layout with an expand badge and shrink-on-press, 2 to 5
     * select other layouts, and any other value selects the default layout.
     */
    int style;
    public TextView titleView;
    public ImageView iconView;
    public ElementInfo tooltip;
    private final Context context;
    /**
     * True only for style 1, and only then does setPressed shrink the icon.
     */
    private boolean large;
    private ImageView badgeView;
    /**
     * Base icon size read from the icon's layout params by captureIconSize, never while pressed.
     */
    private int iconHeight;
    private int iconWidth;
    /**
     * Mirrors the last setPressed value so captureIconSize does not record the shrunk size.
     */
    private boolean pressed;

    public CreationButtonView(Context context) {
        this(context, null);
    }

    public CreationButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreationButtonView(Context context, int style) {
        this(context, null, style);
    }

    public CreationButtonView(Context context, AttributeSet attrs, int style) {
        super(context, attrs);
        int styleId;
        this.context = context;
        this.style = style;
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, ColorAttrs.CreationButtonView, 0, 0);
        // XML attribute index 2 overrides the style passed to the constructor; without that
        // attribute the constructor value stays.
        this.style = styledAttributes.getInt(2, this.style);
        switch (this.style) {
            case 1:
                styleId = 2131624920;
                this.large = true;
                break;
            case 2:
                styleId = 2131624917;
                break;
            case 3:
                styleId = 2131624919;
                break;
            case 4:
                styleId = 2131624916;
                break;
            case 5:
                styleId = 2131624918;
                break;
            default:
                styleId = 2131624814;
                break;
        }
        // Inflates the chosen layout directly into this FrameLayout, so the lookups below rely on
        // each layout providing the title and icon ids.
        LayoutInflater.from(context).inflate(styleId, this);
        this.titleView = (TextView) findViewById(R.id.title);
        this.iconView = (ImageView) findViewById(R.id.icon);
        // Only the large style looks up the expand badge; for every other style badgeView stays
        // null and setBadgeVisible does nothing.
        this.badgeView = this.style == 1 ? (ImageView) findViewById(R.id.expand_badge) : null;
        // Records the layout's own icon size before any attribute changes the icon.
        captureIconSize();
        if (attrs != null) {
            int id = styledAttributes.getResourceId(4, -1);
            if (id != -1) {
                this.iconView.setImageDrawable(AppCompatResources.getDrawable(context, id));
                captureIconSize();
            }
            if (styledAttributes.hasValue(5)) {
                this.iconView.setImageTintList(ColorStateList.valueOf(styledAttributes.getColor(5, -1)));
            }
            int backgroundId = styledAttributes.getResourceId(3, -1);
            if (backgroundId != -1) {
                this.iconView.setBackground(AppCompatResources.getDrawable(context, backgroundId));
                captureIconSize();
            }
            String text = styledAttributes.getString(1);
            TextView tv = this.titleView;
            if (text != null) {
                tv.setText(text);
            } else {
                // With no text attribute the title is set to GONE (8).
                tv.setVisibility(8);
            }
            setContentDescription(styledAttributes.getString(0));
            // A nonzero integer at index 7 creates a visual-element wrapper stored in tooltip; 0
            // leaves tooltip null.
            int veType = styledAttributes.getInteger(7, 0);
            if (veType != 0) {
                this.tooltip = new VisualElementWrapper(VeTypeRegistry.createVeType(veType));
            }
            this.label = styledAttributes.getString(6);
            // The large style always hides the title, even when text was set above.
            if (this.style == 1) {
                this.titleView.setVisibility(8);
            }
        }
        this.visibilityNotifier = new CreationEventDispatcher(MoreExecutors.directExecutor());
        // Goes through the overridden setOnClickListener, so the wrapping listener is installed
        // even when no caller listener exists.
        setOnClickListener(null);
    }

    private final void captureIconSize() {
        // Skipped while pressed because setPressed writes the shrunk size into these same layout
        // params, and capturing then would make the shrunk size the new base; null params keep the
        // previous size.
        if (!this.pressed) {
            android.view.ViewGroup.LayoutParams p = this.iconView.getLayoutParams();
            if (p != null) {
                this.iconWidth = p.width;
                this.iconHeight = p.height;
            }
        }
    }

    public final void setIconResource(int id) {
        setIconDrawable(AppCompatResources.getDrawable(this.context, id));
    }

    public final void setIconDrawable(Drawable drawable) {
        this.iconView.setImageDrawable(drawable);
        captureIconSize();
    }

    /**
     * Has no effect for styles other than 1, where badgeView is null.
     */
    public final void setBadgeVisible(boolean visible) {
        if (this.badgeView != null) {
            this.badgeView.setVisibility(visible ? 0 : 8);
        }
    }

    /**
     * Passes the enabled state to the title and the icon as well, then recolors the icon.
     */
    public final void updateEnabledState(boolean enabled) {
        super.setEnabled(enabled);
        this.titleView.setEnabled(enabled);
        this.iconView.setEnabled(enabled);
        Context viewContext = getContext();
        ImageView icon = this.iconView;
        if (icon != null && viewContext != null) {
            // Enabled and disabled each use a theme color attribute and fall back to a fixed color
            // resource when the theme has none; SRC_IN paints that color over the icon's opaque
            // pixels only.
            icon.setColorFilter(enabled ? new PorterDuffColorFilter(CommonUtils3.getOptionalColor(viewContext, 2130971039).orElse(viewContext.getResources().getColor(2131103646)), PorterDuff.Mode.SRC_IN) : new PorterDuffColorFilter(CommonUtils3.getOptionalColor(viewContext, 2130971010).orElse(viewContext.getResources().getColor(2131103651)), PorterDuff.Mode.SRC_IN));
        }
    }

    public final void setIconTintDrawable(Drawable drawable) {
        if (drawable != null) {
            // mutate gives this drawable its own state, so tinting it white with SRC_ATOP does not
            // change other users of the same resource.
            drawable.mutate();
            drawable.setTint(-1);
            drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
        }
        this.iconView.setImageDrawable(drawable);
        if (drawable != null) {
            // The image tint list is also set to white; a null drawable only clears the icon.
            this.iconView.setImageTintList(ColorStateList.valueOf(-1));
        }
        captureIconSize();
    }

    /**
     * Reports the class as Button so accessibility services present this layout as a button.
     */
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(Button.class.getName());
    }

    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Only changes to this view itself reach the dispatcher, not changes to its ancestors, and
        // onHide is called whatever the new visibility value is.
        if (view.equals(this)) {
            this.visibilityNotifier.onHide(this);
        }
    }

    public final void setEnabled(boolean enabled) {
        updateEnabledState(enabled);
    }

    /**
     * Every listener, null included, is wrapped in MultiActionClickListener together with this
     * view, and the framework keeps the wrapper instead of the caller's listener.
     */
    public final void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(new MultiActionClickListener((Object) this, (Object) listener, 15, (char[]) null));
    }

    /**
     * For any style other than the large one, and on release, the icon gets back its captured size
     * with zero margins.
     */
    public final void setPressed(boolean pressed) {
        super.setPressed(pressed);
        this.pressed = pressed;
        int width = this.iconWidth;
        int height = this.iconHeight;
        int rightMargin = 0;
        int leftMargin;
        int bottomMargin;
        int topMargin;
        if (this.large && pressed) {
            // Shrink the icon while pressed and keep it centred with margins
            int shrink = Math.max(9, (int) (Math.max(width, height) * 0.06d));
            int fullHeight = this.iconHeight;
            height = fullHeight - shrink;
            int fullWidth = this.iconWidth;
            width = fullWidth - shrink;
            leftMargin = shrink / 2;
            bottomMargin = fullHeight - height - leftMargin;
            rightMargin = fullWidth - width - leftMargin;
            topMargin = leftMargin;
        } else {
            leftMargin = 0;
            bottomMargin = 0;
            topMargin = 0;
        }
        ViewGroup.LayoutParams params = this.iconView.getLayoutParams();
        // Applied only when the icon's params are LinearLayout params; under any other parent the
        // icon keeps its size while pressed.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            layoutParams.height = height;
            layoutParams.width = width;
            this.iconView.setLayoutParams(layoutParams);
            this.iconView.requestLayout();
        }
    }

    public final void setVisibility(int visibility) {
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        // The dispatcher gets the new value and whether it differs from the old one, so a repeat
        // of the same value is flagged false.
        this.visibilityNotifier.onVisibilityChanged(this, visibility != oldVisibility);
    }
}
