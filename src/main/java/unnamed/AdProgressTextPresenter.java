/*
 * Builds the ad progress line shown in an AdProgressTextView from an AdPlaybackState. A header
 * token (or prefixText), an ad-count text and the rounded-up seconds of positionMs are joined with
 * separatorText, optionally followed by an icon and label, and copied into the content
 * description. onValueSet loads the three resource strings and clears the cache; onChanged uses
 * those strings, which stay null until it runs. When cacheEnabled is set, formatCache lets
 * unchanged calls skip rendering, and lastRenderer and lastCommand limit logging to one dispatch
 * per distinct item; otherwise every visible call logs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.BidiFormatter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;

import java.util.Objects;

import java.util.Arrays;

@Deprecated
public final class AdProgressTextPresenter extends ObservableValue {
    /**
     * Read from showAdProgress; when true, the content description is rebuilt on each render.
     */
    private final boolean accessibilityEnabled;
    private String contentDescriptionSuffix;
    /**
     * Holds the last rendered parts. index and label cache the formatted seconds; url, mimeType,
     * token and tag hold the header token, count text, time and icon label; enabledFlag says these
     * are valid.
     */
    private final Config formatCache;
    /**
     * Together with lastRenderer, remembers what was last dispatched for logging; used only when
     * cacheEnabled is set.
     */
    private LargeRendererRequest lastCommand;
    private MultiRecordList lastRenderer;
    private final LayersInteractionLogger commandRouter;
    private final boolean cacheEnabled;
    private final boolean isTrackingEnabled;
    private String prefixText;
    private final boolean showIcon;
    private String separatorText;

    public AdProgressTextPresenter(ServiceConfigSource configuration, final CachedEntityStore experimentConfigs, final LayersInteractionLogger commandRouter) {
        super(AdPlaybackState.getDefaultBuilder().build());
        this.formatCache = new Config();
        this.commandRouter = commandRouter;
        final DetailedMessage prefs = configuration.getPrefs();
        final boolean useNewPlayer = prefs.useNewPlayer;
        this.isTrackingEnabled = AdFeatureFlags.isFlagEnabled(experimentConfigs);
        this.accessibilityEnabled = CommonUtils.getConfigOrDefault(experimentConfigs).showAdProgress;
        this.showIcon = CommonUtils.getConfigOrDefault(experimentConfigs).showAdIcon;
        // Caching behaviour is fixed at construction from flag 45873435.
        this.cacheEnabled = new ExperimentFlags(configuration, experimentConfigs).getBooleanFlagFromProvider(4, 45873435L);
    }

    /**
     * Logs the renderer's metadata only when bit 0x8 of total is set; a null renderer is ignored.
     */
    private final void dispatchCommand(final MultiRecordList command) {
        if (command != null && (command.total & 0x8) != 0x0) {
            this.commandRouter.logElement(new VisualElementWrapper(command.metadata, null), null);
        }
    }

    /**
     * Logs the request's tracking element when its bitField0 bit 0x1 is set, otherwise its
     * requestMetadata when requestFlags bit 0x200000 is set; with neither bit set, nothing is
     * logged. A missing requestTracking is read as the default instance at each access.
     */
    private final void dispatchAdCommand(final LargeRendererRequest largeRequest) {
        if (largeRequest == null) {
            return;
        }
        if ((largeRequest.requestFlags & 0x200000) == 0x0) {
            final VisualElementMessage requestTracking = largeRequest.requestTracking;
            VisualElementMessage tracking = requestTracking;
            if (requestTracking == null) {
                tracking = VisualElementMessage.DEFAULT_INSTANCE;
            }
            if ((tracking.bitField0 & 0x1) == 0x0) {
                return;
            }
        }
        final VisualElementMessage requestTracking2 = largeRequest.requestTracking;
        VisualElementMessage tracking2 = requestTracking2;
        if (requestTracking2 == null) {
            tracking2 = VisualElementMessage.DEFAULT_INSTANCE;
        }
        if ((tracking2.bitField0 & 0x1) != 0x0) {
            final LayersInteractionLogger commandRouter = this.commandRouter;
            final VisualElementMessage requestTracking3 = largeRequest.requestTracking;
            VisualElementMessage tracking3 = requestTracking3;
            if (requestTracking3 == null) {
                tracking3 = VisualElementMessage.DEFAULT_INSTANCE;
            }
            commandRouter.logElement(new VisualElementWrapper(tracking3), null);
        }
        else if ((largeRequest.requestFlags & 0x200000) != 0x0) {
            this.commandRouter.logElement(new VisualElementWrapper(largeRequest.requestMetadata, null), null);
        }
    }

    private final void setProgressVisible(final boolean b) {
        // Ignored until bound; 8 is View.GONE and 0 is View.VISIBLE.
        if (this.bound) {
            ((AdProgressTextView)this.value).setVisibility(true != b ? 8 : 0);
        }
    }

    @Override
    public final void onChanged(final Object o, final boolean visible) {
        final AdPlaybackState adPlaybackState = (AdPlaybackState)o;
        final int positionMs = adPlaybackState.positionMs;
        boolean iconShown = false;
        // A position of -1 resets the view's progress delegate and invalidates the cache so the
        // next render is not skipped.
        if (positionMs == -1) {
            ((AdProgressTextView)this.value).progressDelegate.reset();
            if (this.cacheEnabled) {
                this.formatCache.enabledFlag = false;
            }
        }
        final boolean active = adPlaybackState.active;
        // activeChanged also forces a render below, even when the cached parts match.
        final boolean activeChanged = active != ((AdPlaybackState)this.key).active;
        if (activeChanged) {
            ((AdProgressTextView)this.value).setProgressShown(active);
        }
        // Visibility is applied only when it differs from flag.
        if (this.flag != visible) {
            this.setProgressVisible(visible);
        }
        final MultiRecordList renderer = adPlaybackState.getRenderer();
        String token;
        // Without a renderer, the prefix string loaded in onValueSet stands in for the header
        // text.
        if (renderer == null) {
            token = this.prefixText;
        }
        else {
            TokenInfo header = renderer.header;
            if (header == null) {
                header = TokenInfo.DEFAULT_INSTANCE;
            }
            token = header.text;
        }
        final AdCountMetadata adCounts = adPlaybackState.adCounts;
        final int skippableAdCount = adCounts.skippableAdCount;
        String text;
        // Ad-count text is used only for counts other than 0 and 1, e.g. a count of 2 with
        // impression text present.
        if (skippableAdCount != 0 && skippableAdCount != 1 && adCounts.impressionUrls.isPresent()) {
            text = ((TokenInfo)adCounts.impressionUrls.get()).text;
        }
        else {
            text = null;
        }
        String s;
        if (positionMs < 0) {
            s = null;
        }
        else {
            // Rounds up to whole seconds: 61000 gives 61 and 61001 gives 62; any negative position
            // yields no time text.
            final int seconds = (positionMs + 999) / 1000;
            if (this.cacheEnabled) {
                final Config formatCache = this.formatCache;
                // Reformats only when the second changes or nothing is cached yet.
                if (seconds != formatCache.index || formatCache.label == null) {
                    formatCache.index = seconds;
                    formatCache.label = TimeTextUtils.formatDuration(seconds, 3);
                }
                s = formatCache.label;
            }
            else {
                s = TimeTextUtils.formatDuration(seconds, 3);
            }
        }
        String iconLabel = null;
        if (this.showIcon) {
            final MultiRecordList renderer2 = adPlaybackState.getRenderer();
            if (renderer2 != null) {
                // Picks the first entry whose resolved type is 2 (0 counts as 1), with bit 0x1 of
                // index set and non-empty timestamp text.
                for (final RendererEntry entry : (Iterable<RendererEntry>)renderer2.entries) {
                    int entryType = SharedHelpers.resolveEntryType(entry.offset);
                    if (entryType == 0) {
                        entryType = 1;
                    }
                    if (entryType == 2 && (entry.index & 0x1) != 0x0) {
                        ItemListMessage timestamp = entry.timestamp;
                        if (timestamp == null) {
                            timestamp = ItemListMessage.DEFAULT_INSTANCE;
                        }
                        if (!timestamp.text.isEmpty()) {
                            final ItemListMessage itemListMessage = entry.timestamp;
                            iconLabel = (itemListMessage == null ? ItemListMessage.DEFAULT_INSTANCE : itemListMessage).text;
                            break;
                        }
                    }
                }
            }
        }
        // Skips re-rendering when none of the displayed parts changed since the last call.
        render: {
            if (this.cacheEnabled) {
                final Config formatCache = this.formatCache;
                // All four parts must match and active must be unchanged; the enabledFlag check
                // makes the first render after a reset always run.
                if (formatCache.enabledFlag && !activeChanged && Objects.equals(token, formatCache.url) && Objects.equals(text, formatCache.mimeType) && Objects.equals(s, formatCache.token) && Objects.equals(iconLabel, formatCache.tag)) {
                    break render;
                }
                formatCache.enabledFlag = true;
                formatCache.url = token;
                formatCache.mimeType = text;
                formatCache.token = s;
                formatCache.tag = iconLabel;
            }
            final FormatterOptions defaults = new FormatterOptions(this.separatorText);
            final ListJoiner listJoiner = new ListJoiner(defaults, defaults);
            // The parts are joined in a fixed order: header token, count text, then time.
            final String string = listJoiner.join(Arrays.asList(new String[]{token, text, s}));
            final AdProgressTextView adProgressTextView = (AdProgressTextView)this.value;
            if (this.showIcon) {
                if (!TextUtils.isEmpty(iconLabel)) {
                    final SpannableStringBuilder text2 = new SpannableStringBuilder(string);
                    if (adProgressTextView.isProgressShown()) {
                        adProgressTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        final Drawable drawable = adProgressTextView.getContext().getDrawable(2131230880);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            text2.append((CharSequence)" ");
                            // The span covers exactly the second appended space (length to
                            // length+1), leaving the first as a gap; 33 is
                            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            final int length = text2.length();
                            text2.append((CharSequence)" ");
                            text2.setSpan((Object)new DrawableImageSpan(drawable), length, text2.length(), 33);
                        }
                    }
                    if (!TextUtils.isEmpty(iconLabel)) {
                        final BidiFormatter instance = BidiFormatter.getInstance();
                        // The same resource used for separatorText precedes the label, and
                        // unicodeWrap isolates the label's text direction from the rest of the
                        // line.
                        text2.append(adProgressTextView.getResources().getString(2132017436)).append(instance.unicodeWrap(iconLabel));
                    }
                    adProgressTextView.setText((CharSequence)text2);
                }
                else {
                    if (adProgressTextView.isProgressShown()) {
                        adProgressTextView.setProgressShown(adProgressTextView.isProgressShown());
                    }
                    adProgressTextView.setText((CharSequence)string);
                }
                // Set on every showIcon render, even without a label; the description then adds
                // the label only if it is non-null.
                iconShown = true;
            }
            else {
                adProgressTextView.setText((CharSequence)string);
            }
            if (this.accessibilityEnabled) {
                String item = "";
                if (iconShown && iconLabel != null) {
                    item = String.valueOf(this.separatorText).concat(iconLabel);
                }
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(string);
                sb2.append(item);
                sb2.append(" ");
                // The description is the joined text, then the optional separator and label, a
                // space, and contentDescriptionSuffix.
                sb2.append(this.contentDescriptionSuffix);
                ((AdProgressTextView)this.value).setContentDescription(sb2.toString());
            }
        }
        if (this.cacheEnabled) {
            // A hidden call clears both memories so items are logged again once visible; an
            // inactive call clears only the request.
            if (!visible) {
                this.lastRenderer = null;
                this.lastCommand = null;
            }
            else if (!active) {
                this.lastCommand = null;
            }
            // Dispatches only for a renderer that differs from the last one, then remembers it.
            if (visible && !Objects.equals(adPlaybackState.getRenderer(), this.lastRenderer)) {
                this.dispatchCommand(adPlaybackState.getRenderer());
                this.lastRenderer = adPlaybackState.getRenderer();
            }
            if (this.isTrackingEnabled && visible && active && !Objects.equals(adPlaybackState.getLargeRequest(), this.lastCommand)) {
                this.dispatchAdCommand(adPlaybackState.getLargeRequest());
                this.lastCommand = adPlaybackState.getLargeRequest();
            }
        }
        else {
            // Without caching, each visible call logs again.
            if (visible) {
                this.dispatchCommand(adPlaybackState.getRenderer());
            }
            if (this.isTrackingEnabled && visible && active) {
                this.dispatchAdCommand(adPlaybackState.getLargeRequest());
            }
        }
    }

    @Override
    public final void onValueSet() {
        // Applies the current flag as visibility, then loads the strings that onChanged uses.
        this.setProgressVisible(this.flag);
        this.separatorText = ((AdProgressTextView)this.value).getResources().getString(2132017436);
        this.prefixText = ((AdProgressTextView)this.value).getResources().getString(2132019728);
        this.contentDescriptionSuffix = ((AdProgressTextView)this.value).getResources().getString(2132018756);
        if (this.cacheEnabled) {
            final Config formatCache = this.formatCache;
            // An index of -1 never matches a computed second, which is always 0 or more, so the
            // next format always runs.
            formatCache.index = -1;
            formatCache.label = null;
            formatCache.enabledFlag = false;
            formatCache.url = null;
            formatCache.mimeType = null;
            formatCache.token = null;
            formatCache.tag = null;
            this.lastRenderer = null;
            this.lastCommand = null;
        }
    }
}
