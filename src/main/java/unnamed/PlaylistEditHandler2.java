/*
 * Builds the add-to-playlist menu message once the list of playlist entries arrives, then hands it
 * to the stored callback. Each entry is rendered through the helper into a menu item. After the
 * loop, one button is added whose request carries a text label, an ADD icon and a command listing
 * the content URIs to add. The finished menu is wrapped in an ExtensionContainer and passed to
 * onSuccess. Every field write goes through copyOnWrite and then instance on its builder, so the
 * write lands on that builder's own copy.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;

public final class PlaylistEditHandler2 implements Callback10 {
    public final SideloadedPlaylistHandler service;
    public final List contentUris;
    public final Callback9 callback;

    public PlaylistEditHandler2(SideloadedPlaylistHandler service, List contentUrisToAdd,
                               Callback9 callback) {
        this.service = service;
        this.contentUris = contentUrisToAdd;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        List entities = (List) result;
        GeneratedMessageLite.Builder bundleBuilder = AddToPlaylistMenu.DEFAULT_INSTANCE.newBuilderForType();

        // Build one menu item for each playlist
        for (int i = 0; i < entities.size(); i++) {
            AlbumEntry entity = (AlbumEntry) entities.get(i);
            GeneratedMessageLite.Builder itemBuilder = AddToPlaylistMenuItem.DEFAULT_INSTANCE.newBuilderForType();

            SideloadedPlaylistHelper helper = service.entityStore;
            // The null checks sit inside the loop, so with an empty entity list neither runs and
            // the menu holds only the button.
            if (entity == null) {
                throw new NullPointerException("Null playlistEntity");
            }
            if (contentUris == null) {
                throw new NullPointerException("Null contentUrisToAdd");
            }
            PlaylistAddToOptionModel model = new PlaylistAddToOptionModel(entity, contentUris);

            // A fresh display context is made for each entry. Its a field is set to 1 before its
            // l() value goes into the render arguments.
            ahit context = new ahit(null, null);
            context.a = 1;

            // The renderer returned from this synchronous dispatch becomes the item's payload.
            PlaylistAddToOptionRenderer renderer = (PlaylistAddToOptionRenderer) helper.dispatchSync(
                PlaylistAddToOptionModel.class, PlaylistAddToOptionRenderer.class, model,
                ImmutableMap.of("display_context", context.l()));

            BuilderAccess.copyOnWrite(itemBuilder);
            AddToPlaylistMenuItem menuItemProto = (AddToPlaylistMenuItem) BuilderAccess.instance(itemBuilder);
            // Calling getClass() on a value serves as a null check: it throws NullPointerException
            // before a null could be stored into the message.
            renderer.getClass();
            menuItemProto.renderer = renderer;
            // Case marker that goes with the renderer field just set.
            menuItemProto.rendererCase = 74079946; // item field number

            menuItemProto = (AddToPlaylistMenuItem) itemBuilder.build();
            BuilderAccess.copyOnWrite(bundleBuilder);
            AddToPlaylistMenu bundle = (AddToPlaylistMenu) BuilderAccess.instance(bundleBuilder);
            menuItemProto.getClass();
            Internal.ProtobufList items = bundle.items;
            // A repeated field left unmodifiable by an earlier build is replaced with a mutable
            // copy before the add, so items accumulate across iterations on the one bundle
            // builder.
            if (!items.isModifiable()) {
                bundle.items = MessageAccess.mutableCopy(items);
            }
            bundle.items.add(menuItemProto);
        }

        GeneratedMessageLite.ExtendableBuilder rendererConfigBuilder = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();

        // The label text comes from a string resource and goes into the request's config field,
        // with flag 0x40 set alongside it.
        FormattedText text = TextFormatter.format(service.context.getString(2132017792));
        BuilderAccess.copyOnWrite(rendererConfigBuilder);
        LargeRendererRequest config = (LargeRendererRequest) BuilderAccess.instance(rendererConfigBuilder);
        text.getClass();
        config.requestConfig = text;
        config.requestFlags |= 0x40;

        // Icon: ADD
        GeneratedMessageLite.ExtendableBuilder iconBuilder = (GeneratedMessageLite.ExtendableBuilder) Dimensions3.defaultInstance.newBuilderForType();
        IconType icon = IconType.ADD;
        BuilderAccess.copyOnWrite(iconBuilder);
        Dimensions3 iconDims = (Dimensions3) BuilderAccess.instance(iconBuilder);
        // The ADD icon's number is stored in height, and bit 1 of width is set.
        iconDims.height = icon.number;
        iconDims.width |= 1;
        // The config builder is fetched again through copyOnWrite before each later write, so the
        // reference used is the builder's current instance.
        BuilderAccess.copyOnWrite(rendererConfigBuilder);
        config = (LargeRendererRequest) BuilderAccess.instance(rendererConfigBuilder);
        iconDims = (Dimensions3) iconBuilder.build();
        iconDims.getClass();
        config.requestExtra = iconDims;
        config.requestMode = 8;

        // Command carrying the content URIs to add
        GeneratedMessageLite.Builder entriesBuilder = ItemListMessage9.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(entriesBuilder);
        ItemListMessage9 listMsg = (ItemListMessage9) BuilderAccess.instance(entriesBuilder);
        Internal.ProtobufList entries = listMsg.entries;
        if (!entries.isModifiable()) {
            listMsg.entries = MessageAccess.mutableCopy(entries);
        }
        // The entries list is made mutable first, then every content URI is appended in list
        // order.
        MessageAccess.addAll(contentUris, listMsg.entries);
        listMsg = (ItemListMessage9) entriesBuilder.build();

        GeneratedMessageLite.ExtendableBuilder clickBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        // The URI list is attached to the command as an extension. The command then becomes the
        // request footer, with flag 0x1000 set.
        clickBuilder.e(ItemListMessage9.commandExtension, listMsg);
        BuilderAccess.copyOnWrite(rendererConfigBuilder);
        config = (LargeRendererRequest) BuilderAccess.instance(rendererConfigBuilder);
        CommandProto click = (CommandProto) clickBuilder.build();
        click.getClass();
        config.requestFooter = click;
        config.requestFlags |= 0x1000;

        GeneratedMessageLite.Builder containerBuilder = ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder buttonBuilder = AddToPlaylistMenuButton.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(buttonBuilder);
        AddToPlaylistMenuButton button = (AddToPlaylistMenuButton) BuilderAccess.instance(buttonBuilder);
        // Building the request here fixes everything written into rendererConfigBuilder above;
        // later writes to that builder would not reach the button.
        LargeRendererRequest req = (LargeRendererRequest) rendererConfigBuilder.build();
        req.getClass();
        button.button = req;
        button.bitField0 |= 1;

        BuilderAccess.copyOnWrite(bundleBuilder);
        AddToPlaylistMenu bundle = (AddToPlaylistMenu) BuilderAccess.instance(bundleBuilder);
        AddToPlaylistMenuButton menuButton = (AddToPlaylistMenuButton) buttonBuilder.build();
        menuButton.getClass();
        // The button is added after all items, and since the bundle builder started from the
        // default instance, buttons holds exactly this one entry.
        Internal.ProtobufList buttons = bundle.buttons;
        if (!buttons.isModifiable()) {
            bundle.buttons = MessageAccess.mutableCopy(buttons);
        }
        bundle.buttons.add(menuButton);

        BuilderAccess.copyOnWrite(containerBuilder);
        ExtensionContainer container = (ExtensionContainer) BuilderAccess.instance(containerBuilder);
        AddToPlaylistMenu menu = (AddToPlaylistMenu) bundleBuilder.build();
        menu.getClass();
        container.renderer = menu;
        container.rendererCase = 88978004;

        // Delivered with null as the first argument of onSuccess.
        callback.onSuccess(null, (ExtensionContainer) containerBuilder.build());
    }
}
