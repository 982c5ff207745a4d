package unnamed;

import android.content.Context;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

/**
 * Builds the chip bar for the sideloaded library and stores it in the shared response builder.
 * Each call also clears the owner's ready flag.
 */
public final class OfflineChipsFunction implements ResultMapper {
    public final SideloadedBrowsePageHandler owner;
    public final GeneratedMessageLite.Builder responseBuilder;

    public OfflineChipsFunction(SideloadedBrowsePageHandler owner, GeneratedMessageLite.Builder responseBuilder) {
        this.owner = owner;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        MediaHubRequestClient mediaHubRequestClient = (MediaHubRequestClient) obj;
        GeneratedMessageLite.Builder chipRequestBuilder = ChipRequest.defaultInstance.createBuilder();
        ProtoMessage chipDefault = ChipItem.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder cancelChipBuilder = chipDefault.createBuilder();
        // Each direct write to builder.instance is preceded by copyOnWrite, and the instance is
        // read again afterwards, because the call may replace it. Writing to an instance read
        // earlier could change a message that was already built.
        cancelChipBuilder.copyOnWrite();
        ChipItem cancelChip = (ChipItem) cancelChipBuilder.instance;
        // Each field write also sets its presence bit in bits. The two have to change together, or
        // the field is treated as unset.
        cancelChip.bits |= 128;
        cancelChip.key = "cancel";
        cancelChipBuilder.copyOnWrite();
        cancelChip = (ChipItem) cancelChipBuilder.instance;
        cancelChip.bits |= 512;
        // The cancel chip is its own parent, while the Downloads and Sideloaded chips hang under
        // "root".
        cancelChip.parentKey = "cancel";
        cancelChipBuilder.copyOnWrite();
        cancelChip = (ChipItem) cancelChipBuilder.instance;
        cancelChip.type = 6;
        cancelChip.bits |= 8;
        CommandOuterClass$Command cancelCommand = MusicVideoUtils.createLibraryLandingCommand();
        cancelChipBuilder.copyOnWrite();
        cancelChip = (ChipItem) cancelChipBuilder.instance;
        // getClass() serves as a null check: a null command throws here, before the field is
        // assigned.
        cancelCommand.getClass();
        cancelChip.primaryCommand = cancelCommand;
        cancelChip.bits |= 4;
        // Chips appear in the order they are added: cancel, Downloads, Sideloaded, then playlists,
        // albums and artists.
        chipRequestBuilder.addChip((ChipItem) cancelChipBuilder.build());
        GeneratedMessageLite.Builder downloadsChipBuilder = chipDefault.createBuilder();
        Context context = this.owner.context;
        String downloadsTitle = context.getString(2132018307);
        downloadsChipBuilder.copyOnWrite();
        ChipItem downloadsChip = (ChipItem) downloadsChipBuilder.instance;
        downloadsTitle.getClass();
        downloadsChip.bits |= 1;
        downloadsChip.title = downloadsTitle;
        downloadsChipBuilder.copyOnWrite();
        downloadsChip = (ChipItem) downloadsChipBuilder.instance;
        downloadsChip.bits |= 128;
        downloadsChip.key = "Downloads_chip_key";
        downloadsChipBuilder.copyOnWrite();
        downloadsChip = (ChipItem) downloadsChipBuilder.instance;
        downloadsChip.bits |= 512;
        downloadsChip.parentKey = "root";
        ExtendableBuilder offlineCommandBuilder = (ExtendableBuilder) CommandOuterClass$Command.a.createBuilder();
        offlineCommandBuilder.setExtension(CommandExtensions.EXTENSION, BrowseEndpoints.create("FEmusic_offline"));
        CommandOuterClass$Command offlineCommand = (CommandOuterClass$Command) offlineCommandBuilder.build();
        downloadsChipBuilder.copyOnWrite();
        downloadsChip = (ChipItem) downloadsChipBuilder.instance;
        offlineCommand.getClass();
        downloadsChip.secondaryCommand = offlineCommand;
        downloadsChip.bits |= 2;
        ReloadContinuationToken tracksToken = ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS;
        CommandOuterClass$Command downloadsTracksCommand = MusicVideoUtils.createPlaylistCommand(tracksToken.name());
        downloadsChipBuilder.copyOnWrite();
        downloadsChip = (ChipItem) downloadsChipBuilder.instance;
        downloadsTracksCommand.getClass();
        downloadsChip.primaryCommand = downloadsTracksCommand;
        downloadsChip.bits |= 4;
        chipRequestBuilder.addChip((ChipItem) downloadsChipBuilder.build());
        GeneratedMessageLite.Builder sideloadedChipBuilder = chipDefault.createBuilder();
        String sideloadedTitle = context.getString(2132018306);
        sideloadedChipBuilder.copyOnWrite();
        ChipItem sideloadedChip = (ChipItem) sideloadedChipBuilder.instance;
        sideloadedTitle.getClass();
        sideloadedChip.bits |= 1;
        sideloadedChip.title = sideloadedTitle;
        sideloadedChipBuilder.copyOnWrite();
        sideloadedChip = (ChipItem) sideloadedChipBuilder.instance;
        sideloadedChip.bits |= 128;
        sideloadedChip.key = "Sideloaded_chip_preselected";
        sideloadedChipBuilder.copyOnWrite();
        sideloadedChip = (ChipItem) sideloadedChipBuilder.instance;
        sideloadedChip.bits |= 512;
        sideloadedChip.parentKey = "root";
        // This chip uses the tracks command as its secondary and the landing command as its
        // primary. The Downloads chip has its roles arranged the other way.
        CommandOuterClass$Command sideloadedTracksCommand = MusicVideoUtils.createPlaylistCommand(tracksToken.name());
        sideloadedChipBuilder.copyOnWrite();
        sideloadedChip = (ChipItem) sideloadedChipBuilder.instance;
        sideloadedTracksCommand.getClass();
        sideloadedChip.secondaryCommand = sideloadedTracksCommand;
        sideloadedChip.bits |= 2;
        CommandOuterClass$Command landingCommand = MusicVideoUtils.createLibraryLandingCommand();
        sideloadedChipBuilder.copyOnWrite();
        sideloadedChip = (ChipItem) sideloadedChipBuilder.instance;
        landingCommand.getClass();
        sideloadedChip.primaryCommand = landingCommand;
        sideloadedChip.bits |= 4;
        chipRequestBuilder.addChip((ChipItem) sideloadedChipBuilder.build());
        chipRequestBuilder.addChip(this.owner.createChip(2132018317, ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS));
        chipRequestBuilder.addChip(this.owner.createChip(2132018293, ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ALBUMS));
        chipRequestBuilder.addChip(this.owner.createChip(2132018296, ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ARTISTS));
        chipRequestBuilder.copyOnWrite();
        ChipRequest chipRequest = (ChipRequest) chipRequestBuilder.instance;
        chipRequest.flags |= 1;
        // The label equals the Sideloaded chip's key, so both strings have to stay in step.
        chipRequest.label = "Sideloaded_chip_preselected";
        ChipSection requestState = mediaHubRequestClient.requestState((ChipRequest) chipRequestBuilder.build());
        ExtendableBuilder detailBuilder = (ExtendableBuilder) DetailContainer.DEFAULT_INSTANCE.createBuilder();
        ChipSections.setSection(detailBuilder, requestState);
        DetailContainer detailContainer = (DetailContainer) detailBuilder.build();
        GeneratedMessageLite.Builder wrapperBuilder = EndpointWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.copyOnWrite();
        EndpointWrapper wrapper = (EndpointWrapper) wrapperBuilder.instance;
        detailContainer.getClass();
        wrapper.detail = detailContainer;
        wrapper.detailCase = 153515154;
        EndpointWrapper endpointWrapper = (EndpointWrapper) wrapperBuilder.build();
        this.owner.ready = false;
        this.responseBuilder.copyOnWrite();
        BrowseResponse response = (BrowseResponse) this.responseBuilder.instance;
        BrowseResponse defaultResponse = BrowseResponse.DEFAULT_INSTANCE;
        endpointWrapper.getClass();
        response.endpointWrapper = endpointWrapper;
        response.bits |= 2;
        // Returns the builder that was passed in, now holding the wrapper, rather than a built
        // response.
        return this.responseBuilder;
    }
}
