/*
 * Builds the request for the navigation/resolve_url endpoint from a URI or an Android intent, plus
 * optional referral data and file entries. The main constructor unpacks a ResolveUrlRequestParams,
 * turning each absent value into null except fileInfoList, which keeps its empty default. validate
 * requires a non-blank URI or, failing that, an intent with non-blank data. buildRequest copies
 * whichever fields are set into a ResolveUrlProto builder, and getPrimaryKey derives a key from
 * the URI, the intent data and the file entries.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.net.Uri;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ResolveUrlRequest extends InnerTubeRequest {
  /**
   * Starts as an empty immutable list, so buildRequest and getPrimaryKey can iterate it without a
   * null check when no files are given.
   */
  FileInfoList fileInfoList = ImmutableList.of();
  public final Uri uri;
  private AndroidIntent androidIntent;
  protected final String referringApp;
  protected CountHolder referrerSource;
  protected final String referrer;

  public ResolveUrlRequest(
      DownloadCoordinator dispatcher,
      Identity identity,
      ResolveUrlRequestParams params) {
    // Retries stay disabled unless params.enableRetries holds true.
    super("navigation/resolve_url",
        dispatcher,
        identity,
        1,
        ((Boolean) params.enableRetries.orElse(Boolean.FALSE)).booleanValue(),
        null,
        null);
    initialize();
    uri = (Uri) params.requestUri.orElse(null);
    androidIntent = (AndroidIntent) params.androidIntent.orElse(null);
    referringApp = (String) params.referringApp.orElse(null);
    referrer = (String) params.referrer.orElse(null);
    referrerSource = (CountHolder) params.referrerSource.orElse(null);
    fileInfoList = (FileInfoList) params.fileInfoList.orElse((FileInfoList) fileInfoList);
  }

  @Override
  protected final void validate() {
    // The URI takes precedence when both are present, and the intent is checked only when there is
    // no URI; a request with neither throws IllegalArgumentException.
    if (uri != null) {
      TextUtils2.checkNotBlank(uri.toString());
    } else if (androidIntent == null) {
      throw new IllegalArgumentException();
    } else {
      TextUtils2.checkNotBlank(androidIntent.data);
    }
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder createBuilder = ResolveUrlProto.DEFAULT_INSTANCE.newBuilderForType();
    // Only one source reaches the proto: the URI sets url with presence bit 4, and the intent is
    // used with bit 8 only when there is no URI.
    if (uri != null) {
      String uri = this.uri.toString();
      BuilderAccess.copyOnWrite(createBuilder);
      ResolveUrlProto request = (ResolveUrlProto) BuilderAccess.instance(createBuilder);
      request.bitField0 |= 4;
      request.url = uri;
    } else if (androidIntent != null) {
      BuilderAccess.copyOnWrite(createBuilder);
      ResolveUrlProto request = (ResolveUrlProto) BuilderAccess.instance(createBuilder);
      request.androidIntent = androidIntent;
      request.bitField0 |= 8;
    }
    if (referringApp != null) {
      BuilderAccess.copyOnWrite(createBuilder);
      ResolveUrlProto request = (ResolveUrlProto) BuilderAccess.instance(createBuilder);
      request.bitField0 |= 16;
      request.referringApp = referringApp;
    }
    if (referrer != null) {
      BuilderAccess.copyOnWrite(createBuilder);
      ResolveUrlProto request = (ResolveUrlProto) BuilderAccess.instance(createBuilder);
      request.bitField0 |= 32;
      request.referrer = referrer;
    }
    if (referrerSource != null) {
      BuilderAccess.copyOnWrite(createBuilder);
      ResolveUrlProto request = (ResolveUrlProto) BuilderAccess.instance(createBuilder);
      request.referrerSource = referrerSource.count;
      request.bitField0 |= 64;
    }
    if (!fileInfoList.isEmpty()) {
      FileInfoList files = fileInfoList;
      BuilderAccess.copyOnWrite(createBuilder);
      ResolveUrlProto request = (ResolveUrlProto) BuilderAccess.instance(createBuilder);
      // The entries list may be an unmodifiable default, so it is copied into a mutable list
      // before the files are appended.
      ProtobufList entries = request.entries;
      if (!entries.isModifiable()) {
        request.entries = MessageAccess.mutableCopy(entries);
      }
      MessageAccess.addAll(files, request.entries);
    }
    return createBuilder;
  }

  @Override
  public final String getPrimaryKey() {
    MediaPlayerBridge bridge = createKeyBuilder();
    if (uri != null) {
      bridge.putString("uri", uri.toString());
    }
    if (androidIntent != null) {
      bridge.putString("intent", androidIntent.data);
    }
    // Each file contributes a key built by concatIntAfter from its index and "file", so the order
    // of the list affects the resulting key.
    for (int i = 0; i < fileInfoList.size(); i++) {
      bridge.putString(SharedHelpers.concatIntAfter(i, "file"), ((FileInfo) fileInfoList.get(i)).data);
    }
    return bridge.getStoredValue();
  }
  
  /**
   * Shorter form with retries enabled and no intent, referrer source or files, so fileInfoList
   * keeps its empty default.
   */
  public ResolveUrlRequest(DownloadCoordinator dispatcher, Identity identity, Uri uri, String str, String str2) {
    super("navigation/resolve_url", dispatcher, identity, 1, true, null, null);
    this.m();
    this.uri = uri;
    referringApp = str;
    referrer = str2;
  }
}
