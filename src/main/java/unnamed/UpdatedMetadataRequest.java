/*
 * Builds the "updated_metadata" body. Title and description are always sent after normalize, the
 * payload bytes are copied in, and a thumbnail is attached when present. validate allows at most
 * one of title and description to be non-empty.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdatedMetadataRequest extends InnerTubeRequest {

  public byte[] payload;
  public String title;
  public ThumbnailRef thumbnail;
  public String description;

  public UpdatedMetadataRequest(DownloadCoordinator registry, Identity account) {
    super("updated_metadata", registry, account,
        1, true, null,  null);
    setBytes(ByteTable.DEFAULT);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder requestBuilder = TextRequest.DEFAULT_INSTANCE.newBuilderForType();

    // The normalized title goes into subtitle with bit 4, and the normalized description into
    // title with bit 2.
    String normalizedTitle = normalize(this.title);
    BuilderAccess.copyOnWrite(requestBuilder);
    TextRequest defInstance = (TextRequest) BuilderAccess.instance(requestBuilder);
    defInstance.b |= 4;
    defInstance.subtitle = normalizedTitle;

    // The payload passes through copyBytes and then ByteString.copyFrom, so later changes to the
    // array do not reach the message.
    ByteString copyBytes =
        ByteString.copyFrom(copyBytes(this.payload));
    BuilderAccess.copyOnWrite(requestBuilder);
    defInstance = (TextRequest) BuilderAccess.instance(requestBuilder);
    copyBytes.getClass();
    defInstance.b |= 0x200;
    defInstance.config = copyBytes;

    String normalizedDescription = normalize(this.description);
    BuilderAccess.copyOnWrite(requestBuilder);
    defInstance = (TextRequest) BuilderAccess.instance(requestBuilder);
    defInstance.b |= 2;
    defInstance.title = normalizedDescription;

    ThumbnailRef thumbnail = this.thumbnail;
    if (thumbnail != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      defInstance = (TextRequest) BuilderAccess.instance(requestBuilder);
      defInstance.extra = thumbnail;
      defInstance.b |= 8;
    }
    return requestBuilder;
  }

  @Override
  protected final void validate() {
    // Title "a" with an empty description passes, and so do both empty. Both non-empty fails
    // checkState with IllegalStateException.
    if (!TextUtils.isEmpty(this.description)) {
      Preconditions.checkState(TextUtils.isEmpty(this.title));
    }
    if (!TextUtils.isEmpty(this.title)) {
      Preconditions.checkState(TextUtils.isEmpty(this.description));
    }
  }
}
