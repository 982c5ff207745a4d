/*
 * Builds the body for the "video/delete" call: buildRequest copies the public videoId field into a
 * DeleteVideoMessage as clientId, and validate checks that same field before sending.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DeleteVideoRequest extends InnerTubeRequest {

  public String videoId;

  public DeleteVideoRequest(DownloadCoordinator registry, Identity account) {
    super("video/delete", registry, account, 1, true,
        null,  null);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder requestBuilder = DeleteVideoMessage.DEFAULT_INSTANCE.newBuilderForType();

    String videoId = this.videoId;
    BuilderAccess.copyOnWrite(requestBuilder);
    DeleteVideoMessage defInstance = (DeleteVideoMessage) BuilderAccess.instance(requestBuilder);
    // videoId must be assigned first; getClass throws NullPointerException on null before the
    // presence bit is set.
    videoId.getClass();
    defInstance.flags |= 2;
    defInstance.clientId = videoId;
    return requestBuilder;
  }

  @Override
  protected final void validate() {
    TextUtils2.checkNotBlank(this.videoId);
  }
}
