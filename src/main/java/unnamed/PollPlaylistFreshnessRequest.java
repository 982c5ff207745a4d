/*
 * Builds the request for the "playlist/poll_playlist_freshness" path: createBuilder fills a
 * request message with only the fields that were supplied, marking each one's bit, and validate
 * warns through the service's logger when neither a playlist id nor a continuation is set.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Strings;

public final class PollPlaylistFreshnessRequest extends ClonableProtoRequest {
    public PollPlaylistFreshnessRequest(DownloadCoordinator downloadCoordinator, Identity identity, String playlistId, int sortOrder, Optional optional, String continuation) {
        super(downloadCoordinator, identity, "playlist/poll_playlist_freshness", createBuilder(playlistId, sortOrder, optional, continuation), false);
    }

    private static GeneratedMessageLite.Builder createBuilder(String playlistId, int sortOrder, Optional optional, String continuation) {
        GeneratedMessageLite.Builder builder = PollPlaylistFreshnessRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        // A null or empty playlist id leaves the field and its 0x2 bit unset.
        if (!Strings.isNullOrEmpty(playlistId)) {
            BuilderAccess.copyOnWrite(builder);
            PollPlaylistFreshnessRequestMessage instance = (PollPlaylistFreshnessRequestMessage) BuilderAccess.instance(builder);
            playlistId.getClass();
            instance.bitField0 |= 2;
            instance.playlistId = playlistId;
        }
        // Zero means no sort order; any other value is stored one lower, so sortOrder 3 is written
        // as 2 with bit 0x4 set.
        if (sortOrder != 0) {
            BuilderAccess.copyOnWrite(builder);
            PollPlaylistFreshnessRequestMessage instance = (PollPlaylistFreshnessRequestMessage) BuilderAccess.instance(builder);
            instance.sortOrder = sortOrder - 1;
            instance.bitField0 |= 4;
        }
        builder.getClass();
        // The params write below takes the builder to modify from this wrapper's payload.
        SwitchConsumer11 switchConsumer = new SwitchConsumer11(builder, 20);
        // A present value must be a ByteString, or the cast throws ClassCastException; an empty
        // Optional leaves params and bit 0x8 unset.
        if (true == optional.isPresent()) {
            Object value = optional.get();
            GeneratedMessageLite.Builder a = (GeneratedMessageLite.Builder) switchConsumer.payload;
            BuilderAccess.copyOnWrite(a);
            PollPlaylistFreshnessRequestMessage instance = (PollPlaylistFreshnessRequestMessage) BuilderAccess.instance(a);
            instance.bitField0 |= 8;
            instance.params = (ByteString) value;
        }
        // A null or empty continuation is skipped; otherwise it is stored with bit 0x10.
        if (!Strings.isNullOrEmpty(continuation)) {
            BuilderAccess.copyOnWrite(builder);
            PollPlaylistFreshnessRequestMessage instance = (PollPlaylistFreshnessRequestMessage) BuilderAccess.instance(builder);
            continuation.getClass();
            instance.bitField0 |= 0x10;
            instance.continuation = continuation;
        }
        return builder;
    }

    @Override
    protected final void validate() {
        // An empty playlist id and an empty continuation together only log a warning; validate
        // does not throw or alter the request.
        if (((PollPlaylistFreshnessRequestMessage) BuilderAccess.instance(((GeneratedMessageLite.Builder) buildRequest()))).playlistId.isEmpty() && ((PollPlaylistFreshnessRequestMessage) BuilderAccess.instance(((GeneratedMessageLite.Builder) buildRequest()))).continuation.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) PollPlaylistFreshnessService.LOGGER.atWarning().with(LogTags.TAG, "PollPlaylistFreshness"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/innertube/services/pollplaylistfreshness/PollPlaylistFreshnessService$PollPlaylistFreshnessServiceRequest",
                    "validateRequest", 157, "PollPlaylistFreshnessService.java"))
                    .log("PollPlaylistFreshnessService request must have a non-empty playlist id or a continuation.");
        }
    }
}
