/*
 * Builds a ChipRequest of six chips and stores the resulting section in a browse response. The
 * chips are added in this order: a cancel chip, a Downloads chip, a Sideloaded chip, then three
 * chips the owner makes from string ids and the playlist, album and artist reload tokens. The
 * request goes to the MediaHubRequestClient passed to apply, and the returned ChipSection is
 * wrapped in a DetailContainer and then an EndpointWrapper. That wrapper is written into the
 * builder given at construction. apply clears the owner's ready flag and returns that same
 * builder, so each call overwrites the previous wrapper.
 */
package unnamed;
import com.google.common.base.Function;

import android.content.Context;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class OfflineChipsFunction implements Function {
    public final SideloadedBrowsePageHandler owner;
    /**
     * Shared with the caller and mutated in place by apply.
     */
    public final GeneratedMessageLite.Builder responseBuilder;

    public OfflineChipsFunction(SideloadedBrowsePageHandler owner, GeneratedMessageLite.Builder responseBuilder) {
        this.owner = owner;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        MediaHubRequestClient mediaHubRequestClient = (MediaHubRequestClient) obj;
        GeneratedMessageLite.Builder chipRequestBuilder = ChipRequest.defaultInstance.newBuilderForType();
        ProtoMessage chipDefault = ChipItem.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder cancelChipBuilder = chipDefault.newBuilderForType();
        // Each chip field write is preceded by copyOnWrite and a fresh instance fetch so it lands
        // on the builder's own message. The OR before each write sets that field's presence bit:
        // title 1, secondary command 2, primary command 4, type 8, key 128 and parent key 512.
        BuilderAccess.copyOnWrite(cancelChipBuilder);
        ChipItem cancelChip = (ChipItem) BuilderAccess.instance(cancelChipBuilder);
        cancelChip.bits |= 128;
        cancelChip.key = "cancel";
        BuilderAccess.copyOnWrite(cancelChipBuilder);
        cancelChip = (ChipItem) BuilderAccess.instance(cancelChipBuilder);
        cancelChip.bits |= 512;
        // The cancel chip names itself as parent, whereas the Downloads and Sideloaded chips use
        // "root".
        cancelChip.parentKey = "cancel";
        BuilderAccess.copyOnWrite(cancelChipBuilder);
        cancelChip = (ChipItem) BuilderAccess.instance(cancelChipBuilder);
        cancelChip.type = 6;
        cancelChip.bits |= 8;
        CommandProto cancelCommand = MusicVideoUtils.createLibraryLandingCommand();
        BuilderAccess.copyOnWrite(cancelChipBuilder);
        cancelChip = (ChipItem) BuilderAccess.instance(cancelChipBuilder);
        // Each getClass() call rejects a null value with NullPointerException before it is stored.
        cancelCommand.getClass();
        cancelChip.primaryCommand = cancelCommand;
        cancelChip.bits |= 4;
        chipRequestBuilder.addChip((ChipItem) cancelChipBuilder.build());
        GeneratedMessageLite.Builder downloadsChipBuilder = chipDefault.newBuilderForType();
        Context context = this.owner.context;
        // Titles are read from the owner's context through string resource ids.
        String downloadsTitle = context.getString(2132018307);
        BuilderAccess.copyOnWrite(downloadsChipBuilder);
        ChipItem downloadsChip = (ChipItem) BuilderAccess.instance(downloadsChipBuilder);
        downloadsTitle.getClass();
        downloadsChip.bits |= 1;
        downloadsChip.title = downloadsTitle;
        BuilderAccess.copyOnWrite(downloadsChipBuilder);
        downloadsChip = (ChipItem) BuilderAccess.instance(downloadsChipBuilder);
        downloadsChip.bits |= 128;
        downloadsChip.key = "Downloads_chip_key";
        BuilderAccess.copyOnWrite(downloadsChipBuilder);
        downloadsChip = (ChipItem) BuilderAccess.instance(downloadsChipBuilder);
        downloadsChip.bits |= 512;
        downloadsChip.parentKey = "root";
        ExtendableBuilder offlineCommandBuilder = (ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        // The Downloads chip's secondary command is a browse command built from the offline browse
        // id, and its primary command is the tracks playlist command below.
        offlineCommandBuilder.setExtension(CommandExtensions.EXTENSION, BrowseEndpoints.create("FEmusic_offline"));
        CommandProto offlineCommand = (CommandProto) offlineCommandBuilder.build();
        BuilderAccess.copyOnWrite(downloadsChipBuilder);
        downloadsChip = (ChipItem) BuilderAccess.instance(downloadsChipBuilder);
        offlineCommand.getClass();
        downloadsChip.secondaryCommand = offlineCommand;
        downloadsChip.bits |= 2;
        ReloadContinuationToken tracksToken = ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS;
        // The Downloads and Sideloaded chips both use a playlist command named after the tracks
        // reload token, but in swapped roles: primary here, secondary on the Sideloaded chip,
        // whose primary is the library landing command.
        CommandProto downloadsTracksCommand = MusicVideoUtils.createPlaylistCommand(tracksToken.name());
        BuilderAccess.copyOnWrite(downloadsChipBuilder);
        downloadsChip = (ChipItem) BuilderAccess.instance(downloadsChipBuilder);
        downloadsTracksCommand.getClass();
        downloadsChip.primaryCommand = downloadsTracksCommand;
        downloadsChip.bits |= 4;
        chipRequestBuilder.addChip((ChipItem) downloadsChipBuilder.build());
        GeneratedMessageLite.Builder sideloadedChipBuilder = chipDefault.newBuilderForType();
        String sideloadedTitle = context.getString(2132018306);
        BuilderAccess.copyOnWrite(sideloadedChipBuilder);
        ChipItem sideloadedChip = (ChipItem) BuilderAccess.instance(sideloadedChipBuilder);
        sideloadedTitle.getClass();
        sideloadedChip.bits |= 1;
        sideloadedChip.title = sideloadedTitle;
        BuilderAccess.copyOnWrite(sideloadedChipBuilder);
        sideloadedChip = (ChipItem) BuilderAccess.instance(sideloadedChipBuilder);
        sideloadedChip.bits |= 128;
        // This key equals the label set on the request below.
        sideloadedChip.key = "Sideloaded_chip_preselected";
        BuilderAccess.copyOnWrite(sideloadedChipBuilder);
        sideloadedChip = (ChipItem) BuilderAccess.instance(sideloadedChipBuilder);
        sideloadedChip.bits |= 512;
        sideloadedChip.parentKey = "root";
        CommandProto sideloadedTracksCommand = MusicVideoUtils.createPlaylistCommand(tracksToken.name());
        BuilderAccess.copyOnWrite(sideloadedChipBuilder);
        sideloadedChip = (ChipItem) BuilderAccess.instance(sideloadedChipBuilder);
        sideloadedTracksCommand.getClass();
        sideloadedChip.secondaryCommand = sideloadedTracksCommand;
        sideloadedChip.bits |= 2;
        CommandProto landingCommand = MusicVideoUtils.createLibraryLandingCommand();
        BuilderAccess.copyOnWrite(sideloadedChipBuilder);
        sideloadedChip = (ChipItem) BuilderAccess.instance(sideloadedChipBuilder);
        landingCommand.getClass();
        sideloadedChip.primaryCommand = landingCommand;
        sideloadedChip.bits |= 4;
        chipRequestBuilder.addChip((ChipItem) sideloadedChipBuilder.build());
        // The remaining three chips come from owner.createChip with a string id and a reload
        // token, appended after the three built here.
        chipRequestBuilder.addChip(this.owner.createChip(2132018317, ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS));
        chipRequestBuilder.addChip(this.owner.createChip(2132018293, ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ALBUMS));
        chipRequestBuilder.addChip(this.owner.createChip(2132018296, ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ARTISTS));
        BuilderAccess.copyOnWrite(chipRequestBuilder);
        ChipRequest chipRequest = (ChipRequest) BuilderAccess.instance(chipRequestBuilder);
        chipRequest.flags |= 1;
        chipRequest.label = "Sideloaded_chip_preselected";
        // The client turns the finished request into the ChipSection that becomes the container's
        // section.
        ChipSection requestState = mediaHubRequestClient.requestState((ChipRequest) chipRequestBuilder.build());
        ExtendableBuilder detailBuilder = (ExtendableBuilder) DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
        ChipSections.setSection(detailBuilder, requestState);
        DetailContainer detailContainer = (DetailContainer) detailBuilder.build();
        GeneratedMessageLite.Builder wrapperBuilder = EndpointWrapper.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(wrapperBuilder);
        EndpointWrapper wrapper = (EndpointWrapper) BuilderAccess.instance(wrapperBuilder);
        detailContainer.getClass();
        wrapper.detail = detailContainer;
        wrapper.detailCase = 153515154;
        EndpointWrapper endpointWrapper = (EndpointWrapper) wrapperBuilder.build();
        // Cleared on every call, before the response is updated.
        this.owner.ready = false;
        BuilderAccess.copyOnWrite(this.responseBuilder);
        BrowseResponse response = (BrowseResponse) BuilderAccess.instance(this.responseBuilder);
        BrowseResponse defaultResponse = BrowseResponse.DEFAULT_INSTANCE;
        endpointWrapper.getClass();
        // Overwrites any wrapper stored by an earlier call and sets its presence bit 2; the same
        // builder object is returned, not a copy.
        response.endpointWrapper = endpointWrapper;
        response.bits |= 2;
        return this.responseBuilder;
    }
}
