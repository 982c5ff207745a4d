/*
 * Binds a CreationButtonView to a server-sent renderer request. bindButton stores the view, builds
 * default and active icons from the request into an IconSwapper, and sets the title, content
 * description and click listener. The other methods act on the stored view and swapper and do
 * nothing while these are still null. bindDefault passes this presenter to
 * SpanUtils.bindDefaultView.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;

public final class ServerDrivenFilterButtonPresenter implements CreationButtonPresenter {
    /**
     * Set at the start of bindButton even when no icon is built, so setButtonVisibility still
     * works for a button bound without icons.
     */
    private CreationButtonView buttonView;
    /**
     * Created only when the request yields a default icon; while it is null, resetIcon,
     * showActiveIcon and setActiveIcon do nothing.
     */
    private IconSwapper drawableSwapper;
    private final SpanSizeProvider imageResolver;
    private final IconProvider iconResolver;

    public ServerDrivenFilterButtonPresenter(SpanSizeProvider imageResolver, IconProvider iconResolver) {
        this.imageResolver = imageResolver;
        this.iconResolver = iconResolver;
    }

    @Override
    public final void resetIcon() {
        IconSwapper idrawable = this.drawableSwapper;
        if (idrawable != null) {
            idrawable.showDefault();
        }
    }

    @Override
    public final void showActiveIcon() {
        IconSwapper idrawable = this.drawableSwapper;
        if (idrawable != null) {
            idrawable.showActive();
        }
    }

    @Override
    public final void setActiveIcon(Drawable icon) {
        IconSwapper idrawable = this.drawableSwapper;
        if (idrawable != null) {
            idrawable.setActiveIcon(icon);
        }
    }

    @Override
    public final void setButtonVisibility(int visibility) {
        CreationButtonView creationButtonView = this.buttonView;
        if (creationButtonView != null) {
            creationButtonView.setVisibility(visibility);
        }
    }

    @Override
    public final void bindDefault(CommandRouter2 commandContext, View container, LargeRendererRequest component, MediaComponentWrapper clickHandler) {
        SpanUtils.bindDefaultView(this, commandContext, container, component, clickHandler);
    }

    @Override
    public final void bindButton(CommandRouter2 commandContext, View container, LargeRendererRequest component, MediaComponentWrapper clickHandler) {
        Drawable active;
        Drawable active2;
        // The view is stored before any check, and its label is set to the same fixed string on
        // every bind.
        this.buttonView = (CreationButtonView) container;
        CreationButtonView cbview = (CreationButtonView) container;
        cbview.label = "server_driven_filter_picker";
        // Without an icon spec nothing else is bound: no title, description or click listener.
        if (SpanUtils.hasIconSpec(component)) {
            // The default icon depends on requestMode: 8 means requestExtra holds Dimensions3
            // resolved through imageResolver, 35 means it holds an icon-type number resolved
            // through iconResolver, and any other mode gives no icon.
            int i = component.requestMode;
            if (i == 8) {
                active = SpanUtils.createIconDrawable(this.imageResolver, cbview.getContext(), component.requestMode == 8 ? (Dimensions3) component.requestExtra : Dimensions3.defaultInstance);
            } else if (i == 35) {
                IconProvider iconProvider = this.iconResolver;
                Context context = cbview.getContext();
                IconType iconType;
                if (component.requestMode == 35) {
                    // Unrecognized icon-type numbers fall back to the default IconType instead of
                    // null.
                    iconType = IconType.forNumber((Integer) component.requestExtra);
                    if (iconType == null) {
                        iconType = IconType.DEFAULT_INSTANCE;
                    }
                } else {
                    iconType = IconType.DEFAULT_INSTANCE;
                }
                active = SpanUtils.createThemedIcon(iconProvider, context, iconType);
            } else {
                active = null;
            }
            // Without a default icon the button gets no swapper, title, description or listener.
            if (active != null) {
                // The active icon uses the same scheme on requestLevel and requestTarget with
                // cases 27 and 36; it may stay null, in which case IconSwapper keeps showing the
                // default.
                int i2 = component.requestLevel;
                if (i2 == 27) {
                    active2 = SpanUtils.createIconDrawable(this.imageResolver, cbview.getContext(), component.requestLevel == 27 ? (Dimensions3) component.requestTarget : Dimensions3.defaultInstance);
                } else if (i2 == 36) {
                    IconProvider iconProvider2 = this.iconResolver;
                    Context context2 = cbview.getContext();
                    IconType iconType2;
                    if (component.requestLevel == 36) {
                        iconType2 = IconType.forNumber((Integer) component.requestTarget);
                        if (iconType2 == null) {
                            iconType2 = IconType.DEFAULT_INSTANCE;
                        }
                    } else {
                        iconType2 = IconType.DEFAULT_INSTANCE;
                    }
                    active2 = SpanUtils.createThemedIcon(iconProvider2, context2, iconType2);
                } else {
                    active2 = null;
                }
                // The swapper shows the default icon from the moment it is built.
                this.drawableSwapper = new IconSwapper(cbview.iconView, active, active2);
                // A missing title or accessibility data falls back to default instances, so the
                // title text and content description are always set.
                FormattedText formattedText = component.requestConfig;
                if (formattedText == null) {
                    formattedText = FormattedText.DEFAULT_INSTANCE;
                }
                cbview.titleView.setText(TextFormatter.format(null, formattedText, null, false));
                AccessibilityData accessibilityData = component.requestAnimation;
                if (accessibilityData == null) {
                    accessibilityData = AccessibilityData.DEFAULT_INSTANCE;
                }
                AccessibilityText accessibilityText = accessibilityData.accessibilityText;
                if (accessibilityText == null) {
                    accessibilityText = AccessibilityText.DEFAULT_INSTANCE;
                }
                cbview.setContentDescription(accessibilityText.text);
                // The new tooltip is stored on the view only when the view has none or its current
                // one has a different visual-element id from a fixed value; otherwise the existing
                // one is kept and the listener receives null.
                ElementInfo tooltip = SpanUtils.createVeContainer(component);
                CreationButtonView creationButtonView = this.buttonView;
                if (creationButtonView != null) {
                    ElementInfo veContainer = creationButtonView.tooltip;
                    if (veContainer == null || ((VisualElementWrapper) veContainer).visualElement.veId != 119242) {
                        creationButtonView.tooltip = tooltip;
                    } else {
                        tooltip = null;
                    }
                } else {
                    tooltip = null;
                }
                // The click listener, variant 3 of ClickListener2, gets the router, the request,
                // the click handler and the tooltip chosen above.
                cbview.setOnClickListener(new ClickListener2(commandContext, component, clickHandler, tooltip, 3));
            }
        }
    }
}
