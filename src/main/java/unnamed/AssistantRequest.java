package unnamed;

import android.text.TextUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

/**
 * Builds the request for the "assistant" endpoint from a text query, optional audio and context
 * bytes, a nonce, and what the player is currently showing. The body is built inside out:
 * AssistantPlaybackInfo goes into AssistantVideoState, which goes into AssistantContext, which
 * goes into the AssistantRequestMessage under flag 2. getPrimaryKey builds a cache key from the
 * query and the playing state, matching the ad and video flags written into the body.
 */
public final class AssistantRequest extends InnerTubeRequest {
    public ByteString audioData;
    public String clientLabel;
    public ByteString contextData;
    public String playingVideoId;
    public String query;

    public AssistantRequest(DownloadCoordinator registry, Identity identity) {
        super("assistant", registry, identity, 1, true, (String) null, (Boolean) null);
    }

    @Override
    protected final void validate() {
        // checkArgument throws IllegalArgumentException when query is null; an empty query passes.
        Preconditions.checkArgument(this.query != null);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder renderStateBuilder = AssistantRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        if (query != null) {
            String videoId = query;
            BuilderAccess.copyOnWrite(renderStateBuilder);
            AssistantRequestMessage instance = (AssistantRequestMessage) BuilderAccess.instance(renderStateBuilder);
            // The query is stored in the message field named videoId with flag 16.
            instance.flags |= 16;
            instance.videoId = videoId;
        }

        if (audioData != null) {
            ByteString itemsB = audioData;
            BuilderAccess.copyOnWrite(renderStateBuilder);
            AssistantRequestMessage instance = (AssistantRequestMessage) BuilderAccess.instance(renderStateBuilder);
            instance.flags |= 0x1000000;
            instance.itemsB = itemsB;
        }

        if (contextData != null) {
            ByteString itemsA = contextData;
            BuilderAccess.copyOnWrite(renderStateBuilder);
            AssistantRequestMessage instance = (AssistantRequestMessage) BuilderAccess.instance(renderStateBuilder);
            instance.flags |= 4;
            instance.itemsA = itemsA;
        }

        if (hasNonce()) {
            String nonce = this.nonce;
            BuilderAccess.copyOnWrite(renderStateBuilder);
            AssistantRequestMessage instance = (AssistantRequestMessage) BuilderAccess.instance(renderStateBuilder);
            nonce.getClass();
            // The presence bit is 2147483648L, bit 31, so flags here is wider than an int.
            instance.flags |= 2147483648L;
            instance.nonce = nonce;
        }

        GeneratedMessageLite.Builder contentBuilder = AssistantPlaybackInfo.DEFAULT_INSTANCE.newBuilderForType();

            BuilderAccess.copyOnWrite(contentBuilder);
            AssistantPlaybackInfo instance = (AssistantPlaybackInfo) BuilderAccess.instance(contentBuilder);
            instance.bitField |= 0x20;
            // adPlaying is false on every request, matching the fixed isAdPlaying entry in
            // getPrimaryKey.
            instance.adPlaying = false;

        GeneratedMessageLite.Builder client = AssistantVideoState.DEFAULT_INSTANCE.newBuilderForType();
        // A null or empty playingVideoId leaves the video state without videoId or stateType and
        // leaves videoPlaying unset.
        if (!TextUtils.isEmpty(playingVideoId)) {
            String video = playingVideoId;
            BuilderAccess.copyOnWrite(client);
            AssistantVideoState reelPlayer = (AssistantVideoState) BuilderAccess.instance(client);
            video.getClass();
            reelPlayer.bitField |= 2;
            reelPlayer.videoId = video;
            BuilderAccess.copyOnWrite(client);
            AssistantVideoState reelPlayer2 = (AssistantVideoState) BuilderAccess.instance(client);
            reelPlayer2.stateType = 1;
            reelPlayer2.bitField |= 1;
            BuilderAccess.copyOnWrite(contentBuilder);
            AssistantPlaybackInfo content = (AssistantPlaybackInfo) BuilderAccess.instance(contentBuilder);
            content.bitField |= 8;
            content.videoPlaying = true;
        }

        // This write must happen before contentBuilder is built below; after that build it would
        // no longer reach the request.
        if (!TextUtils.isEmpty(clientLabel)) {
            String clientLabel = this.clientLabel;
            BuilderAccess.copyOnWrite(contentBuilder);
            AssistantPlaybackInfo content3 = (AssistantPlaybackInfo) BuilderAccess.instance(contentBuilder);
            clientLabel.getClass();
            content3.bitField |= 0x10;
            content3.clientLabel = clientLabel;
        }

        BuilderAccess.copyOnWrite(client);
        AssistantVideoState reelPlayer4 = (AssistantVideoState) BuilderAccess.instance(client);
        // Each inner builder is built only after its last write: content into video state, video
        // state into context, context into the request.
        AssistantPlaybackInfo msgContent = (AssistantPlaybackInfo) contentBuilder.build();
        msgContent.getClass();
        reelPlayer4.playbackInfo = msgContent;
        reelPlayer4.bitField |= 0x20;

        GeneratedMessageLite.Builder videoRenderer = AssistantContext.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(videoRenderer);
        AssistantContext shortList = (AssistantContext) BuilderAccess.instance(videoRenderer);
        AssistantVideoState videoId = (AssistantVideoState) client.build();
        videoId.getClass();
        shortList.videoState = videoId;
        shortList.bitField |= 2;

        BuilderAccess.copyOnWrite(renderStateBuilder);
        AssistantRequestMessage requestInstance = (AssistantRequestMessage) BuilderAccess.instance(renderStateBuilder);
        AssistantContext data = (AssistantContext) videoRenderer.build();
        data.getClass();
        requestInstance.assistantContext = data;
        requestInstance.flags |= 2;

        return renderStateBuilder;
    }

    @Override
    public final String getPrimaryKey() {
        // The key holds only the query, whether a video is playing and a fixed false ad flag, so
        // requests differing only in audio, context, label or nonce share a key.
        MediaPlayerBridge configData = createKeyBuilder();
        String query = this.query;
        if (query == null) {
            // A null query becomes an empty string so putString always gets a value.
            query = "";
        }

        configData.putString("query", query);
        configData.putBoolean("isVideoCurrentlyPlaying", !TextUtils.isEmpty(playingVideoId));
        configData.putBoolean("isAdPlaying", false);
        return configData.getStoredValue();
    }
}
