/*
 * Chip in a chip cloud, made of a title text view, an optional avatar icon view and a loading
 * indicator inflated from one layout. bind first resets the title to the base style. It then picks
 * one of two layouts from the chip's count spec type: an avatar layout with a tinted account icon
 * and a marquee title, or a plain layout whose background and colors follow the chip's selected
 * flag. In both, a title icon may come from primaryIconResolver or secondaryIconResolver, chosen
 * by the chip's icon data case. An experiment flag read in the constructor decides whether a
 * marching-path foreground exists to take the selected color.
 */
package com.google.android.apps.youtube.music.ui.components.chipcloud;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.landadex.extension.shared.patches.CustomFontPatch;

import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.TextFormatter;
import unnamed.AccessibilityTouchHelper;
import unnamed.MarchingPathDrawable;
import unnamed.AssetDetailTypes;
import unnamed.ChipCloudChip;
import unnamed.ChipCloudCountSpec;
import unnamed.ChipText;
import unnamed.IconType;
import unnamed.Dimensions3;
import unnamed.ChipCloudIcon;
import unnamed.IconDecoder;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import unnamed.ButtonAccessibilityDelegate3;
import unnamed.ChipView;
import unnamed.IconResourceMap;
import unnamed.ResolverSource;
import unnamed.CommonUtils3;
import unnamed.ExperimentFlags;

public class ChipCloudChipView extends ChipView {
    private final CircularImageView iconView;
    public final ChipCloudChipLoadingIndicator loadingIndicator;
    /**
     * Maps IconType values to drawable ids when the icon data case is 7.
     */
    public IconResourceMap primaryIconResolver;
    /**
     * Maps decoded ChipCloudIcon values to drawable ids when the icon data case is 24.
     */
    public ResolverSource secondaryIconResolver;
    public final YouTubeTextView titleView;
    public ExperimentFlags experimentFlags;
    /**
     * Null when the experiment flag is off; otherwise set as the foreground and hidden at first,
     * and bind only recolors it.
     */
    public final MarchingPathDrawable selectionDrawable;

