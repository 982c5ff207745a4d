/*
 * Builds the "subscription/unsubscribe" body. The channelIds set is copied into a
 * PlaylistHeaderRequest message, and channelId and clientSource are added when non-empty. validate
 * requires at least one id. Unlike the subscribe request, no params message is attached.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class UnsubscribeRequest extends InnerTubeRequest {

  public final Set channelIds;
  public String clientSource;
  public String channelId;

  public UnsubscribeRequest(DownloadCoordinator registry, Identity account) {
    super("subscription/unsubscribe", registry, account, 1,  true,
        null,  null);
    // A HashSet, so duplicates collapse, and the send order is the set's iteration order.
    this.channelIds = new HashSet();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder requestBuilder = PlaylistHeaderRequest.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(requestBuilder);
    PlaylistHeaderRequest defInstance = (PlaylistHeaderRequest) BuilderAccess.instance(requestBuilder);
    ProtobufList channelIds = defInstance.channelIds;

    // Replaces a possibly immutable default list with a mutable copy before appending.
    if (!channelIds.isModifiable()) {
      defInstance.channelIds = MessageAccess.mutableCopy(channelIds);
    }

    MessageAccess.addAll(this.channelIds, defInstance.channelIds);
    // Null or empty strings are skipped, leaving presence bits 2 and 4 clear.
    if (!TextUtils.isEmpty(this.channelId)) {
      String channelId = this.channelId;
      BuilderAccess.copyOnWrite(requestBuilder);
      defInstance = (PlaylistHeaderRequest) BuilderAccess.instance(requestBuilder);
      channelId.getClass();
      defInstance.b = defInstance.b | 2;
      defInstance.channelId = channelId;
    }

    if (!TextUtils.isEmpty(this.clientSource)) {
      String clientSource = this.clientSource;
      BuilderAccess.copyOnWrite(requestBuilder);
      defInstance = (PlaylistHeaderRequest) BuilderAccess.instance(requestBuilder);
      clientSource.getClass();
      defInstance.b = defInstance.b | 4;
      defInstance.clientSource = clientSource;
    }
    return requestBuilder;
  }

  @Override
  protected final void validate() {
    // checkState throws IllegalStateException when no id was added.
    Preconditions.checkState(!this.channelIds.isEmpty());
  }
}
