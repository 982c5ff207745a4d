/*
 * Builds a SectionList for a DownloadItem holding one SectionItem, whose payload wraps a
 * PanelRenderer around the track content. createRenderer first stores the render parameters and
 * their "container_context" entry in fields, and the rest of the call reads them from there. A
 * container of type 2 yields a SectionHeader listing each track, with an empty-state title when
 * there are none. Any other case yields a GridPage of tracks, which for container type 3 begins
 * with a shuffle tile. Each track is turned into PhoneBrowseItemData by the EventDispatcher2 from
 * the provider.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import javax.inject.Provider;
import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class PlaylistSectionsRenderer extends ProtoRenderer {
  private final Context context;
  private final Provider<EventDispatcher2> converterSource;
  /**
   * Overwritten at the start of every createRenderer call and read later in that call, so the
   * instance holds the parameters of the most recent render.
   */
  private ParamMap requestContext;
  /**
   * Null when the parameters carry no container_context; both branch tests below check for that
   * before reading its type.
   */
  private ContainerContext containerContext;

  public PlaylistSectionsRenderer(Context context, Provider<EventDispatcher2> converterSource) {
    super(DownloadItem.class, SectionList.class);
    this.context = context;
    this.converterSource = converterSource;
  }

  @Override
  public final MessageLite createRenderer(Object context, ParamMap callback) {
    DownloadItem renderedContent = (DownloadItem) context;
    // Both fields must be set before the branches run, because the per-track conversion reads them
    // rather than the method arguments.
    this.requestContext = callback;
    this.containerContext = (ContainerContext) callback.get("container_context");
    GeneratedMessageLite.Builder itemBuilder = SectionItem.DEFAULT_INSTANCE.newBuilderForType();
    ImmutableList tracks = renderedContent.trackList;
    ImmutableList trackIds = renderedContent.trackUniqueIdList;
    GeneratedMessageLite.Builder sectionListBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
    // Type 2 gives the list layout under a SectionHeader keyed by the container id. A null context
    // or any other type falls to the grid branch.
    if (this.containerContext != null && this.containerContext.containerType == 2) {
      GeneratedMessageLite.Builder headerBuilder = SectionHeader.DEFAULT_INSTANCE.newBuilderForType();
      ContainerContext container = this.containerContext;
      container.getClass();
      String headerId = container.containerId;
      BuilderAccess.copyOnWrite(headerBuilder);
      SectionHeader header = (SectionHeader) BuilderAccess.instance(headerBuilder);
      headerId.getClass();
      header.flags |= 1;
      header.containerId = headerId;
      // With no tracks, the header receives a title item built from resource 2132019645 and
      // wrapped through ExtensionHolder.extension (bit 4). The loop below then adds nothing.
      if (tracks.isEmpty()) {
        GeneratedMessageLite.ExtendableBuilder containerBuilder = (GeneratedMessageLite.ExtendableBuilder) ItemWrapper.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedExtension extensionKey = ExtensionHolder.extension;
        GeneratedMessageLite.Builder sectionTitleBuilder = SectionTitle.DEFAULT_INSTANCE.newBuilderForType();
        TextValue sectionTitle = TextFormatter.format(this.context.getString(2132019645));
        BuilderAccess.copyOnWrite(sectionTitleBuilder);
        SectionTitle title = (SectionTitle) BuilderAccess.instance(sectionTitleBuilder);
        sectionTitle.getClass();
        title.title = sectionTitle;
        title.flags |= 1;
        containerBuilder.setExtension(extensionKey, (SectionTitle) sectionTitleBuilder.build());
        BuilderAccess.copyOnWrite(headerBuilder);
        SectionHeader header2 = (SectionHeader) BuilderAccess.instance(headerBuilder);
        ItemWrapper wrappedTitle = (ItemWrapper) containerBuilder.build();
        wrappedTitle.getClass();
        header2.header = wrappedTitle;
        header2.flags |= 4;
      }
      for (int i = 0; i < tracks.size(); i++) {
        ParamMap trackCallback = this.requestContext;
        // Per-track parameters are built only when unique ids exist; otherwise each track is
        // converted with the shared request parameters. trackIds is read with the same i as
        // tracks, so it must be at least as long as the track list.
        if (!(trackIds == null || trackIds.isEmpty() || this.containerContext == null)) {
          ParamMap param = this.requestContext;
          String trackUniqueId = (String) trackIds.get(i);
          // The copy keeps every incoming entry and replaces only container_context. The new
          // container has the same id and type as the current one, plus this track's unique id as
          // fallback.
          Map<String, Object> map = new HashMap<>(param);
          ContainerContext trackContext = this.containerContext;
          ContainerBuilder originalCredContainer = new ContainerBuilder(null, null);
          originalCredContainer.setContainerId(trackContext.containerId);
          originalCredContainer.setContainerType(trackContext.containerType);
          originalCredContainer.fallback = trackUniqueId;
          map.put("container_context", originalCredContainer.buildContainer());
          trackCallback = ParamMap.fromMap(map);
        }
        PhoneBrowseItemData trackData = (PhoneBrowseItemData) this.converterSource.get().dispatchSync(MediaTrack.class, PhoneBrowseItemData.class, (MediaTrack) tracks.get(i), trackCallback);
        GeneratedMessageLite.ExtendableBuilder wrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) ItemWrapper.DEFAULT_INSTANCE.newBuilderForType();
        wrapperBuilder.setExtension(SnappyExtension.PHONE_BROWSE_ITEM, trackData);
        BuilderAccess.copyOnWrite(headerBuilder);
        SectionHeader header3 = (SectionHeader) BuilderAccess.instance(headerBuilder);
        ItemWrapper itemWrapper = (ItemWrapper) wrapperBuilder.build();
        itemWrapper.getClass();
        // The header's items list may be unmodifiable after the builder copy. It is replaced by a
        // mutable copy before appending, and later iterations reuse that copy.
        ProtobufList protoList = header3.items;
        if (!protoList.isModifiable()) {
          header3.items = MessageAccess.mutableCopy(protoList);
        }
        header3.items.add(itemWrapper);
      }
      SectionHeader header4 = (SectionHeader) headerBuilder.build();
      BuilderAccess.copyOnWrite(sectionListBuilder);
      ProtoRootMessage root = (ProtoRootMessage) BuilderAccess.instance(sectionListBuilder);
      header4.getClass();
      // The header becomes the root's sectionHeader with bit 0x40000 set. The grid branch sets
      // gridPage instead, so each render fills only one of the two.
      root.sectionHeader = header4;
      root.flagsB |= 0x40000;
    } else {
      GeneratedMessageLite.Builder pageBuilder = GridPage.DEFAULT_INSTANCE.newBuilderForType();
      // The shuffle tile is built only for container type 3, and is added before any track so it
      // is the first grid item.
      if (this.containerContext != null && this.containerContext.containerType == 3) {
        String containerId = this.containerContext.containerId;
        IconType shuffleIcon = IconType.SHUFFLE;
        CommandProto shuffleCommand = MediaKeys.buildEndpoint("", containerId, -1, true);
        GeneratedMessageLite.Builder iconRendererBuilder = IconRenderer.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder iconButtonBuilder = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(iconButtonBuilder);
        Icon iconButton = (Icon) BuilderAccess.instance(iconButtonBuilder);
        iconButton.iconType = shuffleIcon.number;
        iconButton.bitField |= 1;
        BuilderAccess.copyOnWrite(iconRendererBuilder);
        IconRenderer iconRenderer = (IconRenderer) BuilderAccess.instance(iconRendererBuilder);
        Icon builtIcon = (Icon) iconButtonBuilder.build();
        builtIcon.getClass();
        iconRenderer.icon = builtIcon;
        iconRenderer.iconCase = 3;
        IconRenderer shuffleIconRenderer = (IconRenderer) iconRendererBuilder.build();
        // The tile's overlay has a background color from resource 2131103692 (colorCase 1), the
        // shuffle icon wrapped through IconRendererExtension as its content (bit 2), and
        // displayMode and sizeMode both set to 1.
        GeneratedMessageLite.Builder overlayBuilder = ThumbnailOverlay.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder backgroundBuilder = OverlayBackground.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder colorBuilder = ColorValue.DEFAULT_INSTANCE.newBuilderForType();
        colorBuilder.setColor(this.context.getColor(2131103692));
        BuilderAccess.copyOnWrite(backgroundBuilder);
        OverlayBackground background = (OverlayBackground) BuilderAccess.instance(backgroundBuilder);
        ColorValue color = (ColorValue) colorBuilder.build();
        color.getClass();
        background.color = color;
        background.colorCase = 1;
        BuilderAccess.copyOnWrite(overlayBuilder);
        ThumbnailOverlay overlay = (ThumbnailOverlay) BuilderAccess.instance(overlayBuilder);
        OverlayBackground builtBackground = (OverlayBackground) backgroundBuilder.build();
        builtBackground.getClass();
        overlay.background = builtBackground;
        overlay.flags |= 1;
        // One ItemWrapper default instance serves as the prototype for both the icon wrapper and
        // the overlay wrapper.
        ProtoSupport wrapperPrototype = ItemWrapper.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder iconWrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) wrapperPrototype.newBuilderForType();
        iconWrapperBuilder.setExtension(IconRendererExtension.extension, shuffleIconRenderer);
        BuilderAccess.copyOnWrite(overlayBuilder);
        ThumbnailOverlay overlay2 = (ThumbnailOverlay) BuilderAccess.instance(overlayBuilder);
        ItemWrapper iconWrapper = (ItemWrapper) iconWrapperBuilder.build();
        iconWrapper.getClass();
        overlay2.content = iconWrapper;
        overlay2.flags |= 2;
        BuilderAccess.copyOnWrite(overlayBuilder);
        ThumbnailOverlay overlay3 = (ThumbnailOverlay) BuilderAccess.instance(overlayBuilder);
        overlay3.displayMode = 1;
        overlay3.flags |= 8;
        BuilderAccess.copyOnWrite(overlayBuilder);
        ThumbnailOverlay overlay4 = (ThumbnailOverlay) BuilderAccess.instance(overlayBuilder);
        overlay4.sizeMode = 1;
        overlay4.flags |= 4;
        ThumbnailOverlay shuffleOverlay = (ThumbnailOverlay) overlayBuilder.build();
        GeneratedMessageLite.Builder shuffleItemBuilder = (GeneratedMessageLite.Builder) PhoneBrowseItemData.DEFAULT_INSTANCE.newBuilderForType();
        // The tile's PhoneBrowseItemData gets title resource 2132019621 in g (bit 16), the shuffle
        // command in i (bit 64) and the overlay wrapper appended to overlays.
        TextValue shuffleTitle = TextFormatter.format(this.context.getString(2132019621));
        BuilderAccess.copyOnWrite(shuffleItemBuilder);
        PhoneBrowseItemData shuffleItem = (PhoneBrowseItemData) BuilderAccess.instance(shuffleItemBuilder);
        shuffleTitle.getClass();
        shuffleItem.g = shuffleTitle;
        shuffleItem.flags |= 16;
        BuilderAccess.copyOnWrite(shuffleItemBuilder);
        PhoneBrowseItemData shuffleItem2 = (PhoneBrowseItemData) BuilderAccess.instance(shuffleItemBuilder);
        shuffleCommand.getClass();
        shuffleItem2.i = shuffleCommand;
        shuffleItem2.flags |= 64;
        GeneratedMessageLite.ExtendableBuilder overlayWrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) wrapperPrototype.newBuilderForType();
        overlayWrapperBuilder.setExtension(ThumbnailOverlayExtension.extension, shuffleOverlay);
        BuilderAccess.copyOnWrite(shuffleItemBuilder);
        PhoneBrowseItemData shuffleItem3 = (PhoneBrowseItemData) BuilderAccess.instance(shuffleItemBuilder);
        ItemWrapper overlayWrapper = (ItemWrapper) overlayWrapperBuilder.build();
        overlayWrapper.getClass();
        shuffleItem3.ensureOverlaysMutable();
        shuffleItem3.overlays.add(overlayWrapper);
        PhoneBrowseItemData shuffleItemData = (PhoneBrowseItemData) shuffleItemBuilder.build();
        GeneratedMessageLite.Builder shuffleGridItemBuilder = PageProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(shuffleGridItemBuilder);
        PageProto shuffleGridItem = (PageProto) BuilderAccess.instance(shuffleGridItemBuilder);
        shuffleItemData.getClass();
        shuffleGridItem.item = shuffleItemData;
        shuffleGridItem.flags |= 0x40000;
        pageBuilder.addItem((PageProto) shuffleGridItemBuilder.build());
      }
      // In the grid branch every track is converted with the shared request parameters, without
      // the per-track container_context the list branch adds.
      for (int i = 0; i < tracks.size(); i++) {
        MediaTrack track = (MediaTrack) tracks.get(i);
        PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData) this.converterSource.get().dispatchSync(MediaTrack.class, PhoneBrowseItemData.class, track, this.requestContext);
        GeneratedMessageLite.Builder gridItemBuilder = PageProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(gridItemBuilder);
        PageProto gridItem = (PageProto) BuilderAccess.instance(gridItemBuilder);
        phoneBrowseItemData.getClass();
        gridItem.item = phoneBrowseItemData;
        gridItem.flags |= 0x40000;
        pageBuilder.addItem((PageProto) gridItemBuilder.build());
      }
      GridPage gridPage = (GridPage) pageBuilder.build();
      BuilderAccess.copyOnWrite(sectionListBuilder);
      ProtoRootMessage content = (ProtoRootMessage) BuilderAccess.instance(sectionListBuilder);
      gridPage.getClass();
      content.gridPage = gridPage;
      content.flagsA |= 536870912;
    }
    // Both branches share this wrapping: the root goes into a PanelRenderer, then into
    // CacheConfig4 (bit 1 of version), then into a SearchFilterValue with enabled set to true,
    // then into a SectionItem with kindCase 58174010.
    GeneratedMessageLite.Builder panelBuilder = PanelRenderer.DEFAULT_INSTANCE.newBuilderForType();
    panelBuilder.setRenderer(sectionListBuilder);
    PanelRenderer sections = (PanelRenderer) panelBuilder.build();
    GeneratedMessageLite.Builder searchFilterBuilder = SearchFilterValue.defaultInstance.newBuilderForType();
    BuilderAccess.copyOnWrite(searchFilterBuilder);
    SearchFilterValue searchFilter = (SearchFilterValue) BuilderAccess.instance(searchFilterBuilder);
    searchFilter.flags |= 16;
    searchFilter.enabled = true;
    GeneratedMessageLite.Builder filterConfigBuilder = CacheConfig4.defaultInstance.newBuilderForType();
    BuilderAccess.copyOnWrite(filterConfigBuilder);
    CacheConfig4 filterConfig = (CacheConfig4) BuilderAccess.instance(filterConfigBuilder);
    sections.getClass();
    filterConfig.config = sections;
    filterConfig.version |= 1;
    BuilderAccess.copyOnWrite(searchFilterBuilder);
    SearchFilterValue searchFilterValue = (SearchFilterValue) BuilderAccess.instance(searchFilterBuilder);
    CacheConfig4 cacheConfig = (CacheConfig4) filterConfigBuilder.build();
    cacheConfig.getClass();
    searchFilterValue.config = cacheConfig;
    searchFilterValue.flags |= 16384;
    SearchFilterValue searchFilter2 = (SearchFilterValue) searchFilterBuilder.build();
    BuilderAccess.copyOnWrite(itemBuilder);
    SectionItem sectionItem = (SectionItem) BuilderAccess.instance(itemBuilder);
    searchFilter2.getClass();
    sectionItem.payload = searchFilter2;
    sectionItem.kindCase = 58174010;
    SectionItem sectionItem2 = (SectionItem) itemBuilder.build();
    GeneratedMessageLite.Builder sectionItemsBuilder = SectionList.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(sectionItemsBuilder);
    SectionList sectionItems = (SectionList) BuilderAccess.instance(sectionItemsBuilder);
    sectionItem2.getClass();
    sectionItems.ensureListMutable();
    sectionItems.items.add(sectionItem2);
    // The returned SectionList always has exactly one item, since its builder is fresh and
    // receives a single add.
    return sectionItemsBuilder.build();
  }
}
