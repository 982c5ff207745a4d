/*
 * Mounts an editable text view whose content, truncation, alignment and colors come from a text
 * layout description plus style, span, accessibility and color props. createInitialState builds
 * four atomic holders: the span version, the applied version, the span owner list and the current
 * view reference. copyState copies those references into the next state container, so later
 * containers, bind and measurement all share the same objects. populateLayoutState stores width,
 * height and direction, which bind then applies to the mounted view, while onMeasure sizes a
 * separate view built with the same config. shouldUpdate forces a remount on layout mode, hint or
 * text content, version or span source changes.
 */
package unnamed;
import com.facebook.litho.Size;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.facebook.litho.Component;

public final class EditableTextMount extends MountSpecComponent {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandConverter2 textStyle;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandListener2 textSpanSource;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    TextLayoutInfo textLayout;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean isSingleLine;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean isEditable;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsLogger accessibilityInfo;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    Map spanMap;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsContext imageSpanRef;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementConverter2 accessibility;
    /**
     * Despite its name, this prop is passed to TextConfig.create in the slot that bind and
     * onMeasure name truncationMode.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    SharedHelper textSize;
    /**
     * The four color props reach the view only through bind; onMeasure passes null for every color
     * slot.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    MediaPlayerBridge textColor;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    MediaPlayerBridge hintColor;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    MediaPlayerBridge linkColor;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    MediaPlayerBridge highlightColor;

    public EditableTextMount() {
        super("EditableTextMount");
    }

    /**
     * Casts the scope's state container, so it relies on the object created by
     * createStateContainer being the one installed.
     */
    private static final TextStateHolder getState(ComponentScope context) {
        return (TextStateHolder) context.getHolder().stateContainer;
    }

    @Override
    protected Holder6 createLayoutState() {
        // Starts empty; populateLayoutState fills width, height and direction, and copyLayoutState
        // moves them between holders.
        return new ValueHolder8(0);
    }

    @Override
    protected ComponentState3 createStateContainer() {
        return new TextStateHolder(0);
    }

    @Override
    protected Object createMountContent(Context context) {
        // Mount content is built with false, while onMeasure builds its throwaway measuring view
        // with true.
        return new EditableTextView(context, false);
    }

    @Override
    protected boolean canPreallocate() {
        return true;
    }

    @Override
    protected void copyLayoutState(Holder6 a, Holder6 b) {
        // The copy runs from b into a, the opposite direction to copyState.
        ValueHolder8 untypedA = (ValueHolder8) a;
        ValueHolder8 untypedB = (ValueHolder8) b;
        untypedA.height = untypedB.height;
        untypedA.width = untypedB.width;
        untypedA.direction = untypedB.direction;
    }

    @Override
    public void createInitialState(ComponentScope context) {
        // Each holder is boxed in a SelectionState and then unwrapped. Both counters start at 0,
        // so version equals appliedVersion and shouldUpdate's version check stays quiet until
        // version moves. The owner list starts empty and viewRef stays empty until mount or bind
        // stores a view.
        TextStateHolder stateHolder = getState(context);
        SelectionState version = new SelectionState((char[]) null);
        SelectionState spanOwners = new SelectionState((char[]) null);
        SelectionState appliedVersion = new SelectionState((char[]) null);
        SelectionState viewRef = new SelectionState((char[]) null);
        version.value = new AtomicInteger(0);
        spanOwners.value = new AtomicReference<>(new ArrayList());
        appliedVersion.value = new AtomicInteger(0);
        viewRef.value = new AtomicReference<>();
        stateHolder.version = (AtomicInteger) version.value;
        stateHolder.spanOwners = (AtomicReference) spanOwners.value;
        stateHolder.appliedVersion = (AtomicInteger) appliedVersion.value;
        stateHolder.viewRef = (AtomicReference) viewRef.value;
    }

