/*
 * A Kotlin function-reference object that puts a built reel item watch request into a
 * RequestBuilder. ReelWatchPageResponseHandler hands INSTANCE to StreamingResponseHandler as its
 * request setter. invoke builds the second argument, writes it into the first builder's message
 * and returns that same builder.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class ReelItemWatchRequestSetter
        extends FunctionReferenceImpl implements Function2 {
    public static final ReelItemWatchRequestSetter INSTANCE = new ReelItemWatchRequestSetter();

    public ReelItemWatchRequestSetter() {
        // Arity 2, with RequestBuilder as the owner; the name and the JVM signature identify
        // setReelItemWatchRequest.
        super(2, RequestBuilder.class, "setReelItemWatchRequest",
                "setReelItemWatchRequest(Lcom/google/protos/youtube/api/innertube/InnertubeGetReelItemWatchService$ReelItemWatchRequest$Builder;)Lcom/google/protos/youtube/api/innertube/InnertubeStreamingWatchService$GetWatchRequest$Builder;",
                0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RequestBuilder builder = (RequestBuilder) p1;
        GeneratedMessageLite.Builder reelRequestBuilder = (GeneratedMessageLite.Builder) p2;
        builder.getClass();
        reelRequestBuilder.getClass();
        // copyOnWrite must precede the write to BuilderAccess.instance(builder), so that a message shared with
        // earlier builds is not mutated.
        BuilderAccess.copyOnWrite(builder);

        InnerTubeContextRequestEnvelope request = (InnerTubeContextRequestEnvelope) BuilderAccess.instance(builder);
        DeviceRequest reelRequest = (DeviceRequest) reelRequestBuilder.build();
        reelRequest.getClass();
        request.d = reelRequest;
        request.c = 4;

        // The outer builder is returned, not a new one, so callers can keep editing it.
        return builder;
    }
}
