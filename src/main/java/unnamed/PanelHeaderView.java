/*
 * Builds a panel header lazily. getHeaderView inflates one of two layouts, chosen by whether the
 * typography override is enabled, finds the child views and resets each to an empty state. Text is
 * styled either with app-compat font attributes (override on) or with theme text appearances and
 * the theme text color (override off). setTitle keeps the title in titleText, so a title set
 * before inflation is applied when the view is first built. Visibility lives in a flag and is
 * reported to the secondary listener only when it changes; many interface callbacks are empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class PanelHeaderView implements EngagementPanelHeader {
    public EffectAssetHandler listener;
    private final Context context;
    private final TypographyStyler styleProvider;
    private final int defaultTextColor;
    private final Typeface boldTypeface;
    private final ClickableViewBinderFactory pageStyleResolver;
    private View rootView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView captionView;
    private ImageView leadingIconView;
    private ImageView trailingIconView;
    private ClickableViewBinder bindingHelper;
    private ImageView closeButton;
    private ViewStub actionStub;
    private ImageView actionButton;
    private EffectAssetHandler secondaryListener;
    /**
     * Holds the last title even before inflation, so getHeaderView can apply it later.
     */
    private CharSequence titleText;
    /**
     * Starts true, so a first setVisible(true) notifies no one.
     */
    private boolean visible;

    public PanelHeaderView(Context context, TypographyStyler styleProvider, ClickableViewBinderFactory pageStyleResolver) {
        this.context = context;
        this.styleProvider = styleProvider;
        // Theme color resolved once and reused for title and caption on the non-override path.
        this.defaultTextColor = CommonUtils3.getColorAttr(context, 2130971056);
        this.visible = true;
        // May be null; setTitle checks it before applying it to the subtitle.
        this.boldTypeface = FontType.YOUTUBE_SANS_BOLD.getTypeface(context, 0);
        this.pageStyleResolver = pageStyleResolver;
    }

    /**
     * Called after each text change so that the root view carries no stale content description.
     */
    private final void clearDescription() {
        if (rootView != null) {
            rootView.setContentDescription(null);
        }
    }

    @Override
    public final View getAccessoryView() {
        return null;
    }

    @Override
    public final View getHeaderView() {
        // Inflation happens only once; later calls return the same root, with whatever changes
        // were made to it since.
        if (rootView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            int layoutId = styleProvider.isOverrideEnabled() ? 2131624742 : 2131624741;
            // Inflated without a parent, so the caller decides where the view is attached.
            rootView = inflater.inflate(layoutId, null);

            // findViewById may return null when the chosen layout lacks a view, so every child
            // below is null-checked before use.
            subtitleView = (TextView) rootView.findViewById(2131430806);
            titleView = (TextView) rootView.findViewById(2131430571);
            captionView = (TextView) rootView.findViewById(2131429767);
            leadingIconView = (ImageView) rootView.findViewById(2131428851);
            
            ImageView wrappedIconView = (ImageView) rootView.findViewById(2131429815);
            
            trailingIconView = (ImageView) rootView.findViewById(2131430164);
            // The binder wraps the trailing icon and is cleared with null arguments further down.
            bindingHelper = pageStyleResolver.createOverlay(trailingIconView);
            
            closeButton = (ImageView) rootView.findViewById(2131430730);
            actionStub = (ViewStub) rootView.findViewById(2131427685);

            if (subtitleView != null) {
                UiUtil.setTextOrHide(subtitleView, null);
                clearDescription();
            }

            // Applies any title set before inflation and also styles the subtitle, which setTitle
            // restyles on every call.
            setTitle(titleText);

            if (captionView != null) {
                UiUtil.setTextOrHide(captionView, null);
                clearDescription();
            }

            if (leadingIconView != null) {
                CommonUtils.setVisibleOrGone(leadingIconView, false);
            }

            if (titleView != null) {
                if (styleProvider.isOverrideEnabled()) {
                    // The cast assumes the override layout uses YouTubeAppCompatTextView for the
                    // title; the caption below makes the same assumption.
                    YouTubeFontAttributes userStyles = YouTubeFontAttributes.createWithRoleAndSize(3, 2);
                    styleProvider.applyAppCompatTextStyle(userStyles, context, (YouTubeAppCompatTextView) titleView);
                } else {
                    int style = CommonUtils3.getResourceIdAttr(context, 2130971043);
                    titleView.setTextAppearance(context, style);
                    titleView.setTextColor(defaultTextColor);
                }
            }

            if (captionView != null) {
                if (styleProvider.isOverrideEnabled()) {
                    YouTubeFontAttributes userStyles = YouTubeFontAttributes.createWithRoleAndSize(3, 3);
                    styleProvider.applyAppCompatTextStyle(userStyles, context, (YouTubeAppCompatTextView) captionView);
                } else {
                    int style = CommonUtils3.getResourceIdAttr(context, 2130971052);
                    captionView.setTextAppearance(context, style);
                    captionView.setTextColor(defaultTextColor);
                }
            }

            if (bindingHelper != null) {
                bindingHelper.bind(null, null, null);
            }

            // The close button starts hidden with no click handler.
            if (closeButton != null) {
                CommonUtils.setVisibleOrGone(closeButton, false);
                closeButton.setOnClickListener(null);
            }
        }
        return rootView;
    }

    @Override
    public final View createHeaderView(Context context) {
        return getHeaderView();
    }

    @Override
    public final void onShown() {}

    @Override
    public final void onHidden() {}

    @Override
    public final void onAttached() {}

    @Override
    public final void onDetached() {}

    @Override
    public final void onReset() {}

    @Override
    public final void setActionButtonVisible(boolean isVisible) {
        if (actionButton != null) {
            CommonUtils.setVisibleOrGone(actionButton, isVisible);
        } else if (isVisible && actionStub != null) {
            actionButton = (ImageView) actionStub.inflate();
            actionButton.setOnClickListener(new ClickHandler6(this, 11));
        }
    }

    @Override
    public final void setVisible(boolean isVisible) {
        if (visible != isVisible) {
            visible = isVisible;
            if (secondaryListener != null) {
                secondaryListener.applyEffectFlag(isVisible);
            }
        }
    }

    @Override
    public final void setMenu(MenuRenderer menuEntity) {}

    @Override
    public final void setBindable(HeaderBindable bindable) {}

    @Override
    public final void setIcon(IconRenderer icon) {}

    @Override
    public final void setTitle(CharSequence title) {
        titleText = title;
        if (titleView != null) {
            UiUtil.setTextOrHide(titleView, title);
            clearDescription();
        }

        if (subtitleView != null) {
            if (styleProvider.isOverrideEnabled()) {
                YouTubeFontAttributes userStyles = YouTubeFontAttributes.createWithRoleAndSize(2, 2);
                styleProvider.applyAppCompatTextStyle(userStyles, context, (YouTubeAppCompatTextView) subtitleView);
            } else {
                int style = CommonUtils3.getResourceIdAttr(context, 2130971052);
                subtitleView.setTextAppearance(context, style);
                
                if (boldTypeface != null) {
                    subtitleView.setTypeface(boldTypeface);
                }
            }
        }
    }

    @Override
    public final void setTitleEllipsize(TextUtils.TruncateAt ellipsize) {
        if (titleView != null) {
            titleView.setEllipsize(ellipsize);
        }
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final void setHeaderStyle(HeaderStyle standard) {}

    @Override
    public final void setListener(EffectAssetHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void setSecondaryListener(EffectAssetHandler listener) {
        if (secondaryListener != listener) {
            secondaryListener = listener;
        }
    }
}
