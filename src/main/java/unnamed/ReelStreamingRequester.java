/*
 * Produces an already-completed future that holds a WatchRequest built around a player response
 * whose streaming data is the default, empty instance. That response is built once in the static
 * initializer and shared by every call, so fetchStreamingData never parses or builds protos
 * itself.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Requests reel streaming data */
public final class ReelStreamingRequester {
    private static final PlayerResponseProto EMPTY_STREAMING_DATA;
    public static final int REQUEST_PRIORITY;
    protected final ModelContext context;

    static {
        REQUEST_PRIORITY = 0;
        // A builder from the default instance is given the default StreamingData, with bit 0x10 of
        // bitField0 set alongside it, before it is built into the shared constant.
        GeneratedMessageLite.Builder streamingDataBuilder = (GeneratedMessageLite.Builder) PlayerResponseProto.DEFAULT_INSTANCE.newBuilderForType();
        StreamingDataOuterClass$StreamingData defaultStreamingData = StreamingDataOuterClass$StreamingData.getDefaultInstance();
        BuilderAccess.copyOnWrite(streamingDataBuilder);
        PlayerResponseProto streamingDataProto = (PlayerResponseProto) BuilderAccess.instance(streamingDataBuilder);
        defaultStreamingData.getClass();
        streamingDataProto.streamingData = defaultStreamingData;
        streamingDataProto.bitField0 |= 0x10;
        EMPTY_STREAMING_DATA = (PlayerResponseProto) streamingDataBuilder.build();
    }

    public ReelStreamingRequester(ModelContext model) {
        this.context = model;
    }

    /** Returns a completed response that holds empty streaming data. */
    public final ListenableFuture fetchStreamingData() {
        PlayerResponseProto streamingData = EMPTY_STREAMING_DATA;
        ShortcutBuilder responseBuilder = new ShortcutBuilder();
        responseBuilder.shortcutId = streamingData;
        responseBuilder.icon = context;
        // The time offset is fixed at 0 here, whereas ReelInlineResponseExtractor passes the
        // caller's start timestamp.
        responseBuilder.setTimeOffset(0L);
        WatchRequest watchRequest = responseBuilder.buildState();
        return FutureUtil.immediate(watchRequest);
    }
}