    @Override
    protected void mount(ComponentScope context, Object content, Holder6 layoutState) {
        // Records the view so onDetached can find and unbind it later, then re-adds the view's own
        // text watcher if it has one. The view's config, when present, is applied again after an
        // InputHandler is installed for specs that need one. The mounted flag is set only after
        // all of this.
        TextStateHolder stateHolder = getState(context);
        EditableTextView editableTextView = (EditableTextView) content;
        stateHolder.viewRef.set(editableTextView);
        TextWatcher textWatcher = editableTextView.textWatcher;
        if (textWatcher != null) {
            editableTextView.addTextChangedListener(textWatcher);
        }
        TextConfig config = editableTextView.config;
        if (config != null) {
            if (config.spec.needsInputHandler()) {
                editableTextView.inputHandler = new InputHandler(1);
            }
            editableTextView.applyConfig();
        }
        editableTextView.mounted = true;
    }

    @Override
    public void onDetached(ComponentScope context) {
        // getAndSet(null) takes the view out of the shared reference in one step, so a second
        // detach sees null and does not unbind again.
        EditableTextView detachedView = (EditableTextView) getState(context).viewRef.getAndSet(null);
        if (detachedView != null) {
            detachedView.unbind();
        }
    }

    @Override
    protected void bind(ComponentScope context, Object content, Holder6 layoutState) {
        TextStateHolder stateHolder = getState(context);
        EditableTextView editableTextView = (EditableTextView) content;
        TextLayoutInfo textLayout = this.textLayout;
        MediaPlayerBridge hintColor = this.hintColor;
        MediaPlayerBridge linkColor = this.linkColor;
        MediaPlayerBridge textColor = this.textColor;
        MediaPlayerBridge highlightColor = this.highlightColor;
        SharedHelper truncationMode = this.textSize;
        ElementsContext richTextContextRef = this.imageSpanRef;
        ElementsLogger accessibilityInfo = this.accessibilityInfo;
        ElementConverter2 accessibilitySettings = this.accessibility;
        boolean isEditable = this.isEditable;
        boolean isSingleLine = this.isSingleLine;
        CommandConverter2 textStyleInternals = this.textStyle;
        CommandListener2 textSpanSource = this.textSpanSource;
        Map spanMap = this.spanMap;
        AtomicReference spanOwners = stateHolder.spanOwners;
        AtomicInteger spansVersion = stateHolder.version;
        AtomicInteger spanAppliedVersion = stateHolder.appliedVersion;
        // These four holders are the shared ones from the state, not copies, so writes to them
        // here are visible to shouldUpdate.
        AtomicReference viewRef = stateHolder.viewRef;
        ValueHolder8 typedLayoutState = (ValueHolder8) layoutState;
        int outputWidth = typedLayoutState.width;
        int outputHeight = typedLayoutState.height;
        LayoutDirection localeDirection = typedLayoutState.direction;
        // Stored again here because onUnbind and onUnmount may have cleared the reference since
        // mount.
        viewRef.set(editableTextView);
        // Size comes from the layout state recorded by populateLayoutState, not from the text.
        editableTextView.setWidth(outputWidth);
        editableTextView.setHeight(outputHeight);
        // Hands the shared version counter and owner list to the view, so the view and later
        // shouldUpdate calls work on the same objects.
        editableTextView.version = spansVersion;
        editableTextView.isSingleLine = isSingleLine;
        editableTextView.spanOwners = spanOwners;
        // Unlike onMeasure, this config includes the four color props.
        editableTextView.setLayout(textLayout, TextConfig.create(hintColor, linkColor, textColor, highlightColor, textLayout, truncationMode, richTextContextRef, accessibilityInfo, accessibilitySettings, isEditable, textStyleInternals, spanMap, textSpanSource));
        // Truncation options are read from the layout's hint entry. Type 2 leaves ellipsizing
        // untouched, and any other type maps through mapType. Type 1 then falls into the next
        // block, whose mapMaxLines result replaces it: with type 1 and maxLines 3, the view ends
        // with mapMaxLines(3).
        ListItemMessageType truncationOptions = textLayout.getHint();
        if (truncationOptions != null && truncationOptions.getType() != 2) {
            int type = truncationOptions.getType();
            editableTextView.setEllipsize(EllipsizeMapper.mapType(type));
        }
        if (truncationOptions != null && truncationOptions.getType() == 1) {
            int maxLines = truncationOptions.getMaxLines();
            editableTextView.setEllipsize(EllipsizeMapper.mapMaxLines(maxLines));
        }
        // An RTL layout direction gives 7; every other direction gives 1.
        int viewDirection = localeDirection == LayoutDirection.RTL ? 7 : 1;
        editableTextView.setTextDirection(viewDirection);
        // Alignment normally follows the text entry and the view's text. When the view has no text
        // but does have a hint, such as an empty field with a hint of "Search", both switch to the
        // hint.
        ListItemMessageType viewHorizontalAlignment = textLayout.getText();
        CharSequence text = editableTextView.getText();
        if (TextUtils.isEmpty(editableTextView.getText()) && !TextUtils.isEmpty(editableTextView.getHint())) {
            viewHorizontalAlignment = textLayout.getHint();
            text = editableTextView.getHint();
        }
        // Gravity is resolved first and then turned into a view alignment, using a direction
        // heuristic that matches the layout direction.
        editableTextView.setTextAlignment(AdFeatureFlags.resolveAlignment(AdFeatureFlags.resolveGravity(viewHorizontalAlignment), localeDirection == LayoutDirection.RTL ? TextDirectionHeuristics2.RTL : TextDirectionHeuristics2.LTR, text, localeDirection));
        // Records the current version as applied, so shouldUpdate's version mismatch check fires
        // again only after version advances.
        if (spanAppliedVersion.get() != spansVersion.get()) {
            spanAppliedVersion.set(spansVersion.get());
        }
    }

