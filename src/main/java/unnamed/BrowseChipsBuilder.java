package unnamed;

import android.content.Context;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

/**
 * Builds the offline chip cloud in this order: cancel, offline, sideloaded, playlists, episode
 * containers, tracks, albums. It requests state for that cloud, stores the result in the header
 * and returns the given response builder.
 */
public final class BrowseChipsBuilder implements Function {
    public final OfflineBrowseContinuationHandler controller;
    public final GeneratedMessageLite.Builder responseBuilder;

    public BrowseChipsBuilder(OfflineBrowseContinuationHandler controller, GeneratedMessageLite.Builder responseBuilder) {
        this.controller = controller;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final Object apply(Object o) {
        MediaHubRequestClient queryClient = (MediaHubRequestClient) o;
        GeneratedMessageLite.Builder builder = ChipCloudRenderer.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite chipDefaultInstance = ChipRenderer.DEFAULT_INSTANCE;

        GeneratedMessageLite.Builder cancelChip = chipDefaultInstance.createBuilder();
        // Every field write is preceded by copyOnWrite and a fresh read of instance, because
        // copyOnWrite may swap in a new message. Writing through an older reference could miss the
        // built message.
        cancelChip.copyOnWrite();
        ChipRenderer chip = (ChipRenderer) cancelChip.instance;
        // Each bitField0 bit marks its field as present and is set alongside that field.
        chip.bitField0 |= 0x80;
        chip.chipId = "cancel";
        cancelChip.copyOnWrite();
        chip = (ChipRenderer) cancelChip.instance;
        chip.bitField0 |= 0x200;
        chip.ref = "cancel";
        cancelChip.copyOnWrite();
        chip = (ChipRenderer) cancelChip.instance;
        chip.type = 6;
        chip.bitField0 |= 8;
        CommandOuterClass$Command cancelDeselectCommand = CommandBuilder.createDeselectCommand();
        cancelChip.copyOnWrite();
        chip = (ChipRenderer) cancelChip.instance;
        // getClass() throws NullPointerException on a null command before it is stored.
        cancelDeselectCommand.getClass();
        chip.referringEndpoint = cancelDeselectCommand;
        chip.bitField0 |= 4;
        builder.cJ((ChipRenderer) cancelChip.build());

        GeneratedMessageLite.Builder offlineChip = chipDefaultInstance.createBuilder();
        Context context = this.controller.context;
        String offlineTitle = context.getString(R.string.offline_library);
        offlineChip.copyOnWrite();
        chip = (ChipRenderer) offlineChip.instance;
        offlineTitle.getClass();
        chip.bitField0 |= 1;
        chip.text = offlineTitle;
        offlineChip.copyOnWrite();
        chip = (ChipRenderer) offlineChip.instance;
        chip.bitField0 |= 0x80;
        // Must equal selectedChipId at 308 so that this chip starts selected; change both
        // together.
        chip.chipId = "Offline_chip_preselected";
        offlineChip.copyOnWrite();
        chip = (ChipRenderer) offlineChip.instance;
        chip.bitField0 |= 0x200;
        chip.ref = "root";
        ContentReloadContinuationToken defaultToken = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT;
        // The offline chip's endpoint and the sideloaded chip's referring endpoint both use the
        // default token's name.
        CommandOuterClass$Command offlineEndpoint = CommandBuilder.createPlaylistCommand(defaultToken.name());
        offlineChip.copyOnWrite();
        chip = (ChipRenderer) offlineChip.instance;
        offlineEndpoint.getClass();
        chip.endpoint = offlineEndpoint;
        chip.bitField0 |= 2;
        CommandOuterClass$Command offlineDeselectCommand = CommandBuilder.createDeselectCommand();
        offlineChip.copyOnWrite();
        chip = (ChipRenderer) offlineChip.instance;
        offlineDeselectCommand.getClass();
        chip.referringEndpoint = offlineDeselectCommand;
        chip.bitField0 |= 4;
        builder.cJ((ChipRenderer) offlineChip.build());

        GeneratedMessageLite.Builder sideloadedChip = chipDefaultInstance.createBuilder();
        String sideloadedTitle = context.getString(R.string.side_loaded_tracks);
        sideloadedChip.copyOnWrite();
        chip = (ChipRenderer) sideloadedChip.instance;
        sideloadedTitle.getClass();
        chip.bitField0 |= 1;
        chip.text = sideloadedTitle;
        sideloadedChip.copyOnWrite();
        chip = (ChipRenderer) sideloadedChip.instance;
        chip.bitField0 |= 0x80;
        chip.chipId = "Sideloaded_chip_key";
        sideloadedChip.copyOnWrite();
        chip = (ChipRenderer) sideloadedChip.instance;
        chip.bitField0 |= 0x200;
        chip.ref = "root";
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandOuterClass$Command.DEFAULT_INSTANCE.createBuilder();
        // Unlike the other chips, the sideloaded chip navigates through a browse endpoint.
        commandBuilder.e(BrowseEndpointExtension.browseEndpoint, Settings.createBrowseEndpoint("FEmusic_library_sideloaded_tracks"));
        CommandOuterClass$Command sideloadedEndpoint = (CommandOuterClass$Command) commandBuilder.build();
        sideloadedChip.copyOnWrite();
        chip = (ChipRenderer) sideloadedChip.instance;
        sideloadedEndpoint.getClass();
        chip.endpoint = sideloadedEndpoint;
        chip.bitField0 |= 2;
        CommandOuterClass$Command sideloadedReferringEndpoint = CommandBuilder.createPlaylistCommand(defaultToken.name());
        sideloadedChip.copyOnWrite();
        chip = (ChipRenderer) sideloadedChip.instance;
        sideloadedReferringEndpoint.getClass();
        chip.referringEndpoint = sideloadedReferringEndpoint;
        chip.bitField0 |= 4;
        builder.cJ((ChipRenderer) sideloadedChip.build());

        builder.cJ(OfflineBrowseContinuationHandler.buildChipCommand(context.getString(R.string.library_playlists), ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS));
        builder.cJ(OfflineBrowseContinuationHandler.buildChipCommand(this.controller.titleProvider.getTitle(), ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS));

        String tracksTitle = context.getString(R.string.offline_tracks);
        GeneratedMessageLite.Builder responseBuilder = this.responseBuilder;
        builder.cJ(OfflineBrowseContinuationHandler.buildChipCommand(tracksTitle, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS));
        builder.cJ(OfflineBrowseContinuationHandler.buildChipCommand(context.getString(R.string.offline_albums), ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS));

        builder.copyOnWrite();
        ChipCloudRenderer chipCloud = (ChipCloudRenderer) builder.instance;
        chipCloud.bitField0 |= 1;
        chipCloud.selectedChipId = "Offline_chip_preselected";
        ElementData responseFuture = queryClient.requestState((ChipCloudRenderer) builder.build());

        GeneratedMessageLite.ExtendableBuilder responseActionBuilder = (GeneratedMessageLite.ExtendableBuilder) DetailContainer.DEFAULT_INSTANCE.createBuilder();
        ElementHelper.setElement(responseActionBuilder, responseFuture);
        DetailContainer detailContainer = (DetailContainer) responseActionBuilder.build();

        GeneratedMessageLite.Builder headerBuilder = HeaderRenderer.DEFAULT_INSTANCE.createBuilder();
        headerBuilder.copyOnWrite();
        HeaderRenderer header = (HeaderRenderer) headerBuilder.instance;
        detailContainer.getClass();
        header.watchActionEndpoint = detailContainer;
        // The case number tells which oneof member holds the endpoint, so it must match the field
        // assigned above.
        header.watchActionEndpointCase = 153515154;
        HeaderRenderer responseAction = (HeaderRenderer) headerBuilder.build();
        // The controller's ready flag is cleared each time the response is built.
        this.controller.ready = false;
        responseBuilder.copyOnWrite();
        BrowseResponse response = (BrowseResponse) responseBuilder.instance;
        responseAction.getClass();
        response.header = responseAction;
        response.bitField0 |= 2;
        // Returns the builder it was given, not a built message.
        return responseBuilder;
    }
}
