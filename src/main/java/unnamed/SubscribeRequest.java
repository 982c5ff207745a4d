/*
 * Builds the "subscription/subscribe" body. Callers add ids to channelIds and may set channelId
 * and clientSource. buildRequest copies them into a SubscribeProto along with an always-built
 * params message. validate requires at least one id in the set.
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

public final class SubscribeRequest extends InnerTubeRequest {

  public final Set channelIds;
  private final GeneratedMessageLite.Builder params;
  public String clientSource;
  public String channelId;

  public SubscribeRequest(DownloadCoordinator registry, Identity account) {
    super("subscription/subscribe", registry, account, 1, true,
        null,  null);
    // A HashSet, so duplicate ids collapse to one, and the order sent follows the set's iteration
    // rather than insertion.
    this.channelIds = new HashSet();
    this.params = ShortsEmptyWrapper.DEFAULT_INSTANCE.newBuilderForType();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {

    GeneratedMessageLite.Builder requestBuilder = SubscribeProto.DEFAULT_INSTANCE.newBuilderForType();

    BuilderAccess.copyOnWrite(requestBuilder);
    SubscribeProto defInstance = (SubscribeProto)BuilderAccess.instance(requestBuilder);
    ProtobufList channelIds = defInstance.channelIds;
    // The default list may be immutable, so a mutable copy replaces it before the ids are
    // appended.
    if (!channelIds.isModifiable()) {
      defInstance.channelIds = MessageAccess.mutableCopy(channelIds);
    }

    MessageAccess.addAll(this.channelIds, defInstance.channelIds);
    // TextUtils.isEmpty is true for both null and "", so either leaves the field and its presence
    // bit unset.
    if (!TextUtils.isEmpty(this.channelId)) {
      String channelId = this.channelId;
      BuilderAccess.copyOnWrite(requestBuilder);
      defInstance = (SubscribeProto)BuilderAccess.instance(requestBuilder);
      channelId.getClass();
      defInstance.bitField0 |= 2;
      defInstance.channelId = channelId;
    }
    if (!TextUtils.isEmpty(this.clientSource)) {
      String clientSource = this.clientSource;
      BuilderAccess.copyOnWrite(requestBuilder);
      defInstance = (SubscribeProto)BuilderAccess.instance(requestBuilder);
      clientSource.getClass();
      defInstance.bitField0 |= 4;
      defInstance.clientSource = clientSource;
    }

    // The params builder is built and attached with presence bit 8 on every call, even though
    // nothing in this class fills it.
    ShortsEmptyWrapper builtParams = (ShortsEmptyWrapper)this.params.build();
    BuilderAccess.copyOnWrite(requestBuilder);
    defInstance = (SubscribeProto)BuilderAccess.instance(requestBuilder);
    builtParams.getClass();
    defInstance.params = builtParams;
    defInstance.bitField0 |= 8;
    return requestBuilder;
  }

  @Override
  protected final void validate() {
    Preconditions.checkState(!this.channelIds.isEmpty());
  }
}
