/*
 * Packs twenty numbered callbacks and a default into one Consumer. The constructor fixes a target
 * object and a case number, and accept switches on that number to decide how to cast both the
 * target and the incoming value and what to do with them. Most cases push the value into a UI
 * object held as target, such as a presenter, view holder, image view or text view. Others write
 * into protocol buffer builders or configure effect controls. Each case reads the target as a
 * different type, so the case number and the target must be chosen together; a mismatch only
 * fails, with ClassCastException, when accept runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Color;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Control$ColorSetting;
import com.google.research.xeno.effect.Control$RuntimeOptionsSetting;
import com.makeramen.roundedimageview.RoundedImageView;


import java.util.AbstractList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class SwitchConsumer7 implements Consumer {
    /**
     * Selects the branch of accept; any value outside 0 to 19 falls to the default branch, which
     * expects target to be a Map.Entry.
     */
    private final int caseId;
    /**
     * The receiver of each action, fixed at construction. Its required type depends on caseId: for
     * example a Function1 for cases 0 and 2, an AbstractList for case 1, and a protobuf builder
     * for cases 10 and 17.
     */
    public final Object target;

    /**
     * Every case, and the fall-through after the switch, delegates to the interface's default
     * andThen. The composed consumer therefore runs this accept first and then the given consumer,
     * whatever caseId is.
     */
    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        Consumer consumer1;
        switch(this.caseId) {
            case 0:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 1:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 2:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 3:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 4:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 5:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 6:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 7:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 8:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 9:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 10:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 11:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 12:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 13:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 14:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 15:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 16:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 17:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 18:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
            case 19:
                consumer1 = Consumer.super.andThen(consumer);
                return consumer1;
        }
        consumer1 = Consumer.super.andThen(consumer);
        return consumer1;
    }

    /**
     * Arguments are target then case number. Nothing is checked here, so a wrong pairing surfaces
     * only later, as a cast failure inside accept.
     */
    public SwitchConsumer7(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.caseId) {
            case 0:
                ((Function1) this.target).invoke(value);
                return;
            case 1:
                ((AbstractList) this.target).add(value);
                return;
            case 2:
                ((Function1) this.target).invoke(value);
                return;
            case 3:
                // An empty chip list is ignored entirely, which leaves the section container's
                // visibility as it was.
                ChipListMessage chipList = (ChipListMessage) value;
                if (!chipList.chips.isEmpty()) {
                    AutoplaySwitchPresenter presenter = (AutoplaySwitchPresenter) this.target;
                    // The section binder is created lazily on the first non-empty list and reused
                    // afterwards, so later lists rebind the same view instead of building a new
                    // one.
                    if (presenter.sectionPresenter == null) {
                        presenter.sectionPresenter = (ChipCloudSection)UiHelpers2.createBinder(presenter.navigator.binding, chipList, null);
                    }
                    ChipSelectionController chipController = presenter.playbackState.chipSelectionController;
                    // The selection controller is marked before binding and is also handed to the
                    // binder through the extras, so the binder sees the pending state.
                    chipController.markPendingSelection();
                    ExtraBundle extras = new ExtraBundle();
                    extras.addLogger(presenter.eventLogger);
                    // The extras carry a transparent background colour, resolved through the root
                    // view's context, plus the controller, under string keys the binder reads.
                    extras.put("backgroundColor", presenter.rootView.getContext().getColor(android.R.color.transparent));
                    extras.put("chipCloudController", chipController);
                    presenter.sectionPresenter.bind(extras, chipList);
                    ViewGroup container = presenter.sectionContainer;
                    // The binder's view is added only when the container does not already hold it,
                    // so repeated deliveries don't stack duplicate children. The container is then
                    // shown; 0 is View.VISIBLE.
                    if (container.indexOfChild(presenter.sectionPresenter.getView2()) < 0) {
                        container.addView(presenter.sectionPresenter.getView2());
                    }
                    container.setVisibility(0);
                    return;
                }
                return;
            case 4:
                ((TextView) value).setTextColor(((ButtonPresenter) this.target).textColor);
                return;
            case 5:
                Object holder = this.target;
                View titleView = ((ShelfHeaderViewHolder2) holder).titleView;
                ItemListMessage title = (ItemListMessage) value;
                ((YouTubeTextView) titleView).d();
                // The list is formatted into styled text with a span factory built from this
                // holder and case number 4, then given to UiUtil.setTextOrHide for the title view.
                UiUtil.setTextOrHide((TextView) titleView, TextFormatter.format(null, title, new ClickableSpanFactory2(holder, 4), false));
                return;
            case 6:
                ToggleItemProto toggleItemProto = (ToggleItemProto) value;
                ItemListMessage itemListMessage = toggleItemProto.itemList;
                // A missing item list is replaced by its default instance, so the formatter never
                // receives null.
                Spanned format = TextFormatter.format(null, itemListMessage == null ? ItemListMessage.DEFAULT_INSTANCE : itemListMessage, null, false);
                MusicSortFilterButtonPresenter musicSortFilterButtonPresenter = (MusicSortFilterButtonPresenter) this.target;
                UiUtil.setTextOrHide(musicSortFilterButtonPresenter.titleView, format);
                // The content description uses the title view's text after it has been set, so
                // this call must stay after setTextOrHide. A missing accessibility record is
                // likewise replaced by its default instance.
                MusicSortFilterButtonPresenter.applyContentDescription(musicSortFilterButtonPresenter.rootView, toggleItemProto.accessibilityData == null ? AccessibilityData.DEFAULT_INSTANCE : toggleItemProto.accessibilityData, musicSortFilterButtonPresenter.titleView.getText().toString());
                return;
            case 7:
                // Same steps as case 6, but the title view and root view come from a multi-select
                // observer, while the sort-filter presenter's description helper is reused.
                ToggleItemProto toggleItemProto2 = (ToggleItemProto) value;
                ItemListMessage itemListMessage2 = toggleItemProto2.itemList;
                Spanned format2 = TextFormatter.format(null, itemListMessage2 == null ? ItemListMessage.DEFAULT_INSTANCE : itemListMessage2, null, false);
                Object observerTarget = this.target;
                MultiSelectMenuItemSelectionObserver multiSelectMenuItemSelectionObserver = (MultiSelectMenuItemSelectionObserver) observerTarget;
                UiUtil.setTextOrHide(multiSelectMenuItemSelectionObserver.titleView, format2);
                MusicSortFilterButtonPresenter.applyContentDescription(multiSelectMenuItemSelectionObserver.view, toggleItemProto2.accessibilityData == null ? AccessibilityData.DEFAULT_INSTANCE : toggleItemProto2.accessibilityData, ((MultiSelectMenuItemSelectionObserver) observerTarget).titleView.getText().toString());
                return;
            case 8:
                RoundedImageView roundedImageView = (RoundedImageView) this.target;
                // The value is a dimension resource id, resolved to a float through the image
                // view's resources. setCornerRadius runs only when that float differs from the
                // current radius.
                float dimension = roundedImageView.getResources().getDimension(((Integer) value).intValue());
                if (roundedImageView.getCornerRadius() != dimension) {
                    roundedImageView.setCornerRadius(dimension);
                    return;
                }
                return;
            case 9:
                ((CommandRouter2) value).dispatch((CommandProto) this.target);
                return;
            case 10:
                // Wraps the incoming renderer in a fresh holder message and stores it on the
                // parent builder held as target. Bits 1 and 0x10 are ORed into the has-bits so
                // both fields count as set.
                LargeRendererRequest renderer = (LargeRendererRequest) value;
                GeneratedMessageLite.Builder holderBuilder = RendererHolder.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(holderBuilder);
                RendererHolder rendererHolder = (RendererHolder) BuilderAccess.instance(holderBuilder);
                // getClass() acts as a null check: a null renderer throws NullPointerException
                // before anything is written.
                renderer.getClass();
                rendererHolder.renderer = renderer;
                rendererHolder.bitField0_ |= 1;
                GeneratedMessageLite.Builder parentBuilder = (GeneratedMessageLite.Builder) this.target;
                // copyOnWrite is called before each direct field write, so the builder owns a
                // private copy of its message rather than mutating a shared one.
                BuilderAccess.copyOnWrite(parentBuilder);
                ParentRequest parentRequest = (ParentRequest) BuilderAccess.instance(parentBuilder);
                RendererHolder builtHolder = (RendererHolder) holderBuilder.build();
                builtHolder.getClass();
                parentRequest.rendererHolder = builtHolder;
                parentRequest.bitField0_ |= 0x10;
                return;
            case 11:
                ((AtomicReference) this.target).set(((SingleSelectOption) value).label);
                return;
            case 12:
                ((PalettePresenter) this.target).updatePalette((ArtworkThumbnail) value);
                return;
            case 13:
                // Cases 13 and 14 wrap a visual element read from the value and log it through the
                // controller's interaction logger. Case 13 reads a settings message's mode; case
                // 14 reads a chip list's element.
                VisualElementWrapper contentWrapper = new VisualElementWrapper(((ContentSettingsProto) value).mode, null);
                WatchTabsController watchTabsController = (WatchTabsController) this.target;
                watchTabsController.interactionLogger.log(contentWrapper);
                return;
            case 14:
                VisualElementWrapper chipWrapper = new VisualElementWrapper(((ChipListMessage) value).visualElement, null);
                WatchTabsController watchTabsController2 = (WatchTabsController) this.target;
                watchTabsController2.interactionLogger.log(chipWrapper);
                return;
            case 15:
                MiniplayerPresenter miniplayerPresenter = (MiniplayerPresenter) this.target;
                // The endpoint is stored before the overlay is shown. The dismiss state is read
                // fresh from the player holder on each call.
                miniplayerPresenter.titleEndpoint = (CommandDetails) value;
                miniplayerPresenter.showSubtitleOverlay(((ValueHolder7) miniplayerPresenter.playerHolder.get()).getDismissState());
                return;
            case 16:
                MiniplayerPresenter miniplayerPresenter2 = (MiniplayerPresenter) this.target;
                // A click is logged first, then the command is dispatched through a router fetched
                // from its holder, so the log entry comes before the command's effects.
                miniplayerPresenter2.logGenericClick(StringResources.createVeType(91796));
                ((CommandRouter2) miniplayerPresenter2.commandRouterHolder.get()).dispatch((CommandProto) value);
                return;
            case 17:
                // Copies the byte array into an immutable ByteString, so later changes to the
                // array don't reach the message. A null array throws before the builder is
                // touched.
                ByteString copyFrom = ByteString.copyFrom((byte[]) value);
                GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(messageBuilder);
                ProtoNestedMessage nestedMessage = (ProtoNestedMessage) BuilderAccess.instance(messageBuilder);
                copyFrom.getClass();
                nestedMessage.bitField0_ |= 0x10;
                nestedMessage.value = copyFrom;
                return;
            case 18:
                // Serialises the effect's key colour to bytes and passes them, with the colour
                // setting's a field, to nativeSetColorValue.
                Control.nativeSetColorValue(((Control$ColorSetting) ((Control) value).e).a, ((ChromaKeyEffect) this.target).keyColor.toByteArray());
                return;
            case 19:
                // Builds a runtime options message from the mask effect and hands it to the
                // control's runtime options setting.
                Control$RuntimeOptionsSetting runtimeOptionsSetting = (Control$RuntimeOptionsSetting) ((Control) value).d;
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) RuntimeOptionsMessage.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension protoExtension = RuntimeOptionProto.singularExtension;
                GeneratedMessageLite.Builder builder2 = RuntimeOptionProto.DEFAULT_INSTANCE.newBuilderForType();
                MaskEffect maskEffect = (MaskEffect) this.target;
                // A mask type with ordinal 1 gives 3 and any other gives 2. Both are shifted down
                // by 2 when stored, so the field ends up as 1 or 0.
                int mode = maskEffect.maskType.ordinal() != 1 ? 2 : 3;
                BuilderAccess.copyOnWrite(builder2);
                RuntimeOptionProto runtimeOptionProto = (RuntimeOptionProto) BuilderAccess.instance(builder2);
                runtimeOptionProto.mode = mode - 2;
                runtimeOptionProto.bitField0_ |= 1;
                int color = maskEffect.borderColor;
                GeneratedMessageLite.Builder builder3 = ColorProto.DEFAULT_INSTANCE.newBuilderForType();
                // Each channel of the packed ARGB border colour is scaled from 0–255 to 0.0–1.0.
                // For example, a red of 255 becomes 1.0 and a red of 128 about 0.502.
                float red = Color.red(color);
                BuilderAccess.copyOnWrite(builder3);
                ((ColorProto) BuilderAccess.instance(builder3)).red = red / 255.0f;
                float green = Color.green(color);
                BuilderAccess.copyOnWrite(builder3);
                ((ColorProto) BuilderAccess.instance(builder3)).green = green / 255.0f;
                float blue = Color.blue(color);
                BuilderAccess.copyOnWrite(builder3);
                ((ColorProto) BuilderAccess.instance(builder3)).blue = blue / 255.0f;
                int alpha = Color.alpha(color);
                // Alpha is written only when the colour is not fully opaque. An opaque colour
                // leaves the alpha field and its has-bit unset; an alpha of 64 would store about
                // 0.251.
                if (alpha != 255) {
                    GeneratedMessageLite.Builder builder4 = AlphaProto.DEFAULT_INSTANCE.newBuilderForType();
                    float f = alpha / 255.0f;
                    BuilderAccess.copyOnWrite(builder4);
                    ((AlphaProto) BuilderAccess.instance(builder4)).value = f;
                    BuilderAccess.copyOnWrite(builder3);
                    ColorProto colorValue = (ColorProto) BuilderAccess.instance(builder3);
                    AlphaProto alphaValue = (AlphaProto) builder4.build();
                    alphaValue.getClass();
                    colorValue.alpha = alphaValue;
                    colorValue.bitField0_ |= 1;
                }
                // The colour is attached with has-bit 4. Strength is then set explicitly to 0.0
                // with has-bit 2, so it counts as present even though it is zero.
                ColorProto colorValue2 = (ColorProto) builder3.build();
                BuilderAccess.copyOnWrite(builder2);
                RuntimeOptionProto runtimeOptionProto2 = (RuntimeOptionProto) BuilderAccess.instance(builder2);
                colorValue2.getClass();
                runtimeOptionProto2.colorValue = colorValue2;
                runtimeOptionProto2.bitField0_ |= 4;
                BuilderAccess.copyOnWrite(builder2);
                RuntimeOptionProto runtimeOptionProto3 = (RuntimeOptionProto) BuilderAccess.instance(builder2);
                runtimeOptionProto3.bitField0_ |= 2;
                runtimeOptionProto3.strength = 0.0f;
                // The option is attached as an extension before the runtime options message is
                // built, then the built message is passed to the setting.
                builder.setExtension(protoExtension, (RuntimeOptionProto) builder2.build());
                runtimeOptionsSetting.a((RuntimeOptionsMessage) builder.build());
                return;
            default:
                ((Control) value).a.a((Float) ((Map.Entry) this.target).getValue());
                return;
        }
    }
}
