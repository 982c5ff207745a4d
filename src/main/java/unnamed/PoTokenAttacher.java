/*
 * Adds a token to outgoing requests. The token is the cached one when cachedConfig is present;
 * otherwise it comes from a lazily resolved PoTokenController, asked with a request holding only
 * the video id. configure sets the token on a PlaybackRequest. applyRequestContext copies the
 * token bytes into a ClientOptions message and puts it into the ActionPayload under construction,
 * setting the matching presence bits. A null token leaves either request unchanged.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.protobuf.BuilderAccess;

import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class PoTokenAttacher implements PlaybackConfigurator, RequestContextApplier {
    public final FeatureFlags settings;
    /**
     * Starts absent; once set to a present token, every lookup returns it and the controller is
     * never consulted.
     */
    public Optional cachedConfig;
    /**
     * Resolved only when no cached token is present, so the controller is not obtained until a
     * lookup needs it.
     */
    private final Lazy poTokenControllerProvider;

    public PoTokenAttacher(FeatureFlags featureFlags, Lazy poTokenControllerProvider) {
        this.settings = featureFlags;
        this.cachedConfig = Optional.absent();
        this.poTokenControllerProvider = poTokenControllerProvider;
    }

    private final PoToken lookupConfig(PoTokenRequest poTokenRequest) {
        if (this.cachedConfig.isPresent()) {
            return (PoToken) this.cachedConfig.get();
        }
        // The result may be null; both callers then leave their request unchanged.
        return ((PoTokenController) this.poTokenControllerProvider.get()).fetchPoToken(poTokenRequest);
    }

    @Override
	public final void configure(PlaybackRequest playbackRequest) {
        PoTokenRequestBuilder poTokenRequestBuilder = new PoTokenRequestBuilder();
        poTokenRequestBuilder.setVideoId(playbackRequest.videoId);
        PoToken lookupConfig = lookupConfig(poTokenRequestBuilder.build());
        if (lookupConfig != null) {
            playbackRequest.poToken = lookupConfig;
        }
    }

    @Override
	public final void applyRequestContext(GeneratedMessageLite.Builder messageBuilder) {
        PoTokenRequestBuilder poTokenRequestBuilder = new PoTokenRequestBuilder();
        // The video id comes from the videoData of the message being built, so the lookup matches
        // that request.
        poTokenRequestBuilder.setVideoId(VideoIdHelper.getVideoId(((ActionPayload) BuilderAccess.instance(messageBuilder)).videoData));
        PoToken lookupConfig = lookupConfig(poTokenRequestBuilder.build());
        if (lookupConfig != null) {
            GeneratedMessageLite.Builder optionsBuilder = ClientOptions.DEFAULT_INSTANCE.newBuilderForType();
            // ByteString.copyFrom copies the bytes, so later changes to lookupConfig.data do not
            // reach the message.
            ByteString byteData = ByteString.copyFrom(lookupConfig.data);
            BuilderAccess.copyOnWrite(optionsBuilder);
            ClientOptions playerFlags = (ClientOptions) BuilderAccess.instance(optionsBuilder);
            byteData.getClass();
            // Bit 1 of presentFlags is set together with the payload to mark the field as present.
            playerFlags.presentFlags |= 1;
            playerFlags.payload = byteData;
            BuilderAccess.copyOnWrite(messageBuilder);
            ActionPayload playerStateMessage = (ActionPayload) BuilderAccess.instance(messageBuilder);
            ClientOptions build = (ClientOptions) optionsBuilder.build();
            build.getClass();
            playerStateMessage.timing = build;
            // Bit 256 in the payload's flags is set together with the timing field; the message
            // builder is prepared with copyOnWrite before either write.
            playerStateMessage.flags |= 256;
        }
    }
}
