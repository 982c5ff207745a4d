/*
 * Binds one live chat message row: the author name with badges, the message text with optional
 * label spans, the timestamp and the avatar image. It also logs an impression when the row is
 * attached and visible. The constructor sets margins and wires the message text view once, and
 * bindText then fills the given builders for each message and writes them into the three text
 * views. Accessibility text is gathered in the same pass and becomes the root content description
 * only when accessibility is on.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class ChatMessageViewHolder extends BaseChatMessageViewHolder {
    /**
     * Maps each icon type to a badge resource id, exposed through getBadgeResIds; buildOrThrow
     * rejects duplicate keys, so each IconType can appear only once.
     */
    private static final ImmutableMap BADGE_RES_IDS;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(IconType.UNKNOWN, 2132086007);
        builder.put(IconType.OWNER, 2132086018);
        builder.put(IconType.MODERATOR, 2132085990);
        builder.put(IconType.MEMBER, 2132085989);
        builder.put(IconType.VERIFIED, 2132085992);
        BADGE_RES_IDS = builder.buildOrThrow();
    }

    private final LiveChatExperiments experiments;
    private final ImageViewHolder menuPresenter;
    private final TextView authorView;
    private final TextView timestampView;
    private final TextView textView;

    public ChatMessageViewHolder(Context context, Context contextThemeWrapper, ImageLoader imageLoader, SpanSizeProvider spanSizeProvider, CommandRouter2 commandRouter, LiveChatExperiments experiments, LiveChatRenderingHelper renderingHelper, ChatMessageHelper messageHelper, SessionHolder2 sessionHolder, StyleResource styleResource, FeatureFlags featureFlags) {
        // The feature flag picks the themed wrapper over the plain context, and the same flag
        // choice is repeated below for resources so dimensions come from the context the base
        // class was built with.
        super(!featureFlags.isEnabled() ? context : contextThemeWrapper, spanSizeProvider, commandRouter, renderingHelper, messageHelper, sessionHolder, styleResource, featureFlags);
        Resources resources;
        this.experiments = experiments;
        if (featureFlags.isEnabled()) {
            resources = contextThemeWrapper.getResources();
        } else {
            resources = context.getResources();
        }
        int dimensionPixelOffset = resources.getDimensionPixelOffset(2131167091);
        int dimensionPixelOffset2 = resources.getDimensionPixelOffset(2131167076);
        // Both sizes are WRAP_CONTENT (-2); the first offset sets the top and bottom margins, the
        // second the left and right ones.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        marginLayoutParams.topMargin = dimensionPixelOffset;
        marginLayoutParams.bottomMargin = dimensionPixelOffset;
        marginLayoutParams.leftMargin = dimensionPixelOffset2;
        marginLayoutParams.rightMargin = dimensionPixelOffset2;
        this.rootView.setLayoutParams(marginLayoutParams);
        this.menuPresenter = new ImageViewHolder(imageLoader, this.avatarView, false);

        View findViewById = this.rootView.findViewById(R.id.primary_text);
        // getClass throws NullPointerException when the view is missing, so a layout lacking any
        // of these ids fails here rather than at first bind.
        findViewById.getClass();
        this.authorView = (TextView) findViewById;
        View findViewById2 = this.rootView.findViewById(R.id.timestamp);
        findViewById2.getClass();
        this.timestampView = (TextView) findViewById2;
        View findViewById3 = this.rootView.findViewById(R.id.header_text);
        findViewById3.getClass();
        TextView textView = (TextView) findViewById3;
        this.textView = textView;
        // LinkMovementMethod lets clickable spans in the message respond to taps, and text set on
        // the view passes through ScaledSpanInputFilter, built from the two dimension values.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(this.clickListener);
        textView.setFilters(new InputFilter[]{new ScaledSpanInputFilter(textView, resources.getDimension(2131167186), (int) resources.getDimension(2131167187))});
    }

    // A view counts as visible only if it and every ancestor view have a positive alpha.
    private final boolean isVisibleInHierarchy(View view) {
        // Recursion climbs while each parent is a View and stops at the first non-View parent, so
        // a view with a null parent counts as visible whenever its own alpha is positive.
        return view.getAlpha() > 0.0f && (!(view.getParent() instanceof View) || isVisibleInHierarchy((View) view.getParent()));
    }

    @Override
    public final void onActionClicked(RecycleEvent event) {
        // Drops the avatar image held by the image holder when a recycle event arrives.
        this.menuPresenter.clearImage();
    }

    @Override
    protected final int getBackgroundColor() {
        // Reads an optional theme color attribute and returns 0 when the attribute is unset.
        return CommonUtils3.getOptionalColor(getContext(), 2130971053).orElse(0);
    }

    @Override
    protected final int getLayoutId() {
        return 2131624406;
    }

    @Override
    protected final ImageView getAvatarView() {
        return (ImageView) this.rootView.findViewById(R.id.avatar);
    }

    @Override
    protected final TextView getTitleView() {
        return (TextView) this.rootView.findViewById(R.id.primary_text);
    }

    @Override
    protected final ImmutableMap getBadgeResIds() {
        return BADGE_RES_IDS;
    }

    @Override
    protected final void bindText(SpannableStringBuilder channelName, SpannableStringBuilder messageText, SpannableStringBuilder nanosecondsText, StringBuilder accessibilityBuilder) {
        List list = this.badgeList;
        // Badges go onto the author name and the accessibility text only when the badge list
        // exists and has entries.
        if (list != null && !list.isEmpty()) {
            BadgeSpanHelper.appendBadges(channelName, accessibilityBuilder, list, this.badgeOptions, this.pageRecord, this.authorView.getId(), false);
        }
        processMessageText(messageText);
        this.authorView.setText(channelName);
        TextView textView = this.textView;
        textView.setText(messageText);
        this.timestampView.setText(nanosecondsText);

        // With accessibility on, the message view is set to IMPORTANT_FOR_ACCESSIBILITY_NO (2) and
        // its text goes into the builder, so screen readers hear the message once, through the
        // root description.
        boolean isAccessibilityEnabled = AccessibilityUtils2.isEnabled(this.appContext);
        if (isAccessibilityEnabled) {
            accessibilityBuilder.append(messageText);
            textView.setImportantForAccessibility(2);
        }

        if (!this.labelsHidden) {
            MessageSpanFormatter formatter = this.spanFormatter;
            FormattedText body = this.pageRecord.body;
            if (body == null) {
                body = FormattedText.DEFAULT_INSTANCE;
            }
            PageRecord pageRecord = this.pageRecord;
            int flags = pageRecord.flags;
            FormattedText flaggedBody = null;
            // Bit 16 of the record flags decides whether the body is also passed to
            // TextFormatter.format: with flags 0x11 it is, and with 0x01 null is passed.
            if ((flags & 16) != 0) {
                FormattedText pageBody = pageRecord.body;
                if (pageBody == null) {
                    pageBody = FormattedText.DEFAULT_INSTANCE;
                }
                flaggedBody = pageBody;
            }
            formatter.appendLabeledSpans(body, TextFormatter.format(null, flaggedBody, null, false), messageText, accessibilityBuilder, this.pageRecord, textView.getId());
        }

        // Set only after appendLabeledSpans has had the builder, so any text it appends is
        // included.
        if (isAccessibilityEnabled) {
            this.rootView.setContentDescription(accessibilityBuilder);
        }
    }

    @Override
    public final void onViewAttached(View view) {
        // An impression is logged only while the experiment is available, a record and tracking
        // params are bound, and no view in the chain up from the attached view has zero alpha.
        if (!this.experiments.isAvailable()) {
            return;
        }
        if (this.pageRecord != null && this.trackingParams != null && isVisibleInHierarchy(view)) {
            this.impressionTracker.logImpression(this.trackingParams);
        }
    }

    @Override
    protected final void bindCommand(ArtworkThumbnail commandThumbnail) {
        // Loads the command thumbnail into the avatar view through the image holder.
        this.menuPresenter.loadRequest(commandThumbnail, null);
    }

    @Override
    protected final boolean shouldShowBorder() {
        return false;
    }
}
