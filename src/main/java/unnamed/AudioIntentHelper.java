/*
 * Holds several unrelated helpers in one class whose four Object fields take a different meaning
 * per constructor: Spatializer, listener and Handler for spatial audio state; TrackingMessage,
 * logger and router for deep-link logging; three CharSequences; or a body, header map and header
 * list. Instance methods cast those fields to the type they need, so each must run on an instance
 * built the matching way, or a ClassCastException follows. Static helpers delete MetadataSpan text
 * around a collapsed cursor. Others parse, filter and launch intent: URIs or read query parameters
 * from them.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;


import java.io.Serializable;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class AudioIntentHelper {
    /**
     * True only when a spatializer was obtained and it reports an immersive level other than none
     * (0); the TrackingMessage constructor instead copies the payload's hasSecond flag here.
     */
    public final boolean immersiveSupported;
    /**
     * The spatializer state listener in audio mode; other constructors store a logger, a
     * CharSequence or an unmodifiable header list here.
     */
    public final Object listener;
    /**
     * The Spatializer in audio mode; other constructors store a command router, a CharSequence or
     * the header map here.
     */
    public final Object spatializer;
    /**
     * The Handler in audio mode; it also holds a TrackingMessage, a CharSequence or a response
     * body, and checkGlyphSupported reads it as a GlyphChecker.
     */
    public final Object handler;

    /**
     * Builds the audio-mode instance. A null context, a missing AudioManager or disabled set to
     * TRUE leaves every field null and immersiveSupported false, so later spatializer queries
     * return false and release does nothing; a null disabled counts as enabled.
     */
    public AudioIntentHelper(Context context, Runnable runnable, Boolean disabled) {
        AudioManager audioManager;
        if (context == null) {
            audioManager = null;
        } else {
            audioManager = AudioServices.getAudioManager(context);
        }
        if (audioManager != null && (disabled == null || !disabled)) {
            Spatializer spatializer = audioManager.getSpatializer();
            this.spatializer = spatializer;
            this.immersiveSupported = spatializer.getImmersiveAudioLevel() != 0;
            // Looper.myLooper() is null on a thread without a Looper, so with audio enabled this
            // constructor must run on a Looper thread or it throws NullPointerException.
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.handler = handler;
            SpatializerChangeListener changeListener = new SpatializerChangeListener(runnable, 1);
            this.listener = changeListener;
            // The listener is registered with an executor built from this handler, and release
            // later clears this same handler's queue.
            HandlerTaskExecutor executor = new HandlerTaskExecutor(handler, 4);
            spatializer.addOnSpatializerStateChangedListener(executor, changeListener);
        } else {
            this.spatializer = null;
            this.immersiveSupported = false;
            this.handler = null;
            this.listener = null;
        }
    }

    /**
     * Deletes a whole MetadataSpan when a plain key press would otherwise edit into it; any
     * modifier key or a non-collapsed selection returns false at once. z selects the direction:
     * true matches a span starting at the cursor, false a span ending at it, and a cursor strictly
     * inside a span matches either way. Only the first match in getSpans order is removed.
     * Example: span [3,7] with cursor 7 and z false deletes 3..7 and returns true; with z true
     * nothing matches and it returns false.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        int i;
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (isSelectionInvalid(selectionStart, selectionEnd)) {
            return false;
        }
        MetadataSpan[] spans = (MetadataSpan[]) editable.getSpans(selectionStart, selectionEnd, MetadataSpan.class);
        if (spans == null || (i = spans.length) <= 0) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            MetadataSpan span = spans[i2];
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if ((z ? spanStart == selectionStart : spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Widens a deletion of i characters before and i2 after a collapsed cursor so that every
     * MetadataSpan it touches is removed in full. With z true the bounds come from BuilderUtils
     * index searches, and a -1 aborts; with z false they are plain offsets clamped to 0..length.
     * It returns false and deletes nothing on negative counts, a non-cursor selection or a range
     * with no span. inputConnection must not be null once a span is found.
     */
    public static boolean deleteSpanRange(InputConnection inputConnection, Editable editable, int i, int i2, boolean z) {
        int min;
        int min2;
        if (editable == null || i < 0 || i2 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (isSelectionInvalid(selectionStart, selectionEnd)) {
            return false;
        }
        if (z) {
            min = BuilderUtils.findIndexBackward(editable, selectionStart, Math.max(i, 0));
            min2 = BuilderUtils.findIndexForward(editable, selectionEnd, Math.max(i2, 0));
            if (min == -1 || min2 == -1) {
                return false;
            }
        } else {
            min = Math.max(selectionStart - i, 0);
            min2 = Math.min(selectionEnd + i2, editable.length());
        }
        MetadataSpan[] spans = (MetadataSpan[]) editable.getSpans(min, min2, MetadataSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // The range grows to the union of all spans found, so a span the requested range only cuts
        // is still deleted whole. Example: cursor 5, i=1, i2=0 gives [4,5]; a span [2,6] widens it
        // to [2,6].
        int i3 = min;
        int i4 = min2;
        for (MetadataSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            i3 = Math.min(spanStart, i3);
            i4 = Math.max(spanEnd, i4);
        }
        int max = Math.max(i3, 0);
        int min3 = Math.min(i4, editable.length());
        // The batch edit makes the input method see the deletion as one change rather than
        // reacting to an intermediate state.
        inputConnection.beginBatchEdit();
        editable.delete(max, min3);
        inputConnection.endBatchEdit();
        return true;
    }

    /**
     * A usable selection is a cursor, with both ends set (not -1) and equal. Example: (4,4) is
     * valid; (2,5) and (-1,-1) are not.
     */
    private static boolean isSelectionInvalid(int i, int i2) {
        return i == -1 || i2 == -1 || i != i2;
    }

    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of [i, i2) does
     * not join the span.
     */
    public static final void applySpan(Spannable spannable, GlyphMetadata glyph, int i, int i2) {
        spannable.setSpan(new MetadataSpan(glyph), i, i2, 33);
    }

    /**
     * Returns null unless the scheme is intent. Flag 1 is Intent.URI_INTENT_SCHEME, which reads
     * the intent:...#Intent;...;end form, and a malformed URI also yields null rather than an
     * exception.
     */
    public static final Intent parseIntentUri(Uri uri) {
        if (!Optional2.areEqual(uri.getScheme(), "intent")) {
            return null;
        }
        try {
            return Intent.parseUri(uri.toString(), 1);
        } catch (URISyntaxException unused) {
            return null;
        }
    }

    /**
     * Unregisters the spatializer listener and drops anything still queued on the handler. It acts
     * only when all three audio fields are set, so an instance that never obtained a spatializer
     * is left alone.
     */
    public final void release() {
        if (this.spatializer != null && this.listener != null && this.handler != null) {
            Spatializer spatializer = (Spatializer) this.spatializer;
            spatializer.removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) this.listener);
            ((Handler) this.handler).removeCallbacksAndMessages(null);
        }
    }

    public final boolean isSpatializerAvailable() {
        Object obj = this.spatializer;
        return obj != null && ((Spatializer) obj).isAvailable();
    }

    public final boolean isSpatializerEnabled() {
        Object obj = this.spatializer;
        return obj != null && ((Spatializer) obj).isEnabled();
    }

    /**
     * Spatial audio counts as active only when the device reports an immersive level and the
     * spatializer is both available and enabled; the first false skips the remaining checks.
     */
    public final boolean isSpatialAudioActive() {
        return this.spatializer != null && this.immersiveSupported && isSpatializerAvailable() && isSpatializerEnabled();
    }

    /**
     * Checks, once per GlyphMetadata, whether the paint of the GlyphChecker held in handler can
     * draw characters [i, i2) of the sequence. The answer is cached in glyphState, with 0 meaning
     * not yet checked, so later calls for the same glyph skip the paint lookup.
     */
    public final boolean checkGlyphSupported(CharSequence charSequence, int i, int i2, GlyphMetadata glyph) {
        if (glyph.glyphState == 0) {
            MetadataTable table = glyph.getMetadataItem();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            // A per-thread StringBuilder is reused and reset to length 0, so threads never share a
            // buffer and repeated calls avoid a new allocation.
            ThreadLocal<StringBuilder> threadLocal = GlyphChecker.builderCache;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = threadLocal.get();
            sb.setLength(0);
            // Copies characters i..i2-1; when i >= i2 the check runs on an empty string.
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            // 1 = no glyph, 2 = glyph available
            glyph.glyphState = ((GlyphChecker) this.handler).paint.hasGlyph(sb.toString()) ? 2 : 1;
        }
        return glyph.glyphState == 2;
    }

    /**
     * Launches uri as a browsable activity from the application context and logs a deep-link
     * success event if the launch does not throw. An intent: URI is parsed and rebuilt field by
     * field through the matchers below, any other scheme becomes a plain VIEW intent, and a URI
     * without a scheme is ignored. A missing activity, a SecurityException or an unparsable intent
     * URI ends the call silently. Logging needs an instance from the TrackingMessage constructor.
     */
    public final void openDeepLink(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            if (Optional2.areEqual(scheme, "intent")) {
                try {
                    Intent parsed = Intent.parseUri(uri.toString(), 1);
                    MultiFilter actionFilter = new MultiFilter(0);
                    MultiFilter dataFilter = new MultiFilter(2);
                    MultiFilter typeFilter = new MultiFilter(3);
                    MultiFilter categoryFilter = new MultiFilter(4);
                    Matcher2 packageMatcher = new MultiFilter(5);
                    HashMap extraMatchers = new HashMap();
                    Matcher2 clipUriMatcher = new MultiFilter(6);
                    Matcher2 clipDataMatcher = new MultiFilter(7);
                    Matcher2 componentMatcher = new MultiFilter(1);
                    Matcher2 viewAction = "android.intent.action.VIEW"::equals;
                    Matcher2 actionMatcher = new CompositeMatcher(actionFilter, viewAction);
                    Matcher2 browsableCategory = "android.intent.category.BROWSABLE"::equals;
                    Matcher2 categoryMatcher = new CompositeMatcher(categoryFilter, browsableCategory);
                    MultiFilter dataCheck = new MultiFilter(8);
                    Matcher2 dataMatcher = new CompositeMatcher(dataFilter, dataCheck);
                    MultiFilter typeCheck = new MultiFilter(9);
                    Matcher2 typeMatcher = new CompositeMatcher(typeFilter, typeCheck);
                    // Rebuild the intent from the allowed subset of its fields before launching it.
                    Intent sanitized = new Intent();
                    ComponentName componentName = parsed.getComponent();
                    if (componentName != null) {
                        componentMatcher.matches(componentName);
                    }
                    sanitized.setComponent(componentName);
                    String packageName = parsed.getPackage();
                    if (packageName != null) {
                        packageMatcher.matches(packageName);
                    } else {
                        sanitized.setPackage(null);
                    }
                    // Flags survive here only when the parsed intent had none; any set flag clears
                    // them, and the final step below replaces them in either case.
                    if (parsed.getFlags() == 0) {
                        sanitized.setFlags(parsed.getFlags());
                    } else {
                        parsed.getFlags();
                        sanitized.setFlags(0);
                        parsed.getFlags();
                    }
                    // The action, data and type are each copied when absent or when their
                    // composite matcher accepts them; a rejected value is left out, not replaced.
                    String action = parsed.getAction();
                    if (action == null || actionMatcher.matches(action)) {
                        sanitized.setAction(action);
                    }
                    Uri data = parsed.getData();
                    if (data == null || dataMatcher.matches(data)) {
                        sanitized.setData(data);
                    } else {
                        Objects.toString(data);
                        data.toString();
                    }
                    String type = parsed.getType();
                    // setDataAndType is used because setType on its own clears the data set just
                    // above.
                    if (type == null || typeMatcher.matches(type)) {
                        sanitized.setDataAndType(sanitized.getData(), type);
                    }
                    // Each category is copied only if its matcher accepts it; BROWSABLE is added
                    // at the end in any case.
                    Set<String> categories = parsed.getCategories();
                    if (categories != null) {
                        for (String category : categories) {
                            if (categoryMatcher.matches(category)) {
                                sanitized.addCategory(category);
                            }
                        }
                    }
                    // STREAM and output extras are always dropped. Any other key is copied only
                    // when extraMatchers holds a matcher for it that accepts the value, and the
                    // value's type picks the putExtra overload.
                    Bundle extras = parsed.getExtras();
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            if (!key.equals("android.intent.extra.STREAM") && !key.equals("output")) {
                                Object value = extras.get(key);
                                Matcher2 extraMatcher = (Matcher2) extraMatchers.get(key);
                                if (extraMatcher != null && extraMatcher.matches(value)) {
                                    if (value == null) {
                                        sanitized.getExtras().putString(key, null);
                                    } else if (value instanceof Parcelable) {
                                        sanitized.putExtra(key, (Parcelable) value);
                                    } else if (value instanceof Parcelable[]) {
                                        sanitized.putExtra(key, (Parcelable[]) value);
                                    } else {
                                        // This exception escapes the method, since the handlers
                                        // around it catch only URISyntaxException and launch
                                        // failures, so the whole call aborts before any launch.
                                        if (!(value instanceof Serializable)) {
                                            Objects.toString(value.getClass());
                                            throw new IllegalArgumentException("Unsupported type " + value.getClass());
                                        }
                                        sanitized.putExtra(key, (Serializable) value);
                                    }
                                } else {
                                    Objects.toString(value);
                                }
                            }
                        }
                    }
                    ClipData clipData = parsed.getClipData();
                    if (clipData != null) {
                        clipDataMatcher.matches(clipData);
                        ClipData sanitizedClip = null;
                        for (int index = 0; index < clipData.getItemCount(); ++index) {
                            ClipData.Item item = clipData.getItemAt(index);
                            if (Build.VERSION.SDK_INT >= 31) {
                                if (item.getHtmlText() != null || item.getIntent() != null || item.getTextLinks() != null) {
                                    Objects.toString(item);
                                }
                            } else if (item.getHtmlText() != null || item.getIntent() != null) {
                                Objects.toString(item);
                            }
                            if (item.getText() != null) {
                                Objects.toString(item.getText());
                            }
                            Uri itemUri = null;
                            if (item.getUri() != null) {
                                clipUriMatcher.matches(item.getUri());
                                Objects.toString(item.getUri());
                            } else {
                                itemUri = item.getUri();
                            }
                            // The rebuilt ClipData keeps the original description and only bare
                            // item URIs. It is created on the first such URI and extended after
                            // that, and it is set on the intent only if one was made.
                            if (itemUri != null) {
                                if (sanitizedClip == null) {
                                    ClipDescription description = clipData.getDescription();
                                    sanitizedClip = new ClipData(description, new ClipData.Item(null, null, itemUri));
                                } else {
                                    sanitizedClip.addItem(new ClipData.Item(null, null, itemUri));
                                }
                            }
                        }
                        if (sanitizedClip != null) {
                            sanitized.setClipData(sanitizedClip);
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29 && parsed.getIdentifier() != null) {
                        parsed.getIdentifier();
                    }
                    if (parsed.getSelector() != null) {
                        Objects.toString(parsed.getSelector());
                    }
                    if (parsed.getSourceBounds() != null) {
                        Objects.toString(parsed.getSourceBounds());
                    }
                    // These overrides apply whatever was copied. Clearing the component, selector
                    // and package makes the system resolve the target itself, and BROWSABLE limits
                    // resolution to activities that declare that category. 0x10000000 is
                    // FLAG_ACTIVITY_NEW_TASK, which a launch from a non-activity context needs.
                    sanitized.addCategory("android.intent.category.BROWSABLE");
                    sanitized.setComponent(null);
                    sanitized.setSelector(null);
                    sanitized.setPackage(null);
                    sanitized.setFlags(0x10000000);
                    try {
                        context.getApplicationContext().startActivity(sanitized);
                        this.logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_DEEP_LINK_SUCCESS);
                        return;
                    } catch (ActivityNotFoundException | SecurityException unused) {
                        return;
                    }
                } catch (URISyntaxException unused) {
                    return;
                }
            }
            // Any other scheme, such as https, goes straight to a VIEW intent with the same
            // category and new-task flag; a failed launch is swallowed and nothing is logged.
            Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
            viewIntent.addCategory("android.intent.category.BROWSABLE");
            viewIntent.setFlags(0x10000000);
            try {
                context.getApplicationContext().startActivity(viewIntent);
                this.logEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_DEEP_LINK_SUCCESS);
            } catch (ActivityNotFoundException | SecurityException unused) {
            }
        }
    }

    /**
     * Casts listener to the logger and handler to the TrackingMessage, so this works only on
     * instances from the TrackingMessage constructor.
     */
    public final void logEvent(PostClickEventType postClickEventType) {
        AppHelpers.logVideoEvent((LayersInteractionLogger) this.listener, (TrackingMessage) this.handler, postClickEventType, null);
    }

    /**
     * Stores the four values as given, with no checks or conversion.
     */
    public AudioIntentHelper(Object spatializer, Object handler, boolean immersiveSupported, Object listener) {
        this.spatializer = spatializer;
        this.handler = handler;
        this.immersiveSupported = immersiveSupported;
        this.listener = listener;
    }

    /**
     * 0x10000600 combines FLAG_ACTIVITY_NEW_TASK with the API 30 flags
     * FLAG_ACTIVITY_REQUIRE_NON_BROWSER and FLAG_ACTIVITY_REQUIRE_DEFAULT. The launch therefore
     * succeeds only when a non-browser app would handle the URI without a chooser, and otherwise
     * reports false. Below API 30 those flags do not exist, hence the early false.
     */
    public static final boolean tryOpenInBrowser(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setFlags(0x10000600);
            context.getApplicationContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException unused) {
            return false;
        }
    }

    public static final String getQueryParameterFromIntent(Uri uri, Intent intent, String str) {
        Uri uri2;
        if (intent == null) {
            intent = parseIntentUri(uri);
        }
        if (intent != null) {
            Uri data = intent.getData();
            // Each lookup is guarded because Uri.getQueryParameter throws
            // UnsupportedOperationException on opaque URIs such as mailto:.
            if (data != null && data.isHierarchical()) {
                String queryParameter = data.getQueryParameter(str);
                if (queryParameter != null && queryParameter.length() != 0) {
                    return queryParameter;
                }
            }
            String stringExtra = intent.getStringExtra("browser_fallback_url");
            if (stringExtra != null) {
                uri2 = Uri.parse(stringExtra);
                uri2.getClass();
            } else {
                uri2 = null;
            }
            if (uri2 != null && uri2.isHierarchical()) {
                String queryParameter2 = uri2.getQueryParameter(str);
                if (queryParameter2 != null && queryParameter2.length() != 0) {
                    return queryParameter2;
                }
            }
        }
        if (uri.isHierarchical()) {
            return uri.getQueryParameter(str);
        }
        return null;
    }

    /**
     * Stores the first CharSequence in listener, the second in spatializer and the third in
     * handler.
     */
    public AudioIntentHelper(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, boolean z) {
        this.listener = charSequence;
        this.spatializer = charSequence2;
        this.handler = charSequence3;
        this.immersiveSupported = z;
    }

    /**
     * The header list is wrapped unmodifiable, and null stays null; the byte array and map are
     * stored by reference.
     */
    public AudioIntentHelper(byte[] bArr, Map map, List list, boolean z) {
        this.handler = bArr;
        this.spatializer = map;
        this.listener = list == null ? null : java.util.Collections.unmodifiableList(list);
        this.immersiveSupported = z;
    }

    /**
     * Derives the case-insensitive header map from the same list that becomes the list field.
     */
    public AudioIntentHelper(byte[] bArr, boolean z, List list) {
        this(bArr, toHeaderMap(list), list, z);
    }

    /**
     * Null gives null and an empty list gives the shared immutable empty map. Otherwise names are
     * keyed case-insensitively, so a later header with the same name replaces the value but keeps
     * the first spelling: Content-Type a, then content-type b, yields Content-Type mapped to b.
     * Elements must be Header5 or the loop throws ClassCastException.
     */
    private static Map toHeaderMap(List list) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return Collections.EMPTY_MAP;
        }
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Header5 header : (List<Header5>) list) {
            treeMap.put(header.name, header.value);
        }
        return treeMap;
    }

    /**
     * message must not be null; a payload case other than 48 takes hasSecond from the default
     * instance.
     */
    public AudioIntentHelper(TrackingMessage message, LayersInteractionLogger layersInteractionLogger, CommandRouter2 commandRouter2) {
        this.handler = message;
        this.listener = layersInteractionLogger;
        this.spatializer = commandRouter2;
        this.immersiveSupported = (message.payloadCase == 48 ? (DualMessageHolder) message.payload : DualMessageHolder.DEFAULT_INSTANCE).hasSecond;
    }
}
