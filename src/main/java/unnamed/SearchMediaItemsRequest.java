/*
 * Builds a media-item search request from a client name and version, a query string and a search
 * type. setClientInfo stores the client values unchecked, and setQuery rejects an empty query.
 * validate checks all three values. buildRequest nests the client params and writes the query and
 * type into the outer message.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class SearchMediaItemsRequest extends InnerTubeRequest {
  private MediaClientName clientInfo = UnknownClient.INSTANCE;
  private String clientVersion = "";
  private String query = "";
  /**
   * One-based: buildRequest writes searchType - 1, so the default 1 is sent as 0.
   */
  public int searchType = 1;

  public SearchMediaItemsRequest(
      DownloadCoordinator errorReporter,
      Identity identityManager) {
    super("ytm_media_browser/search_media_items",
        errorReporter,
        identityManager,
        1,
        false,
        null,
        null);
  }

  @Override
  protected final void validate() {
    // The client checks happen here rather than in setClientInfo, and they report a single message
    // for either missing value.
    if (this.clientInfo.isUnknownClient() || TextUtils.isEmpty(this.clientVersion)) {
      throw new IllegalArgumentException("Client name and version cannot be unset.");
    }
    Preconditions.checkArgument(!TextUtils.isEmpty(this.query));
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder searchBuilder = InnertubeContextMessage.DEFAULT_INSTANCE.newBuilderForType();
    MediaBrowserClientParams defaultParams = MediaBrowserClientParams.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder paramsBuilder = defaultParams.newBuilderForType();
    String clientName = this.clientInfo.name;
    BuilderAccess.copyOnWrite(paramsBuilder);
    MediaBrowserClientParams params = (MediaBrowserClientParams) BuilderAccess.instance(paramsBuilder);
    params.bitField0 |= 1;
    params.clientName = clientName;
    String clientVersion = this.clientVersion;
    BuilderAccess.copyOnWrite(paramsBuilder);
    params = (MediaBrowserClientParams) BuilderAccess.instance(paramsBuilder);
    clientVersion.getClass();
    params.bitField0 |= 2;
    params.clientVersion = clientVersion;
    BuilderAccess.copyOnWrite(searchBuilder);
    InnertubeContextMessage withParams = (InnertubeContextMessage) BuilderAccess.instance(searchBuilder);
    // The client params are built first and set as the nested field with presence bit 4.
    MediaBrowserClientParams builtParams = (MediaBrowserClientParams) paramsBuilder.build();
    builtParams.getClass();
    withParams.optionE = builtParams;
    withParams.flagsB |= 4;
    String query = this.query;
    BuilderAccess.copyOnWrite(searchBuilder);
    InnertubeContextMessage withQuery = (InnertubeContextMessage) BuilderAccess.instance(searchBuilder);
    query.getClass();
    // The query is stored in the field named clientName under presence bit 2.
    withQuery.flagsB |= 2;
    withQuery.clientName = query;
    int searchType = this.searchType;
    BuilderAccess.copyOnWrite(searchBuilder);
    InnertubeContextMessage withType = (InnertubeContextMessage) BuilderAccess.instance(searchBuilder);
    int typeValue = searchType - 1;
    // A searchType of 0 reaches throw null, which throws NullPointerException.
    if (searchType != 0) {
      withType.countF = typeValue;
      withType.flagsB |= 8;
    } else {
      throw null;
    }
    return searchBuilder;
  }

  public final void setClientInfo(MediaClientName clientInfo, String clientVersion) {
    // No checks are made here; validate is where unknown clients and empty versions are rejected.
    this.clientInfo = clientInfo;
    this.clientVersion = clientVersion;
  }

  public final void setQuery(String query) {
    boolean hasQuery = false;
    if (!TextUtils.isEmpty(query)) {
      hasQuery = true;
    }

    // Rejects an empty or null query with IllegalArgumentException, leaving the previous query in
    // place.
    Preconditions.checkArgument(hasQuery);
    this.query = query;
  }
}
