/*
 * Converts an EligibilityInfo into a PlaylistRecord in one synchronous createRenderer call. At the
 * start of each call the display and container contexts are read from the Lookup into nullable
 * fields. The title, explicit-content overlay, thumbnail, subtitle and request-envelope renderer
 * are then filled for every item. The display context's displaySurface selects extra fields:
 * surface 2 adds a playback command, playback state, endpoint and menu items, and surface 1 adds a
 * command built from the media store URI. With no display context, or any other surface value, the
 * base record is returned without error.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MediaListConverter extends AbstractModelRendererGenerator {
    private final Context context;
    /**
     * Reassigned from the lookup on every createRenderer call, and null when the lookup has no
     * container context. Every read below checks for null first, except the pass to
     * buildPlaybackMenuItem, which receives it as is.
     */
    private ContainerContext containerContext;
    /**
     * Reassigned on every call; null means the record is returned right after the shared fields.
     */
    private DisplayContext displayContext;
    private final Provider provider;

    public MediaListConverter(final Context context, final Provider provider) {
        // Declares EligibilityInfo as the input and PlaylistRecord as the output to the
        // superclass, matching the casts in createRenderer.
        super(EligibilityInfo.class, PlaylistRecord.class);
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final MessageLite createRenderer(final Object o, final Lookup lookup) {
        final EligibilityInfo eligibilityInfo = (EligibilityInfo)o;
        // Optional results are unwrapped with orElse(null), so the rest of the method tests for
        // null instead of calling isPresent.
        this.displayContext = (DisplayContext)MusicUtils.getOptionalValue("display_context", DisplayContext.class, lookup).orElse(null);
        this.containerContext = (ContainerContext)MusicUtils.getOptionalValue("container_context", ContainerContext.class, lookup).orElse(null);
        final GeneratedMessageLite.Builder subMessageBuilder = PlaylistRecord.DEFAULT_INSTANCE.newBuilderForType();
        final FormattedText format = TextFormatter.format(eligibilityInfo.getTitle());
        // Each direct field write goes through copyOnWrite and instance() on the builder and sets
        // that field's presence bit in b.
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final PlaylistRecord instance = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
        format.getClass();
        instance.titleRenderer = format;
        instance.b |= 0x4;
        // Only the explicit-content overlay is considered here, added when the rating converts to
        // 2; this converter adds no externally-hosted overlay.
        final List list = new ArrayList<Object>();
        if (SharedHelpers.toEnumValue(eligibilityInfo.getContentRating().rating) == 2) {
            list.add(MusicRendererUtils.createExplicitOverlay(this.context));
        }
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final PlaylistRecord instance2 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
        instance2.ensureShelfItemsMutable();
        MessageAccess.addAll(list, instance2.shelfItems);
        // The thumbnail command is always stored in primaryRenderer, with no container-type
        // branch.
        final ExtensionContainer buildCommandWithIndex = MusicUtils.buildCommandWithIndex(eligibilityInfo.getThumbnailDetails(), 1);
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final PlaylistRecord instance3 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
        buildCommandWithIndex.getClass();
        instance3.primaryRenderer = buildCommandWithIndex;
        instance3.b |= 0x1;
        // Container type 5 selects one subtitle string resource, and every other case, including a
        // null container context, selects the other. Both take the artist names and the length
        // truncated to whole seconds, so lengthMs 90500 becomes 90.
        if (this.containerContext != null && this.containerContext.containerType == 5) {
            final FormattedText format3 = TextFormatter.format(
                    this.context.getString(2132019708, 
                            eligibilityInfo.getArtistNames(),
                            AudioDeviceUtils.formatDuration(Duration.ofMillis(eligibilityInfo.getLengthMs()).toSeconds())
                    )
            );
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PlaylistRecord instance5 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
            format3.getClass();
            instance5.subtitleRenderer = format3;
            instance5.b |= 0x8;
        } else {
            final FormattedText format2 = TextFormatter.format(
                    this.context.getString(2132019707, 
                            eligibilityInfo.getArtistNames(),
                            AudioDeviceUtils.formatDuration(Duration.ofMillis(eligibilityInfo.getLengthMs()).toSeconds())
                    )
            );
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PlaylistRecord instance4 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
            format2.getClass();
            instance4.subtitleRenderer = format2;
            instance4.b |= 0x8;
        }
        // The helper from the provider converts the same input, with the same lookup, to a
        // RequestEnvelope2. The result is wrapped as an ExtensionContainer extension and stored in
        // overlayRenderer.
        final RequestEnvelope2 requestEnvelope2 = (RequestEnvelope2)((SideloadedPlaylistHelper)this.provider.get()).dispatchSync(EligibilityInfo.class, RequestEnvelope2.class, eligibilityInfo, lookup);
        final GeneratedMessageLite.ExtendableBuilder subMessageBuilder2 = (GeneratedMessageLite.ExtendableBuilder)ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        subMessageBuilder2.setExtension(RequestEnvelopeExtensions.requestEnvelopeExtension, requestEnvelope2);
        BuilderAccess.copyOnWrite(subMessageBuilder);
        final PlaylistRecord instance6 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
        final ExtensionContainer overlayRenderer = (ExtensionContainer)subMessageBuilder2.build();
        overlayRenderer.getClass();
        instance6.overlayRenderer = overlayRenderer;
        instance6.b |= 0x100;
        if (this.displayContext == null) {
            return (PlaylistRecord)subMessageBuilder.build();
        }
        // Surface values are compared directly here: 2 and 1 get extra fields, and any other value
        // falls through to return the base record.
        final int displaySurface = this.displayContext.displaySurface;
        if (displaySurface == 2) {
            // Online item: playback command, playlist state, endpoint and menu items
            final String videoId = eligibilityInfo.getVideoId();
            boolean b;
            // True only for container types 4 and 5; a null container gives false.
            if (this.containerContext != null && (this.containerContext.containerType == 4 || this.containerContext.containerType == 5)) {
                b = true;
            }
            else {
                b = false;
            }
            final ExtensionContainer buildVideoIdCommand = BuilderUtils.buildVideoIdCommand(videoId, b);
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PlaylistRecord instance7 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
            buildVideoIdCommand.getClass();
            instance7.ensureShelfItemsMutable();
            // Index 0 places the video command before the explicit overlay added earlier to
            // shelfItems.
            instance7.shelfItems.add(0, buildVideoIdCommand);
            final StateBuilder defaultState = MusicVideoUtils.createDefaultState();
            // "PPSV" is used as the source id only when no container context exists.
            defaultState.sourceId = (this.containerContext != null) ? this.containerContext.containerId : "PPSV";
            defaultState.videoId = eligibilityInfo.getVideoId();
            final Optional optionalValue = MusicUtils.getOptionalValue("offline_playlist_sort_order", OfflinePlaylistSortOrder.class, lookup);
            if (optionalValue.isPresent()) {
                defaultState.setSortOrder((OfflinePlaylistSortOrder)optionalValue.get());
            }
            // setResumable runs only for a true value, so false leaves the state builder's
            // default.
            if (eligibilityInfo.getEligibleForResumption()) {
                defaultState.setResumable(eligibilityInfo.getEligibleForResumption());
            }
            final CommandProto build = defaultState.build();
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PlaylistRecord instance8 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
            build.getClass();
            instance8.ownerRenderer = build;
            instance8.b |= 0x20;
            final GeneratedMessageLite.Builder subMessageBuilder3 = ContentRef3.DEFAULT_INSTANCE.newBuilderForType();
            final String videoId2 = eligibilityInfo.getVideoId();
            BuilderAccess.copyOnWrite(subMessageBuilder3);
            final ContentRef3 instance9 = (ContentRef3)BuilderAccess.instance(subMessageBuilder3);
            videoId2.getClass();
            // valueCase is set together with value so the message records which kind of reference
            // value holds; the video id goes under case 2.
            instance9.valueCase = 2;
            instance9.value = videoId2;
            final ContentRef3 endpointInfo = (ContentRef3)subMessageBuilder3.build();
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PlaylistRecord instance10 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
            endpointInfo.getClass();
            instance10.endpointInfo = endpointInfo;
            instance10.b |= 0x2000;
            // The download-state overlay comes first and the playback menu item second, both
            // appended to itemsList.
            final List list2 = new ArrayList<>();
            list2.add(MusicUtils.buildDownloadStateOverlay(eligibilityInfo.getVideoId()));
            list2.add(MusicUtils.buildPlaybackMenuItem(this.context, eligibilityInfo.getVideoId(), this.containerContext));
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PlaylistRecord instance11 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
            instance11.ensureItemsListMutable();
            MessageAccess.addAll(list2, instance11.itemsList);
        } else if (displaySurface == 1) {
            // Local file: command built from the media store content uri
            final CommandProto playlistId = MediaKeys.fromContentUri(eligibilityInfo.getAndroidMediaStoreContentUri(), (this.containerContext != null) ? this.containerContext.containerId : "", 0, false);
            BuilderAccess.copyOnWrite(subMessageBuilder);
            final PlaylistRecord instance7 = (PlaylistRecord)BuilderAccess.instance(subMessageBuilder);
            playlistId.getClass();
            instance7.ownerRenderer = playlistId;
            instance7.b |= 0x20;
        }
        return (PlaylistRecord)subMessageBuilder.build();
    }
}
