/*
 * Builds and binds one standalone row view for an ExpandableItem. The constructor inflates one of
 * four layouts chosen from primaryFlags, then looks up either the compact views (content, title,
 * subtitle, accessory, caption and end spacer) or the two detail views, leaving the other group
 * null. bind re-reads the same compact flag on every call and null-checks those optional views.
 * primaryFlags must be non-null because the constructor and bind read it unguarded; secondaryFlags
 * is read only when a compact row shows a detail caption.
 */
package unnamed;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class ItemRenderer implements ViewRenderer {
    public final View rootView;
    public static final int DEFAULT_FLAGS = 0;
    private final ExperimentFlags primaryFlags;
    private final ExperimentFlags secondaryFlags;
    private final TextView titleView;
    private final ImageView iconView;
    private final FrameLayout iconContainer;
    private final ImageView secondaryIconView;
    private final ProgressBar progressBar;
    /**
     * Used only to apply compact title typography in bind.
     */
    private final TypographyStyler imageLoader;
    /**
     * These views are looked up only in compact mode and stay null otherwise.
     */
    private LinearLayout contentLayout = null;
    private YouTubeAppCompatTextView titleTextView = null;
    private YouTubeAppCompatTextView subtitleTextView = null;
    /**
     * These views are looked up only outside compact mode.
     */
    private TextView primaryDetailView = null;
    private TextView secondaryDetailView = null;
    private View accessoryView = null;
    private TextView captionView = null;
    private View endSpacer = null;

    /**
     * Rebinds every part of the row on each call, so calling it again with another item overwrites
     * or clears what the previous item set.
     */
    public final void bind(ExpandableItem item) {
        TextView view = titleView;
        // Minimum height in pixels for the root and, outside compact mode, for the title.
        int size = view.getContext().getResources().getDimensionPixelSize(2131165468);
        view.setText(item.text);
        ColorStateList color;
        if (item.isEnabled()) {
            color = item.textColor;
            if (color == null) {
                color = CommonUtils3.getColorStateListAttr(view.getContext(), 2130971054);
            }
        } else {
            color = CommonUtils3.getColorStateListAttr(view.getContext(), 2130971053);
        }
        view.setTextColor(color);
        View flagCheck = this.rootView;
        ViewGroup.LayoutParams layoutParams = flagCheck.getLayoutParams();
        // Flag 188 gives the root a wrap-content height, creating AbsListView params when they are
        // missing, and a minimum height that is 0 in compact mode. Without the flag, existing
        // params just get wrap-content height and the full minimum.
        if (primaryFlags.getBooleanFlagSafe(188, 45851384L, false)) {
            if (layoutParams == null) {
                layoutParams = new AbsListView.LayoutParams(-1, -2);
            }
            layoutParams.height = -2;
            flagCheck.setMinimumHeight(!primaryFlags.getBooleanFlagSafe(104, 45718582L, false) ? size : 0);
            flagCheck.setLayoutParams(layoutParams);
        } else if (layoutParams != null) {
            layoutParams.height = -2;
            flagCheck.setMinimumHeight(size);
            flagCheck.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams titlePadding = view.getLayoutParams();
        if (titlePadding != null) {
            // Compact rows keep the title height and minimum set by the layout; the params are
            // reapplied in either case.
            if (!primaryFlags.getBooleanFlagSafe(104, 45718582L, false)) {
                titlePadding.height = -2;
                view.setMinimumHeight(size);
            }
            view.setLayoutParams(titlePadding);
        }
        ProgressBar progress = this.progressBar;
        if (progress != null) {
            progress.setVisibility((item instanceof ShowProgressItem && ((ShowProgressItem) item).showProgress)
                ? 0
                : 8);
        }
        if (primaryFlags.getBooleanFlagSafe(104, 45718582L, false)) {
            YouTubeFontAttributesBuilder builder = YouTubeFontAttributes.newBuilder();
            // Clickable items use style 4 and the others use 3.
            builder.style = item.clickAction != null ? 4 : 3;
            builder.size = 4;
            builder.weight = 1;
            this.imageLoader.applyAppCompatTextStyle(builder.build(),
                    view.getContext(), (YouTubeAppCompatTextView) view);
        }
        Drawable icon = item.icon;
        // With no icon, both the container and the image view are hidden; otherwise the container
        // becomes a square sized from a dimension.
        if (icon == null) {
            this.iconContainer.setVisibility(8);
            this.iconView.setVisibility(8);
        } else {
            ImageView iconView = this.iconView;
            iconView.setImageDrawable(icon);
            FrameLayout container = this.iconContainer;
            ViewGroup.LayoutParams containerParams = container.getLayoutParams();
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0F, view.getContext().getResources().getDisplayMetrics());
            int sizeMode = item.sizeMode;
            containerParams.width = view.getContext().getResources().getDimensionPixelSize(2131165467);
            containerParams.height = containerParams.width;
            container.setVisibility(0);
            iconView.setVisibility(0);
            // Tint is applied unless flag 92 is on and primaryTinted is false; with flag 92 off,
            // primaryTinted has no effect.
            if (!primaryFlags.getBooleanFlagSafe(92, 45689957L, false) || item.primaryTinted) {
                iconView.setImageTintList(CommonUtils3.getColorStateListAttr(iconView.getContext(),
                        true != item.isEnabled() ? 2130970996 : 2130971054));
            } else {
                iconView.setImageTintList(null);
            }
        }
        // Compact mode puts item.title into the subtitle and always hides titleTextView; a null
        // title hides both views.
        if (primaryFlags.getBooleanFlagSafe(104, 45718582L, false)) {
            String detailText = item.title;
            if (detailText == null) {
                YouTubeAppCompatTextView title2 = this.titleTextView;
                if (title2 != null) {
                    title2.setVisibility(8);
                }
                YouTubeAppCompatTextView sub = this.subtitleTextView;
                if (sub != null) {
                    sub.setVisibility(8);
                }
            } else {
                int maxLines = item.maxLines;
                YouTubeAppCompatTextView sub = this.subtitleTextView;
                YouTubeAppCompatTextView title = this.titleTextView;
                if (sub != null) {
                    sub.setText(detailText);
                    sub.setVisibility(0);
                }
                if (title != null) {
                    title.setVisibility(8);
                }
            }
        } else {
            // Non-compact mode shows title in the first detail view and a bullet in the second, in
            // one shared color. The second view is filled only when the first exists.
            String detailText = item.title;
            TextView detail1 = this.primaryDetailView;
            if (detailText == null) {
                if (detail1 != null) {
                    detail1.setVisibility(8);
                }
                TextView detail2 = this.secondaryDetailView;
                if (detail2 != null) {
                    detail2.setVisibility(8);
                }
            } else {
                if (detail1 != null) {
                    ColorStateList textColor = CommonUtils3.getColorStateListAttr(detail1.getContext(),
                            true != item.isEnabled() ? 2130971053 : 2130971054);
                    primaryDetailView.setText(item.title);
                    primaryDetailView.setVisibility(0);
                    primaryDetailView.setTextColor(textColor);
                    TextView detail2 = this.secondaryDetailView;
                    if (detail2 != null) {
                        detail2.setText("\u2022");
                        secondaryDetailView.setVisibility(0);
                        secondaryDetailView.setTextColor(textColor);
                    }
                }
            }
        }
        // In compact mode, detail takes precedence over the secondary icon for the trailing
        // element. The content anchors are 0 only when the row has neither a secondary icon, an
        // icon nor a detail.
        if (primaryFlags.getBooleanFlagSafe(104, 45718582L, false)) {
            LinearLayout layout = this.contentLayout;
            if (layout != null) {
                AnchoredLayoutParams contentParams = (AnchoredLayoutParams) layout.getLayoutParams();
                if (item.secondaryIcon == null && item.icon == null && item.detail == null) {
                    contentParams.topAnchor = 0;
                    contentParams.bottomAnchor = 0;
                } else {
                    contentParams.topAnchor = -1;
                    contentParams.bottomAnchor = -1;
                }
                contentLayout.setLayoutParams(contentParams);
            }
            // The end spacer is made visible on each bind, so an earlier dividerMode 2 item does
            // not leave it hidden.
            if (endSpacer != null) {
                endSpacer.setVisibility(0);
            }
            if (item.detail != null) {
                secondaryIconView.setVisibility(8);
                View accessory = accessoryView;
                if (accessory != null) {
                    accessory.setVisibility(0);
                }
                TextView caption = this.captionView;
                if (caption != null) {
                    caption.setText(item.detail);
                    // With flag 238 the caption is one line, ellipsized at the end and at most 40%
                    // of the screen width; for example, a width of 1080 px gives 432 px. A
                    // non-positive width skips the cap.
                    if (secondaryFlags.getBooleanFlagSafe(238, 45803354L, false)) {
                        captionView.setMaxLines(1);
                        captionView.setSingleLine(true);
                        captionView.setEllipsize(TextUtils.TruncateAt.END);
                        int width = captionView.getContext().getResources().getDisplayMetrics().widthPixels;
                        if (width > 0) {
                            captionView.setMaxWidth((int) (width * 0.4F));
                        }
                    }
                }
                View spacer = endSpacer;
                if (spacer != null && item.dividerMode == 2) {
                    // INVISIBLE keeps the spacer's space while not drawing it.
                    spacer.setVisibility(4);
                }
            } else if (item.secondaryIcon != null) {
                View accessory = accessoryView;
                if (accessory != null) {
                    accessory.setVisibility(8);
                }
                ImageView secAction = secondaryIconView;
                secAction.setVisibility(0);
                secAction.setImageDrawable(item.secondaryIcon);
                if (!primaryFlags.getBooleanFlagSafe(92, 45689957L, false) || item.secondaryTinted) {
                    secAction.setImageTintList(CommonUtils3.getColorStateListAttr(secAction.getContext(),
                            true != item.isEnabled() ? 2130970996 : 2130971054));
                } else {
                    secAction.setImageTintList(null);
                }
            } else {
                secondaryIconView.setVisibility(8);
                View accessory = accessoryView;
                if (accessory != null) {
                    accessory.setVisibility(8);
                }
            }
        } else {
            // Outside compact mode only the secondary icon is used, hidden when null and tinted by
            // the same flag 92 rule as the main icon.
            Drawable secIcon = item.secondaryIcon;
            ImageView secAction = this.secondaryIconView;
            if (secIcon == null) {
                secAction.setVisibility(8);
            } else {
                secAction.setImageDrawable(secIcon);
                secAction.setVisibility(0);
                if (!this.primaryFlags.getBooleanFlagSafe(92, 45689957L, false) || item.secondaryTinted) {
                    secAction.setImageTintList(CommonUtils3.getColorStateListAttr(secAction.getContext(),
                            true != item.isEnabled() ? 2130970996 : 2130971054));
                } else {
                    secAction.setImageTintList(null);
                }
            }
        }
        // The background color is cleared before the touch feedback is chosen, and both options
        // receive the current background.
        flagCheck.setBackgroundColor(0);
        if (item.rippleEnabled) {
            UiUtil.setBackgroundWithTint(flagCheck,
                    flagCheck.getBackground(),
                    0);
        } else {
            TouchFeedbackAnimations.setTouchFeedback(flagCheck,
                    0,
                    flagCheck.getBackground());
        }
        // Start padding is 0 in compact mode; otherwise it is one of two dimensions, the first
        // when rippleEnabled is set.
        int sPadding = !this.primaryFlags.getBooleanFlagSafe(104, 45718582L, false)
                ? (item.rippleEnabled
                ? view.getContext().getResources().getDimensionPixelSize(2131165467)
                : view.getContext().getResources().getDimensionPixelSize(2131165470))
                : 0;
        view.setPaddingRelative(sPadding, 0, 0, 0);
        Runnable clickAction = item.clickAction;
        // Clickable items get a listener and the shared accessibility delegate. Otherwise both are
        // cleared, so rebinding this root does not keep the previous item's action.
        if (clickAction != null) {
            flagCheck.setOnClickListener(new DispatchingClickListener(clickAction, 16));
            ViewCompat.setAccessibilityDelegate(flagCheck, CLICK_TAG);
        } else {
            flagCheck.setOnClickListener(null);
            ViewCompat.setAccessibilityDelegate(flagCheck, null);
        }
    }

    @Override
    public final void bind(PresentContext bundle, Object model) {
        // model must be an ExpandableItem, or the cast throws ClassCastException; bundle is not
        // used.
        ExpandableItem item = (ExpandableItem) model;
        bind(item);
    }

    /**
     * Does nothing; the renderer keeps no adapter.
     */
    @Override
    public final void setAdapter(RendererAdapter adapter) {
    }

    /**
     * Compact mode (flag 104) picks between two layouts by flag 155; otherwise flag 92 picks the
     * alt layout, else the default. Three of these layouts are the same ones
     * ExpandableItem.getLayoutResource returns for its compact, alt and default cases.
     */
    public ItemRenderer(Context context, ExperimentFlags flags1, ExperimentFlags flags2, TypographyStyler imageLoader) {
        View root;
        this.primaryFlags = flags1;
        this.secondaryFlags = flags2;
        this.imageLoader = imageLoader;
        boolean useCompact = flags1.getBooleanFlagSafe(104, 45718582L, false);
        if (useCompact) {
            if (flags1.getBooleanFlagSafe(155, 45771229L, false)) {
                root = LayoutInflater.from(context).inflate(2131624239, (ViewGroup) null);
            } else {
                root = LayoutInflater.from(context).inflate(2131624548, (ViewGroup) null);
            }
        } else if (flags1.getBooleanFlagSafe(92, 45689957L, false)) {
            root = LayoutInflater.from(context).inflate(2131624048, (ViewGroup) null);
        } else {
            root = LayoutInflater.from(context).inflate(2131624047, (ViewGroup) null);
        }
        this.rootView = root;
        this.titleView = root.findViewById(R.id.title);
        this.iconView = root.findViewById(R.id.icon);
        this.iconContainer = root.findViewById(R.id.icon_frame);
        // Only one group is looked up, compact-only views or detail views, and the other group
        // stays null.
        if (flags1.getBooleanFlagSafe(104, 45718582L, false)) {
            this.contentLayout = root.findViewById(R.id.content);
            this.titleTextView = root.findViewById(R.id.ytTitle);
            this.subtitleTextView = root.findViewById(R.id.ytSubtitle);
            this.accessoryView = root.findViewById(R.id.accessory);
            this.captionView = root.findViewById(R.id.text_caption);
            this.endSpacer = root.findViewById(R.id.end_spacer);
        } else {
            this.primaryDetailView = root.findViewById(R.id.detail1);
            this.secondaryDetailView = root.findViewById(R.id.detail2);
        }
        // bind uses secondaryIconView without a null check, so every layout here must contain it.
        this.secondaryIconView = root.findViewById(R.id.secondIcon);
        this.progressBar = root.findViewById(R.id.progress);
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    static {
        CLICK_TAG = new ButtonAccessibilityDelegate5();
    }

    /**
     * A single delegate instance shared by all renderers for clickable rows.
     */
    private static final ButtonAccessibilityDelegate5 CLICK_TAG;
}
