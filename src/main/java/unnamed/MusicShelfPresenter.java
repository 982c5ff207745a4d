/*
 * Builds a shelf view from one inflated layout and fills it from a TriggerSpec. A chip-cloud
 * extension found on the spec's chip command goes into the top container. A chip-data extension,
 * or failing that an animation extension wrapped by the DetailWrapperFactory, goes into the
 * secondary container. setAdapter hides the root and the top, secondary and tertiary containers
 * and empties them, so after a reset the root becomes visible again only when onBindItem finds one
 * of those extensions. getView returns the FrameViewHolder container that setView filled with the
 * root, and serialize returns the spec's payload bytes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicShelfPresenter extends Presenter {
    /**
     * Adapter handed to every addViewFromModel call, so each child model is rendered through the
     * adapter given at construction.
     */
    private final ItemAdapter listener;
    /**
     * Always a FrameViewHolder; getView relies on that cast.
     */
    private final BindableViewHolder headerPresenter;
    private final DetailWrapperFactory itemConverter;
    private final View rootView;
    private final ViewGroup topContainer;
    public final ViewGroup primaryContainer;
    private final ViewGroup secondaryContainer;
    public final ViewGroup tertiaryContainer;
    public final View footerView;
    private final ViewGroup trailingContainer;

    public MusicShelfPresenter(Context context, ItemAdapter itemAdapter, DetailWrapperFactory itemConverter) {
        this.listener = itemAdapter;
        this.headerPresenter = new FrameViewHolder(context);
        this.itemConverter = itemConverter;
        // Inflated without a parent; the root is attached by headerPresenter.setView below.
        this.rootView = LayoutInflater.from(context).inflate(2131624650, null);
        this.topContainer = this.rootView.findViewById(2131428787);
        this.primaryContainer = this.rootView.findViewById(2131430555);
        this.secondaryContainer = this.rootView.findViewById(2131428600);
        this.tertiaryContainer = this.rootView.findViewById(2131429202);
        this.footerView = this.rootView.findViewById(2131430826);
        this.trailingContainer = this.rootView.findViewById(2131429561);
        this.headerPresenter.setView(this.rootView);
        // Turning off clipping lets children draw into the extra bottom padding set next instead
        // of being cut at it.
        this.secondaryContainer.setClipToPadding(false);
        this.secondaryContainer.setPaddingRelative(0, 0, 0, context.getResources().getDimensionPixelSize(2131168092));
    }

    @Override
    public final View getView() {
        // The returned view is the holder's container, not rootView itself.
        return ((FrameViewHolder) this.headerPresenter).container;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        // Every container that onBindItem may show is hidden here, so a spec carrying none of the
        // handled extensions leaves the whole shelf hidden.
        this.rootView.setVisibility(View.GONE);
        this.primaryContainer.removeAllViews();
        this.topContainer.setVisibility(View.GONE);
        this.secondaryContainer.setVisibility(View.GONE);
        this.tertiaryContainer.removeAllViews();
        this.tertiaryContainer.setVisibility(View.GONE);
        // The reset uses the adapter passed to setAdapter rather than the stored listener.
        UiHelpers.removeAllChildren(this.topContainer, itemAdapter);
        UiHelpers.removeAllChildren(this.secondaryContainer, itemAdapter);
        UiHelpers.removeAllChildren(this.tertiaryContainer, itemAdapter);
    }

    @Override
    public final void onBindItem(PresentContext bindingContext, Object obj) {
        View rootView = this.rootView;
        TriggerSpec shelfRenderer = (TriggerSpec) obj;

        // The same offset goes on both sides of both rows and is recomputed on every bind from the
        // root's context.
        int playerHeightOffset = PlayerOverlayController.getPlayerHeightOffset(rootView.getContext());
        this.primaryContainer.setPaddingRelative(playerHeightOffset, 0, playerHeightOffset, 0);
        this.trailingContainer.setPaddingRelative(playerHeightOffset, 0, playerHeightOffset, 0);

        CommandProto chipCommand;
        // Bit 4 of b marks chipCommand as present; a present but null field falls back to the
        // default instance, while an absent one passes null to getExtensionOptional.
        if ((shelfRenderer.b & 4) != 0) {
            chipCommand = shelfRenderer.chipCommand;
            if (chipCommand == null) {
                chipCommand = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            chipCommand = null;
        }
        java.util.Optional optionalChip = UiHelpers.getExtensionOptional(chipCommand, ChipExtensions.CHIP_CLOUD_RENDERER_EXTENSION);
        if (optionalChip.isPresent()) {
            rootView.setVisibility(View.VISIBLE);
            this.topContainer.setVisibility(View.VISIBLE);
            // The chip cloud gets a new PresentContext built from bindingContext, whereas the data
            // paths below pass bindingContext directly.
            UiHelpers.addViewFromModel((ChipRenderer) optionalChip.get(), this.topContainer, this.listener, new PresentContext(bindingContext));
        }

        CommandProto dataCommand = null;
        // Bit 8 of b plays the same role for dataCommand.
        if ((shelfRenderer.b & 8) != 0) {
            dataCommand = shelfRenderer.dataCommand;
            if (dataCommand == null) {
                dataCommand = CommandProto.DEFAULT_INSTANCE;
            }
        }
        java.util.Optional optionalData = UiHelpers.getExtensionOptional(dataCommand, ChipDataExtensions.EXTENSION);
        if (optionalData.isPresent()) {
            rootView.setVisibility(View.VISIBLE);
            this.secondaryContainer.setVisibility(View.VISIBLE);
            UiHelpers.addViewFromModel((ChipData) optionalData.get(), this.secondaryContainer, this.listener, bindingContext);
        } else if ((shelfRenderer.b & 8) != 0) {
            CommandProto command = shelfRenderer.dataCommand;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            // hasField guards the read, so an unset extension never reaches the wrapper.
            if (ExtensionAccess.hasField(command, extension)) {
                CommandProto extensionCommand = shelfRenderer.dataCommand;
                if (extensionCommand == null) {
                    extensionCommand = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(extensionCommand, extension2);
                Object stored = ExtensionAccess.getField(extensionCommand, extension2);
                // getField yields null when nothing is stored, in which case the extension's
                // default value is used; otherwise the stored value is converted to its field
                // type.
                Object detail = stored == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, stored);
                DetailWrapper detailWrapper = this.itemConverter.wrap((DetailContainer) detail);
                rootView.setVisibility(View.VISIBLE);
                this.secondaryContainer.setVisibility(View.VISIBLE);
                UiHelpers.addViewFromModel(detailWrapper, this.secondaryContainer, this.listener, bindingContext);
            }
        }

        // Called last, after every container has been filled for this bind.
        this.headerPresenter.createView(bindingContext);
    }

    @Override
    public final byte[] serialize(Object obj) {
        return ((TriggerSpec) obj).payload.toByteArray();
    }
}
