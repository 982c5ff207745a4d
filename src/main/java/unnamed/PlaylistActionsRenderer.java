/*
 * Turns a playlist message (AlbumShelfItem) into a ButtonRenderer whose layout depends on the
 * DisplayContext found under "display_context" in the render parameters. Surface 1 assembles the
 * action list itself: a shuffle entry when the playlist has tracks, an EDIT item whose command
 * comes from createPlaylistEndpoint, a DELETE item, queue-related entries when tracks exist and a
 * flag-gated pin entry, topped by a header built from the title, thumbnail and song count. When
 * the display location is HEADER, EDIT is lifted out of the menu into the renderer's tags as a
 * labelled icon button. Surface 2 builds a title, description and thumbnail item and hands it to
 * the injected FileSystem2 to create the button. Each nested message is built the same way:
 * copyOnWrite, take the builder's instance, assign the field, then OR its presence bit.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Registered through the super constructor as the converter from AlbumShelfItem to ButtonRenderer.
 * All fields are final injected collaborators and createRenderer writes none of them, so one
 * instance keeps no per-call state.
 */
public final class PlaylistActionsRenderer extends ProtoRenderer {
  private final Context context;
  private final PlaylistTextUtils playlistUtils;
  /**
   * Used only on surface 2, where createButton receives the playlist id, title, optional share URI
   * and the prebuilt header item.
   */
  private final FileSystem2 menuBuilder;
  /**
   * Read for a single boolean flag that gates the pin menu entry, with false passed as the
   * fallback value.
   */
  private final ExperimentFlags flags;

  public PlaylistActionsRenderer(Context context, PlaylistTextUtils playlistUtils, FileSystem2 menuBuilder, ExperimentFlags flags) {
    super(AlbumShelfItem.class, ButtonRenderer.class);
    this.context = context;
    this.playlistUtils = playlistUtils;
    this.menuBuilder = menuBuilder;
    this.flags = flags;
  }

  /**
   * Builds the command for the EDIT actions: a CommandProto carrying a KeyedValue2 extension whose
   * value is the playlist's media id, with bit 1 of key marking that value as set. The EDIT menu
   * item and the header icon button both call this, so they send identical commands.
   */
  private static final CommandProto createPlaylistEndpoint(AlbumShelfItem playlist) {
    GeneratedMessageLite.Builder valueBuilder = KeyedValue2.DEFAULT_INSTANCE.newBuilderForType();
    String id = MediaKeys.getMediaId(playlist);
    BuilderAccess.copyOnWrite(valueBuilder);
    KeyedValue2 value = (KeyedValue2) BuilderAccess.instance(valueBuilder);
    // Calling getClass() on a null id throws NullPointerException before the value is stored. The
    // same idiom guards every message-field assignment in this file.
    id.getClass();
    value.key |= 1;
    value.value = id;
    KeyedValue2 keyedValue = (KeyedValue2) valueBuilder.build();
    GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
    commandBuilder.setExtension(KeyedValue2.KEYED_VALUE_EXTENSION, keyedValue);
    return (CommandProto) commandBuilder.build();
  }

