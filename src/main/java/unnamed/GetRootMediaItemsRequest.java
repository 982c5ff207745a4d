package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * Request for the media browser's root items. The defaults (unknown client, empty version) fail
 * validate, so setClientInfo must be called first; mediaItemIds and bundleMap are optional.
 */
public final class GetRootMediaItemsRequest extends InnerTubeRequest {
  private MediaClientName clientInfo = UnknownClient.INSTANCE;
  private String clientVersion = "";
  public ArrayList mediaItemIds = new ArrayList();
  public final Map bundleMap = new HashMap();

  public GetRootMediaItemsRequest(
      DownloadCoordinator errorReporter,
      Identity identityManager) {
    super("ytm_media_browser/get_root_media_items",
        errorReporter,
        identityManager,
        1,
        true,
        null,
        null);
  }

  @Override
  protected final void validate() {
    MediaClientName clientInfo = this.clientInfo;
    boolean isKnownClient = false;
    if (clientInfo != null) {
      if (!clientInfo.isUnknownClient()) {
        isKnownClient = true;
      }
    }
    Preconditions.checkArgument(isKnownClient);
    Preconditions.checkArgument(!TextUtils.isEmpty(this.clientVersion));
  }

  @Override
  public final MessageLite buildRequest() {
    MediaBrowserClientParams defaultParams = MediaBrowserClientParams.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder paramsBuilder = defaultParams.createBuilder();
    // clientInfo is never null here: it starts as UnknownClient.INSTANCE and setClientInfo rejects
    // null.
    String clientName = this.clientInfo.name;
    paramsBuilder.copyOnWrite();
    MediaBrowserClientParams withName = (MediaBrowserClientParams) paramsBuilder.instance;
    // Each field written also sets its presence bit in bitField0: 1 for clientName, 2 for
    // clientVersion.
    withName.bitField0 |= 1;
    withName.clientName = clientName;
    String clientVersion = this.clientVersion;
    paramsBuilder.copyOnWrite();
    MediaBrowserClientParams withVersion = (MediaBrowserClientParams) paramsBuilder.instance;
    clientVersion.getClass();
    withVersion.bitField0 |= 2;
    withVersion.clientVersion = clientVersion;
    // Empty ids and an empty bundle are left out, so those fields keep their defaults.
    if (!this.mediaItemIds.isEmpty()) {
      ArrayList ids = this.mediaItemIds;
      paramsBuilder.copyOnWrite();
      MediaBrowserClientParams withIds = (MediaBrowserClientParams) paramsBuilder.instance;
      ProtobufList idList = withIds.mediaItemIds;
      // The list may be the unmodifiable one shared with the default instance, so it is copied
      // before adding.
      if (!idList.isModifiable()) {
        withIds.mediaItemIds = GeneratedMessageLite.mutableCopy(idList);
      }
      ProtoBase.addAll(ids, withIds.mediaItemIds);
    }

    Map bundle = this.bundleMap;
    if (!bundle.isEmpty()) {
      paramsBuilder.copyOnWrite();
      MediaBrowserClientParams withBundle = (MediaBrowserClientParams) paramsBuilder.instance;
      MapFieldLite bundleField = withBundle.bundleMap;
      if (!bundleField.isMutable) {
        withBundle.bundleMap = bundleField.mutableCopy();
      }

      withBundle.bundleMap.putAll(bundle);
    }

    GeneratedMessageLite.Builder requestBuilder = MediaBrowserRootRequest.DEFAULT_INSTANCE.createBuilder();
    requestBuilder.copyOnWrite();
    MediaBrowserRootRequest rootRequest = (MediaBrowserRootRequest) requestBuilder.instance;
    MediaBrowserClientParams builtParams = (MediaBrowserClientParams) paramsBuilder.build();
    builtParams.getClass();
    rootRequest.request = builtParams;
    // Bit 4 of version marks the request field as present.
    rootRequest.version |= 4;
    return requestBuilder;
  }

  @Override
  public final String buildCacheKey() {
    CacheKeyBuilder keyBuilder = this.newCacheKeyBuilder();
    String clientName = this.clientInfo.name;
    keyBuilder.put("clientName", clientName);
    String clientVersion = this.clientVersion;
    keyBuilder.put("clientVersion", clientVersion);
    // The bundle enters the key only through its hashCode; mediaItemIds do not enter it.
    String bundleHash = Integer.toString(this.bundleMap.hashCode());
    keyBuilder.put("bundleMap", bundleHash);
    return keyBuilder.build();
  }

  /**
   * Both arguments are checked before either field is written, so a rejected call keeps the
   * previous values.
   */
  public final void setClientInfo(MediaClientName clientInfo, String clientVersion) {
    boolean hasVersion = false;
    boolean isKnownClient;
    if (clientInfo != null) {
      if (!clientInfo.isUnknownClient()) {
        isKnownClient = true;
      } else {
        isKnownClient = false;
      }
    } else {
      isKnownClient = false;
    }

    Preconditions.checkArgument(isKnownClient);
    if (!TextUtils.isEmpty(clientVersion)) {
      hasVersion = true;
    }

    Preconditions.checkArgument(hasVersion);
    this.clientInfo = clientInfo;
    this.clientVersion = clientVersion;
  }
}
