/*
 * Supplies the mobile data plan part of an InnerTube request context. It reads a data plan
 * identifier and a SIM operator from the DataPlanInfoProvider returned by the injected Provider.
 * decorate builds a fresh context whose client info holds a MobileDataPlanInfo with whichever of
 * the two values exist, and returns the default context when neither does.
 * decorateBuilderForService merges the same values into a context builder the caller already
 * holds, keeping any client and data plan fields it already carries. decorateAsync hands the work
 * to StreamingUtils.submitContextTask on the given executor, and the remaining overrides report
 * fixed store types and flags.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class InnertubeContextProvider implements RequestContextDecorator {
    /**
     * Read through get() on every use and cast to DataPlanInfoProvider, so the Provider must yield
     * that type.
     */
    private final Provider host;

    public InnertubeContextProvider(Provider provider) {
        this.host = provider;
    }

    /**
     * The primary store is the mobile data plan context, which matches the single nested message
     * this class fills in.
     */
    @Override
    public final RequestContextType getPrimaryStore() {
        return RequestContextType.MOBILE_DATA_PLAN_REQUEST_CONTEXT;
    }

    @Override
    public final RequestContextType getSecondaryStore() {
        return RequestContextType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor) {
        // The asynchronous path is delegated to StreamingUtils.submitContextTask, with this
        // decorator passed as the source of the work.
        return StreamingUtils.submitContextTask(this, requestContextKey, executor);
    }

    @Override
    public final InnertubeContext$InnerTubeContext decorate(RequestContextKey requestContextKey) {
        InnertubeContext$InnerTubeContext defaultInstance;
        Provider provider = this.host;
        // The provider is asked once for each value, and either value may be null independently of
        // the other.
        DataPlanIdentifier dataPlanIdentifier = ((DataPlanInfoProvider) provider.get()).getDataPlanIdentifier();
        String simOperator = ((DataPlanInfoProvider) provider.get()).getSimOperator();
        // With neither value there is nothing to send, so the shared default context is returned
        // instead of a context holding empty nested messages.
        if (dataPlanIdentifier == null && simOperator == null) {
            defaultInstance = InnertubeContext$InnerTubeContext.getDefaultInstance();
        } else {
            GeneratedMessageLite.Builder dataPlanBuilder = MobileDataPlanInfo.DEFAULT_INSTANCE.newBuilderForType();
            if (dataPlanIdentifier != null) {
                // copyOnWrite must come before each instance() write, so that the mutation lands
                // in the builder's own message and not in the shared default instance.
                BuilderAccess.copyOnWrite(dataPlanBuilder);
                MobileDataPlanInfo dataPlanInfo = (MobileDataPlanInfo) BuilderAccess.instance(dataPlanBuilder);
                // Each field write is paired with a bit ORed into bitField0, which is how the lite
                // message records that the field is present. cpid takes bit value 1 and carrierId
                // bit value 2, and both come from the same identifier.
                dataPlanInfo.bitField0 |= 1;
                dataPlanInfo.cpid = dataPlanIdentifier.cpid;
                BuilderAccess.copyOnWrite(dataPlanBuilder);
                MobileDataPlanInfo dataPlanInfo2 = (MobileDataPlanInfo) BuilderAccess.instance(dataPlanBuilder);
                dataPlanInfo2.bitField0 |= 2;
                dataPlanInfo2.carrierId = dataPlanIdentifier.carrierId;
            }
            // The SIM operator is handled independently of the identifier. With only a SIM
            // operator, the message carries just that field and bit value 4.
            if (simOperator != null) {
                BuilderAccess.copyOnWrite(dataPlanBuilder);
                MobileDataPlanInfo dataPlanInfo3 = (MobileDataPlanInfo) BuilderAccess.instance(dataPlanBuilder);
                dataPlanInfo3.bitField0 |= 4;
                dataPlanInfo3.simOperator = simOperator;
            }
            // The data plan sits two levels down: MobileDataPlanInfo goes into
            // ClientInfo.mobileDataPlanInfo, and ClientInfo goes into the context's field c. Each
            // level is built and then assigned along with its own presence bit.
            GeneratedMessageLite.Builder contextBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder clientBuilder = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(clientBuilder);
            InnertubeContext$ClientInfo innertubeContext$ClientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
            MobileDataPlanInfo build = (MobileDataPlanInfo) dataPlanBuilder.build();
            // getClass() acts as a null check, throwing NullPointerException before a null could
            // be stored in the message.
            build.getClass();
            innertubeContext$ClientInfo.mobileDataPlanInfo = build;
            innertubeContext$ClientInfo.c |= 0x80000000;
            BuilderAccess.copyOnWrite(contextBuilder);
            InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            InnertubeContext$ClientInfo build2 = (InnertubeContext$ClientInfo) clientBuilder.build();
            build2.getClass();
            innertubeContext$InnerTubeContext.c = build2;
            innertubeContext$InnerTubeContext.b |= 1;
            defaultInstance = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        }
        return defaultInstance;
    }

    @Override
    public final EnumSet getEnabledFlags() {
        return EnumSet.of(ExecutorKind.BINDER);
    }

    @Override
    public final void decorateBuilder(GeneratedMessageLite.Builder builder) {
        throw null;
    }

    @Override
    public final void decorateBuilderForService(GeneratedMessageLite.Builder contextBuilder, String str) {
        Provider provider = this.host;
        DataPlanIdentifier dataPlanIdentifier = ((DataPlanInfoProvider) provider.get()).getDataPlanIdentifier();
        GeneratedMessageLite client = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder)).c;
        // Starts from the builder's existing client info, or from the default one when none is
        // set, so client fields that are already present survive the merge.
        GeneratedMessageLite.Builder builder = (client == null ? InnertubeContext$ClientInfo.getDefaultInstance() : client).toBuilder();
        // Only the identifier's two fields are written here. Any other MobileDataPlanInfo fields
        // already on the client are carried over by toBuilder().
        if (dataPlanIdentifier != null) {
            GeneratedMessageLite dataPlanInfo = ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).mobileDataPlanInfo;
            GeneratedMessageLite.Builder builder2 = (dataPlanInfo == null ? MobileDataPlanInfo.DEFAULT_INSTANCE : dataPlanInfo).toBuilder();
            BuilderAccess.copyOnWrite(builder2);
            MobileDataPlanInfo dataPlanInfo1 = (MobileDataPlanInfo) BuilderAccess.instance(builder2);
            dataPlanInfo1.bitField0 |= 1;
            dataPlanInfo1.cpid = dataPlanIdentifier.cpid;
            BuilderAccess.copyOnWrite(builder2);
            MobileDataPlanInfo dataPlanInfo2 = (MobileDataPlanInfo) BuilderAccess.instance(builder2);
            dataPlanInfo2.bitField0 |= 2;
            dataPlanInfo2.carrierId = dataPlanIdentifier.carrierId;
            BuilderAccess.copyOnWrite(builder);
            InnertubeContext$ClientInfo innertubeContext$ClientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(builder);
            MobileDataPlanInfo build = (MobileDataPlanInfo) builder2.build();
            build.getClass();
            innertubeContext$ClientInfo.mobileDataPlanInfo = build;
            innertubeContext$ClientInfo.c |= 0x80000000;
            // The updated client is written back into contextBuilder at once. The SIM operator
            // step below then starts from builder, which already holds this change, so both
            // changes accumulate.
            BuilderAccess.copyOnWrite(contextBuilder);
            InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            InnertubeContext$ClientInfo build2 = (InnertubeContext$ClientInfo) builder.build();
            build2.getClass();
            innertubeContext$InnerTubeContext.c = build2;
            innertubeContext$InnerTubeContext.b |= 1;
        }
        // Example: with an identifier and a SIM operator both present, the first block leaves
        // builder's data plan holding cpid and carrierId. This block rebuilds from that data plan
        // and adds simOperator, so the final context carries all three.
        String simOperator = ((DataPlanInfoProvider) provider.get()).getSimOperator();
        if (simOperator != null) {
            GeneratedMessageLite dataPlanInfo = ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).mobileDataPlanInfo;
            GeneratedMessageLite.Builder builder3 = (dataPlanInfo == null ? MobileDataPlanInfo.DEFAULT_INSTANCE : dataPlanInfo).toBuilder();
            BuilderAccess.copyOnWrite(builder3);
            MobileDataPlanInfo dataPlanInfo3 = (MobileDataPlanInfo) BuilderAccess.instance(builder3);
            dataPlanInfo3.bitField0 |= 4;
            dataPlanInfo3.simOperator = simOperator;
            BuilderAccess.copyOnWrite(builder);
            InnertubeContext$ClientInfo innertubeContext$ClientInfo2 = (InnertubeContext$ClientInfo) BuilderAccess.instance(builder);
            MobileDataPlanInfo dataPlanInfo4 = (MobileDataPlanInfo) builder3.build();
            dataPlanInfo4.getClass();
            innertubeContext$ClientInfo2.mobileDataPlanInfo = dataPlanInfo4;
            innertubeContext$ClientInfo2.c |= 0x80000000;
            BuilderAccess.copyOnWrite(contextBuilder);
            InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext2 = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            InnertubeContext$ClientInfo build3 = (InnertubeContext$ClientInfo) builder.build();
            build3.getClass();
            innertubeContext$InnerTubeContext2.c = build3;
            innertubeContext$InnerTubeContext2.b |= 1;
        }
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
