/*
 * Turns an EligibilityInfo into a PhoneBrowseItemData message in one of two ways: directly through
 * createRenderer, or as a ListenableFuture through createFuture. Both entry points first call
 * buildBaseItem. It reads the display and container contexts out of the Lookup into instance
 * fields and fills the fields common to every surface. The caller then switches on the display
 * context's displaySurface to add surface-specific data. Because the contexts live in fields,
 * buildBaseItem must set them, or they must be copied in, before addLocalFileInfo or the surface
 * switch reads them. Each new item overwrites them. The request envelope comes from a helper
 * obtained from the injected Provider on every build.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MediaCardConverter extends AbstractModelRendererGenerator {
    private final Context context;
    /**
     * buildBaseItem sets this on every call, and createFuture, createRenderer and addLocalFileInfo
     * read it afterwards. On a freshly constructed instance it is null, so any of those readers
     * run first would throw NullPointerException on isPresent.
     */
    private Optional containerContext;
    /**
     * Same lifecycle as containerContext: every buildBaseItem call overwrites it, so it always
     * describes the most recent item built.
     */
    private Optional displayContext;
    private final Executor executor;
    /**
     * get() is called once per buildBaseItem call rather than the result being cached in a field.
     */
    private final Provider provider;

    public MediaCardConverter(final Context context, final Provider provider, final Executor executor) {
        // Declares EligibilityInfo as the input type and PhoneBrowseItemData as the output type to
        // the superclass, matching the casts in createFuture and createRenderer.
        super(EligibilityInfo.class, PhoneBrowseItemData.class);
        this.context = context;
        this.provider = provider;
        this.executor = executor;
    }

    /**
     * Builds the fields shared by every display surface and caches the display and container contexts.
     */
    private final GeneratedMessageLite.Builder buildBaseItem(final EligibilityInfo eligibilityInfo, final Lookup lookup) {
        // Both contexts are stored before anything else because the branches below, and the
        // caller's surface switch after this returns, read the fields rather than local variables.
        this.displayContext = MusicUtils.getOptionalValue("display_context", DisplayContext.class, lookup);
        this.containerContext = MusicUtils.getOptionalValue("container_context", ContainerContext.class, lookup);

        // Every write below calls copyOnWrite and then instance(), so the builder's message can be
        // changed in place. Each field assignment is paired with OR-ing that field's presence bit
        // into flags.
        final GeneratedMessageLite.Builder subMessageBuilder = (GeneratedMessageLite.Builder) PhoneBrowseItemData.DEFAULT_INSTANCE.newBuilderForType();
        final FormattedText text = TextFormatter.format(eligibilityInfo.getTitle());
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final PhoneBrowseItemData instance = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
        // getClass() serves as a null check: a null text throws NullPointerException here instead
        // of being stored.
        text.getClass();
        instance.g = text;
        instance.flags |= 0x10;
        // Overlay order is fixed. The explicit-content overlay, added when the rating converts to
        // 2, comes before the inline overlay added for externally hosted metadata.
        final List list = new ArrayList<Object>();
        if (SharedHelpers.toEnumValue(eligibilityInfo.getContentRating().rating) == 2) {
            list.add(MusicRendererUtils.createExplicitOverlay(this.context));
        }
        if (eligibilityInfo.getExternallyHostedMetadata().externallyHosted) {
            list.add(MusicRendererUtils.createInlineOverlay(this.context));
        }
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final PhoneBrowseItemData instance2 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
        // ensureTracksListMutable comes before addAll so the list can accept additions.
        instance2.ensureTracksListMutable();
        MessageAccess.addAll(list, instance2.tracksList);
        // Container type 1 gets a text label in field e instead of the thumbnail in field c. For
        // example, albumTrackIndex 7 yields "7". Index 0 with containerMemberId "m1" yields "m1",
        // and index 0 with an empty member id uses the string resource.
        if (this.containerContext.isPresent() && ((ContainerContext) this.containerContext.get()).containerType == 1) {
            // Show the track number, falling back to the container's member id or a default label
            final FormattedText plainText = TextFormatter.formatPlain(
                    (eligibilityInfo.getAlbumTrackIndex() > 0L)
                            ? Long.toString(eligibilityInfo.getAlbumTrackIndex())
                            : ((this.containerContext.isPresent() && !TextUtils.isEmpty(((ContainerContext) this.containerContext.get()).containerMemberId))
                                    ? ((ContainerContext) this.containerContext.get()).containerMemberId
                                    : this.context.getString(2132019912))
            );
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PhoneBrowseItemData instance3 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
            plainText.getClass();
            instance3.e = plainText;
            instance3.flags |= 4;
        } else {
            // Every other case, including an absent container context, stores the thumbnail
            // command built with index 1.
            final ExtensionContainer buildCommandWithIndex = MusicUtils.buildCommandWithIndex(eligibilityInfo.getThumbnailDetails(), 1);
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PhoneBrowseItemData instance4 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
            buildCommandWithIndex.getClass();
            instance4.c = buildCommandWithIndex;
            instance4.flags |= 0x1;
        }
        // Runs only for container type 2 with a non-empty containerId. The ItemText built here
        // carries the containerMemberId, passed through checkedString, and is stored in field q.
        if (this.containerContext.isPresent() && ((ContainerContext) this.containerContext.get()).containerType == 2 && !TextUtils.isEmpty(((ContainerContext) this.containerContext.get()).containerId)) {
            final GeneratedMessageLite.Builder subMessageBuilder2 = ItemText.DEFAULT_INSTANCE.newBuilderForType();
            final String containerMemberId = ((ContainerContext) this.containerContext.get()).containerMemberId;
            BuilderAccess.copyOnWrite(subMessageBuilder2);
            final ItemText text2 = (ItemText) BuilderAccess.instance(subMessageBuilder2);
            text2.flags |= 0x1;
            text2.text = CommonHelpers.checkedString(containerMemberId);
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PhoneBrowseItemData instance5 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
            final ItemText itemInfo = (ItemText) subMessageBuilder2.build();
            itemInfo.getClass();
            instance5.q = itemInfo;
            instance5.flags |= 0x4000;
        }
        // Both subtitle branches format the same two arguments and differ only in the string
        // resource: type 5 uses one, and every other case, including no container, uses the other.
        // Duration.toSeconds truncates, so lengthMs 215999 passes 215 to formatDuration.
        if (this.containerContext.isPresent() && ((ContainerContext) this.containerContext.get()).containerType == 5) {
            final FormattedText format = TextFormatter.format(
                    this.context.getString(2132019708, 
                            eligibilityInfo.getArtistNames(),
                            AudioDeviceUtils.formatDuration(Duration.ofMillis(eligibilityInfo.getLengthMs()).toSeconds())
                    )
            );
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PhoneBrowseItemData instance6 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
            format.getClass();
            instance6.h = format;
            instance6.flags |= 0x20;
        } else {
            final FormattedText format2 = TextFormatter.format(
                    this.context.getString(2132019707, 
                            eligibilityInfo.getArtistNames(),
                            AudioDeviceUtils.formatDuration(Duration.ofMillis(eligibilityInfo.getLengthMs()).toSeconds())
                    )
            );
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PhoneBrowseItemData instance7 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
            format2.getClass();
            instance7.h = format2;
            instance7.flags |= 0x20;
        }
        // d is set to 1 only when a display context exists, it carries a location, and that
        // location is LIBRARY_SHELF. Otherwise d keeps its default.
        if (this.displayContext.isPresent() && ((DisplayContext) this.displayContext.get()).displayLocation.isPresent() && ((DisplayContext) this.displayContext.get()).displayLocation.get() == DisplayLocation.LIBRARY_SHELF) {
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PhoneBrowseItemData instance8 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
            instance8.d = 1;
            instance8.flags |= 0x2;
        }
        // The helper converts the same EligibilityInfo, with the same lookup, to a
        // RequestEnvelope2 synchronously. The result is wrapped as an extension on an
        // ExtensionContainer and stored in field p.
        final RequestEnvelope2 requestEnvelope2 = (RequestEnvelope2) ((SideloadedPlaylistHelper) this.provider.get()).dispatchSync(EligibilityInfo.class, RequestEnvelope2.class, eligibilityInfo, lookup);
        final GeneratedMessageLite.ExtendableBuilder subMessageBuilder3 = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        subMessageBuilder3.setExtension(RequestEnvelopeExtensions.requestEnvelopeExtension, requestEnvelope2);
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final PhoneBrowseItemData instance9 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
        final ExtensionContainer endpointRenderer = (ExtensionContainer) subMessageBuilder3.build();
        endpointRenderer.getClass();
        instance9.p = endpointRenderer;
        instance9.flags |= 0x2000;
        // r is set to 2, with its presence bit, on every item regardless of context. The builder
        // is returned unbuilt so the callers can still add surface fields.
        BuilderAccess.copyOnWrite(subMessageBuilder);
        ((PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder)).r = 2;
        ((PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder)).flags |= 0x8000;
        return subMessageBuilder;
    }

    /**
     * Returns an already completed future when there is no display context or for surface 2, and a
     * future from the executor for surface 1. An unsupported surface is reported through a failed
     * future rather than thrown.
     */
    @Override
    public final ListenableFuture createFuture(final Object o, final Lookup lookup) {
        final EligibilityInfo eligibilityInfo = (EligibilityInfo) o;
        final GeneratedMessageLite.Builder subMessageBuilder = this.buildBaseItem(eligibilityInfo, lookup);
        if (this.displayContext.isEmpty()) {
            return Futures.immediateFuture((PhoneBrowseItemData) subMessageBuilder.build());
        }
        // displaySurface is shifted down by one, so surface 1 maps to case 0 and surface 2 to case
        // 1. Surface 0 becomes -1 and falls to the default.
        switch (((DisplayContext) this.displayContext.get()).displaySurface - 1) {
            case 0: {
                // Local files are completed on the executor, using a copy of this item's container
                // context.
                final MediaCardConverter snapshot = new MediaCardConverter(this.context, this.provider, this.executor);
                snapshot.containerContext = this.containerContext;
                // The task receives the snapshot, the input and the partly built builder, and the
                // returned future comes from submitting it to the injected executor.
                return CommonHelpers.submit(new BackgroundTask((Object) snapshot, (Object) eligibilityInfo, (Object) subMessageBuilder, 16, (short[]) null), this.executor);
            }
            case 1: {
                final String videoId = eligibilityInfo.getVideoId();
                boolean b;
                // The flag passed to buildVideoIdCommand is true only for container types 4 and 5;
                // an absent context gives false.
                if (this.containerContext.isPresent() && (((ContainerContext) this.containerContext.get()).containerType == 4 || ((ContainerContext) this.containerContext.get()).containerType == 5)) {
                    b = true;
                }
                else {
                    b = false;
                }
                final ExtensionContainer buildVideoIdCommand = BuilderUtils.buildVideoIdCommand(videoId, b);
                BuilderAccess.copyOnWrite(subMessageBuilder);
                final PhoneBrowseItemData instance = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
                final PhoneBrowseItemData defaultInstance = PhoneBrowseItemData.DEFAULT_INSTANCE;
                buildVideoIdCommand.getClass();
                instance.ensureTracksListMutable();
                // Inserting at index 0 puts the video command ahead of any overlays buildBaseItem
                // already added to the same list.
                instance.tracksList.add(0, buildVideoIdCommand);
                final StateBuilder defaultState = MusicVideoUtils.createDefaultState();
                Object o2;
                // The source id falls back to the literal "PPSV" only when no container context
                // exists.
                if (this.containerContext.isPresent()) {
                    o2 = ((ContainerContext) this.containerContext.get()).containerId;
                }
                else {
                    o2 = "PPSV";
                }
                defaultState.sourceId = (String) o2;
                defaultState.videoId = eligibilityInfo.getVideoId();
                final Optional optionalValue = MusicUtils.getOptionalValue("offline_playlist_sort_order", OfflinePlaylistSortOrder.class, lookup);
                if (optionalValue.isPresent()) {
                    defaultState.setSortOrder((OfflinePlaylistSortOrder) optionalValue.get());
                }
                // setResumable is reached only when eligibility is true, so it is always passed
                // true; a false value leaves the state builder's default.
                if (eligibilityInfo.getEligibleForResumption()) {
                    defaultState.setResumable(eligibilityInfo.getEligibleForResumption());
                }
                final CommandProto build = defaultState.build();
                BuilderAccess.copyOnWrite(subMessageBuilder);
                final PhoneBrowseItemData instance2 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
                build.getClass();
                instance2.i = build;
                instance2.flags |= 0x40;
                final GeneratedMessageLite.Builder subMessageBuilder2 = ContentRef3.DEFAULT_INSTANCE.newBuilderForType();
                final String videoId2 = eligibilityInfo.getVideoId();
                BuilderAccess.copyOnWrite(subMessageBuilder2);
                final ContentRef3 instance3 = (ContentRef3) BuilderAccess.instance(subMessageBuilder2);
                videoId2.getClass();
                // valueCase is set together with value so the message records which kind of
                // reference value holds; the video id is stored under case 2.
                instance3.valueCase = 2;
                instance3.value = videoId2;
                final ContentRef3 endpointInfo = (ContentRef3) subMessageBuilder2.build();
                BuilderAccess.copyOnWrite(subMessageBuilder);
                final PhoneBrowseItemData instance4 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
                endpointInfo.getClass();
                instance4.v = endpointInfo;
                instance4.flags |= 0x20000;
                // The items list gets the download-state overlay first and the playback menu item
                // second. The menu item receives null when there is no container context.
                final List list = new ArrayList<>();
                list.add(MusicUtils.buildDownloadStateOverlay(eligibilityInfo.getVideoId()));
                list.add(MusicUtils.buildPlaybackMenuItem(this.context, eligibilityInfo.getVideoId(), (ContainerContext) this.containerContext.orElse(null)));
                BuilderAccess.copyOnWrite(subMessageBuilder);
                final PhoneBrowseItemData instance5 = (PhoneBrowseItemData) BuilderAccess.instance(subMessageBuilder);
                instance5.ensureItemsListMutable();
                MessageAccess.addAll(list, instance5.itemsList);
                return Futures.immediateFuture((PhoneBrowseItemData) subMessageBuilder.build());
            }
            default: {
                // Returned as a failed future, so callers see the error through the future rather
                // than as an exception from this call.
                return Futures.immediateFailedFuture(new IllegalArgumentException("Unsupported DisplaySurface: ".concat(MusicUtils.getSourceName(((DisplayContext) this.displayContext.get()).displaySurface))));
            }
        }
    }

    /**
     * Synchronous counterpart of createFuture. Only surface 1 is handled, by calling
     * addLocalFileInfo on the same builder. Any other surface, including 2, throws
     * IllegalArgumentException, and a missing display context returns the base item.
     */
    @Override
    public final MessageLite createRenderer(final Object o, final Lookup lookup) {
        final EligibilityInfo eligibilityInfo = (EligibilityInfo) o;
        final GeneratedMessageLite.Builder subMessageBuilder = this.buildBaseItem(eligibilityInfo, lookup);
        if (this.displayContext.isEmpty()) {
            return (PhoneBrowseItemData) subMessageBuilder.build();
        }
        switch (((DisplayContext) this.displayContext.get()).displaySurface - 1) {
            default: {
                throw new IllegalArgumentException("Unsupported DisplaySurface: ".concat(MusicUtils.getSourceName(((DisplayContext) this.displayContext.get()).displaySurface)));
            }
            case 0: {
                this.addLocalFileInfo(eligibilityInfo, subMessageBuilder);
                return (PhoneBrowseItemData) subMessageBuilder.build();
            }
        }
    }

    /**
     * Adds the media store command and, for containers with a member id, the thumbnail action menu.
     */
    public final void addLocalFileInfo(final EligibilityInfo eligibilityInfo, final GeneratedMessageLite.Builder messageBuilder) {
        // Reads this.containerContext, so buildBaseItem must have run on this instance, or the
        // field must have been assigned as the snapshot in createFuture does. The command is built
        // from the media store content URI and the containerId, or an empty string when no
        // container context exists, and is stored in field i.
        final CommandProto playlistIdRenderer = MediaKeys.fromContentUri(eligibilityInfo.getAndroidMediaStoreContentUri(), this.containerContext.isPresent() ? ((ContainerContext) this.containerContext.get()).containerId : "", 0, false);
        BuilderAccess.copyOnWrite(messageBuilder);
        final PhoneBrowseItemData instance = (PhoneBrowseItemData) BuilderAccess.instance(messageBuilder);
        final PhoneBrowseItemData defaultInstance = PhoneBrowseItemData.DEFAULT_INSTANCE;
        playlistIdRenderer.getClass();
        instance.i = playlistIdRenderer;
        instance.flags |= 0x40;
        // The action menu is added only for container type 2 with a non-empty containerMemberId;
        // every other case keeps just the command. This checks the member id, whereas
        // buildBaseItem's type-2 branch checks containerId.
        if (!this.containerContext.isPresent() || ((ContainerContext) this.containerContext.get()).containerType != 2 || TextUtils.isEmpty(((ContainerContext) this.containerContext.get()).containerMemberId)) {
            return;
        }
        // Builds a LargeRendererRequest holding a formatted label from a string resource, a fixed
        // payload of 3, a code of 1 and a request body command.
        final GeneratedMessageLite.Builder subMessageBuilder = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
        final FormattedText format = TextFormatter.format(this.context.getString(2132019403));
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final LargeRendererRequest instance2 = (LargeRendererRequest) BuilderAccess.instance(subMessageBuilder);
        format.getClass();
        instance2.requestConfig = format;
        instance2.requestFlags |= 0x40;
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final LargeRendererRequest instance3 = (LargeRendererRequest) BuilderAccess.instance(subMessageBuilder);
        instance3.requestPayload = 3;
        instance3.requestCode = 1;
        final String containerId = ((ContainerContext) this.containerContext.get()).containerId;
        final String containerMemberId = ((ContainerContext) this.containerContext.get()).containerMemberId;
        // The request body is a CommandProto whose albumsKey extension holds an ItemCollection3
        // named by containerId. Before being built, that collection's builder is merged with an
        // ItemSelection whose LabelEntry carries containerMemberId.
        final GeneratedMessageLite.ExtendableBuilder messageBuilder3 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedMessageLite.Builder subMessageBuilder2 = ItemCollection3.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(subMessageBuilder2);
        final ItemCollection3 instance4 = (ItemCollection3) BuilderAccess.instance(subMessageBuilder2);
        containerId.getClass();
        instance4.flags |= 0x1;
        instance4.name = containerId;
        final GeneratedMessageLite.Builder subMessageBuilder3 = ItemSelection.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedMessageLite.Builder subMessageBuilder4 = LabelEntry.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(subMessageBuilder4);
        final LabelEntry instance5 = (LabelEntry) BuilderAccess.instance(subMessageBuilder4);
        containerMemberId.getClass();
        instance5.flags |= 0x1;
        instance5.label = containerMemberId;
        BuilderAccess.copyOnWrite(subMessageBuilder3);
        final ItemSelection instance6 = (ItemSelection) BuilderAccess.instance(subMessageBuilder3);
        final LabelEntry selection = (LabelEntry) subMessageBuilder4.build();
        selection.getClass();
        instance6.selection = selection;
        instance6.b = 2;
        subMessageBuilder2.mergeFrom(subMessageBuilder3);
        final ItemCollection3 albumsKey = (ItemCollection3) subMessageBuilder2.build();
        messageBuilder3.setExtension(SideloadedLibraryConstants.albumsKey, albumsKey);
        final CommandProto requestBody = (CommandProto) messageBuilder3.build();
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final LargeRendererRequest instance7 = (LargeRendererRequest) BuilderAccess.instance(subMessageBuilder);
        requestBody.getClass();
        instance7.requestBody = requestBody;
        instance7.requestFlags |= 0x2000;
        // Nesting from the inside out: the request becomes the actionExtension of an
        // ExtensionContainer, that container is the single entry of an ItemListMessage7, and the
        // list becomes the itemList extension of another ExtensionContainer stored in field l.
        final GeneratedMessageLite.Builder subMessageBuilder5 = ItemListMessage7.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedMessageLite.ExtendableBuilder messageBuilder4 = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        messageBuilder4.setExtension(ExtensionDeclarations.actionExtension, (LargeRendererRequest) subMessageBuilder.build());
        BuilderAccess.copyOnWrite(subMessageBuilder5);
        final ItemListMessage7 instance8 = (ItemListMessage7) BuilderAccess.instance(subMessageBuilder5);
        final ExtensionContainer addRenderers = (ExtensionContainer) messageBuilder4.build();
        addRenderers.getClass();
        instance8.ensureItemsMutable();
        instance8.items.add(addRenderers);
        final ItemListMessage7 itemListMessage7 = (ItemListMessage7) subMessageBuilder5.build();
        final GeneratedMessageLite.ExtendableBuilder messageBuilder5 = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        messageBuilder5.setExtension(ItemListExtensions.itemList, itemListMessage7);
        BuilderAccess.copyOnWrite(messageBuilder);
        final PhoneBrowseItemData instance9 = (PhoneBrowseItemData) BuilderAccess.instance(messageBuilder);
        final ExtensionContainer thumbnailRenderer = (ExtensionContainer) messageBuilder5.build();
        thumbnailRenderer.getClass();
        instance9.l = thumbnailRenderer;
        instance9.flags |= 0x100;
    }
}