    public ChipCloudChipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.chip_cloud_chip, this);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        titleView = (YouTubeTextView) findViewById(R.id.chip_text);
        iconView = (CircularImageView) findViewById(R.id.chip_icon);
        loadingIndicator = (ChipCloudChipLoadingIndicator) findViewById(R.id.chip_cloud_chip_loading_indicator);
        if (experimentFlags.getBooleanFlagSafe(184, 45702132L, false)) {
            MarchingPathDrawable marchingPathDrawable = new MarchingPathDrawable(context, -1);
            selectionDrawable = marchingPathDrawable;
            marchingPathDrawable.setVisible(false, false);
            setForeground(marchingPathDrawable);
        } else {
            selectionDrawable = null;
        }
        // Styles the title once here so that an unbound chip already looks like a plain chip.
        applyBaseStyle();
        // The button accessibility delegate goes on the title only, not on the chip itself.
        AccessibilityDelegateCompat accessibilityHelper = new ButtonAccessibilityDelegate3();
        ViewCompat.setAccessibilityDelegate(titleView, accessibilityHelper);
    }

    /**
     * Replaces the background with a rounded solid-color drawable that uses the same corner radius
     * as the loading indicator.
     */
    private final void applyBackground(int backgroundColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(getContext().getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_corner_radius));
        setBackground(background);
    }

    /**
     * Restores the no-avatar text style with symmetric horizontal padding, no compound drawables
     * and the patched default typeface, and clears the chip's own padding. bind calls it first so
     * that styling from an earlier bind of a reused view does not carry over.
     */
    private final void applyBaseStyle() {
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_text_horizontal_padding);
        int endPadding = getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_text_horizontal_padding);
        YouTubeTextView contentView = titleView;
        contentView.setPaddingRelative(horizontalPadding, 0, endPadding, 0);
        // Runs before setTypeface, because a text appearance can bring its own typeface, which the
        // following lines then override.
        contentView.setTextAppearance(getContext(), R.style.ChipCloudChipTextNoAvatarStyle);
        contentView.setCompoundDrawablePadding(0);
        contentView.setCompoundDrawables(null, null, null, null);
        contentView.setTypeface(CustomFontPatch.getDefaultTypeface());
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_minium_height));
        setPadding(0, 0, 0, 0);
    }

    /**
     * Sets a drawable-resource background and the title color together.
     */
    private final void applyBackgroundAndTextColor(int backgroundResId, int textColor) {
        setBackgroundResource(backgroundResId);
        titleView.setTextColor(textColor);
    }

    public final void bind(ChipCloudChip bindData) {
        applyBaseStyle();
        ChipCloudCountSpec chipCountSpec = bindData.countSpec;
        // A missing count spec falls back to the default instance, so the type lookup never
        // receives null.
        int chipStyle = AssetDetailTypes.typeFromNumber((chipCountSpec == null ? ChipCloudCountSpec.DEFAULT_INSTANCE : chipCountSpec).type);
        // Type 18 selects the avatar layout; every other type, including 0, takes the plain layout
        // in the else branch.
        if (chipStyle != 0 && chipStyle == 18) {
            int totalHeight = getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_minium_height);
            setMinimumHeight(totalHeight);
            int iconSize = getResources().getDimensionPixelSize(R.dimen.small_chip_cloud_chip_avatar_view_size);
            int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_avatar_view_horizontal_padding);
            // The icon view gets the icon size plus horizontal padding on both sides, and vertical
            // padding that centers the icon in the chip's minimum height. For a 32-pixel height, a
            // 20-pixel icon and 6-pixel padding, this gives width 32, vertical padding 6 and
            // height 32. Integer division drops a pixel on an odd difference, so a 33-pixel height
            // still gives 32.
            int totalWidth = iconSize + (horizontalPadding << 1);
            int verticalPadding = (totalHeight - iconSize) / 2;
            int totalHeightWithIcon = iconSize + (verticalPadding << 1);
            AccessibilityTouchHelper iconDrawable = new AccessibilityTouchHelper(getContext(), R.drawable.ic_music_deprecated_account_circle_black_24);
            iconDrawable.setTintRes(R.color.icon_color);
            iconDrawable.setSize(totalWidth, totalHeightWithIcon);
            CircularImageView avatarView = iconView;
            avatarView.setImageDrawable(iconDrawable.build());
            avatarView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
            // With null layout params only the padding and the drawable size apply.
            if (layoutParams != null) {
                layoutParams.width = totalWidth;
                layoutParams.height = totalHeightWithIcon;
            }
            // 0 is View.VISIBLE; the plain branch sets 8, View.GONE, so a reused view can switch
            // either way.
            avatarView.setVisibility(0);
            int iconTextSpacing = getResources().getDimensionPixelSize(R.dimen.small_chip_cloud_chip_spacing_between_avatar_view_and_text);
            // The avatar layout never reads the selected flag and always uses the non-selected
            // avatar background with white text.
            applyBackgroundAndTextColor(R.drawable.chip_background_avatar_non_selected, getResources().getColor(R.color.yt_white1));
            YouTubeTextView contentView = titleView;
            contentView.setCompoundDrawablePadding(iconTextSpacing);
            contentView.setPadding(iconTextSpacing, 0, 0, 0);
            contentView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.max_width_short_chip_cloud_chip_titles));
            // 17 is Gravity.CENTER.
            contentView.setGravity(17);
            // Bit 2 of presenceBits marks the text as present; without it the title is cleared, so
            // old text from a reused view does not remain.
            if ((bindData.presenceBits & 2) != 0) {
                ChipText chipText = bindData.text;
                contentView.setText(TextFormatter.format(null, chipText == null ? ChipText.DEFAULT_INSTANCE : chipText, null, false));
                // A marquee scrolls only while the view is selected and single-line, so both are
                // set along with MARQUEE ellipsizing; -1 repeats it without end.
                contentView.setSelected(true);
                contentView.setSingleLine(true);
                contentView.canScrollHorizontally(1);
                contentView.setMarqueeRepeatLimit(-1);
                contentView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                contentView.setText("");
            }
            // Case 7 carries an IconType inside Dimensions3 and case 24 an Integer decoded to
            // ChipCloudIcon. Unknown values fall back to UNKNOWN or DEFAULT, and any other case
            // leaves the id at 0, meaning no icon.
            int chipType = bindData.iconDataCase;

            int secondaryDrawableResId = 0;
            if (chipType == 7) {
                IconResourceMap resolver = primaryIconResolver;
                IconType iconType = IconType.forNumber(((Dimensions3) bindData.iconData).iconType);
                secondaryDrawableResId = resolver.getIconResId(iconType == null ? IconType.UNKNOWN : iconType);
            } else if (chipType == 24) {
                ResolverSource resolver = secondaryIconResolver;
                ChipCloudIcon icon = IconDecoder.decode((Integer) bindData.iconData);
                if (icon == null) {
                    icon = null;
                }
                secondaryDrawableResId = resolver.getIconResId(icon == null ? ChipCloudIcon.DEFAULT : icon);
            }

            // Any icon sits at the start of the title; otherwise the compound drawables are
            // cleared explicitly.
            if (secondaryDrawableResId != 0) {
                contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(secondaryDrawableResId, 0, 0, 0);
                return;
            }
            contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            // Hides the avatar icon view, which an earlier avatar bind may have made visible.
            iconView.setVisibility(8);
            YouTubeTextView contentView2 = titleView;
            // Switches the title from the base no-avatar style to the plain chip text style; this
            // branch never sets the title text itself.
            contentView2.setTextAppearance(getContext(), R.style.ChipCloudChipTextStyle);

            int chipType = bindData.iconDataCase;
            int iconDrawableResId2 = 0;
            if (chipType == 7) {
                IconResourceMap resolver = primaryIconResolver;
                IconType iconType = IconType.forNumber(((Dimensions3) bindData.iconData).iconType);
                iconDrawableResId2 = resolver.getIconResId(iconType == null ? IconType.UNKNOWN : iconType);
            } else if (chipType == 24) {
                ResolverSource resolver = secondaryIconResolver;
                ChipCloudIcon icon = IconDecoder.decode((Integer) bindData.iconData);
                if (icon == null) {
                    icon = null;
                }
                iconDrawableResId2 = resolver.getIconResId(icon == null ? ChipCloudIcon.DEFAULT : icon);
            }

            if (iconDrawableResId2 != 0) {
                ChipCloudCountSpec chipCountSpec2 = bindData.countSpec;
                int chipStyle2 = AssetDetailTypes.typeFromNumber((chipCountSpec2 == null ? ChipCloudCountSpec.DEFAULT_INSTANCE : chipCountSpec2).type);
                // Type 24 places the icon after the text with no added padding. Other types place
                // it before the text and add chip_icon_padding only when the formatted text is
                // non-empty, so an icon-only chip has no gap after its icon.
                if (chipStyle2 != 0 && chipStyle2 == 24) {
                    contentView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconDrawableResId2, 0);
                } else {
                    contentView2.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawableResId2, 0, 0, 0);
                    ChipText chipText2 = bindData.text;
                    if (!TextUtils.isEmpty(TextFormatter.format(null, chipText2 == null ? ChipText.DEFAULT_INSTANCE : chipText2, null, false))) {
                        contentView2.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.chip_icon_padding));
                    }
                }
            }

            if (bindData.selected) {
                // applyBackground runs second and replaces the resource background just set, so
                // the first call's lasting effect is the text color, and the final background is
                // the rounded brand-colored drawable.
                applyBackgroundAndTextColor(R.drawable.chip_background_selected, CommonUtils3.resolveColorAttr(getContext(), R.attr.ytTextDisabled));
                applyBackground(CommonUtils3.resolveColorAttr(getContext(), R.attr.ytStaticBrandRed));
                // Despite its name, this selected-border color goes to the marching-path stroke
                // and the loading indicator stroke, not to the text.
                int textColor = CommonUtils3.resolveColorAttr(getContext(), R.attr.ytChipBorderBackgroundWhenSelected);

                MarchingPathDrawable selectionDrawable = this.selectionDrawable;
                // Null when the experiment flag was off at construction.
                if (selectionDrawable != null) {
                    selectionDrawable.strokePaint.setColor(textColor);
                    selectionDrawable.invalidateSelf();
                }

                ChipCloudChipLoadingIndicator loadingIndicator = this.loadingIndicator;
                loadingIndicator.paint.setColor(textColor);
                // Invalidates so that the new stroke color shows on the next draw.
                loadingIndicator.invalidate();
            } else {
                applyBackgroundAndTextColor(R.drawable.chip_background, CommonUtils3.resolveColorAttr(getContext(), R.attr.ytTextPrimary));
                applyBackground(CommonUtils3.resolveColorAttr(getContext(), R.attr.ytChipBorderBackgroundWhenNotSelected));
            }
        }
    }

    /**
     * Clicks on the avatar icon view, which is shown only in the avatar layout, go to this
     * listener.
     */
    public final void setIconClickListener(OnClickListener clickListener) {
        iconView.setOnClickListener(clickListener);
    }

    /**
     * bind sets the title text only in the avatar layout, so in the plain layout the title shows
     * whatever this method last set.
     */
    public final void setTitle(CharSequence titleText) {
        titleView.setText(titleText);
    }

    public ChipCloudChipView(Context context) {
        this(context, null);
    }
}