    @Override
    public void copyState(ComponentState3 a, ComponentState3 b) {
        // Shares the four holder references rather than copying their contents, so the new
        // container sees the same counters, owners and view.
        TextStateHolder typedA = (TextStateHolder) a;
        TextStateHolder typedB = (TextStateHolder) b;
        typedB.version = typedA.version;
        typedB.viewRef = typedA.viewRef;
        typedB.appliedVersion = typedA.appliedVersion;
        typedB.spanOwners = typedA.spanOwners;
    }

    @Override
    public boolean isMountSpecPure() {
        return true;
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public boolean isClonable() {
        return true;
    }

    @Override
    public boolean canMountIntoFirstLayout() {
        return true;
    }

    @Override
    protected boolean shouldUpdate(Component current, ComponentState3 currentStateContainer, Component next, ComponentState3 nextStateContainer) {
        Pair3 layout = new Pair3(current == null ? null : ((EditableTextMount) current).textLayout, next == null ? null : ((EditableTextMount) next).textLayout);
        Pair3 owners = new Pair3(current == null ? null : ((TextStateHolder) currentStateContainer).spanOwners, next == null ? null : ((TextStateHolder) nextStateContainer).spanOwners);
        Pair3 version = new Pair3(current == null ? null : ((TextStateHolder) currentStateContainer).version, next == null ? null : ((TextStateHolder) nextStateContainer).version);
        Pair3 appliedVersion = new Pair3(current == null ? null : ((TextStateHolder) currentStateContainer).appliedVersion, next == null ? null : ((TextStateHolder) nextStateContainer).appliedVersion);
        Pair3 spanSource = new Pair3(current == null ? null : ((EditableTextMount) current).textSpanSource, next == null ? null : ((EditableTextMount) next).textSpanSource);
        TextLayoutInfo textLayoutInfo = (TextLayoutInfo) layout.first;
        TextLayoutInfo textLayoutInfo2 = (TextLayoutInfo) layout.second;
        if (textLayoutInfo != null && textLayoutInfo2 != null) {
            // A change of mode alone is enough to remount.
            if (textLayoutInfo.getMode() != textLayoutInfo2.getMode()) {
                return true;
            }
            // The low bit of the byte at offset 8 of the native message marks the value as present
            if (textLayoutInfo.hasHint() && textLayoutInfo2.hasHint()
                    && (Memory.peekByte(((UpbMessageWrapper) textLayoutInfo2.getHint()).address + 8L) & 1) != 0
                    && (Memory.peekByte(((UpbMessageWrapper) textLayoutInfo.getHint()).address + 8L) & 1) != 0
                    && !textLayoutInfo.getHint().getContent().equals(textLayoutInfo2.getHint().getContent())) {
                return true;
            }
            // A next-state version ahead of its applied version means bind has not yet applied the
            // latest spans.
            if (version.second != null && appliedVersion.second != null && ((AtomicInteger) version.second).get() != ((AtomicInteger) appliedVersion.second).get()) {
                return true;
            }
            AtomicReference owner = (AtomicReference) owners.second;
            // Text appearing or disappearing always remounts, whatever its content.
            if (textLayoutInfo.hasText() != textLayoutInfo2.hasText()) {
                return true;
            }
            // A text change counts only when both entries carry the present bit. Even then it is
            // skipped when the owner list holds an entry matching the new text through
            // SwitchablePredicate2. For example, a change from "ab" to "abc" with a matching owner
            // entry does not remount through this check. Without an owners reference, any content
            // change remounts.
            if (textLayoutInfo.hasText() && textLayoutInfo2.hasText()
                    && (Memory.peekByte(((UpbMessageWrapper) textLayoutInfo2.getText()).address + 8L) & 1) != 0
                    && (Memory.peekByte(((UpbMessageWrapper) textLayoutInfo.getText()).address + 8L) & 1) != 0) {
                String newHint = textLayoutInfo2.getText().getContent();
                String oldHint = textLayoutInfo.getText().getContent();
                if (!oldHint.contentEquals(newHint)) {
                    if (owner == null) {
                        return true;
                    }
                    Stream stream = ((List) owner.get()).stream();
                    if (!stream.anyMatch(new SwitchablePredicate2(newHint, 6))) {
                        return true;
                    }
                }
            }
        }
        // Exactly one null span source remounts. When both are present, only their command names
        // are compared.
        CommandListener2 currentSpanSource = (CommandListener2) spanSource.first;
        CommandListener2 newSpanSource = (CommandListener2) spanSource.second;
        if (currentSpanSource == null) {
            if (newSpanSource != null) {
                return true;
            }
        } else {
            if (newSpanSource == null) {
                return true;
            }
            if (spanSource.second != null && !currentSpanSource.commandName.equals(((CommandListener2) spanSource.second).commandName)) {
                return true;
            }
        }
        // Reached only when every check above found no difference.
        return false;
    }

    @Override
    public int getMountType() {
        return 3;
    }

    @Override
    public void populateLayoutState(ComponentScope context, Params layoutConstraints, Holder6 holder) {
        // Copies the layout constraints' width, height and direction into the holder that bind
        // reads at mount time.
        SelectionState width = new SelectionState((char[]) null);
        SelectionState height = new SelectionState((char[]) null);
        SelectionState direction = new SelectionState((char[]) null);
        width.value = layoutConstraints.getWidth();
        height.value = layoutConstraints.getHeight();
        direction.value = layoutConstraints.getDirection();
        ValueHolder8 typed = (ValueHolder8) holder;
        typed.width = (Integer) width.value;
        typed.height = (Integer) height.value;
        typed.direction = (LayoutDirection) direction.value;
    }

    @Override
    protected void onMeasure(ComponentScope context, Params layoutSpec, int widthSpec, int heightSpec, Size measuredSize, Holder6 layoutState) {
        // Builds the spanned text from the layout and the shared owner list, then configures a new
        // view that is never mounted. The spans are set only when they differ from the text the
        // config already produced.
        TextStateHolder stateHolder = getState(context);
        TextLayoutInfo textLayout = this.textLayout;
        CommandListener2 textSpanSource = this.textSpanSource;
        ElementsContext sharedRichTextContextRef = this.imageSpanRef;
        ElementsLogger accessibilityInfo = this.accessibilityInfo;
        ElementConverter2 accessibilitySettings = this.accessibility;
        boolean isEditable = this.isEditable;
        CommandConverter2 textStyleInternals = this.textStyle;
        SharedHelper truncationMode = this.textSize;
        Map spanMap = this.spanMap;
        CharSequence spans = EditableTextView.createSpannedText(textLayout, stateHolder.spanOwners);
        EditableTextView view = new EditableTextView(context.androidContext, true);
        view.setLayout(textLayout, TextConfig.create(null, null, null, null, textLayout, truncationMode, sharedRichTextContextRef, accessibilityInfo, accessibilitySettings, isEditable, textStyleInternals, spanMap, textSpanSource));
        if (spans != null && !TextUtils.equals((CharSequence) view.getText(), spans)) {
            view.setText(spans);
        }
        // Both specs are normalized by MusicRendererUtils before measuring.
        view.measure(MusicRendererUtils.normalizeMeasureSpec(widthSpec), MusicRendererUtils.normalizeMeasureSpec(heightSpec));
        measuredSize.height = view.getMeasuredHeight();
        // An UNSPECIFIED width spec yields width 0. Otherwise the width is capped by the spec: a
        // spec size of 300 with a measured 420 gives 300, and a measured 120 gives 120. Height is
        // always the measured height.
        if (View.MeasureSpec.getMode(widthSpec) == 0) {
            measuredSize.width = 0;
        } else {
            measuredSize.width = Math.min(View.MeasureSpec.getSize(widthSpec), view.getMeasuredWidth());
        }
    }

    @Override
    protected int getTypeId() {
        return 3;
    }

    @Override
    protected void onUnbind(ComponentScope context, Object content) {
        // Clears the shared reference using the view passed in, not the stored one, and then
        // unbinds that view.
        SharedHelpers.compareAndSetClear(getState(context).viewRef, (EditableTextView) content);
        ((EditableTextView) content).unbind();
    }

    @Override
    protected void onUnmount(ComponentScope context, Object content) {
        // Clears the shared reference the same way, but does not unbind the view.
        SharedHelpers.compareAndSetClear(getState(context).viewRef, (EditableTextView) content);
    }

    @Override
    public boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        EditableTextMount that = (EditableTextMount) other;
        CommandConverter2 commandConverter2 = this.textStyle;
        if (commandConverter2 != null ? !commandConverter2.equals(that.textStyle) : that.textStyle != null) {
            return false;
        }
        CommandListener2 commandListener2 = this.textSpanSource;
        if (commandListener2 != null ? !commandListener2.equals(that.textSpanSource) : that.textSpanSource != null) {
            return false;
        }
        ElementConverter2 elementConverter2 = this.accessibility;
        if (elementConverter2 != null ? !elementConverter2.equals(that.accessibility) : that.accessibility != null) {
            return false;
        }
        TextLayoutInfo textLayoutInfo = this.textLayout;
        if (textLayoutInfo != null ? !textLayoutInfo.equals(that.textLayout) : that.textLayout != null) {
            return false;
        }
        if (this.isSingleLine != that.isSingleLine || this.isEditable != that.isEditable) {
            return false;
        }
        SharedHelper sharedHelper = this.textSize;
        if (sharedHelper != null ? !sharedHelper.equals(that.textSize) : that.textSize != null) {
            return false;
        }
        ElementsLogger attributes = this.accessibilityInfo;
        if (attributes != null ? !attributes.equals(that.accessibilityInfo) : that.accessibilityInfo != null) {
            return false;
        }
        MediaPlayerBridge c1 = this.textColor;
        if (c1 != null ? !c1.equals(that.textColor) : that.textColor != null) {
            return false;
        }
        MediaPlayerBridge c2 = this.hintColor;
        if (c2 != null ? !c2.equals(that.hintColor) : that.hintColor != null) {
            return false;
        }
        MediaPlayerBridge c3 = this.linkColor;
        if (c3 != null ? !c3.equals(that.linkColor) : that.linkColor != null) {
            return false;
        }
        MediaPlayerBridge c4 = this.highlightColor;
        if (c4 != null ? !c4.equals(that.highlightColor) : that.highlightColor != null) {
            return false;
        }
        Map map = this.spanMap;
        if (map != null ? !MapComparisons.areEqual(map, that.spanMap) : that.spanMap != null) {
            return false;
        }
        ElementsContext richTextContextRef = this.imageSpanRef;
        return richTextContextRef != null ? richTextContextRef.equals(that.imageSpanRef) : that.imageSpanRef == null;
    }
}
