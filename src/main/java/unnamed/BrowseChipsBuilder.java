/*
 * Builds the chip cloud for the offline library browse page and attaches it to a browse response.
 * apply receives a request client and assembles seven chips in a fixed order: cancel, offline,
 * sideloaded, then four chips made by OfflineBrowseContinuationHandler.buildChipCommand. It marks
 * the offline chip as selected and sends the finished cloud to the client's requestState. The
 * returned element is wrapped in a DetailContainer inside a HeaderRenderer, which becomes the
 * header of the response builder given to the constructor. That same builder is changed in place
 * and returned, and the controller's ready flag is cleared as a side effect.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public final class BrowseChipsBuilder implements Function {
    /**
     * Supplies the Context for chip titles, the title provider for the episode chip, and the ready
     * flag that apply clears.
     */
    public final OfflineBrowseContinuationHandler controller;
    /**
     * Response being assembled; apply writes its header in place and returns this same builder
     * rather than a new one.
     */
    public final GeneratedMessageLite.Builder responseBuilder;

    public BrowseChipsBuilder(OfflineBrowseContinuationHandler controller, GeneratedMessageLite.Builder responseBuilder) {
        this.controller = controller;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a MediaHubRequestClient; any other type fails here with
        // ClassCastException.
        MediaHubRequestClient queryClient = (MediaHubRequestClient) o;
        // builder collects the chip list; each chip is built and appended in turn, so append order
        // is list order.
        GeneratedMessageLite.Builder builder = ChipCloudRendererSpec.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite chipDefaultInstance = ChipRenderer.DEFAULT_INSTANCE;

        // The cancel chip carries only an id, a ref, a type and a deselect command as referring
        // endpoint, with no text and no main endpoint.
        GeneratedMessageLite.Builder cancelChip = chipDefaultInstance.newBuilderForType();
        // Each field write is preceded by copyOnWrite and a fresh read of the instance, so writes
        // land on the builder's current message; every field is paired with its own presence bit
        // in bitField0.
        BuilderAccess.copyOnWrite(cancelChip);
        ChipRenderer chip = (ChipRenderer) BuilderAccess.instance(cancelChip);
        chip.bitField0 |= 0x80;
        chip.chipId = "cancel";
        BuilderAccess.copyOnWrite(cancelChip);
        chip = (ChipRenderer) BuilderAccess.instance(cancelChip);
        chip.bitField0 |= 0x200;
        chip.ref = "cancel";
        BuilderAccess.copyOnWrite(cancelChip);
        chip = (ChipRenderer) BuilderAccess.instance(cancelChip);
        chip.type = 6;
        chip.bitField0 |= 8;
        CommandProto cancelDeselectCommand = CommandBuilder.createDeselectCommand();
        BuilderAccess.copyOnWrite(cancelChip);
        chip = (ChipRenderer) BuilderAccess.instance(cancelChip);
        // getClass() makes a null command fail with NullPointerException before it is stored.
        cancelDeselectCommand.getClass();
        chip.referringEndpoint = cancelDeselectCommand;
        chip.bitField0 |= 4;
        BuilderAccess.copyOnWrite(builder);
        // The chip list may be unmodifiable, so it is replaced by a mutable copy before adding;
        // the same check precedes every append below.
        if (!((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.isModifiable()) {
            ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips);
        }
        ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.add((ChipRenderer) cancelChip.build());

        // The offline chip's id is the one selectedChipId names later, so this chip starts
        // selected; its ref is root and its endpoint is the playlist command for the default
        // continuation token.
        GeneratedMessageLite.Builder offlineChip = chipDefaultInstance.newBuilderForType();
        Context context = this.controller.context;
        String offlineTitle = context.getString(R.string.offline_library);
        BuilderAccess.copyOnWrite(offlineChip);
        chip = (ChipRenderer) BuilderAccess.instance(offlineChip);
        offlineTitle.getClass();
        chip.bitField0 |= 1;
        chip.text = offlineTitle;
        BuilderAccess.copyOnWrite(offlineChip);
        chip = (ChipRenderer) BuilderAccess.instance(offlineChip);
        chip.bitField0 |= 0x80;
        chip.chipId = "Offline_chip_preselected";
        BuilderAccess.copyOnWrite(offlineChip);
        chip = (ChipRenderer) BuilderAccess.instance(offlineChip);
        chip.bitField0 |= 0x200;
        chip.ref = "root";
        ContentReloadContinuationToken defaultToken = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT;
        CommandProto offlineEndpoint = CommandBuilder.createPlaylistCommand(defaultToken.name());
        BuilderAccess.copyOnWrite(offlineChip);
        chip = (ChipRenderer) BuilderAccess.instance(offlineChip);
        offlineEndpoint.getClass();
        chip.endpoint = offlineEndpoint;
        chip.bitField0 |= 2;
        // Like the cancel chip, its referring endpoint is a deselect command.
        CommandProto offlineDeselectCommand = CommandBuilder.createDeselectCommand();
        BuilderAccess.copyOnWrite(offlineChip);
        chip = (ChipRenderer) BuilderAccess.instance(offlineChip);
        offlineDeselectCommand.getClass();
        chip.referringEndpoint = offlineDeselectCommand;
        chip.bitField0 |= 4;
        BuilderAccess.copyOnWrite(builder);
        if (!((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.isModifiable()) {
            ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips);
        }
        ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.add((ChipRenderer) offlineChip.build());

        // The sideloaded chip reverses the offline chip's pattern: its endpoint is a browse
        // endpoint for the sideloaded tracks id, and its referring endpoint is the default-token
        // playlist command.
        GeneratedMessageLite.Builder sideloadedChip = chipDefaultInstance.newBuilderForType();
        String sideloadedTitle = context.getString(R.string.side_loaded_tracks);
        BuilderAccess.copyOnWrite(sideloadedChip);
        chip = (ChipRenderer) BuilderAccess.instance(sideloadedChip);
        sideloadedTitle.getClass();
        chip.bitField0 |= 1;
        chip.text = sideloadedTitle;
        BuilderAccess.copyOnWrite(sideloadedChip);
        chip = (ChipRenderer) BuilderAccess.instance(sideloadedChip);
        chip.bitField0 |= 0x80;
        chip.chipId = "Sideloaded_chip_key";
        BuilderAccess.copyOnWrite(sideloadedChip);
        chip = (ChipRenderer) BuilderAccess.instance(sideloadedChip);
        chip.bitField0 |= 0x200;
        chip.ref = "root";
        // The browse endpoint is attached as an extension on an otherwise empty command.
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.e(BrowseEndpointExtension.browseEndpoint, Settings.createBrowseEndpoint("FEmusic_library_sideloaded_tracks"));
        CommandProto sideloadedEndpoint = (CommandProto) commandBuilder.build();
        BuilderAccess.copyOnWrite(sideloadedChip);
        chip = (ChipRenderer) BuilderAccess.instance(sideloadedChip);
        sideloadedEndpoint.getClass();
        chip.endpoint = sideloadedEndpoint;
        chip.bitField0 |= 2;
        CommandProto sideloadedReferringEndpoint = CommandBuilder.createPlaylistCommand(defaultToken.name());
        BuilderAccess.copyOnWrite(sideloadedChip);
        chip = (ChipRenderer) BuilderAccess.instance(sideloadedChip);
        sideloadedReferringEndpoint.getClass();
        chip.referringEndpoint = sideloadedReferringEndpoint;
        chip.bitField0 |= 4;
        BuilderAccess.copyOnWrite(builder);
        if (!((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.isModifiable()) {
            ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips);
        }
        ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.add((ChipRenderer) sideloadedChip.build());

        // The remaining four chips come ready-built from buildChipCommand, each pairing a title
        // with its continuation token: playlists, episode containers, tracks, then albums.
        BuilderAccess.copyOnWrite(builder);
        if (!((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.isModifiable()) {
            ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips);
        }
        ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.add(OfflineBrowseContinuationHandler.buildChipCommand(context.getString(R.string.library_playlists), ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS));
        BuilderAccess.copyOnWrite(builder);
        // The episode chip's title comes from the controller's titleProvider rather than a string
        // resource.
        if (!((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.isModifiable()) {
            ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips);
        }
        ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.add(OfflineBrowseContinuationHandler.buildChipCommand(this.controller.titleProvider.getTitle(), ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS));

        String tracksTitle = context.getString(R.string.offline_tracks);
        // This local shadows the field; both refer to the builder passed to the constructor.
        GeneratedMessageLite.Builder responseBuilder = this.responseBuilder;
        BuilderAccess.copyOnWrite(builder);
        if (!((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.isModifiable()) {
            ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips);
        }
        ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.add(OfflineBrowseContinuationHandler.buildChipCommand(tracksTitle, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS));
        BuilderAccess.copyOnWrite(builder);
        if (!((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.isModifiable()) {
            ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips);
        }
        ((ChipCloudRendererSpec) BuilderAccess.instance(builder)).chips.add(OfflineBrowseContinuationHandler.buildChipCommand(context.getString(R.string.offline_albums), ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS));

        // selectedChipId must match a chipId added above; here it matches the offline chip.
        BuilderAccess.copyOnWrite(builder);
        ChipCloudRendererSpec chipCloud = (ChipCloudRendererSpec) BuilderAccess.instance(builder);
        chipCloud.bitField0 |= 1;
        chipCloud.selectedChipId = "Offline_chip_preselected";
        // The built cloud goes through the request client, and the element it returns becomes the
        // content of the header.
        ElementData responseFuture = queryClient.requestState((ChipCloudRendererSpec) builder.build());

        GeneratedMessageLite.ExtendableBuilder responseActionBuilder = (GeneratedMessageLite.ExtendableBuilder) DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
        ElementHelper.setElement(responseActionBuilder, responseFuture);
        DetailContainer detailContainer = (DetailContainer) responseActionBuilder.build();

        GeneratedMessageLite.Builder headerBuilder = HeaderRenderer.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(headerBuilder);
        HeaderRenderer header = (HeaderRenderer) BuilderAccess.instance(headerBuilder);
        // getClass() rejects a null container; the case field is set to the same fixed number on
        // every call.
        detailContainer.getClass();
        header.watchActionEndpoint = detailContainer;
        header.watchActionEndpointCase = 153515154;
        HeaderRenderer responseAction = (HeaderRenderer) headerBuilder.build();
        // apply clears the controller's ready flag on every call, before the response header is
        // written.
        this.controller.ready = false;
        BuilderAccess.copyOnWrite(responseBuilder);
        BrowseResponse response = (BrowseResponse) BuilderAccess.instance(responseBuilder);
        responseAction.getClass();
        // The header is stored with presence bit 2, and the builder is returned unbuilt.
        response.header = responseAction;
        response.bitField0 |= 2;
        return responseBuilder;
    }
}
