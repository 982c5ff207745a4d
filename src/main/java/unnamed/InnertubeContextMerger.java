/*
 * Fills the InnerTube context into the request builders of many message types through one
 * Combiner, with the target type fixed by the integer given at construction. combine takes the
 * request builder first and a context builder second. It builds the context, stores it in that
 * message's context field, sets bit 1 in its presence word and returns the same request builder.
 * Variants 0 to 19 each name one message type, with 1 and 5 both targeting LiveChatRequestMessage,
 * and any other value falls to ContextRequestDefault. The request classes in this document set
 * other bits, so their writes and this one do not collide.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class InnertubeContextMerger implements Combiner {
    /**
     * Fixed for the life of the instance, so one merger always writes the same message type;
     * ReplayPayloadFactory, for example, builds one with 5.
     */
    private final int variant;

    /**
     * No range check is made; a value outside 0 to 19 only shows its effect in combine, where it
     * selects the default branch.
     */
    public InnertubeContextMerger(int variant) {
        this.variant = variant;
    }

    // Sets the built InnerTube context on the request builder chosen by the variant.
    @Override
    public final Object combine(Object object, Object object2) {
        // Assigned only in cases 0 to 4, which break to the shared return at the end; cases 5
        // onward and default return their own local, so every path hands back the first argument
        // itself.
        GeneratedMessageLite.Builder createBuilder;
        switch (this.variant) {
            // Expects the first argument to be a builder of ContextRequest0 and the second a
            // builder of InnertubeContext$InnerTubeContext; a mismatched builder type throws
            // ClassCastException at the cast.
            case 0: {
                // The request builder is edited in place and returned, not replaced, so a caller
                // keeping its own reference sees the context afterwards.
                createBuilder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                // copyOnWrite runs before the instance is fetched so that the write lands in a
                // message the builder owns, not in one an earlier build already handed out.
                BuilderAccess.copyOnWrite(createBuilder);
                ContextRequest0 request = (ContextRequest0) BuilderAccess.instance(createBuilder);
                // The context is built once per combine call; a caller reusing contextBuilder for
                // several requests gets a separately built context each time.
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest0 defaultInstance = ContextRequest0.DEFAULT_INSTANCE;
                // The null check comes before the field write, so a failure leaves the request's
                // context and presence bit unchanged.
                context.getClass();
                request.context = context;
                // Presence is recorded next to the value; a ContextRequest0 whose bitField0 was 2
                // becomes 3.
                request.bitField0 |= 1;
                break;
            }
            // Writes shareContext and bit 1 of shareId, the same steps as case 5;
            // GetLiveChatRequest fills the other shareId bits (4, 8, 32, 128 and 131072).
            case 1: {
                createBuilder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(createBuilder);
                LiveChatRequestMessage request = (LiveChatRequestMessage) BuilderAccess.instance(createBuilder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                LiveChatRequestMessage defaultInstance = LiveChatRequestMessage.DEFAULT_INSTANCE;
                context.getClass();
                request.shareContext = context;
                request.shareId |= 1;
                break;
            }
            // Targets BuyFlowRequestMessage, whose presence word is requestId; with both fields
            // from GetLiveChatMessageBuyFlowRequest it ends at 1|2|4 = 7.
            case 2: {
                createBuilder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(createBuilder);
                BuyFlowRequestMessage request = (BuyFlowRequestMessage) BuilderAccess.instance(createBuilder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                BuyFlowRequestMessage defaultInstance = BuyFlowRequestMessage.DEFAULT_INSTANCE;
                context.getClass();
                request.requestContext = context;
                request.requestId |= 1;
                break;
            }
            // Same steps as case 0, but this message keeps its presence bits in a field named b,
            // so bit 1 is set there.
            case 3: {
                createBuilder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(createBuilder);
                ContextRequest3 request = (ContextRequest3) BuilderAccess.instance(createBuilder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest3 defaultInstance = ContextRequest3.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.b |= 1;
                break;
            }
            // Targets ItemContextMenuRequestMessage; together with menuParams written by
            // GetItemContextMenuRequest, bitField0 becomes 1|2 = 3.
            case 4: {
                createBuilder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(createBuilder);
                ItemContextMenuRequestMessage request = (ItemContextMenuRequestMessage) BuilderAccess.instance(createBuilder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ItemContextMenuRequestMessage defaultInstance = ItemContextMenuRequestMessage.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                break;
            }
            // Same writes as case 1 but returns at once; this is the variant ReplayPayloadFactory
            // passes to ProtoCall.
            case 5: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                LiveChatRequestMessage request = (LiveChatRequestMessage) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                LiveChatRequestMessage defaultInstance = LiveChatRequestMessage.DEFAULT_INSTANCE;
                context.getClass();
                request.shareContext = context;
                request.shareId |= 1;
                return builder;
            }
            // Expects a ContextRequest6 builder; like every case from here on it writes context
            // and bit 1 of bitField0, then returns the builder directly.
            case 6: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest6 request = (ContextRequest6) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest6 defaultInstance = ContextRequest6.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest7 builder; any other builder type fails at the cast before
            // the message is changed.
            case 7: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest7 request = (ContextRequest7) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest7 defaultInstance = ContextRequest7.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest8 builder; the write follows the same copyOnWrite, build,
            // null check and store order as the cases above.
            case 8: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest8 request = (ContextRequest8) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest8 defaultInstance = ContextRequest8.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest9 builder; bit 1 is ORed in, so bits already set on the
            // request are kept.
            case 9: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest9 request = (ContextRequest9) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest9 defaultInstance = ContextRequest9.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest10 builder; calling combine twice replaces the earlier
            // context and leaves bit 1 set.
            case 10: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest10 request = (ContextRequest10) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest10 defaultInstance = ContextRequest10.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest11 builder; the context builder is built afresh here, as in
            // every other case.
            case 11: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest11 request = (ContextRequest11) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest11 defaultInstance = ContextRequest11.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest12 builder; the returned object is the same builder passed
            // in.
            case 12: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest12 request = (ContextRequest12) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest12 defaultInstance = ContextRequest12.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest13 builder; a context build failure leaves this request
            // unchanged because the store comes last.
            case 13: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest13 request = (ContextRequest13) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest13 defaultInstance = ContextRequest13.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // This message names its fields innerTubeContext and bitField, so the write differs in
            // field names only; bit 1 is still the context's presence bit.
            case 14: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest14 request = (ContextRequest14) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest14 defaultInstance = ContextRequest14.DEFAULT_INSTANCE;
                context.getClass();
                request.innerTubeContext = context;
                request.bitField |= 1;
                return builder;
            }
            // Expects a ContextRequest15 builder and writes context with bit 1 of bitField0.
            case 15: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest15 request = (ContextRequest15) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest15 defaultInstance = ContextRequest15.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest16 builder and writes context with bit 1 of bitField0.
            case 16: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest16 request = (ContextRequest16) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest16 defaultInstance = ContextRequest16.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest17 builder and writes context with bit 1 of bitField0.
            case 17: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest17 request = (ContextRequest17) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest17 defaultInstance = ContextRequest17.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest18 builder and writes context with bit 1 of bitField0.
            case 18: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest18 request = (ContextRequest18) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest18 defaultInstance = ContextRequest18.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Expects a ContextRequest19 builder; 19 is the highest variant with its own branch.
            case 19: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequest19 request = (ContextRequest19) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequest19 defaultInstance = ContextRequest19.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
            // Every variant outside 0 to 19, negative values included, lands here and must be
            // given a ContextRequestDefault builder.
            default: {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) object;
                GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) object2;
                BuilderAccess.copyOnWrite(builder);
                ContextRequestDefault request = (ContextRequestDefault) BuilderAccess.instance(builder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
                ContextRequestDefault defaultInstance = ContextRequestDefault.DEFAULT_INSTANCE;
                context.getClass();
                request.context = context;
                request.bitField0 |= 1;
                return builder;
            }
        }
        // Reached only from cases 0 to 4, and returns the request builder passed in.
        return createBuilder;
    }
}
