/*
 * Builds the "shorts/get_shorts_source_video" body from public fields, copying each into a
 * ShortsSourceVideoMessage only when it is set. The serialized body itself serves as the cache
 * key. validate requires videoId and sourceEntity; the rest are optional.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ShortsSourceVideoRequest extends InnerTubeRequest {

  public String videoId;
  public ShortsDraftLabel sourceEntity;
  public String playbackToken;
  public int sourceFlags;
  public ChannelInfo2 extraParams;
  public List entityIds;

  public ShortsSourceVideoRequest(DownloadCoordinator registry, Identity account, int type) {
    super("shorts/get_shorts_source_video", registry, account, type, true,
        null,  null);
  }

  @Override
  public final String getPrimaryKey() {
    // The key holds the full encoded request, so any field change, including the order of
    // entityIds, yields a different key, and each call rebuilds the message.
    MediaPlayerBridge requestSink = createKeyBuilder();
    requestSink.putBytes(
        "request", ((ShortsSourceVideoMessage) buildRequest().build()).toByteArray());
    return requestSink.getStoredValue();
  }

  @Override
  protected final void validate() {
    // getClass throws NullPointerException when either required field is null.
    this.videoId.getClass();
    this.sourceEntity.getClass();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    // A fresh builder is created on each call, so repeated calls share no message state.
    GeneratedMessageLite.Builder requestBuilder = ShortsSourceVideoMessage.DEFAULT_INSTANCE.newBuilderForType();

    String videoId = this.videoId;
    // Null fields are skipped and leave their presence bits clear. The bits used are 2 for
    // videoId, 8 for sourceEntity, 4 for playbackToken and 32 for extraParams.
    if (videoId != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ShortsSourceVideoMessage defInstance = (ShortsSourceVideoMessage) BuilderAccess.instance(requestBuilder);
      defInstance.bitField0 |= 2;
      defInstance.videoId = videoId;
    }

    ShortsDraftLabel sourceEntity = this.sourceEntity;
    if (sourceEntity != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ShortsSourceVideoMessage defInstance = (ShortsSourceVideoMessage) BuilderAccess.instance(requestBuilder);
      defInstance.sourceEntity = sourceEntity;
      defInstance.bitField0 |= 8;
    }

    String playbackToken = this.playbackToken;
    if (playbackToken != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ShortsSourceVideoMessage defInstance = (ShortsSourceVideoMessage) BuilderAccess.instance(requestBuilder);
      defInstance.bitField0 |= 4;
      defInstance.playbackToken = playbackToken;
    }

    if (this.sourceFlags != 0) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ShortsSourceVideoMessage defInstance = (ShortsSourceVideoMessage) BuilderAccess.instance(requestBuilder);
      defInstance.flags = 0;
      defInstance.bitField0 |= 16;
    }

    ChannelInfo2 extraParams = this.extraParams;
    if (extraParams != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ShortsSourceVideoMessage defInstance = (ShortsSourceVideoMessage) BuilderAccess.instance(requestBuilder);
      defInstance.extraParams = extraParams;
      defInstance.bitField0 |= 32;
    }

    List entityIds = this.entityIds;
    // The message's list may be an immutable default, so it is replaced by a mutable copy before
    // entityIds are appended; an empty list adds nothing.
    if (entityIds != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ShortsSourceVideoMessage defInstance = (ShortsSourceVideoMessage) BuilderAccess.instance(requestBuilder);
      ProtobufList entityIds2 = defInstance.entityIds;
      if (!entityIds2.isModifiable()) {
        defInstance.entityIds = MessageAccess.mutableCopy(entityIds2);
      }
      MessageAccess.addAll(entityIds, defInstance.entityIds);
    }
    return requestBuilder;
  }
}
