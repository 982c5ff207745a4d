/*
 * Builds the request that fetches root media items for a media-browser client. Callers set the
 * client name and version through setClientInfo and may fill mediaItemIds and bundleMap directly.
 * validate requires a known client and a non-empty version. buildRequest copies these values into
 * a MediaBrowserClientParams message and nests it in a MediaBrowserRootRequest. getPrimaryKey
 * derives a cache key from the client name, the version and the bundleMap hash.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MapFieldLite;
import com.google.common.base.Preconditions;

public final class GetRootMediaItemsRequest extends InnerTubeRequest {
  /**
   * Starts as UnknownClient.INSTANCE with an empty version; setClientInfo is the only shown way to
   * replace them.
   */
  private MediaClientName clientInfo = UnknownClient.INSTANCE;
  private String clientVersion = "";
  /**
   * Public so callers add ids directly; buildRequest sends them only when the list is non-empty.
   */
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
    // A null client and one whose isUnknownClient returns true both fail the first check with
    // IllegalArgumentException.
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
  public final GeneratedMessageLite.Builder buildRequest() {
    MediaBrowserClientParams defaultParams = MediaBrowserClientParams.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder paramsBuilder = defaultParams.newBuilderForType();
    String clientName = this.clientInfo.name;
    // Every write calls copyOnWrite first so the builder owns a separate instance before a field
    // is set; the OR-ed bits mark which fields are present.
    BuilderAccess.copyOnWrite(paramsBuilder);
    MediaBrowserClientParams withName = (MediaBrowserClientParams) BuilderAccess.instance(paramsBuilder);
    withName.bitField0 |= 1;
    withName.clientName = clientName;
    String clientVersion = this.clientVersion;
    BuilderAccess.copyOnWrite(paramsBuilder);
    MediaBrowserClientParams withVersion = (MediaBrowserClientParams) BuilderAccess.instance(paramsBuilder);
    // Throws NullPointerException for a null version before it reaches the message.
    clientVersion.getClass();
    withVersion.bitField0 |= 2;
    withVersion.clientVersion = clientVersion;
    if (!this.mediaItemIds.isEmpty()) {
      ArrayList ids = this.mediaItemIds;
      BuilderAccess.copyOnWrite(paramsBuilder);
      MediaBrowserClientParams withIds = (MediaBrowserClientParams) BuilderAccess.instance(paramsBuilder);
      ProtobufList idList = withIds.mediaItemIds;
      // The default message's list may be immutable, so it is replaced with a mutable copy before
      // the ids are appended.
      if (!idList.isModifiable()) {
        withIds.mediaItemIds = MessageAccess.mutableCopy(idList);
      }
      MessageAccess.addAll(ids, withIds.mediaItemIds);
    }

    Map bundle = this.bundleMap;
    if (!bundle.isEmpty()) {
      BuilderAccess.copyOnWrite(paramsBuilder);
      MediaBrowserClientParams withBundle = (MediaBrowserClientParams) BuilderAccess.instance(paramsBuilder);
      MapFieldLite bundleField = withBundle.bundleMap;
      // Same copy-before-write rule as the id list: the map field is replaced with a mutable copy
      // when it cannot be changed.
      if (!bundleField.isMutable()) {
        withBundle.bundleMap = bundleField.mutableCopy();
      }

      withBundle.bundleMap.putAll(bundle);
    }

    GeneratedMessageLite.Builder requestBuilder = MediaBrowserRootRequest.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(requestBuilder);
    MediaBrowserRootRequest rootRequest = (MediaBrowserRootRequest) BuilderAccess.instance(requestBuilder);
    // The params builder is finished here, and the built message becomes the request field with
    // presence bit 4 set in version.
    MediaBrowserClientParams builtParams = (MediaBrowserClientParams) paramsBuilder.build();
    builtParams.getClass();
    rootRequest.request = builtParams;
    rootRequest.version |= 4;
    return requestBuilder;
  }

  @Override
  public final String getPrimaryKey() {
    CacheKeyBuilder keyBuilder = this.newCacheKeyBuilder();
    String clientName = this.clientInfo.name;
    keyBuilder.put("clientName", clientName);
    String clientVersion = this.clientVersion;
    keyBuilder.put("clientVersion", clientVersion);
    // Only the hash of bundleMap enters the key, and mediaItemIds does not enter it, so two
    // requests that differ only in their ids give the same key.
    String bundleHash = Integer.toString(this.bundleMap.hashCode());
    keyBuilder.put("bundleMap", bundleHash);
    return keyBuilder.build();
  }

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

    // Both checks run before either field changes, so a rejected call leaves the previous client
    // and version in place.
    Preconditions.checkArgument(isKnownClient);
    if (!TextUtils.isEmpty(clientVersion)) {
      hasVersion = true;
    }

    Preconditions.checkArgument(hasVersion);
    this.clientInfo = clientInfo;
    this.clientVersion = clientVersion;
  }
}
