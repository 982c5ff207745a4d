/*
 * Bundles several separate helpers around one target object whose type depends on the constructor
 * used, plus two untyped cache fields. With an ExpandableHost target it places a popup container
 * against an anchor view: setAnchorVisibility and updateVisibility decide visibility,
 * positionContainer aligns the container's corner to the anchor, and resetLayout undoes that. With
 * an int[2] target it finds word bounds, with an ExtractorsFactory target it picks a media
 * extractor, with a Provider target it reads settings, and getDrmSession locks on the target.
 * Methods cast target to the type they need, and every role keeps its cached values in the same
 * two fields.
 */
package unnamed;
import com.google.common.base.Joiner;

import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;

import java.io.EOFException;
import java.io.IOException;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.DataReader;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

public final class PanelLayoutHelper {
    /**
     * Type fixed by the constructor; a method that casts it fails with ClassCastException on an
     * instance built for another role.
     */
    public final Object target;
    /**
     * Cache whose content depends on the role: the word BreakIterator, the current
     * DefaultExtractorInput, or the DRM session manager.
     */
    public Object keysetHandle;
    /**
     * Second cache: the anchor view, the CharSequenceIterator, the chosen Extractor, or the last
     * DRM configuration seen.
     */
    public Object unwrappedKeysetHandle;

    public PanelLayoutHelper(String serialized) {
        // Null or empty input throws IllegalArgumentException; otherwise the string is parsed with
        // the StoredSettings parser.
        Preconditions.checkArgument(!TextUtils.isEmpty(serialized));
        StoredSettings defaultInstance = StoredSettings.DEFAULT_INSTANCE;
        this.target = (StoredSettings) ProtoParsers.parse(serialized, StoredSettings.DEFAULT_INSTANCE.getParserForType());
    }

    public PanelLayoutHelper(ExpandableHost target) {
        this.target = target;
    }

    public PanelLayoutHelper(Object target) {
        this.target = target;
    }

    public PanelLayoutHelper(ContentHandle target) {
        this.target = target;
        keysetHandle = null;
        unwrappedKeysetHandle = null;
    }

    public PanelLayoutHelper(byte[] ignored) {
        // A fresh plain Object, usable only as the lock that getDrmSession takes.
        target = new Object();
    }

    public PanelLayoutHelper(StoredSettings target) {
        // getClass() throws NullPointerException for a null argument.
        target.getClass();
        this.target = target;
    }

    public PanelLayoutHelper() {
        // Two-slot array that getWordBounds overwrites and returns on every call, so callers share
        // one result array.
        target = new int[2];
    }

    /**
     * True only when the anchor is visible, the header (if any) is VISIBLE with a non-zero layout
     * height, and the content (if any) is VISIBLE; a null header or content does not block.
     */
    private boolean isPanelVisible() {
        if (!isAnchorVisible()) {
            return false;
        }
        ExpandableHost host = (ExpandableHost) target;
        View header = host.getHeaderView();
        if (header != null) {
            if (header.getVisibility() != View.VISIBLE) {
                return false;
            }
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // A header laid out with height 0 counts as hidden even when its visibility is
            // VISIBLE.
            if (lp != null && lp.height == 0) {
                return false;
            }
        }
        View content = host.getContentView();
        return content == null || content.getVisibility() == View.VISIBLE;
    }

    public View getAnchorView() {
        // The lookup result is cached; if the anchor id is not found the cache stays null and the
        // search repeats on each call.
        if (unwrappedKeysetHandle == null) {
            unwrappedKeysetHandle = ((ExpandableHost) target).getPanelView().findViewById(2131428990);
        }
        return (View) unwrappedKeysetHandle;
    }