  @Override
  public final MessageLite createRenderer(Object messageLite, ParamMap renderContext) {
    AlbumShelfItem params = (AlbumShelfItem) messageLite;
    Optional optionalValue = NetworkSender.getOptionalValue("display_context", DisplayContext.class, renderContext);
    if (optionalValue.isEmpty()) {
      throw new IllegalArgumentException("Display context must be provided");
    }
    // Surface 1 returns a locally built action menu and surface 2 delegates to menuBuilder. Any
    // value other than 0, 1 or 2 raises IllegalArgumentException.
    switch (((DisplayContext) optionalValue.get()).displaySurface) {
      case 0:
        throw null;
      case 1:
        // This second read supplies the display location, which decides between the menu layout
        // and the header layout below.
        Optional optionalValue2 = NetworkSender.getOptionalValue("display_context", DisplayContext.class, renderContext);
        // menuItems becomes the renderer's ordered item list. headerData collects actions destined
        // for the renderer's tags instead, and only the header layout adds to it.
        List menuItems = new ArrayList();
        List headerData = new ArrayList();
        String playlistId = MediaKeys.getMediaId(params);
        long playlistTrackCount = params.getTrackCount();
        // Track-dependent entries (shuffle here; add-to-playlist, play next and add-to-queue
        // later) are skipped when the count is 0. An empty playlist in the menu layout therefore
        // gets only EDIT and DELETE, plus pin when the flag is on.
        if (playlistTrackCount > 0) {
          menuItems.add(NetworkSender.buildShuffleCommand(this.context, playlistId));
        }
        // Menu layout, taken when the location is absent or is anything other than HEADER; here
        // the EDIT action stays an ordinary menu item.
        if (!((DisplayContext) optionalValue2.get()).displayLocation.isPresent() || !((DisplayContext) optionalValue2.get()).displayLocation.get().equals(HeaderType.HEADER)) {
          // Each menu item is a SettingsRecord with a title in source (bit 1), an icon in target
          // (bit 2) and a command in owner (bit 32). It is then wrapped in a TaggedValue4 with
          // kind 66441108, the same kind the DELETE item uses.
          GeneratedMessageLite.Builder settingsBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
          TextValue headerTitle = TextFormatter.format(this.context.getString(2132018606));
          // copyOnWrite runs before every mutation of a builder so that field writes land on the
          // builder's own instance rather than on a message already handed out by build().
          BuilderAccess.copyOnWrite(settingsBuilder);
          SettingsRecord settings = (SettingsRecord) BuilderAccess.instance(settingsBuilder);
          headerTitle.getClass();
          settings.source = headerTitle;
          settings.flags |= 1;
          GeneratedMessageLite.Builder iconButtonBuilder = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
          IconType editIcon = IconType.EDIT;
          BuilderAccess.copyOnWrite(iconButtonBuilder);
          Icon icon = (Icon) BuilderAccess.instance(iconButtonBuilder);
          icon.iconType = editIcon.number;
          icon.bitField |= 1;
          BuilderAccess.copyOnWrite(settingsBuilder);
          SettingsRecord headerSettings = (SettingsRecord) BuilderAccess.instance(settingsBuilder);
          Icon brandingIcon = (Icon) iconButtonBuilder.build();
          brandingIcon.getClass();
          headerSettings.target = brandingIcon;
          headerSettings.flags |= 2;
          CommandProto headerUrl = createPlaylistEndpoint(params);
          BuilderAccess.copyOnWrite(settingsBuilder);
          SettingsRecord headerSettings2 = (SettingsRecord) BuilderAccess.instance(settingsBuilder);
          headerUrl.getClass();
          headerSettings2.owner = headerUrl;
          headerSettings2.flags |= 32;
          SettingsRecord headerSettings3 = (SettingsRecord) settingsBuilder.build();
          GeneratedMessageLite.Builder menuItemStorageBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(menuItemStorageBuilder);
          TaggedValue4 storage = (TaggedValue4) BuilderAccess.instance(menuItemStorageBuilder);
          headerSettings3.getClass();
          storage.value = headerSettings3;
          storage.kind = 66441108;
          menuItems.add((TaggedValue4) menuItemStorageBuilder.build());
          // Command for the DELETE item: a CommandProto carrying a NamedValue7 extension that
          // holds the media id, with bit 1 of number marking it set.
          GeneratedMessageLite.ExtendableBuilder renameCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
          String renameId = MediaKeys.getMediaId(params);
          GeneratedMessageLite.Builder renameValueBuilder = NamedValue7.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(renameValueBuilder);
          NamedValue7 renameValue = (NamedValue7) BuilderAccess.instance(renameValueBuilder);
          renameId.getClass();
          renameValue.number |= 1;
          renameValue.name = renameId;
          NamedValue7 renameValue2 = (NamedValue7) renameValueBuilder.build();
          renameCommandBuilder.setExtension(NamedValue7.NAMED_VALUE_EXTENSION, renameValue2);
          CommandProto renameCommand = (CommandProto) renameCommandBuilder.build();
          GeneratedMessageLite.Builder removeSettingsBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
          // The DELETE item follows the same SettingsRecord shape as EDIT, with resource
          // 2132018605 as its title, the DELETE icon and the NamedValue7 command as owner.
          TextValue removeTitle = TextFormatter.format(this.context.getString(2132018605));
          BuilderAccess.copyOnWrite(removeSettingsBuilder);
          SettingsRecord removeSettings = (SettingsRecord) BuilderAccess.instance(removeSettingsBuilder);
          removeTitle.getClass();
          removeSettings.source = removeTitle;
          removeSettings.flags |= 1;
          GeneratedMessageLite.Builder removeIconBuilder = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
          IconType deleteIcon = IconType.DELETE;
          BuilderAccess.copyOnWrite(removeIconBuilder);
          Icon removeIcon = (Icon) BuilderAccess.instance(removeIconBuilder);
          removeIcon.iconType = deleteIcon.number;
          removeIcon.bitField |= 1;
          BuilderAccess.copyOnWrite(removeSettingsBuilder);
          SettingsRecord removeSettings2 = (SettingsRecord) BuilderAccess.instance(removeSettingsBuilder);
          Icon removeIcon2 = (Icon) removeIconBuilder.build();
          removeIcon2.getClass();
          removeSettings2.target = removeIcon2;
          removeSettings2.flags |= 2;
          BuilderAccess.copyOnWrite(removeSettingsBuilder);
          SettingsRecord removeSettings3 = (SettingsRecord) BuilderAccess.instance(removeSettingsBuilder);
          renameCommand.getClass();
          removeSettings3.owner = renameCommand;
          removeSettings3.flags |= 32;
          SettingsRecord removeSettings4 = (SettingsRecord) removeSettingsBuilder.build();
          GeneratedMessageLite.Builder removeStorageBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(removeStorageBuilder);
          TaggedValue4 removeStorage = (TaggedValue4) BuilderAccess.instance(removeStorageBuilder);
          removeSettings4.getClass();
          removeStorage.value = removeSettings4;
          removeStorage.kind = 66441108;
          menuItems.add((TaggedValue4) removeStorageBuilder.build());
          // With tracks present these three entries follow DELETE, giving the order shuffle, EDIT,
          // DELETE, add-to-playlist, play next, add-to-queue, then pin when the flag is on.
          if (playlistTrackCount > 0) {
            menuItems.add(NetworkSender.buildAddToPlaylistCommand(this.context, playlistId));
            menuItems.add(NetworkSender.createPlayNextCommand(this.context, playlistId, 2132019099));
            menuItems.add(NetworkSender.createAddToQueueCommand(this.context, playlistId, 2132017456));
          }
          // The pin entry is appended last and only when the experiment flag reads true.
          if (this.flags.getBooleanFlagSafe(271, 45871409L, false)) {
            menuItems.add(NetworkSender.buildPinMenuCommand(this.context, params.getEntityKey()));
          }
          // The whole list is handed over in one addAllItems call, so every menu entry must be
          // collected before this point.
          GeneratedMessageLite.Builder menuRendererBuilder = ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
          menuRendererBuilder.addAllItems(menuItems);
          BuilderAccess.copyOnWrite(menuRendererBuilder);
          ButtonRenderer buttonRenderer = (ButtonRenderer) BuilderAccess.instance(menuRendererBuilder);
          // ensureTagsMutable makes the tags list appendable before addAll runs. In this layout
          // headerData is still empty, so nothing is added.
          buttonRenderer.ensureTagsMutable();
          MessageAccess.addAll(headerData, buttonRenderer.tags);
          // Menu header: the playlist title in header (bit 1), the thumbnail from
          // buildCommandWithIndex with index 1 in details (bit 4) and, when hasTracks is true, a
          // song-count line in body (bit 2).
          GeneratedMessageLite.Builder menuHeaderBuilder = MenuItemRenderer.DEFAULT_INSTANCE.newBuilderForType();
          String menuHeaderTitle = params.getTitle();
          BuilderAccess.copyOnWrite(menuHeaderBuilder);
          MenuItemRenderer menuHeader = (MenuItemRenderer) BuilderAccess.instance(menuHeaderBuilder);
          TextValue headerText = TextFormatter.format(menuHeaderTitle);
          headerText.getClass();
          menuHeader.header = headerText;
          menuHeader.bitField0 |= 1;
          ItemWrapper menuHeaderSection = NetworkSender.buildCommandWithIndex(params.getThumbnailDetails(), 1);
          BuilderAccess.copyOnWrite(menuHeaderBuilder);
          MenuItemRenderer menuHeaderFooter = (MenuItemRenderer) BuilderAccess.instance(menuHeaderBuilder);
          menuHeaderSection.getClass();
          menuHeaderFooter.details = menuHeaderSection;
          menuHeaderFooter.bitField0 |= 4;
          if (params.hasTracks()) {
            // The count text formats resource 2132018816 with getTrackCount() bound to the
            // num_songs argument; a 12-track playlist passes num_songs = 12.
            String headerThumbnail = QuaternionMath.formatResource(this.context, 2132018816, "num_songs", params.getTrackCount());
            TextValue countText = TextFormatter.format(headerThumbnail);
            BuilderAccess.copyOnWrite(menuHeaderBuilder);
            MenuItemRenderer header = (MenuItemRenderer) BuilderAccess.instance(menuHeaderBuilder);
            countText.getClass();
            header.body = countText;
            header.bitField0 |= 2;
          }
          MenuItemRenderer headerRenderer = (MenuItemRenderer) menuHeaderBuilder.build();
          GeneratedMessageLite.Builder headerStorageBuilder = WrappedDetail.defaultInstance.newBuilderForType();
          BuilderAccess.copyOnWrite(headerStorageBuilder);
          WrappedDetail detail = (WrappedDetail) BuilderAccess.instance(headerStorageBuilder);
          headerRenderer.getClass();
          detail.value = headerRenderer;
          // The header renderer is wrapped in a WrappedDetail with kind 72399185, which then
          // becomes the ButtonRenderer's metadata (bit 4).
          detail.kind = 72399185;
          BuilderAccess.copyOnWrite(menuRendererBuilder);
          ButtonRenderer menuRenderer = (ButtonRenderer) BuilderAccess.instance(menuRendererBuilder);
          WrappedDetail headerDetail = (WrappedDetail) headerStorageBuilder.build();
          headerDetail.getClass();
          menuRenderer.metadata = headerDetail;
          menuRenderer.flags |= 4;
          return (ButtonRenderer) menuRendererBuilder.build();
        }
        // In the header the edit action is an icon button kept apart from the menu items.
        GeneratedMessageLite.Builder headerActionBuilder = HeaderAction.DEFAULT_INSTANCE.newBuilderForType();
        // The edit icon fills the ActionButton's icon oneof (iconCase 8), and the EDIT command is
        // stored with bit 0x2000.
        IconType headerEditIcon = IconType.EDIT;
        CommandProto headerEditCommand = createPlaylistEndpoint(params);
        GeneratedMessageLite.Builder actionButtonBuilder = (GeneratedMessageLite.Builder) ActionButton.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder headerIconBuilder = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(headerIconBuilder);
        Icon headerIcon = (Icon) BuilderAccess.instance(headerIconBuilder);
        headerIcon.iconType = headerEditIcon.number;
        headerIcon.bitField |= 1;
        BuilderAccess.copyOnWrite(actionButtonBuilder);
        ActionButton actionButton = (ActionButton) BuilderAccess.instance(actionButtonBuilder);
        Icon builtHeaderIcon = (Icon) headerIconBuilder.build();
        builtHeaderIcon.getClass();
        actionButton.icon = builtHeaderIcon;
        actionButton.iconCase = 8;
        BuilderAccess.copyOnWrite(actionButtonBuilder);
        ActionButton actionButton2 = (ActionButton) BuilderAccess.instance(actionButtonBuilder);
        headerEditCommand.getClass();
        actionButton2.command = headerEditCommand;
        actionButton2.flags |= 0x2000;
        // The built button is reopened with toBuilder so the label can be added. The label text
        // reuses resource 2132018606, the same string that titles the EDIT menu item in the other
        // layout.
        GeneratedMessageLite.Builder labeledButtonBuilder = (GeneratedMessageLite.Builder) ((ActionButton) actionButtonBuilder.build()).toBuilder();
        GeneratedMessageLite.Builder buttonLabelBuilder = ButtonLabel.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder labelTextBuilder = LabelText.DEFAULT_INSTANCE.newBuilderForType();
        String editLabel = this.context.getString(2132018606);
        BuilderAccess.copyOnWrite(labelTextBuilder);
        LabelText labelText = (LabelText) BuilderAccess.instance(labelTextBuilder);
        editLabel.getClass();
        labelText.flags |= 2;
        labelText.text = editLabel;
        BuilderAccess.copyOnWrite(buttonLabelBuilder);
        ButtonLabel buttonLabel = (ButtonLabel) BuilderAccess.instance(buttonLabelBuilder);
        LabelText builtLabelText = (LabelText) labelTextBuilder.build();
        builtLabelText.getClass();
        buttonLabel.labelText = builtLabelText;
        buttonLabel.flags |= 1;
        BuilderAccess.copyOnWrite(labeledButtonBuilder);
        ActionButton labeledButton = (ActionButton) BuilderAccess.instance(labeledButtonBuilder);
        ButtonLabel builtButtonLabel = (ButtonLabel) buttonLabelBuilder.build();
        builtButtonLabel.getClass();
        labeledButton.label = builtButtonLabel;
        labeledButton.flags |= 0x40000;
        BuilderAccess.copyOnWrite(headerActionBuilder);
        HeaderAction headerAction = (HeaderAction) BuilderAccess.instance(headerActionBuilder);
        ActionButton builtActionButton = (ActionButton) labeledButtonBuilder.build();
        builtActionButton.getClass();
        headerAction.button = builtActionButton;
        headerAction.flags |= 1;
        // This HeaderAction is the only entry headerData ever receives; it ends up in the
        // ButtonRenderer's tags, not among its menu items.
        headerData.add((HeaderAction) headerActionBuilder.build());
        // From here the header layout mirrors the menu layout, minus the EDIT item: DELETE item,
        // track-dependent entries, optional pin, then the same title, thumbnail and count header.
        GeneratedMessageLite.ExtendableBuilder removeCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        String removeId = MediaKeys.getMediaId(params);
        GeneratedMessageLite.Builder removeValueBuilder = NamedValue7.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(removeValueBuilder);
        NamedValue7 removeValue = (NamedValue7) BuilderAccess.instance(removeValueBuilder);
        removeId.getClass();
        removeValue.number |= 1;
        removeValue.name = removeId;
        NamedValue7 removeValue2 = (NamedValue7) removeValueBuilder.build();
        removeCommandBuilder.setExtension(NamedValue7.NAMED_VALUE_EXTENSION, removeValue2);
        CommandProto removeCommand2 = (CommandProto) removeCommandBuilder.build();
        GeneratedMessageLite.Builder deleteSettingsBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
        TextValue deleteTitle = TextFormatter.format(this.context.getString(2132018605));
        BuilderAccess.copyOnWrite(deleteSettingsBuilder);
        SettingsRecord deleteSettings = (SettingsRecord) BuilderAccess.instance(deleteSettingsBuilder);
        deleteTitle.getClass();
        deleteSettings.source = deleteTitle;
        deleteSettings.flags |= 1;
        GeneratedMessageLite.Builder deleteIconBuilder = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
        IconType deleteIcon2 = IconType.DELETE;
        BuilderAccess.copyOnWrite(deleteIconBuilder);
        Icon deleteIcon3 = (Icon) BuilderAccess.instance(deleteIconBuilder);
        deleteIcon3.iconType = deleteIcon2.number;
        deleteIcon3.bitField |= 1;
        BuilderAccess.copyOnWrite(deleteSettingsBuilder);
        SettingsRecord deleteSettings2 = (SettingsRecord) BuilderAccess.instance(deleteSettingsBuilder);
        Icon deleteIcon4 = (Icon) deleteIconBuilder.build();
        deleteIcon4.getClass();
        deleteSettings2.target = deleteIcon4;
        deleteSettings2.flags |= 2;
        BuilderAccess.copyOnWrite(deleteSettingsBuilder);
        SettingsRecord deleteSettings3 = (SettingsRecord) BuilderAccess.instance(deleteSettingsBuilder);
        removeCommand2.getClass();
        deleteSettings3.owner = removeCommand2;
        deleteSettings3.flags |= 32;
        SettingsRecord deleteSettings4 = (SettingsRecord) deleteSettingsBuilder.build();
        GeneratedMessageLite.Builder deleteStorageBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(deleteStorageBuilder);
        TaggedValue4 deleteStorage = (TaggedValue4) BuilderAccess.instance(deleteStorageBuilder);
        deleteSettings4.getClass();
        deleteStorage.value = deleteSettings4;
        deleteStorage.kind = 66441108;
        menuItems.add((TaggedValue4) deleteStorageBuilder.build());
        if (playlistTrackCount > 0) {
          menuItems.add(NetworkSender.buildAddToPlaylistCommand(this.context, playlistId));
          menuItems.add(NetworkSender.createPlayNextCommand(this.context, playlistId, 2132019099));
          menuItems.add(NetworkSender.createAddToQueueCommand(this.context, playlistId, 2132017456));
        }
        if (this.flags.getBooleanFlagSafe(271, 45871409L, false)) {
          menuItems.add(NetworkSender.buildPinMenuCommand(this.context, params.getEntityKey()));
        }
        GeneratedMessageLite.Builder buttonRendererBuilder = ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
        buttonRendererBuilder.addAllItems(menuItems);
        BuilderAccess.copyOnWrite(buttonRendererBuilder);
        ButtonRenderer menuButton = (ButtonRenderer) BuilderAccess.instance(buttonRendererBuilder);
        menuButton.ensureTagsMutable();
        // Here headerData holds the HeaderAction, so the tags list receives the edit button.
        MessageAccess.addAll(headerData, menuButton.tags);
        GeneratedMessageLite.Builder menuHeaderBuilder2 = WrappedDetail.defaultInstance.newBuilderForType();
        GeneratedMessageLite.Builder menuHeaderBuilder3 = MenuItemRenderer.DEFAULT_INSTANCE.newBuilderForType();
        String menuHeaderTitle2 = params.getTitle();
        BuilderAccess.copyOnWrite(menuHeaderBuilder3);
        MenuItemRenderer header2 = (MenuItemRenderer) BuilderAccess.instance(menuHeaderBuilder3);
        TextValue headerText2 = TextFormatter.format(menuHeaderTitle2);
        headerText2.getClass();
        header2.header = headerText2;
        header2.bitField0 |= 1;
        ItemWrapper menuHeaderSection2 = NetworkSender.buildCommandWithIndex(params.getThumbnailDetails(), 1);
        BuilderAccess.copyOnWrite(menuHeaderBuilder3);
        MenuItemRenderer headerThumbnail2 = (MenuItemRenderer) BuilderAccess.instance(menuHeaderBuilder3);
        menuHeaderSection2.getClass();
        headerThumbnail2.details = menuHeaderSection2;
        headerThumbnail2.bitField0 |= 4;
        if (params.hasTracks()) {
          String headerThumbnail3 = QuaternionMath.formatResource(this.context, 2132018816, "num_songs", params.getTrackCount());
          TextValue countText2 = TextFormatter.format(headerThumbnail3);
          BuilderAccess.copyOnWrite(menuHeaderBuilder3);
          MenuItemRenderer header3 = (MenuItemRenderer) BuilderAccess.instance(menuHeaderBuilder3);
          countText2.getClass();
          header3.body = countText2;
          header3.bitField0 |= 2;
        }
        MenuItemRenderer headerRenderer2 = (MenuItemRenderer) menuHeaderBuilder3.build();
        BuilderAccess.copyOnWrite(menuHeaderBuilder2);
        WrappedDetail headerContainer = (WrappedDetail) BuilderAccess.instance(menuHeaderBuilder2);
        headerRenderer2.getClass();
        headerContainer.value = headerRenderer2;
        headerContainer.kind = 72399185;
        BuilderAccess.copyOnWrite(buttonRendererBuilder);
        ButtonRenderer button = (ButtonRenderer) BuilderAccess.instance(buttonRendererBuilder);
        WrappedDetail headerContainerWrapper = (WrappedDetail) menuHeaderBuilder2.build();
        headerContainerWrapper.getClass();
        button.metadata = headerContainerWrapper;
        button.flags |= 4;
        ButtonRenderer menuButtonRenderer = (ButtonRenderer) buttonRendererBuilder.build();
        return menuButtonRenderer;
      case 2:
        // Surface 2 uses the first read of the display context. Its location only decides whether
        // the result passes through FieldValidator.finish.
        DisplayContext displayContext = (DisplayContext) optionalValue.get();
        GeneratedMessageLite.Builder menuItemBuilder = MenuItemRenderer.DEFAULT_INSTANCE.newBuilderForType();
        TextValue title = TextFormatter.format(params.getTitle());
        BuilderAccess.copyOnWrite(menuItemBuilder);
        MenuItemRenderer menuItem = (MenuItemRenderer) BuilderAccess.instance(menuItemBuilder);
        title.getClass();
        menuItem.header = title;
        menuItem.bitField0 |= 1;
        PlaylistTextUtils playlistTextUtils = this.playlistUtils;
        // The description comes from the static describePlaylist, given the injected instance, and
        // the thumbnail comes from that same instance's toThumbnail.
        TextValue description = TextFormatter.format(PlaylistTextUtils.describePlaylist(playlistTextUtils, params));
        BuilderAccess.copyOnWrite(menuItemBuilder);
        MenuItemRenderer menuItem2 = (MenuItemRenderer) BuilderAccess.instance(menuItemBuilder);
        description.getClass();
        menuItem2.body = description;
        menuItem2.bitField0 |= 2;
        ItemWrapper playlistThumbnail = playlistTextUtils.toThumbnail(params.getThumbnailDetails());
        BuilderAccess.copyOnWrite(menuItemBuilder);
        MenuItemRenderer menuItem3 = (MenuItemRenderer) BuilderAccess.instance(menuItemBuilder);
        menuItem3.details = playlistThumbnail;
        menuItem3.bitField0 |= 4;
        MenuItemRenderer menuItemRenderer = (MenuItemRenderer) menuItemBuilder.build();
        // A share URI is passed only for playlists that are not podcast shows; for podcast shows
        // createButton receives null in that position.
        ButtonRenderer buttonRenderer2 = this.menuBuilder.createButton(params.getPlaylistId(), params.getTitle(), !params.getPodcastShowAdditionalMetadata().isPodcastShow ? MediaBrowserUtils.getPlaylistShareUri(params.getPlaylistId()) : null, menuItemRenderer);
        // Outside the header (location absent or not HEADER) the button goes through
        // FieldValidator.finish; in the header it is returned exactly as createButton built it.
        return (!displayContext.displayLocation.isPresent() || !displayContext.displayLocation.get().equals(HeaderType.HEADER)) ? FieldValidator.finish(buttonRenderer2) : buttonRenderer2;
      default:
        throw new IllegalArgumentException("Unexpected display surface");
    }
  }
}
