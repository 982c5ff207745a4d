/*
 * Wraps a prepared ShortsCreationMessage builder for the "shorts/get_shorts_creation" call and
 * derives a cache key from it. The constructor reads the message once and snapshots the fields the
 * key needs. getPrimaryKey then adds entries only from those snapshots, not from the builder.
 * Requests created with cacheable false all share one fixed key string.
 */
package unnamed;
import com.google.protobuf.Internal;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ShortsCreationRequest extends ClonableProtoRequest {

  private final int clientContext;
  private final ShortsDraftDimensions entryOptions;
  private final String packageList;
  private final boolean cacheable;
  private final String availableAssets;
  private final String currentVideoId;
  private final boolean hideShareFooter;

  public ShortsCreationRequest(DownloadCoordinator registry, Identity account, GeneratedMessageLite.Builder message,
      boolean authEnabled, boolean cacheable) {
    super(registry, account, "shorts/get_shorts_creation", message, authEnabled);
    this.cacheable = cacheable;

    int clientContext = 0;
    ShortsCreationMessage defInstance = (ShortsCreationMessage) BuilderAccess.instance(message);
    // When presence bit 4 is set, the mapped enum number is stored minus one, with 0 first raised
    // to 1. So a mapped 3 gives 2, and a mapped 0 or 1 both give 0. Without the bit the value
    // stays 0.
    if ((defInstance.bitField0 & 4) != 0) {
      int mapInt13 = EnumNumberHelpers.mapInt13(defInstance.clientContext);
      if (mapInt13 == 0) {
        mapInt13 = 1;
      }
      clientContext = mapInt13 - 1;
    }

    this.clientContext = clientContext;

    ShortsDraftDimensions options;
    // Missing options, whether the bit is clear or the field is null, fall back to the default
    // instance, so getPrimaryKey can read them without null checks.
    if ((defInstance.bitField0 & 16) != 0) {
      options = defInstance.entryOptions;
      if (options == null) {
        options = ShortsDraftDimensions.DEFAULT_INSTANCE;
      }
    } else {
      options = ShortsDraftDimensions.DEFAULT_INSTANCE;
    }
    this.entryOptions = options;

    ArrayList tempPackageList = new ArrayList();
    defInstance = (ShortsCreationMessage) BuilderAccess.instance(message);
    Iterator iterator = new Internal.ListAdapter(defInstance.packages, ShortsCreationMessage.CONVERTER).iterator();

    while (iterator.hasNext()) {
      tempPackageList.add(((TypedItem) iterator.next()).type);
    }

    // Sorting makes the key independent of list order: types b, a give the same string as a, b.
    // Each type is then mapped through DispatchingFunction9 and joined with commas.
    Collections.sort(tempPackageList);
    this.packageList = (String) ValueList.copyOf(tempPackageList).stream()
        .map(new DispatchingFunction9(10)).collect(Collectors.joining(","));

    defInstance = (ShortsCreationMessage) BuilderAccess.instance(message);
    ItemListMessage itemListMessage;
    if ((itemListMessage = defInstance.availableAssets) == null) {
      itemListMessage = ItemListMessage.DEFAULT_INSTANCE;
    }

    ArrayList hideShareFooter = new ArrayList();
    Iterator iterator2 = itemListMessage.items.iterator();
    while (iterator2.hasNext()) {
      hideShareFooter.add(iterator2.next());
    }

    // Sorted for the same reason before joining, so asset order in the message does not change the
    // key.
    Collections.sort(hideShareFooter);
    this.availableAssets = SharedHelpers.joinWithComma(hideShareFooter);

    defInstance = (ShortsCreationMessage) BuilderAccess.instance(message);
    String str;
    // Without presence bit 8 the id is the empty string, which getPrimaryKey treats as absent.
    if ((defInstance.bitField0 & 8) != 0) {
      CurrentVideoInfo currentVideoInfo;
      if ((currentVideoInfo = defInstance.currentVideo) == null) {
        currentVideoInfo = CurrentVideoInfo.DEFAULT_INSTANCE;
      }
      str = currentVideoInfo.videoId;
    } else {
      str = "";
    }
    this.currentVideoId = str;

    defInstance = (ShortsCreationMessage) BuilderAccess.instance(message);
    ShortsDraftWrapper draftWrapper;
    // Both the wrapper and its source flag fall back to default instances when null, so a missing
    // draft reads as false.
    if ((draftWrapper = defInstance.draftWrapper) == null) {
      draftWrapper = ShortsDraftWrapper.DEFAULT_INSTANCE;
    }

    ShortsDraftFlag draftFlag = draftWrapper.source;
    if (draftFlag == null) {
      draftFlag = ShortsDraftFlag.DEFAULT_INSTANCE;
    }
    this.hideShareFooter = draftFlag.enabled;
  }

  @Override
  public final String getPrimaryKey() {
    // Returning the shared sentinel early means a non-cacheable request never gets a per-request
    // key.
    if (!this.cacheable) {
      return "NO_CACHE_KEY_VALUE";
    }

    MediaPlayerBridge requestSink = createKeyBuilder();
    requestSink.putLong("clientContext", clientContext);
    requestSink.putString("packages", this.packageList);
    requestSink.putString("availableAssets", this.availableAssets);
    String startingVideoId = this.currentVideoId;

    if (!startingVideoId.isEmpty()) {
      requestSink.putString("currentlyPlayingVideoId", startingVideoId);
    }

    ShortsDraftDimensions options = this.entryOptions;
    // Each option is keyed only when its presence bit in the width field is set: 8 for entry
    // comment type, 2 for entry surface, 1 for remix type and 4 for creation source. Each uses the
    // same shift as clientContext: the mapped value minus one, with 0 raised to 1.
    if ((options.width & 8) != 0) {
      int mapInt3 = EnumNumberHelpers.mapInt3(options.aspectY);
      if (mapInt3 == 0) {
        mapInt3 = 1;
      }
      requestSink.putLong("entryCommentType", mapInt3 - 1);
    }

    if ((options.width & 2) != 0) {
      int mapLayoutCode = UiHelpers.mapLayoutCode(options.depth);
      if (mapLayoutCode == 0) {
        mapLayoutCode = 1;
      }
      requestSink.putLong("entrySurface", mapLayoutCode - 1);
    }

    if ((options.width & 1) != 0) {
      int mapInteractionCode = UiHelpers.mapInteractionCode(options.height);
      if (mapInteractionCode == 0) {
        mapInteractionCode = 1;
      }
      requestSink.putLong("remixType", mapInteractionCode - 1);
    }

    if ((options.width & 4) != 0) {
      int mapInt5 = EnumNumberHelpers.mapInt5(options.aspectX);
      if (mapInt5 == 0) {
        mapInt5 = 1;
      }
      requestSink.putLong("entryCreationSource", mapInt5 - 1);
    }

    // Only a true flag is written, so false and missing give the same key.
    if (this.hideShareFooter) {
      requestSink.putBoolean("hideShareFooterButton", true);
    }

    return requestSink.getStoredValue();
  }

  /**
   * No preconditions: any message contents are accepted.
   */
  @Override
  protected final void validate() {

  }
}
