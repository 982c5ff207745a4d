/*
 * Presents a shelf container: a TriggerRuleSet becomes child views placed in a top and a bottom
 * LinearLayout inside an inflated root, which is wrapped by a FrameViewHolder whose container is
 * what callers get. setAdapter resets the frame's padding, clears both layouts and, under an
 * experiment flag, resets bottom gravity. onBindItem then picks root padding from boolean context
 * keys, renders the set's rules into the top layout and its rule lists into the bottom layout, and
 * lets the frame finish with createView. onBindItem only appends children, so the layouts are
 * emptied only by setAdapter. serialize returns the set's payload bytes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Iterator;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ShelfContainerViewHolder extends AbstractPresenter {
    private final Context context;
    private final ExperimentFlags experiments;
    /**
     * The adapter taken from the ModelWrapper; it is passed as the factory argument of every child
     * bind-and-add call.
     */
    private final PresenterFactory callbacks;
    private final ViewContainer rootBinder;
    private final View rootView;
    private final LinearLayout topLayout;
    private final LinearLayout bottomLayout;

    public ShelfContainerViewHolder(Context context, ModelWrapper modelWrapper, ExperimentFlags experiments) {
        // Each getClass call on an argument throws NullPointerException when it is null, so
        // construction fails early on a missing dependency.
        context.getClass();
        modelWrapper.getClass();
        experiments.getClass();
        this.context = context;
        this.experiments = experiments;
        DelegatingAdapter model = modelWrapper.model;
        model.getClass();
        this.callbacks = model;
        // The root view is handed to this FrameViewHolder at the end of the constructor, so
        // getView2 returns the frame's container rather than rootView itself.
        this.rootBinder = new FrameViewHolder(context);
        View view = View.inflate(context, 2131624644, null);
        view.getClass();
        this.rootView = view;
        view = this.rootView.findViewById(2131430512);
        view.getClass();
        this.topLayout = (LinearLayout) view;
        view = this.rootView.findViewById(2131428448);
        view.getClass();
        this.bottomLayout = (LinearLayout) view;
        this.rootBinder.setView(this.rootView);
    }

    @Override
    public final View getView2() {
        // Returns the frame container, the outermost view, not the inflated root.
        FrameLayout container = ((FrameViewHolder) this.rootBinder).container;
        container.getClass();
        return container;
    }

    @Override
    public final void setAdapter(PresenterFactory adapter) {
        adapter.getClass();
        UiHelpers3.setHorizontalPadding(((FrameViewHolder) this.rootBinder).container, 0, 0);
        // Under the experiment flag, this undoes the gravity that an action button set on the
        // bottom layout in an earlier bind. The same flag guards the code that sets it.
        if (this.experiments.getBooleanFlagSafe(279, 45887215L, false)) {
            this.bottomLayout.setGravity(8388659);
        }

        UiHelpers3.removeAllChildren(topLayout, adapter);
        UiHelpers3.removeAllChildren(bottomLayout, adapter);
    }

    @Override
    public final void onBindItem(PresentContext state, Object data) {
        // The data is cast to TriggerRuleSet, so any other type throws ClassCastException.
        TriggerRuleSet ruleSet = (TriggerRuleSet) data;
        state.getClass();
        ruleSet.getClass();
        ViewContainer rootBinder = this.rootBinder;
        // state2 carries the page padding and is the context every child is bound with. The
        // original state is still read for the flags and handed to createView.
        PresentContext state2 = UiHelpers3.applyPagePadding(((FrameViewHolder) rootBinder).container, state);
        state2.getClass();
        boolean hideSideAligned = state.getBoolean("hideSideAlignedItemRenderer");
        View rootView = this.rootView;
        // A hidden side-aligned item keeps its space but is invisible, with a 1 pixel top padding.
        // It returns before any child is added or createView runs, so the layouts keep whatever
        // they held.
        if (hideSideAligned) {
            rootView.setVisibility(4);
            rootView.setPadding(0, 1, 0, 0);
            return;
        } else {
            rootView.setVisibility(0);
            boolean useChartsPadding = state.getBoolean("useChartsPadding");
            boolean useLibraryPadding = state.getBoolean("useLibraryPadding");
            boolean useArtistDiscographyPadding = state.getBoolean("useArtistDiscographyPadding");
            Context context = this.context;
            int leftRightPadding = context.getResources().getDimensionPixelSize(2131166850);
            int verticalPadding = context.getResources().getDimensionPixelSize(2131166851);
            int defaultPadding = context.getResources().getDimensionPixelSize(2131166854);
            // Charts padding wins over library and discography. Charts on gives leftRight, 0,
            // leftRight, vertical. Neither library nor discography gives default on the sides and
            // vertical top and bottom. Library or discography without charts gives leftRight on
            // the sides and no vertical padding.
            if (useChartsPadding) {
                rootView.setPadding(leftRightPadding, 0, leftRightPadding, verticalPadding);
            } else if (!useLibraryPadding && !useArtistDiscographyPadding) {
                rootView.setPadding(defaultPadding, verticalPadding, defaultPadding, verticalPadding);
            } else {
                rootView.setPadding(leftRightPadding, 0, leftRightPadding, 0);
            }

            // Each rule is tested against three extensions in order and rendered as a
            // TriggerRuleList, AlignedItemRenderer or LeadingItemRenderer. The first one present
            // goes into topLayout and continue skips the rest. A rule with none of them adds
            // nothing.
            Iterator ruleIterator = ruleSet.rules.iterator();
            while (ruleIterator.hasNext()) {
                ExtensionContainer rule = (ExtensionContainer) ruleIterator.next();
                GeneratedMessageLite.GeneratedExtension textLinesCheck = ExtensionAccess.checkIsLite(TriggerRuleList.extension);
                ExtensionAccess.verifyExtensionContainingType(rule, textLinesCheck);
                if (ExtensionAccess.hasField(rule, textLinesCheck)) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TriggerRuleList.extension);
                    ExtensionAccess.verifyExtensionContainingType(rule, extension);
                    // A field that reads back null falls back to the extension's default value;
                    // otherwise the stored form is converted with fromFieldSetType. The same read
                    // pattern repeats in every branch below.
                    Object raw = ExtensionAccess.getField(rule, extension);
                    Object value;
                    if (raw == null) {
                        value = extension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(extension, raw);
                    }

                    value.getClass();
                    UiHelpers3.bindAndAddView((TriggerRuleList) value, this.topLayout, this.callbacks, state2);
                    continue;
                }

                GeneratedMessageLite.GeneratedExtension alignedItemCheck = ExtensionAccess.checkIsLite(ProtoExtensions2.GENERATED_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(rule, alignedItemCheck);
                if (ExtensionAccess.hasField(rule, alignedItemCheck)) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ProtoExtensions2.GENERATED_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(rule, extension);
                    Object raw = ExtensionAccess.getField(rule, extension);
                    Object value;
                    if (raw == null) {
                        value = extension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(extension, raw);
                    }

                    value.getClass();
                    UiHelpers3.bindAndAddView((AlignedItemRenderer) value, this.topLayout, this.callbacks, state2);
                    continue;
                }

                GeneratedMessageLite.GeneratedExtension leadingItemCheck = ExtensionAccess.checkIsLite(TriggerCriteriaExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(rule, leadingItemCheck);
                if (ExtensionAccess.hasField(rule, leadingItemCheck)) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TriggerCriteriaExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(rule, extension);
                    Object raw = ExtensionAccess.getField(rule, extension);
                    Object value;
                    if (raw == null) {
                        value = extension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(extension, raw);
                    }

                    value.getClass();
                    UiHelpers3.bindAndAddView((LeadingItemRenderer) value, this.topLayout, this.callbacks, state2);
                }
            }

            // Rule lists go to bottomLayout and are tested in this order: TriggerRuleList,
            // AlignedItemRenderer, the display extension, then the action extension, which is
            // checked only with the experiment flag on.
            Iterator ruleListIterator = ruleSet.ruleLists.iterator();
            while (ruleListIterator.hasNext()) {
                ExtensionContainer rule = (ExtensionContainer) ruleListIterator.next();
                GeneratedMessageLite.GeneratedExtension textLinesCheck = ExtensionAccess.checkIsLite(TriggerRuleList.extension);
                ExtensionAccess.verifyExtensionContainingType(rule, textLinesCheck);
                if (ExtensionAccess.hasField(rule, textLinesCheck)) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TriggerRuleList.extension);
                    ExtensionAccess.verifyExtensionContainingType(rule, extension);
                    Object raw = ExtensionAccess.getField(rule, extension);
                    Object value;
                    if (raw == null) {
                        value = extension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(extension, raw);
                    }

                    value.getClass();
                    UiHelpers3.bindAndAddView((TriggerRuleList) value, this.bottomLayout, this.callbacks, state2);
                    continue;
                }

                GeneratedMessageLite.GeneratedExtension alignedItemCheck = ExtensionAccess.checkIsLite(ProtoExtensions2.GENERATED_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(rule, alignedItemCheck);
                if (ExtensionAccess.hasField(rule, alignedItemCheck)) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ProtoExtensions2.GENERATED_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(rule, extension);
                    Object raw = ExtensionAccess.getField(rule, extension);
                    Object value;
                    if (raw == null) {
                        value = extension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(extension, raw);
                    }

                    value.getClass();
                    UiHelpers3.bindAndAddView((AlignedItemRenderer) value, this.bottomLayout, this.callbacks, state2);
                    continue;
                }

                GeneratedMessageLite.GeneratedExtension displayCheck = ExtensionAccess.checkIsLite(ExtensionDeclarations.displayExtension);
                ExtensionAccess.verifyExtensionContainingType(rule, displayCheck);
                if (ExtensionAccess.hasField(rule, displayCheck)) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionDeclarations.displayExtension);
                    ExtensionAccess.verifyExtensionContainingType(rule, extension);
                    Object raw = ExtensionAccess.getField(rule, extension);
                    Object value;
                    if (raw == null) {
                        value = extension.getDefaultValue();
                    } else {
                        value = ExtensionAccess.fromFieldSetType(extension, raw);
                    }

                    value.getClass();
                    DisplayMessage display = (DisplayMessage) value;
                    // A display message is wrapped in a SelectionState before being added. With
                    // library padding, it also replaces the root's right padding with another
                    // dimension and keeps the other three sides as set above.
                    UiHelpers3.addViewFromModel(new SelectionState(display), this.bottomLayout, this.callbacks, state2);
                    if (useLibraryPadding) {
                        rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(),
                                context.getResources().getDimensionPixelSize(2131166846), rootView.getPaddingBottom());
                    }
                    continue;
                }

                // With the flag off, a rule list that carries only the action extension adds
                // nothing.
                if (this.experiments.getBooleanFlagSafe(279, 45887215L, false)) {
                    GeneratedMessageLite.GeneratedExtension actionCheck = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(rule, actionCheck);
                    if (ExtensionAccess.hasField(rule, actionCheck)) {
                        LinearLayout bottomLayout = this.bottomLayout;
                        // The action button changes the bottom layout's gravity; setAdapter
                        // restores it on the next reuse while the flag stays on.
                        bottomLayout.setGravity(8388627);
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                        ExtensionAccess.verifyExtensionContainingType(rule, extension);
                        Object raw = ExtensionAccess.getField(rule, extension);
                        Object value;
                        if (raw == null) {
                            value = extension.getDefaultValue();
                        } else {
                            value = ExtensionAccess.fromFieldSetType(extension, raw);
                        }

                        value.getClass();
                        LargeRendererRequest button = (LargeRendererRequest) value;
                        // Example: requestCode 1 with style 5 breaks out and keeps its style.
                        // requestCode 1 with style 0, 1 or 2 falls through, as does any
                        // requestCode other than 1, and the button is rebuilt with style 16.
                        int styleCase = button.requestCode;
                        // The style is replaced unless it is set to a value other than 0, 1 or 2.
                        adjustStyle:
                        {
                            if (styleCase == 1 && styleCase == 1) {
                                int style = LargeRenderer2.getEnumValue((Integer) button.requestPayload);
                                if (style != 0 && style != 1) {
                                    if (button.requestCode != 1) {
                                        break adjustStyle;
                                    }

                                    int style1 = LargeRenderer2.getEnumValue((Integer) button.requestPayload);
                                    if (style1 == 0 || style1 != 2) {
                                        break adjustStyle;
                                    }
                                }
                            }

                            RequestBuilder builder = (RequestBuilder) button.toBuilder();
                            builder.getClass();
                            ProtoHelpers.setRequestStyle(16, builder);
                            button = ProtoHelpers.buildRequest(builder);
                        }

                        // The gravity key is put on a new PresentContext built from state2; state2
                        // itself is not written here.
                        PresentContext buttonState = new PresentContext(state2);
                        buttonState.put("buttonDrawableGravity", 17);
                        UiHelpers3.addViewFromModel(button, bottomLayout, this.callbacks, buttonState);
                    }
                }
            }

            // createView receives the original state, not state2, and runs only on the visible
            // path.
            rootBinder.createView(state);
        }
    }

    @Override
    public final byte[] serialize(Object data) {
        // Returns the rule set's payload as bytes and ignores any view state; a null argument
        // throws through getClass.
        TriggerRuleSet ruleSet = (TriggerRuleSet) data;
        ruleSet.getClass();
        return ruleSet.payload.toByteArray();
    }
}