    /**
     * Tries two view ids, then the header, then the panel root, taking the first that is a
     * ViewGroup; returns null only when none of them is.
     */
    public ViewGroup findContainer() {
        ExpandableHost host = (ExpandableHost) target;
        View root = host.getPanelView();
        View primary = root.findViewById(2131429112);
        ViewGroup container = primary instanceof ViewGroup ? (ViewGroup) primary : null;
        if (container == null) {
            View secondary = root.findViewById(2131429111);
            container = secondary instanceof ViewGroup ? (ViewGroup) secondary : null;
        }
        if (container == null) {
            View header = host.getHeaderView();
            container = header instanceof ViewGroup ? (ViewGroup) header : null;
        }
        if (container == null) {
            container = root instanceof ViewGroup ? (ViewGroup) root : null;
        }
        return container;
    }

    public void elevateContainer() {
        ExpandableHost host = (ExpandableHost) target;
        // Only collapsible hosts have their container reparented.
        if (!host.isCollapsible()) {
            return;
        }
        ViewGroup container = host.getContainerView();
        ViewGroup parent = findContainer();
        if (container == null || parent == null) {
            return;
        }
        // Moves the container from its current parent into the chosen one with wrap-content margin
        // params; a container already in place keeps its layout params.
        if (!Intrinsics.areEqual(container.getParent(), parent)) {
            ViewParent existingParent = container.getParent();
            ViewGroup existing = existingParent instanceof ViewGroup ? (ViewGroup) existingParent : null;
            if (existing != null) {
                existing.removeView(container);
            }
            parent.addView(container, new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A positive translationZ plus bringToFront keeps the container drawn above its siblings.
        container.setTranslationZ(1.0f);
        container.bringToFront();
    }

    public void resetLayout() {
        // Hiding the anchor also hides the container through updateVisibility, since both of its
        // branches need a visible anchor.
        setAnchorVisibility(false);
        View anchor = getAnchorView();
        if (anchor != null) {
            ViewGroup.LayoutParams lp = anchor.getLayoutParams();
            // Undoes the width match made in positionContainer.
            if (lp != null && lp.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                anchor.setLayoutParams(lp);
            }
        }
        ViewGroup container = ((ExpandableHost) target).getContainerView();
        if (container != null) {
            // positionContainer moves the container with setX and setY, which set translation, so
            // zeroing translation returns it to its laid-out position.
            container.setTranslationX(0.0f);
            container.setTranslationY(0.0f);
        }
    }

    public void setAnchorVisibility(boolean visible) {
        CommonUtils.setVisibleOrGone(getAnchorView(), visible);
        updateVisibility();
    }

    /**
     * For a collapsible host the container shows only when both the anchor and the panel are
     * visible, and it is positioned when shown; otherwise it follows the anchor's visibility. A
     * null container is ignored.
     */
    public void updateVisibility() {
        ExpandableHost host = (ExpandableHost) target;
        boolean anchorVisible = isAnchorVisible();
        ViewGroup container = host.getContainerView();
        if (container != null) {
            if (host.isCollapsible()) {
                boolean visible = anchorVisible && isPanelVisible();
                CommonUtils.setVisibleOrGone(container, visible);
                if (visible) {
                    positionContainer();
                }
            } else {
                CommonUtils.setVisibleOrGone(container, anchorVisible);
            }
        }
    }

    public void positionContainer() {
        ExpandableHost host = (ExpandableHost) target;
        if (!host.isCollapsible()) {
            return;
        }
        ViewGroup container = host.getContainerView();
        View anchor = getAnchorView();
        if (container == null || anchor == null) {
            return;
        }
        // Visibility is applied again here, so a direct call also hides the container when the
        // panel is not visible; positioning also needs the container's parent to be a View.
        boolean visible = isPanelVisible();
        CommonUtils.setVisibleOrGone(container, visible);
        ViewParent parent = container.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (!visible || parentView == null) {
            return;
        }
        // Size falls back from laid-out size to measured size, and finally to a measure(0, 0) pass
        // with UNSPECIFIED specs when the width is still unknown and the container has children.
        int width = container.getWidth();
        if (width == 0) {
            width = container.getMeasuredWidth();
        }
        int height = container.getHeight();
        if (height == 0) {
            height = container.getMeasuredHeight();
        }
        if (width == 0 && container.getChildCount() > 0) {
            container.measure(0, 0);
            width = container.getMeasuredWidth();
            height = container.getMeasuredHeight();
        }
        // Match the anchor's width to the measured container
        if (width > 0) {
            ViewGroup.LayoutParams lp = anchor.getLayoutParams();
            if (lp != null && lp.width != width) {
                lp.width = width;
                anchor.setLayoutParams(lp);
            }
        }
        // Anchor size uses the same fallback from laid-out to measured size.
        int anchorWidth = anchor.getWidth();
        if (anchorWidth == 0) {
            anchorWidth = anchor.getMeasuredWidth();
        }
        int anchorHeight = anchor.getHeight();
        if (anchorHeight == 0) {
            anchorHeight = anchor.getMeasuredHeight();
        }
        // Walks from the anchor up to the container's parent, summing each view's left and top
        // plus rounded translation and subtracting every ancestor's scroll, which gives the
        // anchor's position in the parent's coordinates.
        int xOffset = 0;
        int yOffset = 0;
        View current = anchor;
        while (current != null && !Intrinsics.areEqual(current, parentView)) {
            xOffset += current.getLeft() + MathKt.roundToInt(current.getTranslationX());
            yOffset += current.getTop() + MathKt.roundToInt(current.getTranslationY());
            ViewParent currentParent = current.getParent();
            current = currentParent instanceof View ? (View) currentParent : null;
            if (current != null) {
                xOffset -= current.getScrollX();
                yOffset -= current.getScrollY();
            }
        }
        // The walk ran out of parents without reaching parentView, so the anchor lies outside it
        // and the container is not moved.
        if (current == null) {
            return;
        }
        // In RTL the container is aligned to the anchor's left edge
        float adjustedX = anchor.getLayoutDirection() != View.LAYOUT_DIRECTION_RTL ? xOffset + anchorWidth - width : xOffset;
        // Bottom edges align, and in LTR the right edges do too. Example: offsets (100, 40),
        // anchor 200x50 and container 120x30 give x = 100 + 200 - 120 = 180 and y = 40 + 50 - 30 =
        // 60.
        int adjustedY = yOffset + anchorHeight - height;
        if (container.getX() != adjustedX) {
            container.setX(adjustedX);
        }
        if (container.getY() != adjustedY) {
            container.setY(adjustedY);
        }
    }

    public boolean isAnchorVisible() {
        View view = getAnchorView();
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Serializes the settings message of a StoredSettings target.
     */
    public byte[] getBytes() {
        return ((StoredSettings) target).settings.toByteArray();
    }

    public FeatureFlags2 getStyle() {
        // Needs a Provider target and reads the SettingsStore from it anew on each call.
        FilterMessage settings = ((SettingsStore) ((Provider) target).get()).getSettings();
        FeatureFlags2 featureFlags;
        // When the bit tested by mask 32 is set, a null flags field becomes the default instance;
        // when it is clear the result is null.
        if ((settings.presenceBits & 32) != 0) {
            featureFlags = settings.flags;
            if (featureFlags == null) {
                featureFlags = FeatureFlags2.defaultInstance;
            }
        } else {
            featureFlags = null;
        }
        return featureFlags;
    }

    public boolean isFlagSet() {
        return ((SettingsStore) ((Provider) target).get()).getPrefs().enabled;
    }

    public BreakIterator getWordBreakIterator(CharSequence charSequence) {
        // One word BreakIterator and one CharSequenceIterator are reused across calls and rewound
        // over the new text each time, so a later call retargets an iterator returned earlier.
        Object cachedIterator = this.keysetHandle;
        if (cachedIterator == null) {
            cachedIterator = BreakIterator.getWordInstance();
            keysetHandle = cachedIterator;
        }
        Object cachedText = this.unwrappedKeysetHandle;
        if (cachedText == null) {
            cachedText = new CharSequenceIterator();
            unwrappedKeysetHandle = cachedText;
        }
        CharSequenceIterator charIter = (CharSequenceIterator) cachedText;
        charIter.text = charSequence;
        charIter.endIndex = charSequence.length();
        charIter.position = 0;
        BreakIterator bi = (BreakIterator) cachedIterator;
        bi.setText(charIter);
        return bi;
    }

    /** Returns the word bounds around {@code i}, written into the {@code int[2]} target. */
    public int[] getWordBounds(CharSequence charSequence, int i) {
        // Null or empty text yields [0, 0].
        if (TextUtils.isEmpty(charSequence)) {
            int[] bounds = (int[]) target;
            bounds[0] = 0;
            bounds[1] = 0;
            return bounds;
        }
        int length = charSequence.length();
        int offset = Math.max(0, Math.min(i, length)); // clamp target index into valid range
        BreakIterator wordIterator = getWordBreakIterator(charSequence);
        
        int start;
        int end;
        // At a boundary the word to the right wins if it starts here, else the word ending here;
        // inside a word the surrounding boundaries are used. For "hello world": i = 3 gives [0,
        // 5], i = 5 (the space after 'o') gives [0, 5], and i = 6 gives [6, 11].
        if (wordIterator.isBoundary(offset)) {
            if (offset < length && Character.isLetterOrDigit(charSequence.charAt(offset))) {
                start = offset;
                end = wordIterator.following(offset);
            } else if (offset <= 0 || !Character.isLetterOrDigit(charSequence.charAt(offset - 1))) {
                // Neither side of the offset is a letter or digit, so the span around it is taken
                // and trimmed below.
                start = wordIterator.preceding(offset);
                end = wordIterator.following(offset);
            } else {
                end = offset;
                start = wordIterator.preceding(offset);
            }
        } else {
            start = wordIterator.preceding(offset);
            end = wordIterator.following(offset);
        }
        
        // preceding(0) and following(length) return BreakIterator.DONE (-1), so these checks clamp
        // the bounds to the text ends.
        if (start == -1) {
            start = 0;
        }
        if (end == -1) {
            end = length;
        }
        
        // Trims non-alphanumeric characters from both ends; a span of only spaces or punctuation
        // collapses to start == end.
        while (start < end && !Character.isLetterOrDigit(charSequence.charAt(start))) {
            start = start + 1;
        }
        while (end > start && !Character.isLetterOrDigit(charSequence.charAt(end - 1))) {
            end = end - 1;
        }
        
        int[] bounds = (int[]) target;
        bounds[0] = start;
        bounds[1] = end;
        return bounds;
    }

    public long getCurrentPosition() {
        // Returns -1 until prepareExtractor has created an input.
        return keysetHandle != null ? ((DefaultExtractorInput) keysetHandle).getPosition() : -1L;
    }

    public void prepareExtractor(DataReader dataReader, Uri uri, Map responseHeaders, long position, long length, ExtractorOutput output) throws UnrecognizedInputFormatException, IOException {
        // Each call makes a fresh input at position, but the extractor is chosen and initialized
        // only on the first call and reused after that.
        DefaultExtractorInput inputStream = new DefaultExtractorInput(dataReader, position, length);
        keysetHandle = inputStream;
        if (unwrappedKeysetHandle == null) {
            Extractor[] extractors = ((ExtractorsFactory) target).createExtractors(uri, responseHeaders);
            int count = extractors.length;
            ImmutableList.Builder sniffFailures = ImmutableList.builderWithExpectedSize(count);
            // A single extractor is used without sniffing; otherwise each is sniffed in order and
            // the first that accepts the stream wins. An empty array sniffs nothing and throws
            // below.
            if (count != 1) {
                for (Extractor extractor : extractors) {
                    try {
                        if (extractor.sniff(inputStream)) {
                            unwrappedKeysetHandle = extractor;
                            break;
                        }
                        // A rejecting extractor adds its failure details to the list attached to
                        // the exception.
                        sniffFailures.addAll(extractor.getSniffFailureDetails());
                    } catch (EOFException e) {
                        // Sniffing ran out of input; move on to the next extractor.
                    } finally {
                        // Sniffing may only peek: unless an extractor was chosen, the read
                        // position must still equal the starting position, and the peek position
                        // is rewound before the next try.
                        Preconditions.checkState(unwrappedKeysetHandle != null || inputStream.getPosition() == position);
                        inputStream.resetPeekPosition();
                    }
                }
                if (unwrappedKeysetHandle == null) {
                    // The message lists every extractor tried, joined by commas, and the collected
                    // sniff failures go with it.
                    throw new UnrecognizedInputFormatException("None of the available extractors (" + Joiner.on(", ").join(Lists.transform(ImmutableList.copyOf(extractors), new bsj(3))) + ") could read the stream.", sniffFailures.build());
                }
            } else {
                unwrappedKeysetHandle = extractors[0];
            }
            ((Extractor) unwrappedKeysetHandle).init(output);
        }
    }

    /** Rebuilds the cached session manager whenever the item's DRM configuration changes. */
    public DrmSessionManager getDrmSession(MediaItem targetMediaItem) {
        // getClass() throws NullPointerException when the item has no local configuration.
        bje localConfiguration = targetMediaItem.c;
        localConfiguration.getClass();
        bjb drmConfiguration = localConfiguration.c;
        // Items without a DRM configuration get DrmSessionManager.DRM_UNSUPPORTED, and no cached
        // state changes.
        if (drmConfiguration == null) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
        Object drmSessionManager;
        // Synchronizing on target guards the cached configuration and session as a pair.
        synchronized (target) {
            // A session is rebuilt only when the configuration differs by equals from the last
            // one; the first call always builds, because the cache starts null.
            if (!Objects.equals(drmConfiguration, unwrappedKeysetHandle)) {
                unwrappedKeysetHandle = drmConfiguration;
                bpb dataSourceFactory = new bpb();
                cbb drmCallback = new cbb(dataSourceFactory);

                // Each key and value is null-checked with getClass before it is stored in
                // drmCallback.
                Iterator iter = drmConfiguration.c.entrySet().k_3();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    key.getClass();
                    value.getClass();
                    Map drmCallbackLock = drmCallback.b;
                    synchronized (drmCallbackLock) {
                        drmCallbackLock.put(key, value);
                    }
                }

                HashMap parameters = new HashMap<>();
                UUID defaultUuid = bii.a;
                cib errorPolicy = new cib();
                UUID uuid = drmConfiguration.a;
                int[] trackTypes = Ints.toArray(drmConfiguration.h);
                // Every requested track type must be 2 or 1, else IllegalArgumentException is
                // thrown.
                for (int trackType : trackTypes) {
                    Preconditions.checkArgument(trackType == 2 || trackType == 1);
                }
                cak drmSession = new cak(uuid, drmCallback, parameters, (int[]) trackTypes.clone(), errorPolicy);
                byte[] keyBytes = drmConfiguration.i;
                // The key bytes are copied, so later changes to drmConfiguration.i do not reach
                // the session.
                byte[] bArr = keyBytes != null ? Arrays.copyOf(keyBytes, keyBytes.length) : null;
                Preconditions.checkState(drmSession.b.isEmpty());
                drmSession.j = bArr;
                keysetHandle = drmSession;
            }
            // Returns the cached session whether or not it was just rebuilt; getClass() checks it
            // is non-null.
            drmSessionManager = keysetHandle;
            drmSessionManager.getClass();
        }
        return (DrmSessionManager) drmSessionManager;
    }
}
