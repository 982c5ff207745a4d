/*
 * Attaches a freshly built InnerTube context to one of twenty request message types, chosen by an
 * integer fixed at construction. combine takes a protobuf-lite builder for the request and a
 * builder for the context. It builds the context and writes it into the request's context field,
 * then sets that field's presence bit 1. Every case runs the same steps in the same order:
 * copy-on-write the request builder, fetch its message, build the context, null-check it, assign
 * it, set the bit. The request builder is changed in place and returned, so callers keep working
 * on the same object.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds no state besides caseIndex, so one instance can serve any number of combine calls as long
 * as every builder passed matches its index.
 */
public final class ContextApplier implements Combiner {
    /**
     * Picks the target message type. Indices 0 to 19 each have their own case, and any other
     * value, negative or larger, falls to the BaseContextRequest case.
     */
    private final int caseIndex;

    // Builds the InnerTube context from source and stores it in the request builder picked by caseIndex.
    @Override
    public final Object combine(Object builder, Object source) {
        // The index must match the builder's message type. Each case casts BuilderAccess.instance(base), so a
        // mismatch throws ClassCastException before anything is written.
        switch (this.caseIndex) {
            // Index 0 targets InnertubeRequestBodyMessage, the same body type PlaylistEditRequest
            // builds; its presence bits live in the field named b rather than bitField0.
            case 0: {
                // Both arguments arrive as plain Objects and are treated as raw builders; the
                // concrete request type appears only when BuilderAccess.instance is cast below.
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                // Copy-on-write runs before the instance is fetched and changed, so a message
                // already built from this builder is not altered by the writes that follow.
                BuilderAccess.copyOnWrite(base);
                InnertubeRequestBodyMessage instance = (InnertubeRequestBodyMessage) BuilderAccess.instance(base);
                // build() turns the source builder into a context message; the request holds that
                // message, not the source builder itself.
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                InnertubeRequestBodyMessage defaultInstance = InnertubeRequestBodyMessage.DEFAULT_INSTANCE;
                // getClass() acts as a null check: a null context throws NullPointerException
                // here, before the field or its bit is touched.
                context.getClass();
                instance.context = context;
                // OR-ing in 1 marks context as present and leaves every other bit in b as it was;
                // for example, b holding 2 becomes 3.
                instance.b |= 1;
                break;
            }
            // Index 5 targets ListPageMessage, whose presence bits are in bitField0.
            case 5: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ListPageMessage instance = (ListPageMessage) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ListPageMessage defaultInstance = ListPageMessage.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 6 targets EmptyContextRequest, with presence bits in bitField0.
            case 6: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                EmptyContextRequest instance = (EmptyContextRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                EmptyContextRequest defaultInstance = EmptyContextRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 7 targets ContextBearingRequest, with presence bits in bitField0.
            case 7: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ContextBearingRequest instance = (ContextBearingRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ContextBearingRequest defaultInstance = ContextBearingRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 8 targets ContextualRequest, whose presence field is named b, so the final OR
            // writes to b.
            case 8: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ContextualRequest instance = (ContextualRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ContextualRequest defaultInstance = ContextualRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.b |= 1;
                break;
            }
            // Index 13 targets ClientContextMessage, which also keeps its presence bits in b.
            case 13: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ClientContextMessage instance = (ClientContextMessage) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ClientContextMessage defaultInstance = ClientContextMessage.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.b |= 1;
                break;
            }
            // Index 17 targets ClientContextRequest, with presence bits in b.
            case 17: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ClientContextRequest instance = (ClientContextRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ClientContextRequest defaultInstance = ClientContextRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.b |= 1;
                break;
            }
            // Index 19 is the highest listed index and targets ClientIdRequest, with presence bits
            // in bitField0; 20 and above go to the default case.
            case 19: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ClientIdRequest instance = (ClientIdRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ClientIdRequest defaultInstance = ClientIdRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 1 targets SuggestedVideosRequestMessage. SuggestedPlaylistVideosRpc constructs
            // new ContextApplier(1), so the context lands beside the playlist id that
            // SuggestedPlaylistVideosRequest stores under bit 2, giving bitField0 the value 3 when
            // both are set.
            case 1: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                SuggestedVideosRequestMessage instance = (SuggestedVideosRequestMessage) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                SuggestedVideosRequestMessage defaultInstance = SuggestedVideosRequestMessage.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 2 targets ContextOnlyRequest, with presence bits in bitField0.
            case 2: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ContextOnlyRequest instance = (ContextOnlyRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ContextOnlyRequest defaultInstance = ContextOnlyRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 3 targets PlaylistMetadata, with presence bits in bitField0.
            case 3: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                PlaylistMetadata instance = (PlaylistMetadata) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                PlaylistMetadata defaultInstance = PlaylistMetadata.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 4 targets ContextHolderRequest, with presence bits in bitField0.
            case 4: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ContextHolderRequest instance = (ContextHolderRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ContextHolderRequest defaultInstance = ContextHolderRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 9 targets PlaylistContextRequest, with presence bits in bitField0.
            case 9: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                PlaylistContextRequest instance = (PlaylistContextRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                PlaylistContextRequest defaultInstance = PlaylistContextRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 10 targets SuggestionContextRequest, with presence bits in bitField0.
            case 10: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                SuggestionContextRequest instance = (SuggestionContextRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                SuggestionContextRequest defaultInstance = SuggestionContextRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 11 targets ConverterMessage, with presence bits in bitField0; the context step
            // is the same as in every other case.
            case 11: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ConverterMessage instance = (ConverterMessage) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                Converter converter = ConverterMessage.CONVERTER;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 12 targets ContextWrapperRequest, with presence bits in bitField0.
            case 12: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ContextWrapperRequest instance = (ContextWrapperRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ContextWrapperRequest defaultInstance = ContextWrapperRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 14 targets ContextCarrierRequest, with presence bits in bitField0.
            case 14: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ContextCarrierRequest instance = (ContextCarrierRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ContextCarrierRequest defaultInstance = ContextCarrierRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 15 targets PlaylistHeaderRequest, whose presence field is named b.
            case 15: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                PlaylistHeaderRequest instance = (PlaylistHeaderRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                PlaylistHeaderRequest defaultInstance = PlaylistHeaderRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.b |= 1;
                break;
            }
            // Index 16 targets ContextScopedRequest, with presence bits in bitField0.
            case 16: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                ContextScopedRequest instance = (ContextScopedRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                ContextScopedRequest defaultInstance = ContextScopedRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
            // Index 18 targets TextRequest, whose presence field is named b.
            case 18: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                TextRequest instance = (TextRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                TextRequest defaultInstance = TextRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.b |= 1;
                break;
            }
            // Any index outside 0 to 19, for example 20 or -1, lands here and treats the builder
            // as a BaseContextRequest builder; a builder of another type then fails the cast.
            default: {
                GeneratedMessageLite.Builder base = (GeneratedMessageLite.Builder) builder;
                GeneratedMessageLite.Builder source1 = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(base);
                BaseContextRequest instance = (BaseContextRequest) BuilderAccess.instance(base);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) source1.build();
                BaseContextRequest defaultInstance = BaseContextRequest.DEFAULT_INSTANCE;
                context.getClass();
                instance.context = context;
                instance.bitField0 |= 1;
                break;
            }
        }
        // Returns the very builder passed in, now holding the context, not a new builder.
        return builder;
    }

    /**
     * The index stays fixed for the life of the instance, so it must match the message type of
     * every builder later given to combine.
     */
    public ContextApplier(int i) {
        this.caseIndex = i;
    }
}
