/*
 * Adds device media capabilities to the InnerTube request context for selected services.
 * decorateBuilderForService checks two experiment flags: the first enables injection for every
 * service, and the second enables it only for the endpoints in a fixed set. Injection copies the
 * context's current client info, or the default one, and attaches capabilities built from the
 * player configuration and fixed capability suppliers. It then writes the rebuilt client info back
 * into the context builder. The context-building and async entry points delegate to
 * StreamingUtils, passing this decorator.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.BuilderAccess;

public final class MediaCapabilitiesContextDecorator implements RequestContextDecorator {
    /**
     * Service names are matched exactly through contains(). The set is consulted only when the
     * first flag is off and the second is on.
     */
    private static final ImmutableSet ENDPOINTS_WITH_CAPABILITIES = ImmutableSet.of("player", "get_watch", "reel/reel_item_watch", "reel/reel_watch_sequence", "player/ad_break");
    private final MediaPlayerBridge playerConfig;
    private final ExperimentFlags experimentFlags;

    public MediaCapabilitiesContextDecorator(MediaPlayerBridge playerConfig, ExperimentFlags experimentFlags) {
        this.playerConfig = playerConfig;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public final RequestContextType getPrimaryStore() {
        return RequestContextType.NOT_ASYNC;
    }

    @Override
    public final RequestContextType getSecondaryStore() {
        return RequestContextType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey key, Executor executor) {
        return StreamingUtils.submitContextTask(this, key, executor);
    }

    @Override
    public final InnertubeContext$InnerTubeContext decorate(RequestContextKey key) {
        return StreamingUtils.buildInnertubeContext(this, key);
    }

    @Override
    public final EnumSet getEnabledFlags() {
        return EnumSet.of(ExecutorKind.DISK_IO, ExecutorKind.BINDER, ExecutorKind.HEAVY_COMPUTE, ExecutorKind.BLOCKING_GET);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void decorateBuilder(GeneratedMessageLite.Builder builder) {
        throw null;
    }

    @Override
    public final void decorateBuilderForService(GeneratedMessageLite.Builder builder, String service) {
        ExperimentFlags flags = this.experimentFlags.secondaryFlags;
        // The broad flag is checked first, so when it is on the endpoint set is never consulted.
        // With both flags off, nothing is added.
        if (flags.getBooleanFlagFromProvider(299, 45754085L)) {
            this.injectClientCapabilities(builder);
        } else if (flags.getBooleanFlagFromProvider(275, 45719876L) && ENDPOINTS_WITH_CAPABILITIES.contains(service)) {
            this.injectClientCapabilities(builder);
        }
    }

    private final void injectClientCapabilities(GeneratedMessageLite.Builder builder) {
        // Get current client info
        GeneratedMessageLite existingInfo = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder)).c;
        // Falling back to the default instance lets toBuilder() work when the context holds no
        // client info yet.
        if (existingInfo == null) {
            existingInfo = InnertubeContext$ClientInfo.getDefaultInstance();
        }

        // Create new client info with capabilities
        GeneratedMessageLite.Builder clientInfoBuilder = existingInfo.toBuilder();

        // Build media capabilities
        Boolean.TRUE.booleanValue();
        // Capabilities are built from the bridge's delegate cast to PlayerFlags2, the default
        // options, and the shared device, audio and video suppliers.
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities =
                MediaCapabilityBuilder.buildMediaCapabilities(
                        null,
                        (PlayerFlags2) this.playerConfig.delegate,
                        MediaCapabilityOptions.DEFAULT,
                        true,
                        CapabilitySuppliers.deviceCapabilities,
                        CapabilitySuppliers.audioCapabilities,
                        CapabilitySuppliers.videoCapabilities
                );

        // Set media capabilities on client info
        BuilderAccess.copyOnWrite(clientInfoBuilder);
        InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientInfoBuilder);
        // getClass() acts as a null check here, so a null capabilities result throws
        // NullPointerException before anything is written.
        mediaCapabilities.getClass();
        clientInfo.Y = mediaCapabilities;
        // The message is stored together with a bit OR-ed into the bitmask, in the same way the
        // context write below pairs its field with bit 0x1.
        clientInfo.d |= 0x4000000;

        // Set updated client info on context
        BuilderAccess.copyOnWrite(builder);
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder);
        // The client info builder is built only after the capabilities are set, and the result
        // replaces whatever client info the context held.
        InnertubeContext$ClientInfo builtClientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
        builtClientInfo.getClass();
        context.c = builtClientInfo;
        context.b |= 0x1;
    }
}
