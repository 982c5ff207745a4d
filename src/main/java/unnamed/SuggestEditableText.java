/*
 * Wraps an editable text field that tracks its own text watchers, renders entity images, logs
 * selection changes and snapshots its content into a command context. initialize must run before
 * renderEntity, because it creates the entity map and span renderer that renderEntity uses;
 * getEntity then looks entities up by id. buildState reads the text, selection, focus, layout
 * metrics, label spans and image spans, packs them into an EditableTextState message and attaches
 * that message as an extension of a sender state. Watchers added through this class are also
 * recorded locally, so clearWatchers can detach all of them.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Optional;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SuggestEditableText extends AppCompatEditText {
    public static final int NO_FLAGS = 0;
    /**
     * One shared character iterator, reset on each buildState call, counts user-perceived
     * characters rather than UTF-16 units.
     */
    private static final BreakIterator CHARACTER_BREAKER = BreakIterator.getCharacterInstance();
    public int savedStart = -1;
    public int savedEnd = -1;
    public boolean normalizeText;
    public KeyboardVisibilityListener editorCallback;
    public ComponentContext renderer;
    public CommandConverter2 clientState;
    public Disposable pendingFuture;
    public String text;
    public CommandProto command;
    public boolean initialized;
    public Context context;
    ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener;
    public EntityStore5 eventLogger;
    public boolean submitOnEnter;
    public boolean suppressFocus;
    /**
     * Mirrors the listeners passed to addTextChangedListener, so clearWatchers can detach them;
     * getWatchers creates it on first use.
     */
    private ArrayList watchers;
    private SpanRenderer spanRenderer;
    /**
     * Maps the first id of each rendered entity to that entity; it stays null until initialize
     * runs.
     */
    private Map entityMap;

    /**
     * Queues an asynchronous state update that carries both specs, but only when the renderer has
     * a component scope; in every case it returns the same shared future, which is not tied to the
     * update.
     */
    public final ListenableFuture remeasureForText(int widthSpec, int heightSpec) {
        ComponentContext renderer = this.renderer;
        final int heightSpec2 = RemeasureType.REMEASURE;
        if (renderer.getComponentScope() != null) {
            Object[] spec = new Object[2];
            spec[0] = widthSpec;
            spec[1] = heightSpec;
            renderer.updateStateAsync(new MetricSpec(0, spec), "updateState:SuggestEditableText.remeasureForUpdatedText");
        }
        return ReadyFutures.NULL_FUTURE;
    }

    public SuggestEditableText(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns empty when initialize has not run and the map is null, or when the id has no entity.
     */
    public final Optional getEntity(String id) {
        return entityMap != null && entityMap.get(id) != null ? Optional.of((EntityMessage) entityMap.get(id)) : Optional.empty();
    }

    public final DisplayMetrics getDisplayMetrics4() {
        return context.getResources().getDisplayMetrics();
    }

    public final void initialize(Context context, SpanSizeProvider sizeProvider, ImageLoader imageLoader, ElementStyleMessage initialStyle) {
        // Sets the flag that buildState checks before reporting image spans, and replaces the
        // entity map, so entities from an earlier call are dropped.
        initialized = true;
        this.context = context;
        entityMap = new HashMap();
        spanRenderer = new SpanRenderer(context, sizeProvider, imageLoader, true, new ImageSpanReplacer(this, 1), true);
        // Each attribute of the initial style is rendered as an entity; a span without one falls
        // back to the default instance, which renderEntity skips when it has no ids.
        if (initialStyle.attributes.size() > 0) {
            for (int i = 0; i < initialStyle.attributes.size(); i++) {
                EntitySpanMessage span = (EntitySpanMessage) initialStyle.attributes.get(i);
                renderEntity(span.entity == null ? EntityMessage.DEFAULT_INSTANCE : span.entity);
            }
        }
    }

    public final void renderEntity(EntityMessage entity) {
        // Entities without ids are ignored, and only the first id is used as the key, so a later
        // entity with the same first id replaces the earlier one.
        if (entity.ids.size() > 0) {
            String entityId = (String) entity.ids.get(0);
            entityMap.put(entityId, entity);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpanRenderer spanRenderer = this.spanRenderer;
            ArtworkThumbnail thumbnail = entity.thumbnail;
            // A missing thumbnail falls back to the default instance; the image size comes from a
            // dimension resource.
            spanRenderer.appendImage(entityId, thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail, context.getResources().getDimension(2131166167), entity.payload, getId(), ssb, null);
        }
    }

    public final void clearWatchers() {
        ArrayList listeners = getWatchers();
        // The loop bound is taken before the loop, and removal goes through the base class, so the
        // list is not changed while it is iterated; it is emptied in one step afterwards.
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            TextWatcher watcher = (TextWatcher) listeners.get(i);
            // Suggest watchers are asked to hide their popup before they are detached.
            if (watcher instanceof SuggestEditWatcher) {
                ((SuggestEditWatcher) watcher).hideSuggestPopup();
            }
            super.removeTextChangedListener(watcher);
        }
        listeners.clear();
    }

    public final void removeFocusListener() {
        // Does nothing when no listener is registered; clearing the field lets showKeyboard
        // register a fresh one.
        if (focusChangeListener != null) {
            getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
            focusChangeListener = null;
        }
    }

    public final ArrayList getWatchers() {
        if (watchers == null) {
            watchers = new ArrayList();
        }
        return watchers;
    }

    public final boolean hasWatchers() {
        // Unlike getWatchers, this check never creates the list.
        return watchers != null && !watchers.isEmpty();
    }

    @Override
    public final void addTextChangedListener(TextWatcher watcher) {
        // Recorded here as well as in the base class, so clearWatchers can find it later.
        getWatchers().add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public final void removeTextChangedListener(TextWatcher watcher) {
        // Removing a watcher that was never recorded leaves the list unchanged.
        getWatchers().remove(watcher);
        super.removeTextChangedListener(watcher);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With submitOnEnter set, key code 66 is consumed here and never reaches the base handler;
        // all other keys behave as usual.
        return submitOnEnter && keyCode == 66 ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    protected final void onSelectionChanged(int selectionStart, int selectionEnd) {
        // Runs only with an event logger: it builds a selection-state entity under a fixed key
        // with the new start and end, hands its model to the editor's remove call and clears the
        // editor's allowlist with the legacy token.
        if (eventLogger != null) {
            GeneratedMessageLite.Builder builder = SuggestEditableTextSelectionStateEntityProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            SuggestEditableTextSelectionStateEntityProto baseModel = (SuggestEditableTextSelectionStateEntityProto) BuilderAccess.instance(builder);
            // Each setter ORs in its own presence bit: 1 for the key, 2 for start and 4 for end.
            baseModel.b |= 1;
            baseModel.key = "suggest-editable-text-selection-state-entity-key";
            SuggestEditableTextSelectionStateEntityProvider stateProvider = new SuggestEditableTextSelectionStateEntityProvider(builder);
            GeneratedMessageLite.Builder builder2 = stateProvider.builder;
            BuilderAccess.copyOnWrite(builder2);
            baseModel = (SuggestEditableTextSelectionStateEntityProto) BuilderAccess.instance(builder2);
            baseModel.b |= 2;
            baseModel.start = selectionStart;
            BuilderAccess.copyOnWrite(builder2);
            baseModel = (SuggestEditableTextSelectionStateEntityProto) BuilderAccess.instance(builder2);
            baseModel.b |= 4;
            baseModel.end = selectionEnd;
            SuggestEditableTextSelectionStateEntityModel editorModel = stateProvider.toModel();
            EntityEditor editor = eventLogger.getEditor();
            editor.remove(editorModel);
            editor.clearAllowlist(AllowlistToken.LEGACY_API_ALLOWLIST_TOKEN);
        }
        // The base class is notified whether or not logging ran.
        super.onSelectionChanged(selectionStart, selectionEnd);
    }

    public final void cancelPending() {
        // A disposed or missing subscription is not cancelled, but the reference is always
        // dropped, so a second call finds null and does nothing.
        if (pendingFuture != null && !pendingFuture.isDisposed()) {
            SubscriptionUtils.cancel((AtomicReference) pendingFuture);
        }
        pendingFuture = null;
    }

    public final void showKeyboard(InputMethodManager imm) {
        // The earlier focus listener is removed first, so at most one is registered at a time.
        removeFocusListener();
        imm.showSoftInput(this, 1);
        // When the window lacks focus, a window focus listener built with the input manager is
        // registered and kept, so a later showKeyboard or removeFocusListener can detach it.
        if (!hasWindowFocus()) {
            focusChangeListener = new WindowFocusListener2(this, imm, 0);
            getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
        }
    }

    /**
     * Builds the snapshot from two copies of the text, with a null text treated as empty: ssb has
     * its mention spans converted before its plain text is taken, while strippableSb keeps the
     * original spans for the label and image loops, so span offsets refer to the unconverted text.
     */
    public static CommandContext buildState(SuggestEditableText editText) {
        CommandContextBuilder contextBuilder = CommandContext.builder();
        contextBuilder.setEditText(editText);
        String text7 = "";
        SpannableStringBuilder ssb = new SpannableStringBuilder(editText.getText() != null ? editText.getText() : "");
        SpannableStringBuilder strippableSb = new SpannableStringBuilder(editText.getText() != null ? editText.getText() : "");
        // The helper's constant is read but its value is not used.
        int unused = ResourceHelper2.context;
        CommonUtils.convertMentionSpans(ssb);
        String text3;
        // With normalizeText set the helper normalizes the text; otherwise only leading and
        // trailing whitespace is trimmed.
        if (editText.normalizeText) {
            text3 = ResourceHelper2.normalizeText(ssb.toString());
        } else {
            text3 = ssb.toString().trim();
        }
        GeneratedMessageLite.Builder builder = TextContent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        TextContent instance = (TextContent) BuilderAccess.instance(builder);
        // These getClass calls throw on null before a null value can be stored in a message.
        text3.getClass();
        instance.bitField0_ = 1 | instance.bitField0_;
        instance.text = text3;
        TextContent textContent = (TextContent) builder.build();
        // text7 holds the raw, untrimmed text, which feeds the title, the character count and the
        // first-line tag.
        if (editText.getText() != null) {
            text7 = editText.getText().toString();
        }
        GeneratedMessageLite.Builder builder2 = EditableTextState.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder2);
        EditableTextState instance2 = (EditableTextState) BuilderAccess.instance(builder2);
        textContent.getClass();
        instance2.layout = textContent;
        // Each field set below also ORs in its presence bit. The mapping is: focus to hidden,
        // selection start to width, selection end to height, character count to zOrder, line count
        // to opacity, scaled line height to rotation, scaled first-line width to pivot and
        // first-line preview to tag.
        instance2.bits |= 1;
        boolean hidden = editText.isFocused();
        BuilderAccess.copyOnWrite(builder2);
        instance2 = (EditableTextState) BuilderAccess.instance(builder2);
        instance2.bits |= 16;
        instance2.hidden = hidden;
        BuilderAccess.copyOnWrite(builder2);
        EditableTextState instance3 = (EditableTextState) BuilderAccess.instance(builder2);
        instance3.bits |= 256;
        instance3.locked = false;
        int selectionStart = editText.getSelectionStart();
        BuilderAccess.copyOnWrite(builder2);
        EditableTextState instance4 = (EditableTextState) BuilderAccess.instance(builder2);
        instance4.bits |= 512;
        instance4.width = selectionStart;
        int selectionEnd = editText.getSelectionEnd();
        BuilderAccess.copyOnWrite(builder2);
        EditableTextState instance5 = (EditableTextState) BuilderAccess.instance(builder2);
        instance5.bits |= 1024;
        instance5.height = selectionEnd;
        BuilderAccess.copyOnWrite(builder2);
        EditableTextState instance6 = (EditableTextState) BuilderAccess.instance(builder2);
        text7.getClass();
        instance6.bits = 8 | instance6.bits;
        instance6.title = text7;
        // Counts boundaries after the first one until next() returns -1. For example, "ab" gives
        // 2, an e followed by a combining accent gives 1 and empty text gives 0.
        BreakIterator characterInstance2 = SuggestEditableText.CHARACTER_BREAKER;
        characterInstance2.setText(text7);
        characterInstance2.first();
        int i = 0;
        while (characterInstance2.next() != -1) {
            i++;
        }
        BuilderAccess.copyOnWrite(builder2);
        EditableTextState instance7 = (EditableTextState) BuilderAccess.instance(builder2);
        instance7.bits |= 2048;
        instance7.zOrder = i;
        String name;
        // Applies the same normalization or trim a second time, to text that was already
        // processed, and stores the result as name.
        if (editText.normalizeText) {
            name = ResourceHelper2.normalizeText(textContent.text);
        } else {
            name = textContent.text.trim();
        }
        BuilderAccess.copyOnWrite(builder2);
        EditableTextState instance8 = (EditableTextState) BuilderAccess.instance(builder2);
        name.getClass();
        instance8.bits |= 4;
        instance8.name = name;
        // Style is optional; bit 2 is set only when the helper returns one.
        TextContent style = ResourceHelper2.buildStyle(editText.getContext(), editText.getText());
        if (style != null) {
            BuilderAccess.copyOnWrite(builder2);
            EditableTextState instance9 = (EditableTextState) BuilderAccess.instance(builder2);
            instance9.style = style;
            instance9.bits = 2 | instance9.bits;
        }
        Layout layout2 = editText.getLayout();
        // Layout-based fields are filled only once the view has a layout; before the first layout
        // they stay unset.
        if (layout2 != null) {
            float scale = ResourceHelper2.computeLayoutScale(layout2, editText);
            BuilderAccess.copyOnWrite(builder2);
            EditableTextState instance10 = (EditableTextState) BuilderAccess.instance(builder2);
            instance10.bits |= 32;
            instance10.scale = scale;
            // The line count is stored as a float in the opacity field.
            float opacity = editText.getLineCount();
            BuilderAccess.copyOnWrite(builder2);
            EditableTextState instance11 = (EditableTextState) BuilderAccess.instance(builder2);
            instance11.bits |= 4096;
            instance11.opacity = opacity;
            float rotation2 = DisplayUnits.scaleLineHeight(editText.getDisplayMetrics4(), editText.getLineHeight());
            BuilderAccess.copyOnWrite(builder2);
            EditableTextState instance12 = (EditableTextState) BuilderAccess.instance(builder2);
            instance12.bits |= 8192;
            instance12.rotation = rotation2;
            float lineWidth = layout2.getLineWidth(0);
            float pivot = DisplayUnits.scaleLineWidth(editText.getDisplayMetrics4(), lineWidth);
            BuilderAccess.copyOnWrite(builder2);
            EditableTextState instance13 = (EditableTextState) BuilderAccess.instance(builder2);
            instance13.bits |= 16384;
            instance13.pivot = pivot;
            String substring = text7.substring(0, layout2.getLineVisibleEnd(0));
            if (editText.getLineCount() >= 2) {
                substring = String.valueOf(substring).concat("...");
            }
            BuilderAccess.copyOnWrite(builder2);
            EditableTextState instance14 = (EditableTextState) BuilderAccess.instance(builder2);
            substring.getClass();
            instance14.bits |= 32768;
            instance14.tag = substring;
        }
        // Each rounded label becomes a span message where size holds the start, index holds the
        // length and text holds the label text; a label over offsets 4 to 9 gives size 4 and index
        // 5.
        for (RoundedLabelSpan span : strippableSb.getSpans(0, strippableSb.length(), RoundedLabelSpan.class)) {
            int start = strippableSb.getSpanStart(span);
            int end = strippableSb.getSpanEnd(span);
            GeneratedMessageLite.Builder builder3 = SpanMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder3);
            SpanMessage instance15 = (SpanMessage) BuilderAccess.instance(builder3);
            instance15.count |= 2;
            instance15.index = end - start;
            BuilderAccess.copyOnWrite(builder3);
            SpanMessage instance16 = (SpanMessage) BuilderAccess.instance(builder3);
            instance16.count |= 1;
            instance16.size = start;
            String text9 = span.text;
            BuilderAccess.copyOnWrite(builder3);
            SpanMessage instance17 = (SpanMessage) BuilderAccess.instance(builder3);
            text9.getClass();
            instance17.count |= 4;
            instance17.text = text9;
            builder2.addSpan((SpanMessage) builder3.build());
        }
        // Image spans are reported only after initialize. The characters under each span are used
        // as the entity id, and a span whose id has no entity is skipped; a match over offsets 10
        // to 14 gives start 10 and length 4.
        if (editText.initialized) {
            ImageSpan[] spans2 = strippableSb.getSpans(0, strippableSb.length(), ImageSpan.class);
            int length = spans2.length;
            for (int i2 = 0; i2 < length; i2++) {
                ImageSpan imageSpan = spans2[i2];
                int start2 = strippableSb.getSpanStart(imageSpan);
                int end2 = strippableSb.getSpanEnd(imageSpan);
                Optional entity = editText.getEntity(strippableSb.toString().substring(start2, end2));
                if (entity.isPresent()) {
                    GeneratedMessageLite.Builder entityMessage = EntitySpanMessage.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(entityMessage);
                    EntitySpanMessage instance19 = (EntitySpanMessage) BuilderAccess.instance(entityMessage);
                    instance19.bits = 2 | instance19.bits;
                    instance19.length = end2 - start2;
                    BuilderAccess.copyOnWrite(entityMessage);
                    EntitySpanMessage instance20 = (EntitySpanMessage) BuilderAccess.instance(entityMessage);
                    instance20.bits |= 1;
                    instance20.start = start2;
                    Object entityMessage11 = entity.get();
                    BuilderAccess.copyOnWrite(entityMessage);
                    EntitySpanMessage instance21 = (EntitySpanMessage) BuilderAccess.instance(entityMessage);
                    instance21.entity = (EntityMessage) entityMessage11;
                    instance21.bits = 4 | instance21.bits;
                    builder2.addEntitySpan((EntitySpanMessage) entityMessage.build());
                }
            }
        }
        // The finished text state is attached as an extension of an otherwise empty sender state,
        // which becomes the context's sender state.
        SenderStateBuilder builder5 = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        builder5.setExtension(EditableTextState.senderStateExtension, (EditableTextState) builder2.build());
        contextBuilder.senderState = (SenderStateOuterClass$SenderState) builder5.build();
        return contextBuilder.build();
    }
}
