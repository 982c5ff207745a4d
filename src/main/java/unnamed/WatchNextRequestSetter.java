/*
 * A two-argument Kotlin function reference to setWatchNextRequest on RequestBuilder, exposed as a
 * shared singleton. invoke builds the given protobuf builder, stores the result in the request
 * envelope with case value 3, and returns the same request builder it was given.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class WatchNextRequestSetter extends FunctionReferenceImpl implements Function2 {
    public static final WatchNextRequestSetter INSTANCE = new WatchNextRequestSetter();

    public WatchNextRequestSetter() {
        super(2, RequestBuilder.class, "setWatchNextRequest", "setWatchNextRequest(Lcom/google/protos/youtube/api/innertube/InnertubeWatchNextService$WatchNextRequest$Builder;)Lcom/google/protos/youtube/api/innertube/InnertubeStreamingWatchService$GetWatchRequest$Builder;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestBuilder requestBuilder = (RequestBuilder) obj;
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) obj2;
        requestBuilder.getClass();
        builder.getClass();

        // copyOnWrite runs before the instance is fetched, so the write lands on the builder's own
        // copy of the message.
        BuilderAccess.copyOnWrite(requestBuilder);
        InnerTubeContextRequestEnvelope envelope = (InnerTubeContextRequestEnvelope) BuilderAccess.instance(requestBuilder);
        SequenceAction sequenceAction = (SequenceAction) builder.build();

        RequestEnvelope defaultInstance = RequestEnvelope.DEFAULT_INSTANCE;
        sequenceAction.getClass();

        envelope.d = sequenceAction;
        envelope.c = 3;

        return requestBuilder;
    }
}
