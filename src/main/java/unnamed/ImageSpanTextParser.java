/*
 * Turns editable text into an ItemListMessage of ordered segments and filters key lists, with both
 * list paths gated by one feature flag. buildAnnotations clears the shared segments buffer, walks
 * the ImageSpans in the order given by the comparator, and sends the text between spans through
 * appendSegments. appendSegments trims that text and splits it with the session pattern. Text
 * around matches becomes plain segments (payloadCase 1), and each match or span text that
 * findMappedKey resolves becomes a key segment (payloadCase 2). bind and reset keep at most one
 * load subscription alive, and cancelSubscription always runs before a new one starts.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

// Splits editable text into plain-text segments and mapped-key segments. ImageSpans and
// pattern matches become key segments, the text around them becomes plain segments.
// Also drops list keys that are hidden or cannot be resolved.
public final class ImageSpanTextParser extends BaseSpanParser {
    /**
     * The list passed to the last bind that got past the flag check; reset clears it.
     */
    public ListMessage state;
    private Disposable subscription;
    /**
     * Scratch buffer that every buildAnnotations call reuses, so calls must not overlap.
     */
    private final ArrayList segments = new ArrayList<>();
    private final AccountWriter sourceProvider;
    public final ExperimentFlags featureFlags;
    private final Scheduler scheduler;
    
    public ImageSpanTextParser(
            Context context,
            axre provider,
            ComponentRegistry componentRegistry,
            SessionController2 sessionController,
            SpanSizeProvider spanSizeProvider,
            ImageLoader imageLoader,
            VisibilityListener5 visibilityListener,
            AccountWriter sourceProvider,
            ExperimentFlags featureFlags,
            Scheduler scheduler
        ) {
        super(
            context,
            componentRegistry,
            sessionController,
            spanSizeProvider,
            imageLoader,
            new ParserDelegate(provider, visibilityListener, 0)
        );
        this.sourceProvider = sourceProvider;
        this.featureFlags = featureFlags;
        this.scheduler = scheduler;
    }
    
    @Override
    protected final void bind(ListMessage list) {
        // With the flag off, bind leaves state and any running subscription as they are.
        if (!featureFlags.getBooleanFlagFromProvider(29, 45856025L)) {
            return;
        }
        this.state = list;
        // The previous load is cancelled even when the new list has no keys, so an empty list
        // leaves nothing running.
        cancelSubscription();
        
        if (list.keys.isEmpty()) {
            return;
        }
        
        // The Disposable is kept so a later bind or reset can end this load.
        subscription = sourceProvider.getLegacy().load(list.keys, true)
                .P(scheduler)
                .af(new ActionConsumer(this, 14));
    }
    
    @Override
    protected final void reset() {
        // Cancels before clearing state.
        cancelSubscription();
        this.state = null;
    }
    
    /**
     * Builds the message in one pass: an optional right-to-left marker, then the collected
     * segments copied into values.
     */
    public final ItemListMessage buildAnnotations(Editable editable) {
        GeneratedMessageLite.Builder itemListBuilder = ItemListMessage.DEFAULT_INSTANCE.newBuilderForType();
        View view = this.view;
        if (view != null) {
            int layoutValue = AccessibilityUtils.value;
            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL; only then are bit 0 of
            // bitField0 and ready set, and a left-to-right view leaves both at their defaults.
            if (view.getLayoutDirection() == 1) {
                BuilderAccess.copyOnWrite(itemListBuilder);
                ((ItemListMessage) BuilderAccess.instance(itemListBuilder)).bitField0 = 1 |
                        ((ItemListMessage) BuilderAccess.instance(itemListBuilder)).bitField0;
                ((ItemListMessage) BuilderAccess.instance(itemListBuilder)).ready = true;
            }
        }
        
        segments.clear();
        ImageSpan[] spans = editable.getSpans(0, editable.length(), ImageSpan.class);
        SessionController2 sessionController = this.sessionController;
        
        // Without a pattern or without spans the whole text goes through appendSegments, which
        // adds nothing if getPattern() returns null.
        if (sessionController.hasPattern() && spans.length > 0) {
            Arrays.sort(spans, new ConfigurableComparator(editable, 9, null));
            
            int lastEnd = 0;
            for (ImageSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                // Gap text before a span is emitted first. For a 14-character text with one span
                // over 3..8, the segments come from 0..3, then the span's key, then 8..14.
                if (spanStart > lastEnd) {
                    appendSegments(editable, lastEnd, spanStart);
                }
                
                int spanEnd = editable.getSpanEnd(span);
                lastEnd = spanEnd;
                // Zero-length spans produce no segment, but they still move lastEnd.
                if (spanEnd > spanStart) {
                    int length = spanEnd - spanStart;
                    char[] buffer = new char[length];
                    editable.getChars(spanStart, spanEnd, buffer, 0);
                    
                    if (length > 0) {
                        // The characters under the span are looked up as a key; an empty or null
                        // result adds nothing.
                        addSpanSegment(sessionController.findMappedKey(new String(buffer)));
                    }
                }
            }
            
            // Emits the text after the last span, if any.
            if (lastEnd != editable.length()) {
                appendSegments(editable, lastEnd, editable.length());
            }
        } else {
            appendSegments(editable, 0, editable.length());
        }
        
        BuilderAccess.copyOnWrite(itemListBuilder);
        ItemListMessage instance = (ItemListMessage) BuilderAccess.instance(itemListBuilder);
        // values must be made mutable before the collected segments are appended.
        instance.ensureValuesIsMutable();
        MessageAccess.addAll(segments, instance.values);
        
        return (ItemListMessage) itemListBuilder.build();
    }
    
    // Keeps only the keys of key-list entries that are visible and resolvable.
    @Override
    protected final ListMessage processList(ListMessage list) {
        // With the flag off the list is returned untouched.
        if (!featureFlags.getBooleanFlagFromProvider(29, 45856025L)) {
            return list;
        }
        List<ListEntry> entries = new ArrayList<>();
        Iterator<ListEntry> iterator = ((Iterable<ListEntry>) list.entries).iterator();
        
        while (iterator.hasNext()) {
            ListEntry entry = iterator.next();
            // Entries with any other tag pass through unchanged and keep their order.
            if (entry.tag != 126326585) {
                entries.add(entry);
                continue;
            }
            
            ListPayload payload = entry.tag == 126326585 ?
                    (ListPayload) entry.payload : ListPayload.DEFAULT_INSTANCE;
            List<String> keys = new ArrayList<>();
            
            for (String key : (Iterable<String>) payload.keys) {
                SessionController2 sessionController = this.sessionController;
                // A key survives only if it is not hidden and has a descriptor.
                if (!sessionController.isHidden(key) &&
                        sessionController.getDescriptor(key) != null) {
                    keys.add(key);
                }
            }
            
            // An entry whose keys were all filtered out is dropped entirely.
            if (!keys.isEmpty()) {
                GeneratedMessageLite.Builder entryBuilder = entry.toBuilder();
                GeneratedMessageLite.Builder payloadBuilder = payload.toBuilder();
                BuilderAccess.copyOnWrite(payloadBuilder);
                ((ListPayload) BuilderAccess.instance(payloadBuilder)).keys = MessageAccess.emptyProtobufList();
                BuilderAccess.copyOnWrite(payloadBuilder);
                // addAll needs a modifiable list, so a frozen one is copied first.
                if (!((ListPayload) BuilderAccess.instance(payloadBuilder)).keys.isModifiable()) {
                    ((ListPayload) BuilderAccess.instance(payloadBuilder)).keys = MessageAccess.mutableCopy(((ListPayload) BuilderAccess.instance(payloadBuilder)).keys);
                }
                MessageAccess.addAll(keys, ((ListPayload) BuilderAccess.instance(payloadBuilder)).keys);
                ListPayload newPayload = (ListPayload) payloadBuilder.build();
                
                BuilderAccess.copyOnWrite(entryBuilder);
                ((ListEntry) BuilderAccess.instance(entryBuilder)).payload = newPayload;
                ((ListEntry) BuilderAccess.instance(entryBuilder)).tag = 126326585;
                entries.add((ListEntry) entryBuilder.build());
            }
        }
        
        // Other fields of the list are kept by toBuilder; only entries is replaced by the filtered
        // entries.
        GeneratedMessageLite.Builder builder = list.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        ((ListMessage) BuilderAccess.instance(builder)).entries = MessageAccess.emptyProtobufList();
        
        BuilderAccess.copyOnWrite(builder);
        Internal.ProtobufList entryList = ((ListMessage) BuilderAccess.instance(builder)).entries;
        if (!entryList.isModifiable()) {
            ((ListMessage) BuilderAccess.instance(builder)).entries = MessageAccess.mutableCopy(entryList);
        }
        MessageAccess.addAll(entries, ((ListMessage) BuilderAccess.instance(builder)).entries);
        
        return (ListMessage) builder.build();
    }
    
    private void cancelSubscription() {
        Disposable sub = this.subscription;
        if (sub != null) {
            // The field is nulled after disposal so repeated calls do nothing.
            DisposableHelper.dispose((AtomicReference) sub);
            this.subscription = null;
        }
    }
    
    private void addSpanSegment(String identifier) {
        // TextUtils.isEmpty treats null as empty, so an unresolved key adds no segment.
        if (!TextUtils.isEmpty(identifier)) {
            GeneratedMessageLite.Builder builder = ListItemMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ((ListItemMessage) BuilderAccess.instance(builder)).payload = identifier;
            ((ListItemMessage) BuilderAccess.instance(builder)).payloadCase = 2;
            ListItemMessage item = (ListItemMessage) builder.build();
            segments.add(item);
        }
    }
    
    private void addPlainSegment(String text) {
        // No emptiness check; the callers only pass non-empty text.
        GeneratedMessageLite.Builder builder = ListItemMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ((ListItemMessage) BuilderAccess.instance(builder)).payload = text;
        ((ListItemMessage) BuilderAccess.instance(builder)).payloadCase = 1;
        ListItemMessage item = (ListItemMessage) builder.build();
        segments.add(item);
    }
    
    private void appendSegments(Editable editable, int start, int end) {
        // The trimmed text is what gets matched, so match positions refer to it and not to the
        // editable.
        char[] buffer = new char[Math.abs(end - start)];
        editable.getChars(start, end, buffer, 0);
        String text = new String(buffer).trim();
        
        if (TextUtils.isEmpty(text)) {
            return;
        }
        
        SessionController2 sessionController = this.sessionController;
        Pattern pattern = sessionController.getPattern();
        if (pattern == null) {
            return;
        }
        
        Matcher matcher = pattern.matcher(text);
        int lastMatchEnd = 0;
        boolean hasMatches = false;
        int matchEnd = 0;
        
        // Example: trimmed text "a :x: b" with a match over 2..5 gives plain "a ", then the key
        // for ":x:", then plain " b". Adjacent matches add no empty plain segment between them.
        while (matcher.find()) {
            if (matcher.start() > lastMatchEnd) {
                GeneratedMessageLite.Builder builder = ListItemMessage.DEFAULT_INSTANCE.newBuilderForType();
                if (!hasMatches) {
                    String prefix = substringOrEmpty(text, lastMatchEnd, matcher.start());
                    BuilderAccess.copyOnWrite(builder);
                    ((ListItemMessage) BuilderAccess.instance(builder)).payload = prefix;
                    ((ListItemMessage) BuilderAccess.instance(builder)).payloadCase = 1;
                } else {
                    String prefix = substringOrEmpty(text, matchEnd, matcher.start());
                    BuilderAccess.copyOnWrite(builder);
                    ((ListItemMessage) BuilderAccess.instance(builder)).payload = prefix;
                    ((ListItemMessage) BuilderAccess.instance(builder)).payloadCase = 1;
                }
                ListItemMessage item = (ListItemMessage) builder.build();
                segments.add(item);
                lastMatchEnd = matcher.start();
            }
            
            String mappedKey = sessionController.findMappedKey(matcher.group());
            addSpanSegment(mappedKey);
            matchEnd = matcher.end();
            lastMatchEnd = matchEnd;
            hasMatches = true;
        }
        
        // With no match the whole trimmed text becomes one plain segment; a match reaching the end
        // adds no suffix.
        if (!hasMatches) {
            addPlainSegment(text);
        } else if (matchEnd < text.length()) {
            String suffix = substringOrEmpty(text, matchEnd, text.length());
            addPlainSegment(suffix);
        }
    }
    
    private static String substringOrEmpty(String text, int start, int end) {
        // Returns "" instead of throwing when start is not before end.
        return start < end ? text.substring(start, end) : "";
    }
}
