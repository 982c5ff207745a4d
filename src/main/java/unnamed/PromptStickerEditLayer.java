/*
 * Runs the prompt sticker editor: it inflates one of two layouts, keeps the prompt EditText,
 * action button, dividers and background views, and converts between those views and the
 * InsetsAnimationState proto in stickerData. bindView must run first; it fills the view fields and
 * calls resetStickerData, whose default model reaches the views through updateStickerView2.
 * onViewSelected tints the views from a picked theme, getStickerModel reads the text and tints
 * back into stickerData, and updateStickerView2 turns saved colors into a theme selection again.
 * attachEditLayer moves the layout into the shared StickerEditLayerController's containers and
 * opens the keyboard.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.videoeffects.stickers.interactivestickers.promptsticker.PromptStickerThemeChip;

import java.util.Objects;
import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class PromptStickerEditLayer extends StickerInputController implements StickerEditHost {
    /**
     * Log tag for every message in this class; bindView also hands it to LineLimitTextWatcher.
     */
    public static final String TAG;
    public boolean dirty;
    private final boolean showPromptHint;
    /**
     * The prompt EditText found in bindView. It stays null until then, and every method other than
     * bindView checks it for null before use.
     */
    public EditText stickerData2;
    private TextView subtitleView;
    public final CommandRouter2 accessor;
    /**
     * Current sticker model. It starts as DEFAULT_INSTANCE, which getStickerModel treats as not
     * yet set up; resetStickerData and getStickerModel each replace it with a newly built message.
     */
    public InsetsAnimationState stickerData = InsetsAnimationState.DEFAULT_INSTANCE;
    /**
     * Theme picker model built in the constructor. updateStickerView2 asks it to select the entry
     * that matches the model's colors, and attachEditLayer reads shouldWrapContent from it.
     */
    public final TextChipMenu themeController;
    private EditText hintEditText;
    public View anchorView;
    public View editLayout;
    public ViewGroup editContainer;
    public ViewGroup stickerContainer;
    /**
     * Provider looked up in viewProviders by the CreationFlow passed to bindView.
     */
    public OptionalSource renderer;
    public LayersInteractionLogger dataHandler;
    public final LayoutInflater layoutInflater;
    /**
     * Read once in the constructor. It picks the edit layout, the theme option set and the default
     * chip color resource that ColorMatchFilter compares against.
     */
    public final boolean useAltLayout;
    /**
     * The two background views collected in bindView. onViewSelected tints both with the theme
     * color, and getStickerModel reads the saved background color from the first one.
     */
    private ImmutableList backgroundViews;
    private Button actionButton;
    private View leftDivider;
    private View rightDivider;
    /**
     * Providers keyed by CreationFlow; bindView expects an entry for whatever flow it receives.
     */
    private final Map viewProviders;
    /**
     * Line limit handed to LineLimitTextWatcher in bindView.
     */
    private final int inputLimit;
    /**
     * Character cap for the prompt, applied in bindView as an InputFilter.LengthFilter.
     */
    private final int maxLength;
    public final Executor executor;
    private View overlayView;

    static {
        // Registers this resource id with LayoutRegistry once, when the class is first loaded and
        // before any instance exists.
        LayoutRegistry.register(2131624798);
        TAG = "vgm";
    }

    /**
     * Only stores collaborators and reads flags and integer resources; no views exist until
     * bindView runs.
     */
    public PromptStickerEditLayer(FragmentActivity hostActivity, ExperimentFlags2 experimentFlags2, SessionHolder2 sessionHolder2, StickerEditLayerController stickerEditLayerController, NetworkCacheHelper d5MapAppCache, MediaUtil2 decodedImageHelper, Executor executor, CommandRouter2 commandRouter2, Map map, Optional optional) {
        super(hostActivity, sessionHolder2, decodedImageHelper, optional, stickerEditLayerController);
        Optional.empty();
        this.dirty = false;
        // The inflater comes from the host activity, so inflated views use that activity's context
        // and theme. ColorMatchFilter also resolves its default chip color through this inflater's
        // context.
        this.layoutInflater = hostActivity.getLayoutInflater();
        this.executor = executor;
        this.accessor = commandRouter2;
        this.viewProviders = map;
        // The flag value is fixed for this instance's lifetime because useAltLayout is final; it
        // defaults to false when unset.
        boolean useAlt = experimentFlags2.flags.getBoolean(205, 45650459L, false);
        this.useAltLayout = useAlt;
        // The alt layout pairs with ThemeResources.config, and the regular layout pairs with
        // ThemeConfigs.themeOptions.
        this.themeController = d5MapAppCache.createViewModel(useAlt ? ThemeResources.config : ThemeConfigs.themeOptions, false);
        this.showPromptHint = ((ExperimentFlags) sessionHolder2.secondary).getBooleanFlagFromProvider(7, 45713182L);
        // Both limits come from integer resources, so they can differ between device
        // configurations.
        this.maxLength = hostActivity.getResources().getInteger(R.integer.max_prompt_sticker_length);
        this.inputLimit = hostActivity.getResources().getInteger(R.integer.max_prompt_sticker_input_limit);
    }

    public static void logMissingStateEvent() {
        Log.e(TAG, "Unable to get the StateEvent for the rendered Short");
    }

    /**
     * Returns the color that identifies a theme: a chip's border color or a swatch's background
     * color. Any other ScalableView fails the ThemeSwatchView cast with ClassCastException, so
     * callers such as ThemeChipMatcher and onViewSelected check the type first.
     */
    static int getThemeColor(ScalableView scalableView) {
        if (scalableView instanceof PromptStickerThemeChip) {
            return ((PromptStickerThemeChip) scalableView).borderColor;
        }
        return ((ThemeSwatchView) scalableView).themeColors.backgroundColor;
    }

    /**
     * Reads the default color of a view's background tint list and converts it with
     * TextAlignmentUtil.fromArgbColor. When the view has no tint list, it logs and returns
     * ArgbColor.DEFAULT_INSTANCE, so an untinted view saves the default color.
     */
    private static ArgbColor getBackgroundTint(View view) {
        ColorStateList backgroundTintList = view.getBackgroundTintList();
        if (backgroundTintList != null) {
            return TextAlignmentUtil.fromArgbColor(backgroundTintList.getDefaultColor());
        }
        Log.e(TAG, "getBackgroundTintFromView() - view missing backgroundTintList");
        return ArgbColor.DEFAULT_INSTANCE;
    }

    @Override
    public final TextChipMenu getPanel() {
        return this.themeController;
    }

    /**
     * Applies a picked theme's colors to the edit views. Only PromptStickerThemeChip and
     * ThemeSwatchView carry colors; any other view is ignored. Each target takes either a chip
     * field or the matching swatch themeColors field. For example, the button text uses a chip's
     * rippleColor but a swatch's buttonTextColor.
     */
    @Override
    public final void onViewSelected(ScalableView scalableView) {
        boolean isChip = scalableView instanceof PromptStickerThemeChip;
        if (isChip || (scalableView instanceof ThemeSwatchView)) {
            if (this.stickerData2 != null) {
                // In each ternary of the form true != isChip ? a : b, swatches take the first
                // value and chips take the second.
                this.stickerData2.setTextColor(true != isChip ? ((ThemeSwatchView) scalableView).themeColors.textColor : ((PromptStickerThemeChip) scalableView).selectedColor);
                this.stickerData2.setHintTextColor(true != isChip ? ((ThemeSwatchView) scalableView).themeColors.hintTextColor : ((PromptStickerThemeChip) scalableView).unselectedColor);
                // getTextCursorDrawable exists only from API 29, so older devices keep the default
                // cursor color.
                if (Build.VERSION.SDK_INT >= 29) {
                    Drawable textCursorDrawable = this.stickerData2.getTextCursorDrawable();
                    if (textCursorDrawable != null) {
                        textCursorDrawable.setTint(true != isChip ? ((ThemeSwatchView) scalableView).themeColors.cursorColor : ((PromptStickerThemeChip) scalableView).pressedColor);
                        // A visible cursor is switched off and on so it draws again with the new
                        // tint; a hidden cursor stays hidden.
                        if (this.stickerData2.isCursorVisible()) {
                            this.stickerData2.setCursorVisible(false);
                            this.stickerData2.setCursorVisible(true);
                        }
                    }
                }
            }
            if (this.actionButton != null) {
                this.actionButton.setTextColor(true != isChip ? ((ThemeSwatchView) scalableView).themeColors.buttonTextColor : ((PromptStickerThemeChip) scalableView).rippleColor);
                // getStickerModel later stores this tint as buttonBackgroundColor and the button's
                // text color as buttonTextColor.
                this.actionButton.setBackgroundTintList(ColorStateList.valueOf(true != isChip ? ((ThemeSwatchView) scalableView).themeColors.buttonColor : ((PromptStickerThemeChip) scalableView).outlineColor));
            }
            if (this.leftDivider != null) {
                this.leftDivider.setBackgroundTintList(ColorStateList.valueOf(true != isChip ? ((ThemeSwatchView) scalableView).themeColors.leftDividerColor : ((PromptStickerThemeChip) scalableView).shadowColor));
            }
            if (this.rightDivider != null) {
                this.rightDivider.setBackgroundTintList(ColorStateList.valueOf(true != isChip ? ((ThemeSwatchView) scalableView).themeColors.rightDividerColor : ((PromptStickerThemeChip) scalableView).iconColor));
            }
            if (this.backgroundViews != null) {
                // The background tint is getThemeColor, the same value ThemeChipMatcher compares.
                // getStickerModel saves the first background's tint as backgroundColor, and
                // updateStickerView2 matches that saved color back to this theme, so a chosen
                // theme survives a save and reload.
                ColorStateList tint = ColorStateList.valueOf(getThemeColor(scalableView));
                this.backgroundViews.forEach(new DispatchConsumer6(tint, 20));
            }
        }
    }

    /**
     * Wires a freshly inflated edit layout and resets the model; any method here that needs views
     * depends on this having run.
     */
    @Override
    public final void bindView(View view, CreationFlow creationFlow, LayersInteractionLogger layersInteractionLogger, View anchorView) {
        this.dataHandler = layersInteractionLogger;
        // Cleared first, so a view that has no overlay stub leaves no overlay from an earlier
        // bind.
        this.overlayView = null;
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.overlay_view_stub);
        if (viewStub != null) {
            // Inflating replaces the stub in the hierarchy; the resulting view is then made
            // VISIBLE and given a click handler.
            this.overlayView = viewStub.inflate();
        }
        View overlay = this.overlayView;
        if (overlay != null) {
            overlay.setOnClickListener(new ClickHandler6(this, 8));
            this.overlayView.setVisibility(0);
        }
        OptionalSource optionalSource = (OptionalSource) this.viewProviders.get(creationFlow);
        // fails fast when no provider is registered for this creation flow
        optionalSource.getClass();
        this.renderer = optionalSource;
        this.anchorView = anchorView;
        // The alt flag picks prompt_sticker_edit_layer_tv, otherwise prompt_sticker_edit_layer.
        // The root is inflated without a parent, and attachEditLayer adds it to the controller's
        // top container later.
        View inflate = this.layoutInflater.inflate(true != this.useAltLayout ? R.layout.prompt_sticker_edit_layer : R.layout.prompt_sticker_edit_layer_tv, null);
        this.editLayout = inflate;
        if (inflate == null) {
            return;
        }
        inflate.setOnClickListener(new DropdownClickListener(8));
        this.editContainer = (ViewGroup) this.editLayout.findViewById(R.id.edit_prompt_container);
        this.stickerContainer = (ViewGroup) this.editLayout.findViewById(R.id.sticker_prompt_container);
        this.hintEditText = (EditText) this.editLayout.findViewById(R.id.prompt_sticker_hint_text);
        EditText editText = (EditText) this.editLayout.findViewById(R.id.prompt_sticker_edittext);
        this.stickerData2 = editText;
        // The watcher receives the hint field, the prompt field, the log tag and inputLimit. It is
        // attached to the EditText that was just inflated, so each bind adds exactly one watcher
        // to its own field.
        editText.addTextChangedListener(new LineLimitTextWatcher(this.hintEditText, editText, TAG, this.inputLimit));
        // setFilters replaces any filters defined by the layout, leaving only the maxLength cap;
        // pasted text longer than maxLength is cut to that length.
        this.stickerData2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        this.subtitleView = (TextView) this.editLayout.findViewById(R.id.prompt_sticker_subtitle);
        // Guava's ImmutableList.of rejects null elements, so both background ids must exist in
        // each layout or bindView throws NullPointerException.
        this.backgroundViews = ImmutableList.of(this.editLayout.findViewById(R.id.edit_array_background), this.editLayout.findViewById(R.id.sticker_view_background));
        this.actionButton = (Button) this.editLayout.findViewById(R.id.edit_prompt_action);
        this.leftDivider = this.editLayout.findViewById(R.id.array_divider_left);
        this.rightDivider = this.editLayout.findViewById(R.id.array_divider_right);
        // With an empty Optional, the new model has no subtitle and no saved colors, so
        // updateStickerView2 selects the default chip through ColorMatchFilter mode 0.
        resetStickerData(Optional.empty());
    }

    /**
     * Hands out the sticker container detached from its current parent so the caller can add it
     * elsewhere; Android throws when a view that still has a parent is added to another ViewGroup.
     * Before bindView, it logs and returns null.
     */
    @Override
    public final View getView() {
        ViewGroup viewGroup = this.stickerContainer;
        if (viewGroup == null) {
            Log.e(TAG, "Unable to get the sticker view");
            return null;
        }
        removeFromParent(viewGroup);
        return this.stickerContainer;
    }

    /**
     * Writes the current prompt text and view colors into stickerData and returns it. If bindView
     * has not run, or the model is still DEFAULT_INSTANCE, it only logs and returns stickerData
     * unchanged.
     */
    @Override
    public final InsetsAnimationState getStickerModel() {
        EditText editText = this.stickerData2;
        if (editText == null) {
            Log.e(TAG, "updateStickerData() - promptEditText should not be null");
        } else if (Objects.equals(this.stickerData, InsetsAnimationState.DEFAULT_INSTANCE)) {
            Log.e(TAG, "updateStickerData() - graphicalSegmentEvent should not be empty");
        } else {
            String promptText = editText.getText().toString();
            InsetsAnimationState insetsAnimationState = this.stickerData;
            // Starts from the existing AssetReference when oneof case 102 holds one, keeping
            // fields such as the subtitle; otherwise it starts from the default instance.
            GeneratedMessageLite.Builder builder = (insetsAnimationState.c == 102 ? (AssetReference) insetsAnimationState.d : AssetReference.defaultInstance).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            AssetReference assetReference = (AssetReference) BuilderAccess.instance(builder);
            // getClass() here and at the later writes throws on null before a null can be stored
            // in a message field.
            promptText.getClass();
            // Bit 1 of b marks the text as set; bit 2 marks the colors and bit 8 the subtitle,
            // which updateStickerView2 tests.
            assetReference.b |= 1;
            assetReference.text = promptText;
            // The colors message is built fresh, so a color whose view is missing is left unset
            // instead of being kept from the previous save. Each field sets its own presence bit:
            // text color 1, background 2, button text 4, button background 8.
            GeneratedMessageLite.Builder createBuilder = BoundsInputProto.DEFAULT_INSTANCE.newBuilderForType();
            EditText editText2 = this.stickerData2;
            if (editText2 != null) {
                ArgbColor fromArgbColor = TextAlignmentUtil.fromArgbColor(editText2.getCurrentTextColor());
                BuilderAccess.copyOnWrite(createBuilder);
                BoundsInputProto boundsInputProto = (BoundsInputProto) BuilderAccess.instance(createBuilder);
                fromArgbColor.getClass();
                boundsInputProto.textColor = fromArgbColor;
                boundsInputProto.bitField0 |= 1;
            }
            // Only the first background view is read, because onViewSelected tints both with the
            // same color.
            ImmutableList immutableList = this.backgroundViews;
            if (!(immutableList == null || immutableList.isEmpty())) {
                ArgbColor backgroundTint = getBackgroundTint((View) this.backgroundViews.get(0));
                BuilderAccess.copyOnWrite(createBuilder);
                BoundsInputProto boundsInputProto2 = (BoundsInputProto) BuilderAccess.instance(createBuilder);
                backgroundTint.getClass();
                boundsInputProto2.backgroundColor = backgroundTint;
                boundsInputProto2.bitField0 |= 2;
            }
            Button button = this.actionButton;
            if (button != null) {
                ArgbColor fromArgbColor2 = TextAlignmentUtil.fromArgbColor(button.getCurrentTextColor());
                BuilderAccess.copyOnWrite(createBuilder);
                BoundsInputProto boundsInputProto3 = (BoundsInputProto) BuilderAccess.instance(createBuilder);
                fromArgbColor2.getClass();
                boundsInputProto3.buttonTextColor = fromArgbColor2;
                boundsInputProto3.bitField0 |= 4;
                ArgbColor backgroundTint2 = getBackgroundTint(this.actionButton);
                BuilderAccess.copyOnWrite(createBuilder);
                BoundsInputProto boundsInputProto4 = (BoundsInputProto) BuilderAccess.instance(createBuilder);
                backgroundTint2.getClass();
                boundsInputProto4.buttonBackgroundColor = backgroundTint2;
                boundsInputProto4.bitField0 |= 8;
            }
            BoundsInputProto boundsInputProto5 = (BoundsInputProto) createBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            AssetReference assetReference2 = (AssetReference) BuilderAccess.instance(builder);
            boundsInputProto5.getClass();
            assetReference2.colors = boundsInputProto5;
            assetReference2.b |= 2;
            AssetReference assetReference3 = (AssetReference) builder.build();
            // Each existing child is mapped with the prompt text through SwitchFunction13 before
            // the children list is rebuilt below.
            ImmutableList immutableList2 = (ImmutableList) this.stickerData.children.stream().map(new SwitchFunction13(promptText, 16)).collect(ImmutableList.toImmutableList());
            SamplingInfoBuilder builder2 = (SamplingInfoBuilder) this.stickerData.toBuilder();
            BuilderAccess.copyOnWrite(builder2);
            InsetsAnimationState insetsAnimationState2 = (InsetsAnimationState) BuilderAccess.instance(builder2);
            assetReference3.getClass();
            insetsAnimationState2.d = assetReference3;
            insetsAnimationState2.c = 102;
            // The children are cleared and then refilled from the mapped list, so their count and
            // order match the originals.
            BuilderAccess.copyOnWrite(builder2);
            ((InsetsAnimationState) BuilderAccess.instance(builder2)).children = MessageAccess.emptyProtobufList();
            BuilderAccess.copyOnWrite(builder2);
            InsetsAnimationState insetsAnimationState3 = (InsetsAnimationState) BuilderAccess.instance(builder2);
            insetsAnimationState3.ensureChildrenMutable();
            MessageAccess.addAll(immutableList2, insetsAnimationState3.children);
            // Saving replaces stickerData, so the next call builds on this result.
            this.stickerData = (InsetsAnimationState) builder2.build();
        }
        return this.stickerData;
    }

    /**
     * Only logs the event's duration; it changes no state.
     */
    @Override
    @Deprecated
    public final void onUiEvent(EffectsSource effectsSource) {
        Log.e(TAG, "Unexpected call to onStickerClick " + effectsSource.getDurationMillis());
    }

    /**
     * Replaces stickerData with a fresh prompt sticker model and pushes it to the views. If the
     * Optional holds a value, it must be a StickerProto, or the cast throws. The sticker
     * contributes only its title, copied as the subtitle when bit 8 is set.
     */
    public final void resetStickerData(Optional optional) {
        GeneratedMessageLite.Builder createBuilder = AssetReference.defaultInstance.newBuilderForType();
        optional.isPresent();
        StickerProto stickerProto = (StickerProto) optional.orElse(null);
        if (stickerProto != null && (stickerProto.bitField0 & 8) != 0) {
            ItemListMessage title = stickerProto.title;
            // When bit 8 is set but the title is null, ItemListMessage.DEFAULT_INSTANCE is stored,
            // so the subtitle bit is still set.
            if (title == null) {
                title = ItemListMessage.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            AssetReference subtitleHolder = (AssetReference) BuilderAccess.instance(createBuilder);
            title.getClass();
            subtitleHolder.subtitle = title;
            subtitleHolder.b |= 8;
        }
        if (this.showPromptHint) {
            optional.isPresent();
        }
        // The new model sets oneof case 102 to the AssetReference built above and adds one
        // SegmentMessage child, so it no longer equals DEFAULT_INSTANCE and getStickerModel's
        // guard passes afterwards.
        SamplingInfoBuilder builder = (SamplingInfoBuilder) InsetsAnimationState.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        InsetsAnimationState insetsAnimationState = (InsetsAnimationState) BuilderAccess.instance(builder);
        AssetReference assetReference = (AssetReference) createBuilder.build();
        assetReference.getClass();
        insetsAnimationState.d = assetReference;
        insetsAnimationState.c = 102;
        // The single child has kind 5, a default LabelEntry2 name and one RangeMessage item.
        GeneratedMessageLite.Builder createBuilder2 = SegmentMessage.defaultInstance.newBuilderForType();
        LabelEntry2 labelEntry2 = LabelEntry2.DEFAULT_INSTANCE;
        BuilderAccess.copyOnWrite(createBuilder2);
        SegmentMessage segmentMessage = (SegmentMessage) BuilderAccess.instance(createBuilder2);
        labelEntry2.getClass();
        segmentMessage.name = labelEntry2;
        segmentMessage.kind = 5;
        GeneratedMessageLite.Builder createBuilder3 = RangeMessage.DEFAULT_INSTANCE.newBuilderForType();
        // new Matrix() is the identity matrix, so the range's min field holds what
        // SpanUtils.fromMatrix returns for the identity.
        FloatListMessage matrixValues = SpanUtils.fromMatrix(new Matrix());
        BuilderAccess.copyOnWrite(createBuilder3);
        RangeMessage rangeMessage = (RangeMessage) BuilderAccess.instance(createBuilder3);
        matrixValues.getClass();
        rangeMessage.min = matrixValues;
        rangeMessage.count |= 1;
        BuilderAccess.copyOnWrite(createBuilder2);
        SegmentMessage segmentMessage2 = (SegmentMessage) BuilderAccess.instance(createBuilder2);
        RangeMessage rangeMessage2 = (RangeMessage) createBuilder3.build();
        rangeMessage2.getClass();
        segmentMessage2.ensureItemsMutable();
        segmentMessage2.items.add(rangeMessage2);
        BuilderAccess.copyOnWrite(builder);
        InsetsAnimationState insetsAnimationState2 = (InsetsAnimationState) BuilderAccess.instance(builder);
        SegmentMessage segmentMessage3 = (SegmentMessage) createBuilder2.build();
        segmentMessage3.getClass();
        insetsAnimationState2.ensureChildrenMutable();
        insetsAnimationState2.children.add(segmentMessage3);
        InsetsAnimationState insetsAnimationState3 = (InsetsAnimationState) builder.build();
        this.stickerData = insetsAnimationState3;
        // If stickerContainer is still null, updateStickerView2 only validates the model and
        // leaves the views alone.
        updateStickerView2(this.stickerContainer, insetsAnimationState3);
    }

    /**
     * Trims the prompt and writes it back, turning a blank prompt into the placeholder string. For
     * example, "  Ask me  " becomes "Ask me", and "   " becomes prompt_sticker_placeholder_text.
     * Does nothing before bindView.
     */
    public final void normalizePromptText() {
        String text;
        EditText editText = this.stickerData2;
        if (editText != null) {
            String trim = editText.getText().toString().trim();
            if (trim.isEmpty()) {
                text = this.layoutInflater.getContext().getString(R.string.prompt_sticker_placeholder_text);
            } else {
                text = trim;
            }
            this.stickerData2.setText(text);
        }
    }

    /**
     * Shows a model in the edit views. A model in oneof case 102 passes straight through. Any
     * other case must carry a CreationPayload in case 107 whose InputBatch, in content case 2, has
     * a sticker with the ExtensionHolder7 extension; otherwise it logs and returns without
     * touching the views. A null view skips the view updates after validation.
     */
    public final void updateStickerView2(View view, InsetsAnimationState insetsAnimationState) {
        if (insetsAnimationState != null) {
            if (insetsAnimationState.c != 102) {
                CreationPayload creationPayload = insetsAnimationState.c == 107 ? (CreationPayload) insetsAnimationState.d : CreationPayload.defaultInstance;
                InputBatch inputBatch = creationPayload.contentCase == 2 ? (InputBatch) creationPayload.content : InputBatch.DEFAULT_INSTANCE;
                StickerProto stickerProto = inputBatch.sticker;
                if (stickerProto == null) {
                    stickerProto = StickerProto.defaultInstance;
                }
                ExtendableMessage extendableMessage = stickerProto.extensionData;
                if (extendableMessage == null) {
                    extendableMessage = DefaultMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder7.extension);
                ExtensionAccess.verifyExtensionContainingType(extendableMessage, extension);
                if (!ExtensionAccess.hasField(extendableMessage, extension)) {
                    Log.e(TAG, "updateStickerView() - missing Prompt Sticker data");
                    return;
                }
            }
            if (view != null) {
                EditText editText = this.stickerData2;
                if (editText != null) {
                    editText.setText((insetsAnimationState.c == 102 ? (AssetReference) insetsAnimationState.d : AssetReference.defaultInstance).text);
                }
                // With saved colors (bit 2), the picker selects the theme whose color equals the
                // saved background. For example, a background saved from a swatch's
                // backgroundColor matches that same swatch through getThemeColor. Without saved
                // colors, ColorMatchFilter picks the default chip color.
                if (((insetsAnimationState.c == 102 ? (AssetReference) insetsAnimationState.d : AssetReference.defaultInstance).b & 2) != 0) {
                    BoundsInputProto boundsInputProto = (insetsAnimationState.c == 102 ? (AssetReference) insetsAnimationState.d : AssetReference.defaultInstance).colors;
                    if (boundsInputProto == null) {
                        boundsInputProto = BoundsInputProto.DEFAULT_INSTANCE;
                    }
                    ArgbColor argbColor = boundsInputProto.backgroundColor;
                    if (argbColor == null) {
                        argbColor = ArgbColor.DEFAULT_INSTANCE;
                    }
                    TextChipMenu textChipMenu = this.themeController;
                    textChipMenu.selectMatching(new ThemeChipMatcher(TextAlignmentUtil.toArgbColor(argbColor)));
                } else {
                    this.themeController.selectMatching(new ColorMatchFilter(this, 0));
                }
                TextView textView = this.subtitleView;
                if (textView != null) {
                    AssetReference assetReference = insetsAnimationState.c == 102 ? (AssetReference) insetsAnimationState.d : AssetReference.defaultInstance;
                    String str;
                    // Bit 8 means resetStickerData copied a subtitle in; without it, the
                    // ad_sticker_subtitle string is shown.
                    if ((assetReference.b & 8) != 0) {
                        ItemListMessage itemListMessage = assetReference.subtitle;
                        if (itemListMessage == null) {
                            itemListMessage = ItemListMessage.DEFAULT_INSTANCE;
                        }
                        str = TextFormatter.format(null, itemListMessage, null, false).toString();
                    } else {
                        str = textView.getResources().getString(R.string.ad_sticker_subtitle);
                    }
                    textView.setText(str);
                }
            }
        } else {
            Log.e(TAG, "updateStickerView() - missing Prompt Sticker data");
        }
    }

    /**
     * Moves this layer's edit layout into the shared controller and makes this layer its
     * editController. Unless the controller has both topContainer and controlsView, only the
     * keyboard request at the end runs.
     */
    @Deprecated
    public final void attachEditLayer() {
        StickerEditLayerController stickerEditLayerController = this.controller;
        Optional empty = Optional.empty();
        if (!(stickerEditLayerController.topContainer == null || stickerEditLayerController.controlsView == null)) {
            View view = stickerEditLayerController.editorView;
            if (view != null) {
                CommonUtils3.updateLayoutParamsIfPresent(view, new SlotLayoutParams(-1, 1), ViewGroup.LayoutParams.class);
            }
            KeyboardHeightTracker keyboardHeightTracker = stickerEditLayerController.logger;
            // The keyboard height tracker is attached to controlsView and resumed before the
            // containers are rearranged below.
            keyboardHeightTracker.attach(stickerEditLayerController.controlsView, true);
            keyboardHeightTracker.resume();
            stickerEditLayerController.pendingSticker = empty;
            stickerEditLayerController.editController = this;
            ViewGroup viewGroup = this.editContainer;
            View editView = null;
            if (viewGroup != null) {
                // The sticker container is moved only when editContainer lacks a
                // sticker_prompt_container, so repeated calls do not add it twice. It is detached
                // first because a view can have only one parent.
                if (viewGroup.findViewById(R.id.sticker_prompt_container) == null && this.stickerContainer != null) {
                    removeFromParent(this.stickerContainer);
                    this.editContainer.removeAllViews();
                    this.editContainer.addView(this.stickerContainer);
                }
                // editView stays null, and the rest of this block is skipped, when bindView found
                // no edit_prompt_container.
                editView = this.editLayout;
            }
            if (editView != null) {
                if (stickerEditLayerController.toolbarView != null && stickerEditLayerController.visibilitySubject.hasValue()) {
                    Optional ofNullable = Optional.ofNullable(null);
                    if (ofNullable.isPresent()) {
                        ((Action3) ofNullable.get()).execute();
                        ofNullable = Optional.ofNullable(Boolean.TRUE);
                    }
                    if (((Boolean) ofNullable.orElse(Boolean.FALSE)).booleanValue()) {
                        stickerEditLayerController.toolbarView.getClass();
                        stickerEditLayerController.toolbarView.setVisibility(0);
                    }
                }
                // After the swap, the top container holds only this layer's layout.
                stickerEditLayerController.topContainer.removeAllViews();
                stickerEditLayerController.topContainer.addView(editView);
                RecyclerView recyclerView = stickerEditLayerController.stickerRecyclerView;
                if (recyclerView != null) {
                    // A wrap-content picker turns overscroll off (2 is OVER_SCROLL_NEVER) and
                    // takes WRAP_CONTENT width (-2). Otherwise it gets OVER_SCROLL_ALWAYS (0) and
                    // MATCH_PARENT (-1).
                    boolean wrapContent = this.themeController.shouldWrapContent();
                    stickerEditLayerController.stickerRecyclerView.setOverScrollMode(true != wrapContent ? 0 : 2);
                    ViewGroup.LayoutParams layoutParams = stickerEditLayerController.stickerRecyclerView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = true == wrapContent ? -2 : -1;
                    }
                    RecyclerView recyclerView2 = stickerEditLayerController.stickerRecyclerView;
                    ViewGroup.LayoutParams layoutParams2 = recyclerView2.getLayoutParams();
                    // The picker is pinned to the parent's bottom only under RelativeLayout
                    // params: rule 3 (BELOW) is removed and rule 12 (ALIGN_PARENT_BOTTOM) is
                    // added. Other params log a severe message and keep their position.
                    if (!(layoutParams2 instanceof RelativeLayout.LayoutParams)) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) StickerEditLayerController.LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/videoeffects/stickers/interactivestickers/InteractiveStickerEditLayerControllerImpl", "setThemePickerPosition", 276, "InteractiveStickerEditLayerControllerImpl.java")).log("Theme picker layout param is not wrapped in a relative layout");
                    } else {
                        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) layoutParams2;
                        layoutParams3.alignWithParent = true;
                        layoutParams3.removeRule(3);
                        layoutParams3.addRule(12);
                        recyclerView2.setLayoutParams(layoutParams3);
                    }
                    // Each call creates a new ThemeSelectionController bound to this layer and
                    // replaces the previous one.
                    stickerEditLayerController.stickerSelector = new ThemeSelectionController(this, stickerEditLayerController.stickerRecyclerView);
                    stickerEditLayerController.stickerSelector.show();
                }
                ViewGroup viewGroup2 = stickerEditLayerController.bottomContainer;
                if (viewGroup2 != null) {
                    // The bottom container is emptied and set to GONE (8), leaving the edit layout
                    // and the picker on screen.
                    viewGroup2.removeAllViews();
                    stickerEditLayerController.bottomContainer.setVisibility(8);
                }
                EditText editText = this.stickerData2;
                if (editText != null) {
                    showKeyboard(editText);
                }
                stickerEditLayerController.controlsView.setVisibility(0);
                // controlsView becomes VISIBLE and subject emits TRUE only after the views are in
                // place.
                stickerEditLayerController.subject.onNext(Boolean.TRUE);
                // The same id 183215 is stored as stickerPosition and used for the default VeType
                // logged below.
                stickerEditLayerController.stickerPosition = 183215;
                UiStore uiStore = stickerEditLayerController.uiStore;
                VeType veType = StringResources.createDefaultVeType(183215);
                VisibilityLogger visibilityLogger = new VisibilityLogger(uiStore, veType);
                visibilityLogger.visible = UiStore.applyIntOption(stickerEditLayerController.eventSink, CommandProto.DEFAULT_INSTANCE, 179247);
                visibilityLogger.logWithState();
                VisibilityLogger createSubscription2 = uiStore.createSubscription(StringResources.createVeType(183102));
                createSubscription2.setVisible(true);
                createSubscription2.logVisibilityChange();
            }
        }
        // This keyboard request runs whether or not the controller block above ran.
        EditText editText2 = this.stickerData2;
        if (editText2 != null) {
            showKeyboard(editText2);
        }
    }

    /**
     * Detaches a view from its parent ViewGroup if it has one; a view without a parent is left
     * unchanged. Callers use it before adding the view to another container.
     */
    public static void removeFromParent(View view) {
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }
}
